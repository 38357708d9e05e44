/*
 * Gives typed access to the image, circle view, list and name text of the layout_menu layout. The
 * inflate overloads build the tree and pass it to bind, which finds the four children by id in a
 * fixed order and throws on the first one missing. Otherwise it stores them with the root.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.belbelia.driver.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public final class LayoutMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDesplayImage;

  @NonNull
  public final CircleView imgM;

  @NonNull
  public final ListView listviewMenu;

  @NonNull
  public final TextView textDesplayName;

  private LayoutMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDesplayImage,
      @NonNull CircleView imgM, @NonNull ListView listviewMenu,
      @NonNull TextView textDesplayName) {
    this.rootView = rootView;
    this.imageDesplayImage = imageDesplayImage;
    this.imgM = imgM;
    this.listviewMenu = listviewMenu;
    this.textDesplayName = textDesplayName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation. Attaching is a separate addView call, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found. If
    // image_desplay_image and listview_menu were both absent, the error would name
    // image_desplay_image.
    missingId: {
      id = R.id.image_desplay_image;
      ImageView imageDesplayImage = ViewBindings.findChildViewById(rootView, id);
      if (imageDesplayImage == null) {
        break missingId;
      }

      id = R.id.img_m;
      // imgM is a CircleView from the shapeofview library, found under img_m like any other child.
      CircleView imgM = ViewBindings.findChildViewById(rootView, id);
      if (imgM == null) {
        break missingId;
      }

      id = R.id.listview_menu;
      ListView listviewMenu = ViewBindings.findChildViewById(rootView, id);
      if (listviewMenu == null) {
        break missingId;
      }

      id = R.id.text_desplay_name;
      TextView textDesplayName = ViewBindings.findChildViewById(rootView, id);
      if (textDesplayName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutMenuBinding((LinearLayout) rootView, imageDesplayImage, imgM, listviewMenu,
          textDesplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
