/*
 * Gives typed access to the layout_request_code layout: two text views, a CountdownView from the
 * iwgang countdownview library and an EditText. Inflating builds the tree, and bind looks up the
 * four children by id in order. It throws on the first missing one and otherwise stores them with
 * the root.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.belbelia.driver.R;

public final class LayoutRequestCodeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeNumber;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final TextView numberUser;

  @NonNull
  public final EditText squareField;

  private LayoutRequestCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeNumber, @NonNull CountdownView countDown,
      @NonNull TextView numberUser, @NonNull EditText squareField) {
    this.rootView = rootView;
    this.changeNumber = changeNumber;
    this.countDown = countDown;
    this.numberUser = numberUser;
    this.squareField = squareField;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. addView attaches the root afterwards
   * when asked, which requires a non-null parent.
   */
  @NonNull
  public static LayoutRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_request_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestCodeBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, the exception below names the first child not found.
    // If squareField alone were missing, the three earlier lookups succeed and the message names
    // squareField.
    missingId: {
      id = R.id.changeNumber;
      TextView changeNumber = ViewBindings.findChildViewById(rootView, id);
      if (changeNumber == null) {
        break missingId;
      }

      id = R.id.countDown;
      // findChildViewById is generic, so the result is typed to the CountdownView local without an
      // explicit cast.
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.numberUser;
      TextView numberUser = ViewBindings.findChildViewById(rootView, id);
      if (numberUser == null) {
        break missingId;
      }

      id = R.id.squareField;
      EditText squareField = ViewBindings.findChildViewById(rootView, id);
      if (squareField == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutRequestCodeBinding((LinearLayout) rootView, changeNumber, countDown,
          numberUser, squareField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
