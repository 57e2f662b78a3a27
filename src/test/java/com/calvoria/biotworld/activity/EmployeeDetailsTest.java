package com.calvoria.biotworld.activity;

import static org.junit.Assert.*;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyTimePickerNew;
import com.calvoria.biotworld.custom.MyWeekDayPicker;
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

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EmployeeDetailsTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Taps "add employee" on the admin's employee list (reached through the drawer) once the list has loaded. */
    private NavigationActivity addFromEmployeeList() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.EMPLOYEES, new ArrayList<>(), "Employees"));
        assertTrue(AppHost.runUntil(() -> home.findViewById(R.id.rv) != null && ((ViewGroup) home.findViewById(R.id.rv)).getChildCount() > 0, 15000));
        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_employee_add));
        return home;
    }

    private static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addsAnEmployeeThroughItsTabs() {
        EmployeeDetailsActivity details = (EmployeeDetailsActivity) AppHost.next(addFromEmployeeList(), 5000);
        ((MyInputField) details.findViewById(R.id.inputEmployeeID)).setText("4");
        ((EditText) details.findViewById(R.id.etName)).setText("Kiran Das");
        ((MyInputField) details.findViewById(R.id.inputMobile)).setText("9000000004");
        ((MyDatePickerNew) details.findViewById(R.id.dpDOJ)).onFieldClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RippleView next = details.findViewById(R.id.rplNext);
        for (int page = 0; page < 3; page++) {
            AppHost.tap(next);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Save", ((TextView) details.findViewById(R.id.tvNext)).getText().toString());
        // Work hours: one weekly off, the times from the pickers.
        ((MyWeekDayPicker) details.findViewById(R.id.weekOffPicker2)).clear();
        for (int id : new int[]{R.id.timeWHFrom, R.id.timeWHTo}) {
            ((MyTimePickerNew) details.findViewById(id)).onFieldClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.loOK).performClick();
        }
        AppHost.tap(next);
        ShadowLooper.idleMainLooper();
        yes(); // no device access
        yes(); // save
        assertTrue(AppHost.runUntil(details::isFinishing, 10000));
        JsonObject saved = server.table("employees").get(3);
        assertEquals("Kiran Das", saved.get("str_empname").getAsString());
        assertEquals(4, saved.get("int_empid").getAsInt());
        assertEquals("10:00:00", saved.get("dt_starttime").getAsString());
        assertEquals(1, saved.get("status_id").getAsInt());
    }

    @Test
    public void freePlanRefusesAddingPastItsUserLimit() {
        for (int i = 4; i <= 5; i++) {
            JsonObject employee = new JsonObject();
            employee.addProperty("company_id", 1);
            employee.addProperty("int_empid", i);
            employee.addProperty("str_empname", "Worker " + i);
            employee.addProperty("status_id", 1);
            server.insert("employees", employee);
        }
        NavigationActivity home = addFromEmployeeList();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        assertEquals("Free subscription is limited to 5 Users", ((TextView) limit.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(AppHost.next(home, 1000));
    }
}
