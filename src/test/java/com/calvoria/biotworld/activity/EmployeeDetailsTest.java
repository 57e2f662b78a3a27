/*
 * Drives EmployeeDetailsActivity, a tabbed form, in three tests: adding an employee with a
 * fingerprint read from a simulated Bluetooth device, editing an existing employee, and being
 * refused by the free plan's user limit. Tabs are advanced by tapping the Next ripple and then
 * idling the main looper. Confirmations go through the latest alert dialog, so each step relies on
 * the previous tab having been processed. Results are read from the server's employees table,
 * where index 3 is the row added or edited after the three seeded ones.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.custom.MyDatePickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MySpinner;
import com.calvoria.biotworld.custom.MyTimePickerNew;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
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
        // The employee list is opened by handing the Employees menu item straight to
        // onDetailsLoaded.
        home.onDetailsLoaded(new MenuItem2(MenuItems.EMPLOYEES, new ArrayList<>(), "Employees"));
        // The add action is used only once the list's RecyclerView exists and shows rows.
        assertTrue(AppHost.runUntil(() -> home.findViewById(R.id.rv) != null && ((ViewGroup) home.findViewById(R.id.rv)).getChildCount() > 0, 15000));
        // Fires the toolbar's add action. Afterwards the caller finds either a started details
        // activity or, at the user limit, a dialog instead.
        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_employee_add));
        return home;
    }

    /**
     * Depth-first search through the view tree for the first CompoundButton whose text matches
     * exactly; returns null when none does.
     */
    private static CompoundButton checkBoxWithText(View view, String text) {
        if (view instanceof CompoundButton && ((CompoundButton) view).getText().toString().equals(text)) return (CompoundButton) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CompoundButton found = checkBoxWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Presses OK on the most recent alert and then runs the main looper's queued tasks, so
     * whatever the confirmation posted has run before the next step.
     */
    private static void yes() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addsAnEmployeeThroughItsTabs() {
        // With the radio on, the simulated door device answers requests under 0x31 with the four
        // given bytes. The saved finger template below is expected to come from this answer.
        BleDevice.radioOn();
        BleDevice door = new BleDevice("A4C138001230").answer(0x31, new byte[]{7, 7, 7, 7});
        NavigationActivity home = addFromEmployeeList();
        // Robolectric does not launch started activities by itself, so the details screen is built
        // from the intent that home started.
        ActivityController<EmployeeDetailsActivity> screen = Robolectric.buildActivity(EmployeeDetailsActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup();
        EmployeeDetailsActivity details = screen.get();
        ((MyInputField) details.findViewById(R.id.inputEmployeeID)).setText("4");
        ((EditText) details.findViewById(R.id.etName)).setText("Kiran Das");
        ((MyInputField) details.findViewById(R.id.inputMobile)).setText("9000000004");
        ((MyDatePickerNew) details.findViewById(R.id.dpDOJ)).onFieldClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RippleView next = details.findViewById(R.id.rplNext);
        // The first Next leaves the basic tab after the date of joining was accepted from the
        // picker's default.
        AppHost.tap(next);
        ShadowLooper.idleMainLooper();
        // Fingerprint tab: the right index finger, enrolled on the door device.
        AppHost.tap(details.findViewById(R.id.rplFinger1));
        // The details screen is paused while the scan screen runs and is resumed once the scan
        // result has been handed back, as an activity in the background would be.
        screen.pause();
        Activity scan = AppHost.next(details, 5000);
        // The device advertises only after the scan screen is open, so the scan can find it and
        // then finish.
        door.advertise();
        assertTrue(AppHost.runUntil(scan::isFinishing, 10000));
        // Handing back RESULT_OK with the scan's intent is what records the finger in the form.
        Shadows.shadowOf(details).receiveResult(scan.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(scan).getResultIntent());
        screen.resume();
        // No face images (the switch is on while Bluetooth is).
        checkBoxWithText(details.getWindow().getDecorView(), "Face images").performClick();
        assertArrayEquals(new byte[]{2, '4'}, door.lastData(0x31)); // the right index finger of employee code 4
        AppHost.tap(next);
        ShadowLooper.idleMainLooper();
        // Device access tab: with a finger enrolled, the company's one device is ticked.
        assertTrue(checkBoxWithText(details.getWindow().getDecorView(), "Main Door").isChecked());
        AppHost.tap(next);
        ShadowLooper.idleMainLooper();
        // Two more Next taps reach the work-hours tab, whose button reads Save instead of Next.
        assertEquals("Save", ((TextView) details.findViewById(R.id.tvNext)).getText().toString());
        // Work hours: Sunday off (picked from its drop-down) and no second one, the times from the pickers.
        ((Spinner) ((MySpinner) ((ViewGroup) ((ViewGroup) details.findViewById(R.id.weekOffPicker1)).getChildAt(0)).getChildAt(0)).getSpinnerView()).setSelection(6);
        // Opens both time pickers and accepts each default with loOK.
        for (int id : new int[]{R.id.timeWHFrom, R.id.timeWHTo}) {
            ((MyTimePickerNew) details.findViewById(id)).onFieldClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.loOK).performClick();
        }
        // This tap is Save; yes() then confirms the save.
        AppHost.tap(next);
        ShadowLooper.idleMainLooper();
        yes(); // save
        assertTrue(AppHost.runUntil(details::isFinishing, 10000));
        JsonObject saved = server.table("employees").get(3);
        assertEquals("Kiran Das", saved.get("str_empname").getAsString());
        assertEquals(4, saved.get("int_empid").getAsInt());
        // The start time is expected to be 10:00:00, the value the time picker gives when its
        // default is accepted.
        assertEquals("10:00:00", saved.get("dt_starttime").getAsString());
        // Position 6 picked in the weekly-off drop-down is expected to be stored as 7. The second
        // weekly off stays -1, since none was picked.
        assertEquals(7, saved.get("tint_weekoff1").getAsInt());
        assertEquals(-1, saved.get("tint_weekoff2").getAsInt());
        assertEquals(1, saved.get("status_id").getAsInt());
        assertEquals("BwcHBw==", saved.get("str_finger1").getAsString());
        // The company's one device, ticked on the access tab, is saved as the string "30".
        assertEquals("30", saved.get("selected_device").getAsString());
    }

    @Test
    public void editSavesOnlyTheChangedField() {
        // Enrolled on the door, one weekly off and no second one (-1), no gender given (-1).
        JsonObject before = server.insert("employees", AppUtils.getGson().fromJson("{company_id: 1, int_empid: 4, str_empname: 'Kiran Das',"
                + " int_mobileno: '9000000004', int_country_code: 91, dt_doj: '2024-01-02', str_designation: 'Fitter', tint_gender: -1,"
                + " dt_starttime: '09:30:00', dt_endtime: '18:00:00', status_id: 1, tint_weekoff1: 7, tint_weekoff2: -1,"
                + " str_finger1: 'BwcHBw==', selected_device: '30'}", JsonObject.class));
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.EMPLOYEES, new ArrayList<>(), "Employees"));
        // The click is retried until the list shows the employee's name.
        assertTrue(AppHost.runUntil(() -> AppHost.clickText(home.getWindow().getDecorView(), "Kiran Das"), 15000));
        EmployeeDetailsActivity details = (EmployeeDetailsActivity) AppHost.next(home, 10000);
        // No gender: its field shows none, and the spinner that opens the drop-down lies under the field, not over it.
        MySpinner gender = details.findViewById(R.id.spinnerGender);
        View genderField = gender.findViewById(R.id.input_text);
        // Waits for layout to give the field a position before comparing the spinner's top with
        // the field's bottom.
        assertTrue(AppHost.runUntil(() -> genderField.getBottom() > 0, 5000));
        assertEquals("", ((TextInputLayout) genderField).getEditText().getText().toString());
        assertTrue(gender.getSpinnerView().getTop() >= genderField.getBottom());
        // Work hours, back to the first tab for the designation, then Next to Work hours again and Save.
        for (int tab : new int[]{3, 0}) {
            ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(tab).select();
            // Idling lets each tab's content be built before the next tab is selected.
            ShadowLooper.idleMainLooper();
        }
        ((MyInputField) details.findViewById(R.id.inputDesignation)).setText("Senior Fitter");
        // Another employee's (Meera's) mobile number is refused on save, as its check marks it.
        ((MyInputField) details.findViewById(R.id.inputMobile)).setText("9000000003");
        // A duplicate mobile number must be refused by the server with an alert, and the screen
        // must stay open.
        save(details);
        assertNotNull(AppHost.alertWith("This value is already used by another employee", 10000));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(0).select();
        // save() starts from the first tab, so the test returns there before correcting the
        // number.
        ShadowLooper.idleMainLooper();
        ((MyInputField) details.findViewById(R.id.inputMobile)).setText("9000000004");
        save(details);
        assertTrue(AppHost.runUntil(details::isFinishing, 10000));
        JsonObject after = server.table("employees").get(3);
        before.addProperty("str_designation", "Senior Fitter");
        // Every key of the seeded row must come back unchanged except the designation. Keys absent
        // from the seed are not compared.
        for (String key : before.keySet()) assertEquals(key, before.get(key), after.get(key));
    }

    /** From the first tab, Next through the tabs and Save, confirmed. */
    private static void save(EmployeeDetailsActivity details) {
        // From the first tab, three Next taps reach work hours and the fourth presses Save,
        // bringing up the confirmation that yes() accepts.
        for (int i = 0; i < 4; i++) {
            AppHost.tap(details.findViewById(R.id.rplNext));
            ShadowLooper.idleMainLooper();
        }
        yes();
    }

    @Test
    public void freePlanRefusesAddingPastItsUserLimit() {
        // Workers 4 and 5 join the three seeded employees, making five, which meets the free
        // plan's limit of 5 users.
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
        // At the limit, the add action starts no details screen within a second; only the limit
        // dialog shows.
        assertNull(AppHost.next(home, 1000));
    }
}
