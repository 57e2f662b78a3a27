/*
 * Walks the admin path from the navigation menu to the leave adjustment list, into the add form,
 * and back to the list after saving. pickEmployee and firstEditText are shared helpers.
 * pickEmployee drives a SearchEmployeeView through its search dialog, and firstEditText finds the
 * field's text box. After the form saves, the result is handed back to the navigation activity by
 * hand so the list reloads and shows the new row. The last checks are on layout: the list must
 * cover the empty-list placeholder.
 */
package com.calvoria.biotworld.activity.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.SearchEmployeeView;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.fragments.LeaveAdjustListFragment;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;

/** The admin adds a leave adjustment from the leave adjustment list (LeaveAdjustListFragment > ApplyLeaveAdjustActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class LeaveAdjustTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Picks an employee as a user does: opens the field's list, searches, taps the row. */
    static void pickEmployee(SearchEmployeeView field, String name) {
        // The employee dialog is opened by clicking the inner EditText rather than the custom
        // view, and the list is then taken from the latest dialog's rv.
        firstEditText(field).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // The employee list loads from the server, so filtering waits until the list has at least
        // one row.
        assertTrue(AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        field.filterEmployees(name);
        // Picks the first match of the filter, which is the employee wanted when the name is
        // unique.
        field.selectEmployee(0);
        // The condition never holds, so this only lets queued work run for 300 ms, giving the
        // selection time to reach the form.
        AppHost.runUntil(() -> false, 300);
    }

    /**
     * Searches depth-first in child order: it returns the view itself if that is an EditText,
     * otherwise the first EditText among its descendants, otherwise null.
     */
    static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void adminAddsAnAdjustmentAndTheListShowsIt() {
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        // Calls the menu callback directly, with an empty sub-menu list, as choosing Leave Adjust
        // in the drawer would.
        nav.onDetailsLoaded(new MenuItem2(MenuItems.LEAVE_ADJUSTMENT, new ArrayList<>(), "Leave Adjust"));
        assertTrue(AppHost.runUntil(() -> nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LeaveAdjustListFragment, 5000));
        // Lets the list fragment finish its first load before the menu action is chosen.
        AppHost.runUntil(() -> false, 1000);
        nav.onOptionsItemSelected(new RoboMenuItem(R.id.action_apply_new));
        Activity next = AppHost.next(nav, 5000);
        assertEquals(ApplyLeaveAdjustActivity.class, next.getClass());
        ApplyLeaveAdjustActivity form = (ApplyLeaveAdjustActivity) next;

        pickEmployee(form.binding.searchView, "Meera");
        // The adjustment is dated today. The spinner is then set by the index of "2" in the form's
        // own adjustValues, so the test does not depend on where that value sits, and the server
        // stores it as 2.0.
        form.binding.datePicker.setDate(Calendar.getInstance());
        ((Spinner) form.binding.spinner.getSpinnerView()).setSelection(form.adjustValues.indexOf("2"));
        form.binding.inputField.setText("Carried over");
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        JsonObject adjust = LatePermissionTest.applications(server, "leave-adjust").get(0);
        // The employee picked by name is stored as id 22.
        assertEquals(22, adjust.get("id_employee").getAsInt());
        assertEquals(2.0, adjust.get("dec_adjqty").getAsDouble(), 0);

        // Robolectric does not deliver results by itself, so RESULT_OK is passed to nav for the
        // activity it started for result, and that makes the list reload.
        Shadows.shadowOf(nav).receiveResult(Shadows.shadowOf(nav).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        RecyclerView rows = nav.findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1, 10000));
        // The list lies over the empty-list text, on its own background, so that text no longer shows.
        View screen = nav.getSupportFragmentManager().findFragmentById(R.id.content_frame).getView();
        View empty = screen.findViewById(R.id.viewWhiteSpace), list = screen.findViewById(R.id.loScreen);
        // Heights are zero until layout runs, so positions are compared only after the list has
        // been measured.
        assertTrue(AppHost.runUntil(() -> list.getHeight() > 0, 5000));
        assertTrue(list.getTop() <= empty.getTop() && list.getBackground() != null);
    }
}
