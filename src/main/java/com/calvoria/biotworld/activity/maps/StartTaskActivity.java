/*
 * Confirms the start of a task or day: the user enters a remark, and the screen records a geo
 * punch at the current location. On open it parses a cached base punch from the BASE_GEO_PUNCH
 * extra and fetches today's from the server as request 80. If a meeting has already started, it
 * closes with RESULT_OK. Submit validates the remark, asks for fine location permission, checks
 * location settings and then restarts GeolocationService with this activity as its listener. The
 * next fix is reverse-geocoded and posted as request 81, and a 200 status closes with RESULT_OK.
 */
package com.calvoria.biotworld.activity.maps;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;

import com.andexert.library.RippleView;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.LocationDispatcher;
import com.calvoria.biotworld.dialog.LocationListener;
import com.calvoria.biotworld.dialog.TextListener;
import com.calvoria.biotworld.gps.GeolocationService;
import com.calvoria.biotworld.model.response.GetBaseGeoPunch;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.Date;

import org.json.JSONObject;

public class StartTaskActivity extends androidx.appcompat.app.AppCompatActivity implements ApiCallback, LocationListener {
    Context context;

    RippleView submitButton, cancelButton;

    GetBaseGeoPunch basePunch;

    TextInputLayout remarkLayout;

    EditText remarkInput;

    Intent geoIntent;

    /**
     * Set while a location fix should trigger a punch. It is cleared as the punch starts, so later
     * fixes do not post it again.
     */
    boolean waitingForLocation = false;

    /**
     * Latest fix reported to this activity. While it is null, submitGeoPunch restarts tracking
     * instead of posting.
     */
    Location lastLocation;

