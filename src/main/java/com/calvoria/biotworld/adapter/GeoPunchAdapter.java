/*
 * Lists geo punch records, one row_geo_type row per GeoRecord, showing each record's time range,
 * type and duration. Rows appear in list order, and the text comes from the record's getters
 * without extra formatting.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.UserGeoPunchesFragment;
import com.calvoria.biotworld.model.response.UserGeoPunchesResponse;

import java.util.List;

public class GeoPunchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public so the owning screen can reach the records. After changing the list, a notify call is
     * needed before RecyclerView shows the change.
     */
    public List<UserGeoPunchesResponse.GeoRecord> records;
    public Context context;
    View rowView;
    UserGeoPunchesFragment listener;

    public GeoPunchAdapter(Context context, List<UserGeoPunchesResponse.GeoRecord> records, UserGeoPunchesFragment listener) {
        this.context = context;
        this.records = records;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                        final int viewType) {
        // attachToRoot is false so RecyclerView attaches the row, while parent still provides the
        // layout params.
        rowView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_geo_type, parent, false);

        GeoPunchViewHolder rcv = new GeoPunchViewHolder(rowView);
        return rcv;
    }

    public UserGeoPunchesResponse.GeoRecord getRecord(int position) {
        return records.get(position);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final UserGeoPunchesResponse.GeoRecord user = getRecord(position);
        GeoPunchViewHolder vHolder = (GeoPunchViewHolder) holder;
        // Example: a record from 09:00 to 11:30 displays as 09:00 - 11:30. A null end would appear
        // as the text null through string concatenation.
        vHolder.timeText.setText(user.getTimeFrom() + " - " + user.getTimeTo());
        vHolder.typeText.setText(user.getType());
        vHolder.durationText.setText(user.getDuration());


        vHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }

    /**
     * Caches the time, type and duration texts and the row layout from row_geo_type once per
     * created holder.
     */
    class GeoPunchViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView durationText;
        public TextView typeText;
        View rowLayout;

        public GeoPunchViewHolder(View v) {
            super(v);

            rowLayout = v.findViewById(R.id.loRow);
            durationText = (TextView) v.findViewById(R.id.tvDuration);
            timeText = (TextView) v.findViewById(R.id.tvTime);
            typeText = (TextView) v.findViewById(R.id.tvType);
        }
    }


}
