/*
 * Displays a list of strings, one per row_feature row, with no click handling or per-row state.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;

import java.util.List;

public class FeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    View rowView;
    /**
     * getItem and getItemCount read this list directly, so the caller must notify the adapter
     * after changing it for RecyclerView to show the change.
     */
    private List<String> items;
    private Context context;

    public FeatureAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the row's layout params.
        rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_feature, parent, false);

        FeatureViewHolder rcv = new FeatureViewHolder(rowView);
        return rcv;
    }

    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final String current = getItem(position);
        final FeatureViewHolder vHolder = (FeatureViewHolder) holder;
        // The string is shown exactly as stored. Each bind overwrites the text, so a recycled row
        // never keeps an earlier feature.
        vHolder.featureText.setText(current);

    }

    /**
     * Holds the feature text and row layout from row_feature, looked up once when the holder is
     * created.
     */
    class FeatureViewHolder extends RecyclerView.ViewHolder {
        protected TextView featureText;
        protected View rowLayout;


        public FeatureViewHolder(View v) {
            super(v);

            featureText = (TextView) v.findViewById(R.id.tvFeature);
            rowLayout = v.findViewById(R.id.loRow);
        }
    }


}
