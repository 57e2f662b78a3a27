package com.calvoria.biotworld.dialog;

import android.location.Location;

// No-op helpers for LocationListener.
public final class LocationDispatcher {
    /**
     * Both methods are empty, so the location, update count and provider are discarded.
     */
    public static void dispatchLocation(LocationListener listener, Location location, int updateCount) {
    }

    public static void dispatchProvider(LocationListener listener, String provider) {
    }
}
