/*
 * Binds the row_load_main layout, a MaterialCardView root with two TextViews, to typed final
 * fields. inflate builds the layout and hands it to bind, which looks up the two IDs in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowLoadMainBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView neaNamekala;

  @NonNull
  public final TextView nearAmount;

  private RowLoadMainBinding(@NonNull MaterialCardView rootView, @NonNull TextView neaNamekala,
      @NonNull TextView nearAmount) {
    this.rootView = rootView;
    this.neaNamekala = neaNamekala;
    this.nearAmount = nearAmount;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoadMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by the following addView,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_load_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoadMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.neaNamekala;
      TextView neaNamekala = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (neaNamekala == null) {
        break missingId;
      }

      id = R.id.nearAmount;
      TextView nearAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nearAmount == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new RowLoadMainBinding((MaterialCardView) rootView, neaNamekala, nearAmount);
    }
    // If neaNamekala is found but nearAmount is not, id still holds R.id.nearAmount and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
