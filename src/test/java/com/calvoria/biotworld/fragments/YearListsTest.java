/*
 * Seeds leave, tour, late and early applications for employee 21, logs in as admin and opens each
 * year list from the applications menu, checking its row count, then opens a late row's form. The
 * add helper reshapes one leave row from AttendanceSheetTest into each kind. The open helper opens
 * a list and waits for its fragment to be resumed with the expected number of rows. The count is
 * read through a function, because each fragment keeps its rows in a field with a different name.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.NavigationTest;
import com.calvoria.biotworld.activity.applications.ApplyLatePermissionActivity;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.function.Function;

/** The year lists of leave, late, early and tour applications, and a row opening its form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class YearListsTest {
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
     * Builds every kind from the same leave row for employee 21, so that all rows share its other
     * fields.
     */
    private void add(String kind, String type, String dateKey, LocalDate day) {
        JsonObject row = AttendanceSheetTest.leave(21, day, "A");
        row.addProperty("kind", kind);
        row.addProperty("str_type", type);
        // The removal comes before the add, so when dateKey is dt_fromdate the new date replaces
        // the old one; in the other order it would be deleted.
        row.remove("dt_fromdate");
        row.addProperty(dateKey, day.toString());
        // Late and early rows are single-day, so they carry tm_hours of 00:20:00 instead of a
        // to-date.
        if (!kind.equals("leave") && !kind.equals("tour")) {
            row.remove("dt_todate");
            row.addProperty("tm_hours", "00:20:00");
        }
        server.insert("applications", row);
    }

    private <T extends Fragment> T open(NavigationActivity nav, String entry, Class<T> type, Function<T, Integer> rows, int expected) {
        T fragment = NavigationTest.open(nav, MenuItems.applicationsMenuItem, entry, type);
        // A failed wait is labelled with the entry name. The Integer count is unboxed before ==,
        // so the comparison is by value.
        assertTrue(entry, AppHost.runUntil(() -> fragment.isResumed() && rows.apply(fragment) == expected, 10000));
        return fragment;
    }

    @Test
    public void eachListShowsTheYearsApplicationsAndOpensOne() {
        // The 2nd of the month keeps plusDays(1) on the 3rd, which stays in this month and year
        // even in December, so only the minusYears row falls outside the current year.
        LocalDate day = LocalDate.now().withDayOfMonth(2);
        add("leave", "L", "dt_fromdate", day);
        add("leave", "L", "dt_fromdate", day.minusYears(1)); // another year: not listed
        add("tour", "T", "dt_fromdate", day.plusDays(1));
        add("late", "L", "dt_attendance_date", day);
        add("early", "E", "dt_attendance_date", day);
        add("early", "E", "dt_attendance_date", day.plusDays(1));
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");

        // Expected counts: one leave this year, one tour, two early rows (on the 2nd and the 3rd)
        // and one late row.
        open(nav, "Leave", LeaveListFragment.class, f -> f.leaveTours.size(), 1);
        open(nav, "Tour", TourListFragment.class, f -> f.tours.size(), 1);
        LateEarlyFragment early = open(nav, "Early", LateEarlyFragment.class, f -> f.items.size(), 2);
        assertEquals(View.GONE, early.binding.tvTitle.getVisibility()); // "No data found" is for an empty list
        LateEarlyListFragment late = open(nav, "Late", LateEarlyListFragment.class, f -> f.lateEarlyList.size(), 1);

        RecyclerView rows = late.binding.recyclerList;
        assertTrue(AppHost.runUntil(() -> rows.findViewHolderForAdapterPosition(0) != null, 3000));
        // Tapping the row's loRow opens the late-permission form for that application.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loRow).performClick();
        Activity form = AppHost.next(nav, 5000);
        assertEquals(ApplyLatePermissionActivity.class, form.getClass());
        MyInputField reason = form.findViewById(R.id.reasonField);
        // The form fills its reason field from the application after loading, so the field is
        // polled until it reads Family.
        assertTrue(AppHost.runUntil(() -> reason.getText().equals("Family"), 10000));
    }
}
