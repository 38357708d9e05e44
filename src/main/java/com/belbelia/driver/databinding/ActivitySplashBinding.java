/*
 * Binds the views of the activity_splash layout to typed, non-null fields, so callers skip
 * repeated lookups. Either inflate overload builds the view tree from that layout and passes its
 * root to bind. bind looks up seven required children in a fixed order and calls the private
 * constructor only after all of them are found. A missing child stops bind with a
 * NullPointerException that names its resource id, so an instance exists only when every field
 * refers to a real view. The root must be a RelativeLayout, and getRoot returns that same object.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's root class so the
     * constructor cannot receive a root of a different type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chapaakLogo;

    @NonNull
    public final TextView internetConnect;

    @NonNull
    public final LinearLayout layoutInternet;

    @NonNull
    public final LinearLayout layoutSplashLoding;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final TextView txtS;

    @NonNull
    public final TextView txtS2;

    /**
     * Private, so bind is the only path that creates an instance, and every argument has already
     * passed its null check.
     */
    private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chapaakLogo,
                                  @NonNull TextView internetConnect, @NonNull LinearLayout layoutInternet,
                                  @NonNull LinearLayout layoutSplashLoding, @NonNull SpinKitView spinKit,
                                  @NonNull TextView txtS, @NonNull TextView txtS2) {
        this.rootView = rootView;
        this.chapaakLogo = chapaakLogo;
        this.internetConnect = internetConnect;
        this.layoutInternet = layoutInternet;
        this.layoutSplashLoding = layoutSplashLoding;
        this.spinKit = spinKit;
        this.txtS = txtS;
        this.txtS2 = txtS2;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach, so the root gets no layout parameters from a
        // parent and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted: here the parent only
        // supplies layout parameters, and the explicit addView below does the attaching. Passing
        // attachToParent true with a null parent reaches addView on null and throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.chapaakLogo;
            ImageView chapaakLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chapaakLogo == null) {
                break missingId;
            }

            id = R.id.internet_connect;
            TextView internetConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (internetConnect == null) {
                break missingId;
            }

            id = R.id.layout_internet;
            LinearLayout layoutInternet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInternet == null) {
                break missingId;
            }

            id = R.id.layout_splash_loding;
            LinearLayout layoutSplashLoding = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSplashLoding == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.txt_s;
            TextView txtS = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtS == null) {
                break missingId;
            }

            id = R.id.txt_s2;
            TextView txtS2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtS2 == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all seven lookups succeed, so a root of
            // another type throws ClassCastException rather than the missing-view exception.
            return new ActivitySplashBinding((RelativeLayout) rootView, chapaakLogo, internetConnect,
                    layoutInternet, layoutSplashLoding, spinKit, txtS, txtS2);
        }
        // Turns the numeric id left by the break into its resource name. For example, a layout
        // lacking txt_s2 but holding the six views checked before it ends with id set to
        // R.id.txt_s2, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
