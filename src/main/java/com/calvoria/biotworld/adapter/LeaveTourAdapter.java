/*
 * Lists leave and tour entries with employee name, from and to dates, and quantity. Tapping a row
 * asks the LeaveListFragment to open that entry for editing by position. Tapping the reason area
 * shows the entry's reason in a tooltip, or a placeholder when the reason is empty.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.LeaveListFragment;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

public class LeaveTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LeaveListFragment callback;
    View rowView;

    public Context context;
    public List<LeaveResponse.LeaveTour> items;

    public LeaveTourAdapter(Context context, List<LeaveResponse.LeaveTour> items, LeaveListFragment callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_leave_list, parent, false);

        return new LeaveTourViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final LeaveResponse.LeaveTour item = getItem(position);
        final LeaveTourViewHolder myHolder = (LeaveTourViewHolder) holder;

        myHolder.empNameText.setText(String.valueOf(item.getEmpName()));
        // Both dates go through AppUtils.formatAppDate, so they match the app's date display.
        myHolder.fromText.setText(AppUtils.formatAppDate(item.getFromDate()));
        myHolder.toText.setText(AppUtils.formatAppDate(item.getToDate()));
        // String.valueOf turns the quantity into text; if the quantity is an int, passing it
        // straight to setText would make it be read as a string resource id.
        myHolder.qtyText.setText(String.valueOf(item.getLeaveQty()));

        // The listener is reset on every bind, so a recycled holder forwards the position of the
        // entry it now shows.
        myHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; if the list changes without a
                // rebind, the fragment receives the old index.
                callback.openEditLeave(position);
            }
        });

        //Reason icon - shows the reason in a tooltip
        myHolder.reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty is called directly, so the reason must not be null; an empty reason
                // shows a placeholder instead of a blank tooltip.
                String reason = item.getReason();
                if (reason.isEmpty())
                    reason = "No reason found";

                // A new tooltip is built on each tap and anchored to the reason icon. It opens
                // toward the start side without animation, with arrow and background sharing one
                // colour.
                new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(context)
                        .anchorView(myHolder.reasonIcon)
                        .text(reason)
                        .gravity(Gravity.START)
                        .animated(false)
                        .backgroundColor(ContextCompat.getColor(context, R.color.colorTooltipBG))
                        .arrowColor(ContextCompat.getColor(context, R.color.colorTooltipBG))
                        .padding(15f)
                        .margin(15f)
                        .arrowHeight(25)
                        .arrowWidth(25)
                        .transparentOverlay(false)
                        .build().show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public LeaveResponse.LeaveTour getItem(int i) {
        return items.get(i);
    }

    /**
     * Finds each child view once when the holder is created, so bind only sets text and listeners.
     */
    class LeaveTourViewHolder extends RecyclerView.ViewHolder {
        View rowLayout;
        public TextView empNameText, fromText, toText, qtyText;
        ImageView reasonIcon;
        View reasonLayout;

        public LeaveTourViewHolder(View view) {
            super(view);
            rowLayout = view.findViewById(R.id.loRow);
            empNameText = (TextView) view.findViewById(R.id.tvEmpId);
            fromText = (TextView) view.findViewById(R.id.tvFrom);
            toText = (TextView) view.findViewById(R.id.tvTo);
            qtyText = (TextView) view.findViewById(R.id.tvQty);

            reasonIcon = (ImageView) view.findViewById(R.id.imgReason);
            reasonLayout = view.findViewById(R.id.loReason);
        }
    }
}
