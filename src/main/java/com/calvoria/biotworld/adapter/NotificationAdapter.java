/*
 * Lists notifications with title, message and a relative time, and gives unread ones a separate
 * background. Tapping a row calls openNotificationAt on the NotificationActivity with that row's
 * position.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NotificationActivity;
import com.calvoria.biotworld.model.response.NotificationListResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    NotificationActivity activity;
    View rowView;
    private List<NotificationListResponse.Notif> items;
    private Context context;

    public NotificationAdapter(Context context, List<NotificationListResponse.Notif> items,
                               NotificationActivity activity) {
        this.context = context;
        this.items = items;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // rowView keeps only the latest inflated row.
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notification, parent, false);

        return new NotificationViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final NotificationListResponse.Notif item = getItem(position);
        final NotificationViewHolder myHolder = (NotificationViewHolder) holder;

        myHolder.titleText.setText(item.getTitle());
        myHolder.detailsText.setText(item.getNotifyMsg());
        // Multiplying by 1000L scales the stored value by a thousand before formatting, as from
        // seconds to milliseconds (90 becomes 90000). The long literal makes the product a long,
        // so a large int value cannot overflow.
        myHolder.timeText.setText(AppUtils.formatRelativeTime(item.getCreatedAt() * 1000L));

        myHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time.
                activity.openNotificationAt(position);
            }
        });

        //Unread notification = colorUnreadNotif
        if (item.getIsUnread() == 1)
            myHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorUnreadNotif));
        else
            myHolder.rowLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public NotificationListResponse.Notif getItem(int i) {
        return items.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position, and onCreateViewHolder inflates a new row for each
        // position the first time it is shown.
        return position;
    }

    /**
     * Looks up the title, details and time views and the row layout once per holder.
     */
    class NotificationViewHolder extends RecyclerView.ViewHolder {
        protected TextView titleText, detailsText, timeText;
        protected LinearLayout rowLayout;

        public NotificationViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tvTitle);
            detailsText = view.findViewById(R.id.tvDetails);
            timeText = view.findViewById(R.id.tvTime);
            rowLayout = (LinearLayout) view.findViewById(R.id.loRow);
        }
    }
}
