/*
 * Lists employees for a search view and marks selected ones with a tick and an accent-coloured
 * name. onBindViewHolder draws each row from the employee's isSelected flag. A tap on a row hands
 * its position to SearchEmployeeView.selectEmployee. When AppUtils.checkNetwork reports a
 * connection, the tap also marks the row at once, without waiting for a rebind.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.SearchEmployeeView;
import com.calvoria.biotworld.model.EmployeeListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class EmployeeSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public List<EmployeeListResponse.EmployeeData> employees;
    SearchEmployeeView searchView;


    public EmployeeSearchAdapter(Context context, List<EmployeeListResponse.EmployeeData> employees, SearchEmployeeView searchView) {
        this.context = context;
        this.employees = employees;
        this.searchView = searchView;
    }

    public EmployeeListResponse.EmployeeData getEmployee(int position) {
        return employees.get(position);
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }



    /**
     * Every bind sets the click listener, the tick and the text colour again, so a recycled holder
     * carries nothing over from the previous employee.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final EmployeeListResponse.EmployeeData employeeModel = getEmployee(position);
        final EmployeeSearchViewHolder deviceHolder = ((EmployeeSearchViewHolder) holder);

        deviceHolder.nameText.setText(employeeModel.getName());

        deviceHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The immediate tick and colour change happen only when the network check passes,
                // but selectEmployee is called either way. After the next rebind, the row's look
                // depends only on isSelected.
                if(AppUtils.checkNetwork(context, false)) {
                    deviceHolder.tickImage.setVisibility(View.VISIBLE);
                    deviceHolder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
                }
                searchView.selectEmployee(position);
            }
        });


        // Both branches set the tick visibility and the text colour, because a recycled holder may
        // still show the previous employee's selected look.
        if(employeeModel.isSelected()) {
            deviceHolder.tickImage.setVisibility(View.VISIBLE);
            deviceHolder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
        }
        else {
            deviceHolder.tickImage.setVisibility(View.INVISIBLE);
            deviceHolder.nameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorTextGrey));
        }
    }

    View rowView;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_employee, parent,false);
        return new EmployeeSearchViewHolder(rowView);
    }



    /**
     * Looks up the row, name and tick views once per inflated row.
     */
    class EmployeeSearchViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView nameText;
        ImageView tickImage;


        public EmployeeSearchViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.loRow);
            nameText = itemView.findViewById(R.id.tvEmpName);
            tickImage = itemView.findViewById(R.id.imgTick);
        }
    }

}
