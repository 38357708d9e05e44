/*
 * Binds the row_req_pay layout, whose root is a CardView, to typed fields for one button and seven
 * text views. The inflate overloads build that layout and pass its root to bind. bind resolves all
 * eight children by id in a fixed order and returns a binding only when every one is found;
 * otherwise it throws a NullPointerException that names the first missing id. Callers keep the
 * binding and use its public fields to fill the row, with getRoot giving the card itself.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowReqPayBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnInvoce;

    @NonNull
    public final TextView rowPayDateBar;

    @NonNull
    public final TextView rowPayDriver;

    @NonNull
    public final TextView rowPayMabda;

    @NonNull
    public final TextView rowPayMaghsad;

    @NonNull
    public final TextView rowPayNameM;

    @NonNull
    public final TextView rowPayRent;

    @NonNull
    public final TextView rowpayacategory;

    private RowReqPayBinding(@NonNull CardView rootView, @NonNull Button btnInvoce,
            @NonNull TextView rowPayDateBar, @NonNull TextView rowPayDriver,
            @NonNull TextView rowPayMabda, @NonNull TextView rowPayMaghsad,
            @NonNull TextView rowPayNameM, @NonNull TextView rowPayRent,
            @NonNull TextView rowpayacategory) {
        this.rootView = rootView;
        this.btnInvoce = btnInvoce;
        this.rowPayDateBar = rowPayDateBar;
        this.rowPayDriver = rowPayDriver;
        this.rowPayMabda = rowPayMabda;
        this.rowPayMaghsad = rowPayMaghsad;
        this.rowPayNameM = rowPayNameM;
        this.rowPayRent = rowPayRent;
        this.rowpayacategory = rowpayacategory;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowReqPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root gets no layout parameters from a parent
        // during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowReqPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attachment happens in the
        // next step instead, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.row_req_pay, parent, false);
        // Passing true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowReqPayBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        // The eight lookups run in the order below and the first null breaks straight to the
        // throw; for example, if rowPayNameM and rowPayRent are both missing, the five earlier
        // lookups succeed, id is left at rowPayNameM, and only that name is reported.
        missingId: {
            id = R.id.btnInvoce;
            Button btnInvoce = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnInvoce == null) {
                break missingId;
            }

            id = R.id.rowPayDateBar;
            TextView rowPayDateBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPayDateBar == null) {
                break missingId;
            }

            id = R.id.rowPayDriver;
            TextView rowPayDriver = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPayDriver == null) {
                break missingId;
            }

            id = R.id.rowPayMabda;
            TextView rowPayMabda = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPayMabda == null) {
                break missingId;
            }

            id = R.id.rowPayMaghsad;
            TextView rowPayMaghsad = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPayMaghsad == null) {
                break missingId;
            }

            id = R.id.rowPayNameM;
            TextView rowPayNameM = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPayNameM == null) {
                break missingId;
            }

            id = R.id.rowPayRent;
            TextView rowPayRent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowPayRent == null) {
                break missingId;
            }

            id = R.id.rowpayacategory;
            TextView rowpayacategory = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowpayacategory == null) {
                break missingId;
            }

            // Reaching here means all eight views were found; the root must be a CardView or this
            // cast throws ClassCastException.
            return new RowReqPayBinding((CardView) rootView, btnInvoce, rowPayDateBar, rowPayDriver,
                    rowPayMabda, rowPayMaghsad, rowPayNameM, rowPayRent, rowpayacategory);
        }
        // getResourceName yields the package-qualified resource name rather than the bare number,
        // so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
