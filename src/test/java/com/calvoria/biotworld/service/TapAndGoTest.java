/*
 * Covers tap-and-go punching after a reboot. A premium admin given BLE card 20 logs in through
 * LoginActivity and sets the tap-and-go sensitivity to High. BleManager's static state is then
 * cleared. A BOOT_COMPLETED broadcast to MyReceiver must lead, through WorkManager, to a start of
 * BeaconDiscoverer, which is run by hand. A BleDevice advertising at -45 dBm must then receive
 * command 0xB0 carrying the bytes of BLE id 10020. Bluetooth is enabled and the scan, connect and
 * fine-location permissions are granted before each test.
 */
package com.calvoria.biotworld.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.LoginActivity;
import com.calvoria.biotworld.activity.ProfileSettingsActivity;
import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceActivity;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceTest;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.receiver.MyReceiver;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;

import androidx.startup.InitializationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** "Tap and go": after a reboot the background scan punches on a device the phone is held to. */
@RunWith(RobolectricTestRunner.class)
public class TapAndGoTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        // This is the phone's side that BleDevice relies on, the same adapter and permission setup
        // that BleDevice.radioOn performs.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void backgroundScanPunchesOnANearbyDevice() throws Exception {
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:59");
        // Card 20 is given in the admin's session, and the login below must then report BLE id
        // 10020.
        PunchOnDeviceTest.giveBleCard(AppHost.logIn("admin@biotworld.test", "Admin@123"), 20);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText("admin@biotworld.test");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Admin@123");
        // The login handler is called with the ripple view directly, and the wait below requires
        // both a logged-in state and that BLE id.
        login.onComplete((RippleView) login.findViewById(R.id.rplLogin));
        assertTrue(AppHost.runUntil(() -> AppUtils.isLoggedIn() && AppUtils.getLoginInfo().getBleID() == 10020, 10000));
        // the tap-and-go distance saved through the settings dialog: High, a device nearer than -50 dBm
        ProfileSettingsActivity settings = Robolectric.buildActivity(ProfileSettingsActivity.class).setup().get();
        View tapAndGo = settings.findViewById(R.id.loTapAndGo);
        // The tap-and-go row must become visible within 10 seconds before it is clicked.
        assertTrue(AppHost.runUntil(() -> tapAndGo.getVisibility() == View.VISIBLE, 10000));
        tapAndGo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rdoHigh)).setChecked(true);
        AppHost.tap((RippleView) dialog.findViewById(R.id.rplSave));
        // The summary reading High shows that the dialog's choice reached the settings screen.
        assertEquals("High", ((TextView) settings.findViewById(R.id.tvSensitivity)).getText().toString());
        // after a reboot no screen has set up BLE: the boot broadcast reaches MyReceiver, whose
        // MyWorker WorkManager runs
        BleManager.context = null;
        BleManager.activity = null;
        BleManager.busy = false;
        Application app = RuntimeEnvironment.getApplication();
        // the app's start runs its manifest providers, androidx.startup's initializing WorkManager;
        // Robolectric creates none by itself
        Robolectric.setupContentProvider(InitializationProvider.class);
        // only the worker's start counts, not those the screens queued before the reboot
        Shadows.shadowOf(app).clearStartedServices();
        AppHost.deliver(new Intent(Intent.ACTION_BOOT_COMPLETED).setComponent(new ComponentName(app, MyReceiver.class)));
        // A one-element array lets the lambda store the intent, because a lambda can only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        // getNextStartedService removes each intent it returns, so this loop waits for the first
        // start recorded after the clear.
        assertTrue(AppHost.runUntil(() -> (started[0] = Shadows.shadowOf(app).getNextStartedService()) != null, 10000));
        assertEquals(BeaconDiscoverer.class.getName(), started[0].getComponent().getClassName());
        // As with the reminder service, the start is only recorded, so BeaconDiscoverer is created
        // and started from that intent.
        Robolectric.buildService(BeaconDiscoverer.class, started[0]).create().startCommand(0, 1);
        assertTrue(BeaconDiscoverer.running);

        BleDevice door = new BleDevice("A4C138001230");
        // At -45 dBm the device is nearer than the -50 dBm High threshold. rssi must be set before
        // advertise, which copies it into the scan result.
        door.rssi = -45;
        door.advertise();
        // lastData stays null until a packet of command 0xB0 has been decoded, so the wait ends
        // with the first such packet.
        assertTrue(AppHost.runUntil(() -> door.lastData(0xB0) != null, 10000));
        // The packet's data must equal the bytes that toBleIdBytes makes from 10020.
        assertArrayEquals(PunchOnDeviceActivity.toBleIdBytes(10020), door.lastData(0xB0));
    }
}
