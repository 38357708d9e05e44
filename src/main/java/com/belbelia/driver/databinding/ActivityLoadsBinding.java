/*
 * Holds the two children of the activity_loads layout, a back image and the loads frame, under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks each child up once
 * and throws if either is absent.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoadsBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final FrameLayout framlayoutLoads;

  private ActivityLoadsBinding(LinearLayout rootView, ImageView back,
      FrameLayout framlayoutLoads) {
    this.rootView = rootView;
    this.back = back;
    this.framlayoutLoads = framlayoutLoads;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityLoadsBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching; the root gets no layout params from a parent here.
    return inflate(inflater, null, false);
  }

  public static ActivityLoadsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoadsBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.framlayoutLoads;
      FrameLayout framlayoutLoads = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framlayoutLoads == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than as the missing-id message.
      return new ActivityLoadsBinding((LinearLayout) rootView, back, framlayoutLoads);
    }
    // id holds whichever of the two ids failed; back is tried first, so with both absent the
    // message ends in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
