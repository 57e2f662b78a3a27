/*
 * Lists the user's devices and opens the media settings for a chosen one. initViews and onResume
 * each call loadDevices; its id-5 reply fills the list through populateDevices, using an adapter
 * that receives this fragment. For an online device, onDeviceSelected goes through
 * loadMediaSettings, which records the selection and requests that device's setup under id 24.
 * That reply is packed into a Bundle that starts MediaSettingsActivity. Both requests share
 * onApiResponse and onError, which clear progress and the refresh spinner.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.MediaSettingsActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.DeviceMediaAdapter;
import com.calvoria.biotworld.binding.SwipeListBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.model.response.DeviceMediaResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment to list devices for setting screen saver
 */
public class DeviceMediaFragment extends Fragment implements MainViewListener, ApiCallback, SwipeRefreshLayout.OnRefreshListener {

    Context context;

    SwipeListBinding binding;
    /**
     * Devices from the latest id-5 reply; the indices given to onDeviceSelected and
     * loadMediaSettings refer to this list.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();

    NavigationActivity activity;
    DeviceMediaAdapter adapter;

    @Override
    public void onRefresh() {
        // Progress is dismissed at once and again after 100 ms; the swipe spinner stays on until
        // the device reply or an error clears it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.dismissProgress();
            }
        }, 100);
        loadDevices();
        AppUtils.dismissProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_media, container, false);
        return binding.getRoot();
    }

    @Override
    public void onApiResponse(int apiId, String result) {
        // Every reply clears progress first, so the device-list and setup requests share one
        // dismissal point.
        AppUtils.dismissProgress();
        switch (apiId) {
            case 24:

                try {
                    Log.e("Response", result);
                    DeviceMediaResponse headerResponse = new Gson().fromJson(result, DeviceMediaResponse.class);
                    if (headerResponse.getStatus_code() == 200) {
                        Bundle bundle = new Bundle();
                        // A 200 reply without data still opens the settings, with an empty setup
                        // object that carries only the device id.
                        if (headerResponse.getData() == null)
                            headerResponse.setData(new DeviceMediaResponse.DeviceMedia());
                        headerResponse.getData().setIdDevice(selectedDeviceId);
                        // selectedDevice and selectedDeviceId were set in loadMediaSettings before
                        // the request, so a reload of the device list in between does not change them.
                        bundle.putString("DEVICE_NAME", selectedDevice.getDescription());
                        // The setup is passed as Gson JSON under DEVICE_SETUP; DEVICE_STATUS is
                        // true only for status 1.
                        bundle.putString("DEVICE_SETUP", AppUtils.getGson().toJson(headerResponse.getData()));
                        bundle.putString("MAC_ADDRESS", selectedDevice.getMacId());
                        bundle.putBoolean("DEVICE_STATUS", selectedDevice.getStatus() == 1);
                        AppUtils.startActivityTransition(getActivity(), MediaSettingsActivity.class, false, false, bundle);
                    } else
                        AppUtils.showAlert(context, headerResponse.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
                break;
            // Id 5 is the device list; the refresh spinner stops whether or not the status is 200.
            case 5:
                try {
                    Log.e("Response", result);
                    DeviceAccessResponse headerResponse = new Gson().fromJson(result, DeviceAccessResponse.class);
                    if (headerResponse.getStatus_code() == 200) {
                        devices = headerResponse.getData();
                        populateDevices();
                    }
                    binding.loScreen.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.loScreen.setRefreshing(false);
                    AppUtils.showAlert(context, "Something went wrong, please try again later");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, including just after initViews has
        // started a request.
        loadDevices();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(AppUtils.getLoginInfo().getRightByKey("media").getModuleName());
        initViews();
    }

    /*========================================================
     FUNCTIONAL CODE STARTS HERE
    ========================================================*/

    public void loadDevices() {
        // When offline, the spinner and progress are cleared here, since no reply will arrive to
        // clear them.
        if (!AppUtils.checkNetwork(context, true)) {
            binding.loScreen.setRefreshing(false);
            AppUtils.dismissProgress();
            return;
        }

        binding.loScreen.setRefreshing(true);
        ApiClient.getDeviceAccess(context, 5, this);
    }

    /**
     * Set by loadMediaSettings before the setup request and read when the id-24 reply arrives.
     */
    int selectedIndex, selectedDeviceId;
    DeviceAccessResponse.Device selectedDevice;

    /**
     * Records the index, device and id, then requests the device setup, sending the id as the only
     * parameter.
     */
    public void loadMediaSettings(int index) {
        try {
            selectedIndex = index;
            selectedDevice = devices.get(selectedIndex);
            selectedDeviceId = selectedDevice.getId();
            JSONObject params = new JSONObject();
            params.put("id", selectedDeviceId);
            AppUtils.showProgress(context, false);
            ApiClient.getDeviceSetup(context, 24, params, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void initViews() {
        context = getActivity();
        activity = (NavigationActivity) getActivity();
        activity.setSearchListener(this);
        binding.loScreen.setOnRefreshListener(this);
        binding.loScreen.setColorSchemeColors(ContextCompat.getColor(context,
                R.color.colorAccent),
                ContextCompat.getColor(context,
                        R.color.spectraBlue));

        binding.viewWhiteSpace.setTitle("Add Device First!");
        binding.viewWhiteSpace.setTvDetails("No registered devices found. Please register your device and enjoy the feature of adding multiple screen-savers on the go");
        binding.viewWhiteSpace.setImage(R.drawable.ic_white_device_log);

        // This progress indicator is dismissed by onApiResponse or onError, or at once when offline.
        AppUtils.showProgress(context);
        loadDevices();
    }

    /**
     * Only devices with status 1 are opened; others get an alert, and offline nothing happens
     * beyond the network check.
     */
    public void onDeviceSelected(int value) {
        if (AppUtils.checkNetwork(context, true)) {
            if (devices.get(value).getStatus() == 1) {
                loadMediaSettings(value);
            } else {
                AppUtils.showAlert(context, "Device is not online");
            }
        }
    }

    /**
     * No menu actions are handled on this screen.
     */
    @Override
    public void onMenuItemSelected(MenuItem item) {

    }

    public void populateDevices() {
        // The list layout is hidden when there are no devices.
        binding.loScreen.setVisibility(devices.size() == 0 ? View.GONE : View.VISIBLE);
        // A new adapter is built on each device reply, with this fragment as its listener.
        adapter = new DeviceMediaAdapter(context, devices, this);
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        binding.rv.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Covers failures of both the device-list and the setup request.
     */
    @Override
    public void onError(int apiId, VolleyError error) {
        AppUtils.showAlert(context, "Something went wrong, please try again later");
        AppUtils.dismissProgress();
        binding.loScreen.setRefreshing(false);
    }
}
