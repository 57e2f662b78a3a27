/*
 * Shows the user's devices in a swipe-to-refresh list and, when an online device is picked,
 * fetches its schedules and opens ScheduleListActivity with them. setupViews wires the view and
 * sends the first list request, onResume and pull-to-refresh send it again, and every reply lands
 * in onApiResponse, which rebuilds the list or launches the next screen. The fields deviceId and
 * selectedPosition carry the chosen device from fetchDeviceSchedule to the code-24 reply. A help
 * menu item opens a non-cancelable example dialog.
 */
package com.calvoria.biotworld.device.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ScheduleListActivity;
import com.calvoria.biotworld.adapter.DeviceScheduleAdapter;
import com.calvoria.biotworld.binding.RefreshListBinding4;
import com.calvoria.biotworld.binding.ScheduleBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.DeviceScheduleResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the user's devices and, for an online one, fetches its schedule before opening
 * ScheduleListActivity. Request code 5 loads the list and code 24 loads one device's schedule;
 * both replies come back through onApiResponse.
 */
public class DeviceScheduleFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView; every other method reaches the views through it.
     */
    RefreshListBinding4 binding;
    /**
     * Null until setupViews assigns the host activity, so the network, progress and alert calls
     * need setupViews to have run.
     */
    Context context;
    DeviceScheduleAdapter adapter;
    NavigationActivity navigationActivity;
    /**
     * Written by fetchDeviceSchedule and read back when the code-24 reply arrives; a second tap
     * before that reply overwrites them.
     */
    int deviceId, selectedPosition;
    /**
     * Replaced whole by each successful code-5 reply; the adapter and every position argument
     * index into it.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onRefresh() {

        // Progress is dismissed right after the request is sent and once more 100 ms later on this
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadDevices();
        AppUtils.dismissProgress();

    }

    @Override
    public void onSubtitleChanged(String title) {
        NavigationDispatcher.dispatchTitle(this, title);

    }

    @Override
    public void onServiceUnavailable(int requestCode, String data) {
        ApiCallbacks.notifyServiceUnavailable(this,requestCode,data);


    }


    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already holds before inflating; this assumes a non-null
        // container.
        container.removeAllViews();
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_schedule, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The screen title is the module name stored under the "schedules" key of the login
        // rights.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("schedules").getModuleName());
        setupViews();
    }

    /**
     * The swipe spinner is stopped before the request goes out; the code-5 reply or onError
     * settles the list afterwards. Without network the spinner and the progress are stopped.
     */
    public void loadDevices() {
        if (AppUtils.checkNetwork(context, true)) {
            binding.refreshLayout.setRefreshing(false);
            ApiClient.getDeviceAccess(context, 5, this);
        } else {
            binding.refreshLayout.setRefreshing(false);
            AppUtils.dismissProgress();
        }
    }

    /**
     * position must be a valid index into devices; only JSONException is caught here, so a bad
     * index escapes. Progress stays up until onApiResponse or onError dismisses it.
     */
    public void fetchDeviceSchedule(int position) {
        try {
            selectedPosition = position;
            deviceId = devices.get(position).getId();
            JSONObject root = new JSONObject();
            root.put("id_device", deviceId);

            AppUtils.showProgress(context, false);
            ApiClient.getDeviceSchedules(context, 24, root, this);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog can't be cancelled by back or an outside tap, so the ripple button is its only
     * way out.
     */
    public void showHelpDialog() {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        ScheduleBinding deviceSetupDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_help_schedule, null, false);
        dialog.setContentView(deviceSetupDialogBinding.getRoot());
        // Full width and wrapped height; the transparent background lets the layout's own shape
        // show, centred over a 50% dim.
        int dialogWidth = WindowManager.LayoutParams.MATCH_PARENT;
        int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.CENTER;
        windowAttributes.dimAmount = 0.5f;
        windowAttributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(windowAttributes);
        dialog.show();

        // Day values 2 through 7 are preselected so the picker shows a filled-in example.
        List<Integer> dataList = new ArrayList<>();
        dataList.add(2);
        dataList.add(3);
        dataList.add(4);
        dataList.add(5);
        dataList.add(6);
        dataList.add(7);

        deviceSetupDialogBinding.weekdaysPicker.setSelectedDays(dataList);

        // The example row only displays; it swallows all clicks and touches
        deviceSetupDialogBinding.rowFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        deviceSetupDialogBinding.rowFifth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Also marks every descendant of the row non-clickable, so no child view inside it reacts
        // to taps.
        disableClicks(deviceSetupDialogBinding.rowFifth);

        // Dismisses only once the ripple animation has finished, not on the first touch.
        deviceSetupDialogBinding.rippleButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                dialog.dismiss();

            }
        });
    }

    /**
     * Needs binding from onCreateView; context is set first because every later call here uses it.
     * The cast assumes the host is a NavigationActivity, and registering as its search listener
     * routes title, subtitle, menu and back events to this fragment.
     */
    public void setupViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context,R.color.colorAccent),
                ContextCompat.getColor(context,R.color.spectraBlue)
        );


        // Empty-list texts, used when a reply brings no devices.
        binding.whiteSpace.setTitle("Add Device First!");
        binding.whiteSpace.setTvDetails("No registered devices found. Please register your device and enjoy the feature of adding many door status schedules for each device");
        binding.whiteSpace.setImage(R.drawable.ic_white_device_log);
        // Progress stays up until the code-5 reply or onError dismisses it.
        AppUtils.showProgress(context);
        loadDevices();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // The help item is the only menu action handled; other items are ignored.
        if (item.getItemId() == R.id.action_help_schedule) {
            showHelpDialog();
        }
    }

    /**
     * Asks for schedules only when the network check passes and the device's status is 1; any
     * other status shows the offline alert. For example, a row with status 0 never sends the
     * code-24 request.
     */
    public void onDeviceClicked(int position) {
        if (AppUtils.checkNetwork(context, true)) {
                if (devices.get(position).getStatus()==1) {
                    fetchDeviceSchedule(position);
                } else {
                    AppUtils.showAlert(context, "Device is not online");
                }

        }
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // Runs first for every request code, clearing the progress shown by setupViews or
        // fetchDeviceSchedule.
        AppUtils.dismissProgress();

        try {
            switch (requestCode) {
                case 5:

                    Log.e("Response", response);
                    DeviceAccessResponse deviceAccessResponse = new Gson().fromJson(response, DeviceAccessResponse.class);
                    // Only status 200 replaces the list; any other code keeps the previous devices
                    // on screen, and the spinner is stopped either way.
                    if (deviceAccessResponse.getStatus_code() == 200) {
                        devices = deviceAccessResponse.getData();
                        setupRecyclerView();
                    }

                    binding.refreshLayout.setRefreshing(false);

                    break;
                case 24:
                    try {

                        Log.e("Response", response);
                        DeviceScheduleResponse deviceSetup = new Gson().fromJson(response, DeviceScheduleResponse.class);
                        // The device details are read at selectedPosition in devices as it stands
                        // when this reply arrives, and the parsed schedules are serialized again
                        // to JSON for the next screen.
                        if (deviceSetup.getStatus_code() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("DEVICE_ID", deviceId);
                            bundle.putString("DEVICE_NAME", devices.get(selectedPosition).getDescription());
                            bundle.putString("DEVICE_SETUP", AppUtils.getGson().toJson(deviceSetup));
                            bundle.putString("MAC_ADDRESS", devices.get(selectedPosition).getMacId()); //Device MAC address
                            bundle.putBoolean("DEVICE_STATUS", devices.get(selectedPosition).getStatus() == 1);
                            AppUtils.startActivityTransition(getActivity(), ScheduleListActivity.class, false, false, bundle);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursive and null-safe: it clears clickability on the view and then on every child of each
     * nested ViewGroup.
     */
    public void disableClicks(View view) {
        if (view != null) {
            view.setClickable(false);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    disableClicks(group.getChildAt(i));
                }
            }
        }
    }

    public void setupRecyclerView() {
        // With zero devices the whole refresh container is hidden, which also disables
        // pull-to-refresh until a later load finds devices.
        binding.refreshLayout.setVisibility(devices.size() == 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built on each successful reply, so it always holds the current devices
        // list.
        adapter = new DeviceScheduleAdapter(context, devices, this);
        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(adapter);
        binding.listView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground; on first display this comes
        // after the load already started in setupViews.
        loadDevices();
    }

    @Override
    public void onError(int i, VolleyError volleyError) {
        // Any transport failure shows one generic alert and clears both the progress and the
        // spinner.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.refreshLayout.setRefreshing(false);

    }


}
