/*
 * Binds the row_ticket layout, whose root is a CardView, to typed fields for five text views. Each
 * inflate overload builds the layout and hands its root to bind. bind resolves the five children
 * by id in order and either wraps them in a new binding or throws a NullPointerException naming
 * the first one it could not find.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class RowTicketBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView rowChats;

    @NonNull
    public final TextView rowClose;

    @NonNull
    public final TextView rowTicketDate;

    @NonNull
    public final TextView rowTicketNumber;

    @NonNull
    public final TextView txtTicket;

    private RowTicketBinding(@NonNull CardView rootView, @NonNull TextView rowChats,
            @NonNull TextView rowClose, @NonNull TextView rowTicketDate,
            @NonNull TextView rowTicketNumber, @NonNull TextView txtTicket) {
        this.rootView = rootView;
        this.rowChats = rowChats;
        this.rowClose = rowClose;
        this.rowTicketDate = rowTicketDate;
        this.rowTicketNumber = rowTicketNumber;
        this.txtTicket = txtTicket;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RowTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only shapes the root's layout parameters, and
        // addView below attaches only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.row_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowTicketBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        // The first null lookup breaks to the throw with id still set to it; for example, a layout
        // lacking only rowTicketDate passes rowChats and rowClose, then stops, so rowTicketNumber
        // and txtTicket are never looked up.
        missingId: {
            id = R.id.rowChats;
            TextView rowChats = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowChats == null) {
                break missingId;
            }

            id = R.id.rowClose;
            TextView rowClose = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowClose == null) {
                break missingId;
            }

            id = R.id.rowTicketDate;
            TextView rowTicketDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowTicketDate == null) {
                break missingId;
            }

            id = R.id.rowTicketNumber;
            TextView rowTicketNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rowTicketNumber == null) {
                break missingId;
            }

            id = R.id.txtTicket;
            TextView txtTicket = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTicket == null) {
                break missingId;
            }

            // All five views were found; the cast requires the row_ticket root to be a CardView.
            return new RowTicketBinding((CardView) rootView, rowChats, rowClose, rowTicketDate,
                    rowTicketNumber, txtTicket);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
