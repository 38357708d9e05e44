/*
 * Stand-in for the FastLocation library (cn.bingerz.android.fastlocation), which no registry
 * serves. It has only the members this app calls.
 */
package cn.bingerz.android.fastlocation;

import android.location.Location;

/** Receives the result of FastLocation.getLocation on the main thread. */
public interface LocationResultListener {

    /** Called with the location found, or with null when none could be obtained. */
    void onResult(Location location);
}
