/*
 * Shows employee names in a RecyclerView for the outdoor map screen, one row per entry of the
 * given list. When a row's RippleView reports that its ripple has completed, the adapter asks the
 * OutdoorMapFragment to openPunch for that row's position.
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
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.outdoor.OutdoorMapFragment;

import java.util.List;

/* This adapter is used to create recyclerview from a list of employees. */
public class EmployeeMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<EmployeeListResponse.EmployeeData> employees;
    /**
     * May be null. The ripple callback checks for null before each use, so a tap on a row then
     * does nothing.
     */
    OutdoorMapFragment activity;


    public EmployeeMapAdapter(Context context, List<EmployeeListResponse.EmployeeData> employees, OutdoorMapFragment activity) {
        this.context = context;
        this.employees = employees;
        this.activity = activity;
    }

    public EmployeeListResponse.EmployeeData getEmployee(int position) {
        return employees.get(position);
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }



    /**
     * Every bind sets the name and replaces the ripple listener, so a recycled row reports its new
     * position rather than its old one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final EmployeeListResponse.EmployeeData employee = getEmployee(position);
        final EmployeeMapViewHolder viewHolder = ((EmployeeMapViewHolder) holder);

        viewHolder.nameText.setText(employee.getName());

        // The fragment is called from the ripple-complete callback rather than from a plain click
        // listener, so openPunch runs only after the ripple reports completion.
        viewHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (activity != null)
                    activity.openPunch(position);
            }
        });
    }

    View rowView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_map, parent,false);
        return new EmployeeMapViewHolder(rowView);
    }



    /**
     * Looks up the row's views once, when the row is inflated.
     */
    class EmployeeMapViewHolder extends RecyclerView.ViewHolder {

        protected LinearLayout rowLayout;
        /** TextView holds the name of employee on every row.  */
        protected TextView nameText;
        RippleView rippleView;


        public EmployeeMapViewHolder(View itemView) {
            super(itemView);
            nameText =  itemView.findViewById(R.id.tvName);
            rippleView = itemView.findViewById(R.id.rpl);
            rowLayout = itemView.findViewById(R.id.loRow);
        }
    }

}
