/*
 * Checks the admin's holiday list opened from the drawer: adding a holiday picked from the name
 * suggestions, deleting one from its editor, and opening an unnamed one for edit. Each test logs
 * in through openHolidays, which waits until the HolidayFragment has its adapter. It then reads or
 * taps rows through names(), whose order matches the list's child order.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.HolidayActivity;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * A tall screen, so every holiday row is laid out as a child; names() and getChildAt() see only
 * attached rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HolidaysTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Names of the attached rows in child order, so indexOf gives the child index to click; the
     * list is empty if the screen has no rv.
     */
    private static ArrayList<String> names(Activity home) {
        ArrayList<String> names = new ArrayList<>();
        RecyclerView rows = home.findViewById(R.id.rv);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tvHolidayName)).getText().toString());
        return names;
    }

    /** The admin's holiday list of this year, through the drawer, once it has loaded. */
    private static NavigationActivity openHolidays() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.HOLIDAYS, new ArrayList<>(), "Holidays"));
        // The adapter being set is what marks the loaded list; the fragment alone can be attached
        // before its data arrives.
        assertTrue(AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof HolidayFragment
                && ((HolidayFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).adapter != null, 10000));
        return home;
    }

    @Test
    public void addsAHolidayPickedFromTheNameSearch() {
        NavigationActivity home = openHolidays();
        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_holiday_add));
        HolidayActivity form = (HolidayActivity) AppHost.next(home, 5000);
        ((EditText) form.findViewById(R.id.etHoliday)).setText("Diw");
        RecyclerView suggestions = form.findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> suggestions.getChildCount() == 1, 5000));
        AppHost.tap(suggestions.getChildAt(0).findViewById(R.id.rpl));
        ((MyDatePickerNew) form.findViewById(R.id.datePicker)).onFieldClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the date callback queued on the main looper before submit reads the field.
        ShadowLooper.idleMainLooper();
        AppHost.tap(form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        // Robolectric does not deliver the finished form's result by itself. Feeding RESULT_OK to
        // the list screen lets it reload and show the new name.
        Shadows.shadowOf(home).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        assertTrue(AppHost.runUntil(() -> names(home).contains("Diwali"), 10000));
        // The table is expected to hold five rows before this test's add, so the new one is at
        // index 5.
        JsonObject added = server.table("holidays").get(5);
        assertEquals("Diwali", added.get("str_holiday").getAsString());
        // Formats today in the JVM's default time zone, as the form's date is expected to be.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), added.get("dt_holiday").getAsString());
    }

    @Test
    public void deletesAHolidayFromItsEditor() {
        JsonObject today = new JsonObject();
        today.addProperty("company_id", 1);
        today.addProperty("dt_holiday", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        today.addProperty("str_holiday", "Founders Day");
        // insert returns the stored row with the id the server gave it, which is used below to
        // prove deletion.
        int id = server.insert("holidays", today).get("id").getAsInt();
        NavigationActivity home = openHolidays();
        RecyclerView rows = home.findViewById(R.id.rv);
        rows.getChildAt(names(home).indexOf("Founders Day")).performClick();
        HolidayActivity form = (HolidayActivity) AppHost.next(home, 5000);
        assertEquals("Founders Day", ((EditText) form.findViewById(R.id.etHoliday)).getText().toString());
        AppHost.tap(form.findViewById(R.id.rplDelete));
        // The delete needs this confirmation; without the click the form would not finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        // No remaining row may carry the deleted id.
        for (JsonObject holiday : server.table("holidays")) assertNotEquals(id, holiday.get("id").getAsInt());
    }

    @Test
    public void opensAHolidayWithAnEmptyNameForEdit() {
        JsonObject unnamed = new JsonObject();
        unnamed.addProperty("company_id", 1);
        unnamed.addProperty("dt_holiday", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        unnamed.addProperty("str_holiday", "");
        server.insert("holidays", unnamed);
        NavigationActivity home = openHolidays();
        RecyclerView rows = home.findViewById(R.id.rv);
        rows.getChildAt(names(home).indexOf("")).performClick();
        HolidayActivity form = (HolidayActivity) AppHost.next(home, 5000);
        EditText name = form.findViewById(R.id.etHoliday);
        assertEquals("", name.getText().toString());
        // With an empty name the cursor is expected at 0, the only valid position in an empty
        // field.
        assertEquals(0, name.getSelectionStart());
    }
}
