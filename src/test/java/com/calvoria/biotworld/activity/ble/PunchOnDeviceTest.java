/*
 * Punches attendance on the door's BLE device from the dashboard. A paid plan is set on the
 * server, the employee's BLE card is switched on, and after a fresh login the dashboard shows the
 * BLE punch button. Tapping it opens PunchOnDeviceActivity, which finds the advertising door,
 * writes the employee's BLE id to it, and finishes with RESULT_OK and a toast. setUp enables the
 * Bluetooth adapter and grants the scan, connect and location permissions before any screen needs
 * them.
 */
package com.calvoria.biotworld.activity.ble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.view.View;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.model.Employee;
import com.calvoria.biotworld.model.response.GetEmployeeByIdResponse;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A punch on the door's BLE device from the dashboard, on a paid plan. */
@RunWith(RobolectricTestRunner.class)
public class PunchOnDeviceTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Switches on the BLE card of an employee as the employee screen saves it. */
    public static void giveBleCard(Activity context, int employeeId) throws Exception {
        JSONObject which = new JSONObject().put("id", employeeId);
        // The employee is fetched through the app's own ApiClient, so the saved record keeps every
        // other field as the server holds it and only the BLE flag changes.
        Employee employee = AppUtils.getGson().fromJson(AppHost.request(r -> ApiClient.getEmployeeById(context, 7, which, r)),
                GetEmployeeByIdResponse.class).getEmployee();
        employee.setIsBle(1);
        assertNotNull(AppHost.request(r -> ApiClient.saveEmployee(context, 3, employee, r)));
    }

    @Test
    public void dashboardPunchReachesTheDevice() throws Exception {
        // The plan is set before either login.
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:59");
        // This login only supplies a context for the API calls that switch on the card for
        // employee 20.
        giveBleCard(AppHost.logIn("admin@biotworld.test", "Admin@123"), 20);
        // Logging in again reloads the login info, which then carries the BLE id checked below.
        Activity home = AppHost.logIn("admin@biotworld.test", "Admin@123");
        assertEquals(10020, AppUtils.getLoginInfo().getBleID());
        View ble = home.findViewById(R.id.loPunchBle);
        assertTrue(AppHost.runUntil(() -> ble.getVisibility() == View.VISIBLE, 10000));
        // The condition never holds, so this only lets the dashboard settle for a second before
        // the tap.
        AppHost.runUntil(() -> false, 1000);

        AppHost.tap(home.findViewById(R.id.rplBle));
        PunchOnDeviceActivity punch = (PunchOnDeviceActivity) AppHost.next(home, 5000);
        assertNotNull(punch);
        // The door starts advertising only after the punch screen is open, so the screen has to
        // keep scanning until the door appears.
        BleDevice door = new BleDevice("A4C138001230").advertise();

        assertTrue(AppHost.runUntil(punch::isFinishing, 10000));
        // The data the door last received under 0xB0 must equal toBleIdBytes of the same id.
        assertArrayEquals(PunchOnDeviceActivity.toBleIdBytes(10020), door.lastData(0xB0));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(punch).getResultCode());
        // MESSAGE 1 marks the punch as sent.
        assertEquals(1, Shadows.shadowOf(punch).getResultIntent().getIntExtra("MESSAGE", 0));
        assertTrue(AppHost.runUntil(() -> "Punch Request Sent".equals(ShadowToast.getTextOfLatestToast()), 2000));
    }
}
