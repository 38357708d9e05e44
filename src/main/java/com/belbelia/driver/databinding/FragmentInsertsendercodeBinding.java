/*
 * Wraps the layout fragment_insertsendercode in an object whose public final fields point at seven
 * named child views, each found once by bind. inflate creates the tree, adds it to a parent if
 * asked, and then calls bind. bind checks each id in a fixed order and throws as soon as one is
 * absent. The root LinearLayout is kept privately and exposed through getRoot.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.poovam.pinedittextfield.SquarePinField;
import com.belbelia.driver.R;

public final class FragmentInsertsendercodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView NameU;

  @NonNull
  public final TextView PhoneU;

  @NonNull
  public final LinearLayout btnSenderCode;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final SquarePinField edittexCodeSender;

  @NonNull
  public final TextView titleBtn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private FragmentInsertsendercodeBinding(@NonNull LinearLayout rootView, @NonNull TextView NameU,
      @NonNull TextView PhoneU, @NonNull LinearLayout btnSenderCode,
      @NonNull CountdownView countDown, @NonNull SquarePinField edittexCodeSender,
      @NonNull TextView titleBtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.NameU = NameU;
    this.PhoneU = PhoneU;
    this.btnSenderCode = btnSenderCode;
    this.countDown = countDown;
    this.edittexCodeSender = edittexCodeSender;
    this.titleBtn = titleBtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsertsendercodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsertsendercodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional attach follows, so root is always the layout's
    // own top view.
    View root = inflater.inflate(R.layout.fragment_insertsendercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsertsendercodeBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error code below with break,
    // skipping the constructor; when all seven views are found, the method returns from inside the
    // block.
    int id;
    missingId: {
      id = R.id.NameU;
      // findChildViewById is generic, so this assignment casts to TextView; a view with this id
      // but a different class throws ClassCastException.
      TextView NameU = ViewBindings.findChildViewById(rootView, id);
      if (NameU == null) {
        break missingId;
      }

      id = R.id.PhoneU;
      TextView PhoneU = ViewBindings.findChildViewById(rootView, id);
      if (PhoneU == null) {
        break missingId;
      }

      id = R.id.btnSenderCode;
      LinearLayout btnSenderCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSenderCode == null) {
        break missingId;
      }

      id = R.id.countDown;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.edittexCodeSender;
      SquarePinField edittexCodeSender = ViewBindings.findChildViewById(rootView, id);
      if (edittexCodeSender == null) {
        break missingId;
      }

      id = R.id.titleBtn;
      TextView titleBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBtn == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which fails with ClassCastException if the layout's
      // top view has another type.
      return new FragmentInsertsendercodeBinding((LinearLayout) rootView, NameU, PhoneU,
          btnSenderCode, countDown, edittexCodeSender, titleBtn, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended; when
    // the first lookup fails, the text ends in id/NameU.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
