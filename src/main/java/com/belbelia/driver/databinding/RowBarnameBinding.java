/*
 * Binds the row_barname layout, whose root is a CardView holding one Button, one ImageView and ten
 * TextViews, to typed final fields. Either inflate overload creates the layout and passes it to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each child ID in a
 * fixed order, and the first one it cannot find aborts the whole binding with a
 * NullPointerException naming that ID. Only bind calls the private constructor, so a returned
 * instance always has every field set.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowBarnameBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnInvoce;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView rowBarnameNameM;

  @NonNull
  public final TextView rowBarnameRent;

  @NonNull
  public final TextView rowBarnameaDate;

  @NonNull
  public final TextView rowBarnamecompany;

  @NonNull
  public final TextView rowBarnamefrastande;

  @NonNull
  public final TextView rowBarnamegirande;

  @NonNull
  public final TextView rowBarnameleFile;

  @NonNull
  public final TextView rowBarnameleTahvil;

  @NonNull
  public final TextView rowScore;

  @NonNull
  public final TextView txtStatus;

  private RowBarnameBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull Button btnInvoce, @NonNull ImageView imgStatus, @NonNull TextView rowBarnameNameM,
      @NonNull TextView rowBarnameRent, @NonNull TextView rowBarnameaDate,
      @NonNull TextView rowBarnamecompany, @NonNull TextView rowBarnamefrastande,
      @NonNull TextView rowBarnamegirande, @NonNull TextView rowBarnameleFile,
      @NonNull TextView rowBarnameleTahvil, @NonNull TextView rowScore,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnInvoce = btnInvoce;
    this.imgStatus = imgStatus;
    this.rowBarnameNameM = rowBarnameNameM;
    this.rowBarnameRent = rowBarnameRent;
    this.rowBarnameaDate = rowBarnameaDate;
    this.rowBarnamecompany = rowBarnamecompany;
    this.rowBarnamefrastande = rowBarnamefrastande;
    this.rowBarnamegirande = rowBarnamegirande;
    this.rowBarnameleFile = rowBarnameleFile;
    this.rowBarnameleTahvil = rowBarnameleTahvil;
    this.rowScore = rowScore;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBarnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBarnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_barname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the row has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RowBarnameBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID just
    // tried; reaching the return inside means all twelve children were found.
    missingId: {
      id = R.id.btnInvoce;
      // findChildViewById returns null when no child carries the ID, and the cast passes that null
      // through to the check below.
      Button btnInvoce = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInvoce == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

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

      id = R.id.rowBarnameleFile;
      TextView rowBarnameleFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnameleFile == null) {
        break missingId;
      }

      id = R.id.rowBarnameleTahvil;
      TextView rowBarnameleTahvil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBarnameleTahvil == null) {
        break missingId;
      }

      id = R.id.rowScore;
      TextView rowScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowScore == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose root is another view type fails here with
      // a ClassCastException.
      return new RowBarnameBinding((CardView) rootView, btnInvoce, imgStatus, rowBarnameNameM,
          rowBarnameRent, rowBarnameaDate, rowBarnamecompany, rowBarnamefrastande, rowBarnamegirande,
          rowBarnameleFile, rowBarnameleTahvil, rowScore, txtStatus);
    }
    // getResourceName turns the recorded ID into its full resource name; if btnInvoce is found but
    // img_status is not, the message ends with the package:id/img_status form of that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
