/*
 * Binds the row_havale layout, a CardView root containing one Button and eleven TextViews, to
 * typed final fields. Both inflate overloads build the layout and pass it to bind, which can also
 * wrap a view inflated elsewhere. bind resolves the twelve children in a fixed order and fails
 * fast: the first absent ID ends the search and is reported by resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowHavaleBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInvoce;

  @NonNull
  public final TextView downloadHavale;

  @NonNull
  public final TextView rowHavaCompany;

  @NonNull
  public final TextView rowHavaDateBar;

  @NonNull
  public final TextView rowHavaMabda;

  @NonNull
  public final TextView rowHavaMaghsad;

  @NonNull
  public final TextView rowHavaNameM;

  @NonNull
  public final TextView rowHavaRent;

  @NonNull
  public final TextView rowHavaacategory;

  @NonNull
  public final TextView rowHavaleBargiri;

  @NonNull
  public final TextView rowHavaleDetails;

  @NonNull
  public final TextView rowHavaleMap;

  private RowHavaleBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull Button btnInvoce, @NonNull TextView downloadHavale, @NonNull TextView rowHavaCompany,
      @NonNull TextView rowHavaDateBar, @NonNull TextView rowHavaMabda,
      @NonNull TextView rowHavaMaghsad, @NonNull TextView rowHavaNameM,
      @NonNull TextView rowHavaRent, @NonNull TextView rowHavaacategory,
      @NonNull TextView rowHavaleBargiri, @NonNull TextView rowHavaleDetails,
      @NonNull TextView rowHavaleMap) {
    this.rootView = rootView;
    this.btnInvoce = btnInvoce;
    this.downloadHavale = downloadHavale;
    this.rowHavaCompany = rowHavaCompany;
    this.rowHavaDateBar = rowHavaDateBar;
    this.rowHavaMabda = rowHavaMabda;
    this.rowHavaMaghsad = rowHavaMaghsad;
    this.rowHavaNameM = rowHavaNameM;
    this.rowHavaRent = rowHavaRent;
    this.rowHavaacategory = rowHavaacategory;
    this.rowHavaleBargiri = rowHavaleBargiri;
    this.rowHavaleDetails = rowHavaleDetails;
    this.rowHavaleMap = rowHavaleMap;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHavaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must place the returned root in a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHavaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive layout params suited to
    // that parent; the addView below does the attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_havale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, a root already added by addView stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static RowHavaleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so at any break it holds exactly the ID that came back
    // null.
    missingId: {
      id = R.id.btnInvoce;
      // A null result means no child carries this ID; a child with the ID but a non-Button type
      // would instead throw ClassCastException at this cast.
      Button btnInvoce = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInvoce == null) {
        break missingId;
      }

      id = R.id.downloadHavale;
      TextView downloadHavale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadHavale == null) {
        break missingId;
      }

      id = R.id.rowHavaCompany;
      TextView rowHavaCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaCompany == null) {
        break missingId;
      }

      id = R.id.rowHavaDateBar;
      TextView rowHavaDateBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaDateBar == null) {
        break missingId;
      }

      id = R.id.rowHavaMabda;
      TextView rowHavaMabda = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaMabda == null) {
        break missingId;
      }

      id = R.id.rowHavaMaghsad;
      TextView rowHavaMaghsad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaMaghsad == null) {
        break missingId;
      }

      id = R.id.rowHavaNameM;
      TextView rowHavaNameM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaNameM == null) {
        break missingId;
      }

      id = R.id.rowHavaRent;
      TextView rowHavaRent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaRent == null) {
        break missingId;
      }

      id = R.id.rowHavaacategory;
      TextView rowHavaacategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaacategory == null) {
        break missingId;
      }

      id = R.id.rowHavaleBargiri;
      TextView rowHavaleBargiri = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaleBargiri == null) {
        break missingId;
      }

      id = R.id.rowHavaleDetails;
      TextView rowHavaleDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaleDetails == null) {
        break missingId;
      }

      id = R.id.rowHavaleMap;
      TextView rowHavaleMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowHavaleMap == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so this binding only accepts a layout whose root is a
      // CardView or a subclass of it.
      return new RowHavaleBinding((CardView) rootView, btnInvoce, downloadHavale, rowHavaCompany,
          rowHavaDateBar, rowHavaMabda, rowHavaMaghsad, rowHavaNameM, rowHavaRent, rowHavaacategory,
          rowHavaleBargiri, rowHavaleDetails, rowHavaleMap);
    }
    // For example, if btnInvoce and downloadHavale are found but rowHavaCompany is missing, id
    // still equals R.id.rowHavaCompany and getResourceName yields its package:id/rowHavaCompany
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
