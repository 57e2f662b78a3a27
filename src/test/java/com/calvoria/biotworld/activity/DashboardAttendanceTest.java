/*
 * Seeds one punch for today on the server, logs in as admin and follows the dashboard's arrivals
 * figure into its employee list and then into a PDF export. The punch date is built from
 * LocalDate.now(), so it always falls on the day the dashboard counts, whatever day the test runs.
 * The exported file is read back with iText from the path the list screen keeps in pdfPath, and
 * its first page is searched for the report title, the employee and the company.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;

/** A figure of the admin's dashboard opened as its list of employees, exported as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class DashboardAttendanceTest {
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
    public void arrivalsOfTheDayListedAndExported() throws Exception {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", 1);
        punch.addProperty("id_employee", 21);
        punch.addProperty("id_device", 30);
        // LocalDate's toString is ISO yyyy-MM-dd, so the stored value is like "yyyy-MM-dd
        // 09:05:00" for the current day.
        punch.addProperty("punch_date", LocalDate.now() + " 09:05:00");
        punch.addProperty("int_isdeleted", 0);
        server.insert("punches", punch);
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        RippleView arrivals = home.findViewById(R.id.cellArrival).findViewById(R.id.rpl);
        TextView figure = home.findViewById(R.id.cellArrival).findViewById(R.id.tvDetails);
        // The figure is filled in after login finishes loading the dashboard, so the test waits
        // for it to read "1".
        assertTrue(AppHost.runUntil(() -> figure.getText().toString().equals("1"), 10000));

        AppHost.tap(arrivals);
        DashboardAttendanceActivity list = (DashboardAttendanceActivity) AppHost.next(home, 5000);
        assertNotNull(list);
        assertTrue(AppHost.runUntil(() -> list.binding.recyclerView.getChildCount() == 1, 10000));
        assertEquals("Ravi Kumar", ((TextView) list.binding.recyclerView.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // The time column shows the punch's time to the minute: 09:05:00 appears as 09:05.
        assertEquals("09:05", ((TextView) list.binding.recyclerView.getChildAt(0).findViewById(R.id.tvCol3)).getText().toString());

        Shadows.shadowOf(list).clickMenuItem(R.id.action_pdf);
        // The export first asks for confirmation; the test presses its positive button without a
        // null check.
        AppHost.alertWith("Do you still want to export the PDF?", 5000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppHost.alertWith("PDF File exported successfully.", 10000));
        // Only page 1 is extracted, which is enough for the single row seeded here.
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(list.pdfPath), 1);
        assertTrue(text, text.contains("[Today's Arrival]") && text.contains("Ravi Kumar") && text.contains("Calvoria Demo Works"));
    }
}
