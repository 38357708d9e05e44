/*
 * Binds the fragment_send_request layout, which holds a checkbox, two text buttons, two text
 * inputs and two labels. inflate produces the view tree and hands it to bind. bind resolves the
 * seven ids one after another and passes them to the private constructor only when every lookup
 * succeeded. A lookup that returns null stops the sequence at once and becomes a
 * NullPointerException naming the missing id, so the returned binding never holds a null field.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSendRequestBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox CheckBoxRent;

  @NonNull
  public final TextView btnEnseraf;

  @NonNull
  public final TextView btnSenfRequest;

  /**
   * Both EditText fields are returned as the layout left them; nothing here reads, validates or
   * clears their text.
   */
  @NonNull
  public final EditText editextAlertPishnehadDriver;

  @NonNull
  public final EditText editextAlertTonage;

  @NonNull
  public final TextView fareAlertReq;

  @NonNull
  public final TextView titleAlertReq;

  private FragmentSendRequestBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox CheckBoxRent, @NonNull TextView btnEnseraf,
      @NonNull TextView btnSenfRequest, @NonNull EditText editextAlertPishnehadDriver,
      @NonNull EditText editextAlertTonage, @NonNull TextView fareAlertReq,
      @NonNull TextView titleAlertReq) {
    this.rootView = rootView;
    this.CheckBoxRent = CheckBoxRent;
    this.btnEnseraf = btnEnseraf;
    this.btnSenfRequest = btnSenfRequest;
    this.editextAlertPishnehadDriver = editextAlertPishnehadDriver;
    this.editextAlertTonage = editextAlertTonage;
    this.fareAlertReq = fareAlertReq;
    this.titleAlertReq = titleAlertReq;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment; the flag is honoured by the addView call
    // that follows, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_send_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRequestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step writes id before its lookup, so after any break id names exactly the view that
    // failed; if editextAlertTonage is missing, the message names it and fareAlertReq and
    // titleAlertReq are never looked up.
    missingId: {
      id = R.id.CheckBoxRent;
      CheckBox CheckBoxRent = ViewBindings.findChildViewById(rootView, id);
      if (CheckBoxRent == null) {
        break missingId;
      }

      id = R.id.btnEnseraf;
      TextView btnEnseraf = ViewBindings.findChildViewById(rootView, id);
      if (btnEnseraf == null) {
        break missingId;
      }

      id = R.id.btnSenfRequest;
      TextView btnSenfRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSenfRequest == null) {
        break missingId;
      }

      id = R.id.editextAlertPishnehadDriver;
      EditText editextAlertPishnehadDriver = ViewBindings.findChildViewById(rootView, id);
      if (editextAlertPishnehadDriver == null) {
        break missingId;
      }

      id = R.id.editextAlertTonage;
      EditText editextAlertTonage = ViewBindings.findChildViewById(rootView, id);
      if (editextAlertTonage == null) {
        break missingId;
      }

      id = R.id.fareAlertReq;
      TextView fareAlertReq = ViewBindings.findChildViewById(rootView, id);
      if (fareAlertReq == null) {
        break missingId;
      }

      id = R.id.titleAlertReq;
      TextView titleAlertReq = ViewBindings.findChildViewById(rootView, id);
      if (titleAlertReq == null) {
        break missingId;
      }

      return new FragmentSendRequestBinding((LinearLayout) rootView, CheckBoxRent, btnEnseraf,
          btnSenfRequest, editextAlertPishnehadDriver, editextAlertTonage, fareAlertReq,
          titleAlertReq);
    }
    // getResourceName yields a package-qualified name such as com.belbelia.driver:id/btnEnseraf,
    // which concat appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
