/*
 * Wraps the views of the fragment_nov_number layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves the eight required child views in a fixed order and calls the private constructor only
 * once all of them are found. Any absent view ends in a NullPointerException that names it, and
 * the resulting object holds only final references to the one tree it was bound to.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.kofigyan.stateprogressbar.StateProgressBar;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNovNumberBinding {
  /**
   * Root of the inflated tree; bind casts it to FrameLayout, so a layout whose root is another
   * type fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnBargir;

  @NonNull
  public final TextView btnEstelamNov;

  @NonNull
  public final MaterialCardView cardStepper;

  @NonNull
  public final EditText editextNovNumber;

  @NonNull
  public final LinearLayout frameStepper;

  /**
   * Held as a plain View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View guidelineStepperMiddle;

  @NonNull
  public final StateProgressBar yourStateProgressBarId;

  private FragmentNovNumberBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView btnBargir, @NonNull TextView btnEstelamNov,
      @NonNull MaterialCardView cardStepper, @NonNull EditText editextNovNumber,
      @NonNull LinearLayout frameStepper, @NonNull View guidelineStepperMiddle,
      @NonNull StateProgressBar yourStateProgressBarId) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBargir = btnBargir;
    this.btnEstelamNov = btnEstelamNov;
    this.cardStepper = cardStepper;
    this.editextNovNumber = editextNovNumber;
    this.frameStepper = frameStepper;
    this.guidelineStepperMiddle = guidelineStepperMiddle;
    this.yourStateProgressBarId = yourStateProgressBarId;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNovNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNovNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the inflater is always
    // told not to attach; addView then runs only when asked. When attachToParent is true the
    // parent must be non-null, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nov_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNovNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup stores its id first, so after a break id holds the one that failed; for example,
    // if card_stepper is absent, id is R.id.card_stepper and the four later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnBargir;
      TextView btnBargir = ViewBindings.findChildViewById(rootView, id);
      if (btnBargir == null) {
        break missingId;
      }

      id = R.id.btnEstelamNov;
      TextView btnEstelamNov = ViewBindings.findChildViewById(rootView, id);
      if (btnEstelamNov == null) {
        break missingId;
      }

      id = R.id.card_stepper;
      MaterialCardView cardStepper = ViewBindings.findChildViewById(rootView, id);
      if (cardStepper == null) {
        break missingId;
      }

      id = R.id.editextNovNumber;
      EditText editextNovNumber = ViewBindings.findChildViewById(rootView, id);
      if (editextNovNumber == null) {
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

      // Reached only when all eight lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentNovNumberBinding((FrameLayout) rootView, appbar, btnBargir, btnEstelamNov,
          cardStepper, editextNovNumber, frameStepper, guidelineStepperMiddle,
          yourStateProgressBarId);
    }
    // The message carries the resource name, such as com.belbelia.driver:id/appbar,
    // rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
