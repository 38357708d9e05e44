/*
 * Binds the image_slider_layout_item layout, a FrameLayout root holding one RoundedImageView.
 * inflate creates the tree, and bind looks up that single image by id, returning the binding or
 * throwing a NullPointerException when it is absent.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ImageSliderLayoutItemBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference held; getRoot returns the FrameLayout that contains it.
   */
  @NonNull
  public final RoundedImageView ivAutoImageSlider;

  private ImageSliderLayoutItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // With one lookup, the break can only be taken with id set to R.id.iv_auto_image_slider.
    int id;
    missingId: {
      id = R.id.iv_auto_image_slider;
      RoundedImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      return new ImageSliderLayoutItemBinding((FrameLayout) rootView, ivAutoImageSlider);
    }
    // A missing image view is reported by resource name, for example
    // com.belbelia.driver:id/iv_auto_image_slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
