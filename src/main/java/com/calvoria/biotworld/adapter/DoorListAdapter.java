/*
 * Renders one row per dashboard door, showing its description, an open or closed label with a
 * matching door image and text colour, and a status dot. The label is decided by the device's
 * clicked mode and schedule status before its live open flag is looked at. Tapping a row passes
 * the row's position to the dashboard fragment's openDoor. Every open label is red and every
 * closed label is green.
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
import com.calvoria.biotworld.fragments.AdminDashboardFragment;
import com.calvoria.biotworld.model.response.DeviceDashboardResponse;

import java.util.List;

public class DoorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DeviceDashboardResponse.Device> devices;
    int stateFlags = 0, openColor, greyColor;
    AdminDashboardFragment doorListener;
    View rowView;

    public DoorListAdapter(Context context, List<DeviceDashboardResponse.Device> devices, AdminDashboardFragment listener) {
        this.context = context;
        this.devices = devices;
        openColor = ContextCompat.getColor(context, R.color.colorAccent);
        greyColor = ContextCompat.getColor(this.context, R.color.colorTextGrey);
        this.doorListener = listener;
    }

    public DeviceDashboardResponse.Device getDevice(int position) {
        return devices.get(position);
    }

    @Override
    public int getItemCount() {
        return this.devices.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        DeviceDashboardResponse.Device device = getDevice(position);
        DoorRowHolder viewHolder = (DoorRowHolder) holder;
        viewHolder.nameText.setText(device.getDescription());
        boolean isOpen = device.isOpen();
        // A device in clicked mode is always shown as open, whatever its schedule status or open
        // flag says.
        if (!device.isClickedMode()) {
            int scheduleStatus = device.getScheduleStatus();
            // The live open flag is read only when scheduleStatus is 0, and any other value
            // reports the schedule instead. For example, scheduleStatus 2 with isOpen true shows
            // "Scheduled Door Closed", because every value other than 0 and 1 falls to the closed
            // branch.
            if (scheduleStatus == 0) {
                if (!isOpen) {
                    viewHolder.statusText.setText("Door Closed");
                    viewHolder.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_close));
                    viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
                } else {
                    viewHolder.statusText.setText("Door Open");
                    viewHolder.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_open));
                    viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                }
            } else {
                if (scheduleStatus == 1) {
                    viewHolder.statusText.setText("Scheduled Door Open");
                    viewHolder.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_open));
                    viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
                } else {
                    viewHolder.statusText.setText("Scheduled Door Closed");
                    viewHolder.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_close));
                    viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorGreen));
                }
            }
        } else {
            viewHolder.statusText.setText("Door Open");
            viewHolder.doorImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_door_open));
            viewHolder.statusText.setTextColor(ContextCompat.getColor(context, R.color.colorRed));
        }
        // The dot shows device status apart from door state: only status 1 tints green, so a
        // closed door on a device with status 0 shows a green label beside a red dot. mutate()
        // gives this row its own drawable state, so the tint does not spread to other rows that
        // use the same image resource.
        if (device.getStatus() == 1) {
            DrawableCompat.setTint(viewHolder.statusIcon.getDrawable().mutate(), ContextCompat.getColor(context, R.color.colorGreen));
        } else {
            DrawableCompat.setTint(viewHolder.statusIcon.getDrawable().mutate(), ContextCompat.getColor(context, R.color.colorRed));
        }
        // A fresh listener is set on every bind, replacing the one a recycled row held, and it
        // passes the position this row was bound at.
        viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doorListener.openDoor(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_door_list, parent, false);
        return new DoorRowHolder(rowView);
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not repeat
     * findViewById.
     */
    class DoorRowHolder extends RecyclerView.ViewHolder {
        public TextView nameText, statusText;
        public ImageView statusIcon, doorImage;
        public View rowLayout;

        public DoorRowHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvDoorName);
            statusText = view.findViewById(R.id.tvDoorStatus);
            statusIcon = view.findViewById(R.id.viewStatus);
            doorImage = view.findViewById(R.id.imgDoor);
            rowLayout = view.findViewById(R.id.loRow);
        }
    }
}
