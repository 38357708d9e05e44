/*
 * Turns the layout fragment_loads into an object with final references to an EditText, a
 * LinearLayout, two RadioButtons, a RadioGroup and a RecyclerView. inflate creates the view tree
 * and passes its root to bind. bind finds each view by id in order and builds the instance only if
 * none is missing; otherwise it throws naming the first gap.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class FragmentLoadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextSearchload;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerLoads;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentLoadsBinding(@NonNull LinearLayout rootView, @NonNull EditText edittextSearchload,
      @NonNull LinearLayout layoutLoading, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerLoads) {
    this.rootView = rootView;
    this.edittextSearchload = edittextSearchload;
    this.layoutLoading = layoutLoading;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.recyclerLoads = recyclerLoads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so bind gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_loads, parent, false);
    if (attachToParent) {
      // Adding the view by hand requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadsBinding bind(@NonNull View rootView) {
    // If the first lookup fails, the error names edittextSearchload; if only recyclerLoads is
    // missing, all five earlier checks pass and the last one names it.
    int id;
    missingId: {
      id = R.id.edittextSearchload;
      EditText edittextSearchload = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearchload == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // The id radio_1 maps to the field radio1, dropping the underscore.
      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      // The group and its buttons are found independently; nothing here checks that radio1 and
      // radio2 sit inside radioGroup.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerLoads;
      RecyclerView recyclerLoads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoads == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentLoadsBinding((LinearLayout) rootView, edittextSearchload, layoutLoading,
          radio1, radio2, radioGroup, recyclerLoads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException whose message ends with the missing id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
