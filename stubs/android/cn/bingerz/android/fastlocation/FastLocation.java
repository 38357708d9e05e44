/*
 * Stand-in for the FastLocation library (cn.bingerz.android.fastlocation), which no registry
 * serves. It has only the members this app calls.
 */
package cn.bingerz.android.fastlocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

import cn.bingerz.android.fastlocation.location.LocationParams;

/**
 * Gets the device location from Android's LocationManager. The last known location is delivered
 * when there is one; otherwise one update is requested from an enabled provider. Results always
 * arrive on the main thread, null when no location can be had.
 */
public class FastLocation {
    private final Context context;
    private final LocationManager manager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FastLocation(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * With single true the listener gets one result. With single false it gets the last known
     * location (if any) and then every update at the params' interval and distance.
     */
    @SuppressWarnings("deprecation") // requestSingleUpdate: its replacement needs API 30
    public void getLocation(boolean single, LocationParams params, LocationResultListener listener) {
        if (manager == null || !hasPermission()) {
            deliver(listener, null);
            return;
        }
        if (params == null) {
            params = LocationParams.MEDIUM_ACCURACY;
        }
        List<String> providers = enabledProviders(params);

        Location last = lastKnown(providers);
        if (last != null) {
            deliver(listener, last);
            if (single) {
                return;
            }
        }

        for (String provider : providers) {
            try {
                Updates updates = new Updates(single, listener);
                if (single) {
                    manager.requestSingleUpdate(provider, updates, Looper.getMainLooper());
                } else {
                    manager.requestLocationUpdates(provider, params.getInterval(),
                            params.getDistance(), updates, Looper.getMainLooper());
                }
                return;
            } catch (SecurityException | IllegalArgumentException e) {
                // This provider may not be used (e.g. GPS with coarse permission only): try the next.
            }
        }
        if (last == null) {
            deliver(listener, null);
        }
    }

    private boolean hasPermission() {
        return granted(Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Enabled providers in order of preference for the requested accuracy. */
    private List<String> enabledProviders(LocationParams params) {
        String first = LocationManager.NETWORK_PROVIDER;
        String second = LocationManager.GPS_PROVIDER;
        if (params.isPreferGps()) {
            first = LocationManager.GPS_PROVIDER;
            second = LocationManager.NETWORK_PROVIDER;
        }
        List<String> enabled = manager.getProviders(true);
        List<String> result = new ArrayList<>();
        if (enabled.contains(first)) {
            result.add(first);
        }
        if (enabled.contains(second)) {
            result.add(second);
        }
        return result;
    }

    /** The newest last known location among the given providers, or null. */
    private Location lastKnown(List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // Skip a provider this app may not read.
            }
        }
        return best;
    }

    private void deliver(LocationResultListener listener, Location location) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onResult(location));
    }

    /** Forwards updates to the listener; these already arrive on the main looper. */
    private final class Updates implements LocationListener {
        private final boolean single;
        private final LocationResultListener listener;

        Updates(boolean single, LocationResultListener listener) {
            this.single = single;
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (listener != null) {
                listener.onResult(location);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            // A single request would never be answered now, so end it with no location.
            if (single) {
                manager.removeUpdates(this);
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        @SuppressWarnings("deprecation") // still abstract before API 29
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
