/*
 * Gives typed access to the views of the fragment_profile layout. inflate builds the tree from
 * that layout and passes it to bind. bind finds six required views in declaration order and
 * constructs the binding only if every one exists; otherwise it throws a NullPointerException
 * carrying the resource name of the first one not found.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProfileBinding {
  /**
   * The LinearLayout root that getRoot returns; bind casts to this type, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEditNov;

  /**
   * The lookup result is assigned as a RoundedImageView, so the view at image_profile must be of
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageProfile;

  @NonNull
  public final TextView txtBargir;

  @NonNull
  public final TextView txtFamily;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPlak;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEditNov,
      @NonNull RoundedImageView imageProfile, @NonNull TextView txtBargir,
      @NonNull TextView txtFamily, @NonNull TextView txtName, @NonNull TextView txtPlak) {
    this.rootView = rootView;
    this.btnEditNov = btnEditNov;
    this.imageProfile = imageProfile;
    this.txtBargir = txtBargir;
    this.txtFamily = txtFamily;
    this.txtName = txtName;
    this.txtPlak = txtPlak;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.btnEditNov;
      TextView btnEditNov = ViewBindings.findChildViewById(rootView, id);
      if (btnEditNov == null) {
        break missingId;
      }

      id = R.id.image_profile;
      RoundedImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.txtBargir;
      TextView txtBargir = ViewBindings.findChildViewById(rootView, id);
      if (txtBargir == null) {
        break missingId;
      }

      id = R.id.txtFamily;
      TextView txtFamily = ViewBindings.findChildViewById(rootView, id);
      if (txtFamily == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPlak;
      TextView txtPlak = ViewBindings.findChildViewById(rootView, id);
      if (txtPlak == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, btnEditNov, imageProfile, txtBargir,
          txtFamily, txtName, txtPlak);
    }
    // getResourceName turns the integer id into package:type/name form, for example
    // com.belbelia.driver:id/txtPlak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
