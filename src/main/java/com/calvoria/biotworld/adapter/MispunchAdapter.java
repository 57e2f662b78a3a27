/*
 * Lists punch records as date-and-time lines with a location, and lets a tapped row ask the
 * PunchSettingsFragment to confirm deleting that punch. A record already marked deleted is shown
 * struck through, with a grey, disabled delete control. When showDeleteIcon is false, the control
 * is disabled on every row. Punches of type 1 use the accent colour, and all others are grey.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.PunchSettingsFragment;
import com.calvoria.biotworld.model.response.AllPunchesResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class MispunchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AllPunchesResponse.PunchRecord> punches;
    private Context context;
    PunchSettingsFragment punchListener;
    boolean allowDelete, showDeleteIcon;
    View rowView;

    public MispunchAdapter(Context context, List<AllPunchesResponse.PunchRecord> list,
                           boolean allowDelete, boolean showDeleteIcon, PunchSettingsFragment punchListener) {

        this.context = context;
        punches = list;
        this.allowDelete = allowDelete;
        this.showDeleteIcon = showDeleteIcon;
        this.punchListener = punchListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_mispunch, parent, false);

        return new MispunchViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps RecyclerView from returning it to the shared
        // pool, so each row's strike-through, tint and enabled state stay with the view bound for
        // it.
        holder.setIsRecyclable(false);
        final MispunchViewHolder myHolder = (MispunchViewHolder) holder;
        final AllPunchesResponse.PunchRecord item = getItem(position);

        String reformattedDate = "";
        try {
            // Parses the stored date with DateFormats.dateOnly and reformats it as day and short
            // month with a trailing space, upper-cased. For example, day 05 in March with time
            // 09:30 reads "05 MAR 09:30". The month abbreviation follows the default locale.
            reformattedDate = new SimpleDateFormat("dd MMM ").format(DateFormats.dateOnly.parse(item.getPunchDate()));
            reformattedDate = reformattedDate.toUpperCase();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        myHolder.timeText.setText(reformattedDate + item.getTimeFrom());
        myHolder.locationText.setText(item.getLocation());

        myHolder.rippleView.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A record with isDeleted 1 never reaches the fragment; any other value asks it to
                // confirm deletion of this position.
                if (item.getIsDeleted() != 1) //If not deleted yet
                    punchListener.confirmDeletePunch(position);
            }
        });

        myHolder.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Both branches set tint, enabled state and paint flags, because the holder's view keeps
        // whatever it showed last.
        if (item.getIsDeleted() == 1) {
            myHolder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorGreyLight2x), PorterDuff.Mode.SRC_IN);
            AppUtils.setViewEnabled(myHolder.rippleView, false); //Disable delete click listener
            // OR-ing the strike-through flag into the current flags keeps any other paint flags
            // already set.
            myHolder.timeText.setPaintFlags(myHolder.timeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            myHolder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorRed), PorterDuff.Mode.SRC_IN);
            AppUtils.setViewEnabled(myHolder.rippleView, true); //Enable delete click listener
            // AND with the inverted flag clears only the strike-through bit.
            myHolder.timeText.setPaintFlags(myHolder.timeText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        //Disable delete when the delete icon is not to be shown
        if (!showDeleteIcon) {
            // Runs after the deleted check, so it overrides the enabled control set by the else
            // branch.
            AppUtils.setViewEnabled(myHolder.rippleView, false); //Disable delete click listener
            myHolder.deleteIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorGreyLight2x), PorterDuff.Mode.SRC_IN);
        }

        if (item.getType() == 1)
            myHolder.timeText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        else
            myHolder.timeText.setTextColor(ContextCompat.getColor(context, R.color.colorTextGrey));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never binds and getItem is never
        // reached.
        return punches == null ? 0 : punches.size();
    }

    public AllPunchesResponse.PunchRecord getItem(int i) {
        return punches.get(i);
    }

    class MispunchViewHolder extends RecyclerView.ViewHolder {
        protected TextView timeText, locationText;
        protected RippleView rippleView;
        protected ImageView deleteIcon;

        protected LinearLayout rowLayout;

        public MispunchViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tvTime);
            locationText = view.findViewById(R.id.tvLocation);

            rippleView = view.findViewById(R.id.rpl);
            rowLayout = (LinearLayout) view.findViewById(R.id.loRow);
            deleteIcon = (ImageView) view.findViewById(R.id.imgDelete);
        }
    }
}
