/*
 * Shows device punch logs in a RecyclerView, one row per entry of the given list, with employee
 * code, name, date and time. onCreateViewHolder wraps an inflated row_device_log view in
 * DeviceLogViewHolder, and onBindViewHolder copies the log at that position into it. The date is
 * re-formatted into the logged-in user's app date format and falls back to the raw string when it
 * does not parse.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.model.response.DeviceLogsResponse;
import com.calvoria.biotworld.device.ui.DeviceLogFragment;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.List;

public class DeviceLogAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<DeviceLogsResponse.DeviceLog> logs;
    DeviceLogFragment listener;


    public DeviceLogAdapter2(Context context, List<DeviceLogsResponse.DeviceLog> logs, DeviceLogFragment listener) {
        this.context = context;
        this.logs = logs;
        this.listener = listener;
    }

    public DeviceLogsResponse.DeviceLog getLog(int position) {
        return logs.get(position);
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    /**
     * Each bind overwrites all four text fields, so a recycled holder never keeps values from an
     * earlier log.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DeviceLogsResponse.DeviceLog deviceLogModel = getLog(position);
        final DeviceLogViewHolder deviceHolder = ((DeviceLogViewHolder) holder);

        deviceHolder.empIdText.setText(deviceLogModel.getEmpCode());
        deviceHolder.empNameText.setText(deviceLogModel.getEmpName());
        try {
            // The punch date is parsed with DateFormats.dateOnly and printed again with the format
            // from AppUtils.getLoginInfo(). Login info must therefore be available whenever rows
            // are bound.
            deviceHolder.dateText.setText(AppUtils.getLoginInfo().getAppDateFormat().format(DateFormats.dateOnly.parse(deviceLogModel.getPunchDate())));
        } catch (ParseException e) {
            // A punch date that DateFormats.dateOnly cannot parse is shown exactly as received, so
            // the date field is still filled.
            deviceHolder.dateText.setText(deviceLogModel.getPunchDate());
        }
        // Punch time is shown as received, with no parsing or formatting.
        deviceHolder.timeText.setText(deviceLogModel.getPunchTime());
    }

    View rowView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_log, parent,false);
        return new DeviceLogViewHolder(rowView);
    }



    /**
     * Looks up the row's text views once per inflated row, so binding does no view searches.
     */
    class DeviceLogViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView empNameText;
        public TextView empIdText;
        public TextView dateText;
        public TextView timeText;

        public DeviceLogViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.loRow);
            empIdText = (TextView) itemView.findViewById(R.id.tvEmpId);
            empNameText = (TextView) itemView.findViewById(R.id.tvEmpName);
            dateText = (TextView)itemView.findViewById(R.id.tvDate);
            timeText = (TextView) itemView.findViewById(R.id.tvTime);
        }
    }

}
