/*
 * Gives typed access to the back button, an inner LinearLayout and four text views of the
 * layout_payment_done layout. Inflating builds the tree, and bind looks up the six children in
 * declaration order. It throws on the first absent one and otherwise stores them with the root in
 * final fields.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class LayoutPaymentDoneBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackdone;

  @NonNull
  public final TextView dateVariz;

  /**
   * Named layout2 but bound to the view with id layout, as the lookup in bind shows.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView mablaghP;

  @NonNull
  public final TextView shomarePVariz;

  @NonNull
  public final TextView textCode;

  private LayoutPaymentDoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackdone,
      @NonNull TextView dateVariz, @NonNull LinearLayout layout2, @NonNull TextView mablaghP,
      @NonNull TextView shomarePVariz, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.btnBackdone = btnBackdone;
    this.dateVariz = dateVariz;
    this.layout2 = layout2;
    this.mablaghP = mablaghP;
    this.shomarePVariz = shomarePVariz;
    this.textCode = textCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. With attachToParent true, the root is added by
   * addView, so the parent must then be non-null.
   */
  @NonNull
  public static LayoutPaymentDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming the view sought. For example, if
    // date_variz is missing, layout and the later views are never searched and the error names
    // date_variz.
    missingId: {
      id = R.id.btnBackdone;
      Button btnBackdone = ViewBindings.findChildViewById(rootView, id);
      if (btnBackdone == null) {
        break missingId;
      }

      id = R.id.date_variz;
      TextView dateVariz = ViewBindings.findChildViewById(rootView, id);
      if (dateVariz == null) {
        break missingId;
      }

      // Looked up by R.id.layout, not by an id matching the field name layout2.
      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.mablagh_p;
      TextView mablaghP = ViewBindings.findChildViewById(rootView, id);
      if (mablaghP == null) {
        break missingId;
      }

      id = R.id.shomare_p_variz;
      TextView shomarePVariz = ViewBindings.findChildViewById(rootView, id);
      if (shomarePVariz == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutPaymentDoneBinding((LinearLayout) rootView, btnBackdone, dateVariz, layout2,
          mablaghP, shomarePVariz, textCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
