/*
 * Shows a list of four device settings rows in a RecyclerView. onViewCreated sets the title and
 * calls initialize, which registers this fragment as the host activity's search listener and then
 * calls loadSettings to build a new list and adapter, passing this fragment to the adapter. The
 * navigation callbacks forward to NavigationDispatcher, and menu items are ignored.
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
import com.calvoria.biotworld.adapter.DeviceSettingsAdapter;
import com.calvoria.biotworld.binding.RecyclerBinding;
import com.calvoria.biotworld.dialog.MainViewListener;
import com.calvoria.biotworld.dialog.NavigationDispatcher;
import com.calvoria.biotworld.model.DeviceSettings;

import java.util.ArrayList;

public class DeviceSettingsFragment extends Fragment implements MainViewListener {
    RecyclerBinding binding;
    Context context;
    NavigationActivity navigationActivity;
    DeviceSettingsAdapter adapter;
    ArrayList<DeviceSettings> settings = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        container.removeAllViews();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Settings");
        initialize();
    }

    public void initialize() {
        context = getActivity();
        navigationActivity = (NavigationActivity) getActivity();
        navigationActivity.setSearchListener(this);
        loadSettings();
    }

    public void loadSettings() {
        // The list is replaced, not cleared, so each call builds the same four rows and a new
        // adapter over them.
        settings = new ArrayList<>();
        settings.add(new DeviceSettings("Biostamp 3S", false, 2, true, 50, false));
        settings.add(new DeviceSettings("Biostamp 3S", true, 1, false, 30, false));
        settings.add(new DeviceSettings("Biostamp 3S", false, 1, false, 80, false));
        settings.add(new DeviceSettings("Biostamp 3S", true, 3, false, 100, false));
        adapter = new DeviceSettingsAdapter(context, settings, this);
        binding.recyclerList.setHasFixedSize(true);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerList.setAdapter(adapter);
        binding.recyclerList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTitleChanged(String title) {
        NavigationDispatcher.dispatchTitle(this, title);
    }

    @Override
    public void onSubtitleChanged(String subtitle) {
        NavigationDispatcher.dispatchSubtitle(this, subtitle);
    }

    @Override
    public void onFilterBackPressed() {
        NavigationDispatcher.dispatchFilterBackPressed(this);
    }

    /**
     * This screen handles no menu items.
     */
    @Override
    public void onMenuItemSelected(MenuItem menuItem) {

    }
}
