/*
 * Shows the user's registered devices in a list and lets them send commands to each one: factory
 * reset, restart, firmware update and data sync. The list comes from ApiClient.getDeviceAccess and
 * arrives in onApiResponse. populateDevices then merges it with a snapshot of the previous list,
 * rebuilds the adapter and sends getStatus to each idle device, whose replies and push messages
 * (onStringReceived) fill in counts and version. Firmware update and sync mark a device as syncing
 * and start pollDeviceStatus. PollStatusResponse then re-polls every second until the syncing flag
 * is cleared by the command reply, an error or onProcessDone. The static counters keep their
 * values across fragment instances.
 */
package com.calvoria.biotworld.device.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;

import com.google.gson.Gson;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ScheduleListActivity;
import com.calvoria.biotworld.adapter.DeviceOperationsAdapter;
import com.calvoria.biotworld.binding.SwipeListBinding2;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.StringListener;
import com.calvoria.biotworld.firebase.MyFirebaseMessagingService;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.DeviceScheduleResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Registers itself with NavigationActivity as the search/menu listener, serves as the ApiCallback
 * for list replies and as the StringListener for push status messages.
 */
public class DeviceOperationsFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener, StringListener {
    SwipeListBinding2 binding;
    Context context;
    NavigationActivity activity;
    DeviceOperationsAdapter adapter;
    /**
     * Replaced by a new list object on each successful code-5 reply, so callbacks that hold a
     * position index into whichever list is current when they run, not the list that existed when
     * they were created.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();
    /**
     * devicesSnapshot holds the list as it was when the last reload was requested; a menu refresh
     * empties it. populateDevices copies progress fields from it to the entry with the same id, so
     * the reloaded list may change order or gain entries.
     */
    ArrayList<DeviceAccessResponse.Device> devicesSnapshot = new ArrayList<>();
    /**
     * Read only by the code-24 branch of onApiResponse to fill the bundle for the schedule screen.
     */
    int deviceId, selectedPosition;
    /**
     * Reset to false whenever a command starts polling; the first poll reply dismisses the
     * blocking progress and sets it true, so later replies only redraw the list.
     */
    boolean progressShown = false;
    /**
     * Set when a firmware update succeeds. populateDevices sends no getStatus requests within 3000
     * ms of it, so the version written locally is not replaced by a device report straight away.
     */
    public static long lastFirmwareUpdateTime = 0;
    /**
     * Incremented when a factory reset or sync starts. It is decremented on sync replies, errors
     * and onProcessDone, and onProcessDone acts only while it is above zero. Example: one sync
     * started gives 1, and the first onProcessDone drops it to 0 and updates the list. A second
     * onProcessDone then finds 0 and does nothing.
     */
    public static int processRunningCount = 0;
    /**
     * Taken from the LATEST_VERSION argument, empty when absent. It is passed to the adapter and
     * written as a device's software version after a successful firmware update.
     */
    String latestVersion="";
    /**
     * Written false when a reset or sync starts and true when a sync reply, sync error or
     * onProcessDone ends it; within this class it is only ever written, not read.
     */
    public static boolean isProcessDone=false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_operations, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        },100);
        refreshDevices();
        AppUtils.dismissProgress();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("operations").getModuleName());
        setupViews();
    }

    /**
     * context and activity are assigned first because every later step uses them. The progress
     * shown here is dismissed by onApiResponse or onError when the device list reply arrives, or
     * by refreshDevices when offline. If the fragment has no arguments, the exception is swallowed
     * and latestVersion stays empty.
     */
    public void setupViews() {
        context = getActivity();
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(this);
        // The swipe gesture is turned off; the list is reloaded from code or through the refresh
        // menu action instead.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent), ContextCompat.getColor(context, R.color.spectraBlue));
        AppUtils.showProgress(context);
        binding.whiteSpace.setTitle("Add Device First!");
        binding.whiteSpace.setTvDetails("In order to set up the device operations, kindly register your devices using the Biot Mobile App");
        binding.whiteSpace.setImage(R.drawable.ic_white_device_log);
        // Keeps the display on while this window is shown, so the one-second status polls continue
        // while a long command runs.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            latestVersion=getArguments().getString("LATEST_VERSION","");
        } catch (Exception e) {}
        activity.refreshHeaderActions();
        refreshDevices();
        // Routes push status messages to onStringReceived; onPause clears this and onResume sets
        // it again.
        MyFirebaseMessagingService.setStatusListener(this);
    }

    /**
     * The snapshot is taken before the request, so devices that are mid-command keep their
     * progress when the list is replaced. The reply arrives in onApiResponse under code 5. When
     * offline, the refresh spinner and the progress are stopped.
     */
    public void refreshDevices() {
        if (AppUtils.checkNetwork(context, true)) {
            binding.refreshLayout.setRefreshing(false);
            // A fresh list is used, so replacing devices later does not change the snapshot.
            // addAll copies references, so the snapshot holds the same Device objects, and flags
            // set on them after this point are still seen by populateDevices.
            devicesSnapshot = new ArrayList<>();
            devicesSnapshot.addAll(devices);
            ApiClient.getDeviceAccess(context,5, this);
        } else {
            binding.refreshLayout.setRefreshing(false);
            AppUtils.dismissProgress();
        }
    }

    public void onDeviceItemClick(int position) {
    }

    /**
     * Checks run in order: network, then online status (status 1), then a confirm dialog, and only
     * then the command. position indexes the current devices list.
     */
    public void confirmFactoryReset(final int position) {
        if (AppUtils.checkNetwork(context, true)) {

            if (devices.get(position).getStatus() != 1) {
                AppUtils.showAlert(context, "Device is not online");
            } else
                AppUtils.showConfirmDialog(context,
                        "Are you sure?",
                        "This process will delete all your content and data from device and set to factory condition !!",
                        "YES",
                        "NO",
                        new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                AppUtils.showProgress(context);
                                Log.e("DEBUG448","processDone=false");
                                isProcessDone = false;
                                // Counts the reset as running. A failed request takes the count
                                // back; a successful reply leaves it for onProcessDone to
                                // decrement.
                                processRunningCount++;
                                Log.e("processRunningCount",""+processRunningCount);
                                // Sends the command string as written, with the device MAC id,
                                // under request code 1. The reply's "message" is shown as a toast.
                                // A reply that is not JSON or has no message is only logged.
                                ApiClient.sendDeviceCommand(context, 1, devices.get(position).getMacId(), "fectoryReset", new ApiCallback() {
                                    @Override
                                    public void onApiResponse(int responseCode, String response) {
                                        Log.e("Response", response);
                                        AppUtils.dismissProgress();
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                                            AppUtils.dismissProgress();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(int responseCode, VolleyError error) {
                                        AppUtils.dismissProgress();
                                        processRunningCount--;
                                    }
                                });
                            }
                        },
                        Toast.LENGTH_LONG,
                        false);

        }
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_refresh:
                AppUtils.showProgress(context);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.dismissProgress();
                    }
                }, 1000);
                try {
                    devicesSnapshot = new ArrayList<>();
                    populateDevices();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Follows the same checks and flow as confirmFactoryReset with the "restart" command, but does
     * not touch processRunningCount or isProcessDone.
     */
    public void confirmRestart(final int position) {
        if (AppUtils.checkNetwork(context, true)) {
            if (devices.get(position).getStatus() != 1) {
                AppUtils.showAlert(context, "Device is not online");
            } else
                AppUtils.showConfirmDialog(context,
                        "Are you sure?",
                        "Device will soft restart!",
                        "YES",
                        "NO",
                        new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                AppUtils.showProgress(context);
                                ApiClient.sendDeviceCommand(context, 1, devices.get(position).getMacId(), "restart", new ApiCallback() {
                                    @Override
                                    public void onApiResponse(int responseCode, String response) {
                                        Log.e("Response", response);
                                        AppUtils.dismissProgress();
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                                            AppUtils.dismissProgress();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(int responseCode, VolleyError error) {
                                        AppUtils.dismissProgress();
                                    }
                                });
                            }
                        },
                        Toast.LENGTH_LONG,
                        false);

        }

    }

    /**
     * Runs only for an online device that is not marked up to date; otherwise an alert explains
     * why nothing was sent.
     */
    public void confirmFirmwareUpdate(final int position) {
        if (AppUtils.checkNetwork(context, true)) {
            if (devices.get(position).getStatus() != 1) {
                AppUtils.showAlert(context, "Device is not online");
            } else {
                if (!devices.get(position).isUpToDate()) {
                    AppUtils.showConfirmDialog(context,
                            "Are you sure?",
                            "This process will update firmware on selected device!!",
                            "YES",
                            "NO",
                            new PageEventListener() {
                                @Override
                                public void onPositiveClicked(int requestCode) {
                                    JSONObject jObject = new JSONObject();
                                    try {
                                        jObject.put("command", "updateFirmware");
                                        // The topic is built from the MAC id: a device "AB12"
                                        // gives "/spectra/AB12/cmdrequest".
                                        jObject.put("topic", "/spectra/" + devices.get(position).getMacId() + "/cmdrequest");
                                        jObject.put("filePath", "public/uploads/user/Biot.hex");
                                        jObject.put("status", 1);
                                        // The syncing flag must be set before pollDeviceStatus
                                        // runs below, because that method returns at once for a
                                        // device that is not syncing.
                                        devices.get(position).setSyncing(true);
                                        devices.get(position).setProgressMessage("Updating device software");
                                        // Request code 65 is passed through to the reply. A
                                        // status_code of 200 marks the device up to date with
                                        // latestVersion. Any other status only resets its
                                        // progress. Both paths clear syncing, which ends polling
                                        // at the next poll reply.
                                        ApiClient.postFirmwareUpdate(context, 65, jObject, new ApiCallback() {
                                            @Override
                                            public void onApiResponse(int responseCode, String response) {
                                                Log.e("Response", response);
                                                AppUtils.dismissProgress();
                                                Log.e("Response", response);
                                                try {
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    if (jsonObject.getInt("status_code") == 200) {
                                                        AppUtils.showAlert(context, jsonObject.getString("message"));
                                                        activity.refreshHeaderActions();
                                                        devices.get(position).setPercent(0);
                                                        devices.get(position).setSyncing(false);
                                                        devices.get(position).setUpToDate(true);
                                                        devices.get(position).setSoftwareVersion(latestVersion);
                                                        adapter.notifyDataSetChanged();
                                                        binding.refreshLayout.setRefreshing(false);
                                                        // Recorded just before refreshDevices, so the
                                                        // populateDevices that follows skips getStatus if
                                                        // the list comes back within 3000 ms. The snapshot
                                                        // taken by refreshDevices already holds the new
                                                        // version and up-to-date flag, so they are copied
                                                        // onto the reloaded entry.
                                                        lastFirmwareUpdateTime=System.currentTimeMillis();
                                                        refreshDevices();
                                                    } else {
                                                        AppUtils.showAlert(context, jsonObject.getString("message"));
                                                        devices.get(position).setPercent(0);
                                                        devices.get(position).setSyncing(false);
                                                        adapter.notifyDataSetChanged();
                                                        binding.refreshLayout.setRefreshing(false);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }

                                            @Override
                                            public void onError(int responseCode, VolleyError error) {
                                                AppUtils.dismissProgress();
                                                devices.get(position).setPercent(0);
                                                devices.get(position).setSyncing(false);
                                                adapter.notifyDataSetChanged();
                                            }
                                        });
                                        // Shown after the request is queued. progressShown is
                                        // reset so the first poll reply closes this progress.
                                        AppUtils.showProgress(context);
                                        progressShown = false;
                                        // Polling starts at once, running alongside the update
                                        // request rather than waiting for its reply.
                                        pollDeviceStatus(position);
                                    } catch (Exception e) {
                                    }
                                }
                            },
                            Toast.LENGTH_LONG,
                            false);
                } else {
                    AppUtils.showAlert(context, "Software version of this device is already up to date");
                }
            }
        }
    }

    /**
     * Sends the "pushUser" command with the MAC id as topic part and cid, the numeric device id
     * and imageFileType 2. The device is marked syncing with a "Syncing" message before the
     * request, so the poll started below keeps running.
     */
    public void confirmSyncDevice(final int position) {
        if (AppUtils.checkNetwork(context, true) == true) {
            if (devices.get(position).getStatus() != 1) {
                AppUtils.showAlert(context, "Device is not online");
            } else {
                AppUtils.showConfirmDialog(context,
                        "Are you sure?",
                        "This process will sync device with latest device setup and employee data!",
                        "YES",
                        "NO",
                        new PageEventListener() {
                            @Override
                            public void onPositiveClicked(int requestCode) {
                                JSONObject jObject = new JSONObject();
                                try {
                                    jObject.put("topic", "/spectra/" + devices.get(position).getMacId() + "/cmdrequest");
                                    jObject.put("cid", devices.get(position).getMacId());
                                    jObject.put("command", "pushUser");
                                    jObject.put("id", devices.get(position).getId());
                                    jObject.put("imageFileType", 2);
                                    devices.get(position).setSyncing(true);
                                    devices.get(position).setProgressMessage("Syncing");
                                    Log.e("DEBUG266","processDone=false");
                                    isProcessDone = false;
                                    processRunningCount++;
                                    Log.e("processRunningCount",""+processRunningCount);
                                    // Request code 64. Success and failure replies both decrement
                                    // the counter, set isProcessDone and clear syncing. Only a
                                    // status_code of 200 also reloads the list.
                                    ApiClient.postUserSync(context, 64, jObject, new ApiCallback() {
                                        @Override
                                        public void onApiResponse(int responseCode, String response) {
                                            AppUtils.dismissProgress();
                                            Log.e("Response", response);
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                if (jsonObject.getInt("status_code") == 200) {
                                                    isProcessDone=true;
                                                    processRunningCount--;
                                                    Log.e("processRunningCount",""+processRunningCount);
                                                    AppUtils.showAlert(context, jsonObject.getString("message"));
                                                    devices.get(position).setPercent(0);
                                                    devices.get(position).setSyncing(false);
                                                    adapter.notifyDataSetChanged();
                                                    binding.refreshLayout.setRefreshing(false);
                                                    refreshDevices();
                                                } else {
                                                    Log.e("DEBUG282","processDone=true");
                                                    processRunningCount--;
                                                    Log.e("processRunningCount",""+processRunningCount);
                                                    isProcessDone=true;
                                                    AppUtils.showAlert(context, jsonObject.getString("message"));
                                                    devices.get(position).setPercent(0);
                                                    devices.get(position).setSyncing(false);
                                                    adapter.notifyDataSetChanged();
                                                    binding.refreshLayout.setRefreshing(false);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }



                                        }

                                        @Override
                                        public void onError(int responseCode, VolleyError error) {
                                            // A network or server error ends the sync locally: the
                                            // counter goes down and the progress flags are
                                            // cleared, which stops the poll chain.
                                            AppUtils.dismissProgress();
                                            processRunningCount--;
                                            isProcessDone=true;
                                            devices.get(position).setPercent(0);
                                            devices.get(position).setSyncing(false);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                    AppUtils.showProgress(context);
                                    progressShown = false;
                                    pollDeviceStatus(position);
                                } catch (Exception e) {

                                }
                            }
                        },
                        Toast.LENGTH_LONG,
                        false);
            }
        }
    }

    @Override
    public void onError(int responseCode, VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onApiResponse(int responseCode, String response) {
        AppUtils.dismissProgress();
        switch (responseCode) {

            // On status 200 it opens ScheduleListActivity with the device id, name, MAC id and
            // online flag, plus the schedule reply serialized back to JSON. Name, MAC and status
            // are read at selectedPosition in the current devices list.
            case 24:
                try {
                    Log.e("Response", response);
                    DeviceScheduleResponse deviceScheduleResponse = new Gson().fromJson(response, DeviceScheduleResponse.class);
                    if (deviceScheduleResponse.getStatus_code() == 200) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("DEVICE_ID", deviceId);
                        bundle.putString("DEVICE_NAME", devices.get(selectedPosition).getDescription());
                        bundle.putString("DEVICE_SETUP", AppUtils.getGson().toJson(deviceScheduleResponse));
                        bundle.putString("MAC_ADDRESS", devices.get(selectedPosition).getMacId());
                        bundle.putBoolean("DEVICE_STATUS", devices.get(selectedPosition).getStatus() == 1);
                        AppUtils.startActivityTransition(getActivity(), ScheduleListActivity.class, false, false, bundle);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Only a status_code of 200 replaces the list. Any other status keeps the old list but
            // still stops the spinner. If parsing throws, the spinner call inside the try is
            // skipped.
            case 5:
                try {
                    Log.e("Response", response);
                    DeviceAccessResponse deviceAccessResponse = new Gson().fromJson(response, DeviceAccessResponse.class);
                    if (deviceAccessResponse.getStatus_code() == 200) {
                        devices = deviceAccessResponse.getData();
                        populateDevices();
                    }
                    binding.refreshLayout.setRefreshing(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Rebuilds a new adapter on every call instead of updating the old one, then re-registers the
     * push listener and sends getStatus. Both onApiResponse after a reload and the refresh menu
     * action call it.
     */
    public void populateDevices() {

        // Carry the in-progress state of each device over from the list shown before the reload
        if (devicesSnapshot != null && devicesSnapshot.size() > 0) {
            // Each entry of the new list takes the in-progress fields of the old entry with the
            // same id; devices not in the old list keep their server values. The software version,
            // counts and up-to-date flag are also
            // taken from the old list, so server values for these are replaced until getStatus or
            // a status message arrives.
            for (int i = 0; i < devices.size(); i++) {
                DeviceAccessResponse.Device old = null;
                for (DeviceAccessResponse.Device d : devicesSnapshot) {
                    // Entries are matched by MAC id ignoring case, so "ab:cd" in the snapshot
                    // matches "AB:CD" in the new list. The first match in the snapshot wins.
                    if (d.getMacId().equalsIgnoreCase(devices.get(i).getMacId())) { old = d; break; }
                }
                if (old == null) continue;
                devices.get(i).setSyncing(old.isSyncing());
                devices.get(i).setPercent(old.getPercent());
                devices.get(i).setProgressMessage(old.getProgressMessage());
                devices.get(i).setUsersCount(old.getUsersCount());
                devices.get(i).setFingersCount(old.getFingersCount());
                devices.get(i).setTransactions(old.getTransactions());
                devices.get(i).setUpToDate(old.isUpToDate());
                devices.get(i).setSoftwareVersion(old.getSoftwareVersion());
            }
        }
        // Hides the list container entirely when there are no devices, and shows it otherwise.
        binding.refreshLayout.setVisibility(devices.size() == 0 ? View.GONE : View.VISIBLE);
        adapter = new DeviceOperationsAdapter(context, devices, this,latestVersion);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        MyFirebaseMessagingService.setStatusListener(this);
        // getStatus goes out to devices in list order, skipping any syncing device. No request
        // goes out at all within 3000 ms of lastFirmwareUpdateTime.
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).isSyncing()) continue;
            if(System.currentTimeMillis()-lastFirmwareUpdateTime<3000) break;
            // The MAC id is sent upper-cased, and replies are matched back by their "cid" ignoring
            // case. The "data" field arrives as a string holding JSON, so it is parsed a second
            // time. Counts are stored as strings, for example user 12 becomes "12". The redraw is
            // posted to the UI thread. Errors and bad replies are ignored, leaving that device's
            // previous values in place.
            ApiClient.sendDeviceCommand(context, 1, devices.get(i).getMacId().toUpperCase(), "getStatus", new ApiCallback() {
                @Override
                public void onApiResponse(int responseCode, String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data=new JSONObject(jsonObject.getString("data"));
                        for (int i=0;i<devices.size();i++){
                            if(devices.get(i).getMacId().equalsIgnoreCase(data.getString("cid"))){
                                devices.get(i).setUsersCount(String.valueOf(data.getInt("user")));
                                devices.get(i).setFingersCount(String.valueOf(data.getInt("finger")));
                                devices.get(i).setTransactions(String.valueOf(data.getInt("transactions")));
                                devices.get(i).setSoftwareVersion(data.getString("version"));
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                                break;
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(int responseCode, VolleyError error) {

                }
            });
        }
    }

    /**
     * Holds the position of the device being polled. Each reply reads "int_status_command" from
     * the first element of the "data" array and stores it as the percent. A non-numeric value is
     * skipped, but polling goes on. An empty array throws to the outer catch and ends the poll
     * chain.
     */
    class PollStatusResponse implements ApiCallback {
        int position;

        public PollStatusResponse(int position) {
            this.position = position;
        }

        @Override
        public void onApiResponse(int responseCode, String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String status = jsonArray.getJSONObject(0).getString("int_status_command");
                try {
                    devices.get(position).setPercent(Integer.parseInt(status));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first reply after a command starts closes the blocking
                            // progress; later ones just redraw the percentage.
                            if (!progressShown) {
                                AppUtils.dismissProgress();
                                progressShown = true;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                    devices.get(position).getPercent();
                } catch (Exception e) {}
                // Schedules the next poll 1000 ms later only while the device is still syncing.
                // Clearing syncing through a command reply, an error or onProcessDone ends the
                // chain, because pollDeviceStatus also checks the flag before sending.
                if (devices.get(position).isSyncing()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pollDeviceStatus(position);
                        }
                    }, 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int responseCode, VolleyError error) {

        }
    }

    // Asks for the command progress of the device; repeats every second while it is syncing
    public void pollDeviceStatus(final int position) {
        if (!devices.get(position).isSyncing()) return;
        JSONObject jObjec = new JSONObject();
        try {
            jObjec.put("id",devices.get(position).getId());
            // The request is keyed by the device's numeric id under request code 102, and its
            // reply goes to a new PollStatusResponse bound to the same position.
            ApiClient.getDeviceStatus(context, 102, jObjec, new PollStatusResponse(position));

        } catch (Exception e) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops push status messages from reaching this fragment while it is not in the
        // foreground; onResume registers it again.
        MyFirebaseMessagingService.setStatusListener(null);
    }

    @Override
    public void onStringReceived(String msg) {
        try {
            JSONObject jsonObject=new JSONObject(msg);
            for (int i=0;i<devices.size();i++){
                if(devices.get(i).getMacId().equalsIgnoreCase(jsonObject.getString("cid"))){
                    devices.get(i).setUsersCount(String.valueOf(jsonObject.getInt("user")));
                    devices.get(i).setFingersCount(String.valueOf(jsonObject.getInt("finger")));
                    devices.get(i).setTransactions(String.valueOf(jsonObject.getInt("transactions")));
                    devices.get(i).setSoftwareVersion(jsonObject.getString("version"));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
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
        MyFirebaseMessagingService.setStatusListener(this);
    }

    public void onProcessDone(final String message) {
        Log.e("processRunningCount",""+processRunningCount);
        // The count guard makes completions with no command running do nothing, and each call
        // decrements the count by one.
        if(processRunningCount>0) {
            processRunningCount--;
            try {
                Log.e("DEBUG415","processDone=true");
                Log.e("processRunningCount",""+processRunningCount);
                isProcessDone = true;
                // The alert, list changes and reload are posted to the UI thread. If no device is
                // above 95 percent, none is cleared, but the list is still redrawn and reloaded.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.showAlert(context, message);
                        // The device that has nearly finished is taken to be the one that completed
                        for (int i = 0; i < devices.size(); i++) {
                            // The first device in list order above 95 is cleared: with percents 40
                            // and 97, the second device is reset to 0 and stops syncing.
                            if (devices.get(i).getPercent() > 95) {
                                devices.get(i).setPercent(0);
                                devices.get(i).setSyncing(false);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.setRefreshing(false);
                        // The reload runs after syncing is cleared, so the snapshot taken in
                        // refreshDevices records the finished device as idle and does not carry
                        // its progress into the new list.
                        refreshDevices();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
