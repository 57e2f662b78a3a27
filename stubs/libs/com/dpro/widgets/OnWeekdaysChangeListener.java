// Stand-in for Weekdays-Selector (com.dpro.widgets), which no registry here serves: told of each
// tap on a day with the Calendar day tapped and the days now selected.
package com.dpro.widgets;

import android.view.View;

import java.util.List;

public interface OnWeekdaysChangeListener {
    void onChange(View view, int clickedDayOfWeek, List<Integer> selectedDays);
}
