/*
 * Binds activity_profile, whose FrameLayout root is also exposed as framlayoutNovNumber, to a back
 * image, a profile frame, a nameCat text and a toolbar. A caller inflates through inflate or
 * passes an existing tree to bind. bind checks back, framlayoutProfile, nameCat and toolbar_cart
 * in that order and throws a NullPointerException naming the first one absent. Only when all are
 * found is the holder built, with every field final.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding {
  private final FrameLayout rootView;

  public final ImageView back;

  public final FrameLayout framlayoutNovNumber;

  public final FrameLayout framlayoutProfile;

  public final TextView nameCat;

  /**
   * Typed as the appcompat Toolbar from the import; the cast at lookup throws ClassCastException
   * if the layout puts another class at toolbar_cart.
   */
  public final Toolbar toolbarCart;

  private ActivityProfileBinding(FrameLayout rootView, ImageView back,
      FrameLayout framlayoutNovNumber, FrameLayout framlayoutProfile,
      TextView nameCat, Toolbar toolbarCart) {
    this.rootView = rootView;
    this.back = back;
    this.framlayoutNovNumber = framlayoutNovNumber;
    this.framlayoutProfile = framlayoutProfile;
    this.nameCat = nameCat;
    this.toolbarCart = toolbarCart;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; parent only matters for layout params unless attachToParent is true,
    // when it must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // back is checked first, so it is the id reported when several children are missing.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // framlayoutNovNumber is the root view itself, not a looked-up child. It cannot be missing
      // and is the same object getRoot() returns.
      FrameLayout framlayoutNovNumber = (FrameLayout) rootView;

      id = R.id.framlayoutProfile;
      FrameLayout framlayoutProfile = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framlayoutProfile == null) {
        break missingId;
      }

      id = R.id.nameCat;
      TextView nameCat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameCat == null) {
        break missingId;
      }

      // The id is toolbar_cart while the field is toolbarCart.
      id = R.id.toolbar_cart;
      Toolbar toolbarCart = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here a second time; both casts act on the same object, so
      // they succeed or fail together.
      return new ActivityProfileBinding((FrameLayout) rootView, back, framlayoutNovNumber,
          framlayoutProfile, nameCat, toolbarCart);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
