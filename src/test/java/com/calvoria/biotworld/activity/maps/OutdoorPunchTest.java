/*
 * Checks the sanction screen for one employee's outdoor day. Four geo punches for yesterday are
 * written straight into the server table, the admin logs in, and OutdoorPunchActivity is opened
 * with the extras the sanction flow passes. The screen must group the four punches into two rows,
 * a day span and a meeting span. Approving must finish the screen, with every stored punch's
 * int_action changed from 0 to 1.
 */
package com.calvoria.biotworld.activity.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.time.LocalDate;

/** An employee's outdoor punches of a day, approved from the sanction screen (OutdoorPunchActivity > GeoPunchListener). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, room for the lists
public class OutdoorPunchTest {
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
     * Inserts one row for employee 21 of company 1, bypassing the app. The timestamp is the day
     * and time joined by a space. int_action starts at 0, the value the final check expects to see
     * turned to 1.
     */
    private void geoPunch(String day, String time, String flag, String place) {
        JsonObject punch = new JsonObject();
        punch.addProperty("company_id", 1);
        punch.addProperty("id_employee", 21);
        punch.addProperty("dt_punch_date", day + " " + time);
        punch.addProperty("str_geo_flag", flag);
        punch.addProperty("str_geo_location", place);
        punch.addProperty("str_geo_remark", "");
        punch.addProperty("int_action", 0);
        server.insert("geo_punches", punch);
    }

    @Test
    public void dayAndMeetingSpansShownAndApproved() {
        // The same date string is passed to the screen as emp_date, so the screen asks for exactly
        // the day these rows were written for.
        String day = LocalDate.now().minusDays(1).toString();
        geoPunch(day, "09:30:00", "SD", "Office");
        geoPunch(day, "11:00:00", "SM", "Client, MG Road");
        geoPunch(day, "12:15:00", "EM", "Client, MG Road");
        geoPunch(day, "18:00:00", "ED", "Office");
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        Bundle extras = new Bundle(); // as SanctionGrantRejectActivity.openEmployeePunch passes them
        extras.putString("emp_id", "21");
        extras.putString("emp_name", "Ravi Kumar");
        extras.putString("emp_date", day);
        extras.putBoolean("FROM_SANCTION", true);
        extras.putBoolean("FROM_EMPLOYEE", false);
        OutdoorPunchActivity screen = Robolectric.buildActivity(OutdoorPunchActivity.class, new Intent().putExtras(extras)).setup().get();

        RecyclerView spans = screen.findViewById(R.id.rv);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // wait also covers the second row being on screen before text() reads it.
        assertTrue(AppHost.runUntil(() -> spans != null && spans.getAdapter() != null && spans.getAdapter().getItemCount() == 2
                && spans.findViewHolderForAdapterPosition(1) != null, 10000));
        assertEquals("Day", text(spans, 0, R.id.tvDescription));
        assertEquals("Meeting", text(spans, 1, R.id.tvDescription));
        // The meeting row starts at the time of the SM punch.
        assertEquals("11:00:00", text(spans, 1, R.id.tvTimeStart));

        AppHost.tap((RippleView) screen.findViewById(R.id.rplApprove));
        assertTrue(AppHost.runUntil(screen::isFinishing, 10000));
        // Each stored punch, including the two that bound the meeting, must now carry int_action
        // 1.
        for (JsonObject punch : server.table("geo_punches")) assertEquals(1, punch.get("int_action").getAsInt());
    }

    /**
     * Throws if the row at that adapter position has no view holder, so callers wait for layout
     * first.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
