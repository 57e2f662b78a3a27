/*
 * Answers Play services location calls from Robolectric's LocationManager, so GPS fixes set there
 * reach the app's fused client and settings check.
 */
package com.calvoria.biotworld.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Google Play services' location (the fused location provider and the location
 * settings check), which this machine lacks: a Robolectric shadow of LocationServices whose
 * clients answer from the phone's own LocationManager, so that Robolectric's ShadowLocationManager
 * is the GPS. The settings are satisfied while the GPS provider is on. Use it with
 * {@code @Config(shadows = ShadowLocationServices.class, instrumentedPackages = "com.google.android.gms.location")}.
 * Only the calls the app makes are answered.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Map<LocationCallback, LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(ShadowLocationServices.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName() + (args == null ? 0 : args.length)) {
                        case "getLastLocation0":
                            // Only GPS's last known fix is returned, whereas the real fused
                            // provider also draws on other sources.
                            return Tasks.forResult(gps.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "requestLocationUpdates3":
                            LocationCallback callback = (LocationCallback) args[1];
                            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                            listeners.put(callback, listener);
                            // The LocationRequest in args[0] is ignored, so every GPS update is
                            // forwarded with no interval or priority applied.
                            gps.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, (Looper) args[2]);
                            return Tasks.forResult(null);
                        case "removeLocationUpdates1":
                            LocationListener removed = listeners.remove(args[0]);
                            if (removed != null) gps.removeUpdates(removed);
                            return Tasks.forResult(null);
                        default:
                            throw new UnsupportedOperationException(method.toString());
                    }
                });
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        LocationManager gps = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return (SettingsClient) Proxy.newProxyInstance(ShadowLocationServices.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("checkLocationSettings")) throw new UnsupportedOperationException(method.toString());
                    if (gps.isProviderEnabled(LocationManager.GPS_PROVIDER))
                        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, null)));
                    // A disabled GPS always fails with SETTINGS_CHANGE_UNAVAILABLE, where the real
                    // check typically gives a resolvable RESOLUTION_REQUIRED.
                    return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
                });
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return getSettingsClient((Context) activity);
    }
}
