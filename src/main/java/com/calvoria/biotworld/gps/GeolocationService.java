/*
 * Runs a foreground service that fetches one location fix for listeners registered through the
 * static setters. onCreate posts the required notification, shows a progress dialog on the host
 * activity and requests high-accuracy updates. Each update keeps the better of it and the stored
 * fix and reports progress to the primary listener; once a fix is accurate enough or enough
 * updates arrive, the stored fix goes once to both listeners and the service stops. Host activity
 * and listeners are static and cleared on stop, so they must be set before each start.
 */
package com.calvoria.biotworld.gps;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.andexert.library.RippleView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.LocationListener;
import com.calvoria.biotworld.utility.AppUtils;

public class GeolocationService extends Service {

    /**
     * Needed only for the dialog; when null or destroyed, no dialog is shown.
     */
    private static Activity hostActivity;
    private FusedLocationProviderClient locationClient;

    /**
     * Counts callbacks for the current run and is reset by cleanup; finished is set by
     * deliverLocation and never reset here, so one service instance delivers at most once.
     */
    private int updateCount = 0;
    private boolean finished = false;

    private Dialog fetchingDialog;
    /**
     * Static, so it outlives the service and a new run compares its first fix against the previous
     * run's best.
     */
    public static Location lastLocation;

    /**
     * The primary listener gets progress, the final fix and errors; the secondary gets only the
     * final fix and errors.
     */
    static LocationListener primaryListener;
    static LocationListener secondaryListener;

    private boolean stringEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            updateCount++;
            // The stored fix changes only when isBetterLocation accepts the new one, so a worse
            // later fix does not replace it.
            if (isBetterLocation(locationResult.getLastLocation(), lastLocation))
                lastLocation = locationResult.getLastLocation();

            if (primaryListener != null)
                primaryListener.onLocationAccuracy(locationResult.getLastLocation(), updateCount);

