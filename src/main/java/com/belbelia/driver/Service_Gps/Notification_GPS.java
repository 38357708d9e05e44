/*
 * Broadcast receiver whose onReceive picks the service start call by SDK level.
 */
package com.belbelia.driver.Service_Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Starts LocationService once for every broadcast it receives, whatever the action.
 */
public class Notification_GPS extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // From Android O, startForegroundService is used. It requires the service to call
        // startForeground promptly, which LocationService does in onStartCommand.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT){
            ContextCompat.startForegroundService(context,new Intent(context, LocationService.class));
        }
        else {

            context.startService(new Intent(context, LocationService.class));

        }
    }
}
