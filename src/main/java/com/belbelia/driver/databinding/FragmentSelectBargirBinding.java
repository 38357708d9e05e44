/*
 * Binds the fragment_select_bargir layout, exposing its close image and its RecyclerView as
 * fields. inflate builds the tree and calls bind, which looks both views up by id and throws a
 * NullPointerException naming the first one absent. The constructor is private, so bind is the
 * only way to obtain an instance.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectBargirBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCloseF;

  /**
   * Handed over exactly as inflated; no adapter or layout manager is set here, so callers must set
   * those before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerBargir;

  private FragmentSelectBargirBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCloseF, @NonNull RecyclerView recyclerBargir) {
    this.rootView = rootView;
    this.btnCloseF = btnCloseF;
    this.recyclerBargir = recyclerBargir;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBargirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBargirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: with attachToParent true the root is added by
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_bargir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBargirBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_close_f;
      ImageView btnCloseF = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseF == null) {
        break missingId;
      }

      id = R.id.recyclerBargir;
      RecyclerView recyclerBargir = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBargir == null) {
        break missingId;
      }

      return new FragmentSelectBargirBinding((LinearLayout) rootView, btnCloseF, recyclerBargir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
