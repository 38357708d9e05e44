/*
 * Gives typed access to the card and two text views of the item_mine_message layout. The inflate
 * overloads build the view tree and pass its root to bind, which looks up each required child by
 * id, fails at once if one is missing, and wraps the references. bind can also take a tree
 * inflated elsewhere.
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

public final class ItemMineMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView chatMessageView;

  @NonNull
  public final TextView ivDate;

  @NonNull
  public final TextView tvMessage;

  private ItemMineMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params from it. Attaching
   * happens through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemMineMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still set to the id sought, so the error
    // names the first absent view in lookup order.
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

      return new ItemMineMessageBinding((LinearLayout) rootView, chatMessageView, ivDate,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
