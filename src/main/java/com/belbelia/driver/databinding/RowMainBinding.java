/*
 * Binds the row_main layout, a LinearLayout root with one ImageView and one TextView, to typed
 * final fields. Both inflate overloads build the layout and pass it to bind, which finds the two
 * children in order and throws a NullPointerException naming the first missing ID.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconMain;

  @NonNull
  public final TextView titleMain;

  private RowMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMain,
      @NonNull TextView titleMain) {
    this.rootView = rootView;
    this.iconMain = iconMain;
    this.titleMain = titleMain;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent; the
    // addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iconMain;
      ImageView iconMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconMain == null) {
        break missingId;
      }

      id = R.id.titleMain;
      TextView titleMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMain == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new RowMainBinding((LinearLayout) rootView, iconMain, titleMain);
    }
    // With iconMain missing, id still equals R.id.iconMain, so titleMain is never looked up and
    // only iconMain is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
