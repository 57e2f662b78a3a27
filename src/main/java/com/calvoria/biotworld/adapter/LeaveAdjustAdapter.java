/*
 * Lists leave adjustments with employee name, adjustment date and quantity, and marks each one
 * locked or unlocked by its opening flag. Tapping an unlocked row hands its position to the
 * LeaveAdjustListFragment for editing, while a locked row only shows a toast. Tapping the reason
 * area pops up a tooltip with the stored reason.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.LeaveAdjustListFragment;
import com.calvoria.biotworld.model.response.LeaveAdjustResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.List;

public class LeaveAdjustAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LeaveAdjustListFragment callback;
    /**
     * Only the most recently inflated row is kept here; it changes with every onCreateViewHolder
     * call.
     */
    View rowView;

    public Context context;
    public List<LeaveAdjustResponse.LeaveAdjust> items;

    public LeaveAdjustAdapter(Context context, List<LeaveAdjustResponse.LeaveAdjust> items,
                              LeaveAdjustListFragment fragment) {
        this.context = context;
        this.items = items;
        this.callback = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_leave_adjust_list, parent, false);

        return new LeaveAdjustViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final LeaveAdjustResponse.LeaveAdjust item = getItem(position);
        final LeaveAdjustViewHolder myHolder = (LeaveAdjustViewHolder) holder;

        myHolder.empIdText.setText(String.valueOf(item.getStrEmpname()));
        // The adjustment date arrives in the DateFormats.dateOnly pattern and is rewritten into
        // the date format stored in the login info, so the display follows that setting.
        myHolder.fromText.setText(AppUtils.reformatDate(item.getDtAdjustment(), DateFormats.dateOnly, AppUtils.getLoginInfo().getAppDateFormat()));
        myHolder.qtyText.setText(String.valueOf(item.getDecAdjqty()));

        myHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An opening value of exactly 1 means unlocked; any other value, including 0, is
                // treated as locked. The position passed is the one captured at this bind.
                if (item.getIntOpening() == 1) { //Unlocked
                    callback.editApplication(position);
                } else {
                    AppUtils.showToast(context, "Action can't be taken", Toast.LENGTH_SHORT);
                }
            }
        });

        //Set lock icon
        if (item.getIntOpening() == 1)  //Unlocked
            myHolder.lockIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unlocked));
        else
            myHolder.lockIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_locked));

        //Reason icon - shows the reason in a tooltip
        myHolder.reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason must be non-null, since isEmpty is called on it directly; an empty
                // string is swapped for a fixed placeholder before display.
                String reason = item.getStrReason();
                if (reason.isEmpty())
                    reason = "No reason found";

                // A new tooltip is built on each tap, anchored to the reason icon and opening
                // toward the start side. Background and arrow share one colour so they read as one
                // shape, and animation is off so it appears at once.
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

    public LeaveAdjustResponse.LeaveAdjust getItem(int i) {
        // Throws IndexOutOfBoundsException for a position outside the list; RecyclerView only asks
        // for positions below getItemCount.
        return items.get(i);
    }

    /**
     * Looks up every row view once per holder, so binds only set values and listeners.
     */
    class LeaveAdjustViewHolder extends RecyclerView.ViewHolder {
        View rowLayout;
        public TextView empIdText, fromText, qtyText;
        ImageView lockIcon, reasonIcon;
        View lockLayout, reasonLayout;

        public LeaveAdjustViewHolder(View view) {
            super(view);
            rowLayout = view.findViewById(R.id.loRow);
            empIdText = (TextView) view.findViewById(R.id.tvEmpId);
            fromText = (TextView) view.findViewById(R.id.tvFrom);
            qtyText = (TextView) view.findViewById(R.id.tvQty);

            reasonIcon = (ImageView) view.findViewById(R.id.imgReason);
            lockIcon = (ImageView) view.findViewById(R.id.imgLock);
            reasonLayout = view.findViewById(R.id.loReason);
            lockLayout = view.findViewById(R.id.loLock);
        }
    }
}
