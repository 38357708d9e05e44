/*
 * Shows a modal message dialog with a fixed title and the caller's text, with a single button that
 * closes it.
 */
package com.belbelia.driver.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belbelia.driver.R;

public class Alert_Show_Msg {

    Context context;
    String msg;

    public Alert_Show_Msg(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    public void AlertShowMsg() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        dialog.setTitle("کاربر گرامی");
        dialog.setMessage(msg);
        // Back presses and outside taps cannot close the dialog, so the button's dismiss is the
        // only way out, and the caller must pass a context that can host a dialog.
        dialog.setCancelable(false);
        dialog.setPositiveButton("بستن", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();

    }
}
