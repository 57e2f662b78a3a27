/*
 * Drives one day's punch list for employee 21, opened through AllPunchesActivity with the same
 * extras the attendance screen passes. It runs against punches and work times seeded into the test
 * backend. The single test checks the work hours and timings derived from yesterday's two punches,
 * then adds a missed punch. It then shows that a time later than now is refused, deletes the added
 * punch from its row and changes the day's start time. Each step waits on the fragment's punches
 * list or text, which reload from the server, and then checks the server's tables, either through
 * punchAt or directly.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TimePicker;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AllPunchesActivity;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.Calendar;

/** A day's punches (AllPunchesActivity > PunchSettingsFragment): list, add a missed punch, delete, edit work time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class PunchSettingsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the stored punches in order and returns the first whose punch_date equals when
     * exactly, in the form "yyyy-MM-dd HH:mm:ss". Returns null when none matches.
     */
    private JsonObject punchAt(String when) {
        for (JsonObject punch : server.table("punches")) if (punch.get("punch_date").getAsString().equals(when)) return punch;
        return null;
    }

    @Test
    public void listAddDeleteAndEditWorkTime() {
        // Yesterday is used so that any time on it is already past, unlike the today case further
        // down.
        String day = LocalDate.now().minusDays(1).toString();
        server.insert("punches", AttendanceSheetTest.punch(21, day + " 09:50:00"));
        server.insert("punches", AttendanceSheetTest.punch(21, day + " 18:05:00"));
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        Bundle extras = new Bundle(); // as AttendanceFragment.openAllPunches passes them
        extras.putString("emp_id", "21");
        extras.putString("emp_name", "Ravi Kumar");
        extras.putBoolean("FROM_EMPLOYEE", false);
        extras.putBoolean("FROM_SANCTION", false);
        extras.putBoolean("ONLY_LIST", true);
        extras.putString("emp_date", day);
        extras.putString("DT_DOJ", "2021-01-11");
        AllPunchesActivity screen = Robolectric.buildActivity(AllPunchesActivity.class, new Intent().putExtras(extras)).setup().get();
        assertTrue(AppHost.runUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PunchSettingsFragment, 5000));
        PunchSettingsFragment punches = (PunchSettingsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(AppHost.runUntil(() -> punches.punches != null && punches.punches.size() == 2, 10000));
        // The expected hours equal the span from the first punch to the last: 18:05 − 09:50 = 8 h
        // 15 min.
        assertEquals("08:15", punches.binding.workHoursText.getText().toString());
        assertEquals("Work Timings: From 09:30 AM to 06:00 PM", punches.binding.amountText.getText().toString());

        // A missed punch at 13:00 of that day.
        AppHost.tap(punches.binding.addButton);
        Dialog add = ShadowDialog.getLatestDialog();
        TimePicker time = add.findViewById(R.id.tp_mes);
        // The dialog's date starts on the list's day, so only the time is set, and the punch lands
        // at day + " 13:00:00".
        time.setHour(13);
        time.setMinute(0);
        AppHost.tap((RippleView) add.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(() -> punches.punches.size() == 3, 10000));
        assertNotNull(punchAt(day + " 13:00:00"));

        // The dialog's next day is today: a time still ahead of now (an hour on, or 23:59 in the last hour) is refused.
        AppHost.tap(punches.binding.addButton);
        Dialog ahead = ShadowDialog.getLatestDialog();
        // now is read once, so the date and the later time are both built from the same moment.
        Calendar now = Calendar.getInstance();
        ((MyDatePickerNew) ahead.findViewById(R.id.datePicker)).onFieldClick();
        // Clicking the date field opens a date picker, which becomes the latest dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date-set callback so that the add dialog holds today's date before the time is
        // set.
        ShadowLooper.idleMainLooper();
        TimePicker aheadTime = ahead.findViewById(R.id.tp_mes);
        // During hour 23, an hour on would be 24, which a picker hour cannot take, so 23:59 is
        // used instead. At 14:20, for example, the time set is 15:20.
        boolean lastHour = now.get(Calendar.HOUR_OF_DAY) == 23;
        aheadTime.setHour(lastHour ? 23 : now.get(Calendar.HOUR_OF_DAY) + 1);
        aheadTime.setMinute(lastHour ? 59 : now.get(Calendar.MINUTE));
        AppHost.tap((RippleView) ahead.findViewById(R.id.rplSubmit));
        assertNotNull(AppHost.alertWith("Please select time less than current time", 3000));
        // Closes the refused dialog. The punch count staying at 3 shows that nothing was stored.
        ahead.dismiss();
        assertEquals(3, server.table("punches").size());

        // Deleted from its row: kept, marked deleted.
        int row = 1;
        assertTrue(punches.punches.get(row).getPunchDate().endsWith("13:00:00"));
        // findViewHolderForAdapterPosition returns null for a row without a bound view, so the row
        // is scrolled into view and polled first.
        punches.binding.recyclerView.scrollToPosition(row);
        assertTrue(AppHost.runUntil(() -> punches.binding.recyclerView.findViewHolderForAdapterPosition(row) != null, 3000));
        AppHost.tap(punches.binding.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rpl));
        AppHost.alertWith("delete the punch?", 3000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the reload, the deleted punch stays at row 1 with isDeleted set to 1 rather than
        // dropping out of the list.
        assertTrue(AppHost.runUntil(() -> punches.punches.get(row).getIsDeleted() == 1, 10000)); // the list reloaded
        assertEquals(1, punchAt(day + " 13:00:00").get("int_isdeleted").getAsInt());

        // The day's work starts at 09:45 instead.
        punches.binding.iconImage.performClick();
        Dialog shift = ShadowDialog.getLatestDialog();
        ((com.calvoria.biotworld.custom.MyTimePickerNew) shift.findViewById(R.id.startTimePicker)).setTime(9 * 60 + 45);
        AppHost.tap((RippleView) shift.findViewById(R.id.rplSave));
        AppHost.alertWith("change work timings?", 3000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> punches.binding.amountText.getText().toString().equals("Work Timings: From 09:45 AM to 06:00 PM"), 10000));
        // The first work_times row carries the new start time as HH:mm.
        assertEquals("09:45", server.table("work_times").get(0).get("dt_starttime").getAsString());
    }
}
