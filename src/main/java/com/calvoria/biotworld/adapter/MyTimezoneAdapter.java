/*
 * Shows time zones as selectable rows, each with display text and a tick image marking the
 * selected entry. Tapping a row marks it at once and passes its position to the picker activity.
 * Every later bind redraws the row from the model's isSelected flag. The list belongs to the
 * caller and is read by index. Child views are found once per holder.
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
import com.calvoria.biotworld.activity.TimeZonePickerNewActivity;
import com.calvoria.biotworld.model.MyTimezone;

import java.util.List;

public class MyTimezoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<MyTimezone> timezones;
    View rowView;
    /**
     * Picker activity that receives the chosen position through returnSelectedTimezone.
     */
    TimeZonePickerNewActivity activity;

    public MyTimezoneAdapter(Context context, List<MyTimezone> timezones, TimeZonePickerNewActivity activity) {
        this.context = context;
        this.timezones = timezones;
        this.activity = activity;
    }

    public MyTimezone getItem(int position) {
        return timezones.get(position);
    }

    @Override
    public int getItemCount() {
        return timezones.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        final MyTimezone timezone = getItem(position);
        // The cast holds because onCreateViewHolder only creates MyTimezoneViewHolder instances.
        final MyTimezoneViewHolder holder = (MyTimezoneViewHolder) h;

        holder.timezoneIdText.setText(timezone.getDisplayText());
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tick and accent colour are set on the tapped row at once; other rows keep
                // their current look until they are bound again from isSelected.
                holder.tickImage.setVisibility(View.VISIBLE);
                holder.timezoneIdText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                activity.returnSelectedTimezone(position);
            }
        });

        // Both branches are needed because holders are recycled. Without the else branch, a row
        // reused from a selected entry would still show the tick and accent colour.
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

        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_timezone, parent, false);

        return new MyTimezoneViewHolder(rowView);
    }

    class MyTimezoneViewHolder extends RecyclerView.ViewHolder {

        public TextView timezoneIdText;
        View rowLayout;
        ImageView tickImage;

        public MyTimezoneViewHolder(View v) {
            super(v);
            // Views are found once per inflated row and reused whenever the holder is rebound.
            rowLayout = v.findViewById(R.id.loRow);
            timezoneIdText = v.findViewById(R.id.tvTimezoneId);
            tickImage = v.findViewById(R.id.imgTick);
        }
    }
}
