/*
 * Drives the dashboard fragment. onViewCreated wires the views and listeners, and each onResume
 * reloads the attendance summary, holidays, device list and device access data unless a face punch
 * is under way. Replies for codes 5, 9, 44 and 88 arrive in one onApiResponse switch, which fills
 * the shared fields devices, holidayGroups, dashboardData and deviceLogs and rebuilds the matching
 * lists; other requests use inline callbacks. Opening a door goes from openDoor to a confirm
 * dialog handled by DoorControlListener, then a command answered by DoorOpenCallback, then a
 * delayed ResetClickedModeTask. All three reach back into this fragment's devices list, context
 * and adapter by index.
 */
package com.calvoria.biotworld.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.DashboardAttendanceActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ProfileSettingsActivity;
import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceActivity;
import com.calvoria.biotworld.adapter.DeviceLogAdapter;
import com.calvoria.biotworld.adapter.DoorListAdapter;
import com.calvoria.biotworld.adapter.HolidayDashboardAdapter;
import com.calvoria.biotworld.binding.DashboardBinding3;
import com.calvoria.biotworld.camerax.CameraActivity;
import com.calvoria.biotworld.custom.PageIndicatorDecoration;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.StatusListener;
import com.calvoria.biotworld.dialog.StringListener;
import com.calvoria.biotworld.dialog.ViewClickDispatcher;
import com.calvoria.biotworld.dialog.ViewClickListener;
import com.calvoria.biotworld.model.FacePunchRequest;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.DeviceDashboardResponse;
import com.calvoria.biotworld.model.response.DeviceLogsResponse;
import com.calvoria.biotworld.model.response.GetHolidayDashboardResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.service.BeaconDiscoverer;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard screen. It shows the attendance summary, door devices, device logs and holidays.
 * Responses for request codes 5, 9, 44 and 88 are routed through onApiResponse below, and door state
 * messages arrive through onStringReceived.
 */
