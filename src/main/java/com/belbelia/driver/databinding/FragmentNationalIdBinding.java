/*
 * Binds the layout fragment_national_id to seven typed child views and its FrameLayout root.
 * inflate builds the tree and calls bind. bind looks each id up in a fixed order, breaks out to
 * throw on the first absent one, and otherwise passes everything to the private constructor, which
 * stores the views in final fields. The stepper ids are the same ones FragmentLicenseBinding
 * binds, so code written against those fields sees identically named views in both layouts.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.belbelia.driver.R;

public final class FragmentNationalIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnEstelam;

  @NonNull
  public final MaterialCardView cardStepper;

  @NonNull
  public final EditText editextCodemeli;

  @NonNull
  public final LinearLayout frameStepper;

  /**
   * Declared as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View guidelineStepperMiddle;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  /**
   * Accepts only views that bind has checked as non-null; it performs no checks of its own.
   */
  private FragmentNationalIdBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnEstelam, @NonNull MaterialCardView cardStepper,
      @NonNull EditText editextCodemeli, @NonNull LinearLayout frameStepper,
      @NonNull View guidelineStepperMiddle, @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEstelam = btnEstelam;
    this.cardStepper = cardStepper;
    this.editextCodemeli = editextCodemeli;
    this.frameStepper = frameStepper;
    this.guidelineStepperMiddle = guidelineStepperMiddle;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_national_id, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalIdBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup; if appbar and btnEstelam are found but card_stepper
    // is absent, the error names card_stepper.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnEstelam;
      TextView btnEstelam = ViewBindings.findChildViewById(rootView, id);
      if (btnEstelam == null) {
        break missingId;
      }

      // card_stepper, frame_stepper, guideline_stepper_middle and your_state_progress_bar_id are
      // looked up here just as in FragmentLicenseBinding.
      id = R.id.card_stepper;
      MaterialCardView cardStepper = ViewBindings.findChildViewById(rootView, id);
      if (cardStepper == null) {
        break missingId;
      }

      id = R.id.editextCodemeli;
      // The assignment casts the found view to EditText and throws ClassCastException if it has
      // another class.
      EditText editextCodemeli = ViewBindings.findChildViewById(rootView, id);
      if (editextCodemeli == null) {
        break missingId;
      }

      id = R.id.frame_stepper;
      LinearLayout frameStepper = ViewBindings.findChildViewById(rootView, id);
      if (frameStepper == null) {
        break missingId;
      }

      id = R.id.guideline_stepper_middle;
      View guidelineStepperMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStepperMiddle == null) {
        break missingId;
      }

      id = R.id.your_state_progress_bar_id;
      StateProgressBar yourStateProgressBarId = ViewBindings.findChildViewById(rootView, id);
      if (yourStateProgressBarId == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's top view has
      // another type.
      return new FragmentNationalIdBinding((FrameLayout) rootView, appbar, btnEstelam, cardStepper,
          editextCodemeli, frameStepper, guidelineStepperMiddle, yourStateProgressBarId);
    }
    // getResourceName turns the last id set into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
