/*
 * Lists late-arrival and early-leave entries, each row showing the employee name, the attendance
 * date and the hours value trimmed to hours and minutes. onCreateViewHolder inflates rows and
 * caches their views. onBindViewHolder fills a row from the item at that position and sends row
 * clicks to the fragment's editApplication with the position. A tap on the reason area shows a
 * tooltip with that item's reason.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.LateEarlyListFragment;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class LateEarlyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<LateEarlyResponse.LateEarly> items;
    LateEarlyListFragment listener;

    View rowView;


    class LateEarlyViewHolder extends RecyclerView.ViewHolder {
        public TextView empIdText;
        public TextView dateText;
        public TextView hoursText;
        ImageView reasonIcon;
        View reasonLayout;
        View rowLayout;


        public LateEarlyViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.loRow);
            empIdText = (TextView) itemView.findViewById(R.id.tvEmpId);
            dateText = (TextView) itemView.findViewById(R.id.tvFrom);
            hoursText = (TextView) itemView.findViewById(R.id.tvHours);
            reasonIcon = (ImageView) itemView.findViewById(R.id.imgReason);
            reasonLayout = itemView.findViewById(R.id.loReason);
        }
    }

    public LateEarlyAdapter2(Context context, List<LateEarlyResponse.LateEarly> items, LateEarlyListFragment listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    public LateEarlyResponse.LateEarly getItem(int position) {
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Declared final so the reason listener can capture this item; each rebind installs a new
        // listener holding the new item.
        final LateEarlyResponse.LateEarly lateEarly = getItem(position);
        LateEarlyViewHolder lateEarlyViewHolder = (LateEarlyViewHolder) holder;
        // String.valueOf turns a null name into the text null rather than throwing.
        lateEarlyViewHolder.empIdText.setText(String.valueOf(lateEarly.getEmpName()));
        lateEarlyViewHolder.dateText.setText(AppUtils.formatAppDate(lateEarly.getAttendanceDate()));

        // The raw value is set first so it stays shown if the reformatting below fails.
        lateEarlyViewHolder.hoursText.setText(lateEarly.getHours());
        try {
            // Parses the value as HH:mm:ss and prints it as HH:mm, dropping the seconds, so
            // 01:45:30 becomes 01:45. A value that does not parse keeps the raw text set above.
            SimpleDateFormat time_inFormat = new SimpleDateFormat("HH:mm:ss");
            String day_checkinformat = "HH:mm";
            SimpleDateFormat sdfTime24 = new SimpleDateFormat(day_checkinformat);
            ((LateEarlyViewHolder) holder).hoursText.setText(sdfTime24.format(time_inFormat.parse(lateEarly.getHours())));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reports the position captured at bind time to the fragment.
        lateEarlyViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.editApplication(position);
            }
        });

        // Shows the reason in a tooltip anchored to the reason icon
        lateEarlyViewHolder.reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is read on each tap, so a reason changed on the item after binding is
                // the one shown.
                String reason = lateEarly.getReason();
                // A missing or empty reason is replaced, so the tooltip never opens blank.
                if (reason == null || reason.isEmpty())
                    reason = "No reason found";
                // A new tooltip is built on every tap, anchored to this row's reason icon and
                // opening toward the start side without animation; the background and arrow share
                // one color.
                new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(context)
                        .anchorView(((LateEarlyViewHolder) holder).reasonIcon)
                        .text(reason)
                        .gravity(Gravity.START)
                        .animated(false)
                        .backgroundColor(ContextCompat.getColor(context, R.color.colorTooltipBG))
                        .arrowColor(ContextCompat.getColor(context, R.color.colorTooltipBG))
                        .padding(15f)
                        .margin(15f)
                        .arrowHeight(25f)
                        .arrowWidth(25f)
                        .transparentOverlay(false)
                        .build()
                        .show();
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent because RecyclerView attaches
        // it itself.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_late_early_list, parent, false);
        RecyclerView.ViewHolder vh = new LateEarlyViewHolder(rowView);
        return vh;
    }

}
