/*
 * Drives the device pages through the real navigation activity under Robolectric, against a
 * backend server that is started before each test and stopped after it. The static open helper
 * logs in and waits for the home toolbar's icon to become a layered drawable. It then passes a
 * drawer entry to the activity and polls the content frame until a fragment of the requested class
 * appears; the other test files reuse it. One test deletes the single listed device, first with a
 * wrong password and then with the right one, and checks the server table after each attempt. The
 * other checks that every device page opened offline shows the offline alert and leaves no
 * progress dialog showing.
 */
package com.calvoria.biotworld.device.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    /**
     * Per-test backend; the tests read its tables directly to confirm what the app sent, not just
     * what the screens show.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        // Runs before every test, so each test starts from the server's own starting data; the
        // one-device and empty-table assertions depend on that.
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // Stopping after each test keeps one test's inserts and deletions from reaching the next.
        server.stop();
    }

    /**
     * Logs in as the admin and, once the home screen has its firmware check (86) back (the drawer
     * icon carries its badge), opens a drawer entry as the drawer does; returns the fragment shown.
     */
    public static <T extends Fragment> T open(MenuItem2 item, Class<T> type) {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // The assert fails the test if the icon never changes within the wait's limit.
        assertTrue(AppHost.runUntil(() -> toolbar.getNavigationIcon() instanceof LayerDrawable, 10000));
        // The entry is wrapped in a new MenuItem2 with an empty list as its second argument before
        // being handed to the activity.
        home.onDetailsLoaded(new MenuItem2(item, new ArrayList<>()));
        // A one-slot array lets the lambda below keep the fragment it found, since a lambda cannot
        // assign to a local variable.
        Fragment[] shown = new Fragment[1];
        // Each poll reads the content frame again and stores the result; the wait ends only when
        // that fragment is of the requested type, so a fragment left over from before does not end
        // it.
        assertTrue(AppHost.runUntil(() -> type.isInstance(shown[0] = home.getSupportFragmentManager().findFragmentById(R.id.content_frame)), 10000));
        return type.cast(shown[0]);
    }

    @Test
    public void deviceIsListedAndDeletedWithItsPassword() {
        DeviceListFragment list = open(MenuItems.MY_DEVICES, DeviceListFragment.class);
        // Both the fragment's list and the RecyclerView must hold exactly one item before a row is
        // touched, so the click below lands on a bound row.
        assertTrue(AppHost.runUntil(() -> list.getDevices().size() == 1 && list.binding.rv.getChildCount() == 1, 10000));
        RecyclerView rows = list.binding.rv;
        rows.getChildAt(0).findViewById(R.id.loRow).performClick();

        // Delete in the row's dialog first raises a confirmation alert, and only its positive
        // button leads on to the password dialog.
        AppHost.tap((RippleView) ShadowDialog.getLatestDialog().findViewById(R.id.rplDelete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The password dialog is found by polling for its password field, since the latest dialog
        // changes as each new one opens.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.etPassword) != null, 5000));
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.etPassword)).setText("wrong");
        AppHost.tap((RippleView) password.findViewById(R.id.rplDelete));
        // A wrong password must produce the invalid-password alert and leave the server's device
        // row in place.
        assertNotNull(AppHost.alertWith("Invalid device password", 10000));
        assertEquals(1, server.table("devices").size());

        ((EditText) password.findViewById(R.id.etPassword)).setText("123456");
        // The same dialog is reused for the second attempt; with the right password the device
        // leaves both the list and the server table.
        AppHost.tap((RippleView) password.findViewById(R.id.rplDelete));
        assertTrue(AppHost.runUntil(() -> list.getDevices().isEmpty(), 10000));
        assertTrue(server.table("devices").isEmpty());
    }

    @Test
    public void devicePagesOpenedOfflineSaySoAndLeaveNoProgressUp() {
        // The logs page is opened first only to reach the home activity, whose connectivity
        // service is then shadowed so the network can be switched for each page.
        NavigationActivity home = (NavigationActivity) open(MenuItems.DEVICE_LOGS, DeviceLogFragment.class).requireActivity();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = Shadows.shadowOf(connectivity);
        // The active network is kept so it can be restored before each page is opened.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // pages and types are parallel arrays: index i pairs a drawer entry with the fragment
        // class it must show.
        MenuItem2[] pages = {MenuItems.MY_DEVICES, MenuItems.SCHEDULES, MenuItems.MEDIA, MenuItems.DEVICE_SETUP, MenuItems.OPERATIONS};
        Class<?>[] types = {DeviceListFragment.class, DeviceScheduleFragment.class, DeviceMediaFragment.class, DeviceSetupListFragment.class, DeviceOperationsFragment.class};
        for (int i = 0; i < pages.length; i++) {
            Class<?> type = types[i];
            // The connection drops while the page, opened from the drawer, is being shown.
            network.setActiveNetworkInfo(online);
            home.onDetailsLoaded(new MenuItem2(pages[i], new ArrayList<>()));
            // Cleared after the entry is handed over and before the wait, so the page is shown
            // while no active network is reported.
            network.setActiveNetworkInfo(null);
            // The class name is the failure message, so a failure names the page; the page must be
            // the current fragment and resumed.
            assertTrue(type.getSimpleName(), AppHost.runUntil(() -> {
                Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
                return type.isInstance(shown) && shown.isResumed();
            }, 10000));
            assertNotNull(AppHost.alertWith("internet connection seems to be offline", 5000));
            // Every dialog shown so far is checked, not only the latest, so a progress dialog left
            // showing by any page fails with that page's name.
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                assertFalse(type.getSimpleName(), dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }
}
