/*
 * Wraps a cancelable loading dialog; cancelling it, for example with the back key, finishes the
 * owning activity.
 */
package com.belbelia.driver;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public class Loading {
    Dialog dialog;
    Context context;

    public Loading(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.NewDialog);
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface di) {
                // Assumes the context passed in is an AppCompatActivity; any other Context makes
                // this cast throw ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) context;
                activity.finish();
            }
        });
    }

    public void start_loading() {
        dialog.show();
    }

    /**
     * dismiss does not trigger the cancel listener, so stopping the dialog never finishes the
     * activity.
     */
    public void stop_loading() {
        dialog.dismiss();
    }
}
