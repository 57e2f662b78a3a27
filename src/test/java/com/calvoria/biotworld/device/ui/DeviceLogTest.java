/*
 * Checks the device log page against the test server: a punch inserted for today appears as one
 * row with the employee's name, and the PDF menu action, once the no-viewer prompt is accepted,
 * writes one file that starts with the PDF signature. A second export whose base URL is pointed at
 * a path that does not exist must end in the generic error alert instead of the success alert. The
 * fragment is reached through DeviceListTest.open, and the server is started before and stopped
 * after each test.
 */
package com.calvoria.biotworld.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class DeviceLogTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logsOfTodayAreListedAndTheirReportDownloaded() throws Exception {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", 1);
        punch.addProperty("id_device", 30);
        punch.addProperty("id_employee", 21);
        // The punch date is built from today's date so it matches the page's listing of today's
        // logs; a fixed date would fall outside it.
        punch.addProperty("punch_date", LocalDate.now() + " 09:31:00");
        server.insert("punches", punch);
        DeviceLogFragment logs = DeviceListTest.open(MenuItems.DEVICE_LOGS, DeviceLogFragment.class);
        RecyclerView rows = logs.requireView().findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 1, 10000));
        assertEquals("Ravi Kumar", ((TextView) rows.getChildAt(0).findViewById(R.id.tvEmpName)).getText().toString());

        // Clicks the toolbar's PDF item through the activity shadow, as a tap on the options menu
        // would.
        Shadows.shadowOf(logs.requireActivity()).clickMenuItem(R.id.action_pdf);
        AlertDialog noViewer = AppHost.alertWith("Do you still want to export the PDF?", 5000);
        noViewer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppHost.alertWith("Report has been downloaded successfully", 15000));
        // Only the parent folder of getExportFile's result is used, so the name passed plays no
        // part; that folder must hold exactly one file.
        File[] reports = AppUtils.getExportFile(logs.requireContext(), "x").getParentFile().listFiles();
        assertEquals(1, reports.length);
        File report = reports[0];
        assertTrue(new String(Files.readAllBytes(report.toPath())).startsWith("%PDF"));

        // A report whose file cannot be fetched is not announced as downloaded.
        logs.exportPdf();
        // Changed after the export has started, so at least its later requests go to a path under
        // /gone and the export must end in the error alert.
        ApiClient.baseUrl = server.url() + "/gone";
        assertNotNull(AppHost.alertWith("Something went wrong, please try again later", 15000));
    }
}
