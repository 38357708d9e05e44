/*
 * Binds activity_regulation: a FrameLayout root with a back image, a loading layout, a
 * NestedScrollView, a RadioGroup with two RadioButtons, a TextViewJustify, a title text and a
 * Toolbar. The root is also exposed as framelayoutInfo. inflate builds the tree and bind resolves
 * the nine children in a fixed order, throwing a NullPointerException naming the first id it
 * cannot find. The holder, whose fields are all final, is created only when every lookup succeeds.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.belbelia.driver.R;

import icegroup.textviewjustify.TextViewJustify;

import androidx.viewbinding.ViewBindings;

public final class ActivityRegulationBinding {
  private final FrameLayout rootView;

  public final ImageView back;

  public final FrameLayout framelayoutInfo;

  public final LinearLayout loadingLayout;

  public final NestedScrollView nestScroll;

  /**
   * radio1, radio2 and radioGroup are stored as three separate fields; bind checks only that each
   * id exists under the root, not that the buttons sit inside the group.
   */
  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioGroup radioGroup;

  /**
   * Held as the TextViewJustify type from the icegroup.textviewjustify import, not as a plain
   * TextView.
   */
  public final TextViewJustify textGhavanin;

  public final TextView titleReg;

  public final Toolbar toolbarUser;

  private ActivityRegulationBinding(FrameLayout rootView, ImageView back,
      FrameLayout framelayoutInfo, LinearLayout loadingLayout,
      NestedScrollView nestScroll, RadioButton radio1, RadioButton radio2,
      RadioGroup radioGroup, TextViewJustify textGhavanin, TextView titleReg,
      Toolbar toolbarUser) {
    this.rootView = rootView;
    this.back = back;
    this.framelayoutInfo = framelayoutInfo;
    this.loadingLayout = loadingLayout;
    this.nestScroll = nestScroll;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.textGhavanin = textGhavanin;
    this.titleReg = titleReg;
    this.toolbarUser = toolbarUser;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityRegulationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegulationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_regulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegulationBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root itself, with no lookup and no change to id; a root that is not a FrameLayout
      // throws ClassCastException here, after back has been found.
      FrameLayout framelayoutInfo = (FrameLayout) rootView;

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The ids in this layout use underscores, such as nest_scroll, radio_1 and toolbar_user, so
      // they differ in spelling from the fields they fill.
      id = R.id.nest_scroll;
      NestedScrollView nestScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      // radio_1 and radio_2 are checked before radio_group, so with all three absent the message
      // ends in id/radio_1.
      id = R.id.radio_1;
      RadioButton radio1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.text_ghavanin;
      // The cast expects the layout to declare exactly this class, or a subclass of it, at
      // text_ghavanin; another view type there throws ClassCastException rather than the
      // missing-view exception.
      TextViewJustify textGhavanin = (TextViewJustify) ViewBindings.findChildViewById(rootView, id);
      if (textGhavanin == null) {
        break missingId;
      }

      id = R.id.title_reg;
      TextView titleReg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleReg == null) {
        break missingId;
      }

      id = R.id.toolbar_user;
      // Last lookup; if it returns null, the break leaves id at R.id.toolbar_user for the message.
      Toolbar toolbarUser = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarUser == null) {
        break missingId;
      }

      // The constructor gets the root twice, once as rootView and once as framelayoutInfo, both
      // the same object.
      return new ActivityRegulationBinding((FrameLayout) rootView, back, framelayoutInfo,
          loadingLayout, nestScroll, radio1, radio2, radioGroup, textGhavanin, titleReg,
          toolbarUser);
    }
    // Only one id is ever reported; fixing it and running again can expose the next absent id in
    // the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
