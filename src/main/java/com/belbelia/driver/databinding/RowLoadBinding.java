/*
 * Binds the row_load layout, a RelativeLayout root holding one LinearLayout and fourteen
 * TextViews, to typed final fields. inflate creates the layout and passes it to bind, which
 * resolves those fifteen children in a fixed order, from btnDetails to rowVaznBar. The first ID
 * that resolves to nothing stops the search, and a NullPointerException naming that resource is
 * thrown, so a returned binding always has all fifteen fields set.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowLoadBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnDetails is typed as a TextView, not a Button, so only TextView members are reachable
   * through this field.
   */
  @NonNull
  public final TextView btnDetails;

  /**
   * Bound as a LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass;
   * any other type fails the cast in bind.
   */
  @NonNull
  public final LinearLayout layoutRentPishnhad;

  @NonNull
  public final TextView rowAccept;

  @NonNull
  public final TextView rowBargir;

  @NonNull
  public final TextView rowBastebandi;

  @NonNull
  public final TextView rowCancel;

  @NonNull
  public final TextView rowCatgory;

  @NonNull
  public final TextView rowGValue;

  @NonNull
  public final TextView rowMabda;

  @NonNull
  public final TextView rowMaghsad;

  @NonNull
  public final TextView rowNamekala;

  @NonNull
  public final TextView rowPrice;

  @NonNull
  public final TextView rowPriceDriver;

  @NonNull
  public final TextView rowPricefare;

  @NonNull
  public final TextView rowVaznBar;

  private RowLoadBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDetails,
      @NonNull LinearLayout layoutRentPishnhad, @NonNull TextView rowAccept,
      @NonNull TextView rowBargir, @NonNull TextView rowBastebandi, @NonNull TextView rowCancel,
      @NonNull TextView rowCatgory, @NonNull TextView rowGValue, @NonNull TextView rowMabda,
      @NonNull TextView rowMaghsad, @NonNull TextView rowNamekala, @NonNull TextView rowPrice,
      @NonNull TextView rowPriceDriver, @NonNull TextView rowPricefare,
      @NonNull TextView rowVaznBar) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.layoutRentPishnhad = layoutRentPishnhad;
    this.rowAccept = rowAccept;
    this.rowBargir = rowBargir;
    this.rowBastebandi = rowBastebandi;
    this.rowCancel = rowCancel;
    this.rowCatgory = rowCatgory;
    this.rowGValue = rowGValue;
    this.rowMabda = rowMabda;
    this.rowMaghsad = rowMaghsad;
    this.rowNamekala = rowNamekala;
    this.rowPrice = rowPrice;
    this.rowPriceDriver = rowPriceDriver;
    this.rowPricefare = rowPricefare;
    this.rowVaznBar = rowVaznBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params; the
    // conditional addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static RowLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return inside this block to the error path below,
    // with id holding the failed ID.
    missingId: {
      id = R.id.btnDetails;
      TextView btnDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.layoutRentPishnhad;
      // Besides a null result, a view with this ID of a non-LinearLayout type makes this cast
      // throw ClassCastException instead of the named NullPointerException.
      LinearLayout layoutRentPishnhad = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRentPishnhad == null) {
        break missingId;
      }

      id = R.id.rowAccept;
      TextView rowAccept = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowAccept == null) {
        break missingId;
      }

      id = R.id.rowBargir;
      TextView rowBargir = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBargir == null) {
        break missingId;
      }

      id = R.id.rowBastebandi;
      TextView rowBastebandi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowBastebandi == null) {
        break missingId;
      }

      id = R.id.rowCancel;
      TextView rowCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowCancel == null) {
        break missingId;
      }

      id = R.id.rowCatgory;
      TextView rowCatgory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowCatgory == null) {
        break missingId;
      }

      id = R.id.rowGValue;
      TextView rowGValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowGValue == null) {
        break missingId;
      }

      id = R.id.rowMabda;
      TextView rowMabda = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowMabda == null) {
        break missingId;
      }

      id = R.id.rowMaghsad;
      TextView rowMaghsad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowMaghsad == null) {
        break missingId;
      }

      id = R.id.rowNamekala;
      TextView rowNamekala = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowNamekala == null) {
        break missingId;
      }

      id = R.id.rowPrice;
      TextView rowPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowPrice == null) {
        break missingId;
      }

      id = R.id.rowPriceDriver;
      TextView rowPriceDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowPriceDriver == null) {
        break missingId;
      }

      id = R.id.rowPricefare;
      TextView rowPricefare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowPricefare == null) {
        break missingId;
      }

      id = R.id.rowVaznBar;
      TextView rowVaznBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rowVaznBar == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new RowLoadBinding((RelativeLayout) rootView, btnDetails, layoutRentPishnhad,
          rowAccept, rowBargir, rowBastebandi, rowCancel, rowCatgory, rowGValue, rowMabda,
          rowMaghsad, rowNamekala, rowPrice, rowPriceDriver, rowPricefare, rowVaznBar);
    }
    // For example, if the lookups through rowMaghsad succeed and rowNamekala is missing, id equals
    // R.id.rowNamekala and its full resource name is appended to the message; later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
