/*
 * Binds activity_main, whose root is a DrawerLayout, giving typed access to two FrameLayouts and a
 * nested binding for the layoutMenu subtree. bind checks FramlauoutMainPage, takes the root itself
 * as drawerMenu, then checks frame_layout_main and layoutMenu, throwing on the first one missing.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
  private final DrawerLayout rootView;

  public final FrameLayout FramlauoutMainPage;

  /**
   * Same object as rootView; getRoot returns it typed only as View, while this field keeps the
   * DrawerLayout type.
   */
  public final DrawerLayout drawerMenu;

  public final FrameLayout frameLayoutMain;

  public final LayoutMenuBinding layoutMenu;

  private ActivityMainBinding(DrawerLayout rootView, FrameLayout FramlauoutMainPage,
      DrawerLayout drawerMenu, FrameLayout frameLayoutMain,
      LayoutMenuBinding layoutMenu) {
    this.rootView = rootView;
    this.FramlauoutMainPage = FramlauoutMainPage;
    this.drawerMenu = drawerMenu;
    this.frameLayoutMain = frameLayoutMain;
    this.layoutMenu = layoutMenu;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the parent, if any, only shapes layout params before the manual
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.FramlauoutMainPage;
      FrameLayout FramlauoutMainPage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (FramlauoutMainPage == null) {
        break missingId;
      }

      // Cast without lookup and without setting id: a root that is not a DrawerLayout throws
      // ClassCastException here, after FramlauoutMainPage has already been found.
      DrawerLayout drawerMenu = (DrawerLayout) rootView;

      // The resource id is spelled frame_layout_main while the field is frameLayoutMain, so
      // searching the layout for the field name will not find it.
      id = R.id.frame_layout_main;
      FrameLayout frameLayoutMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutMain == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      View layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }
      // Built before the constructor runs; an exception from inside the nested bind leaves this
      // method directly, without the missing-id message below.
      LayoutMenuBinding binding_layoutMenu = LayoutMenuBinding.bind(layoutMenu);

      return new ActivityMainBinding((DrawerLayout) rootView, FramlauoutMainPage, drawerMenu,
          frameLayoutMain, binding_layoutMenu);
    }
    // Reports only the first gap in the order FramlauoutMainPage, frame_layout_main, layoutMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
