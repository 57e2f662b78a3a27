/*
 * Displays devices in a RecyclerView, one row per entry of the list it was given, with the
 * description, MAC id and SSID, plus a status dot tinted green for status 1 and red otherwise.
 * onCreateViewHolder inflates a row, and DeviceViewHolder looks up the row's views once.
 * onBindViewHolder then fills those views for a position and wires taps on the row and on the
 * options ripple to the fragment's showOptionsDialog with that position. The adapter keeps the
 * list reference it was handed, so its count and contents follow that list.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.device.ui.DeviceListFragment;

import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    /**
     * The caller's list, read directly by getItemCount and getDevice. Changes to it reach the
     * screen only after the caller notifies the adapter.
     */
    public List<DeviceAccessResponse.Device> devices;
    DeviceListFragment listener;


    public DeviceListAdapter(Context context, List<DeviceAccessResponse.Device> devices, DeviceListFragment listener) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
    }

    public DeviceAccessResponse.Device getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }



    /**
     * Holders are recycled, so every bind sets all three texts, both listeners and the status tint
     * again. The tint is applied through mutate(), so recolouring one row's drawable does not
     * alter the shared drawable state used by other rows.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DeviceAccessResponse.Device deviceModel = getDevice(position);
        final DeviceViewHolder deviceHolder = ((DeviceViewHolder) holder);

        deviceHolder.descriptionText.setText(deviceModel.getDescription());
        deviceHolder.macAddressText.setText(deviceModel.getMacId());
        deviceHolder.connectedToText.setText(deviceModel.getSsid());

        deviceHolder.rowLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so the touch is still handled
                // as it would be without this listener.
                return false;
            }
        });
        // A tap on the row and a tap on its options ripple do the same thing: both pass the
        // position captured at bind time to showOptionsDialog.
        deviceHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showOptionsDialog(position);
            }
        });
        deviceHolder.optionsRipple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showOptionsDialog(position);
            }
        });


        /** SET STATUS INDICATOR IMAGE COLOR. */
        if(deviceModel.getStatus() == 1)
            androidx.core.graphics.drawable.DrawableCompat.setTint(deviceHolder.statusImage.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGreen));
        else
            androidx.core.graphics.drawable.DrawableCompat.setTint(deviceHolder.statusImage.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorRed));
    }

    /**
     * Holds the most recently inflated row. Each holder receives its own view through its
     * constructor.
     */
    View rowView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_list, parent,false);
        return new DeviceViewHolder(rowView);
    }



    class DeviceViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        TextView macAddressText;
        TextView connectedToText;
        public TextView descriptionText;
        RippleView optionsRipple;
        public ImageView statusImage;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.loRow);
            descriptionText = itemView.findViewById(R.id.tvDeviceName);
            macAddressText = itemView.findViewById(R.id.inputMacAddress);
            connectedToText = itemView.findViewById(R.id.inputConnectedTo);
            statusImage = itemView.findViewById(R.id.imgStatus);
            optionsRipple = itemView.findViewById(R.id.rplOptions);
        }
    }

}
