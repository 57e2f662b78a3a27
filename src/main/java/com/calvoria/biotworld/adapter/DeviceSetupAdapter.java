/*
 * Shows devices in a RecyclerView, one row per device with its description and a status icon
 * tinted by the device's status. The caller owns the list and passes it in. The adapter reads the
 * list by index and reports row taps back to the owning fragment as a list position. Rows are
 * inflated in onCreateViewHolder, and the holder looks up their child views once; each bind then
 * refills those views for the device at that position.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.device.ui.DeviceSetupListFragment;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;

import java.util.List;

public class DeviceSetupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<DeviceAccessResponse.Device> devices;
    View rowView;
    /**
     * Fragment that receives row taps; its openDeviceSetup method is the only one called from
     * here.
     */
    DeviceSetupListFragment listener;

    public DeviceSetupAdapter(Context context, List<DeviceAccessResponse.Device> devices, DeviceSetupListFragment listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    public DeviceAccessResponse.Device getItem(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        final DeviceAccessResponse.Device device = getItem(position);
        // The cast holds because onCreateViewHolder only ever creates DeviceSetupViewHolder
        // instances, so there is a single view type.
        final DeviceSetupViewHolder holder = (DeviceSetupViewHolder) h;

        holder.deviceNameText.setText(device.getDescription());
        // Status 1 is shown green, anything else red
        if (device.getStatus() == 1) {
            // mutate() gives this row's drawable its own state, so the tint does not spread to
            // other icons loaded from the same resource. A status of 0, for example, takes the red
            // branch below.
            DrawableCompat.setTint(holder.statusImage.getDrawable().mutate(), ContextCompat.getColor(context, R.color.colorGreen));
        } else {
            DrawableCompat.setTint(holder.statusImage.getDrawable().mutate(), ContextCompat.getColor(context, R.color.colorRed));
        }

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed back, and the fragment resolves the
                // device by that index.
                listener.openDeviceSetup(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_device_setup, parent, false);

        return new DeviceSetupViewHolder(rowView);
    }

    class DeviceSetupViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView deviceNameText;
        public ImageView statusImage;

        public DeviceSetupViewHolder(View v) {
            super(v);
            // Child views are found once per inflated row and reused on every later bind of this
            // holder, which keeps findViewById out of onBindViewHolder.
            rowLayout = v.findViewById(R.id.loRow);
            deviceNameText = v.findViewById(R.id.tvDeviceName);
            statusImage = v.findViewById(R.id.imgStatus);
        }
    }
}
