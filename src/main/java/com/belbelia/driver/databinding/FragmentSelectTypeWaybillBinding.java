/*
 * Binds the fragment_select_type_waybill layout to typed fields: one close image and two
 * MaterialCardView choices. The one-argument inflate delegates with no parent. The three-argument
 * form inflates, optionally adds the root to the parent and passes it to bind. bind fills the
 * fields only when all three ids resolve, and otherwise throws before any binding object exists.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectTypeWaybillBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeFragment;

  /**
   * selectBarname and selectHavale share a type, so a layout that swapped their ids would still
   * bind without error; only the ids tell them apart.
   */
  @NonNull
  public final MaterialCardView selectBarname;

  @NonNull
  public final MaterialCardView selectHavale;

  private FragmentSelectTypeWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeFragment, @NonNull MaterialCardView selectBarname,
      @NonNull MaterialCardView selectHavale) {
    this.rootView = rootView;
    this.closeFragment = closeFragment;
    this.selectBarname = selectBarname;
    this.selectHavale = selectHavale;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTypeWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTypeWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_type_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTypeWaybillBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The check order is closeFragment, selectBarname, selectHavale; if the first two are both
    // absent, only closeFragment is named.
    missingId: {
      id = R.id.closeFragment;
      ImageView closeFragment = ViewBindings.findChildViewById(rootView, id);
      if (closeFragment == null) {
        break missingId;
      }

      id = R.id.selectBarname;
      MaterialCardView selectBarname = ViewBindings.findChildViewById(rootView, id);
      if (selectBarname == null) {
        break missingId;
      }

      id = R.id.selectHavale;
      MaterialCardView selectHavale = ViewBindings.findChildViewById(rootView, id);
      if (selectHavale == null) {
        break missingId;
      }

      return new FragmentSelectTypeWaybillBinding((LinearLayout) rootView, closeFragment,
          selectBarname, selectHavale);
    }
    // The exception names the id by resource name, for example
    // com.belbelia.driver:id/selectHavale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
