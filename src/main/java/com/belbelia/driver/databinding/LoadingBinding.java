/*
 * Gives typed access to the single progress bar of the loading layout. Inflation builds the tree,
 * and bind checks for loading_view. If it is absent, bind throws with its resource name; otherwise
 * it wraps it with the root LinearLayout.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class LoadingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params. The root is attached by addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means loading_view was not found, so the message always
    // names it.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new LoadingBinding((LinearLayout) rootView, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
