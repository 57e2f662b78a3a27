/*
 * Checks the attendance sheet in two forms. One is the admin's day sheet opened from the drawer,
 * with its late filter and PDF export. The other is one employee's month sheet, with each kind of
 * day and with an export refused when the server rejects the employee. Tests insert punches,
 * applications and holidays into a per-test backend server before logging in, so the sheet loads
 * them. The punch and leave builders are public static and are reused by other tests.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.AttendanceNewActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.adapter.AttendanceSheetAdapter;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The attendance sheet of a day (admin, drawer) and of an employee's month, and its PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class AttendanceSheetTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        // These filter indexes are static, so a click in one test would carry into the next.
        // Resetting them to 0 gives every test the starting column choices its clicks count from;
        // for example, one click on the In filter gives Late.
        AttendanceSheetAdapter.topIndex = AttendanceSheetAdapter.inIndex = AttendanceSheetAdapter.outIndex = AttendanceSheetAdapter.breakIndex = 0;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A punch row of company 1 for the employee. Callers pass when as "yyyy-MM-dd HH:mm:ss", which
     * is today's date or a work day joined with a time.
     */
    public static JsonObject punch(int employee, String when) {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", 1);
        punch.addProperty("id_employee", employee);
        punch.addProperty("punch_date", when);
        punch.addProperty("int_punch_type", 1);
        punch.addProperty("id_device", 30);
        punch.addProperty("location", "");
        punch.addProperty("int_isdeleted", 0);
        return punch;
    }

    /**
     * A one-day application with a quantity of 1, so the month sheet's application column shows
     * "1" for it. Tests pass status "G" for a granted one and "A" for one still applied.
     */
    public static JsonObject leave(int employee, LocalDate day, String status) {
        JsonObject leave = new JsonObject();
        leave.addProperty("company_id", 1);
        leave.addProperty("kind", "leave");
        leave.addProperty("id_employee", employee);
        leave.addProperty("dt_fromdate", day.toString());
        leave.addProperty("dt_todate", day.toString());
        leave.addProperty("dec_qty", 1);
        leave.addProperty("tint_fullhalf", 0);
        leave.addProperty("str_reason", "Family");
        leave.addProperty("str_app_status", status);
        return leave;
    }

    /** Working days (not Sunday, not a holiday) of this month, from the 1st. */
    List<LocalDate> workDays() {
        List<LocalDate> days = new ArrayList<>();
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        // The loop stops at the 1st of next month, so every day of this month is checked once.
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            String date = day.toString();
            // Reads the holidays table as it stands when called. A holiday inserted afterwards
            // does not take its day out of the returned list.
            boolean holiday = server.table("holidays").stream().anyMatch(h -> h.get("dt_holiday").getAsString().equals(date));
            if (day.getDayOfWeek() != DayOfWeek.SUNDAY && !holiday) days.add(day);
        }
        return days;
    }

    /** The text a cell of the row shows, the row scrolled into view. */
    static String cell(RecyclerView rows, int position, int id) {
        // A RecyclerView binds only rows near the screen, so a far position has no view holder
        // until it is scrolled to.
        rows.scrollToPosition(position);
        assertTrue(AppHost.runUntil(() -> rows.findViewHolderForAdapterPosition(position) != null, 3000));
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Looks up a row by employee name in the loaded response, because row order comes from the
     * server and not from insertion. It returns -1 when the name is absent, and cell() would then
     * fail on it.
     */
    static int position(AttendanceFragment sheet, String name) {
        for (int i = 0; i < sheet.response.getData().size(); i++) if (sheet.response.getData().get(i).getStr_empname().equals(name)) return i;
        return -1;
    }

    @Test
    public void adminDaySheetShowsLateBeyondGraceAndExportsPdf() {
        String today = LocalDate.now().toString();
        server.insert("punches", punch(21, today + " 09:50:00")); // 20 minutes after 09:30: beyond the 15 of grace
        server.insert("punches", punch(21, today + " 18:05:00"));
        server.insert("punches", punch(22, today + " 09:40:00")); // within the grace time
        server.insert("punches", punch(22, today + " 18:00:00"));
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        nav.onDetailsLoaded(new MenuItem2(MenuItems.ATTENDANCE, new ArrayList<>(), "Attendance"));
        assertTrue(AppHost.runUntil(() -> nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AttendanceFragment, 5000));
        AttendanceFragment sheet = (AttendanceFragment) nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView rows = sheet.binding.rvAttendance;
        // Three rows although only two employees punched, so the day sheet also lists employees
        // with no punch.
        assertTrue(AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 3, 10000));

        int ravi = position(sheet, "Ravi Kumar"), meera = position(sheet, "Meera Nair");
        assertEquals("09:50", cell(rows, ravi, R.id.tvColIn));
        // The filter changes the In column from the punch time to the lateness. 09:50 against
        // 09:30 gives 00:20, and Meera's 10 minutes fall within the grace time, so her cell is
        // empty.
        sheet.onClick(sheet.binding.rippleInFilter); // In -> Late
        // The condition never holds, so this only lets the main looper run for 300 ms while the
        // rows rebind.
        AppHost.runUntil(() -> false, 300);
        assertEquals("Late", sheet.binding.tvInFilter.getText().toString());
        assertEquals("00:20", cell(rows, ravi, R.id.tvColIn));
        assertEquals("", cell(rows, meera, R.id.tvColIn));

        nav.onOptionsItemSelected(new RoboMenuItem(R.id.action_pdf));
        // This confirmation may or may not appear, so a null result is allowed and its positive
        // button is clicked only when it is shown.
        AlertDialog noViewer = AppHost.alertWith("Do you still want to export the PDF?", 5000);
        if (noViewer != null) noViewer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppHost.alertWith("PDF File exported successfully.", 20000));
        // pdfPath is set by the fragment during export, and a non-empty file there shows that the
        // PDF was written.
        assertTrue(new File(sheet.pdfPath).length() > 0);
    }

    @Test
    public void monthSheetShowsEachKindOfDay() {
        // Work days are taken before the holiday below is inserted. days.get(2) is therefore still
        // a work day until the insert turns it into a holiday.
        List<LocalDate> days = workDays();
        server.insert("applications", leave(21, days.get(0), "G"));
        server.insert("applications", leave(21, days.get(1), "A"));
        JsonObject holiday = new JsonObject();
        holiday.addProperty("company_id", 1);
        holiday.addProperty("dt_holiday", days.get(2).toString());
        holiday.addProperty("str_holiday", "Founders Day");
        server.insert("holidays", holiday);
        server.insert("punches", punch(21, days.get(3) + " 09:30:00"));
        server.insert("punches", punch(21, days.get(3) + " 17:40:00")); // 20 minutes before 18:00: beyond the grace
        // Steps forward from the 1st to the first Sunday; this takes at most six steps.
        LocalDate sunday = LocalDate.now().withDayOfMonth(1);
        while (sunday.getDayOfWeek() != DayOfWeek.SUNDAY) sunday = sunday.plusDays(1);
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        Bundle extras = new Bundle(); // as AttendanceFragment.openEmployeeAttendance passes them
        extras.putInt("emp_id", 21);
        extras.putInt("emp_code", 2);
        extras.putString("emp_name", "Ravi Kumar");
        // The month activity reads these extras and hosts an AttendanceFragment in content_frame.
        AttendanceNewActivity month = Robolectric.buildActivity(AttendanceNewActivity.class,
                new Intent().putExtras(extras)).setup().get();
        AttendanceFragment sheet = (AttendanceFragment) month.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(AppHost.runUntil(() -> sheet.response != null && sheet.response.getData() != null, 10000));
        // One row for each calendar day, so the row of a date is its day of month minus 1, as the
        // checks below use.
        assertEquals(LocalDate.now().lengthOfMonth(), sheet.response.getData().size());
        assertEquals(View.VISIBLE, sheet.binding.monthPicker.getVisibility());

        sheet.onClick(sheet.binding.rippleTopFilter); // Hours -> Present, Break -> Leave
        sheet.onClick(sheet.binding.rippleOutFilter); // Out -> Early
        RecyclerView rows = sheet.binding.rvAttendance;
        // Expected codes per row: "L" for the granted leave but not for the applied one, although
        // both show "1" in the application column. Then "H" for the holiday and "1" as present for
        // the punched day. Its Out cell shows 00:20 early, because 17:40 is 20 minutes before
        // 18:00. Then "W" for the Sunday.
        assertEquals("L", cell(rows, days.get(0).getDayOfMonth() - 1, R.id.tvColInfo)); // granted leave
        assertEquals("1", cell(rows, days.get(0).getDayOfMonth() - 1, R.id.tvColApp));
        assertNotEquals("L", cell(rows, days.get(1).getDayOfMonth() - 1, R.id.tvColInfo)); // applied, not granted
        assertEquals("1", cell(rows, days.get(1).getDayOfMonth() - 1, R.id.tvColApp));
        assertEquals("H", cell(rows, days.get(2).getDayOfMonth() - 1, R.id.tvColInfo));
        assertEquals("1", cell(rows, days.get(3).getDayOfMonth() - 1, R.id.tvColInfo));
        assertEquals("00:20", cell(rows, days.get(3).getDayOfMonth() - 1, R.id.tvColOut));
        assertEquals("W", cell(rows, sunday.getDayOfMonth() - 1, R.id.tvColInfo));
    }

    @Test
    public void refusedSheetExportsNoPdf() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        Bundle extras = new Bundle(); // the month of an employee the server no longer has
        extras.putInt("emp_id", 99);
        extras.putInt("emp_code", 99);
        extras.putString("emp_name", "Left Company");
        AttendanceNewActivity month = Robolectric.buildActivity(AttendanceNewActivity.class,
                new Intent().putExtras(extras)).setup().get();
        assertNotNull(AppHost.alertWith("Employee not found", 10000)); // request 15 answered 400

        // No sheet data was loaded, so the PDF action is expected to report that there is none
        // instead of exporting.
        month.onOptionsItemSelected(new RoboMenuItem(R.id.action_pdf));
        assertNotNull(AppHost.alertWith("No data available", 5000));
    }
}
