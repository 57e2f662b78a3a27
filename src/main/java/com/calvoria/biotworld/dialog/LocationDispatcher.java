package com.calvoria.biotworld.dialog;

import android.location.Location;

// No-op helpers for LocationListener.
public final class LocationDispatcher {
    /**
     * Both methods are empty, so the location, period and provider are discarded.
     */
    public static void dispatchLocation(LocationListener listener, Location location, int periodMillis) {
    }

    public static void dispatchProvider(LocationListener listener, String provider) {
    }
}
