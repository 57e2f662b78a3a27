/*
 * Exercises the punch-only home that an employee reaches on login, against a fresh backend for
 * each test. Each test sets the company's plan on the server and then checks which punch cards the
 * home shows and where a tap leads. A face tap leads to the camera screen, and a BLE tap leads to
 * PunchOnDeviceActivity. With a scan running on the home itself, the punch is a write to a
 * simulated BleDevice. Other tests cover logging out through the menu and the lock-out dialog that
 * an expired company plan brings up. bleCardForTheEmployee must run before the employee logs in.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceActivity;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceTest;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.camerax.CameraActivity;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home of an employee without ESS, its plan-gated punch cards and its way out. */
@RunWith(RobolectricTestRunner.class)
public class PunchOnlyTest {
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
    public void freePlanShowsNoPunchCardAndTheMenuLogsOut() {
        // logIn returns the activity the login lands on, and an employee without ESS lands on
        // PunchOnlyActivity, hence the cast.
        PunchOnlyActivity home = (PunchOnlyActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
        // The condition never holds, so this simply runs the app for 1000 and lets the cards
        // settle before the GONE checks.
        AppHost.runUntil(() -> false, 1000);
        assertEquals(View.GONE, home.binding.primaryCard.getVisibility());
        assertEquals(View.GONE, home.binding.secondaryCard.getVisibility());

        Shadows.shadowOf(home).clickMenuItem(R.id.menu_logout);
        AppHost.alertWith("Are you sure you want to logout", 5000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class, AppHost.next(home, 10000).getClass());
        assertFalse(AppUtils.isLoggedIn());
        // Logging out must also end the session on the server, not only clear the local login
        // state.
        assertEquals(0, server.sessionCount());
    }

    @Test
    public void elitePlanPunchesByFace() {
        // Elite on company 1 is what makes the face card (secondaryCard) visible for the employee.
        server.setPaidPlan(1, "com.calvoria.biotworld.elite", "2099-12-31 23:59:59");
        Activity admin = AppHost.logIn("admin@biotworld.test", "Admin@123");
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // The admin uploads a face for employee 21, and the same blank 64x64 bitmap is later
        // handed back as the captured photo.
        AppHost.request(r -> ApiClient.uploadFaceImage(admin, 113, "21", "1", face, r));
        PunchOnlyActivity home = (PunchOnlyActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
        assertEquals(View.VISIBLE, home.binding.secondaryCard.getVisibility());

        AppHost.tap(home.binding.rplFace);
        // The face tap starts the camera for a result, and its intent is kept so that
        // receiveResult answers that same request.
        Intent camera = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // No camera here: the photo the camera screen hands back comes from the test.
        CameraActivity.capturedPhoto = face;
        // Cleared so that the returned result carries no location.
        CameraActivity.hasLocation = false;
        Shadows.shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(AppHost.runUntil(() -> "Punch recorded for Ravi Kumar".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The stored punch belongs to employee 21, the one whose face was uploaded.
        assertEquals(21, server.table("punches").get(0).get("id_employee").getAsInt());
    }

    /** A paid plan and a BLE card for Ravi Kumar, in the employee's own process, where no NavigationActivity has made the beacon manager (tests share statics). */
    private void bleCardForTheEmployee() throws Exception {
        // Premium is enough for the BLE card (primaryCard) that the next test expects to see.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:59");
        PunchOnDeviceTest.giveBleCard(AppHost.logIn("admin@biotworld.test", "Admin@123"), 21);
        // The reset runs after the admin login, because that login may already have created the
        // instance.
        java.lang.reflect.Field manager = org.altbeacon.beacon.BeaconManager.class.getDeclaredField("sInstance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @Test
    public void bleCardPunchesOnTheDevice() throws Exception {
        bleCardForTheEmployee();
        PunchOnlyActivity home = (PunchOnlyActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
        assertEquals(View.VISIBLE, home.binding.primaryCard.getVisibility());
        // Bluetooth is enabled and scan, connect and location permissions are granted only after
        // the home is up. The test then waits for deviceAccessResponse before tapping, so the
        // punch screen has the device list.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(AppHost.runUntil(() -> home.deviceAccessResponse != null, 10000));
        AppHost.tap(home.binding.rplBle);
        PunchOnDeviceActivity punch = (PunchOnDeviceActivity) AppHost.next(home, 5000);
        // The device advertises under the company door's address, and the punch screen is expected
        // to finish once it has written to it.
        BleDevice door = new BleDevice("A4C138001230").advertise();
        assertTrue(AppHost.runUntil(punch::isFinishing, 10000));
        // The last data written under 0xB0 must equal what toBleIdBytes makes from 10021.
        assertArrayEquals(PunchOnDeviceActivity.toBleIdBytes(10021), door.lastData(0xB0));
    }

    @Test
    public void expiredPlanOfTheCompanyLocksTheUserOut() {
        AppHost.logIn("employee@biotworld.test", "Employee@123");
        // The expiry is set after login but before the home is built, so it is the home's own plan
        // check that finds the 2020 date past.
        server.setPaidPlan(1, "com.calvoria.biotworld.basic", "2020-01-31");
        PunchOnlyActivity home = Robolectric.buildActivity(PunchOnlyActivity.class).setup().get();

        // A one-element array lets the lambda keep the dialog it found for the checks after the
        // wait.
        Dialog[] locked = new Dialog[1];
        assertTrue(AppHost.runUntil(() -> (locked[0] = ShadowDialog.getLatestDialog()) != null && locked[0].isShowing(), 10000));
        assertEquals("Your organisation's subscription has expired, please contact your admin",
                ((TextView) locked[0].findViewById(R.id.tvText)).getText().toString());
        AppHost.tap((RippleView) locked[0].findViewById(R.id.rplLogout));
        LoginActivity login = (LoginActivity) AppHost.next(home, 10000);
        assertFalse(AppUtils.isLoggedIn());

        // Logging in again: the password is right, but the login info is refused with the same message.
        login.binding.emailInput.setText("employee@biotworld.test");
        login.binding.passwordInput.setText("Employee@123");
        // onComplete is called with the login ripple directly, as a tap on it would.
        login.onComplete(login.binding.rplLogin);
        assertNotNull(AppHost.alertWith("subscription has expired", 10000));
        assertFalse(AppUtils.isLoggedIn());
    }

    @Test
    public void homeScanPunchesOnlyOnTheCompanysDevice() throws Exception {
        bleCardForTheEmployee();
        // The radio is on before login, so the home's own scan can see both devices.
        BleDevice.radioOn();
        PunchOnlyActivity home = (PunchOnlyActivity) AppHost.logIn("employee@biotworld.test", "Employee@123");
        assertTrue(AppHost.runUntil(() -> home.deviceAccessResponse != null, 10000));
        BleDevice other = new BleDevice("B8D61A00BEEF"); // another company's device, nearer
        // The other device is louder (-30 against -35). The home must still write only to the
        // door, so the choice can't go by signal strength.
        other.rssi = -30;
        other.advertise();
        BleDevice door = new BleDevice("A4C138001230");
        door.rssi = -35;
        door.advertise();

        // Waits for a write to either device, so that the null check on the other one means
        // something.
        assertTrue(AppHost.runUntil(() -> door.lastData(0xB0) != null || other.lastData(0xB0) != null, 10000));
        assertNull(other.lastData(0xB0));
        assertArrayEquals(PunchOnDeviceActivity.toBleIdBytes(10021), door.lastData(0xB0));
    }
}
