/*
 * Maps the layout fragment_license to ten typed child views plus its ConstraintLayout root.
 * inflate builds the tree and calls bind. bind walks the ids in a fixed order, stops at the first
 * absent one, and otherwise passes every found view to the private constructor, which stores them
 * in final fields. The ids card_stepper, frame_stepper, guideline_stepper_middle and
 * your_state_progress_bar_id are also bound by FragmentNationalIdBinding, so both layouts carry
 * views under those same ids.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.SquareImageView;

public final class FragmentLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LayoutUpload;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnCompleteProfile;

  @NonNull
  public final ImageView btnKartsabz;

  @NonNull
  public final TextView btnRulsElbar;

  @NonNull
  public final SquareImageView btnSignature;

  @NonNull
  public final MaterialCardView cardStepper;

  @NonNull
  public final LinearLayout frameStepper;

  /**
   * Typed as plain View, so the lookup accepts a view of any class that has this id.
   */
  @NonNull
  public final View guidelineStepperMiddle;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Receives views that bind has already checked for null; nothing here validates them again.
   */
  private FragmentLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LayoutUpload, @NonNull AppBarLayout appbar,
      @NonNull TextView btnCompleteProfile, @NonNull ImageView btnKartsabz,
      @NonNull TextView btnRulsElbar, @NonNull SquareImageView btnSignature,
      @NonNull MaterialCardView cardStepper, @NonNull LinearLayout frameStepper,
      @NonNull View guidelineStepperMiddle, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.LayoutUpload = LayoutUpload;
    this.appbar = appbar;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnKartsabz = btnKartsabz;
    this.btnRulsElbar = btnRulsElbar;
    this.btnSignature = btnSignature;
    this.cardStepper = cardStepper;
    this.frameStepper = frameStepper;
    this.guidelineStepperMiddle = guidelineStepperMiddle;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the third argument is always false, so
    // the returned view is the layout's root.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so the error code after the block reports exactly the
    // id that came back null.
    int id;
    missingId: {
      id = R.id.LayoutUpload;
      LinearLayout LayoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (LayoutUpload == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnCompleteProfile;
      TextView btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteProfile == null) {
        break missingId;
      }

      id = R.id.btnKartsabz;
      ImageView btnKartsabz = ViewBindings.findChildViewById(rootView, id);
      if (btnKartsabz == null) {
        break missingId;
      }

      id = R.id.btnRulsElbar;
      TextView btnRulsElbar = ViewBindings.findChildViewById(rootView, id);
      if (btnRulsElbar == null) {
        break missingId;
      }

      id = R.id.btnSignature;
      SquareImageView btnSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnSignature == null) {
        break missingId;
      }

      // Layout ids written in snake_case become camelCase names, so card_stepper is stored as
      // cardStepper.
      id = R.id.card_stepper;
      MaterialCardView cardStepper = ViewBindings.findChildViewById(rootView, id);
      if (cardStepper == null) {
        break missingId;
      }

      id = R.id.frame_stepper;
      LinearLayout frameStepper = ViewBindings.findChildViewById(rootView, id);
      if (frameStepper == null) {
        break missingId;
      }

      id = R.id.guideline_stepper_middle;
      // The only type needed here is View, so this step can fail only because the view is absent,
      // never because of a class mismatch.
      View guidelineStepperMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStepperMiddle == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
      // has another type.
      return new FragmentLicenseBinding((ConstraintLayout) rootView, LayoutUpload, appbar,
          btnCompleteProfile, btnKartsabz, btnRulsElbar, btnSignature, cardStepper, frameStepper,
          guidelineStepperMiddle, yourStateProgressBarId);
    }
    // getResourceName yields the package:type/name form of the id that was last set before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
