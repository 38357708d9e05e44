/*
 * Wraps the activity_bill_lading layout so callers reach its back image, its bill frame and its
 * title text through typed final fields instead of repeated lookups. There are two ways in: an
 * inflate overload, which always ends in bind, or bind called directly on a tree that is already
 * inflated; either way every child is resolved once, and the call fails fast if any is absent.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBillLadingBinding {
  /**
   * Exposed only as a plain View through getRoot; bind casts the inflated root to LinearLayout, so
   * the layout's top element must be one or a ClassCastException follows.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final FrameLayout framlayoutBillload;

  public final TextView txtTitleBill;

  private ActivityBillLadingBinding(LinearLayout rootView, ImageView back,
      FrameLayout framlayoutBillload, TextView txtTitleBill) {
    this.rootView = rootView;
    this.back = back;
    this.framlayoutBillload = framlayoutBillload;
    this.txtTitleBill = txtTitleBill;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityBillLadingBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and false keeps
    // the addView call in the other overload from being reached with that null.
    return inflate(inflater, null, false);
  }

  public static ActivityBillLadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params, and attaching
    // is done by hand below so bind sees the same root either way. With attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_lading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillLadingBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.framlayoutBillload;
      FrameLayout framlayoutBillload = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framlayoutBillload == null) {
        break missingId;
      }

      id = R.id.txtTitleBill;
      TextView txtTitleBill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBill == null) {
        break missingId;
      }

      return new ActivityBillLadingBinding((LinearLayout) rootView, back, framlayoutBillload,
          txtTitleBill);
    }
    // Reached only through a break, with id still holding the last id tried, so the message ends
    // in id/framlayoutBillload when back was found but that frame was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
