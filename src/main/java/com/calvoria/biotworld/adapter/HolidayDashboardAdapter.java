/*
 * Shows holidays on a dashboard as a grid, where each RecyclerView item is one inner list of
 * holidays laid out across five fixed cells. onBindViewHolder fills one cell per holiday with a
 * color chosen by holiday type, the holiday image and the parsed date. It hides the cells beyond
 * the inner list's length. The caller supplies the outer list already grouped into rows.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.HolidayCell;
import com.calvoria.biotworld.model.response.GetHolidayDashboardResponse;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.ArrayList;
import java.util.Date;

public class HolidayDashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<ArrayList<GetHolidayDashboardResponse.DashboardHoliday>> rows;

    View rowView;


    class HolidayDashboardViewHolder extends RecyclerView.ViewHolder {
        /**
         * The layout has five cells, so an inner list with more than five holidays shows only its
         * first five.
         */
        public HolidayCell[] cells = new HolidayCell[5];
        View rowLayout;

        public HolidayDashboardViewHolder(View itemView) {
            super(itemView);

            rowLayout = itemView.findViewById(R.id.loRow);
            cells[0] = (HolidayCell) itemView.findViewById(R.id.cell1);
            cells[1] = (HolidayCell) itemView.findViewById(R.id.cell2);
            cells[2] = (HolidayCell) itemView.findViewById(R.id.cell3);
            cells[3] = (HolidayCell) itemView.findViewById(R.id.cell4);
            cells[4] = (HolidayCell) itemView.findViewById(R.id.cell5);
        }
    }

    public HolidayDashboardAdapter(Context context, ArrayList<ArrayList<GetHolidayDashboardResponse.DashboardHoliday>> rows) {
        this.context = context;
        this.rows = rows;
    }


    public ArrayList<GetHolidayDashboardResponse.DashboardHoliday> getRow(int position) {
        return rows.get(position);
    }


    @Override
    public int getItemCount() {
        return rows.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ArrayList<GetHolidayDashboardResponse.DashboardHoliday> row = getRow(position);
        HolidayCell[] cells = ((HolidayDashboardViewHolder) holder).cells;
        try {
            for (int i = 0; i < cells.length; i++) {
                // Example: a row of three holidays fills cells 0 to 2 and makes cells 3 and 4
                // invisible, which keeps their space so the columns stay aligned.
                if (i < row.size()) {
                    try {
                        // Type h, in any letter case, gets the accent color and every other type
                        // gets the blue one. An exception here is swallowed, so the cell keeps its
                        // earlier color and image yet is still shown and dated.
                        if (row.get(i).getHolidayType().equalsIgnoreCase("h"))
                            cells[i].setColor(ContextCompat.getColor(context, R.color.colorAccent));
                        else
                            cells[i].setColor(ContextCompat.getColor(context, R.color.spectraBlue));
                        cells[i].setImage(row.get(i).getHolidayImage());
                    } catch(Exception ex) {}
                    cells[i].setVisibility(View.VISIBLE);
                    // A date that fails to parse ends the whole loop through the outer catch,
                    // leaving this cell and the later ones in whatever state the recycled holder
                    // had.
                    Date date = DateFormats.dateOnly.parse(row.get(i).getHolidayDate());
                    cells[i].setDate(date);
                } else {
                    cells[i].setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_holiday_dashboard_new, parent, false);
        RecyclerView.ViewHolder vh = new HolidayDashboardViewHolder(rowView);
        return vh;
    }

}
