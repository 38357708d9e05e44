/*
 * Binds the fragment_barehaye_hamel_shodeh layout, a LinearLayout root holding LayoutNotfound,
 * layoutLoading and recBarehayeHamlshode. bind resolves those three in that order and stops with a
 * NullPointerException naming the first one it cannot find, so a returned instance always has all
 * three fields set. The class does not toggle the two LinearLayout fields or set up the
 * RecyclerView; that is left to the caller.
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

public final class FragmentBarehayeHamelShodehBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Matches the id R.id.LayoutNotfound, capital L included; renaming the field alone leaves bind
     * still looking up that id.
     */
    @NonNull
    public final LinearLayout LayoutNotfound;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final RecyclerView recBarehayeHamlshode;

    /**
     * Private; bind is the sole caller and passes the root cast to LinearLayout.
     */
    private FragmentBarehayeHamelShodehBinding(@NonNull LinearLayout rootView,
                                               @NonNull LinearLayout LayoutNotfound,
                                               @NonNull LinearLayout layoutLoading,
                                               @NonNull RecyclerView recBarehayeHamlshode) {
        this.rootView = rootView;
        this.LayoutNotfound = LayoutNotfound;
        this.layoutLoading = layoutLoading;
        this.recBarehayeHamlshode = recBarehayeHamlshode;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarehayeHamelShodehBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarehayeHamelShodehBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent only gives layout parameters here. Attaching happens through addView when
        // attachToParent is true, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_barehaye_hamel_shodeh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarehayeHamelShodehBinding bind(@NonNull View rootView) {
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

            id = R.id.recBarehayeHamlshode;
            RecyclerView recBarehayeHamlshode = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recBarehayeHamlshode == null) {
                break missingId;
            }

            return new FragmentBarehayeHamelShodehBinding((LinearLayout) rootView, LayoutNotfound,
                    layoutLoading, recBarehayeHamlshode);
        }
        // With LayoutNotfound present but layoutLoading absent, the break leaves id at
        // R.id.layoutLoading, and that resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