            // Stops on the sixth callback or once the newest fix reports 100 m or better; a third
            // fix at 80 m ends the run, yet what is delivered is the stored best, which may be a
            // different fix.
            if (updateCount > 5 || locationResult.getLastLocation().getAccuracy() <= 100) {
                // Must run before cleanup, which nulls both listeners.
                deliverLocation();
                cleanup();
            }
        }
    };

    /**
     * The dialog is not cancelable, so this button is how the user closes it; after delivery it
     * only closes the dialog, otherwise the run is reported as cancelled and the service stops.
     */
    private void onCancelClicked(RippleView rippleView) {
        fetchingDialog.dismiss();

        if (!finished)
            reportError("Location fetching operation has been cancelled.", true);
    }

    private void requestLocationUpdates() {
        // Updates every 2 s, at most every 1 s, and only after 50 m of movement.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(2000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setSmallestDisplacement(50);

        // Shown before the permission check, so on denial the dialog appears and is then dismissed
        // by cleanup through reportError.
        showFetchingDialog();
        // Fails only when both fine and coarse permission are missing; either one is enough.
        if (ContextCompat.checkSelfPermission(GeolocationService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(GeolocationService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            reportError("Location Permission is not allowed", true);
            return;
        }

        // Called from onCreate, so this is the main looper and callbacks run on the thread that
        // owns the dialog.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Passes the reason to both listeners through onProviderChanged without delivering a location;
     * every shown call passes true, so errors end the run.
     */
    private void reportError(String reason, boolean stopSelf) {
        if (primaryListener != null)
            primaryListener.onProviderChanged(reason);

        if (secondaryListener != null)
            secondaryListener.onProviderChanged(reason);

        if (stopSelf)
            cleanup();
    }

    public static void setSecondaryListener(LocationListener listener) {
        secondaryListener = listener;
    }

    public static void setHostActivity(Activity activity) {
        GeolocationService.hostActivity = activity;
    }

    public static void setPrimaryListener(LocationListener listener) {
        primaryListener = listener;
    }

    /**
     * Clears the static host and listeners, stops updates and the service, then resets the count;
     * the dialog is dismissed in its own try block so a failure while stopping still lets it
     * close.
     */
    private void cleanup() {
        try {
            primaryListener = null;
            secondaryListener = null;
            hostActivity = null;

            removeLocationUpdates();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                stopForeground(true);
            stopSelf();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (fetchingDialog != null && fetchingDialog.isShowing())
                fetchingDialog.dismiss();
        } catch (Exception e) {

        }

        updateCount = 0;
    }

    /**
     * Failures here are swallowed so cleanup can continue.
     */
    private void removeLocationUpdates() {

        try {
            locationClient.removeLocationUpdates(locationCallback);
        } catch (Exception e) {

        }
    }

    /**
     * Synchronized and guarded by finished so the listeners are called at most once; each is
     * nulled right after its call.
     */
    public synchronized void deliverLocation() {
        if (finished)
            return;

        finished = true;

        if (primaryListener != null) {
            primaryListener.onLocationChanged(lastLocation);
            primaryListener = null;
        }

        if (secondaryListener != null) {
            secondaryListener.onLocationChanged(lastLocation);
            secondaryListener = null;
        }
    }

    /**
     * Accepts a more accurate fix, a newer fix that is not less accurate, or a newer same-provider
     * fix at most 200 m less accurate. With the best at 30 m: a newer same-provider fix at 50 m
     * gives delta 20 and is accepted, one at 250 m gives 220 and is rejected, and an older fix at
     * 10 m is accepted.
     */
    protected boolean isBetterLocation(Location location, Location currentBestLocation) {
        if (currentBestLocation == null) {
            return true;
        }


        boolean isNewer = location.getTime() - currentBestLocation.getTime() > 0;

        // The int cast truncates, so a 0.5 m difference counts as equal accuracy.
        int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isMuchLessAccurate = accuracyDelta > 200;


        boolean isFromSameProvider = stringEquals(location.getProvider(), currentBestLocation.getProvider());


        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isMuchLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created first because requestLocationUpdates, called at the end of onCreate, uses it.
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        Notification notification;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = "com.calvoria.biot";
            String channelName = "Biot background service";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            notification = notificationBuilder.setContentTitle(getString(R.string.app_name))
                    .setContentText("Biot is using GPS service of phone")
                    .setAutoCancel(true)
                    .build();
        } else {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, getApplicationContext().getPackageName())
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Biot is using GPS service of phone")
                    .setPriority(0)
                    .setAutoCancel(true);
            notification = mBuilder.build();
        }

        // Foreground before updates start; cleanup undoes it with stopForeground and stopSelf.
        startForeground(1, notification);

        requestLocationUpdates();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces any showing dialog, sizes the new one to full screen width, centres it over a 50%
     * dim, fills the two help links from HTML string resources and wires the cancel button to
     * onCancelClicked.
     */
    public void showFetchingDialog() {
        if (hostActivity == null || hostActivity.isDestroyed()) {
            AppUtils.logDebug("GEOLOC", "Destroyed. Return");
            return;
        }

        if (fetchingDialog != null && fetchingDialog.isShowing()) {
            AppUtils.logDebug("GEOLOC", "Dismiss old");
            fetchingDialog.dismiss();
        }

        fetchingDialog = new Dialog(hostActivity);
        fetchingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fetchingDialog.setCancelable(false);
        fetchingDialog.setContentView(R.layout.dialog_fetching_location);

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(hostActivity);
        fetchingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        fetchingDialog.getWindow().getAttributes().width = displayMetrics.widthPixels;

        Window window = fetchingDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.dimAmount = 0.5f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        fetchingDialog.show();

        AppUtils.logDebug("GEOLOC", "Shown");

        RippleView rplCancel = fetchingDialog.findViewById(R.id.rplCancel);
        RippleView rplLink1 = fetchingDialog.findViewById(R.id.rplLink1),
                rplLink2 = fetchingDialog.findViewById(R.id.rplLink2);

        TextView tvLink1 = fetchingDialog.findViewById(R.id.tvLink1),
                tvLink2 = fetchingDialog.findViewById(R.id.tvLink2);

        fetchingDialog.findViewById(R.id.loTooLong).setVisibility(View.GONE);

        // The two-argument fromHtml exists from API 24; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvLink1.setText(Html.fromHtml(getString(R.string.tutorial_1), Html.FROM_HTML_MODE_COMPACT));
            tvLink2.setText(Html.fromHtml(getString(R.string.tutorial_2), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvLink1.setText(Html.fromHtml(getString(R.string.tutorial_1)));
            tvLink2.setText(Html.fromHtml(getString(R.string.tutorial_2)));
        }

        rplLink1.setOnRippleCompleteListener(rippleView -> AppUtils.openUrl(hostActivity, "https://support.google.com/maps/answer/2839911?hl=en&co=GENIE.Platform%3DAndroid#zippy=%2Ccalibrate-your-phone-or-tablet%2Cimprove-accuracy-of-your-location-with-live-view"));
        rplLink2.setOnRippleCompleteListener(rippleView -> AppUtils.openUrl(hostActivity, "https://forums.oneplus.com/threads/how-to-fix-google-maps-showing-wrong-gps-location-on-android.763311/"));
        rplCancel.setOnRippleCompleteListener(this::onCancelClicked);
    }
}
