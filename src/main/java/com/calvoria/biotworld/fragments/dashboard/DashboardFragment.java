/*
 * Runs an attendance dashboard screen. When the view is created it wires up the buttons and the
 * calendar, then requests dashboard stats, holidays and device access, and for geo-activated paid
 * users it also requests the day's outdoor punch state. Replies come back through onApiResponse,
 * keyed by request codes 5, 9, 68 and 80. Each branch fills one field (deviceAccess,
 * holidayGroups, dashboardData or basePunch) and redraws the matching views. Start-day, end-day
 * and task buttons open map activities, and the face and device punch cards open the camera or the
 * device-punch screen. The punchInProgress flag is shared by the camera launch, its result handler
 * and onResume, so a resume in the middle of a face punch does not reload the screen.
 */
package com.calvoria.biotworld.fragments.dashboard;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ProfileSettingsActivity;
import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceActivity;
import com.calvoria.biotworld.activity.maps.EndDayActivity;
import com.calvoria.biotworld.activity.maps.EndTaskActivity;
import com.calvoria.biotworld.activity.maps.StartTaskActivity;
import com.calvoria.biotworld.camerax.CameraActivity;
import com.calvoria.biotworld.custom.PageIndicatorDecoration;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.adapter.HolidayDashboardAdapter;
import com.calvoria.biotworld.binding.ActionItemBinding;
import com.calvoria.biotworld.binding.DashboardBinding;
import com.calvoria.biotworld.dialog.CalendarListener;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.TextListener;
import com.calvoria.biotworld.model.FacePunchRequest;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.EssDashboardResponse;
import com.calvoria.biotworld.model.response.GetBaseGeoPunch;
import com.calvoria.biotworld.model.response.GetHolidayDashboardResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, RippleView.OnRippleCompleteListener {

	/**
	 * Set from getActivity() in setupViews, so this stays null until onViewCreated has run. Every
	 * method that shows dialogs or calls the API depends on that order.
	 */
	Context context;
	NavigationActivity navigationActivity;
	/**
	 * Holds the inflated dashboard layout. Every view update in this class goes through it.
	 */
	DashboardBinding binding;
	ArrayList<String> tabTitles = new ArrayList<>();
	/**
	 * The last parsed code-68 reply. It is replaced even when its status is not 200, but
	 * populateStats only reads it after a 200.
	 */
	EssDashboardResponse dashboardData;
	/**
	 * Stays null until a code-80 reply with status 200 arrives. The task button treats null as
	 * "status not known yet" and reloads instead of opening a task screen.
	 */
	GetBaseGeoPunch basePunch;
	HolidayDashboardAdapter holidayAdapter;
	boolean startingTask = false;
	/**
	 * One inner list per page of the horizontal holiday pager. Each code-9 reply with status 200
	 * replaces the whole list.
	 */
	ArrayList<ArrayList<GetHolidayDashboardResponse.DashboardHoliday>> holidayGroups = new ArrayList<>();
	boolean punchInProgress = false;
	/**
	 * Written by the code-5 branch of onApiResponse and by the separate callback in
	 * refreshBleAndFace. Both device-punch paths need it to be non-null with a non-empty data
	 * list.
	 */
	DeviceAccessResponse deviceAccess;
    /**
     * Recomputed in refreshBleAndFace and read by updateAuthViews to pick which punch layout to
     * show.
     */
    boolean faceEnabled = false;
    boolean bleEnabled = false;
	/**
	 * Kept so that a later successful dashboard reply can dismiss it, and so that
	 * showSubscriptionExpired does not stack a second dialog while one is showing.
	 */
	Dialog subscriptionDialog;

	@Override
	public void onFilterBackPressed() {
		NavigationDispatcher.dispatchFilterBackPressed(this);
	}

	@Override
	public void onTitleChanged(String title) {
		NavigationDispatcher.dispatchSubtitle(this, title);
	}

	@Override
	public void onSubtitleChanged(String subtitle) {
		NavigationDispatcher.dispatchTitle(this, subtitle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Clears any views already in the container before inflating. The root is inflated with
		// attachToRoot false, because the fragment machinery attaches the returned view itself.
		container.removeAllViews();
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_ess, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getActivity().setTitle("Dashboard");
		setupViews();
	}

	/**
	 * Sends the whole device-access response, serialised to JSON, under DEVICE_LIST_RESPONSE. With
	 * no registered devices it shows an alert and opens nothing.
	 */
	void openDevicePunch(){
		if (deviceAccess != null && deviceAccess.getData() != null && deviceAccess.getData().size() > 0) {
			Bundle bundle = new Bundle();
			bundle.putString("DEVICE_LIST_RESPONSE", AppUtils.getGson().toJson(deviceAccess));
			AppUtils.startActivityTransition(navigationActivity, PunchOnDeviceActivity.class, false, false, bundle);
		} else AppUtils.showAlert(context, "No device is registered with this account.");
	}

    /**
     * The two flags ask the camera to capture on movement and mark the capture as a punch. The
     * result arrives in cameraLauncher, which hands it to onFaceAuthResult.
     */
    public void launchCameraPunch(){
        Intent intent = new Intent(navigationActivity, CameraActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("CAPTURE_ON_MOVEMENTS", true);
        bundle.putBoolean("IS_MAKING_PUNCH", true);
        intent.putExtras(bundle);
        cameraLauncher.launch(intent);
        // While this flag is true, onResume skips its reload and permission prompt, so coming back
        // from the camera does not race with the face-punch request. It is cleared when the camera
        // returns without a result or when the face-punch request completes.
        punchInProgress = true;
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed. The Activity Result API requires registration before the fragment reaches
     * STARTED.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        onFaceAuthResult(result);
    });

    /**
     * The result is ignored. State changes made in the task screens show up when onResume reloads
     * the dashboard.
     */
    ActivityResultLauncher<Intent> taskLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        
    });

    /**
     * Only RESULT_OK sends a punch. The photo, location and address are read from
     * CameraActivity's static fields. Location and address are sent only when hasLocation is
     * set.
     */
    private void onFaceAuthResult(ActivityResult result){
        // The flag stays true only on RESULT_OK, so onResume keeps skipping its reload until the
        // face-punch call finishes. A cancelled camera clears it at once.
        punchInProgress = result.getResultCode() == Activity.RESULT_OK;
        if (result.getResultCode() == Activity.RESULT_OK) {
            FacePunchRequest request;
            AppUtils.showProgress(context, "Authenticating Face...");
            if (CameraActivity.hasLocation) {
                request = new FacePunchRequest(CameraActivity.capturedPhoto, String.valueOf(AppUtils.getLoginInfo().getId()), CameraActivity.lastLocation.getLatitude(), CameraActivity.lastLocation.getLongitude(), CameraActivity.locationAddress);
            } else {
                request = new FacePunchRequest(CameraActivity.capturedPhoto, String.valueOf(AppUtils.getLoginInfo().getId()));
            }
            // This call has its own callback, so request code 113 never reaches the fragment's
            // onApiResponse switch.
            ApiClient.facePunch(context, 113, request, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestType, String message) {
                    punchInProgress = false;
                    ApiCallbacks.notifyServiceUnavailable(this, requestType, message);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    AppUtils.dismissProgress();
                    punchInProgress = false;
                    try {
                        // The "data" field is read as text and parsed as a second JSON object. For
                        // example, status_code 200 with data {"match":true} shows the message and
                        // reloads. match false only shows the message. Any other status shows it
                        // in an alert. Parse errors are only printed.
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("status_code") == 200) {
                            String statusResponse = object.getString("data");
                            JSONObject statusObject = new JSONObject(statusResponse);
                            boolean match = statusObject.getBoolean("match");
                            if (match) {
                                AppUtils.showToast(context, object.getString("message"));
                                // Only a matched face reloads, so first-in, last-out and the
                                // counts pick up the new punch.
                                loadDashboard();
                            } else {
                                AppUtils.showToast(context, object.getString("message"));
                            }
                        } else {
                            AppUtils.showAlert(context, object.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int requestCode, VolleyError error) {
                    AppUtils.dismissProgress();
                    punchInProgress = false;
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
            });

        }
    }

	/**
	 * No request is sent until getAddressFromLocation reports an address. Exceptions are swallowed, so a
	 * failure here shows nothing and any progress dialog stays up.
	 */
	public void loadDashboard() {
		try {
			// The address is looked up for fixed coordinates and is only logged. Neither request
			// below carries it; the callback only decides when the requests are sent.
			AppUtils.getAddressFromLocation(context, 19.0810638, 73.0177761, new TextListener() {
				@Override
				public void onTextChanged(String address) {
					Log.e("LOCATION_IS",address);
					try {
						JSONObject object = new JSONObject();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
						// Compares year and month only, in yyyyMM form. A date anywhere in the
						// current month sends "today". A date in any other month, including the
						// same month of another year, sends "other".
						object.put("type", (sdf.format(binding.calendarView.getDate().getTime()).equals(sdf.format(new Date()))) ? "today" : "other");
						object.put("date", binding.calendarView.getDateInApiString());
						// Request codes 68 (dashboard) and 9 (holidays) pick the branch in
						// onApiResponse. Both responses come back to this fragment.
						ApiClient.postDashboard(context, 68, object, DashboardFragment.this);
						ApiClient.fetchHolidays(context, 9, DashboardFragment.this);

						//Checking if Out door punch is enabled if so than fetching Base Punch api
						if (AppUtils.getLoginInfo().getGeoActivated() == 1 && AppUtils.isPaidSubscriber()) ApiClient.getBaseGeoPunch(context, 80, DateFormats.dateOnly.format(new Date()), DashboardFragment.this);
						else {
							//Out door punch is disabled so cancelling all out door punch notification
							AppUtils.cancelStartDayReminder(context);
							AppUtils.cancelEndDayReminder(context);
							// GONE removes the task button from the layout, while INVISIBLE keeps
							// the start and end buttons' space, so the layout does not shift.
							binding.taskButton.setVisibility(View.GONE);
							binding.startDayButton.setVisibility(View.INVISIBLE);
							binding.endDayButton.setVisibility(View.INVISIBLE);
						}
					} catch (Exception e) {
						
					}
				}
			});
		} catch (Exception e) {
			
		}
	}

	/**
	 * Goes through the fragment's own onApiResponse, so its reply also stops the swipe spinner.
	 * Without a network connection nothing is requested.
	 */
	public void fetchDeviceAccess(){
		if (AppUtils.checkNetwork(context, true)) {
			ApiClient.getDeviceAccess(context, 5, this);
		}
	}

	@Override
	public void onMenuItemSelected(MenuItem item) {
		// Only the profile settings item is handled. Any other menu item is ignored.
		if (item.getItemId() == R.id.action_profile_setting) AppUtils.startActivityTransition(getActivity(), ProfileSettingsActivity.class, false, false, null);
	}

	/**
	 * Must run after onCreateView has set binding. It sets context and navigationActivity first
	 * because every later step uses them.
	 */
	public void setupViews() {
		context = getActivity();
		navigationActivity = (NavigationActivity) getActivity();
		// Registers this fragment with the activity, so menu, title and filter callbacks reach it.
		navigationActivity.setSearchListener(this);
		binding.swipeRefresh.setOnRefreshListener(this);
		binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));
		binding.startDayButton.setOnRippleCompleteListener(this);
		binding.endDayButton.setOnRippleCompleteListener(this);
		// Sends clicks to the same id-based onComplete used by the start and end ripple buttons,
		// so one dispatcher handles all three.
		binding.taskButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onComplete(binding.taskButton);
			}
		});
		// Unlike openDevicePunch, this click path silently does nothing when there are no devices.
		// A ripple listener set further down also calls openDevicePunch.
		binding.devicePunchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deviceAccess != null && deviceAccess.getData() != null && deviceAccess.getData().size() > 0) {
					Bundle bundle = new Bundle();
					bundle.putString("DEVICE_LIST_RESPONSE", AppUtils.getGson().toJson(deviceAccess));
					AppUtils.startActivityTransition(navigationActivity, PunchOnDeviceActivity.class, false, false, bundle);
				}
			}
		});
		tabTitles.add("Today");
		tabTitles.add("Month");
		tabTitles.add("Year");
		// The calendar starts on today and also caps its maximum at today, so future dates cannot
		// be chosen.
		binding.calendarView.setDate(Calendar.getInstance());
		binding.calendarView.setMaxSet(true);
		binding.calendarView.setMaxDate(Calendar.getInstance());
		binding.calendarView.setInternetMust(true);
		binding.calendarView.setOnMonthSelectionListener(new CalendarListener() {
			@Override
			public void onMonthSelected(int i) {

			}

			// Picking any date reloads the dashboard and holidays for that date. The month
			// callback and cancel do nothing.
			@Override
			public void onDateSelected(Calendar calendar) {
				loadDashboard();
			}

			@Override
			public void onCancelled() {

			}
		});

		// The progress dialog is shown only when the network check passes. It is dismissed by a
		// code-68 or code-80 reply, by onError, or by onServiceUnavailable.
		if (AppUtils.checkNetwork(context, true)) {
			AppUtils.showProgress(context);
			loadDashboard();
		}
		// Each summary tile is disabled when the login's rights for its key do not allow adding.
		// The leave right governs both leave tiles. populateStats repeats this after every
		// dashboard reply.
		binding.leaveItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("leave").isAddAllowed());
		binding.leaveBalanceItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("leave").isAddAllowed());
		binding.lateItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("late").isAddAllowed());
		binding.tourItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("tour").isAddAllowed());
		binding.welcomeText.setText("Welcome "+AppUtils.getLoginInfo().getShortName()+"!");
		fetchDeviceAccess();
        // Decides which of the face, BLE or combined punch layouts is shown, and starts BLE when
        // it is enabled.
        refreshBleAndFace();

		binding.devicePunchButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				openDevicePunch();
			}
		});

		binding.devicePunchCard.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				openDevicePunch();
			}
		});

		// The face button and the face card both start the same camera punch.
		binding.facePunchButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				launchCameraPunch();
			}
		});

		binding.facePunchCard.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				launchCameraPunch();
			}
		});
	}

	/**
	 * Matches the clicked view's id against each button with separate ifs. Start day also refuses
	 * when mock-location apps are found; end day does not check that. Each branch needs
	 * isLocationReady, which is the network check.
	 */
	@Override
	public void onComplete(RippleView rippleView) {
		int id = rippleView.getId();
		if (id == binding.startDayButton.getId() && isLocationReady() && !AppUtils.hasMockLocationApps(context)) {
			startingTask = true;
			startActivityForResult(new Intent(context, StartTaskActivity.class), 17);
			// Cleared as the start and end screens open; it is a static field on
			// NavigationActivity.
			NavigationActivity.isReloading = false;
		}
		if (id == binding.endDayButton.getId() && isLocationReady()) {
			startingTask = true;
			startActivityForResult(new Intent(context, EndDayActivity.class), 16);
			NavigationActivity.isReloading = false;
		}
		if (id == binding.taskButton.getId() && isLocationReady()) {
			// If no code-80 reply has arrived yet, it triggers a reload and asks the user to try
			// again instead of guessing the task state.
			if (basePunch == null) {
				loadDashboard();
				AppUtils.showToast(context, "Fetching task status, please try after few moments", Toast.LENGTH_LONG);
			} else {
				if (!AppUtils.hasMockLocationApps(context)) {
					try {
						Intent nextIntent = new Intent(getActivity(), StartTaskActivity.class);
						// An open meeting routes to EndTaskActivity; otherwise StartTaskActivity
						// opens.
						if (basePunch.isIsMeetingStart()) {
							nextIntent = new Intent(getActivity(), EndTaskActivity.class);
						}
						taskLauncher.launch(nextIntent);
						AppUtils.dismissProgress();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
		}
	}

	/**
	 * Returns only the result of checkNetwork. No location check happens in this method.
	 */
	public boolean isLocationReady() {
		boolean status = true;
		if (!AppUtils.checkNetwork(context, true)) {
			status = false;
		}
		return status;
	}

	@Override
	public void onRefresh() {
		// Progress is dismissed right away and again 100 ms later on the main thread's handler.
		// The swipe spinner itself is stopped by onApiResponse or onError.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				AppUtils.dismissProgress();
			}
		}, 100);
		AppUtils.refreshSubscription(context);
		loadDashboard();
		AppUtils.dismissProgress();
	}

	@Override
	public void onApiResponse(int requestCode, String response) {
		// The spinner stops for every request code, including replies to requests that the swipe
		// did not start.
		binding.swipeRefresh.setRefreshing(false);
		switch (requestCode) {
			case 5:{
				try {
					// On a parse failure the previous deviceAccess is kept.
					deviceAccess = new Gson().fromJson(response, DeviceAccessResponse.class);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 9: {
				try {
					Log.e("Response", response);
					GetHolidayDashboardResponse dashboardResponse = new Gson().fromJson(response, GetHolidayDashboardResponse.class);
					if (dashboardResponse.getStatus_code() == 200) {
						// A null data field gives an empty list, so setupHolidays hides the
						// holiday section.
						holidayGroups = dashboardResponse.getData() == null ? new ArrayList<>() : dashboardResponse.getHolidayGroups();
						setupHolidays();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 68: {
				try {
					AppUtils.dismissProgress();
					dashboardData = AppUtils.getGson().fromJson(response, EssDashboardResponse.class);
					if (dashboardData.getStatus_code() == 200) {
						try {
							// A successful dashboard reply closes any subscription dialog left
							// over from an earlier code-68 service-unavailable reply.
							if (subscriptionDialog != null) subscriptionDialog.dismiss();
						} catch (Exception e) {
							e.printStackTrace();
						}
						populateStats();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 80: {
				try {
					AppUtils.dismissProgress();
					JSONObject object = new JSONObject(response);
					if (object.getInt("status_code") == 200) {
						// The raw data text is saved under BASE_OUTDOOR_PUNCH, then parsed into
						// basePunch, which applyPunchState reads next.
						AppConfig.putString("BASE_OUTDOOR_PUNCH", object.getString("data"));
						basePunch = AppUtils.getGson().fromJson(object.getString("data"), GetBaseGeoPunch.class);
						applyPunchState();
						// Both reminders are scheduled again after every successful code-80 reply.
						AppUtils.scheduleStartDayNotification(context);
						AppUtils.scheduleEndDayNotification(context);
					} else {
						AppUtils.dismissProgress();
						AppUtils.showAlert(context, object.getString("message"));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Needs a non-null basePunch; it is only called from the code-80 branch after parsing.
	 */
	public void applyPunchState(){
			// An ended day drops its pending end-day reminder before the buttons are hidden.
			if (basePunch.isIsDayEnd()) AppUtils.cancelEndDayReminder(context);
			Calendar next = Calendar.getInstance();
			Calendar current = Calendar.getInstance();
			try {
				// A parse failure is only printed, and next keeps the current time.
				next.setTime(DateFormats.dateTimeMinutes.parse(basePunch.getShiftStartTime()));
			} catch (Exception e) {
				e.printStackTrace();
			}
			//Checking day ended or started
			if (basePunch.isIsDayEnd()) {
				//Hiding all buttons
				binding.startDayButton.setVisibility(View.INVISIBLE);
				binding.endDayButton.setVisibility(View.INVISIBLE);
				binding.taskButton.setVisibility(View.GONE);
				return;
			} else if (basePunch.isIsDayStart()) {
				//Hiding start button
				binding.startDayButton.setVisibility(View.INVISIBLE);
				//Showing end day button
				binding.endDayButton.setVisibility(View.VISIBLE);
				//Showing task button
				binding.taskButton.setVisibility(View.VISIBLE);
				//Checking if meeting started or not to correctly update task button text
				if (basePunch.isIsMeetingStart()) binding.taskButtonText.setText("End Task");
				else binding.taskButtonText.setText("Start Task");
			} else {
				//Showing start button
				binding.startDayButton.setVisibility(View.VISIBLE);
				//Hiding end day button
				binding.endDayButton.setVisibility(View.INVISIBLE);
				//Hiding task button
				binding.taskButton.setVisibility(View.GONE);
			}
			// Reached only when the day has not ended. A day that has not started also loses its
			// pending end-day alarm.
			if (!basePunch.isIsDayStart()) {
				NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				AppUtils.cancelEndDayReminder(context);
			}
	}

	/**
	 * Rights are reapplied on every dashboard reply. First-in and last-out are overwritten only
	 * when non-blank, so a blank value leaves the text from an earlier reply.
	 */
	public void populateStats() {
		binding.leaveItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("leave").isAddAllowed());
		binding.leaveBalanceItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("leave").isAddAllowed());
		binding.lateItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("late").isAddAllowed());
		binding.tourItem.setDisabled(!AppUtils.getLoginInfo().getRightByKey("tour").isAddAllowed());
		if (dashboardData.getData().getFirstIn() != null && !dashboardData.getData().getFirstIn().trim().isEmpty()) {
			binding.firstInText.setText(dashboardData.getData().getFirstIn());
		}
		if (dashboardData.getData().getLastOut() != null && !dashboardData.getData().getLastOut().trim().isEmpty()) {
			binding.lastOutText.setText(dashboardData.getData().getLastOut());
		}
		// Each count goes through AppUtils.formatNumber before it is shown on its tile.
		binding.presentItem.setTvDetails(AppUtils.formatNumber(dashboardData.getData().getPresent()));
		binding.absentItem.setTvDetails(AppUtils.formatNumber(dashboardData.getData().getAbsent()));
		binding.lateItem.setTvDetails(AppUtils.formatNumber(dashboardData.getData().getLate()));
		binding.leaveItem.setTvDetails(AppUtils.formatNumber(dashboardData.getData().getLeave()));
		binding.tourItem.setTvDetails(AppUtils.formatNumber(dashboardData.getData().getTour()));
		binding.leaveBalanceItem.setTvDetails(AppUtils.formatNumber(dashboardData.getData().getLeaveBalance()));
	}

	@Override
	public void onError(int i, VolleyError error) {
		AppUtils.showAlert(context, "Something went wrong, please try again later");
		AppUtils.dismissProgress();
		binding.swipeRefresh.setRefreshing(false);
	}

	@Override
	public void onServiceUnavailable(int type, String message) {
		// Progress is dismissed for every code. Only the dashboard request (68) goes on to the
		// subscription dialog.
		AppUtils.dismissProgress();
		if (type == 68) {
			try {
				AppConfig.putBoolean("LOGGED_IN", true);
				// The message is expected to be JSON with a "message" field. Any parse failure is
				// swallowed and no dialog appears.
				JSONObject object = new JSONObject(message);
				showSubscriptionExpired(object.getString("message"));
			} catch (Exception e) {}
		}
	}

	/**
	 * On first show this runs after onViewCreated, so the dashboard is requested by both
	 * setupViews and this method. While a face punch is pending, the whole body is skipped.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!punchInProgress) {
			// The location permission prompt appears only for geo-activated paid users. onGranted
			// is empty, so the reload below runs whether or not permission is granted.
			if (AppUtils.getLoginInfo().getGeoActivated() == 1
					&& AppUtils.isPaidSubscriber()) com.nabinbhandari.android.permissions.Permissions.check(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, "Location access is required for outdoor punch.", new com.nabinbhandari.android.permissions.Permissions.Options().setRationaleDialogTitle("Warning!").setSettingsDialogTitle("Alert"), new com.nabinbhandari.android.permissions.PermissionHandler() {
				@Override
				public void onGranted() {

				}
			});
			loadDashboard();
            refreshBleAndFace();
			AppUtils.refreshSubscription(context);
		}
	}

	void refreshBleAndFace(){
        // Face needs isFaceImage equal to 1 and an elite subscription. BLE needs isBle equal to 1,
        // a paid subscription and an added device. For example, isBle 1 with a paid plan but no
        // device leaves bleEnabled false.
        faceEnabled = AppUtils.getLoginInfo().getIsFaceImage()==1 && AppUtils.isEliteSubscription();
        bleEnabled = AppUtils.getLoginInfo().getIsBle()==1 && AppUtils.isPaidSubscriber() && AppUtils.getLoginInfo().isDeviceAdded();
        // Called before the device fetch, so the layout reflects the flags at once; the callback
        // redraws it once the device list arrives.
        updateAuthViews();
        if(bleEnabled){
            // Registered on every call with BLE enabled; onPause stops BleManager.
            BleManager.register(getActivity());
            // This uses its own callback, so this fetch neither stops the swipe spinner nor passes
            // through the code-5 branch of onApiResponse.
            ApiClient.getDeviceAccess(context, 5, new ApiCallback() {
				@Override
				public void onServiceUnavailable(int requestType, String message) {
					ApiCallbacks.notifyServiceUnavailable(this,requestType, message);
				}

				@Override
				public void onApiResponse(int requestCode, String response) {
					deviceAccess = new Gson().fromJson(response, DeviceAccessResponse.class);
					updateAuthViews();
				}

				@Override
				public void onError(int requestCode, VolleyError error) {
					ApiCallbacks.handleException(this,requestCode, error);
				}
			});
        }
    }

    /**
     * Hides all three layouts, then shows at most one. Both flags show the combined layout, face
     * alone shows the face layout, BLE alone shows the BLE layout, and neither leaves all hidden.
     */
    void updateAuthViews(){
        binding.bothAuthLayout.setVisibility(View.GONE);
        binding.bleLayout.setVisibility(View.GONE);
        binding.faceLayout.setVisibility(View.GONE);
        if(bleEnabled && faceEnabled) binding.bothAuthLayout.setVisibility(View.VISIBLE);
        else if(faceEnabled) binding.faceLayout.setVisibility(View.VISIBLE);
        else if(bleEnabled) binding.bleLayout.setVisibility(View.VISIBLE);
    }

	@Override
	public void onPause() {
		super.onPause();
        // Called on every pause, whether or not BLE was registered.
        BleManager.stop();
	}

	public void setupHolidays() {
		// A new adapter is built on each holiday reply, wrapping the current holidayGroups list.
		holidayAdapter = new HolidayDashboardAdapter(context, holidayGroups);
		binding.holidayRecycler.setHasFixedSize(true);
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
		final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
		binding.holidayRecycler.setLayoutManager(linearLayoutManager);
		// Clears earlier scroll listeners so that repeated holiday replies do not stack them.
		binding.holidayRecycler.clearOnScrollListeners();
		binding.holidayRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				switch (newState) {
					case RecyclerView.SCROLL_STATE_DRAGGING:
						break;

					case RecyclerView.SCROLL_STATE_IDLE:
						linearLayoutManager.findFirstVisibleItemPosition();
						break;

				}
			}
		});
		try {
			binding.holidayRecycler.scrollToPosition(0);
		} catch (Exception e) {
			
		}
		// Walks backwards because each removal shifts later decoration indexes. This keeps at most
		// one page indicator.
		for (int i = binding.holidayRecycler.getItemDecorationCount() - 1; i >= 0; i--)
			if (binding.holidayRecycler.getItemDecorationAt(i) instanceof PageIndicatorDecoration) binding.holidayRecycler.removeItemDecorationAt(i);
		// The indicator is added only when there is more than one page.
		if (holidayGroups.size() > 1)
		binding.holidayRecycler.addItemDecoration(new PageIndicatorDecoration(0xde004976));
		// The section is shown only when at least one group exists.
		binding.holidayLayout.setVisibility((holidayGroups != null && holidayGroups.size() != 0) ? View.VISIBLE : View.GONE);
		binding.holidayRecycler.setAdapter(holidayAdapter);
		binding.holidayRecycler.setNestedScrollingEnabled(false);
		holidayAdapter.notifyDataSetChanged();
		SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
		// SnapHelper.attachToRecyclerView throws if a fling listener is already set, so the
		// previous one is cleared first on repeated calls.
		binding.holidayRecycler.setOnFlingListener(null);
		snapHelper.attachToRecyclerView(binding.holidayRecycler);
	}

    public void showSubscriptionExpired(String message){
        // A new dialog is built only when none is showing, so repeated code-68 failures do not
        // stack dialogs.
        if (subscriptionDialog == null || !subscriptionDialog.isShowing()) {
            subscriptionDialog = new Dialog(context);
            subscriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back and outside taps do not close it. Only the logout
            // confirmation or a later successful dashboard reply closes it.
            subscriptionDialog.setCancelable(false);
            // This local binding shadows the fragment's dashboard binding inside this method.
            ActionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_subscription_expired, null, false);
            subscriptionDialog.setContentView(binding.getRoot());
            subscriptionDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            subscriptionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = subscriptionDialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.dimAmount = 0.5f;
            // The window is centred, and the screen behind it is dimmed to half strength.
            wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
            subscriptionDialog.show();
            binding.tvTitle.setText(message);
            binding.actionButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
                @Override
                public void onComplete(RippleView rippleView) {
					// Confirms with request code 101. YES dismisses the dialog and asks the
					// activity to log out. NO and neutral are passed to PageEventDispatcher, and
					// the subscription dialog stays up.
					AppUtils.showConfirmDialog(navigationActivity, "Confirm logout", "Are you sure you want to logout from app?", "YES", "NO", new PageEventListener() {
						@Override
						public void onPositiveClicked(int requestCode) {
							subscriptionDialog.dismiss();
							navigationActivity.requestLogout();
						}

						@Override
						public void onNegativeClicked(int requestCode) {
							PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
						}

						@Override
						public void onNeutralClicked(int requestCode) {
							PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
						}
					}, 101, true);
                }
            });
        }
    }

}
