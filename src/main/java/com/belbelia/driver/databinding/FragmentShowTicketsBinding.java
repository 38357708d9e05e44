/*
 * Binds the fragment_show_tickets layout, whose ConstraintLayout root holds a toolbar, a back
 * image, a message list, an input box and a send image. The static inflate methods create that
 * tree and pass it to bind. bind locates the six required views by id and builds the binding only
 * when all are present; the first absent one is reported through a NullPointerException.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentShowTicketsBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; a layout whose root differs fails
   * at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnSendMessage;

  @NonNull
  public final EditText editextMesssage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerMessage;

  /**
   * This is the androidx.appcompat Toolbar, so the view at toolbar must be that class for the
   * typed assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentShowTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnSendMessage, @NonNull EditText editextMesssage,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerMessage,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.btnSendMessage = btnSendMessage;
    this.editextMesssage = editextMesssage;
    this.linearLayout = linearLayout;
    this.recyclerMessage = recyclerMessage;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off gives the root the parent's layout params
    // without adding it twice. The explicit addView handles attachment and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_show_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowTicketsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow the field order and stop at the first null, so if both back and toolbar are
    // absent, only back is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.editextMesssage;
      EditText editextMesssage = ViewBindings.findChildViewById(rootView, id);
      if (editextMesssage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentShowTicketsBinding((ConstraintLayout) rootView, back, btnSendMessage,
          editextMesssage, linearLayout, recyclerMessage, toolbar);
    }
    // Example message: Missing required view with ID: com.belbelia.driver:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
