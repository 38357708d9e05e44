/*
 * Gives typed access to the circular progress bar and countdown text of the layout_countdown
 * layout. Inflation builds the tree, and bind checks progressBarCircle first, then text_countdown,
 * throwing on the first one missing and otherwise wrapping both with the root.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class LayoutCountdownBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarCircle;

  @NonNull
  public final TextView textCountdown;

  private LayoutCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarCircle, @NonNull TextView textCountdown) {
    this.rootView = rootView;
    this.progressBarCircle = progressBarCircle;
    this.textCountdown = textCountdown;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountdownBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on a null lookup. Because id is assigned before each search, the
    // message after the block reports that exact view, for example text_countdown when only the
    // progress bar is found.
    missingId: {
      id = R.id.progressBarCircle;
      ProgressBar progressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCircle == null) {
        break missingId;
      }

      id = R.id.text_countdown;
      TextView textCountdown = ViewBindings.findChildViewById(rootView, id);
      if (textCountdown == null) {
        break missingId;
      }

      return new LayoutCountdownBinding((LinearLayout) rootView, progressBarCircle, textCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
