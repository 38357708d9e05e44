/*
 * Binds the activity_tickets layout. inflate produces the tree, and bind resolves back,
 * btnFragmentTicket, layoutLoading and recyclerTicket in that order before building the instance.
 * The root FrameLayout fills two slots, rootView and framLayoutChat, so code using either field
 * works on the same view. Any missing child ends bind with a NullPointerException naming its id,
 * so an instance is made only when all four are found.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityTicketsBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final FloatingActionButton btnFragmentTicket;

    @NonNull
    public final FrameLayout framLayoutChat;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final RecyclerView recyclerTicket;

    /**
     * Only reached from bind, which passes the same FrameLayout for rootView and framLayoutChat.
     */
    private ActivityTicketsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
                                   @NonNull FloatingActionButton btnFragmentTicket,
                                   @NonNull FrameLayout framLayoutChat,
                                   @NonNull LinearLayout layoutLoading,
                                   @NonNull RecyclerView recyclerTicket) {
        this.rootView = rootView;
        this.back = back;
        this.btnFragmentTicket = btnFragmentTicket;
        this.framLayoutChat = framLayoutChat;
        this.layoutLoading = layoutLoading;
        this.recyclerTicket = recyclerTicket;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent, if given, only shapes the root's layout parameters. Attaching is left to the
        // addView below, so it happens only when attachToParent is true; a null parent with true
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTicketsBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up; when a lookup fails, the break leaves it
        // pointing at that view for the error message.
        int id;
        missingId:
        {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btnFragmentTicket;
            // Each child cast trusts the layout: a view found under this id but of another class
            // throws ClassCastException instead of the missing-view error.
            FloatingActionButton btnFragmentTicket = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFragmentTicket == null) {
                break missingId;
            }

            // This is the root itself, not a child, so it can never be reported missing and id is
            // left unchanged. framLayoutChat and getRoot return the same FrameLayout. A root of
            // any other type throws ClassCastException here, before the remaining views are
            // checked.
            FrameLayout framLayoutChat = (FrameLayout) rootView;

            id = R.id.layoutLoading;
            LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.recyclerTicket;
            RecyclerView recyclerTicket = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerTicket == null) {
                break missingId;
            }

            return new ActivityTicketsBinding((FrameLayout) rootView, back, btnFragmentTicket, framLayoutChat,
                    layoutLoading, recyclerTicket);
        }
        // For example, if back and btnFragmentTicket exist but layoutLoading does not, id holds
        // R.id.layoutLoading here and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
