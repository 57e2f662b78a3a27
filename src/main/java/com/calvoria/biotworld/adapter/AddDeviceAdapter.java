/*
 * Lists BLE scan results as RecyclerView rows, each showing the device name, a tinted status icon
 * and a set-key ripple button. Tapping the ripple passes the row position to the activity's
 * selectDevice. A row whose MAC address matches, ignoring case, the MAC id of any already-added
 * device hides the button and shows an added icon instead. The scan list and the added list are
 * kept as the references the caller passed in, so the caller must notify the adapter after
 * changing either one.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ble.AddDeviceListActivity;
import com.calvoria.biotworld.model.BleScanResult;
import com.calvoria.biotworld.model.response.DeviceAccessResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<BleScanResult> scanResults;
    private ArrayList<DeviceAccessResponse.Device> addedDevices;
    AddDeviceListActivity activity;
    View rowView;


    public AddDeviceAdapter(Context context, List<BleScanResult> scanResults,
                            AddDeviceListActivity activity, ArrayList<DeviceAccessResponse.Device> addedDevices) {
        this.context = context;
        this.scanResults = scanResults;
        this.addedDevices = addedDevices;
        this.activity = activity;
    }

    public BleScanResult getItem(int i) {
        return scanResults.get(i);
    }


    @Override
    public int getItemCount() {
        return scanResults.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BleScanResult result = getItem(i);
        AddDeviceViewHolder holder = (AddDeviceViewHolder) viewHolder;

        holder.nameText.setText(AppUtils.getDeviceName2(result));

        holder.setKeyRipple.setVisibility(View.VISIBLE);
        // mutate() gives this row's drawable its own state, so the tint does not spread to other
        // views that share the same drawable resource.
        androidx.core.graphics.drawable.DrawableCompat.setTint(holder.statusIcon.getDrawable().mutate(),
                androidx.core.content.ContextCompat.getColor(context, R.color.spectraBlue));


        // selectDevice receives the position captured at bind time, so rows must be rebound after
        // the scan list is reordered, or a tap can select a different result.
        holder.setKeyRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener(){

            @Override
            public void onComplete(RippleView rippleView) {
                if(activity!=null)
                    activity.selectDevice(i);
            }

        });

        // Visibility is reset before the match loop because holders are recycled. Without the
        // reset, a row last bound to an added device would keep its hidden button and visible
        // icon.
        holder.setKeyRipple.setVisibility(View.VISIBLE);
        holder.addedIcon.setVisibility(View.GONE);

        // Linear scan over the added devices in which the first case-insensitive match wins and
        // ends the loop. For example, a scanned "ab12" matches an added MacId "AB12". An empty
        // added list leaves the set-key button shown.
        for(int n=0; n<addedDevices.size(); n++){
            if(result.getDeviceMacAddress().equalsIgnoreCase(
                    addedDevices.get(n).getMacId())){
                // This device is already added
                // hiding the set key button and showing an icon
                holder.setKeyRipple.setVisibility(View.GONE);
                holder.addedIcon.setVisibility(View.VISIBLE);
                break;
            }
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The parent is passed with attachToRoot false so the row gets layout params from the
        // RecyclerView while RecyclerView itself does the attaching. rowView only holds the most
        // recently inflated row.
        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_add_device_list, viewGroup, false);
        return new AddDeviceViewHolder(rowView);
    }




    /**
     * Looks up the row's child views once, when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    class AddDeviceViewHolder extends RecyclerView.ViewHolder {

        protected TextView nameText;
        protected RippleView setKeyRipple;
        ImageView addedIcon, statusIcon;
        protected LinearLayout rowLayout;

        public AddDeviceViewHolder(View itemView) {

            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.tvDeviceName);
            addedIcon = (ImageView) itemView.findViewById(R.id.imgAdded);
            setKeyRipple = (RippleView) itemView.findViewById(R.id.rplSetKey);
            statusIcon = (ImageView) itemView.findViewById(R.id.viewStatus);

            rowLayout =  (LinearLayout) itemView.findViewById(R.id.loRow);

        }

    }

}