    /**
     * Receives the outcome of the system prompt that turns location on. It is registered as a
     * field initializer because registerForActivityResult must be called before the activity is
     * started.
     */
    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> locationPermissionLauncher =
            registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(),
                    new androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                        @Override
                        public void onActivityResult(androidx.activity.result.ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                // Location settings resolved, start tracking
                                startGeolocationTracking();
                            } else {
                                // Resolution not completed, re-enable button
                                submitButton.setEnabled(true);
                            }
                        }
                    });

    /**
     * Asks whether device settings satisfy a high-accuracy request; priority 100 is
     * LocationRequest.PRIORITY_HIGH_ACCURACY. Success starts tracking and failure goes to
     * onLocationSettingsFailure. Both listeners are bound to this activity, so they are dropped
     * once it stops.
     */
    private void requestLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(100);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationSettingsRequest settingsRequest = builder.build();
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest);

        task.addOnSuccessListener(this, this::onLocationSettingsSuccess);
        task.addOnFailureListener(this, this::onLocationSettingsFailure);
    }


    private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
        startGeolocationTracking();
    }

    /**
     * Only a ResolvableApiException failure launches the settings prompt; any other failure starts no tracking.
     */
    private void onLocationSettingsFailure(Exception e) {
        if (e instanceof ResolvableApiException) {
            try {
                ResolvableApiException apiException = (ResolvableApiException) e;
                androidx.activity.result.IntentSenderRequest request = new androidx.activity.result.IntentSenderRequest.Builder(apiException.getResolution()).build();
                locationPermissionLauncher.launch(request);
            } catch (Exception ex) {
                // Submit was disabled in onGranted, so any failure here must re-enable it or the
                // user is stuck.
                submitButton.setEnabled(true);
            }
        } else {
            submitButton.setEnabled(true);
        }
    }

    /**
     * Stops and then starts the service so it begins a fresh run with this activity registered. It
     * then marks that the next fix should be punched.
     */
    private void startGeolocationTracking() {
        setGeolocationTracking(false);
        setGeolocationTracking(true);
        waitingForLocation = true;
    }

    private void setGeolocationTracking(boolean activate) {
        toggleGeolocationService(activate, true);
    }

    /**
     * Returns silently without fine location permission. The intent is built once and reused, so
     * stopService targets the same service that was started.
     */
    private void toggleGeolocationService(boolean activate, boolean showProgressBar) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (geoIntent == null) {
            geoIntent = new Intent(context, GeolocationService.class);
        }

        try {
            if (activate) {

                // Registers this activity statically with the service before starting it.
                GeolocationService.setPrimaryListener(this);
                GeolocationService.setHostActivity(this);

                // From Android O, background service starts are restricted, so
                // startForegroundService is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(geoIntent);
                } else {
                    context.startService(geoIntent);
                }

            } else {
                context.stopService(geoIntent);
            }
        } catch (Exception e) {
            // Start or stop failures are only logged; callers still set waitingForLocation
            // afterwards.
            e.printStackTrace();
        }

    }

    /**
     * Request code 80 is handled by case 80 in onApiResponse.
     */
    public void requestBaseGeoPunch() {
        ApiClient.getBaseGeoPunch(context, 80, DateFormats.dateOnly.format(new Date()), this);
    }

    public void finishIfMeetingStarted() {
        // Leaves the screen open when no meeting has started, so the user can still submit.
        if (basePunch.isIsMeetingStart()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Does nothing while the remark is empty. Once permission is granted, submit stays disabled
     * until a location fix, a provider event or a failed settings check re-enables it.
     */
    public void requestLocationPermission() {
        if (validateRemark()) {

            com.nabinbhandari.android.permissions.PermissionHandler permissionsListener = new com.nabinbhandari.android.permissions.PermissionHandler() {
                @Override
                public void onGranted() {
                    AppUtils.hideKeyboardFromView(remarkInput);
                    submitButton.setEnabled(false);
                    requestLocationUpdates();
                }
            };

            com.nabinbhandari.android.permissions.Permissions.check(
                    StartTaskActivity.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    "Location access is required for outdoor punch.",
                    new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"),
                    permissionsListener
            );
        }
    }

    public void submitGeoPunch() {
        // With no fix yet, it shows progress and starts the service again. The punch is then
        // posted from onLocationChanged when a fix arrives.
        if (lastLocation == null) {
            AppUtils.dismissProgress();
            AppUtils.showProgress(context, false);

            toggleGeolocationService(true, true);
            waitingForLocation = true;
            return;
        }


        // Only a pending request proceeds. The flag is cleared before the asynchronous geocode, so
        // a second call cannot post a duplicate.
        if (!waitingForLocation) {
            return;
        }

        waitingForLocation = false;

        AppUtils.showProgress(context, false);

        // The resolved address text becomes str_geo_location. lastLocation is read again inside
        // the callback, so a fix that arrives meanwhile supplies the coordinates.
        AppUtils.getAddressFromLocation(context, lastLocation.getLatitude(), lastLocation.getLongitude(), new TextListener() {
            @Override
            public void onTextChanged(String text) {
                try {
                    JSONObject object = new JSONObject();
                    // The punch time is the device clock when the address returns, formatted to
                    // minutes, and is_local_time is sent as false.
                    object.put("dt_punch_date", DateFormats.dateTimeMinutes.format(new Date()));
                    object.put("timezone", AppUtils.getLoginInfo().getTimezone());
                    object.put("int_latitude", lastLocation.getLatitude());
                    object.put("int_longitude", lastLocation.getLongitude());
                    // "SM" is sent when the base punch says the day has started, otherwise "SD".
                    object.put("str_geo_flag", basePunch.isIsDayStart() ? "SM" : "SD");
                    object.put("str_geo_location", text);
                    object.put("is_local_time", false);
                    object.put("str_geo_remark", remarkInput.getText().toString().trim());

                    // Request code 81 is handled by case 81 in onApiResponse.
                    ApiClient.saveGeoPunch(context, 81, object, StartTaskActivity.this);
                } catch (Exception e) {
                }
            }
        });


    }

    @Override
    public void onError(int requestCode, VolleyError volleyError) {
        // Requests 80 and 81 both get the same toast on failure.
        AppUtils.dismissProgress();
        AppUtils.showToast(context, "Server not responding, please try again after few moments", Toast.LENGTH_LONG);
    }

    @Override
    public void onServiceUnavailable(int requestCode, String message) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, message);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Every fix is stored and re-enables submit; a pending request is then sent at once.
        lastLocation = location;
        submitButton.setEnabled(true);

        if (waitingForLocation) {
            submitGeoPunch();
            waitingForLocation = false;
        }
    }

    public boolean validateRemark() {
        // Only an exactly empty remark fails. A remark of spaces passes and is sent trimmed to an
        // empty string.
        if (remarkInput.getText().toString().isEmpty()) {
            remarkLayout.setError(remarkLayout.getHint() + " can't be empty");
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onApiResponse(int requestCode, String r) {
        // Progress is dismissed for every response before dispatching on the request code.
        AppUtils.dismissProgress();

        switch (requestCode) {
            case 80: {
                AppUtils.dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    // basePunch is replaced before the status check, so even a non-200 reply
                    // updates it. A parse error leaves the previous value.
                    basePunch = AppUtils.getGson().fromJson(jsonObject.getString("data"), GetBaseGeoPunch.class);

                    if (jsonObject.getInt("status_code") == 200) {
                        // Only a 200 reply caches the raw data under BASE_OUTDOOR_PUNCH.
                        AppConfig.putString("BASE_OUTDOOR_PUNCH", jsonObject.getString("data"));
                        finishIfMeetingStarted();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case 81: {
                AppUtils.dismissProgress();
                AppUtils.dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(r);
                    new com.google.gson.Gson();

                    // Only status 200 closes with RESULT_OK, which StartEndActivity passes on when
                    // it launched this screen. Otherwise the server message is shown and the
                    // screen stays open.
                    if (jsonObject.getInt("status_code") == 200) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        AppUtils.dismissProgress();
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }


    }

    public void initViews() {
        context = this;

        cancelButton = (RippleView) findViewById(R.id.rplCancel);
        submitButton = (RippleView) findViewById(R.id.rplSubmit);

        remarkLayout = (TextInputLayout) findViewById(R.id.input_remark);
        remarkInput = (EditText) findViewById(R.id.etRemark);

        cancelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                finish();
            }
        });

        submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {

                // Without a base punch, another fetch starts and the user is told to retry; no
                // punch is attempted.
                if (basePunch == null) {
                    requestBaseGeoPunch();
                    AppUtils.showToast(context, "Server not responding, please try again after few moments", Toast.LENGTH_LONG);
                } else {
                    if (!basePunch.isIsMeetingStart()) {
                        requestLocationPermission();
                    } else {

                        // The toast reports an ended day when isIsDayEnd is set, otherwise a task
                        // in progress, and then the screen closes.
                        AppUtils.showToast(context, basePunch.isIsDayEnd() ? "Your day has already been ended." : "Task is already in progress..", Toast.LENGTH_LONG);
                        finish();

                    }
                }
            }
        });

        try {

            Bundle extras = getIntent().getExtras();

            // Fills basePunch from the cached extra so submit can work before request 80 returns.
            // Missing extras are caught and leave it null.
            basePunch = AppUtils.getGson().fromJson(extras.getString("BASE_GEO_PUNCH", ""), GetBaseGeoPunch.class);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always refreshes from the server; the reply overwrites the value taken from the extra.
        requestBaseGeoPunch();

    }

    @Override
    public void onProviderChanged(String provider) {
        // A provider change ends the progress display, re-enables submit and shows the provider
        // text as an alert. waitingForLocation stays set, so a later fix still posts the punch.
        AppUtils.dismissProgress();
        submitButton.setEnabled(true);
        AppUtils.showAlert(context, provider);
    }

    @Override
    public void onLocationAccuracy(Location location, int updateCount) {
        // Accuracy updates are passed on to LocationDispatcher along with their update count.
        LocationDispatcher.dispatchLocation(this, location, updateCount);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_task);
        // Full width and only as tall as its content, like SnoozeActivity's window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        initViews();
    }

}
