/*
 * Opens the Reports screen as admin, requests a report with the second radio option selected, and
 * follows it from the download to the viewer intent. The test accepts the prompt asking whether to
 * download anyway, then the success alert. The success alert's button starts an ACTION_VIEW intent
 * for a PDF served by the app's file provider. The file named in the intent's last path segment is
 * then resolved through AppUtils.getExportFile and checked for a PDF header and an employee's
 * name.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportsTest {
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
    public void downloadsAReportAndOpensItThroughTheFileProvider() throws Exception {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.REPORTS, new ArrayList<>(), "Reports"));
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof ReportsFragment, 5000);
        ReportsFragment reports = (ReportsFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Waits for the employees field to load before any option is chosen.
        assertTrue(AppHost.runUntil(() -> reports.employees != null, 10000));
        reports.binding.radioSecond.setChecked(true);
        AppHost.tap(reports.binding.applyButton);
        AlertDialog noViewer = AppHost.alertWith("Do you still want to download the report?", 3000);
        // alertWith must find this prompt, because a null result would fail at the click.
        noViewer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlertDialog done = AppHost.alertWith("Report has been downloaded successfully.", 10000);
        assertNotNull(done);
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the click so that the view intent has been started
        // before it is read.
        ShadowLooper.idleMainLooper();
        Intent open = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("com.calvoria.biotworld.fileprovider", open.getData().getAuthority());
        byte[] report = Files.readAllBytes(AppUtils.getExportFile(home, open.getData().getLastPathSegment()).toPath());
        // A PDF file begins with "%PDF", so this checks that the bytes form a PDF, and the name
        // check shows that employee data reached it.
        assertTrue(new String(report).startsWith("%PDF"));
        assertTrue(new String(report).contains("Meera Nair"));
    }
}
