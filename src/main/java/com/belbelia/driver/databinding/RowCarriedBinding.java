/*
 * Binds the row_carried layout, a CardView root with eight TextViews, to typed final fields.
 * inflate creates the layout and hands it to bind, which resolves the eight children in a fixed
 * order and stops at the first ID it cannot find, throwing a NullPointerException that names it.
 * Only bind calls the private constructor, so every returned instance has all eight fields
 * non-null.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowCarriedBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rowBarnameNameM;

  @NonNull
  public final TextView rowBarnameRent;

  @NonNull
  public final TextView rowBarnameaDate;

  @NonNull
  public final TextView rowBarnamecompany;

  @NonNull
  public final TextView rowBarnameflatFare;

  @NonNull
  public final TextView rowBarnamefrastande;

  @NonNull
  public final TextView rowBarnamegirande;

  @NonNull
  public final TextView txtStatus;

  private RowCarriedBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull TextView rowBarnameNameM, @NonNull TextView rowBarnameRent,
      @NonNull TextView rowBarnameaDate, @NonNull TextView rowBarnamecompany,
      @NonNull TextView rowBarnameflatFare, @NonNull TextView rowBarnamefrastande,
      @NonNull TextView rowBarnamegirande, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.rowBarnameNameM = rowBarnameNameM;
    this.rowBarnameRent = rowBarnameRent;
    this.rowBarnameaDate = rowBarnameaDate;
    this.rowBarnamecompany = rowBarnamecompany;
    this.rowBarnameflatFare = rowBarnameflatFare;
    this.rowBarnamefrastande = rowBarnamefrastande;
    this.rowBarnamegirande = rowBarnamegirande;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarriedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no container layout params are
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarriedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step, which dereferences
    // parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_carried, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarriedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id left at the
    // failed lookup.
    missingId: {
      id = R.id.rowBarnameNameM;
      TextView rowBarnameNameM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnameNameM == null) {
        break missingId;
      }

      id = R.id.rowBarnameRent;
      TextView rowBarnameRent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnameRent == null) {
        break missingId;
      }

      id = R.id.rowBarnameaDate;
      TextView rowBarnameaDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnameaDate == null) {
        break missingId;
      }

      id = R.id.rowBarnamecompany;
      TextView rowBarnamecompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnamecompany == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed and rowBarnameflatFare is absent, id stays
      // R.id.rowBarnameflatFare and the error names that entry.
      id = R.id.rowBarnameflatFare;
      TextView rowBarnameflatFare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnameflatFare == null) {
        break missingId;
      }

      id = R.id.rowBarnamefrastande;
      TextView rowBarnamefrastande = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnamefrastande == null) {
        break missingId;
      }

      id = R.id.rowBarnamegirande;
      TextView rowBarnamegirande = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnamegirande == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Casting the root to CardView fails with a ClassCastException if the layout root is of
      // another type.
      return new RowCarriedBinding((CardView) rootView, rowBarnameNameM, rowBarnameRent,
          rowBarnameaDate, rowBarnamecompany, rowBarnameflatFare, rowBarnamefrastande,
          rowBarnamegirande, txtStatus);
    }
    // The numeric ID is converted to its resource name so the message is readable; only the first
    // missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
