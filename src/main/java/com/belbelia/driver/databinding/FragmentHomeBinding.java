/*
 * Binds the layout fragment_home to typed references for its child views. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes the results
 * to the private constructor, which stores them in final public fields. bind is the only path to
 * an instance, so every field of an existing object refers to a view that was found. getRoot
 * returns the top-level FrameLayout for the caller to display.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;
import com.smarteist.autoimageslider.SliderView;

import ru.nikartm.support.ImageBadgeView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final TextView btnShowloads;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for it.
   */
  @NonNull
  public final FrameLayout fromlayoutMain;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageBadgeView imgReqconnter;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final RecyclerView recyclerNewpro;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMenu,
      @NonNull TextView btnShowloads, @NonNull FrameLayout fromlayoutMain,
      @NonNull SliderView imageSlider, @NonNull ImageBadgeView imgReqconnter,
      @NonNull LinearLayout loadingLayout, @NonNull RecyclerView recyclerMain,
      @NonNull RecyclerView recyclerNewpro) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnShowloads = btnShowloads;
    this.fromlayoutMain = fromlayoutMain;
    this.imageSlider = imageSlider;
    this.imgReqconnter = imgReqconnter;
    this.loadingLayout = loadingLayout;
    this.recyclerMain = recyclerMain;
    this.recyclerNewpro = recyclerNewpro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are built for it. Attaching is
    // always false here and is done by hand below, so bind receives the layout's own root rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a non-null parent, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup, so after a break it names the first missing
    // view; if btnMenu and btnShowloads are found but imageSlider is null, the error reports
    // imageSlider.
    int id;
    missingId: {
      id = R.id.btnMenu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnShowloads;
      TextView btnShowloads = ViewBindings.findChildViewById(rootView, id);
      if (btnShowloads == null) {
        break missingId;
      }

      // The lookups search below the root, and this view is the root itself, so it is cast rather
      // than looked up.
      FrameLayout fromlayoutMain = (FrameLayout) rootView;

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgReqconnter;
      ImageBadgeView imgReqconnter = ViewBindings.findChildViewById(rootView, id);
      if (imgReqconnter == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerMain;
      RecyclerView recyclerMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMain == null) {
        break missingId;
      }

      id = R.id.recyclerNewpro;
      RecyclerView recyclerNewpro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewpro == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, btnMenu, btnShowloads, fromlayoutMain,
          imageSlider, imgReqconnter, loadingLayout, recyclerMain, recyclerNewpro);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
