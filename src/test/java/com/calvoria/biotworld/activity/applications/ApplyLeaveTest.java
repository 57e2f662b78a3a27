/*
 * Tests ApplyLeaveNActivity for a leave on an absent day under Robolectric, with a local
 * BackendServer per test and a phone-sized screen. The form is opened with the extras
 * ApplicationsListActivity would pass, built by fromSheet, and open waits until the employee and
 * the leave balance are loaded. The test applies a whole-day leave and checks the row written to
 * the applications table, then reopens the day marked as carrying a leave to update the reason,
 * and reopens it once more to delete it. leaves filters the server's table to the leave rows after
 * each step.
 */
package com.calvoria.biotworld.activity.applications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Spinner;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.List;

/** A leave for an absent day: applied, shown again and updated, then deleted (ApplyLeaveNActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class ApplyLeaveTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A past working day of Ravi Kumar (employee 21). */
    static LocalDate pastWorkDay() {
        // Yesterday, or the Saturday before when yesterday is a Sunday: run on a Monday, it gives
        // the Saturday two days back.
        LocalDate day = LocalDate.now().minusDays(1);
        return day.getDayOfWeek() == DayOfWeek.SUNDAY ? day.minusDays(1) : day;
    }

    /** The extras ApplicationsListActivity passes for a type chosen on a sheet row of Ravi Kumar. */
    static Intent fromSheet(String type, String row) {
        Bundle extras = new Bundle();
        // The type is wrapped in double quotes, so "leave" is passed as the JSON string
        // "\"leave\"".
        extras.putString("application_type", "\"" + type + "\"");
        extras.putString("caller", "caller_attendance");
        extras.putString("emp_id", null);
        extras.putInt("notif_app_id", 0);
        // The row fragment is spliced into the same JSON object as the employee's fields.
        extras.putString("ATTENDANCE_MODEL", "{\"id\":21,\"int_empid\":2,\"str_empname\":\"Ravi Kumar\"," + row + "}");
        return new Intent().putExtras(extras);
    }

    private List<JsonObject> leaves() {
        List<JsonObject> rows = server.table("applications");
        // Keeps only the rows whose kind is leave, so other applications in the table do not
        // disturb the checks.
        rows.removeIf(row -> !row.get("kind").getAsString().equals("leave"));
        return rows;
    }

    private ApplyLeaveNActivity open(String day, String tintLeave) {
        // With tintLeave null the key is left out; "1" marks the day as already carrying a leave.
        String row = "\"dt_attdate\":\"" + day + "\",\"tint_remark\":\"0\"" + (tintLeave == null ? "" : ",\"tint_leave\":\"" + tintLeave + "\"");
        ApplyLeaveNActivity form = Robolectric.buildActivity(ApplyLeaveNActivity.class, fromSheet("leave", row)).setup().get();
        // Both the employee spinner selection and the balance are filled from the server, so the
        // form is only returned once both have arrived.
        assertTrue(AppHost.runUntil(() -> form.binding.searchEmployeeView.isSelected() && !form.binding.etLeaveBalance.getText().toString().isEmpty(), 10000));
        return form;
    }

    @Test
    public void applyShowUpdateAndDeleteLeave() {
        String day = pastWorkDay().toString();
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        // 1.5 per month up to the current one: in April 1.5 × 4 = 6.0.
        double monthly = 1.5 * (LocalDate.now().getMonthValue()); // policy: 1.5 a month, joined years ago

        // Locale.US keeps the decimal point a dot whatever the default locale, so 6.0 is formatted
        // as "6.0".
        String balance = String.format(java.util.Locale.US, "%.1f", monthly);
        ApplyLeaveNActivity form = open(day, null);
        assertTrue(AppHost.runUntil(() -> balance.equals(form.binding.etLeaveBalance.getText().toString()), 5000));
        form.binding.reasonField.setText("Fever");
        ((Spinner) form.binding.spinnerQty.getSpinnerView()).setSelection(1); // a whole day
        AppHost.runUntil(() -> form.binding.spinnerQty.isSelected(), 2000);
        AppHost.tap((RippleView) form.findViewById(R.id.rplSubmit));
        assertTrue(AppHost.runUntil(form::isFinishing, 10000));
        JsonObject leave = leaves().get(0);
        assertEquals(day, leave.get("dt_fromdate").getAsString());
        assertEquals(1, leave.get("dec_qty").getAsInt());
        // The row is written with status "A".
        assertEquals("A", leave.get("str_app_status").getAsString());

        // The sheet now carries the leave: the form shows it, the balance counts it back.
        ApplyLeaveNActivity again = open(day, "1");
        assertTrue(AppHost.runUntil(() -> again.binding.reasonField.getText().equals("Fever")
                && balance.equals(again.binding.etLeaveBalance.getText().toString()), 5000));
        again.binding.reasonField.setText("Fever and cold");
        // Update changes the same row instead of adding one, as the reason read back from the
        // first leave row shows.
        AppHost.tap((RippleView) again.findViewById(R.id.rplUpdate));
        assertTrue(AppHost.runUntil(again::isFinishing, 10000));
        assertEquals("Fever and cold", leaves().get(0).get("str_reason").getAsString());

        ApplyLeaveNActivity last = open(day, "1");
        assertTrue(AppHost.runUntil(() -> last.binding.reasonField.getText().equals("Fever and cold"), 5000));
        AppHost.tap((RippleView) last.findViewById(R.id.rplDelete));
        // The deletion happens only once the confirmation alert's positive button is pressed.
        AppHost.alertWith("delete this application?", 3000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(last::isFinishing, 10000));
        // Deleting leaves no leave row in the table.
        assertTrue(leaves().isEmpty());
    }
}
