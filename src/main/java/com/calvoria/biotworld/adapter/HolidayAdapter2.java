/*
 * Lists holidays in a RecyclerView, each row showing the holiday name, its date in the logged-in
 * user's app date format, and its short weekday name. onCreateViewHolder inflates the row and
 * caches its text views. onBindViewHolder fills them from the model at that position and makes a
 * row click call the fragment's openEditor with that position. The caller's list is kept as is, so
 * the count and rows follow it.
 */
package com.calvoria.biotworld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.fragments.HolidayFragment;
import com.calvoria.biotworld.model.response.GetHolidaysResponse;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.text.SimpleDateFormat;
import java.util.List;

public class HolidayAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<GetHolidaysResponse.GetHolidayModel> holidays;
    HolidayFragment listener;

    View rowView;


    class HolidayViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView dateText;
        public TextView dayText;
        View rowLayout;


        public HolidayViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.loRow);
            nameText = (TextView) itemView.findViewById(R.id.tvHolidayName);
            dateText = (TextView) itemView.findViewById(R.id.tvDate);
            dayText = (TextView) itemView.findViewById(R.id.tvDay);
        }
    }

    public HolidayAdapter2(Context context, List<GetHolidaysResponse.GetHolidayModel> holidays, HolidayFragment listener) {
        this.context = context;
        this.holidays = holidays;
        this.listener = listener;
    }


    /**
     * Positions are used directly as list indexes during binding; an out-of-range position throws
     * from List.get.
     */
    public GetHolidaysResponse.GetHolidayModel getHoliday(int position) {
        return holidays.get(position);
    }


    @Override
    public int getItemCount() {
        return holidays.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        GetHolidaysResponse.GetHolidayModel model = getHoliday(position);
        HolidayViewHolder holidayViewHolder = (HolidayViewHolder) holder;
        holidayViewHolder.nameText.setText(model.getHolidayName());
        // Both texts are cleared first because holders are recycled: if parsing below fails, the
        // row shows a blank date and day instead of the previous holiday's values.
        holidayViewHolder.dateText.setText("");
        holidayViewHolder.dayText.setText("");
        try {
            // The stored date is parsed with DateFormats.dateOnly, once for each text. A failure
            // is logged and leaves whichever texts are not yet set empty. The name and the click listener
            // are still applied.
            SimpleDateFormat appDateFormat = AppUtils.getLoginInfo().getAppDateFormat();
            String date = appDateFormat.format(DateFormats.dateOnly.parse(model.getHolidayDate()));
            holidayViewHolder.dateText.setText(date);
            // The pattern EEE yields the abbreviated weekday in the default locale; for a date
            // that falls on a Monday under an English locale, dayText reads Mon.
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");
            holidayViewHolder.dayText.setText(dayFormat.format(DateFormats.dateOnly.parse(model.getHolidayDate())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is attached outside the try, so a row whose date cannot be parsed still opens the
        // editor for its captured position.
        holidayViewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openEditor(position);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_holiday, parent, false);
        RecyclerView.ViewHolder vh = new HolidayViewHolder(rowView);
        return vh;
    }

}
