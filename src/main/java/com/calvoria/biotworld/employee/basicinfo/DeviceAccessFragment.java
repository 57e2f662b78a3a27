/*
 * Shows the devices an employee may be given door access to and keeps their marks in step with the
 * employee's stored selection. setupViews runs from onViewCreated and sets context and activity,
 * which every other method relies on. It then calls fetchDeviceAccess with request code 5, and
 * onApiResponse replaces devices with the parsed list. applySavedSelection marks the entries whose
 * ids appear in activity.employee's selected-device string and rebuilds the DeviceAccessAdapter
 * over that same list. saveSelectedDevices writes the marked ids back onto the employee.
 */
package com.calvoria.biotworld.employee.basicinfo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EmployeeDetailsActivity;
import com.calvoria.biotworld.adapter.DeviceAccessAdapter;
import com.calvoria.biotworld.binding.ListBinding3;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.dialog.LifecycleDispatcher;
import com.calvoria.biotworld.dialog.LifecycleListener;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.network.ApiCallbacks;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

public class DeviceAccessFragment extends Fragment implements LifecycleListener, ApiCallback {
    ListBinding3 binding;
    Context context;
    EmployeeDetailsActivity activity;

    DeviceAccessAdapter adapter;
    /**
     * Holds 0 until setupViews reads the argument, which defaults to 111; 111 and 113 are the
     * values compared later.
     */
    int employeeMode = 0;
    /**
     * Starts empty, so marking or saving before the response arrives works on no devices; a
     * successful response swaps in a new list object.
     */
    ArrayList<DeviceAccessResponse.Device> devices = new ArrayList<>();

    @Override
    public void onServiceUnavailable(int i, String s) {
        // Forwarded unchanged to the shared ApiCallbacks helper.
        ApiCallbacks.notifyServiceUnavailable(this, i, s);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_employee_allow_access, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void showRequirementAlert() {
        // With BLE cards enabled the text reads "Kindly assign BLE card OR register your finger
        // first to give door access"; otherwise that middle part is left out.
        StringBuilder sb = new StringBuilder();
        sb.append("Kindly ");
        sb.append(AppUtils.isBleCardEnabled() ? "assign BLE card OR " : "");
        sb.append("register your finger first to give door access");
        AppUtils.showConfirmDialog(context, "Alert", sb.toString(), "OK", null, new PageEventListener() {
            @Override
            public void onPositiveClicked(int requestCode) {
                // OK sends the user to the activity's face tab.
                activity.showFaceTab();
            }

            @Override
            public void onNegativeClicked(int requestCode) {
                PageEventDispatcher.dispatchNegativeClicked(this, requestCode);
            }

            @Override
            public void onNeutralClicked(int requestCode) {
                PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
            }
        }, -1, false);
    }

    @Override
    public void onApiResponse(int requestCode, String response) {
        // Replies with any other request code are ignored.
        if (requestCode == 5) {

            // Unparseable JSON or a missing field throws here and is only printed, so the previous
            // device list stays on screen.
            try {
                Log.e("Response", response);

                DeviceAccessResponse accessResponse = new Gson().fromJson(response, DeviceAccessResponse.class);
                // Any status other than 200 leaves devices as they were.
                if (accessResponse.getStatus_code() == 200) {
                    devices = accessResponse.getData();
                    // Marks are applied before the list is built, so saved devices appear already
                    // allowed.
                    applySavedSelection();
                    setupDeviceList();

                }

            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the marks from the employee's stored string, so toggles not yet written back by
        // saveSelectedDevices are lost on resume.
        applySavedSelection();

    }

    @Override
    public void showValidationErrors() {
        LifecycleDispatcher.showValidationErrors(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }

    @Override
    public void onError(int i, VolleyError uVar) {

    }


    /**
     * The request code 5 must match the check in onApiResponse, or the reply is dropped.
     */
    public void fetchDeviceAccess() {
        ApiClient.getDeviceAccess(context, 5, this);


    }

    public void setupViews() {
        context = getActivity();
        activity = (EmployeeDetailsActivity) getActivity();
        activity.setCurrentFragment(this);
        // getArguments() must be non-null here; without an EMPLOYEE_MODE entry the mode is 111.
        employeeMode = getArguments().getInt("EMPLOYEE_MODE", 111);
        if (employeeMode == 113) {
            binding.emptyText.setVisibility(View.GONE);
        }

        // Runs in every mode, so the empty text is hidden whatever the mode check above did.
        binding.emptyText.setVisibility(View.GONE);
        fetchDeviceAccess();
        // This runs before the response arrives, so it marks the still-empty list. The fetched
        // devices are marked again in onApiResponse.
        applySavedSelection();

    }

    public void setupDeviceList() {
        // A fingerprint counts only when its string is non-null and non-empty.
        boolean finger1 = activity.employee.getFinger1() != null && !activity.employee.getFinger1().isEmpty();
        boolean finger2 = activity.employee.getFinger2() != null && !activity.employee.getFinger2().isEmpty();
        boolean bleCard = activity.employee.getIsBle() == 1 && AppUtils.isBleCardEnabled();
        // True if either fingerprint is present or the employee has a BLE card while BLE cards are
        // enabled; for example, finger1 "" and finger2 null with isBle 1 and BLE enabled gives
        // true.
        boolean hasFingerOption = finger1 || finger2 || bleCard;
        // The adapter gets the same devices list, not a copy, so marks it sets are what
        // saveSelectedDevices later reads; the two mode flags are true only for modes 113 and 111
        // respectively.
        adapter = new DeviceAccessAdapter(context, devices,
                employeeMode == 113,
                hasFingerOption,
                (employeeMode == 111), this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    public void saveSelectedDevices() {
        // Ids are collected in list order; with none allowed an empty list is joined and the
        // employee's selection is overwritten with that.
        ArrayList<Integer> selectedDevices = new ArrayList<>();

        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).isAccessAllowed()) {
                selectedDevices.add(devices.get(i).getId());
            }
        }

        activity.employee.setSelectedDevice(AppUtils.joinIntegers(selectedDevices));

    }

    public void saveSelection() {
        saveSelectedDevices();
    }

    // Marks the devices stored on the employee as allowed and rebuilds the list
    public void applySavedSelection() {
        try {
            // Any exception here, for example from parsing the stored string, is printed and the
            // list is not rebuilt.
            ArrayList<Integer> savedIds = AppUtils.parseIds(activity.employee.getSelectedDevice());

            // Clearing first ensures devices dropped from the saved string lose their mark.
            for (com.calvoria.biotworld.model.response.DeviceAccessResponse.Device device : devices) {
                device.setAccessAllowed(false);
            }

            // Every saved id is compared with every device, so a duplicate saved id just marks the
            // same device again.
            for (int i = 0; i < savedIds.size(); i++) {
                for (int i1 = 0; i1 < devices.size(); i1++) {
                    if (savedIds.get(i) == devices.get(i1).getId()) {
                        devices.get(i1).setAccessAllowed(true);
                    }
                }
            }


            // A fresh adapter is created on each call rather than updating the old one.
            setupDeviceList();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

}
