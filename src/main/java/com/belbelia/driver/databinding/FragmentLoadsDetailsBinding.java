/*
 * Binds the layout fragment_loads_details, whose six bound children are all TextViews, to final
 * fields on an instance that only bind creates. inflate builds the tree and forwards its root to
 * bind, which finds each id in order and throws on the first one that is missing.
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

import com.belbelia.driver.R;

public final class FragmentLoadsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the ids' capitalisation, so TrafikMah and Vaznbar start with a capital letter
   * like the ids they come from.
   */
  @NonNull
  public final TextView TrafikMah;

  @NonNull
  public final TextView Vaznbar;

  @NonNull
  public final TextView billCompany;

  @NonNull
  public final TextView dateBargiri;

  @NonNull
  public final TextView dateTakhlie;

  @NonNull
  public final TextView extraLoad;

  private FragmentLoadsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView TrafikMah,
      @NonNull TextView Vaznbar, @NonNull TextView billCompany, @NonNull TextView dateBargiri,
      @NonNull TextView dateTakhlie, @NonNull TextView extraLoad) {
    this.rootView = rootView;
    this.TrafikMah = TrafikMah;
    this.Vaznbar = Vaznbar;
    this.billCompany = billCompany;
    this.dateBargiri = dateBargiri;
    this.dateTakhlie = dateTakhlie;
    this.extraLoad = extraLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own top view; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_loads_details, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadsDetailsBinding bind(@NonNull View rootView) {
    // id keeps the id currently being checked, so the error after the block names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.TrafikMah;
      // A view with this id that is not a TextView makes this implicit cast throw
      // ClassCastException.
      TextView TrafikMah = ViewBindings.findChildViewById(rootView, id);
      if (TrafikMah == null) {
        break missingId;
      }

      id = R.id.Vaznbar;
      TextView Vaznbar = ViewBindings.findChildViewById(rootView, id);
      if (Vaznbar == null) {
        break missingId;
      }

      id = R.id.billCompany;
      TextView billCompany = ViewBindings.findChildViewById(rootView, id);
      if (billCompany == null) {
        break missingId;
      }

      id = R.id.dateBargiri;
      TextView dateBargiri = ViewBindings.findChildViewById(rootView, id);
      if (dateBargiri == null) {
        break missingId;
      }

      id = R.id.dateTakhlie;
      TextView dateTakhlie = ViewBindings.findChildViewById(rootView, id);
      if (dateTakhlie == null) {
        break missingId;
      }

      id = R.id.extraLoad;
      TextView extraLoad = ViewBindings.findChildViewById(rootView, id);
      if (extraLoad == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every field is set to a found view.
      return new FragmentLoadsDetailsBinding((LinearLayout) rootView, TrafikMah, Vaznbar,
          billCompany, dateBargiri, dateTakhlie, extraLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
