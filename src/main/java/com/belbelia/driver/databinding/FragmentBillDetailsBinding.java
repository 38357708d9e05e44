/*
 * Binds the fragment_bill_details layout, a LinearLayout root with seven required TextViews, to
 * public fields. bind looks the seven up one by one in declaration order, overwriting id before
 * each lookup, and exits at the first null with a NullPointerException that names that view. When
 * all are present, it hands them with the root to the private constructor, so no field of a
 * returned instance is null. getRoot returns that same root.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBillDetailsBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billAddressCompany;

    @NonNull
    public final TextView billCompany;

    @NonNull
    public final TextView billFrastande;

    @NonNull
    public final TextView billGirande;

    @NonNull
    public final TextView billNumberCompany;

    @NonNull
    public final TextView billNumberFrastande;

    @NonNull
    public final TextView billNumberGirande;

    /**
     * Only bind calls this, after all seven TextViews have been found.
     */
    private FragmentBillDetailsBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView billAddressCompany,
                                       @NonNull TextView billCompany,
                                       @NonNull TextView billFrastande,
                                       @NonNull TextView billGirande,
                                       @NonNull TextView billNumberCompany,
                                       @NonNull TextView billNumberFrastande,
                                       @NonNull TextView billNumberGirande) {
        this.rootView = rootView;
        this.billAddressCompany = billAddressCompany;
        this.billCompany = billCompany;
        this.billFrastande = billFrastande;
        this.billGirande = billGirande;
        this.billNumberCompany = billNumberCompany;
        this.billNumberFrastande = billNumberFrastande;
        this.billNumberGirande = billNumberGirande;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated without parent layout parameters
        // and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root, which bind
        // needs. Attaching is done separately by addView, which fails with NullPointerException
        // when parent is null.
        View root = inflater.inflate(R.layout.fragment_bill_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBillDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.billAddressCompany;
            // A view under this id that is not a TextView throws ClassCastException, not the
            // missing-view exception, since the null check comes after the cast.
            TextView billAddressCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billAddressCompany == null) {
                break missingId;
            }

            id = R.id.billCompany;
            TextView billCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billCompany == null) {
                break missingId;
            }

            id = R.id.billFrastande;
            TextView billFrastande = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billFrastande == null) {
                break missingId;
            }

            id = R.id.billGirande;
            TextView billGirande = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billGirande == null) {
                break missingId;
            }

            id = R.id.billNumberCompany;
            TextView billNumberCompany = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billNumberCompany == null) {
                break missingId;
            }

            id = R.id.billNumberFrastande;
            TextView billNumberFrastande = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billNumberFrastande == null) {
                break missingId;
            }

            id = R.id.billNumberGirande;
            TextView billNumberGirande = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (billNumberGirande == null) {
                break missingId;
            }

            // Casting the root to LinearLayout is the last step, so a root of another type fails
            // with ClassCastException only after every TextView is found.
            return new FragmentBillDetailsBinding((LinearLayout) rootView, billAddressCompany, billCompany,
                    billFrastande, billGirande, billNumberCompany, billNumberFrastande, billNumberGirande);
        }
        // For example, with the first four TextViews present and billNumberCompany absent, the
        // fifth check breaks, id holds R.id.billNumberCompany, and its resource name completes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
