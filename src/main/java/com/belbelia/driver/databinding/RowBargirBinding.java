/*
 * Wraps the row_bargir layout, whose root view is itself the only bound TextView. Both inflate
 * overloads build the layout and hand it to bind, which checks for null, casts the root and stores
 * that one object as both rootView and rowName.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

public final class RowBargirBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rowName;

  private RowBargirBinding(@NonNull android.widget.TextView rootView) {
    this.rootView = rootView;
    // rowName is the same instance as rootView, so a change made through either field affects the
    // one view.
    this.rowName = rootView;
  }

  @NonNull
  public android.widget.TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBargirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBargirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below rather than to the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_bargir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBargirBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the row's name field.
    TextView rowName = (TextView) rootView;
    return new RowBargirBinding(rowName);
  }
}
