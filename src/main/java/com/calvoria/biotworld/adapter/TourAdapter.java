/*
 * Binds tour entries into RecyclerView rows showing the employee name and the from and to dates.
 * Row taps go to the owning fragment's editTour with the list position. A tap on the reason icon
 * shows the tour's reason in a tooltip. The caller supplies the list, which is read by index. Each
 * holder looks up its child views once and is refilled on every bind.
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
import com.calvoria.biotworld.fragments.TourListFragment;
import com.calvoria.biotworld.model.response.LeaveResponse;
import com.calvoria.biotworld.utility.AppUtils;

import java.util.List;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class TourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<LeaveResponse.LeaveTour> tours;
    View rowView;
    /**
     * Fragment that receives row taps through editTour.
     */
    TourListFragment listener;

    public TourAdapter(Context context, List<LeaveResponse.LeaveTour> tours, TourListFragment listener) {
        this.context = context;
        this.tours = tours;
        this.listener = listener;
    }

    public LeaveResponse.LeaveTour getItem(int position) {
        return tours.get(position);
    }

    @Override
    public int getItemCount() {
        return tours.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        final LeaveResponse.LeaveTour tour = getItem(position);
        // The cast holds because onCreateViewHolder only creates TourViewHolder instances.
        final TourViewHolder holder = (TourViewHolder) h;

        holder.empIdText.setText(String.valueOf(tour.getEmpName()));
        // Both dates go through AppUtils.formatAppDate, the same formatting the late-early list
        // applies to its attendance date.
        holder.fromText.setText(AppUtils.formatAppDate(tour.getFromDate()));
        holder.toText.setText(AppUtils.formatAppDate(tour.getToDate()));

        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed back, and the fragment selects the
                // tour by that index.
                listener.editTour(position);
            }
        });
        holder.reasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reasonStr = tour.getReason();
                // An empty reason is swapped for a placeholder so the tooltip has text to show.
                if(reasonStr.isEmpty()) {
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
                .inflate(R.layout.row_tour_list, parent, false);

        return new TourViewHolder(rowView);
    }

    class TourViewHolder extends RecyclerView.ViewHolder {

        View rowLayout;
        public TextView empIdText;
        public TextView fromText;
        public TextView toText;
        ImageView reasonImage;
        View reasonLayout;

        public TourViewHolder(View v) {
            super(v);
            // Views are found once per inflated row; reasonImage anchors the tooltip and
            // reasonLayout receives the reason tap.
            rowLayout = v.findViewById(R.id.loRow);
            empIdText = v.findViewById(R.id.tvEmpId);
            fromText = v.findViewById(R.id.tvFrom);
            toText = v.findViewById(R.id.tvTo);
            reasonImage = v.findViewById(R.id.imgReason);
            reasonLayout = v.findViewById(R.id.loReason);
        }
    }
}
