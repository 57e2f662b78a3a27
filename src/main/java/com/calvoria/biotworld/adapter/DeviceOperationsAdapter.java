/*
 * Shows one row per device with its name, MAC id, counters, software version, online state, sync
 * progress and an update prompt. onCreateViewHolder inflates a row and looks up its views once.
 * onBindViewHolder fills those views from the device at that position whenever a row is shown or
 * recycled. Row taps, the update text and the options popup all call back into the
 * DeviceOperationsFragment with the bound position, so the fragment decides what each action does.
 * The list is stored as passed, not copied, so whoever changes it must notify the adapter.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.device.ui.DeviceOperationsFragment;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;

import java.util.List;

public class DeviceOperationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Also read by DeviceOptionsClickListener to build its popup menu.
     */
    public Context context;
    public List<DeviceAccessResponse.Device> devices;
    /**
     * Receives every row action; DeviceOptionsClickListener and OptionsMenuItemClickListener reach
     * it through this package-visible field.
     */
    DeviceOperationsFragment listener;
    String label = "";

    /**
     * Holds the row last inflated by onCreateViewHolder and is overwritten on every call; each
     * holder keeps its own view.
     */
    View rowView;

    public DeviceOperationsAdapter(Context context, List<DeviceAccessResponse.Device> devices, DeviceOperationsFragment listener, String label) {
        this.context = context;
        this.devices = devices;
        this.listener = listener;
        this.label = label;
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

        // Every view below is set on each bind, because a recycled holder would otherwise keep the
        // previous device's values.
        final DeviceAccessResponse.Device device = getDevice(position);

        ((DeviceOperationsViewHolder) holder).nameText.setText(device.getDescription());
        ((DeviceOperationsViewHolder) holder).macText.setText("(" + device.getMacId() + ")");
        ((DeviceOperationsViewHolder) holder).messageText.setText(device.getProgressMessage());
        ((DeviceOperationsViewHolder) holder).fingersField.setText(device.getFingersCount());
        ((DeviceOperationsViewHolder) holder).usersField.setText(device.getUsersCount());
        ((DeviceOperationsViewHolder) holder).transactionsField.setText(device.getTransactions());
        ((DeviceOperationsViewHolder) holder).versionField.setText(device.getSoftwareVersion() != null && !device.getSoftwareVersion().isEmpty() ? device.getSoftwareVersion() : "-");

        // Status 1 counts as online: a green icon and an enabled, opaque options button. Any other
        // value gives a red icon and a button that is hidden, disabled and dimmed to 0.4. mutate()
        // gives this row its own drawable, so the tint does not spread to other views sharing it.
        if (device.getStatus() == 1) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(((DeviceOperationsViewHolder) holder).statusIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorGreen));
            ((DeviceOperationsViewHolder) holder).optionsRipple.setVisibility(View.VISIBLE);
            ((DeviceOperationsViewHolder) holder).optionsRipple.setEnabled(true);
            ((DeviceOperationsViewHolder) holder).optionsRipple.setAlpha(1f);

        } else {
            androidx.core.graphics.drawable.DrawableCompat.setTint(((DeviceOperationsViewHolder) holder).statusIcon.getDrawable().mutate(), androidx.core.content.ContextCompat.getColor(context, R.color.colorRed));
            ((DeviceOperationsViewHolder) holder).optionsRipple.setVisibility(View.GONE);
            ((DeviceOperationsViewHolder) holder).optionsRipple.setEnabled(false);
            ((DeviceOperationsViewHolder) holder).optionsRipple.setAlpha(0.4f);

        }

        ((DeviceOperationsViewHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the device itself.
                listener.onDeviceItemClick(position);
            }
        });
        ((DeviceOperationsViewHolder) holder).optionsRipple.setOnClickListener(new DeviceOptionsClickListener(this, holder, position));

        // The update prompt appears only for an online device (status 1) that is neither up to
        // date nor syncing. For example, status 1, not up to date but syncing gives hidden.
        if (!devices.get(position).isUpToDate() && !device.isSyncing() && device.getStatus() == 1)
            ((DeviceOperationsViewHolder) holder).updateAvailableLayout.setVisibility(View.VISIBLE);
        else
            ((DeviceOperationsViewHolder) holder).updateAvailableLayout.setVisibility(View.GONE);

        ((DeviceOperationsViewHolder) holder).updateAvailableText.setOnClickListener(view -> onUpdateClick(position, view));

        ((DeviceOperationsViewHolder) holder).usersField.setEnabled(false);
        ((DeviceOperationsViewHolder) holder).fingersField.setEnabled(false);
        ((DeviceOperationsViewHolder) holder).transactionsField.setEnabled(false);
        ((DeviceOperationsViewHolder) holder).versionField.setEnabled(false);

        // Runs after the status block, so its visibility wins. When not syncing, the options
        // button is made visible even for an offline device, which stays disabled and dimmed from
        // above. While syncing it is INVISIBLE, so it keeps its space.
        if (!device.isSyncing()) {
            ((DeviceOperationsViewHolder) holder).progressLayout.setVisibility(View.GONE);
            ((DeviceOperationsViewHolder) holder).optionsRipple.setVisibility(View.VISIBLE);
        } else {
            ((DeviceOperationsViewHolder) holder).progressLayout.setVisibility(View.VISIBLE);
            ((DeviceOperationsViewHolder) holder).optionsRipple.setVisibility(View.INVISIBLE);
        }
        // Shows the percent in the bar and as text, e.g. 45 gives "45 %". An exception from either
        // call is caught, so the bind still finishes.
        try {
            ((DeviceOperationsViewHolder) holder).progressBar.setProgress(device.getPercent());
            ((DeviceOperationsViewHolder) holder).percentText.setText(device.getPercent() + " %");
        } catch (Exception ex) {

        }
    }

    /**
     * Sends a tap on the update text to the same firmware confirmation that the options menu uses.
     */
    private void onUpdateClick(int position, View view) {
        listener.confirmFirmwareUpdate(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_operations, parent, false);
        return new DeviceOperationsViewHolder(rowView);
    }

    /**
     * Caches the row's child views from row_device_operations once per inflated row, so binding
     * does no lookups.
     */
    class DeviceOperationsViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView nameText, macText;
        /**
         * optionsIcon is used only as the popup anchor in DeviceOptionsClickListener.
         */
        public ImageView statusIcon, optionsIcon;
        public MyInputField fingersField, usersField;
        public MyInputField transactionsField;
        public MyInputField versionField;
        RippleView optionsRipple;
        View progressLayout;
        ProgressBar progressBar;
        public TextView percentText, messageText;

        View updateAvailableLayout;
        public TextView updateAvailableText;

        public DeviceOperationsViewHolder(View v) {
            super(v);
            rowLayout = v.findViewById(R.id.loRow);
            updateAvailableLayout = v.findViewById(R.id.loUpdateAvailable);
            updateAvailableText = (TextView) v.findViewById(R.id.tvUpdateAvailable);
            nameText = (TextView) v.findViewById(R.id.tvName);
            macText = (TextView) v.findViewById(R.id.tvMacAddress);
            statusIcon = (ImageView) v.findViewById(R.id.imgStatus);
            optionsIcon = (ImageView) v.findViewById(R.id.imgOptions);
            fingersField = (MyInputField) v.findViewById(R.id.inputFingers);
            usersField = (MyInputField) v.findViewById(R.id.inputUsers);
            transactionsField = (MyInputField) v.findViewById(R.id.inputTransactions);
            versionField = (MyInputField) v.findViewById(R.id.inputVersion);
            optionsRipple = (RippleView) v.findViewById(R.id.rplOptions);
            progressBar = (ProgressBar) v.findViewById(R.id.pBar);
            progressLayout = v.findViewById(R.id.loProgress);
            percentText = (TextView) v.findViewById(R.id.tvPercent);
            messageText = (TextView) v.findViewById(R.id.tvMessage);

        }
    }
}
