/*
 * Stand-in for the FastLocation library (cn.bingerz.android.fastlocation), which no registry
 * serves. It has only the members this app calls.
 */
package cn.bingerz.android.fastlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import cn.bingerz.android.fastlocation.location.LocationParams;

/**
 * Gets one device location from Android's LocationManager: the last known location when there is
 * one, else one update from an enabled provider. Results arrive on the main thread, null when no
 * location can be had (no permission, no enabled provider).
 */
public class FastLocation {
    private final LocationManager manager;

    public FastLocation(Context context) {
        this.manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("deprecation") // requestSingleUpdate: its replacement needs API 30
    public void getLocation(boolean single, LocationParams params, LocationResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (!manager.isProviderEnabled(provider)) continue;
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    main.post(() -> listener.onResult(last));
                } else {
                    manager.requestSingleUpdate(provider, listener::onResult, Looper.getMainLooper());
                }
                return;
            }
        } catch (SecurityException e) {
            // no location permission: answered with no location below
        }
        main.post(() -> listener.onResult(null));
    }
}
