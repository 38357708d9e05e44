/*
 * Stand-in for the FastLocation library (cn.bingerz.android.fastlocation), which no registry
 * serves. It has only the members this app calls.
 */
package cn.bingerz.android.fastlocation.location;

/** How accurate the requested location should be. */
public final class LocationParams {

    /** The network provider first, then GPS. */
    public static final LocationParams MEDIUM_ACCURACY = new LocationParams();

    private LocationParams() {
    }
}
