// Stand-in for Weekdays-Selector (com.dpro.widgets), which no registry here serves: a row of the
// seven days (Calendar.SUNDAY = 1 .. Calendar.SATURDAY = 7); a tap toggles a day and reports the
// selection to the OnWeekdaysChangeListener.
package com.dpro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class WeekdaysPicker extends LinearLayout {
    private static final String[] LABELS = {"S", "M", "T", "W", "T", "F", "S"};

    private final List<Integer> selectedDays = new ArrayList<>();
    private OnWeekdaysChangeListener listener;

    public WeekdaysPicker(Context context) {
        this(context, null);
    }

    public WeekdaysPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes are passed to the superclass but never read, so this stub always starts the
     * row on Sunday and uses fixed colours, unlike the real picker, which reads its highlight
     * colours, first day of the week and weekend options from its attributes.
     */
    public WeekdaysPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            final int dayOfWeek = day;
            TextView dayView = new TextView(context);
            dayView.setText(LABELS[day - 1]);
            dayView.setGravity(Gravity.CENTER);
            dayView.setBackground(new GradientDrawable());
            dayView.setOnClickListener(v -> {
                if (!selectedDays.remove(Integer.valueOf(dayOfWeek))) {
                    selectedDays.add(dayOfWeek);
                    Collections.sort(selectedDays);
                }
                refresh();
                if (listener != null) {
                    listener.onChange(this, dayOfWeek, new ArrayList<>(selectedDays));
                }
            });
            addView(dayView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refresh();
    }

    public void setSelectedDays(List<Integer> days) {
        selectedDays.clear();
        selectedDays.addAll(days);
        refresh();
    }

    public void setOnWeekdaysChangeListener(OnWeekdaysChangeListener listener) {
        this.listener = listener;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView dayView = (TextView) getChildAt(i);
            boolean selected = selectedDays.contains(i + 1);
            ((GradientDrawable) dayView.getBackground()).setColor(selected ? 0xFF2196F3 : Color.TRANSPARENT);
            dayView.setTextColor(selected ? Color.WHITE : Color.GRAY);
        }
    }
}
