/*
 * Lets the user end the working day at a chosen time from a dialog-sized screen. On creation it
 * loads the day's base punch (identifier 80). Once that loads, setupDayEndPicker either closes at
 * once because the day is already ended, or seeds the time picker and wires the submit button.
 * Submitting validates the time, asks for confirmation and records punchTime. It then goes through
 * the permission check, the location-settings check and a GeolocationService start. The first fix
 * reaching onLocationChanged while pendingPunch is set runs submitPunch, which resolves the
 * address and posts the end-day punch (identifier 81). A 200 reply returns RESULT_OK.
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;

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
import com.calvoria.biotworld.custom.MyTimePickerNew;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.dialog.LocationListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.TextListener;
import com.calvoria.biotworld.gps.GeolocationService;
import com.calvoria.biotworld.model.GeoTrackingRequest;
import com.calvoria.biotworld.model.response.GetBaseGeoPunch;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class EndDayActivity extends AppCompatActivity implements ApiCallback,
		LocationListener {


	/**
	 * Set to this in initViews and passed to every ApiClient and AppUtils call.
	 */
	Context context;
	RippleView cancelRipple, submitRipple;
	/**
	 * Null until the identifier-80 reply is parsed; setupDayEndPicker and submitPunch both read
	 * it, so neither may run before that reply.
	 */
	GetBaseGeoPunch basePunch;
	/**
	 * Kept in a field so the same intent is used to start and to stop GeolocationService.
	 */
	Intent geoIntent;

	MyTimePickerNew timePicker;
	/**
	 * Latest fix delivered by GeolocationService; while it is null, submitPunch waits for a fix
	 * instead of posting.
	 */
	Location location;
	/**
	 * Armed whenever a fix is awaited for a submission. onLocationChanged submits only while it is
	 * true, and submitPunch returns early when it is false, so one armed flow posts at most one
	 * punch.
	 */
	boolean pendingPunch = false;
	/**
	 * Chosen end time in dateTimeMinutes format, fixed when the user confirms and sent as
	 * dt_punch_date.
	 */
	String punchTime = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_end_day);
		// Stretches the window to full width and content height so the activity shows as a panel.
		getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.WRAP_CONTENT);
		initViews();
	}

	@Override
	public void onProviderChanged(String message) {
		// Re-enables submit after a provider message so the user can start the flow again.
		AppUtils.dismissProgress();
		submitRipple.setEnabled(true);
		AppUtils.showAlert(context, message);
	}

	@Override
	public void onLocationChanged(Location location) {
		this.location = location;

		submitRipple.setEnabled(true);
		// submitPunch reads pendingPunch itself, so the flag must still be set when it is called;
		// clearing it afterwards stops later fixes from calling it again.
		if (pendingPunch) {
			submitPunch();
			pendingPunch = false;
		}
	}

	// LOAD BASE PUNCH
	public void fetchBaseGeoPunch() {
		// Identifier 80 routes the reply to the base-punch case in onApiResponse.
		ApiClient.getBaseGeoPunch(context, 80,
				DateFormats.dateOnly.format(new Date()), this);
	}

	/**
	 * Posts today's date under identifier 82; case 82 of onApiResponse then moves the picker to
	 * the server's time. A failure while building the JSON is only printed, and the picker keeps
	 * the shift-end time.
	 */
	public void fetchServerTime() {
		try {
			JSONObject object = new JSONObject();
			object.put("current_date", DateFormats.dateOnly.format(new Date()));
			ApiClient.sendPost(context, 82, object,
					this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Runs only from case 80 after a 200 reply, so basePunch is set here.
	 */
	public void setupDayEndPicker() {
		// A day already ended needs no input: the screen reports RESULT_OK and closes.
		if (basePunch.isIsDayEnd()) {
			setResult(RESULT_OK);
			finish();
			return;
		}
		Calendar shiftStart = Calendar.getInstance();
		Calendar shiftEnd = Calendar.getInstance();
		// If either shift time fails to parse, that calendar keeps the current moment from
		// getInstance.
		try {
			SimpleDateFormat format = DateFormats.dateTimeMinutes;
			shiftStart.setTime(format.parse(basePunch
					.getShiftStartTime()));
			shiftEnd.setTime(format.parse(basePunch
					.getShiftEndTime()));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		//set initial end day time
		Calendar now = Calendar.getInstance();
		// Minutes since midnight, e.g. 17:45 gives 17*60+45 = 1065.
		int currentMinutes = (now.get(Calendar.HOUR_OF_DAY) * 60)
				+ now.get(Calendar.MINUTE);

		// Before shift end the picker shows the current time. At or after it the picker shows the
		// shift end, e.g. 18:30 gives 1110, and the server time is also requested; its reply
		// overwrites that value.
		if (now.before(shiftEnd)) {
			timePicker.setTime(currentMinutes);
		} else {
			int shiftEndTime = (shiftEnd.get(Calendar.HOUR_OF_DAY) * 60)
					+ shiftEnd.get(Calendar.MINUTE);
			timePicker.setTime(shiftEndTime);
			fetchServerTime();
		}
		submitRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				// Recomputed on each tap, so the future-time check uses the moment of the click
				// rather than when the picker was set up.
				Calendar now = Calendar.getInstance();
				int hours = shiftStart.get(Calendar.HOUR_OF_DAY);
				int minutes = shiftStart.get(Calendar.MINUTE);

				int currentMinutes = (now.get(Calendar.HOUR_OF_DAY) * 60)
						+ now.get(Calendar.MINUTE);

				// Example: the picker at 1080 (18:00) tapped at 17:45 (1065) is rejected.
				if (timePicker.getTime() > currentMinutes) {
					AppUtils.showAlert(context,
							"Future time is not allowed!");
					return;
				}

				// Builds today's midnight plus the picker minutes and compares it with the full
				// parsed shift start, date included.
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.HOUR_OF_DAY, 0);
				cal.set(Calendar.MINUTE, 0);
				cal.set(Calendar.SECOND, 0);
				cal.add(Calendar.MINUTE, timePicker.getTime());
				if (cal.before(shiftStart)) {
					AppUtils.showAlert(context,
							"Please select time later than shift start time");
					return;
				}
				// The confirmation is offered only when hasMockLocationApps reports false;
				// otherwise the tap does nothing in this method.
				if (!AppUtils.hasMockLocationApps(context)) {
					AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to end your day?"
							, "Yes", "No",
							new PageEventListener() {
								@Override
								public void onPositiveClicked(int requestCode) {
									// Combines today's date with the hour and minute derived from
									// the picker minutes, seconds zeroed, before formatting
									// punchTime.
									now.set(Calendar.HOUR_OF_DAY, AppUtils.getHoursFromMinutes(timePicker.getTime()));
									now.set(Calendar.MINUTE, AppUtils.getMinutes(timePicker.getTime()));
									now.set(Calendar.SECOND, 0);
									punchTime = DateFormats.dateTimeMinutes.format(now.getTime());
									requestLocationPermission();
								}
							}, 0, true);
				}
			}
		});
	}

	/**
	 * Submit is disabled on grant so repeated taps cannot start parallel flows; it is re-enabled
	 * on a settings failure, a declined dialog, a provider message, an error or a new fix.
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
	 * Asks Play Services whether the device settings satisfy a high-accuracy request; success
	 * starts tracking, and failure goes to onLocationSettingsFailure.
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
	 * A resolvable failure opens the system dialog through permissionLauncher; any other failure
	 * re-enables submit and tells the user to enable location.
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
			AppUtils.showAlert(context, "Unable to turn on location. Please enable it in settings.");
		}
	}

	/**
	 * Registered in a field initializer, during construction, because the Activity Result API
	 * needs registration before the activity starts. OK from the dialog starts tracking; anything
	 * else re-enables submit.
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
	 * Stops any running GeolocationService, starts it again with this activity as listener and
	 * host, and arms pendingPunch so the next fix submits.
	 */
	private void startGeolocation() {
		toggleGeolocation(false);
		updateGeolocationService(true, true);
		pendingPunch = true;
	}

	private void toggleGeolocation(boolean status) {
		updateGeolocationService(status,true);
	}

	/**
	 * Does nothing without fine-location permission. A true status registers this activity with
	 * the service and starts it, as a foreground service from API 26; a false status stops it.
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
		// With no fix yet, this shows progress, restarts the service and arms the flag;
		// onLocationChanged calls back here when a fix arrives.
		if (location == null) {
			AppUtils.dismissProgress();
			AppUtils.showProgress(context, false);
			updateGeolocationService(true, true);
			pendingPunch = true;
			return;
		}

		if (!pendingPunch) return;

		// Cleared before the asynchronous address lookup so fixes arriving during it cannot post a
		// second punch.
		pendingPunch = false;
		AppUtils.showProgress(context, false);
		// The resolved address text becomes str_geo_location in every body sent below.
		AppUtils.getAddressFromLocation(context, location.getLatitude(),
				location.getLongitude(), new TextListener() {
					@Override
					public void onTextChanged(String text) {
						List<GeoTrackingRequest> points = new ArrayList<GeoTrackingRequest>();
						// An open meeting is ended first. The EM body is sent, and only a 200
						// reply sends the same body again with flag ED. Any other reply shows its
						// message, and it or an error sends no ED punch.
						boolean endMeeting = basePunch.isIsMeetingStart();
						// A JSON error while building a body is swallowed and no punch is sent.
						try {

							if (endMeeting) {
								final JSONObject meetingObject = new JSONObject();
								meetingObject.put("dt_punch_date", punchTime);
								meetingObject.put("timezone", AppUtils
										.getLoginInfo().getTimezone());
								meetingObject.put("int_latitude",
										location.getLatitude());
								meetingObject.put("int_longitude",
										location.getLongitude());
								meetingObject.put("str_geo_flag", "EM");
								meetingObject.put("str_geo_location", text);
								meetingObject.put("is_local_time", true);
								// end the meeting first, then the day
								ApiClient.saveGeoPunch(context,
										81, meetingObject,
										new ApiCallback() {
											@Override
											public void onApiResponse(int identifier, String response) {
												try {
													JSONObject object = new JSONObject(response);
													if (object.getInt("status_code") == 200) {
														meetingObject.put("str_geo_flag", "ED");
														// This reply goes to case 81 of this activity's
														// onApiResponse, which closes the screen.
														ApiClient.saveGeoPunch(context,
																81, meetingObject,
																EndDayActivity.this);
													} else {
														EndDayActivity.this.onApiResponse(identifier, response);
													}
												} catch (Exception ex) {}
											}
											@Override
											public void onError(int identifier, VolleyError exception) {
												EndDayActivity.this.onError(identifier, exception);
											}
										});
							} else {
								// Plain end-day body; unlike the meeting body it carries no
								// is_local_time key.
								final JSONObject Object = new JSONObject();
								Object.put("dt_punch_date", punchTime);
								Object.put("timezone", AppUtils.getLoginInfo().getTimezone());
								Object.put("int_latitude", location.getLatitude());
								Object.put("int_longitude", location.getLongitude());
								Object.put("str_geo_flag", "ED");
								Object.put("str_geo_location", text);
								ApiClient.saveGeoPunch(context,
										81, Object,
										EndDayActivity.this);
							}
						} catch (Exception e) {
						}
						points.add(new GeoTrackingRequest(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), text,"ED", punchTime,"","",""));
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
			case 82: // server time
				AppUtils.dismissProgress();
				try {
					// Expects data to be a JSON string whose time field is in hourMinute format; a
					// non-200 reply leaves the picker unchanged.
					JSONObject object = new JSONObject(response);
					if (object.getInt("status_code") == 200) {
						String data = object.getString("data");
						object = new JSONObject(data);
						String time = object.getString("time");
						timePicker.setTime(AppUtils.parseMinutes(time,
								DateFormats.hourMinute));
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				break;
			case 81: // punch submitted
				AppUtils.dismissProgress();
				try {
					JSONObject object = new JSONObject(response);
					// A 200 reply ends the day: the end-day reminder is cancelled and RESULT_OK
					// returned. Other codes show the server message and keep the screen open.
					if (object.getInt("status_code") == 200) {
						AppUtils.cancelEndDayReminder(context);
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
					// basePunch is assigned before the status check, so a non-200 reply that
					// carries data still replaces it.
					basePunch = AppUtils.getGson().fromJson(object.getString("data"),
							GetBaseGeoPunch.class);
					if (object.getInt("status_code") == 200) {
						// Caches the raw data under BASE_OUTDOOR_PUNCH before the picker is set
						// up.
						AppConfig.putString("BASE_OUTDOOR_PUNCH", object.getString("data"));
						setupDayEndPicker();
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


	/**
	 * The base-punch request starts here, but the submit listener is attached only in
	 * setupDayEndPicker, so the submit button has no action until a 200 base-punch reply arrives.
	 */
	public void initViews() {
		context = this;
		geoIntent = new Intent(context, GeolocationService.class);
		cancelRipple = (RippleView) findViewById(R.id.rplCancel);
		submitRipple = (RippleView) findViewById(R.id.rplSubmit);
		timePicker = (MyTimePickerNew) findViewById(R.id.timePicker);
		fetchBaseGeoPunch();
		cancelRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				// Cancel reports RESULT_CANCELED without contacting the server.
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}
}
