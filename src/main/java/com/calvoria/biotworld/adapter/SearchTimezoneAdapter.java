/*
 * Lists time zones from a search as tappable rows, each showing display text and a tick for the
 * selected entry. A tap marks the row at once and hands its position to the picker activity. Each
 * bind restyles the row from the entry's isSelected flag, so recycled rows follow the model. The
 * caller owns the list and the adapter reads it by index. The holder looks its views up once.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.TimeZonePickerActivity;
import com.calvoria.biotworld.model.SearchTimezone;

import java.util.List;

public class SearchTimezoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SearchTimezone> timezones;
    View rowView;
    /**
     * Picker activity whose returnSelectedTimezone receives the tapped position.
     */
    TimeZonePickerActivity activity;

    public SearchTimezoneAdapter(Context context, List<SearchTimezone> timezones, TimeZonePickerActivity activity) {
        this.context = context;
        this.timezones = timezones;
        this.activity = activity;
    }

    public SearchTimezone getItem(int position) {
        return timezones.get(position);
    }

    @Override
    public int getItemCount() {
        return timezones.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        final SearchTimezone timezone = getItem(position);
        // The cast holds because onCreateViewHolder only creates SearchTimezoneViewHolder
        // instances.
        final SearchTimezoneViewHolder holder = (SearchTimezoneViewHolder) h;

        holder.timezoneIdText.setText(timezone.getDisplayText());
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the tapped row is restyled here; any previously ticked row changes only
                // when it is bound again with isSelected false.
                holder.tickImage.setVisibility(View.VISIBLE);
                holder.timezoneIdText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                activity.returnSelectedTimezone(position);
            }
        });

        // Each bind sets both the tick visibility and the text colour. A recycled holder therefore
        // never carries the styling of the entry it showed before.
        if (timezone.isSelected()) {
            holder.tickImage.setVisibility(View.VISIBLE);
            holder.timezoneIdText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            holder.tickImage.setVisibility(View.INVISIBLE);
            holder.timezoneIdText.setTextColor(ContextCompat.getColor(context, R.color.colorTextGrey));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row layout is the same one MyTimezoneAdapter inflates, so both pickers share the
        // same view ids.
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_timezone, parent, false);

        return new SearchTimezoneViewHolder(rowView);
    }

    class SearchTimezoneViewHolder extends RecyclerView.ViewHolder {

        public TextView timezoneIdText;
        View rowLayout;
        ImageView tickImage;

        public SearchTimezoneViewHolder(View v) {
            super(v);
            rowLayout = v.findViewById(R.id.loRow);
            timezoneIdText = v.findViewById(R.id.tvTimezoneId);
            tickImage = v.findViewById(R.id.imgTick);
        }
    }
}
