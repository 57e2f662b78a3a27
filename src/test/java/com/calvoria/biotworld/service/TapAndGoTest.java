package com.calvoria.biotworld.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.widget.EditText;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.LoginActivity;
import com.calvoria.biotworld.activity.ble.BleManager;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceActivity;
import com.calvoria.biotworld.activity.ble.PunchOnDeviceTest;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.MyWorker;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.UUID;

/** C6: "tap and go": after a reboot the background scan punches on a device the phone is held to. */
@RunWith(RobolectricTestRunner.class)
public class TapAndGoTest {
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

    @Test
    public void backgroundScanPunchesOnANearbyDevice() throws Exception {
        server.setPaidPlan(1, "com.calvoria.biotworld.premium", "2099-12-31 23:59:59");
        PunchOnDeviceTest.giveBleCard(AppHost.logIn("admin@biotworld.test", "Admin@123"), 20);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText("admin@biotworld.test");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Admin@123");
        login.onComplete((RippleView) login.findViewById(R.id.rplLogin));
        assertTrue(AppHost.runUntil(() -> AppUtils.isLoggedIn() && AppUtils.getLoginInfo().getBleID() == 10020, 10000));
        // the tap-and-go distance the settings dialog saves: a device nearer than -60 dBm
        AppConfig.putInt("TAP_AND_GO_SENSITIVITY", -60);
        // after a reboot no screen has set up BLE: WorkManager runs the worker MyReceiver enqueued
        BleManager.context = null;
        BleManager.activity = null;
        Application app = RuntimeEnvironment.getApplication();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
        assertEquals(ListenableWorker.Result.success(), new MyWorker(app, parameters).doWork());
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(BeaconDiscoverer.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(BeaconDiscoverer.class, started).create().startCommand(0, 1);
        assertTrue(BeaconDiscoverer.running);

        BleDevice door = new BleDevice("A4C138001230").advertise();
        assertTrue(AppHost.runUntil(() -> door.lastData(0xB0) != null, 10000));
        assertArrayEquals(PunchOnDeviceActivity.toBleIdBytes(10020), door.lastData(0xB0));
    }
}
