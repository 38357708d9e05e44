/*
 * Stand-in for the FastLocation library (cn.bingerz.android.fastlocation), which no registry
 * serves. It has only the members this app calls.
 */
package cn.bingerz.android.fastlocation.location;

/** How accurate and how frequent the requested location updates should be. */
public final class LocationParams {

    /** Prefers the network provider, falling back to GPS; updates every 10 s when repeating. */
    public static final LocationParams MEDIUM_ACCURACY = new LocationParams(false, 10000L, 0f);

    private final boolean preferGps;
    private final long interval;
    private final float distance;

    private LocationParams(boolean preferGps, long interval, float distance) {
        this.preferGps = preferGps;
        this.interval = interval;
        this.distance = distance;
    }

    /** True to try GPS before the network provider; false for the other way round. */
    public boolean isPreferGps() {
        return preferGps;
    }

    /** Minimum time between repeating updates, in milliseconds. */
    public long getInterval() {
        return interval;
    }

    /** Minimum distance between repeating updates, in meters. */
    public float getDistance() {
        return distance;
    }
}
