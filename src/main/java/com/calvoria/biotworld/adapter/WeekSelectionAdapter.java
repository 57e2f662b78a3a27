/*
 * Shows week options as a list of checkboxes labelled with each WeekSelection's description.
 * Checking or unchecking a box stores the new state in that WeekSelection. If a RefreshListener
 * has been set with setListener, it then calls that listener's onRefresh. The caller's list is
 * edited in place, so it holds the current selection.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.RefreshListener;
import com.calvoria.biotworld.model.WeekSelection;

import java.util.List;

public class WeekSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<WeekSelection> selections;
    /**
     * Optional and null until setListener is called; the check listener tests for null before
     * notifying.
     */
    RefreshListener listener;

    View rowView;


    class WeekSelectionViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;


        public WeekSelectionViewHolder(View itemView) {
            super(itemView);

            checkBox = (CheckBox) itemView.findViewById(R.id.chk);
        }
    }

    public WeekSelectionAdapter(Context context, List<WeekSelection> selections) {
        this.context = context;
        this.selections = selections;
    }


    public WeekSelection getSelection(int position) {
        return selections.get(position);
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return selections.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final WeekSelection selection = getSelection(position);
        WeekSelectionViewHolder employeeHolder = (WeekSelectionViewHolder) holder;
        employeeHolder.checkBox.setText(selection.getDescription());
        // The listener is detached before restoring the checked state so that a recycled holder
        // does not write this value into the WeekSelection it showed before.
        employeeHolder.checkBox.setOnCheckedChangeListener(null);
        employeeHolder.checkBox.setChecked(selection.isSelected());
        employeeHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the box's current state rather than the callback argument; onRefresh is
                // called on every change, unchecks included.
                selection.setSelected(((WeekSelectionViewHolder) holder).checkBox.isChecked());
                if(listener != null) {
                    listener.onRefresh();
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_week_selection, parent, false);
        RecyclerView.ViewHolder vh = new WeekSelectionViewHolder(rowView);
        return vh;
    }

}