public class AdminDashboardFragment extends Fragment
        implements
        AdapterView.OnItemSelectedListener,
        MainViewListener, ApiCallback,
        SwipeRefreshLayout.OnRefreshListener,
        StringListener,
        StatusListener {

    private boolean dataLoaded = false;

    /**
     * Set in onCreateView. Every method that touches views reads it, so none of them may run
     * before the view exists.
     */
    DashboardBinding3 binding;
    /**
     * Both this and activity are set in initViews from getActivity() and stay null until
     * onViewCreated has run. They hold the same object under two types.
     */
    Context context;
    NavigationActivity activity;

    /**
     * Data object of the latest successful code-44 summary reply. updateSummaryTexts reads its
     * total, present, absent, late, leave, tour and weekoff keys.
     */
    JSONObject dashboardData;
    DoorListAdapter deviceAdapter;
    HolidayDashboardAdapter holidayAdapter;
    DeviceLogAdapter logAdapter;
    /**
     * Spinner entries. Their order fixes the position values that loadDashboardData maps to today,
     * month and year.
     */
    ArrayList<String> filterItems = new ArrayList<>();
    /**
     * Replaced as a whole on each successful code-5 reply. DoorControlListener, DoorOpenCallback
     * and ResetClickedModeTask look devices up in it by index, and onStringReceived looks them up
     * by serial id.
     */
    ArrayList<DeviceDashboardResponse.Device> devices = new ArrayList<>();

    /**
     * Each inner list is one page of the horizontal holiday carousel. In modes other than 1,
     * updateDashboardLayout empties it.
     */
    ArrayList<ArrayList<GetHolidayDashboardResponse.DashboardHoliday>> holidayGroups
            = new ArrayList<>();
    /**
     * Seconds a door stays marked as clicked after a successful open command. DoorOpenCallback
     * multiplies it by 1000, so the default 5 gives a 5000 ms delay. Each device dashboard reply
     * that carries a value overwrites it.
     */
    int doorOpenTime = 5;

    /**
     * Rebuilt from scratch on every successful code-88 reply, so logs of a previously selected
     * device never mix in.
     */
    ArrayList<DeviceLogsResponse.DeviceLog> deviceLogs = new ArrayList<>();

    /**
     * Position of the device whose logs were last requested. The see-all ripple opens logs for
     * this device's serial id.
     */
    int selectedDeviceIndex = 0;

    public byte rawFlag = (byte) 0xB3;
    public byte[] flagBytes = {rawFlag, rawFlag};
    /**
     * Set once the camera is launched for a face punch. While it is true, onResume skips
     * reloading. It is cleared by the face punch response or error handler.
     */
    boolean punchInProgress = false;

    /**
     * Computed by initDeviceServices from the login flags and the subscription, then read by
     * updateModuleVisibility and updateDashboardLayout.
     */
    boolean faceEnabled = false, bleEnabled = false;

    /**
     * Offset from the finger's raw screen position to the card's top-left corner. It is taken at
     * touch down and added back on each move, so the card keeps its grip point.
     */
    float touchOffsetX;
    float touchOffsetY;
    // 0 after touch down, 2 once the card has been dragged
    int dragState;

    /**
     * Filled asynchronously by the getDeviceAccess callbacks. openPunchOnDevice refuses to go on
     * while it is null or empty.
     */
    DeviceAccessResponse deviceAccessResponse;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; results go to onFaceAuthResult.
     */
    ActivityResultLauncher<Intent> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    this::onFaceAuthResult);


    /**
     * Acts only when getResultCode() equals RESULT_OK; any other result sends no request.
     */
    private void onFaceAuthResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {

            // Either branch of the face punch callback closes this progress dialog.
            AppUtils.showProgress(context, "Authenticating Face...");

            // The location variant dereferences CameraActivity.lastLocation, so that must be set
            // whenever hasLocation is true.
            FacePunchRequest request = CameraActivity.hasLocation ?
                    new FacePunchRequest(CameraActivity.capturedPhoto,
                            String.valueOf(AppUtils.getLoginInfo().getId()),
                            CameraActivity.lastLocation.getLatitude(),
                            CameraActivity.lastLocation.getLongitude(),
                            CameraActivity.locationAddress) :
                    new FacePunchRequest(CameraActivity.capturedPhoto,
                            String.valueOf(AppUtils.getLoginInfo().getId()));

            // Request code 113 is answered by this inline callback, never by the fragment's
            // onApiResponse switch.
            ApiClient.facePunch(context, 113, request, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestCode, String tag) {
                    ApiCallbacks.notifyServiceUnavailable(this, requestCode, tag);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    AppUtils.dismissProgress();
                    // Cleared before parsing, so a malformed reply still lets the next onResume reload
                    // the dashboard.
                    punchInProgress = false;
                    try {
                        JSONObject object = new JSONObject(response);
                        // Only status 200 with a parsable data object ends in a toast. Any other
                        // status shows the server message as an alert.
                        if (object.getInt("status_code") == 200) {
                            String data = object.getString("data");
                            JSONObject json = new JSONObject(data);
                            boolean match = json.getBoolean("match");

                            if (match) {
                                AppUtils.showToast(context, object.getString("message"));
                            } else {
                                AppUtils.showToast(context, object.getString("message"));
                            }

                            return;
                        }

                        AppUtils.showAlert(context, object.getString("message"));

                    } catch (JSONException e) {
                        // A malformed reply is only logged. The progress dialog is already closed,
                        // so the user sees no message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int requestCode, com.android.volley.VolleyError error) {
                    AppUtils.dismissProgress();
                    punchInProgress = false;
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
            });

        }

    }

    /**
     * Runs from setupListeners and again from every onResume, so BeaconDiscoverer is started each time.
     * Face needs the face image flag at 1 and an elite subscription. BLE needs the BLE flag at 1,
     * a paid subscription and an added device.
     */
    void initDeviceServices() {
        // The beacon service is started before the feature flags are checked, so it runs whether
        // or not BLE is enabled.
        Intent bleIntent = new Intent(getActivity(), BeaconDiscoverer.class);
        getActivity().startService(bleIntent);

        faceEnabled = AppUtils.getLoginInfo().getIsFaceImage() == 1 && AppUtils.isEliteSubscription();
        bleEnabled = AppUtils.getLoginInfo().getIsBle() == 1 && AppUtils.isPaidSubscriber() && AppUtils.getLoginInfo().isDeviceAdded();

        // Applied now with the fresh flags, and again when the device access reply arrives.
        updateModuleVisibility();

        if (bleEnabled) {
            // Registered only when BLE is enabled. onPause stops it through BleManager.stop().
            BleManager.register(getActivity());

            // Shares code 5 with the device dashboard request, but this callback handles its own
            // reply, so it never reaches case 5 of onApiResponse.
            ApiClient.getDeviceAccess(context, 5, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestCode, String tag) {
                    ApiCallbacks.notifyServiceUnavailable(this, requestCode, tag);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    // Replaces any earlier access list, so openPunchOnDevice sees the latest reply
                    // to arrive.
                    deviceAccessResponse = new Gson()
                            .fromJson(response, DeviceAccessResponse.class);

                    updateModuleVisibility();
                }

                @Override
                public void onError(int requestCode, com.android.volley.VolleyError error) {
                    ApiCallbacks.handleException(this, requestCode, error);
                }
            });

        }

    }

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }


    /**
     * Passes the module label and the spinner's selected text to DashboardAttendanceActivity. When
     * called from onDashboardCellClicked the spinner is at position 0, so duration is Today there.
     */
    public void openAttendanceModule(final String moduleName) {
        Bundle bundle = new Bundle();
        bundle.putString("module", moduleName);
        bundle.putString("duration", binding.spinner.getSelectedItem());
        AppUtils.startActivityTransition(getActivity(), DashboardAttendanceActivity.class, false, false, bundle);
    }

    /**
     * Hides all three punch containers, then shows at most one. Both features show listContainer,
     * face alone shows sectionFive, BLE alone shows sectionTwo, and with neither all stay hidden.
     */
    void updateModuleVisibility() {
        binding.listContainer.setVisibility(View.GONE);
        binding.sectionTwo.setVisibility(View.GONE);
        binding.sectionFive.setVisibility(View.GONE);

        if (bleEnabled && faceEnabled) {
            binding.listContainer.setVisibility(View.VISIBLE);
        } else if (faceEnabled) {
            binding.sectionFive.setVisibility(View.VISIBLE);
        } else if (bleEnabled) {
            binding.sectionTwo.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefresh() {
        // The progress dialog is dismissed right away and once more 100 ms later through a Handler
        // on the calling thread. loadDashboardData stops the refresh spinner itself.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadDashboardData();
        AppUtils.dismissProgress();
    }

    /**
     * Mode 1 shows the summary cells and the spinner with a 320sdp list. Any other mode clears the
     * holiday pages, hides those cells and sizes the list from the punch features: 180sdp with
     * none, 215sdp with one, 250sdp with both.
     */
    public void updateDashboardLayout() {
        ViewGroup.LayoutParams params;
        if (AppUtils.getLoginInfo().getApplicationMode() == 1) {
            binding.cardOverlay.setVisibility(View.GONE);
            binding.sectionOne.setVisibility(View.VISIBLE);
            binding.dashboardCellThree.setVisibility(View.VISIBLE);
            binding.dashboardCellFive.setVisibility(View.VISIBLE);
            binding.dashboardCellFour.setVisibility(View.VISIBLE);
            binding.dashboardCellSix.setVisibility(View.VISIBLE);
            binding.spinner.setVisibility(View.VISIBLE);

            params = binding.swipeRefresh.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen._320sdp);
        } else {
            // Holidays are only fetched in mode 1. Here the carousel is emptied and rebuilt, which
            // hides sectionSix.
            holidayGroups.clear();
            setupHolidayList();
            binding.cardOverlay.setVisibility(View.VISIBLE);
            binding.sectionOne.setVisibility(View.GONE);
            binding.dashboardCellThree.setVisibility(View.GONE);
            binding.dashboardCellFive.setVisibility(View.GONE);
            binding.dashboardCellFour.setVisibility(View.GONE);
            binding.dashboardCellSix.setVisibility(View.GONE);
            // INVISIBLE keeps the spinner's space in the layout, unlike GONE.
            binding.spinner.setVisibility(View.INVISIBLE);

            params = binding.swipeRefresh.getLayoutParams();
            params.height = (int) getResources().getDimension(R.dimen._180sdp);

            // Uses whatever flags the previous initDeviceServices run left. onResume calls this
            // method before initDeviceServices, so a flag change shows in the height one pass
            // later.
            if (bleEnabled && faceEnabled) {
                params.height = (int) getResources().getDimension(R.dimen._250sdp);
            } else if (bleEnabled || faceEnabled) {
                params.height = (int) getResources().getDimension(R.dimen._215sdp);
            }

        }

        binding.swipeRefresh.setLayoutParams(params);
        binding.labelSix.setText("Welcome " + AppUtils.getLoginInfo().getShortName() + "!");

        // Each of these three cells is disabled when the login lacks view rights for its key.
        binding.dashboardCellThree.setDisabled(!AppUtils.getLoginInfo().getRightByKey("late").isViewAllowed());
        binding.dashboardCellFour.setDisabled(!AppUtils.getLoginInfo().getRightByKey("leave").isViewAllowed());
        binding.dashboardCellFive.setDisabled(!AppUtils.getLoginInfo().getRightByKey("tour").isViewAllowed());

    }

    @Override
    public void onSubtitleChanged(String subTitle) {
        NavigationDispatcher.dispatchTitle(this, subTitle);
    }

    @Override
    public void onServiceUnavailable(int requestCode, String tag) {
        ApiCallbacks.notifyServiceUnavailable(this, requestCode, tag);
    }


    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already holds before inflating, so container must be
        // non-null here. attachToRoot is false because the fragment manager adds the returned root
        // itself.
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // Every reply on the shared codes stops the refresh spinner first, whatever its code or
        // content.
        binding.swipeRefresh.setRefreshing(false);
        switch (requestCode) {
            case 5: {
                try {
                    Log.e("Response", response);
                    // Code 5 from the fragment-level getDeviceAccess request is parsed here as a
                    // device dashboard carrying devices, server time and door open time.
                    DeviceDashboardResponse dashboardResponse = new Gson().fromJson(response, DeviceDashboardResponse.class);
                    if (dashboardResponse.getStatus_code() == 200) {
                        devices = dashboardResponse.getData();

                        String serverTime = dashboardResponse.getServerTime();
                        Calendar serverTimeCalendar;
                        serverTimeCalendar = Calendar.getInstance();
                        // The server time is parsed as yyyy-MM-dd HH:mm:ss. If it is missing or
                        // malformed, the device clock's current time is used instead.
                        try {
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            serverTimeCalendar.setTime(dateFormat.parse(serverTime));
                        } catch (Exception e) {
                            e.printStackTrace();
                            serverTimeCalendar = Calendar.getInstance();
                        }

                        // All devices share this single Calendar instance.
                        for (int i = 0; i < devices.size(); i++) {
                            devices.get(i).setServerTimeCal(serverTimeCalendar);
                        }

                        // Logs for the first device load only in mode 0 with at least one device.
                        // Otherwise both log sections are hidden.
                        if ((devices != null && devices.size() > 0) && AppUtils.getLoginInfo().getApplicationMode() == 0) {
                            loadDeviceLogs(0);
                        } else {
                            binding.relativeOne.setVisibility(View.GONE);
                            binding.constraintContainer.setVisibility(View.GONE);
                        }

                        setupDeviceList();

                        // If reading the door open time throws, the previous value stays in
                        // effect.
                        try {
                            doorOpenTime = dashboardResponse.getDoorOpenTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case 9: {

                try {
                    Log.e("Response", response);
                    GetHolidayDashboardResponse holidayResponse =
                            new Gson().fromJson(response, GetHolidayDashboardResponse.class);

                    // Only a 200 reply replaces the holiday pages. On any other status the
                    // carousel keeps its previous content.
                    if (holidayResponse.getStatus_code() == 200) {
                        holidayGroups = holidayResponse.getHolidayGroups();
                        setupHolidayList();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case 44: {
                try {
                    // Closes the progress dialog that setupListeners opened for the first load.
                    AppUtils.dismissProgress();
                    Log.e("Response", response);
                    JSONObject object = new JSONObject(response);

                    // A non-200 reply shows the server message and leaves dashboardData and the
                    // summary texts unchanged.
                    if (object.getInt("status_code") == 200) {
                        dashboardData = object.getJSONObject("data");
                        updateSummaryTexts();
                    } else {
                        AppUtils.showAlert(context, object.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case 88: {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("status_code") == 200) {
                        JSONArray array = object.getJSONArray("data");
                        deviceLogs = new ArrayList<>();

                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                // Each array element is read back as a JSON string and mapped onto
                                // DeviceLog by the shared Gson instance.
                                DeviceLogsResponse.DeviceLog log = AppUtils.getGson().fromJson(array.getString(i), DeviceLogsResponse.DeviceLog.class);
                                deviceLogs.add(log);
                            }
                        }

                        // Runs even for an empty array, which switches the screen to the
                        // empty-state container.
                        updateLogList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopped = true;
        // BLE scanning stops on every pause. initDeviceServices registers it again on the next
        // resume when BLE is enabled.
        BleManager.stop();
    }

    boolean stopped;

    @Override
    public void onStringReceived(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getSerialId().equalsIgnoreCase(obj.getString("cid"))) {
                    devices.get(i).setOpen(obj.getBoolean("mode"));
                    // The adapter refresh is posted through runOnUiThread so views are touched on
                    // the UI thread, whichever thread delivered the message.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deviceAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!punchInProgress) {
            // On the first display this repeats the loads and layout that setupListeners already
            // ran.
            loadDashboardData();
            updateDashboardLayout();
            initDeviceServices();

            AppUtils.refreshSubscription(context);
        }

    }

    @Override
    public void onDashboardCellClicked(String label, String details, boolean disabled) {
        // Opens a module only when not disabled, when the spinner is on Today, and when the figure
        // is neither "0" nor "0%". For example "3" opens it and "0" does not. details must be
        // non-null.
        if (!disabled && binding.spinner.getSelectedItemPosition() == 0 && !details.equals("0") && !details.equals("0%"))
            openAttendanceModule(label);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Dashboard");

        // initViews must come first, because it sets context and activity, which setupListeners
        // and the loads it starts depend on.
        initViews();
        setupListeners();
    }

    void openPunchOnDevice() {
        // The access list arrives asynchronously. A tap before the reply, or a reply with no
        // entries, ends in this alert.
        if (deviceAccessResponse == null
                || deviceAccessResponse.getData() == null
                || deviceAccessResponse.getData().size() <= 0) {
            AppUtils.showAlert(context, "No device is registered with this account.");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("DEVICE_LIST_RESPONSE", AppUtils.getGson().toJson(deviceAccessResponse));

        Intent intent = new Intent(getActivity(), PunchOnDeviceActivity.class);
        // The access response travels to PunchOnDeviceActivity in its JSON form under
        // DEVICE_LIST_RESPONSE.
        intent.putExtra("DEVICE_LIST_RESPONSE", AppUtils.getGson().toJson(deviceAccessResponse));
        startActivity(intent);
    }

    /**
     * An open door shows an alert. A device with status 1 gets a confirmation whose YES runs
     * DoorControlListener for this index. Any other status reports the door offline. index must
     * lie within devices.
     */
    public void openDoor(int index) {
        if (devices.get(index).isOpen()) {
            AppUtils.showAlert(context, "Door is already open");
            return;
        }

        if (devices.get(index).getStatus() == 1) {
            AppUtils.showConfirmDialog(context, "Open door",
                    "Are you sure you want to open the door?",
                    "YES", "NO",
                    new DoorControlListener(this, index), -1, false);
            return;
        }

        AppUtils.showAlert(context, "Door is not online");
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Recomputes the percent suffix for the current spinner position. It needs dashboardData
        // already set by a code-44 reply, because updateSummaryTexts catches only JSONException.
        updateSummaryTexts();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public void openCameraForPunch() {

        Intent cameraIntent = new Intent(activity, CameraActivity.class);
        Bundle cameraBundle = new Bundle();
        // Both flags travel to CameraActivity as extras. The result comes back to
        // onFaceAuthResult.
        cameraBundle.putBoolean("CAPTURE_ON_MOVEMENTS", true);
        cameraBundle.putBoolean("IS_MAKING_PUNCH", true);
        cameraIntent.putExtras(cameraBundle);
        cameraLauncher.launch(cameraIntent);
        // Set after launching, so the onResume that follows on return does not reload.
        punchInProgress = true;
    }

    /**
     * Without network it only stops the refresh spinner. With network it sends the summary request
     * (code 44) for today's date and the spinner period, holidays (code 9) in mode 1 only, and two
     * device access requests on code 5.
     */
    public void loadDashboardData() {

        if (AppUtils.checkNetwork(context, true)) {

            binding.swipeRefresh.setRefreshing(false);

            JSONObject params = new JSONObject();
            try {
                String type = "today";
                // Positions 1 and 2 give month and year, and position 0 or any other gives today.
                // For example, Month selected sends type month with today's date.
                if (binding.spinner.getSelectedItemPosition() == 1) {
                    type = "month";
                } else if (binding.spinner.getSelectedItemPosition() == 2) {
                    type = "year";
                }

                params.put("date", DateFormats.dateOnly.format(new Date()));
                params.put("type", type);
                ApiClient.getDashboardSummary(context, 44, params, this);

                if (AppUtils.getLoginInfo().getApplicationMode() == 1) {
                    ApiClient.fetchHolidays(context, 9, this);
                }

                // This request's reply reaches case 5 of onApiResponse and is read as a device
                // dashboard.
                ApiClient.getDeviceAccess(context, 5, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A second request on the same code, with its own callback. That callback stores the
            // reply as the device access list without touching the layout.
            ApiClient.getDeviceAccess(context, 5, new ApiCallback() {
                @Override
                public void onServiceUnavailable(int requestCode, String tag) {
                    ApiCallbacks.notifyServiceUnavailable(this, requestCode, tag);
                }

                @Override
                public void onApiResponse(int requestCode, String response) {
                    deviceAccessResponse = new Gson()
                            .fromJson(response, DeviceAccessResponse.class);
                }

                @Override
                public void onError(int requestCode, com.android.volley.VolleyError error) {
                    ApiCallbacks.handleException(this, requestCode, error);
                }
            });

        } else {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Only the profile settings item is handled; other items are ignored.
        if (item.getItemId() == R.id.action_profile_setting) {
            AppUtils.startActivityTransition(getActivity(), ProfileSettingsActivity.class, false, false, null);
        }
    }

    public void loadDeviceLogs(int position) {
        try {
            // Recorded before the request so the see-all ripple targets the same device. A bad
            // position is caught below, and then no request is sent.
            selectedDeviceIndex = position;
            JSONObject obj = new JSONObject();
            // Logs are requested for today's date only.
            obj.put("dt_attdate", DateFormats.dateOnly.format(new Date()));
            obj.put("id_device", devices.get(position).getId());
            ApiClient.getDeviceLogs(context, 88, obj, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupListeners() {

        binding.rippleTwo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // The arrival cell goes through the same checks as tapped cells and is always
                // passed as not disabled.
                onDashboardCellClicked(AdminDashboardFragment.this.getResources()
                                .getString(R.string.dashboard_arrival)
                        , binding.dashboardCellTwo.getDetails(), false);
            }
        });

        binding.rippleOne.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Mode 1 opens attendance; any other mode opens employee profiles.
                if (AppUtils.getLoginInfo().getApplicationMode() == 1) {
                    activity.openEmployeeAttendance();
                } else {
                    activity.openEmployeeProfiles();
                }
            }
        });

        binding.rippleEight.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Reachable only while rippleEight is visible, and updateLogList shows it only
                // with more than four logs.
                activity.openDeviceLogs(devices.get(selectedDeviceIndex).getSerialId());
            }
        });

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

            }
        });
        // Lets the card be dragged within its parent. Only a touch that never moved counts as a
        // click.
        binding.mainCard.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                FrameLayout.LayoutParams parms = (FrameLayout.LayoutParams) view.getLayoutParams();

                // Only the view with id card_bleT is handled. For any other id the touch is not
                // consumed.
                switch (view.getId()) {
                    case R.id.card_bleT:
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                touchOffsetX = view.getX() - event.getRawX();
                                touchOffsetY = view.getY() - event.getRawY();

                                dragState = 0;
                                return true;
                            case MotionEvent.ACTION_MOVE:

                                // These bounds keep the card fully inside its parent: maxX and
                                // maxY are the parent size minus the card size.
                                float maxY = ((View) binding.mainCard.getParent()).getHeight() - binding.mainCard.getHeight();
                                float maxX = ((View) binding.mainCard.getParent()).getWidth() - binding.mainCard.getWidth();

                                // Example: the card at x 100 with the finger down at raw 150 gives
                                // an offset of -50. With the finger at raw 300 the card moves to
                                // 250, clamped to 0 or maxX if it would leave the parent.
                                if ((event.getRawY() + touchOffsetY) < 0)
                                    view.setY(0);
                                else if ((event.getRawY() + touchOffsetY) > maxY)
                                    view.setY(maxY);
                                else
                                    view.setY(event.getRawY() + touchOffsetY);

                                if ((event.getRawX() + touchOffsetX) < 0)
                                    view.setX(0);
                                else if ((event.getRawX() + touchOffsetX) > maxX)
                                    view.setX(maxX);
                                else
                                    view.setX(event.getRawX() + touchOffsetX);
                                dragState = 2;
                                return true;
                            case MotionEvent.ACTION_UP:
                                if (dragState == 0)
                                    Toast.makeText(context, "Clicked!", Toast.LENGTH_SHORT).show();
                                return true;
                            default:
                                return false;
                        }
                    default:
                        return false;
                }
            }
        });

        // The flags are still false on this first pass, so the height uses the no-feature case
        // until onResume runs the layout again.
        updateDashboardLayout();
        filterItems.clear();
        // The order matches the positions that loadDashboardData and updateSummaryTexts test: 0
        // Today, 1 Month, 2 Year.
        filterItems.add("Today");
        filterItems.add("Month");
        filterItems.add("Year");
        binding.spinner.setData(filterItems);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectionListener(new ViewClickListener() {
            @Override
            public void onItemSelected(View parent, int position, String text, int spinnerId) {
                // Each new selection reloads the dashboard for that period.
                loadDashboardData();
            }

            @Override
            public void onNothingSelected(View parent, int spinnerId) {

            }

            @Override
            public void onSelectionCleared(int spinnerId) {
                ViewClickDispatcher.dispatchSelectionCleared(this, spinnerId);
            }
        });

        if (AppUtils.checkNetwork(context, true)) {
            // The code-44 reply or onError closes this progress dialog.
            AppUtils.showProgress(context);
            loadDashboardData();
        }

        initDeviceServices();

        // Ripples three and four both open punch on device; six and seven both launch the face
        // camera.
        binding.rippleThree.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openPunchOnDevice();
            }
        });

        binding.rippleFour.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openPunchOnDevice();
            }
        });

        binding.rippleSix.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openCameraForPunch();
            }
        });

        binding.rippleSeven.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openCameraForPunch();
            }
        });

    }

    public void initViews() {
        context = getActivity();
        // The cast requires getActivity() to return a NavigationActivity.
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent),
                ContextCompat.getColor(context, R.color.spectraBlue));

        // All six cells report taps to onDashboardCellClicked.
        binding.dashboardCellTwo.setDashboardCellClickListener(this);
        binding.dashboardCellOne.setDashboardCellClickListener(this);
        binding.dashboardCellThree.setDashboardCellClickListener(this);
        binding.dashboardCellFive.setDashboardCellClickListener(this);
        binding.dashboardCellFour.setDashboardCellClickListener(this);
        binding.dashboardCellSix.setDashboardCellClickListener(this);
    }

    @Override
    public void onError(int requestCode, com.android.volley.VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Every figure except total gets a % suffix when the spinner is not on Today. For example,
     * present 12 shows 12 on Today and 12% on Month, which is why onDashboardCellClicked also
     * rejects 0%.
     */
    public void updateSummaryTexts() {
        try {
            binding.labelFive.setText(dashboardData.getString("total"));
            binding.labelOne.setText(dashboardData.getString("present") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));

            binding.dashboardCellTwo.setTvDetails(dashboardData.getString("present") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));
            binding.dashboardCellOne.setTvDetails(dashboardData.getString("absent") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));
            binding.dashboardCellThree.setTvDetails(dashboardData.getString("late") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));
            binding.dashboardCellFour.setTvDetails(dashboardData.getString("leave") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));
            binding.dashboardCellFive.setTvDetails(dashboardData.getString("tour") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));
            binding.dashboardCellSix.setTvDetails(dashboardData.getString("weekoff") + (binding.spinner.getSelectedItemPosition() == 0 ? "" : "%"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void updateLogList() {
        // A null or empty list shows the empty-state container and hides both the list and its
        // header row.
        if (deviceLogs == null || deviceLogs.size() == 0) {
            binding.constraintContainer.setVisibility(View.VISIBLE);
            binding.relativeOne.setVisibility(View.GONE);
        } else {
            binding.relativeOne.setVisibility(View.VISIBLE);
            binding.constraintContainer.setVisibility(View.GONE);
        }

        binding.linearSeven.setVisibility(deviceLogs == null || deviceLogs.size() == 0 ? View.GONE : View.VISIBLE);

        // A new adapter and layout manager are set on every call, replacing the previous ones.
        logAdapter = new DeviceLogAdapter(context, deviceLogs, this);
        binding.recyclerThree.setHasFixedSize(true);
        binding.recyclerThree.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerThree.setAdapter(logAdapter);
        logAdapter.notifyDataSetChanged();

        // The see-all ripple appears only above four logs: five shows it, four hides it.
        if (deviceLogs.size() > 4)
            binding.rippleEight.setVisibility(View.VISIBLE);
        else
            binding.rippleEight.setVisibility(View.GONE);
    }

    /**
     * Rebuilt on every device dashboard reply. In mode 0, when scrolling stops, logs are loaded
     * for the position given by findFirstVisibleItemPosition.
     */
    public void setupDeviceList() {
        deviceAdapter = new DoorListAdapter(context, devices, this);
        binding.recyclerOne.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerOne.setLayoutManager(layoutManager);
        // Old scroll listeners are cleared first so repeated rebuilds do not stack them.
        binding.recyclerOne.clearOnScrollListeners();
        binding.recyclerOne.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling settles, logs follow the device at the first visible
                    // position.
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (AppUtils.getLoginInfo().getApplicationMode() == 0) {
                        loadDeviceLogs(position);
                    }
                }
            }
        });

        try {
            binding.recyclerOne.scrollToPosition(0);
        } catch (Exception e) {

        }
        // All decorations are removed so at most one page indicator remains. One is added back
        // only for two or more devices.
        while (binding.recyclerOne.getItemDecorationCount() > 0) {
            binding.recyclerOne.removeItemDecorationAt(0);
        }
        if (devices.size() > 1) {
            binding.recyclerOne.addItemDecoration(new PageIndicatorDecoration());
        }

        binding.recyclerOne.setAdapter(deviceAdapter);
        binding.recyclerOne.setNestedScrollingEnabled(false);
        deviceAdapter.notifyDataSetChanged();

        androidx.recyclerview.widget.SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already set,
        // so the previous snap helper's listener is cleared first.
        binding.recyclerOne.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.recyclerOne);
    }

    public void setupHolidayList() {

        // Follows the same rebuild pattern as setupDeviceList, with a page indicator tinted for
        // the holiday section.
        holidayAdapter = new HolidayDashboardAdapter(context, holidayGroups);
        binding.recyclerTwo.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerTwo.setLayoutManager(layoutManager);
        binding.recyclerTwo.clearOnScrollListeners();
        binding.recyclerTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int currentItem = layoutManager.findFirstVisibleItemPosition();
                }
            }
        });

        try {
            binding.recyclerTwo.scrollToPosition(0);
        } catch (Exception e) {

        }
        while (binding.recyclerTwo.getItemDecorationCount() > 0) {
            binding.recyclerTwo.removeItemDecorationAt(0);
        }
        if (holidayGroups.size() > 1) {
            binding.recyclerTwo.addItemDecoration(new PageIndicatorDecoration(Color.parseColor("#DE004976")));
        }

        // The whole holiday section is hidden when there are no pages.
        binding.sectionSix.setVisibility(holidayGroups == null || holidayGroups.size() == 0 ? View.GONE : View.VISIBLE);
        binding.recyclerTwo.setAdapter(holidayAdapter);
        binding.recyclerTwo.setNestedScrollingEnabled(false);
        holidayAdapter.notifyDataSetChanged();

        androidx.recyclerview.widget.SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // Cleared before attaching for the same reason as in setupDeviceList.
        binding.recyclerTwo.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(binding.recyclerTwo);

    }
}
