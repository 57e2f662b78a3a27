/*
 * Shows one checkbox row per device, labelled with its description, with a status dot that is
 * green for status 1 and red otherwise. The checkbox mirrors the device's access flag, and each
 * toggle writes back to the Device object and asks the fragment to save the selection, so the list
 * entries themselves hold the selection. A readOnly adapter disables every checkbox. With
 * selectMode off, every bind forces the device to not allowed, and a click clears it again and
 * shows the fragment's requirement alert. With autoSelectSingle and exactly one device, that
 * device is ticked once.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.employee.basicinfo.DeviceAccessFragment;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;

import java.util.List;

public class DeviceAccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<DeviceAccessResponse.Device> devices;
    DeviceAccessFragment fragment;
    boolean readOnly, selectMode, autoSelectSingle;
    View rowView;

    public DeviceAccessAdapter(Context context, List<DeviceAccessResponse.Device> devices, boolean readOnly, boolean selectMode, boolean autoSelectSingle, DeviceAccessFragment fragment) {
        this.context = context;
        this.devices = devices;
        this.fragment = fragment;
        this.readOnly = readOnly;
        this.selectMode = selectMode;
        this.autoSelectSingle = autoSelectSingle;
    }

    public DeviceAccessResponse.Device getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final DeviceAccessResponse.Device device = getDevice(position);
        DeviceAccessRowHolder viewHolder = (DeviceAccessRowHolder) holder;
        viewHolder.checkBox.setText(device.getDescription());
        // The old listener is detached first because a recycled holder still carries the listener
        // for the device it showed before, and setChecked would otherwise write this device's
        // state into that one.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(device.isAccessAllowed());
        if (device.getStatus() == 1) {
            DrawableCompat.setTint(viewHolder.statusIcon.getDrawable().mutate(), ContextCompat.getColor(context, R.color.colorGreen));
            viewHolder.checkBox.setEnabled(true);
        } else {
            DrawableCompat.setTint(viewHolder.statusIcon.getDrawable().mutate(), ContextCompat.getColor(context, R.color.colorRed));
            viewHolder.checkBox.setEnabled(false);
        }
        // The listener is attached after the initial setChecked, so binding alone does not trigger
        // a save, but the later setChecked calls in this method do run it.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                device.setAccessAllowed(((DeviceAccessRowHolder) holder).checkBox.isChecked());
                fragment.saveSelection();
            }
        });
        // This overrides the enabled state set just above, so a device with status 1 still stays
        // disabled when readOnly is true.
        viewHolder.checkBox.setEnabled(!readOnly && device.getStatus() == 1);
        if (!selectMode) {
            // Because the listener is already attached, unchecking a checked box here also runs
            // it, which clears the flag and calls saveSelection before the explicit calls below do
            // the same again.
            viewHolder.checkBox.setChecked(false);
            device.setAccessAllowed(false);
            fragment.saveSelection();
            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DeviceAccessRowHolder) holder).checkBox.setChecked(false);
                    device.setAccessAllowed(false);
                    fragment.saveSelection();
                    fragment.showRequirementAlert();
                }
            });
        } else if (autoSelectSingle && devices.size() == 1 && !device.isSyncing()) {
            device.setSyncing(true);
            viewHolder.checkBox.setChecked(true);
            fragment.saveSelection();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_access, parent, false);
        return new DeviceAccessRowHolder(rowView);
    }

    class DeviceAccessRowHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ImageView statusIcon;

        public DeviceAccessRowHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.chk);
            statusIcon = view.findViewById(R.id.viewStatus);
        }
    }
}
