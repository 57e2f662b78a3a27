/*
 * Shows dashboard attendance entries as rows with the employee name and the first and last punch.
 * The statusFilter string given at construction decides which punch columns appear. Rows come
 * directly from the attendance list passed in, indexed by position. The filter is read from the
 * field on every bind, so each row follows its current value.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.DashboardAttendanceActivity;
import com.calvoria.biotworld.model.response.DashboardAttResponse;

import java.util.List;

public class DashboardAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<DashboardAttResponse.Attd> attendances;
    DashboardAttendanceActivity activity;
    /**
     * Compared case-sensitively with "Leave", "Absent", "Arrival" and "Late". Any other value
     * leaves column visibility as the layout or the recycled holder's previous binding left it.
     */
    String statusFilter;
    View rowView;



    public DashboardAttendanceAdapter(Context context, List<DashboardAttResponse.Attd> attendances,
                                      DashboardAttendanceActivity activity, String statusFilter) {
        this.context = context;
        this.attendances = attendances;
        this.activity = activity;
        this.statusFilter = statusFilter;
    }

    public DashboardAttResponse.Attd getItem(int i) {
        return attendances.get(i);
    }


    @Override
    public int getItemCount() {
        return attendances.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        DashboardAttResponse.Attd attendance = getItem(i);
        AttendanceViewHolder holder = (AttendanceViewHolder) viewHolder;

        // Both punch columns are filled first. The filter switch below may then hide one of them
        // or replace the fourth column's text.
        holder.nameText.setText(attendance.getStrEmpname());
        holder.firstPunchText.setText(attendance.getDtFirstpunch());
        holder.lastPunchText.setText(attendance.getDtLastpunch());

        holder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
            }
        });

        // This list always hides the status column, whatever the filter.
        holder.statusText.setVisibility(View.GONE);


        switch (statusFilter){
            // Leave and Absent share one case: neither punch column is shown, so the row shows
            // only the name.
            case "Leave" : case "Absent": holder.firstPunchText.setVisibility(View.GONE);
                holder.lastPunchText.setVisibility(View.GONE);
                break;
            case "Arrival": holder.firstPunchText.setVisibility(View.VISIBLE);
                holder.lastPunchText.setVisibility(View.GONE);
                holder.lastPunchText.setText(attendance.getDtLastpunch());
                break;
            // For Late, the fourth column shows the late value in place of the last punch, and
            // both columns are visible.
            case "Late" : holder.firstPunchText.setVisibility(View.VISIBLE);
                holder.lastPunchText.setVisibility(View.VISIBLE);
                holder.lastPunchText.setText(attendance.getDtLate());
                break;

        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dashboard_attendance, viewGroup, false);
        return new AttendanceViewHolder(rowView);
    }




    /**
     * tvCol3 and tvCol4 are generic columns. They are reused for the first punch and for either
     * the last punch or the late time, depending on the filter.
     */
    class AttendanceViewHolder extends RecyclerView.ViewHolder {

        protected TextView nameText, statusText, firstPunchText, lastPunchText;

        RippleView rippleView;
        protected LinearLayout rowLayout;

        public AttendanceViewHolder(View itemView) {

            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.tvName);
            statusText =  (TextView) itemView.findViewById(R.id.tvStatus);
            firstPunchText = (TextView) itemView.findViewById(R.id.tvCol3);
            lastPunchText =  itemView.findViewById(R.id.tvCol4);

            rippleView = (RippleView) itemView.findViewById(R.id.rpl);
            rowLayout =   itemView.findViewById(R.id.loRow);

        }

    }

}
