/*
 * Lists device firmware entries by device name, with an online or offline dot and an update button
 * that appears only when an update is available. Once the button's ripple animation finishes, it
 * passes the row position to the firmware fragment's showUpdateDialog.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.DeviceFirmwareFragment;
import com.calvoria.biotworld.model.DeviceFirmware;

import java.util.List;

public class FirmwareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<DeviceFirmware> firmwares;
    DeviceFirmwareFragment listener;
    View rowView;

    public FirmwareAdapter(Context context, List<DeviceFirmware> firmwares, DeviceFirmwareFragment listener) {
        this.context = context;
        this.firmwares = firmwares;
        this.listener = listener;
    }

    public DeviceFirmware getFirmware(int position) {
        return firmwares.get(position);
    }

    @Override
    public int getItemCount() {
        return this.firmwares.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceFirmware firmware = getFirmware(position);
        FirmwareRowHolder viewHolder = (FirmwareRowHolder) holder;
        viewHolder.nameText.setText(firmware.getDeviceName());
        // GONE rather than INVISIBLE collapses the button's space in rows that have no update.
        if (firmware.isUpdateAvailable()) {
            viewHolder.updateButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.updateButton.setVisibility(View.GONE);
        }
        // The drawable is wrapped, mutated and set back on the view so the green or red tint
        // applies only to this row; without mutate, rows using the same image resource would share
        // one tint state. A recycled row keeps its already mutated drawable, and each bind tints
        // it again.
        Drawable statusDrawable = DrawableCompat.wrap(viewHolder.statusIcon.getDrawable()).mutate();
        viewHolder.statusIcon.setImageDrawable(statusDrawable);
        if (firmware.isOnline()) {
            DrawableCompat.setTint(statusDrawable, ContextCompat.getColor(context, R.color.colorGreen));
        } else {
            DrawableCompat.setTint(statusDrawable, ContextCompat.getColor(context, R.color.colorRed));
        }
        // The callback fires when the ripple completes, not on touch, so the dialog opens after
        // the animation. It is replaced on each bind so a recycled row reports its current
        // position.
        viewHolder.updateButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                listener.showUpdateDialog(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_firmware, parent, false);
        return new FirmwareRowHolder(rowView);
    }

    class FirmwareRowHolder extends RecyclerView.ViewHolder {
        public TextView nameText, frameworkText;
        public ImageView statusIcon;
        public RippleView updateButton;

        public FirmwareRowHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvDeviceName);
            frameworkText = view.findViewById(R.id.tvCurrentFramework);
            statusIcon = view.findViewById(R.id.viewStatus);
            updateButton = view.findViewById(R.id.rplUpdate);
        }
    }
}
