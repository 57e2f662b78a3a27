/*
 * Exercises the admin's employee list, reached from the drawer, on a tall screen so that every row
 * is laid out and can be read from the RecyclerView's children. Helpers open the list and wait for
 * a row count, collect the shown names, find a row by name, press the positive button of the
 * latest alert, and pick a popup option on a row. The tests cover searching and deleting,
 * resigning through the resign screen, opening a relieved employee read-only with its dates, and
 * the self-service row actions, which need a paid plan and the self-service setting switched on
 * first. After each action the tests check the server's employees or accounts table.
 */
package com.calvoria.biotworld.employee.basicinfo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.EmployeeDetailsActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.ResignEmployeeActivity;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.MenuItems;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * h2000dp gives a screen 2000dp tall; names() and row() read only attached child views, so a
 * shorter screen could leave rows out and break the counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EmployeeListTest {
    /**
     * Per-test backend whose employees and accounts tables are read to confirm each action.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        // A new server before each test, so the three-row count holds at the start of every test.
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // Stopped after each test so inserted and changed rows do not carry over.
        server.stop();
    }

    /** The admin's employee list, reached through the drawer, once it shows the given number of rows. */
    private EmployeeListFragment openEmployees(int rows) {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        // This MenuItem2 also takes a title as a third argument, unlike the two-argument form used
        // in the device tests.
        home.onDetailsLoaded(new MenuItem2(MenuItems.EMPLOYEES, new ArrayList<>(), "Employees"));
        // The wait's result is not asserted; if the fragment never appears, the lines below fail
        // instead.
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof EmployeeListFragment, 5000);
        EmployeeListFragment list = (EmployeeListFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The row count must match exactly, e.g. 3 at the start or 4 after one insert, before any
        // row is used.
        assertTrue(AppHost.runUntil(() -> names(list).size() == rows, 10000));
        return list;
    }

    /** The names on the rows the list shows. */
    private static ArrayList<String> names(EmployeeListFragment list) {
        ArrayList<String> names = new ArrayList<>();
        // Only the children currently attached are read, so names come in on-screen order and
        // cover only the rows laid out.
        RecyclerView rows = list.binding.rvFirst;
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        return names;
    }

    private static View row(EmployeeListFragment list, String name) {
        RecyclerView rows = list.binding.rvFirst;
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) return rows.getChildAt(i);
        // Throws AssertionError so that a missing name fails the test like a failed assert.
        throw new AssertionError(name + " not shown");
    }

    private static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted, so the next alert or result is in
        // place before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listSearchesAndDeletes() {
        EmployeeListFragment list = openEmployees(3);
        // The first row is checked by name to pin the list's order.
        assertEquals("Asha Rao", names(list).get(0));

        Menu menu = ((androidx.appcompat.widget.Toolbar) list.getActivity().findViewById(R.id.toolbar)).getMenu();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("meer", false);
        // Not asserted; the exact filtered list is checked on the next line.
        AppHost.runUntil(() -> names(list).size() == 1, 3000);
        assertEquals("[Meera Nair]", names(list).toString());

        row(list, "Meera Nair").findViewById(R.id.rplOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.employee_delete));
        // Two alerts are accepted in turn; the second one is reached only after the first is
        // accepted and the looper has idled.
        yes();
        yes();
        // The row leaves the filtered list and the server keeps 2 of its 3 employees.
        assertTrue(AppHost.runUntil(() -> names(list).isEmpty() && server.table("employees").size() == 2, 10000));
    }

    @Test
    public void resignRecordsTheDateAndReason() {
        EmployeeListFragment list = openEmployees(3);
        row(list, "Ravi Kumar").findViewById(R.id.rplOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.employee_resign));
        // next returns the activity the list started; the check below makes sure it is the resign
        // screen.
        Activity resign = AppHost.next(list.getActivity(), 10000);
        assertEquals(ResignEmployeeActivity.class, resign.getClass());
        ((MyDatePickerNew) resign.findViewById(R.id.dpResign)).onFieldClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the picker's preset date and idling lets that date reach the field before the
        // reason is typed.
        ShadowLooper.idleMainLooper();
        ((MyInputField) resign.findViewById(R.id.reasonField)).setText("Moving abroad");
        AppHost.tap(resign.findViewById(R.id.rplSubmit));
        // Submit raises a confirmation that must be accepted before the request goes out.
        yes();
        assertTrue(AppHost.runUntil(resign::isFinishing, 10000));
        // The resign screen must hand RESULT_OK back to the screen that started it.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(resign).getResultCode());
        // Index 1 of the employees table is the employee resigned here; status_id must be 4 and
        // the reason must be stored as typed.
        JsonObject ravi = server.table("employees").get(1);
        assertEquals(4, ravi.get("status_id").getAsInt());
        assertEquals("Moving abroad", ravi.get("str_resign_reason").getAsString());
    }

    @Test
    public void relievedEmployeeOpensReadOnlyWithItsResignAndRelieveDates() {
        // Relieved (status 5): resigned on 1 March, relieved on 31 March; the row opens the record read-only, no Save.
        server.insert("employees", AppUtils.getGson().fromJson("{company_id: 1, int_empid: 4, str_empname: 'Kiran Das', int_mobileno: '9000000004',"
                + " int_country_code: 91, dt_doj: '2024-01-02', dt_starttime: '09:30:00', dt_endtime: '18:00:00', status_id: 5,"
                + " dt_resign_date: '2024-03-01', dt_releave_date: '2024-03-31', str_resign_reason: 'Moving abroad'}", JsonObject.class));
        // 4 rows: the three from the start plus the one inserted above.
        EmployeeListFragment list = openEmployees(4);
        row(list, "Kiran Das").findViewById(R.id.loRow).performClick();
        Activity details = AppHost.next(list.getActivity(), 10000);
        assertEquals(EmployeeDetailsActivity.class, details.getClass());
        assertEquals(View.GONE, details.findViewById(R.id.rplSave).getVisibility());
        // The date field's EditText sits two view groups down, inside a TextInputLayout; this
        // chain depends on that layout.
        EditText resign = ((TextInputLayout) ((ViewGroup) ((ViewGroup) details.findViewById(R.id.dpResign)).getChildAt(0)).getChildAt(0)).getEditText();
        EditText relieve = ((TextInputLayout) ((ViewGroup) ((ViewGroup) details.findViewById(R.id.dpRelieve)).getChildAt(0)).getChildAt(0)).getEditText();
        // Only the resign date is polled; once it shows, the relieve date is read directly. Both
        // show day, month, then year.
        assertTrue(AppHost.runUntil(() -> resign.getText().toString().equals("01-03-2024"), 5000));
        assertEquals("31-03-2024", relieve.getText().toString());
    }

    @Test
    public void essRowsResendTheInvitationAndGrantSubAdmin() throws Exception {
        // Employee self service is a premium feature: the company buys it, then switches it on.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 00:00:00");
        Activity first = AppHost.logIn("admin@biotworld.test", "Admin@123");
        // A one-slot flag set from the callback, so the wait below can see that the reply arrived.
        boolean[] on = new boolean[1];
        // Both flags go in one settings request; the outdoor punch option used at the end of the
        // test depends on int_geo.
        ApiClient.updateEssSettings(first, 1, new JSONObject().put("int_ess", 1).put("int_geo", 1), new ApiCallback() {
            @Override
            public void onApiResponse(int id, String response) {
                on[0] = true;
            }

            // An error leaves the flag false, so the wait below fails once its limit passes.
            @Override
            public void onError(int id, VolleyError error) {
            }
        });
        assertTrue(AppHost.runUntil(() -> on[0], 5000));
        // Opened only after the settings reply, so the rows are built with self service already
        // on.
        EmployeeListFragment list = openEmployees(3);

        // Meera was invited when self service came on and has not logged in yet.
        assertEquals(View.VISIBLE, row(list, "Meera Nair").findViewById(R.id.rplInvitation).getVisibility());
        // The invitation is checked by the stored password changing, so the old value is kept
        // first; index 2 of accounts is the invited employee's account.
        String password = server.table("accounts").get(2).get("password").getAsString();
        chooseOption(list, "Meera Nair", R.id.employee_invite_ess);
        yes();
        // The exact toast text is compared, including the employee's address.
        assertTrue(AppHost.runUntil(() -> "Invitation has been sent to meera@biotworld.test".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertNotEquals(password, server.table("accounts").get(2).get("password").getAsString());

        chooseOption(list, "Ravi Kumar", R.id.grant_admin);
        // Granting admin uses a custom dialog with its own yes button, so that button is tapped
        // instead of calling yes().
        AppHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rplYes));
        assertTrue(AppHost.runUntil(() -> row(list, "Ravi Kumar").findViewById(R.id.tvAdmin).getVisibility() == View.VISIBLE, 5000));
        // is_admin must be 2 for the employee at index 1.
        assertEquals(2, server.table("employees").get(1).get("is_admin").getAsInt());

        // Outdoor punch was switched on with self service, so the admin may enable it per employee.
        chooseOption(list, "Ravi Kumar", R.id.employee_enable_geo);
        // No confirmation is accepted for this option; the server row is polled until int_geo is
        // 1.
        assertTrue(AppHost.runUntil(() -> server.table("employees").get(1).get("int_geo").getAsInt() == 1, 5000));
    }

    /**
     * Opens the row's options popup and fires its listener with the given item id; the item must
     * be in that row's menu, or findItem returns null.
     */
    private static void chooseOption(EmployeeListFragment list, String name, int option) {
        row(list, name).findViewById(R.id.rplOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(option));
    }
}
