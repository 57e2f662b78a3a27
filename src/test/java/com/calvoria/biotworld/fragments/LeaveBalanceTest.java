/*
 * Seeds one counted leave, one rejected leave and a leave adjustment for employee 21, logs in as
 * admin, opens the Leave Balance screen from the navigation menu and checks each employee's
 * computed balance, then exports the balances as a PDF. The backend server is started before the
 * test and stopped after it, and it holds the seeded rows. The fragment's balances list and
 * pdfPath field are read directly once the asynchronous loads finish.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.model.response.LeaveBalancesResponse;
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

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;

/** Leave balances (policy's monthly leave, less granted or pending leave, plus adjustments) and their PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class LeaveBalanceTest {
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
    public void balancesCountLeaveAndAdjustmentsAndExportPdf() {
        // The first of the month keeps the day after it in the same month, so both leave rows fall
        // inside the current month.
        LocalDate day = LocalDate.now().withDayOfMonth(1);
        server.insert("applications", AttendanceSheetTest.leave(21, day, "G"));
        server.insert("applications", AttendanceSheetTest.leave(21, day.plusDays(1), "R")); // rejected: not counted
        // An adjustment row adds dec_adjqty days to employee 21's balance on the same date.
        JsonObject adjust = new JsonObject();
        adjust.addProperty("company_id", 1);
        adjust.addProperty("kind", "leave-adjust");
        adjust.addProperty("id_employee", 21);
        adjust.addProperty("dt_adjustment", day.toString());
        adjust.addProperty("dec_adjqty", 2);
        server.insert("applications", adjust);
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");

        nav.onDetailsLoaded(new MenuItem2(MenuItems.LEAVE_BALANCE, new ArrayList<>(), "Leave Balance"));
        assertTrue(AppHost.runUntil(() -> nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LeaveBalanceFragment, 5000));
        LeaveBalanceFragment sheet = (LeaveBalanceFragment) nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Waits for three balance rows to load before any balance is checked.
        assertTrue(AppHost.runUntil(() -> sheet.balances.size() == 3, 10000));
        // The accrual is 1.5 days per month up to the current one: in March, 1.5 × 3 = 4.5.
        double monthly = 1.5 * LocalDate.now().getMonthValue();
        // The employee with code 2 is the one the seeded rows belong to. Its balance is the
        // accrual, less the one counted leave day, plus the 2-day adjustment: 4.5 − 1 + 2 = 5.5 in
        // March. Every other employee keeps the plain accrual.
        for (LeaveBalancesResponse.LeaveBalance balance : sheet.balances)
            assertEquals(balance.getEmpName(), balance.getEmpCode() == 2 ? monthly - 1 + 2 : monthly, balance.getBalance(), 0.001);

        nav.onOptionsItemSelected(new RoboMenuItem(R.id.action_pdf));
        AlertDialog noViewer = AppHost.alertWith("Do you still want to export the PDF?", 5000);
        // This confirmation may not appear, so it is accepted when alertWith finds it and skipped
        // when alertWith returns null.
        if (noViewer != null) noViewer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppHost.alertWith("PDF File exported successfully.", 20000));
        // A non-empty file at the fragment's pdfPath shows that the export wrote data.
        assertTrue(new File(sheet.pdfPath).length() > 0);
    }
}
