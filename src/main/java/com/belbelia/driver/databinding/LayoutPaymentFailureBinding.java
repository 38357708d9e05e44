/*
 * Gives typed access to the back button, an inner LinearLayout and a text view of the
 * layout_payment_failure layout. Inflation builds the tree, and bind finds btnBackF, layout and
 * text_code in that order. It throws on the first one missing and otherwise wraps them with the
 * root.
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

public final class LayoutPaymentFailureBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackF;

  /**
   * Filled from the view with id layout; the field name differs from the id.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView textCode;

  private LayoutPaymentFailureBinding(@NonNull LinearLayout rootView, @NonNull Button btnBackF,
      @NonNull LinearLayout layout2, @NonNull TextView textCode) {
    this.rootView = rootView;
    this.btnBackF = btnBackF;
    this.layout2 = layout2;
    this.textCode = textCode;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true leads to addView on the parent, so it needs a non-null parent; the
   * inflater itself never attaches.
   */
  @NonNull
  public static LayoutPaymentFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentFailureBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out here with id left on the view sought, which getResourceName then
    // turns into the name shown in the exception.
    missingId: {
      id = R.id.btnBackF;
      Button btnBackF = ViewBindings.findChildViewById(rootView, id);
      if (btnBackF == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.text_code;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      return new LayoutPaymentFailureBinding((LinearLayout) rootView, btnBackF, layout2, textCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
