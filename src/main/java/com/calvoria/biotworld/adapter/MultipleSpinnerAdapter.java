/*
 * Backs a multi-select list inside a MultipleSpinnerView: each row is a checkbox labelled with its
 * item's text, and toggling it writes the selected flag straight into that MultipleSpinnerObject.
 * setFilter stores a search string and rebinds all rows. Rows whose text does not contain the
 * string are collapsed rather than removed, so positions and item count stay the same.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MultipleSpinnerView;
import com.calvoria.biotworld.model.MultipleSpinnerObject;

import java.util.List;

public class MultipleSpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    MultipleSpinnerView spinnerView;
    View rowView;
    public Context context;
    public List<MultipleSpinnerObject> items;
    /**
     * Starts empty, and since every string contains the empty string, all rows are visible until a
     * filter is set.
     */
    String filterText = "";

    public MultipleSpinnerAdapter(Context context, List<MultipleSpinnerObject> items, MultipleSpinnerView spinnerView) {
        this.context = context;
        this.items = items;
        this.spinnerView = spinnerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_select_multiple_spinner, parent, false);

        return new MultipleSpinnerViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MultipleSpinnerObject item = getItem(position);
        final MultipleSpinnerViewHolder myHolder = (MultipleSpinnerViewHolder) holder;
        myHolder.checkBox.setText(item.toString());

        // The listener is replaced before setChecked below, so the programmatic check fires this
        // item's listener and rewrites the same value into it. Without that order, a recycled
        // holder's old listener would change the item it showed before.
        myHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (myHolder.checkBox.isChecked()) {
                    item.setSelected(true);
                    myHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.spectraBlue));
                } else {
                    item.setSelected(false);
                    myHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.colorTextGrey));
                }
            }
        });

        //Set checked state
        if (item.isSelected()) {
            myHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.spectraBlue));
            myHolder.checkBox.setChecked(true);
        } else {
            myHolder.checkBox.setTextColor(ContextCompat.getColor(context, R.color.colorTextGrey));
            myHolder.checkBox.setChecked(false);
        }

        //Hide rows based on filter
        if (filterText != null) {
            // Matching ignores case. Example: filter "fin" keeps a row labelled "Finance", because
            // "finance" contains "fin", while a row labelled "HR" is given zero height.
            if (item.toString().toLowerCase().contains(filterText.toLowerCase()))
                myHolder.rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            else
                myHolder.rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        } else
            myHolder.rowLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The divider under the last row is hidden so the list does not end with a separator; GONE
        // also removes its space.
        if (position == items.size() - 1)
            myHolder.dividerView.setVisibility(View.GONE);
        else
            myHolder.dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public MultipleSpinnerObject getItem(int i) {
        return items.get(i);
    }

    public void setFilter(String text) {
        filterText = text;
        // Rebinding every row is what applies the new filter, since row visibility is decided only
        // inside onBindViewHolder.
        notifyDataSetChanged();
    }

    class MultipleSpinnerViewHolder extends RecyclerView.ViewHolder {
        View rowLayout, dividerView;
        public CheckBox checkBox;

        public MultipleSpinnerViewHolder(View view) {
            super(view);
            rowLayout = view.findViewById(R.id.loRow);
            // The checkbox is found under the id tvEmpName; it both shows the label and holds the
            // checked state.
            checkBox = view.findViewById(R.id.tvEmpName);
            dividerView = view.findViewById(R.id.viewDivider);
        }
    }
}
