/*
 * Shows a list of four firmware entries in a RecyclerView and asks for confirmation when a
 * firmware update is requested for an online device. onViewCreated sets the title and calls
 * initialize, which registers this fragment as the host activity's search listener and then builds
 * the list and adapter. The adapter is given this fragment, and showUpdateDialog takes a row
 * position into the firmwares list.
 */
package com.calvoria.biotworld.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.FirmwareAdapter;
import com.calvoria.biotworld.binding.RecyclerBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.dialog.PageEventDispatcher;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.DeviceFirmware;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;

public class DeviceFirmwareFragment extends Fragment implements MainViewListener {
    RecyclerBinding binding;
    Context context;
    NavigationActivity navigationActivity;
    FirmwareAdapter adapter;
    ArrayList<DeviceFirmware> firmwares = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_firmware, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Firmware");
        initialize();
    }

    public void initialize() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        loadFirmwares();
    }

    public void loadFirmwares() {
        // A new list and a new adapter are made on every call; the four entries differ only in
        // their two boolean arguments.
        firmwares = new ArrayList<>();
        firmwares.add(new DeviceFirmware("Biostamp 3S", "10.52.666.475", false, false));
        firmwares.add(new DeviceFirmware("Biostamp 3S", "10.52.666.475", true, true));
        firmwares.add(new DeviceFirmware("Biostamp 3S", "10.52.666.475", false, true));
        firmwares.add(new DeviceFirmware("Biostamp 3S", "10.52.666.475", true, false));
        adapter = new FirmwareAdapter(context, firmwares, this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTitleChanged(String s) {
        NavigationDispatcher.dispatchTitle(this, s);
    }

    @Override
    public void onSubtitleChanged(String s) {
        NavigationDispatcher.dispatchSubtitle(this, s);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    /**
     * position must be a valid index into firmwares, 0 to 3 here; rows whose device is not online
     * get an alert instead of the dialog.
     */
    public void showUpdateDialog(int position) {
        if (firmwares.get(position).isOnline()) {
            AppUtils.showConfirmDialog(context, "Confirm", "Are you sure you want to update device firmware?", "YES", "NO", new PageEventListener() {
                @Override
                public void onPositiveClicked(int requestCode) {

                }

                @Override
                public void onNegativeClicked(int requestCode) {

                }

                @Override
                public void onNeutralClicked(int requestCode) {
                    // Only the neutral button is forwarded, with request code 1.
                    PageEventDispatcher.dispatchNeutralClicked(this, requestCode);
                }
            }, 1, false);
        } else {
            AppUtils.showAlert(context, "Device is not connected to internet.");
        }
    }

    /**
     * This screen handles no menu items.
     */
    @Override
    public void onMenuItemSelected(MenuItem menuItem) {

    }
}
