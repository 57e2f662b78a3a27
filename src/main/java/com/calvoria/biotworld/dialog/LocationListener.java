/*
 * Only onLocationChanged must be implemented; accuracy updates with a count and provider changes
 * do nothing unless overridden.
 */
package com.calvoria.biotworld.dialog;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);

    default void onLocationAccuracy(Location location, int updateCount) {
    }

    default void onProviderChanged(String provider) {
    }
}
