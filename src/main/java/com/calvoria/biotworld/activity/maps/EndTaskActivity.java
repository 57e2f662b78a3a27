/*
 * Ends an open meeting by posting an EM geo punch at the current time and location. On creation it
 * loads the day's base punch (identifier 80). When no meeting is open it returns RESULT_OK at
 * once; otherwise it waits for submit. Submit checks for mock-location apps and for a loaded
 * basePunch, then runs the permission check, the location-settings check and a GeolocationService
 * start. The startPending flag, shared with onLocationChanged, makes the first fix call
 * submitPunch, which posts under identifier 81; a 200 reply closes with RESULT_OK.
 */
package com.calvoria.biotworld.activity.maps;

import android.Manifest;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.dialog.LocationListener;
import com.calvoria.biotworld.dialog.TextListener;
import com.calvoria.biotworld.gps.GeolocationService;
import com.calvoria.biotworld.model.response.GetBaseGeoPunch;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.Date;

import org.json.JSONObject;

public class EndTaskActivity extends AppCompatActivity implements ApiCallback,
		LocationListener {
	/**
	 * Set to this in initViews and used for all ApiClient and AppUtils calls.
	 */
	Context context;
	RippleView cancelRipple, submitRipple;
	/**
	 * One intent object shared by the start and stop calls on GeolocationService.
	 */
	Intent geoIntent;
	/**
	 * Null until GeolocationService delivers a fix, which makes submitPunch wait instead of
	 * posting.
	 */
	Location location;
	/**
	 * Null until the identifier-80 reply is parsed; the submit listener uses null to know the load
	 * has not arrived.
	 */
	GetBaseGeoPunch basePunch;

	/**
	 * Armed while a fix is awaited. onLocationChanged submits only while it is true, and
	 * submitPunch returns early when it is false, giving at most one post per armed flow.
	 */
	boolean startPending = false;
	String punchTime = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_end_task);
		getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		initViews();
	}

	@Override
	public void onProviderChanged(String message) {
		AppUtils.dismissProgress();
		submitRipple.setEnabled(true);
		AppUtils.showAlert(context, message);
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;

		submitRipple.setEnabled(true);
		// submitPunch checks startPending itself, so it must be called before the flag is cleared
		// here.
		if (startPending) {
			submitPunch();
			startPending = false;
		}
	}

	// LOAD BASE PUNCH
	public void fetchBaseGeoPunch() {
		ApiClient.getBaseGeoPunch(context, 80,
				DateFormats.dateOnly.format(new Date()), this);
	}

	/**
	 * With a meeting open the screen stays up for the user to submit. With none open there is
	 * nothing to end, so RESULT_OK is returned at once.
	 */
	public void onBasePunchLoaded() {
		boolean isMeetingStart = basePunch.isIsMeetingStart();

		if (isMeetingStart) {

		} else {
			setResult(RESULT_OK);
			finish();
		}
	}

	/**
	 * Disabling submit on grant blocks overlapping flows until a failure, error, provider message
	 * or fix re-enables it.
	 */
	public void requestLocationPermission() {
		Permissions.check(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, "Location access is required for outdoor punch.", new Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"),
				new PermissionHandler() {
					@Override
					public void onGranted() {
						submitRipple.setEnabled(false);
						checkLocationSettings();
					}
				});
	}

	/**
	 * High-accuracy settings check; success starts tracking, and failure may open the system
	 * resolution dialog.
	 */
	private void checkLocationSettings() {
		LocationRequest locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
		builder.setAlwaysShow(true);

		Task<LocationSettingsResponse> task =
				LocationServices.getSettingsClient(this).
						checkLocationSettings(builder.build());

		task.addOnSuccessListener(this, locationSettingsResponse -> {
			// GPS already on
			onLocationSettingsSuccess(locationSettingsResponse);
		});

		task.addOnFailureListener(this, e -> {
			// GPS OFF or settings not satisfied
			onLocationSettingsFailure(e);
		});
	}

	private void onLocationSettingsSuccess(LocationSettingsResponse locationSettingsResponse) {
		startGeolocation();
	}

	/**
	 * Resolvable failures open the system dialog; other failures only re-enable submit, with no
	 * alert in this screen.
	 */
	private void onLocationSettingsFailure(Exception e) {
		if (e instanceof ResolvableApiException) {
			try {
				ResolvableApiException apiEx = (ResolvableApiException) e;
				IntentSenderRequest intentRequest =
						new IntentSenderRequest.Builder(apiEx.getResolution())  // PendingIntent
								.build();

				permissionLauncher.launch(intentRequest);

			} catch (Exception sendEx) {
				// Opening settings failed
				submitRipple.setEnabled(true);
			}
		} else {
			submitRipple.setEnabled(true);
		}
	}

	/**
	 * Registered during construction as the Activity Result API requires; OK starts tracking,
	 * anything else re-enables submit.
	 */
	ActivityResultLauncher<IntentSenderRequest> permissionLauncher =
			registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {

				if (result.getResultCode() == RESULT_OK) {
					startGeolocation();
				} else {
					submitRipple.setEnabled(true);
				}
			});


	/**
	 * Restarts GeolocationService with this activity as listener and host, then arms startPending
	 * for the next fix.
	 */
	private void startGeolocation() {
		toggleGeolocation(false);
		updateGeolocationService(true, true);
		startPending = true;
	}

	private void toggleGeolocation(boolean status) {
		updateGeolocationService(status,true);
	}

	/**
	 * Silently skipped without fine-location permission; true starts the service (foreground from
	 * API 26), false stops it.
	 */
	private void updateGeolocationService(boolean status, boolean update) {
		Context appContext = this;
		if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
			return;

		if(geoIntent ==  null){
			geoIntent = new Intent(context, GeolocationService.class);
		}

		try {
			if (status)	{
				GeolocationService.setPrimaryListener(this);
				GeolocationService.setHostActivity(this);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
					appContext.startForegroundService(geoIntent);
				else
					appContext.startService(geoIntent);
			}
			else{
				appContext.stopService(geoIntent);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}


	// SUBMIT PUNCH
	public void submitPunch() {

		// No fix yet: show progress, start the service and arm the flag, then wait for
		// onLocationChanged.
		if (location == null) {
			AppUtils.dismissProgress();
			AppUtils.showProgress(context, false);
			updateGeolocationService(true, true);
			startPending = true;
			return;
		}

		if (!startPending) return;

		// Cleared before the asynchronous address lookup so late fixes cannot post a second punch.
		startPending = false;
		AppUtils.showProgress(context, false);
		AppUtils.getAddressFromLocation(context, location.getLatitude(),
				location.getLongitude(), new TextListener() {
					@Override
					public void onTextChanged(String text) {
						try {
							final JSONObject object = new JSONObject();
							// The punch time is the moment the address resolves, not a picked
							// time, and is_local_time is false.
							object.put("dt_punch_date", DateFormats.dateTimeMinutes.format(new Date()));
							object.put("timezone", AppUtils.getLoginInfo().getTimezone());
							object.put("int_latitude", location.getLatitude());
							object.put("int_longitude", location.getLongitude());
							object.put("str_geo_flag", "EM");
							object.put("str_geo_location", text);
							object.put("is_local_time", false);
							// The reply arrives in case 81 below; a JSON error above is swallowed
							// and nothing is posted.
							ApiClient.saveGeoPunch(context, 81, object, EndTaskActivity.this);
						} catch (Exception e) {
						}
					}
				});
	}

	@Override
	public void onError(int identifier, VolleyError exception) {
		AppUtils.dismissProgress();
		submitRipple.setEnabled(true);
		AppUtils.showAlert(context, "Something went wrong. Please try again.");
	}

	@Override
	public void onApiResponse(int identifier, String response) {
		AppUtils.dismissProgress();
		switch (identifier) {
			case 81: // punch submitted
				AppUtils.dismissProgress();
				AppUtils.dismissProgress();
				try {
					JSONObject object = new JSONObject(response);
					new Gson();
					// Only a 200 reply closes the screen; other codes show the server message and
					// leave submit enabled for another try.
					if (object.getInt("status_code") == 200) {
						setResult(RESULT_OK);
						finish();
					} else {
						AppUtils.dismissProgress();
						AppUtils.showAlert(context, object.getString("message"));
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			case 80: // base punch loaded
				AppUtils.dismissProgress();
				try {
					JSONObject object = new JSONObject(response);
					// Assigned before the status check, so a non-200 reply with data still
					// replaces basePunch.
					basePunch = AppUtils.getGson().fromJson(object.getString("data"),
							GetBaseGeoPunch.class);
					if (object.getInt("status_code") == 200) {
						AppConfig.putString("BASE_OUTDOOR_PUNCH", object.getString("data"));
						onBasePunchLoaded();
					} else {
						AppUtils.dismissProgress();
						AppUtils.showAlert(context, object.getString("message"));
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
		}
	}

	public void initViews() {
		context = this;
		geoIntent = new Intent(context, GeolocationService.class);
		cancelRipple = (RippleView) findViewById(R.id.rplCancel);
		submitRipple = (RippleView) findViewById(R.id.rplSubmit);

		fetchBaseGeoPunch();

		cancelRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});

		submitRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				if (!AppUtils.hasMockLocationApps(context)) {
					// A null basePunch means the base-punch reply has not been parsed, so the
					// request is sent again and the user is asked to retry.
					if (basePunch != null)
						requestLocationPermission();
					else {
						fetchBaseGeoPunch();
						AppUtils.showToast(context, "Server not responding, please try again after few moments", Toast.LENGTH_LONG);
					}
				}
			}
		});
	}
}
