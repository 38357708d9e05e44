/*
 * Each call builds and shows a new dialog with a button that opens the system location settings
 * and a button that closes the dialog.
 */
package com.belbelia.driver.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.belbelia.driver.R;

/**
 * Tells the user that location is off and offers the system's location settings.
 */
public class buildAlertMessageNoGps {

    Context context;

    public buildAlertMessageNoGps(Context context) {
        this.context = context;
    }

    public void buildAlertMessageGps() {
        // Uses the app's AlertDialogCustom theme; the context has to be one that can show a
        // dialog, such as an Activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        dialog.setTitle("کاربر گرامی");
        dialog.setMessage("موقعیت مکانی (GPS) خاموش است. لطفا آن را روشن کنید.");
        // Back and outside touches do not close it, so the user must press one of the two buttons.
        dialog.setCancelable(false);
        dialog.setPositiveButton("تنظیمات", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the settings without waiting for a result; AlertDialog closes itself after
                // a button press, and nothing here checks location again afterwards.
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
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
