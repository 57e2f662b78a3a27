/*
 * Tests the way from the attendance sheet to the application forms under Robolectric, with a local
 * BackendServer per test and a phone-sized screen. The first test inserts today's two punches for
 * employee 21, opens Attendance in NavigationActivity, long-presses that employee's row, and
 * checks which application types ApplicationsListActivity offers before opening the late
 * permission form. The second inserts two permissions already used this month, opens the list with
 * the extras the sheet would pass, picks the late permission, and expects a refusal alert and no
 * form.
 */
package com.calvoria.biotworld.activity.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.fragments.AttendanceFragment;
import com.calvoria.biotworld.fragments.AttendanceSheetTest;
import com.calvoria.biotworld.model.ApplicationType;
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

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** A long press on a day of the attendance sheet offers the applications that fit the day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class ApplicationsListTest {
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
    public void lateDayOffersLatePermissionAndOpensItsForm() {
        String today = LocalDate.now().toString();
        // An arrival and a departure for employee 21 today; by the list expected below, the day
        // counts as late with no early exit.
        server.insert("punches", AttendanceSheetTest.punch(21, today + " 09:50:00"));
        server.insert("punches", AttendanceSheetTest.punch(21, today + " 18:05:00"));
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        // Opens the Attendance page directly through the handler the menu calls, without tapping
        // the drawer.
        nav.onDetailsLoaded(new MenuItem2(MenuItems.ATTENDANCE, new ArrayList<>(), "Attendance"));
        assertTrue(AppHost.runUntil(() -> nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AttendanceFragment, 5000));
        RecyclerView rows = nav.findViewById(R.id.rvAttendanceSheet);
        assertTrue(AppHost.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, 10000));
        int ravi = 1; // Asha Rao, Ravi Kumar, Meera Nair
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so the row is
        // scrolled to and polled before the long press.
        rows.scrollToPosition(ravi);
        assertTrue(AppHost.runUntil(() -> rows.findViewHolderForAdapterPosition(ravi) != null, 3000));
        rows.findViewHolderForAdapterPosition(ravi).itemView.findViewById(R.id.loRow).performLongClick();

        Activity next = AppHost.next(nav, 10000);
        assertEquals(ApplicationsListActivity.class, next.getClass());
        ApplicationsListActivity list = (ApplicationsListActivity) next;
        List<String> codes = new ArrayList<>();
        for (ApplicationType type : list.applicationTypes) codes.add(type.getAppCode());
        // The order matters: position 2, tapped below, is the late permission.
        assertEquals(List.of("punches", "leave", "late", "tour"), codes); // late, no early exit

        RecyclerView types = list.binding.itemList;
        assertTrue(AppHost.runUntil(() -> types.findViewHolderForAdapterPosition(2) != null, 3000));
        AppHost.tap(types.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rpl));
        Activity form = AppHost.next(list, 10000);
        assertEquals(ApplyLatePermissionActivity.class, form.getClass());
        // The form gets the day's row as JSON; its late time must be carried through to it.
        assertTrue(form.getIntent().getStringExtra("ATTENDANCE_MODEL").contains("\"dt_late\":\"00:20\""));
    }

    @Test
    public void permissionsOfTheMonthUsedUpAreRefused() {
        LocalDate today = LocalDate.now();
        // Days 1 and 2 move to 3 and 4 when today is the 1st or 2nd, so both rows stay in this
        // month and off today: on the 10th they fall on the 1st and 2nd, on the 2nd on the 3rd and
        // 4th.
        for (int day : new int[]{1, 2}) { // the policy allows 2 a month
            JsonObject used = AttendanceSheetTest.leave(21, today.withDayOfMonth(day + (today.getDayOfMonth() <= 2 ? 2 : 0)), "G");
            used.addProperty("kind", day == 1 ? "late" : "early");
            // The attendance date copies the from date the helper set.
            used.addProperty("dt_attendance_date", used.get("dt_fromdate").getAsString());
            server.insert("applications", used);
        }
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        // Built by hand so the list opens without going through the sheet.
        Bundle extras = new Bundle(); // as AttendanceFragment.openApplications passes them
        extras.putString("caller", "caller_attendance");
        extras.putString("ATTENDANCE_MODEL", "{\"id\":21,\"int_empid\":2,\"str_empname\":\"Ravi Kumar\",\"dt_attdate\":\"" + today
                + "\",\"tint_remark\":\"1\",\"dt_late\":\"00:20\"}");
        ApplicationsListActivity list = Robolectric.buildActivity(ApplicationsListActivity.class, new Intent().putExtras(extras)).setup().get();
        list.onMessage("late"); // the Late Permission row
        assertNotNull(AppHost.alertWith("All 2 permissions of this month have been used", 10000));
        // A short wait that returns null confirms no form was opened after the refusal.
        assertNull(AppHost.next(list, 500));
    }
}
