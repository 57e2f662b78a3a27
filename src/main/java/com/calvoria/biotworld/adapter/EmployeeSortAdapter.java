/*
 * Lists SortField names, one row each, and marks a selected field with a tick, accent colour and
 * bold text. A row tap reports its position to EmployeeListFragment.selectSortField. The row
 * styling follows each SortField's selected flag and is applied on bind.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.employee.basicinfo.EmployeeListFragment;
import com.calvoria.biotworld.model.SortField;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class EmployeeSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SortField> sortFields;
    EmployeeListFragment listener;

    View rowView;

    public EmployeeSortAdapter(Context context, List<SortField> sortFields, EmployeeListFragment listener) {
        this.context = context;
        this.sortFields = sortFields;
        this.listener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public SortField getSortField(int position) {
        return sortFields.get(position);
    }

    @Override
    public int getItemCount() {
        return sortFields.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final SortField sortField = getSortField(position);

        ((EmployeeSortViewHolder) holder).empNameText.setText(sortField.getName());

        ((EmployeeSortViewHolder) holder).rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when AppUtils.checkNetwork(context, false) returns true does the row show
                // its tick and mark the field selected at once; the fragment is called either way.
                // Other rows are not cleared here, and the colour and bold text change only on the
                // next bind.
                if (AppUtils.checkNetwork(context, false)) {
                    ((EmployeeSortViewHolder) holder).tickIcon.setVisibility(View.VISIBLE);
                    sortField.setSelected(true);
                }
                listener.selectSortField(position);
            }
        });

        // Both branches set the tick, colour and typeface because holders are recycled. INVISIBLE
        // rather than GONE keeps the tick's space in the row.
        if (sortField.isSelected()) {
            ((EmployeeSortViewHolder) holder).tickIcon.setVisibility(View.VISIBLE);
            ((EmployeeSortViewHolder) holder).empNameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent));
            ((EmployeeSortViewHolder) holder).empNameText.setTypeface(null, Typeface.BOLD);
        } else {
            ((EmployeeSortViewHolder) holder).tickIcon.setVisibility(View.INVISIBLE);
            ((EmployeeSortViewHolder) holder).empNameText.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorTextGrey));
            ((EmployeeSortViewHolder) holder).empNameText.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sort_employee, parent, false);
        return new EmployeeSortViewHolder(rowView);
    }

    class EmployeeSortViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView empNameText;
        ImageView tickIcon;

        public EmployeeSortViewHolder(View v) {
            super(v);
            rowLayout = v.findViewById(R.id.loRow);
            empNameText = (TextView) v.findViewById(R.id.tvEmpName);
            tickIcon = (ImageView) v.findViewById(R.id.imgTick);
        }
    }
}
