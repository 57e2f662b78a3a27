/*
 * Covers the admin's path from the sanction menu to approving one leave. Two pending leaves are
 * inserted for employees 21 and 22, and the admin opens SanctionFragment through onDetailsLoaded
 * and taps the single type row. The test builds SanctionGrantRejectActivity from the intent that
 * row started, checks one application, adds a remark, and confirms both alerts. At the end the
 * first application's server row must be granted and the second must still be pending.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.fragments.AttendanceSheetTest;
import com.calvoria.biotworld.fragments.SanctionFragment;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;

/** The admin approves one of two pending leaves (SanctionFragment > SanctionGrantRejectActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: room for the list under the header
public class SanctionTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Scans the applications table row by row for a matching id, and returns null when none
     * matches.
     */
    private JsonObject application(int id) {
        for (JsonObject row : server.table("applications")) if (row.get("id").getAsInt() == id) return row;
        return null;
    }

    @Test
    public void approveOnePendingLeave() {
        // Both leaves fall on the same day, the first of the current month.
        LocalDate day = LocalDate.now().withDayOfMonth(1);
        // insert returns the stored row, and its id is kept for the final checks on that exact
        // application.
        int first = server.insert("applications", AttendanceSheetTest.leave(21, day, "A")).get("id").getAsInt();
        int second = server.insert("applications", AttendanceSheetTest.leave(22, day, "A")).get("id").getAsInt();
        NavigationActivity nav = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");

        // Calls the navigation callback as a SANCTIONS menu pick would, which puts
        // SanctionFragment into content_frame.
        nav.onDetailsLoaded(new MenuItem2(MenuItems.SANCTIONS, new ArrayList<>(), "Sanction"));
        assertTrue(AppHost.runUntil(() -> nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof SanctionFragment, 5000));
        RecyclerView types = nav.findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 1
                && types.findViewHolderForAdapterPosition(0) != null, 10000)); // only leave has pending ones
        // The type row's count shows both pending leaves.
        assertEquals("2", ((TextView) types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCount)).getText().toString());
        types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_raw).performClick();
        // The activity is built by hand from the started intent and stopped at create(), so the
        // label can be read before start and resume load the list.
        ActivityController<SanctionGrantRejectActivity> screen = Robolectric.buildActivity(SanctionGrantRejectActivity.class,
                Shadows.shadowOf(nav).getNextStartedActivity()).create();
        // the pending count the type's row passed, shown before the list loads
        assertEquals("2", screen.get().binding.labelFifth.getText().toString());
        SanctionGrantRejectActivity sanction = screen.start().resume().visible().get();

        RecyclerView apps = sanction.binding.recyclerList;
        assertTrue(AppHost.runUntil(() -> sanction.pendingApps.size() == 2 && apps.findViewHolderForAdapterPosition(1) != null, 10000));
        // The test doesn't fix the list order, so it finds the row that holds the first
        // application.
        int row = sanction.pendingApps.get(0).getId() == first ? 0 : 1;
        // The row may be off screen, so it is scrolled in and given time to bind before its
        // checkbox is clicked.
        apps.scrollToPosition(row);
        assertTrue(AppHost.runUntil(() -> apps.findViewHolderForAdapterPosition(row) != null, 3000));
        ((CheckBox) apps.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.chkBox)).performClick();
        AppHost.tap(sanction.binding.buttonFirst); // approve
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.etRemark)).setText("Enjoy");
        AppHost.tap((RippleView) remark.findViewById(R.id.rplSubmit));
        // The first alert confirms the approval, and the second reports it granted.
        AppHost.alertWith("approve selected application?", 3000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.alertWith("granted", 10000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The list reloads after approval, leaving only the second application pending.
        assertTrue(AppHost.runUntil(() -> sanction.pendingApps.size() == 1, 10000));
        JsonObject granted = application(first);
        assertEquals("G", granted.get("str_app_status").getAsString());
        assertEquals("Enjoy", granted.get("str_remarks").getAsString());
        // approved_at is expected to carry the approving admin's name rather than a time.
        assertEquals("Asha Rao", granted.get("approved_at").getAsString());
        assertEquals("A", application(second).get("str_app_status").getAsString());
    }
}
