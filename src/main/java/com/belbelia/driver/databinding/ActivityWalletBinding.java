/*
 * Binds the activity_wallet layout into typed fields. bind checks nine children in declaration
 * order, from back through walletBalance, and breaks out at the first one missing. The root
 * FrameLayout fills fromlayoutWallet without any lookup. The private constructor runs only after
 * every check passes, so all ten public fields are non-null, and fromlayoutWallet and getRoot
 * return the same object. The inflate overloads differ only in whether a parent supplies layout
 * parameters and receives the root.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWalletBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout btnEtebar;

    /**
     * Same object as rootView; it is never looked up by id, so it can never be the view reported
     * as missing.
     */
    @NonNull
    public final FrameLayout fromlayoutWallet;

    @NonNull
    public final RoundedImageView imgBanner;

    @NonNull
    public final ProgressBar progressWallet;

    @NonNull
    public final RadioButton radio1W;

    @NonNull
    public final RadioButton radio2W;

    @NonNull
    public final RadioGroup radioGroupWallet;

    @NonNull
    public final RecyclerView recyclerPayW;

    @NonNull
    public final TextView walletBalance;

    /**
     * Private; bind passes the root twice, as rootView and as fromlayoutWallet.
     */
    private ActivityWalletBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
                                  @NonNull LinearLayout btnEtebar, @NonNull FrameLayout fromlayoutWallet,
                                  @NonNull RoundedImageView imgBanner, @NonNull ProgressBar progressWallet,
                                  @NonNull RadioButton radio1W, @NonNull RadioButton radio2W,
                                  @NonNull RadioGroup radioGroupWallet, @NonNull RecyclerView recyclerPayW,
                                  @NonNull TextView walletBalance) {
        this.rootView = rootView;
        this.back = back;
        this.btnEtebar = btnEtebar;
        this.fromlayoutWallet = fromlayoutWallet;
        this.imgBanner = imgBanner;
        this.progressWallet = progressWallet;
        this.radio1W = radio1W;
        this.radio2W = radio2W;
        this.radioGroupWallet = radioGroupWallet;
        this.recyclerPayW = recyclerPayW;
        this.walletBalance = walletBalance;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout parameters and
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root rather than parent.
        // addView then attaches only when asked, and a null parent with attachToParent true fails
        // there with NullPointerException.
        View root = inflater.inflate(R.layout.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnEtebar;
            LinearLayout btnEtebar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnEtebar == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so id still holds R.id.btnEtebar. If
            // the root is not a FrameLayout, the cast fails here with ClassCastException before
            // img_banner is checked.
            FrameLayout fromlayoutWallet = (FrameLayout) rootView;

            id = R.id.img_banner;
            RoundedImageView imgBanner = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.progress_wallet;
            ProgressBar progressWallet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressWallet == null) {
                break missingId;
            }

            id = R.id.radio_1_w;
            RadioButton radio1W = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radio1W == null) {
                break missingId;
            }

            id = R.id.radio_2_w;
            RadioButton radio2W = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radio2W == null) {
                break missingId;
            }

            // radio1W and radio2W are resolved separately from radioGroupWallet; bind requires all
            // three but does not check that the buttons sit inside that group.
            id = R.id.radio_group_wallet;
            RadioGroup radioGroupWallet = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroupWallet == null) {
                break missingId;
            }

            id = R.id.recycler_pay_w;
            RecyclerView recyclerPayW = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerPayW == null) {
                break missingId;
            }

            id = R.id.walletBalance;
            TextView walletBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }

            return new ActivityWalletBinding((FrameLayout) rootView, back, btnEtebar, fromlayoutWallet, imgBanner,
                    progressWallet, radio1W, radio2W, radioGroupWallet, recyclerPayW, walletBalance);
        }
        // For example, a layout holding every view except recycler_pay_w passes seven checks,
        // breaks with id equal to R.id.recycler_pay_w, and the exception message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
