/*
 * Binds the fragment_wallet layout: a back image, a pay button, an amount input and four radio
 * buttons inside a radio group. inflate builds the tree from that layout and hands it to bind,
 * which checks eight ids in sequence. The binding is constructed only after all of them are found.
 * The first id that resolves to nothing ends the sequence with a NullPointerException that names
 * it, so no partly filled binding is returned.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWalletBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backW;

  @NonNull
  public final Button btnPayW;

  @NonNull
  public final EditText editextMablagh;

  /**
   * The four radio buttons are exposed separately from radioGroup; this class does not link them,
   * so any check state or listener is set on the views themselves.
   */
  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio100;

  @NonNull
  public final RadioButton radio20;

  @NonNull
  public final RadioButton radio50;

  @NonNull
  public final RadioGroup radioGroup;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView backW,
      @NonNull Button btnPayW, @NonNull EditText editextMablagh, @NonNull RadioButton radio10,
      @NonNull RadioButton radio100, @NonNull RadioButton radio20, @NonNull RadioButton radio50,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.backW = backW;
    this.btnPayW = btnPayW;
    this.editextMablagh = editextMablagh;
    this.radio10 = radio10;
    this.radio100 = radio100;
    this.radio20 = radio20;
    this.radio50 = radio50;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always handled by the addView below rather than by the inflater; a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The radio buttons are checked in the order 10, 100, 20, 50, then the group; if both radio_20
    // and radio_group are missing, radio_20 is the one named.
    missingId: {
      id = R.id.back_w;
      ImageView backW = ViewBindings.findChildViewById(rootView, id);
      if (backW == null) {
        break missingId;
      }

      id = R.id.btn_pay_w;
      Button btnPayW = ViewBindings.findChildViewById(rootView, id);
      if (btnPayW == null) {
        break missingId;
      }

      id = R.id.editext_mablagh;
      EditText editextMablagh = ViewBindings.findChildViewById(rootView, id);
      if (editextMablagh == null) {
        break missingId;
      }

      id = R.id.radio_10;
      RadioButton radio10 = ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.radio_100;
      RadioButton radio100 = ViewBindings.findChildViewById(rootView, id);
      if (radio100 == null) {
        break missingId;
      }

      id = R.id.radio_20;
      RadioButton radio20 = ViewBindings.findChildViewById(rootView, id);
      if (radio20 == null) {
        break missingId;
      }

      id = R.id.radio_50;
      RadioButton radio50 = ViewBindings.findChildViewById(rootView, id);
      if (radio50 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Every local is non-null at this point, matching the @NonNull fields, and the cast needs
      // the root to be a LinearLayout.
      return new FragmentWalletBinding((LinearLayout) rootView, backW, btnPayW, editextMablagh,
          radio10, radio100, radio20, radio50, radioGroup);
    }
    // Example message: Missing required view with ID: com.belbelia.driver:id/editext_mablagh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
