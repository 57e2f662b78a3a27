/*
 * Checks, against a backend server started for each test, that the applied-applications list shows
 * only the logged-in employee's applications of the current month, each with its kind and state.
 * It also checks that the apply-new action opens the leave form. Four applications are inserted
 * before login: two that should show, one from last month and one of another employee. Finding
 * exactly two rows therefore proves both the month filter and the employee filter.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.applications.ApplyLeaveNActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.time.LocalDate;
import java.util.ArrayList;

/** The logged-in user's own applications of the month with their state (AppliedLeaveListFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class AppliedApplicationsTest {
    /**
     * A new server for each test, so rows inserted by one test never reach the next.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void monthListShowsOwnApplicationsWithTheirState() {
        // Starting from the 1st keeps plusDays(1) in this month for every month, while
        // minusMonths(1) always lands in the previous month.
        LocalDate day = LocalDate.now().withDayOfMonth(1);
        JsonObject granted = AttendanceSheetTest.leave(20, day, "G");
        server.insert("applications", granted);
        JsonObject pending = AttendanceSheetTest.leave(20, day.plusDays(1), "A");
        pending.addProperty("kind", "tour");
        pending.addProperty("pending_at", "Asha Rao");
        server.insert("applications", pending);
        server.insert("applications", AttendanceSheetTest.leave(20, day.minusMonths(1), "A")); // another month
        server.insert("applications", AttendanceSheetTest.leave(21, day, "A")); // someone else's
        // Both expected rows are employee 20's, so this login has to resolve to employee 20 for
        // the count of two to hold.
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");

        // Acts as if the applied-leaves drawer item were picked, without going through the
        // drawer's views.
        nav.onDetailsLoaded(new MenuItem2(MenuItems.APPLIED_LEAVES, new ArrayList<>(), "Applied"));
        assertTrue(AppHost.runUntil(() -> nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AppliedLeaveListFragment, 5000));
        AppliedLeaveListFragment list = (AppliedLeaveListFragment) nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView rows = list.binding.recyclerView;
        // The second condition matters because text() reads a bound view holder, and
        // findViewHolderForAdapterPosition returns null for a row not yet laid out.
        assertTrue(AppHost.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2
                && rows.findViewHolderForAdapterPosition(1) != null, 10000));
        // The granted ("G") leave is expected first and shown as approved. The tour second shows
        // its pending state with the pending_at name.
        assertEquals("Leave", text(rows, 0, R.id.tvApplicationName));
        assertEquals("Approved", text(rows, 0, R.id.tvStatus));
        assertEquals("Tour", text(rows, 1, R.id.tvApplicationName));
        assertEquals("Pending at Asha Rao", text(rows, 1, R.id.tvStatus));

        nav.onOptionsItemSelected(new RoboMenuItem(R.id.action_apply_new)); // a new leave from here
        Activity next = AppHost.next(nav, 5000);
        assertEquals(ApplyLeaveNActivity.class, next.getClass());
        assertTrue(AppHost.runUntil(() -> next.findViewById(R.id.dpFrom).isShown(), 5000)); // its form shows
    }

    /**
     * Gives the text of view id in the row at position. It throws a NullPointerException if that
     * row is not bound, so callers wait for the row first.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
