/*
 * Wraps the layout_not_found layout, binding only its root LinearLayout, so bind needs no child
 * lookups and never reports a missing id.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

public final class LayoutNotFoundBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNotFoundBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotFoundBinding bind(@NonNull View rootView) {
    // The explicit check stops a null root from passing the cast below, which would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNotFoundBinding((LinearLayout) rootView);
  }
}
