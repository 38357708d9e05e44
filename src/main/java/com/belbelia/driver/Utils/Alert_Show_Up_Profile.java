/*
 * Shows a dialog that asks the user to complete their profile: the positive button closes it and
 * opens ProfileActivity, and the negative button only closes it.
 */
package com.belbelia.driver.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.R;

public class Alert_Show_Up_Profile {
    Context context;

    public Alert_Show_Up_Profile(Context context) {
        this.context = context;
    }

    public void AlertShowUpProfile(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        dialog.setTitle("کاربر گرامی");
        dialog.setMessage(context.getString(R.string.msg_profile));
        // setCancelable is not called here, unlike Alert_Show_Msg, so a back press can also close
        // this dialog without opening anything.
        dialog.setPositiveButton("تکمیل پروفایل", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The activity is started from the same context the dialog was built with, and
                // only after dismiss has run.
                context.startActivity(new Intent(context, ProfileActivity.class));
            }
        });

        dialog.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        dialog.create().show();
    }
}
