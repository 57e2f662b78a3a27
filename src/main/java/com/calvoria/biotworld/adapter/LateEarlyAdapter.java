/*
 * Binds attendance entries into RecyclerView rows that show the employee name, the attendance date
 * and a time value cut down to hours and minutes. Row taps are reported to the owning fragment by
 * list position through openEditor. Taps on the reason icon show the entry's reason in a tooltip
 * without leaving the list. The caller supplies the list, which is read by index. Each row's child
 * views are looked up once in the holder and refilled on every bind.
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
import com.calvoria.biotworld.fragments.LateEarlyFragment;
import com.calvoria.biotworld.model.response.LateEarlyResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class LateEarlyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LateEarlyResponse.LateEarly> items;
    View rowView;
    /**
     * Fragment that receives row taps through openEditor.
     */
    LateEarlyFragment listener;

    public LateEarlyAdapter(Context context, List<LateEarlyResponse.LateEarly> items, LateEarlyFragment listener) {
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
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        final LateEarlyResponse.LateEarly item = getItem(position);
        // The cast holds because onCreateViewHolder only creates LateEarlyViewHolder instances.
        final LateEarlyViewHolder holder = (LateEarlyViewHolder) h;

        holder.empIdText.setText(String.valueOf(item.getEmpName()));
        // The attendance date goes through the shared AppUtils formatter, the same one the tour
        // list uses for its from and to dates.
        holder.fromText.setText(AppUtils.formatAppDate(item.getAttendanceDate()));
        try
        {
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            // A value such as "08:45:30" parses here and is shown as "08:45", with the seconds
            // dropped rather than rounded. A value without seconds, such as "08:45", fails to
            // parse and ends up in the catch block.
            Date d1 = sdf1.parse(item.getHours());
            holder.hoursText.setText(sdf2.format(d1));
        } catch(Exception e) {
            // On a parse failure the stack trace is printed and the hours are shown as received.
            e.printStackTrace();
            holder.hoursText.setText(item.getHours());
        }

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on, and the fragment picks the
                // entry by that index.
                listener.openEditor(position);
            }
        });
        holder.reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item was captured at bind time, so the tooltip shows the reason of the entry
                // bound to this row when the listener was set.
                String reasonStr = item.getReason();
                // A missing or empty reason is replaced by a fixed placeholder, so the tooltip
                // always has text.
                if(reasonStr == null || reasonStr.isEmpty()) {
                    reasonStr = "No reason found";
                }
                // Show the reason in a tooltip anchored to the reason icon
                new SimpleTooltip.Builder(context).anchorView(holder.reasonImage).text(reasonStr).
                        gravity(Gravity.START).animated(false).
                        backgroundColor(ContextCompat.getColor(context, R.color.colorTooltipBG)).
                        arrowColor(ContextCompat.getColor(context, R.color.colorTooltipBG)).padding(15.0f).
                        margin(15.0f).arrowHeight(25.0f).arrowWidth(25.0f).
                        transparentOverlay(false).build().show();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_late_early_list, parent, false);

        return new LateEarlyViewHolder(rowView);
    }

    class LateEarlyViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView empIdText;
        public TextView fromText;
        public TextView hoursText;
        ImageView reasonImage;
        View reasonLayout;

        public LateEarlyViewHolder(View v) {
            super(v);
            rowLayout = v.findViewById(R.id.loRow);
            empIdText = v.findViewById(R.id.tvEmpId);
            fromText = v.findViewById(R.id.tvFrom);
            hoursText = v.findViewById(R.id.tvHours);
            reasonImage = v.findViewById(R.id.imgReason);
            // reasonImage is the tooltip's anchor and reasonLayout takes the tap, so the clickable
            // area can be larger than the icon itself.
            reasonLayout = v.findViewById(R.id.loReason);
        }
    }
}
