/*
 * Gives typed access to the card and two text views of the item_other_message layout, with the
 * same three fields in the same lookup order as the mine-message binding. Inflating builds the
 * tree and passes its root to bind, which finds each child by id or throws, then wraps the
 * references.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

public final class ItemOtherMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chatMessageView;

  @NonNull
  public final TextView ivDate;

  @NonNull
  public final TextView tvMessage;

  private ItemOtherMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView chatMessageView, @NonNull TextView ivDate, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.chatMessageView = chatMessageView;
    this.ivDate = ivDate;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent false is always passed to the inflater. When the flag is true, the root is
   * added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below, where id still holds the missing view's id for the
    // message.
    missingId: {
      id = R.id.chatMessageView;
      CardView chatMessageView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageView == null) {
        break missingId;
      }

      id = R.id.iv_Date;
      TextView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemOtherMessageBinding((LinearLayout) rootView, chatMessageView, ivDate,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
