/*
 * Exercises the app's custom picker views as a user would. Each test inflates a real app layout in
 * a themed plain Activity, finds a picker in it, and taps the picker's text field to open its
 * dialog. It then changes the dialog's widgets and confirms or cancels. Results are checked three
 * ways: through the picker's getters, through what its listener reported, and through the text its
 * field shows.
 */
package com.calvoria.biotworld.custom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.CalendarListener;
import com.calvoria.biotworld.dialog.CodeMessageListener;
import com.calvoria.biotworld.dialog.ListLoadListener;
import com.calvoria.biotworld.dialog.WeekChangeListener;
import com.calvoria.biotworld.utility.DateFormats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/** The pickers the forms read their dates, times, durations, weeks and choices from, used through their own dialogs. */
@RunWith(RobolectricTestRunner.class)
public class PickerViewsTest {

    /** The screen layout, shown in an activity with the app's theme. */
    private static Activity screen(int layout) {
        // The theme is set on the activity before setup creates it, so it is in place when the
        // window is built. The layout is set afterwards, and the looper is idled so pending layout
        // work runs.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        Activity activity = controller.setup().get();
        activity.setContentView(layout);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The text field a picker shows; tapping it opens the picker's dialog. */
    private static EditText field(View view) {
        // Depth-first search that returns the view itself if it is an EditText, else the first one
        // among its descendants, or null when there is none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static Dialog tap(View picker) {
        // Throws if the picker holds no EditText, since field returns null then.
        field(picker).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static RecyclerView rows(Dialog dialog, int count) {
        RecyclerView list = dialog.findViewById(R.id.rv);
        // Rows are counted as the list's child views, so this waits until that many are laid out.
        // tick indexes the same children.
        assertTrue(AppHost.runUntil(() -> list.getChildCount() == count, 5000));
        return list;
    }

    /**
     * Uses the child index, not an adapter position, which only matches while every row is on
     * screen.
     */
    private static void tick(RecyclerView list, int row, int box) {
        ((CheckBox) list.getChildAt(row).findViewById(box)).performClick();
    }

    @Test
    public void datePickedWithinTheLeaveBoundsComesBackInApiFormat() {
        MyDatePickerNew toDate = screen(R.layout.activity_apply_leave_new).findViewById(R.id.dpTo);
        Calendar[] reported = new Calendar[1];
        toDate.setOnDateSelectionListener((id, calendar) -> reported[0] = calendar);
        // The from date carries a time of day, 15:40.
        Calendar from = new GregorianCalendar(2024, Calendar.MARCH, 5, 15, 40);
        toDate.setDate(from);
        toDate.setMinimumDate(from);
        toDate.setMaxDate(new GregorianCalendar(2024, Calendar.MARCH, 20));

        DatePickerDialog dialog = (DatePickerDialog) tap(toDate);
        DatePicker days = dialog.getDatePicker();
        // The dialog's minimum is compared with midnight of March 5, so the 15:40 on the from date
        // does not shift the lower bound.
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 5).getTimeInMillis(), days.getMinDate());
        assertEquals(new GregorianCalendar(2024, Calendar.MARCH, 20).getTimeInMillis(), days.getMaxDate());
        // The dialog opens on the date set on the picker.
        assertEquals(5, days.getDayOfMonth());
        dialog.updateDate(2024, Calendar.MARCH, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("2024-03-07", toDate.getDateInApiString());
        assertEquals("2024-03-07", DateFormats.dateOnly.format(reported[0].getTime()));
        // The API string is year-month-day, while the field shows a short display form of the same
        // day.
        assertEquals("7 Mar'24", field(toDate).getText().toString());
        assertTrue(toDate.isSelected());
        // Clearing unselects the picker and empties its field.
        toDate.clearDate();
        assertFalse(toDate.isSelected());
        assertEquals("", field(toDate).getText().toString());
    }

    @Test
    public void timePickedComesBackInMinutesAndApiFormatAndCancelKeepsIt() {
        MyTimePickerNew start = screen(R.layout.dialog_edit_shift).findViewById(R.id.startTimePicker);
        int[] reported = {-1};
        start.setOnTimeSelectionListener((id, minutes) -> reported[0] = minutes);

        Dialog dialog = tap(start);
        TimePicker clock = dialog.findViewById(R.id.tp_mes);
        clock.setHour(14);
        clock.setMinute(30);
        dialog.findViewById(R.id.loOK).performClick();
        // 14 hours 30 minutes gives 14 × 60 + 30 = 870 minutes, the value both the getter and the
        // listener carry.
        assertEquals(870, start.getTime());
        assertEquals(870, reported[0]);
        assertEquals("14:30:00", start.getApiFormatTimeString());
        // The field shows the same time on a 12-hour clock.
        assertEquals("02:30 PM", field(start).getText().toString());

        dialog = tap(start);
        clock = dialog.findViewById(R.id.tp_mes);
        // Reopening starts the clock at the kept hour 14.
        assertEquals(14, clock.getHour());
        clock.setHour(9);
        // Cancel discards the change to 9, so the minutes and the API string stay at 14:30.
        dialog.findViewById(R.id.loCancel).performClick();
        assertEquals(870, start.getTime());
        assertEquals("14:30:00", start.getApiFormatTimeString());
    }

    @Test
    public void durationsPickedComeBackInMinutesAndSeconds() {
        MyDurationPickerNew halfDay = screen(R.layout.fragment_policies).findViewById(R.id.halfDayHours);
        Dialog dialog = tap(halfDay);
        ((NumberPicker) dialog.findViewById(R.id.np_hh)).setValue(4);
        ((NumberPicker) dialog.findViewById(R.id.np_mm)).setValue(30);
        dialog.findViewById(R.id.loOK).performClick();
        assertTrue(halfDay.hasDuration());
        // 4 hours 30 minutes gives 4 × 60 + 30 = 270 minutes, shown as hours and minutes.
        assertEquals(270, halfDay.getTimeValue());
        assertEquals("04:30", halfDay.getTimeString());

        MyDurationPickerHhmmss lockOpen = screen(R.layout.activity_device_setup).findViewById(R.id.durPickerLockOpenTime);
        // The value 5 is read as seconds, so the dialog's seconds wheel opens on 5.
        lockOpen.setDuration(5);
        dialog = tap(lockOpen);
        NumberPicker seconds = dialog.findViewById(R.id.np_ss);
        assertEquals(5, seconds.getValue());
        ((NumberPicker) dialog.findViewById(R.id.np_mm)).setValue(1);
        seconds.setValue(30);
        dialog.findViewById(R.id.loOK).performClick();
        // 1 minute 30 seconds gives 60 + 30 = 90 seconds, and the string shows hours, minutes and
        // seconds.
        assertEquals(90, lockOpen.getTimeValue());
        assertEquals("00:01:30", lockOpen.getTimeString());
    }

    @Test
    public void weekDayAndWeeksPickedComeBackAsTheWorkHoursScreenReadsThem() {
        Activity screen = screen(R.layout.fragment_employee_work_hours);
        MyWeekDayPicker weekOff = screen.findViewById(R.id.weekOffPicker1);
        int[] day = {0};
        weekOff.setOnWeekDayChangeListener(new CodeMessageListener() {
            public void onWeekDayCleared() {
            }

            public void onWeekDayPicked(int dayNumber, String dayName) {
                day[0] = dayNumber;
            }
        });
        // A pick in the drop-down selects the row in the spinner behind the field.
        CusSpinner days = weekOff.spinner.spinner;
        days.setSelection(2);
        // Position 2 is reported as day number 3, one more than the position. The wait lets the
        // spinner's selection callback run.
        assertTrue(AppHost.runUntil(() -> day[0] == 3, 5000));
        assertEquals(2, weekOff.getSelectedWeekPosition());
        assertEquals("Wednesday", field(weekOff).getText().toString());

        MyWeekPicker weeks = screen.findViewById(R.id.weekPicker);
        boolean[] reported = new boolean[5];
        weeks.setOnWeekChangeListener(new WeekChangeListener() {
            public void onWeekCleared(int viewId) {
            }

            public void onWeeksSelected(boolean week1, boolean week2, boolean week3, boolean week4, boolean week5) {
                reported[0] = week1; reported[1] = week2; reported[2] = week3; reported[3] = week4; reported[4] = week5;
            }
        });
        Dialog dialog = tap(weeks);
        RecyclerView list = rows(dialog, 5);
        RippleView ok = dialog.findViewById(R.id.rplOK);
        // OK stays disabled while no week is ticked.
        assertFalse(ok.isEnabled());
        tick(list, 0, R.id.chk);
        // Rows 0 and 2 are weeks 1 and 3.
        tick(list, 2, R.id.chk);
        dialog.findViewById(R.id.rdoHalfDay).performClick();
        AppHost.tap(ok);
        // For the API, the weeks are joined by commas without spaces, and the field adds spaces
        // and the day type.
        assertEquals("1,3", weeks.getApiText());
        assertFalse(weeks.getIsFullDay());
        assertEquals("1, 3, Half day", field(weeks).getText().toString());
        // The listener gets one flag per week, true only for weeks 1 and 3.
        assertArrayEquals(new boolean[]{true, false, true, false, false}, reported);

        // Unticking and switching to full day, then closing the dialog without OK, keeps what the field shows.
        dialog = tap(weeks);
        list = rows(dialog, 5);
        // Unticks week 1.
        tick(list, 0, R.id.chk);
        dialog.findViewById(R.id.rdoFullDay).performClick();
        dialog.findViewById(R.id.imgCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1,3", weeks.getApiText());
        assertFalse(weeks.getIsFullDay());
        assertEquals("1, 3, Half day", field(weeks).getText().toString());
    }

    @Test
    public void monthPickedGivesItsFirstAndLastDayAndNeverPassesTheMaximum() {
        MonthYearPickerNew month = screen(R.layout.fragment_dashboard_ess).findViewById(R.id.calendarView);
        Calendar now = Calendar.getInstance();
        // As the employee dashboard sets it up: no month after the current one.
        month.setMaxDate(now);
        month.setMaxSet(true);
        Calendar[] reported = new Calendar[1];
        month.setOnMonthSelectionListener(new CalendarListener() {
            public void onDateSelected(Calendar calendar) {
                reported[0] = calendar;
            }

            public void onMonthSelected(int m) {
            }

            public void onCancelled() {
            }
        });

        // The month dialog holds a MonthYearPicker, whose inner date picker is set directly before
        // OK is tapped.
        Dialog dialog = tap(month);
        MonthYearPicker picker = dialog.findViewById(R.id.monthYearPicker);
        picker.datePicker.updateDate(2024, Calendar.FEBRUARY, 1);
        AppHost.tap(picker.findViewById(R.id.rplOK));
        assertEquals("2024-02-01", month.getFromDateInApiString());
        // 2024 is a leap year, so the last day of February is the 29th, which shows that the end
        // date is worked out from the month.
        assertEquals("2024-02-29", month.getToDateInApiString());
        // The listener gets the first day of the picked month.
        assertEquals("2024-02-01", DateFormats.dateOnly.format(reported[0].getTime()));
        assertEquals("February 2024", field(month).getText().toString());

        dialog = tap(month);
        picker = dialog.findViewById(R.id.monthYearPicker);
        // Picks the current month a year ahead, past the maximum.
        picker.datePicker.updateDate(now.get(Calendar.YEAR) + 1, now.get(Calendar.MONTH), 1);
        AppHost.tap(picker.findViewById(R.id.rplOK));
        // The stored date falls back to the current year and month.
        assertEquals(now.get(Calendar.YEAR), month.getDate().get(Calendar.YEAR));
        assertEquals(now.get(Calendar.MONTH), month.getDate().get(Calendar.MONTH));
    }

    @Test
    public void statusesTickedInTheListComeBackAsTheReportReadsThem() {
        MultipleSpinnerView statuses = screen(R.layout.fragment_reports).findViewById(R.id.statusSelector);
        // Three statuses give three rows in the dialog.
        statuses.setData(Arrays.asList("Active", "Resigned", "Relieved"));
        List<?>[] done = new List<?>[1];
        statuses.setOnSelectionDoneListener(new ListLoadListener() {
            public void onLoadStart() {
            }

            public void onListLoaded(List list) {
                done[0] = list;
            }
        });

        Dialog dialog = tap(statuses);
        RecyclerView list = rows(dialog, 3);
        // Ticks the first and third rows through their name views.
        tick(list, 0, R.id.tvEmpName);
        tick(list, 2, R.id.tvEmpName);
        // Closing with the cancel icon still keeps the ticks and reports them to the listener.
        dialog.findViewById(R.id.imgCancel).performClick();

        // Selected values are joined with a comma and a space, in list order.
        assertEquals("Active, Relieved", statuses.getSelectedVals());
        assertEquals("Active, Relieved", field(statuses).getText().toString());
        // The listener receives only the two ticked items.
        assertEquals(2, done[0].size());
    }
}
