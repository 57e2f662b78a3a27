/*
 * Lists devices, one row each, showing the description and a green or red status icon. Rows are
 * inflated from row_device_schedule and bound from the list as passed, without a copy. A tap
 * reports the bound position to DeviceScheduleFragment.onDeviceClicked, which must look the device
 * up itself.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.device.ui.DeviceScheduleFragment;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;

import java.util.List;

public class DeviceScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<DeviceAccessResponse.Device> devices;
    DeviceScheduleFragment listener;

    View rowView;

    public DeviceScheduleAdapter(Context context, List<DeviceAccessResponse.Device> devices, DeviceScheduleFragment listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; RecyclerView only binds
     * positions below getItemCount.
     */
    public DeviceAccessResponse.Device getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final DeviceAccessResponse.Device device = getDevice(position);

        ((DeviceScheduleViewHolder) holder).deviceNameText.setText(device.getDescription());

        // Status 1 tints the icon green and any other value tints it red. mutate() keeps the tint
        // from reaching other views that share the drawable.
        if (device.getStatus() == 1)
            androidx.core.graphics.drawable.DrawableCompat.setTint(((DeviceScheduleViewHolder) holder).statusIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGreen));
        else
            androidx.core.graphics.drawable.DrawableCompat.setTint(((DeviceScheduleViewHolder) holder).statusIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorRed));

        ((DeviceScheduleViewHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed when the row is bound, so it can be stale if the list
                // changes without the adapter being notified.
                listener.onDeviceClicked(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_schedule, parent, false);
        return new DeviceScheduleViewHolder(rowView);
    }

    class DeviceScheduleViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView deviceNameText;
        public ImageView statusIcon;

        public DeviceScheduleViewHolder(View v) {
            super(v);
            rowLayout = v.findViewById(R.id.loRow);
            deviceNameText = (TextView) v.findViewById(R.id.tvDeviceName);
            statusIcon = (ImageView) v.findViewById(R.id.imgStatus);
        }
    }
}
