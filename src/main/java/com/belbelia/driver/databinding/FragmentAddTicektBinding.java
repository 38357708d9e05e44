/*
 * Binds the fragment_add_ticekt layout: a LinearLayout root with two required children, btnsendMsg
 * and msgDriver. Either inflate overload ends in bind, which looks up both in that order. It
 * builds the instance only when neither is missing; otherwise it throws a NullPointerException
 * naming the absent id.
 */
package com.belbelia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belbelia.driver.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAddTicektBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnsendMsg;

    @NonNull
    public final EditText msgDriver;

    private FragmentAddTicektBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnsendMsg,
                                     @NonNull EditText msgDriver) {
        this.rootView = rootView;
        this.btnsendMsg = btnsendMsg;
        this.msgDriver = msgDriver;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddTicektBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddTicektBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself; attaching, when
        // requested, goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_add_ticekt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddTicektBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btnsendMsg;
            LinearLayout btnsendMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnsendMsg == null) {
                break missingId;
            }

            id = R.id.msgDriver;
            // If btnsendMsg was found but this lookup fails, id is R.id.msgDriver at the break, so
            // the message names msgDriver's entry. If btnsendMsg is missing, this line is never
            // reached.
            EditText msgDriver = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (msgDriver == null) {
                break missingId;
            }

            return new FragmentAddTicektBinding((LinearLayout) rootView, btnsendMsg, msgDriver);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
