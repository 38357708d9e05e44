/*
 * Binds the update layout, whose root is a LinearLayout, to its one button btn_up, either
 * inflating the layout or wrapping an existing root, and fails if the button is absent.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class UpdateBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUp;

    private UpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnUp) {
        this.rootView = rootView;
        this.btnUp = btnUp;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, inflation never attaches; addView does it on request, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block: one lookup, and a failure throws
        // at once naming btn_up.
        int id = R.id.btn_up;
        Button btnUp = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnUp == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the update root to be a LinearLayout.
        return new UpdateBinding((LinearLayout) rootView, btnUp);
    }
}
