/*
 * Binds the activity_contact_us layout, whose root is a FrameLayout, to typed fields for five
 * TextViews, a back image and a loading layout. Inflation goes through inflate, which hands the
 * new tree to bind. bind resolves each child by id in a fixed order, takes the root itself as
 * framLayoutDetailsCompleted, and builds the holder only after every lookup has passed. Any absent
 * child aborts with a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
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

public final class ActivityContactUsBinding {
  private final FrameLayout rootView;

  public final TextView PhoneAdak;

  public final TextView addressAdakbar;

  public final ImageView back;

  public final TextView emailAdak;

  public final TextView extraAdak;

  /**
   * Refers to the same FrameLayout object as rootView; bind fills it from the root rather than
   * from a child lookup.
   */
  public final FrameLayout framLayoutDetailsCompleted;

  public final LinearLayout loadingLayout;

  public final TextView txtC;

  private ActivityContactUsBinding(FrameLayout rootView, TextView PhoneAdak,
      TextView addressAdakbar, ImageView back, TextView emailAdak,
      TextView extraAdak, FrameLayout framLayoutDetailsCompleted,
      LinearLayout loadingLayout, TextView txtC) {
    this.rootView = rootView;
    this.PhoneAdak = PhoneAdak;
    this.addressAdakbar = addressAdakbar;
    this.back = back;
    this.emailAdak = emailAdak;
    this.extraAdak = extraAdak;
    this.framLayoutDetailsCompleted = framLayoutDetailsCompleted;
    this.loadingLayout = loadingLayout;
    this.txtC = txtC;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityContactUsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContactUsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true a null parent makes the addView call
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContactUsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.PhoneAdak;
      TextView PhoneAdak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (PhoneAdak == null) {
        break missingId;
      }

      id = R.id.addressAdakbar;
      TextView addressAdakbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressAdakbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emailAdak;
      TextView emailAdak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailAdak == null) {
        break missingId;
      }

      id = R.id.extraAdak;
      TextView extraAdak = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraAdak == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself is used, so a root that is not a
      // FrameLayout throws ClassCastException at this cast, before loadingLayout and txtC are
      // checked, instead of the missing-view exception.
      FrameLayout framLayoutDetailsCompleted = (FrameLayout) rootView;

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.txtC;
      TextView txtC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtC == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((FrameLayout) rootView, PhoneAdak, addressAdakbar, back,
          emailAdak, extraAdak, framLayoutDetailsCompleted, loadingLayout, txtC);
    }
    // Only the first failure is named: if PhoneAdak and txtC are both absent, PhoneAdak is checked
    // first and the break leaves id at its value, so the message ends in id/PhoneAdak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
