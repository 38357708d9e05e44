/*
 * Binds the fragment_havale layout, a LinearLayout root with LayoutNotfound, layoutLoading and
 * recHavale as required children. Both inflate overloads pass the inflated root to bind, which
 * resolves the three in that order. bind either constructs the binding or throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentHavaleBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout LayoutNotfound;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final RecyclerView recHavale;

    /**
     * Private, so every instance comes from bind with all three views resolved.
     */
    private FragmentHavaleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LayoutNotfound,
                                  @NonNull LinearLayout layoutLoading, @NonNull RecyclerView recHavale) {
        this.rootView = rootView;
        this.LayoutNotfound = LayoutNotfound;
        this.layoutLoading = layoutLoading;
        this.recHavale = recHavale;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHavaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHavaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root. The parent gains the root
        // only through addView when attachToParent is true, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_havale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHavaleBinding bind(@NonNull View rootView) {
        // Written before each lookup, so after a break it holds exactly the id that failed.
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

            id = R.id.recHavale;
            RecyclerView recHavale = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recHavale == null) {
                break missingId;
            }

            return new FragmentHavaleBinding((LinearLayout) rootView, LayoutNotfound, layoutLoading, recHavale);
        }
        // For example, a layout lacking only recHavale breaks on the third check with id at
        // R.id.recHavale, and getResourceName turns it into the name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
