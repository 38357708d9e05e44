/*
 * Exposes the activity_login layout: a phone EditText, a login MaterialButton, a btnRuls text, the
 * layoutCode and layoutLogin containers, and a nested binding over the CodeVorod subtree. bind
 * walks the ids in a fixed order, builds the nested binding as soon as CodeVorod is found, and
 * constructs this holder only when every lookup has passed. Views inside CodeVorod are reached
 * through that nested binding, not through fields here.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding {
  private final FrameLayout rootView;

  /**
   * A binding object rather than a View; its root is the view found under R.id.CodeVorod, and it
   * is built by LayoutRequestCodeBinding.bind during this class's bind.
   */
  public final LayoutRequestCodeBinding CodeVorod;

  public final MaterialButton btnLogin;

  public final TextView btnRuls;

  public final RelativeLayout layoutCode;

  public final LinearLayout layoutLogin;

  public final EditText phoneUser;

  private ActivityLoginBinding(FrameLayout rootView, LayoutRequestCodeBinding CodeVorod,
      MaterialButton btnLogin, TextView btnRuls, RelativeLayout layoutCode,
      LinearLayout layoutLogin, EditText phoneUser) {
    this.rootView = rootView;
    this.CodeVorod = CodeVorod;
    this.btnLogin = btnLogin;
    this.btnRuls = btnRuls;
    this.layoutCode = layoutCode;
    this.layoutLogin = layoutLogin;
    this.phoneUser = phoneUser;
  }

  public View getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.CodeVorod;
      // Looked up as a plain View with no cast, since the nested binding types this subtree
      // itself.
      View CodeVorod = ViewBindings.findChildViewById(rootView, id);
      if (CodeVorod == null) {
        break missingId;
      }
      // Runs before btnLogin is checked, so any exception thrown from inside the nested bind
      // leaves this method at once and is seen ahead of a later missing id in this layout.
      LayoutRequestCodeBinding binding_CodeVorod = LayoutRequestCodeBinding.bind(CodeVorod);

      id = R.id.btnLogin;
      MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRuls;
      TextView btnRuls = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRuls == null) {
        break missingId;
      }

      id = R.id.layoutCode;
      RelativeLayout layoutCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.phoneUser;
      EditText phoneUser = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneUser == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs last, after all five lookups and the nested bind.
      return new ActivityLoginBinding((FrameLayout) rootView, binding_CodeVorod, btnLogin, btnRuls,
          layoutCode, layoutLogin, phoneUser);
    }
    // The message names only the first absent id in the order CodeVorod, btnLogin, btnRuls,
    // layoutCode, layoutLogin, phoneUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
