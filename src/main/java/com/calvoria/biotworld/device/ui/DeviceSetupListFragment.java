/*
 * Shows the user's devices in a swipe-to-refresh list and opens DeviceSetupActivity for the one
 * that is chosen. setupViews wires the view and sends the first list request, onResume and
 * pull-to-refresh repeat it, and replies come back through onApiResponse, which rebuilds the list.
 * openDeviceSetup launches the next screen straight from the loaded list, with no request of its
 * own. The callbacks from NavigationActivity reach this fragment because setupViews registers it
 * as the search listener.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.DeviceSetupActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ScheduleListActivity;
import com.calvoria.biotworld.adapter.DeviceSetupAdapter;
import com.calvoria.biotworld.binding.RecyclerRefreshBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.DeviceScheduleResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

/**
 * Lists the user's devices and opens DeviceSetupActivity for the chosen one. Request code 5 loads
 * the list, and its reply arrives in onApiResponse.
 */
public class DeviceSetupListFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; every other method depends on it.
     */
    RecyclerRefreshBinding binding;
    /**
     * Null until setupViews assigns the host activity.
     */
    Context context;
    DeviceSetupAdapter adapter;
    NavigationActivity navigationActivity;
    /**
     * Replaced whole by each successful code-5 reply; positions given to openDeviceSetup index
     * into it.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();
    int deviceId, selectedPosition;

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchSubtitle(this, title);
    }

    @Override
    public void onRefresh() {

        // Progress is dismissed immediately after the request and once more 100 ms later on this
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
        // Removes any views left in the container; a non-null container is assumed.
        container.removeAllViews();
        // Not attached here; the fragment manager adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_setup_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title comes from the "schedules" module entry in the login rights.
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("schedules").getModuleName());
        setupViews();
    }


    /**
     * The spinner is stopped before requesting; the reply or onError updates the list. Without
     * network the spinner and the progress stop.
     */
    public void loadDevices() {
        if (AppUtils.checkNetwork(context, true)) {
            binding.listRefresh.setRefreshing(false);
            ApiClient.getDeviceAccess(context, 5, this);
        } else {
            binding.listRefresh.setRefreshing(false);
            AppUtils.dismissProgress();
        }
    }


    /**
     * Must run after onCreateView; context is set first because the color lookups, progress and
     * load all use it. The cast assumes a NavigationActivity host.
     */
    public void setupViews() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        binding.listRefresh.setOnRefreshListener(this);
        binding.listRefresh.setColorSchemeColors(
                ContextCompat.getColor(context,R.color.colorAccent),
                ContextCompat.getColor(context,R.color.spectraBlue)
        );


        // Empty-list texts, used when the device list comes back empty.
        binding.bottomSpace.setTitle("Add Device First!");
        binding.bottomSpace.setTvDetails("No registered devices found. Please register your device and enjoy the feature of adding various device setups");
        binding.bottomSpace.setImage(R.drawable.ic_white_device_log);
        // The progress shown here stays up until the first reply or onError.
        AppUtils.showProgress(context);

        loadDevices();
    }

    /**
     * Does nothing without network. Both branches put the same four extras, and DEVICE_STATUS
     * carries the real status, so the non-checked branch may pass false.
     */
    public void openDeviceSetup(int position) {
        if (AppUtils.checkNetwork(context, true)) {
            // Only Play Store installs require the device to be online
            if (AppUtils.isInstalledFromPlayStore(context)) {
                if (devices.get(position).getStatus() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("DEVICE_ID", devices.get(position).getId());
                    bundle.putString("DEVICE_NAME", devices.get(position).getDescription());
                    bundle.putString("MAC_ADDRESS", devices.get(position).getMacId());    //Device MAC address
                    bundle.putBoolean("DEVICE_STATUS", devices.get(position).getStatus() == 1);
                    AppUtils.startActivityTransition(getActivity(), DeviceSetupActivity.class, false, false, bundle);
                } else {
                    AppUtils.showAlert(context, "Device is not online");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("DEVICE_ID", devices.get(position).getId());
                bundle.putString("DEVICE_NAME", devices.get(position).getDescription());
                bundle.putString("MAC_ADDRESS", devices.get(position).getMacId());    //Device MAC address
                bundle.putBoolean("DEVICE_STATUS", devices.get(position).getStatus() == 1);
                AppUtils.startActivityTransition(getActivity(), DeviceSetupActivity.class, false, false, bundle);
            }
        }
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // Clears the progress shown by setupViews for any request code.
        AppUtils.dismissProgress();

        try {
            switch (requestCode) {
                case 5:
                    Log.e("Response", response);
                    DeviceAccessResponse deviceAccessResponse = new Gson().fromJson(response, DeviceAccessResponse.class);
                    // A status other than 200 keeps the old list; the spinner stops in both cases.
                    if (deviceAccessResponse.getStatus_code() == 200) {
                        devices = deviceAccessResponse.getData();
                        setupRecyclerView();
                    }
                    binding.listRefresh.setRefreshing(false);
                    break;
                // Builds the same ScheduleListActivity bundle as DeviceScheduleFragment, using
                // deviceId and selectedPosition.
                case 24:
                    try {
                        Log.e("Response", response);
                        DeviceScheduleResponse deviceSetup = new Gson().fromJson(response, DeviceScheduleResponse.class);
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


    public void setupRecyclerView() {
        // Hides the refresh container, and with it pull-to-refresh, when no devices are loaded.
        binding.listRefresh.setVisibility(devices.size() == 0 ? View.GONE : View.VISIBLE);
        // A fresh adapter per successful reply keeps it bound to the current devices list.
        adapter = new DeviceSetupAdapter(context, devices, this);
        binding.listView.setHasFixedSize(true);
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        binding.listView.setAdapter(adapter);
        binding.listView.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * This screen handles no menu items.
     */
    @Override
    public void onMenuItemSelected(MenuItem item) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including right after the first load from
        // setupViews.
        loadDevices();
    }

    @Override
    public void onError(int i, VolleyError volleyError) {
        // Any transport failure shows one generic alert and stops both progress and spinner.
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.listRefresh.setRefreshing(false);

    }


}
