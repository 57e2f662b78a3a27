/*
 * Opens the device schedule list through DeviceListTest.open, taps its single device, and works in
 * the ScheduleListActivity that follows. Saving the first row with no times must show the
 * start-time error. After pickTime sets 09:00 and 18:00 and one weekday is toggled, saving must
 * store one schedule on the server's first device. A second row added from the menu, given the
 * same weekday and saved without times, must show the same error.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.device.ui.DeviceListTest;
import com.calvoria.biotworld.device.ui.DeviceScheduleFragment;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScheduleListTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the row's time field and picks the time in the picker dialog, as the user does. */
    private static void pickTime(View row, int field, int hour) {
        // The click must open the picker as the latest dialog, because the next line takes
        // whatever dialog was shown last. Minutes are always set to 0.
        row.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(R.id.tp_mes);
        time.setHour(hour);
        time.setMinute(0);
        picker.findViewById(R.id.loOK).performClick();
    }

    @Test
    public void newScheduleIsCheckedThenSavedForTheDevice() {
        DeviceScheduleFragment list = DeviceListTest.open(MenuItems.SCHEDULES, DeviceScheduleFragment.class);
        RecyclerView devices = list.requireView().findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> devices.getChildCount() == 1, 10000));
        devices.getChildAt(0).findViewById(R.id.loRow).performClick();
        ScheduleListActivity schedules = (ScheduleListActivity) AppHost.next(list.requireActivity(), 5000);
        RecyclerView rows = schedules.findViewById(R.id.rv);
        // The wait's result is unchecked, and the next click fails anyway if no row has appeared.
        AppHost.runUntil(() -> rows.getChildCount() == 1, 5000);

        rows.getChildAt(0).findViewById(R.id.loSave).performClick();
        assertEquals("Start time can't be empty", ((TextView) rows.getChildAt(0).findViewById(R.id.lblError)).getText().toString());
        pickTime(rows.getChildAt(0), R.id.tvTimeFrom, 9);
        pickTime(rows.getChildAt(0), R.id.tvTimeTo, 18);
        ((ViewGroup) rows.getChildAt(0).findViewById(R.id.weekdays)).getChildAt(1).performClick();
        rows.getChildAt(0).findViewById(R.id.loSave).performClick();

        assertTrue(AppHost.runUntil(() -> server.table("devices").get(0).getAsJsonArray("schedules").size() == 1, 10000));
        JsonObject saved = server.table("devices").get(0).getAsJsonArray("schedules").get(0).getAsJsonObject();
        assertEquals("09:00:00", saved.get("start_time").getAsString());
        assertEquals("18:00:00", saved.get("end_time").getAsString());
        // week is compared as JSON text, so it must stay a one-number array.
        assertEquals("[2]", saved.get("week").toString());

        // A second schedule on the same day, saved before its times are picked, is asked for them.
        assertTrue(AppHost.runUntil(() -> rows.getChildCount() == 1 && rows.getChildAt(0).findViewById(R.id.loEditMode).getVisibility() == View.GONE, 10000));
        Shadows.shadowOf(schedules).clickMenuItem(R.id.action_add);
        assertTrue(AppHost.runUntil(() -> rows.findViewHolderForAdapterPosition(1) != null, 5000));
        // The view is taken from the holder at adapter position 1, since getChildAt indexes only
        // laid-out children.
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        ((ViewGroup) second.findViewById(R.id.weekdays)).getChildAt(1).performClick();
        second.findViewById(R.id.loSave).performClick();
        assertEquals("Start time can't be empty", ((TextView) second.findViewById(R.id.lblError)).getText().toString());
    }
}
