/*
 * Binds the row_menu layout, whose root is a LinearLayout, to typed fields for one image, one text
 * and one plain view. Both inflate overloads build the layout and hand its root to bind. bind
 * looks up the three children by id and either returns a binding holding them or throws naming the
 * missing one, and it also works on a row inflated elsewhere.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowMenuBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgMenu;

    @NonNull
    public final TextView txtMenu;

    @NonNull
    public final View viewMenu;

    private RowMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
            @NonNull TextView txtMenu, @NonNull View viewMenu) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.txtMenu = txtMenu;
        this.viewMenu = viewMenu;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to it; attaching is
        // done separately below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMenuBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        // Lookups run in field order and stop at the first miss: if both txt_menu and view_menu
        // are absent, the break leaves id at txt_menu and only that name reaches the exception.
        missingId: {
            id = R.id.img_menu;
            ImageView imgMenu = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMenu == null) {
                break missingId;
            }

            id = R.id.txt_menu;
            TextView txtMenu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtMenu == null) {
                break missingId;
            }

            id = R.id.view_menu;
            View viewMenu = ViewBindings.findChildViewById(rootView, id);
            if (viewMenu == null) {
                break missingId;
            }

            // The cast requires the row_menu root to be a LinearLayout, or it throws
            // ClassCastException.
            return new RowMenuBinding((LinearLayout) rootView, imgMenu, txtMenu, viewMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
