/*
 * Binds device punch logs to rows that show the employee code, name, punch date and punch time.
 * The date is parsed with the shared date-only format and written back out in the app date format
 * taken from the stored login info. That login info must therefore be available when rows are
 * bound. The dashboard fragment is kept as a listener, but binding makes no calls on it.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.AdminDashboardFragment;
import com.calvoria.biotworld.model.response.DeviceLogsResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DeviceLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<DeviceLogsResponse.DeviceLog> logs;
    AdminDashboardFragment deviceLogListener;
    View rowView;


    public DeviceLogAdapter(Context context, List<DeviceLogsResponse.DeviceLog> logs, AdminDashboardFragment deviceLogListener) {
        this.context = context;
        this.logs = logs;
        this.deviceLogListener = deviceLogListener;
    }

    public DeviceLogsResponse.DeviceLog getItem(int i) {
        return logs.get(i);
    }


    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int i) {

        DeviceLogsResponse.DeviceLog log = getItem(i);
        DeviceLogViewHolder holder = (DeviceLogViewHolder) viewHolder;

        holder.empCodeText.setText(log.getEmpCode());
        holder.empNameText.setText(log.getEmpName());

        try {
            // Converting between the two patterns gives the date in the user's chosen format. Only
            // the format changes; the date itself stays the same.
            Date parsedDate = DateFormats.dateOnly.parse(log.getPunchDate());
            String convertedDate = AppUtils.getLoginInfo().getAppDateFormat().format(parsedDate);
            holder.dateText.setText(convertedDate);
        } catch (ParseException e) {
            // If the stored date does not match the date-only pattern, the raw string is shown as
            // received instead of leaving the cell blank.
            holder.dateText.setText(log.getPunchDate());
        }

        // The time is shown exactly as received, with no reformatting.
        holder.timeText.setText(log.getPunchTime());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_device_log_dashboard, viewGroup, false);
        return new DeviceLogViewHolder(rowView);
    }




    /**
     * Holds the four text cells and the row container, looked up once per inflated row.
     */
    class DeviceLogViewHolder extends RecyclerView.ViewHolder {

        public TextView empCodeText, empNameText, dateText, timeText;
        View rowLayout;


        public DeviceLogViewHolder(View itemView) {

            super(itemView);

            this.rowLayout = itemView.findViewById(R.id.loRow);
            this.empCodeText = itemView.findViewById(R.id.tvEmpId);
            this.empNameText = itemView.findViewById(R.id.tvEmpName);
            this.dateText = itemView.findViewById(R.id.tvDate);
            this.timeText = itemView.findViewById(R.id.tvTime);

        }

    }

}
