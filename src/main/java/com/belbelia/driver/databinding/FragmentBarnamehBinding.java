/*
 * Binds the fragment_barnameh layout to three required children of its LinearLayout root:
 * LayoutNotfound, layoutLoading and recyclerBarname. inflate builds the tree and passes its root
 * to bind, which checks the children in that order. bind throws a NullPointerException naming the
 * first missing id, so only a fully resolved tree reaches the private constructor.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBarnamehBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LayoutNotfound;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final RecyclerView recyclerBarname;

    private FragmentBarnamehBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LayoutNotfound,
                                    @NonNull LinearLayout layoutLoading,
                                    @NonNull RecyclerView recyclerBarname) {
        this.rootView = rootView;
        this.LayoutNotfound = LayoutNotfound;
        this.layoutLoading = layoutLoading;
        this.recyclerBarname = recyclerBarname;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarnamehBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout parameters, and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarnamehBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Returns the layout root because attachToRoot is false. When attachToParent is true the
        // root is added below, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_barnameh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarnamehBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.LayoutNotfound;
            LinearLayout LayoutNotfound = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (LayoutNotfound == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.recyclerBarname;
            RecyclerView recyclerBarname = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerBarname == null) {
                break missingId;
            }

            // The root cast runs after all three lookups, so a root that is not a LinearLayout
            // throws ClassCastException only once every child has been found.
            return new FragmentBarnamehBinding((LinearLayout) rootView, LayoutNotfound, layoutLoading,
                    recyclerBarname);
        }
        // For example, when recyclerBarname alone is missing, id is R.id.recyclerBarname here and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
