/*
 * Binds the row_wallet layout, whose root is a LinearLayout, to typed fields for three text views.
 * The inflate overloads build the layout and pass its root to bind. bind looks up
 * row_pardakht_date, row_pardakht_price and row_pardakht_status in that order and returns a
 * binding only if all three exist; otherwise it throws with the first missing name.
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

public final class RowWalletBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rowPardakhtDate;

    @NonNull
    public final TextView rowPardakhtPrice;

    @NonNull
    public final TextView rowPardakhtStatus;

    private RowWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView rowPardakhtDate,
            @NonNull TextView rowPardakhtPrice, @NonNull TextView rowPardakhtStatus) {
        this.rootView = rootView;
        this.rowPardakhtDate = rowPardakhtDate;
        this.rowPardakhtPrice = rowPardakhtPrice;
        this.rowPardakhtStatus = rowPardakhtStatus;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout parameters during inflation; attaching, if asked for,
        // is a separate addView call that fails with a NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.row_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowWalletBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        // Each miss breaks out of this labelled block with id on the failed lookup; if only
        // row_pardakht_status is missing, the first two succeed and the message names
        // row_pardakht_status.
        missingId: {
            id = R.id.row_pardakht_date;
            TextView rowPardakhtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPardakhtDate == null) {
                break missingId;
            }

            id = R.id.row_pardakht_price;
            TextView rowPardakhtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPardakhtPrice == null) {
                break missingId;
            }

            id = R.id.row_pardakht_status;
            TextView rowPardakhtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPardakhtStatus == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the layout's root is some other
            // view type.
            return new RowWalletBinding((LinearLayout) rootView, rowPardakhtDate, rowPardakhtPrice,
                    rowPardakhtStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
