package com.calvoria.biotworld.activity;

import static org.junit.Assert.*;

import android.app.Activity;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.custom.MyWeekDayPicker;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SelfEnrolmentTest {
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
    public void enrolsAFingerOnTheDeviceThenTheUserData() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        BleDevice.radioOn();
        BleDevice door = new BleDevice("A4C138001230").answer(0x31, new byte[]{7, 7, 7, 7});
        RegisterFingerActivity register = Robolectric.buildActivity(RegisterFingerActivity.class).setup().get();
        MyInputField employeeId = register.findViewById(R.id.inputEmployeeID);
        assertTrue(AppHost.runUntil(() -> employeeId.getText().equals("1") && register.devices != null, 10000));

        AppHost.tap(register.findViewById(R.id.rplFinger1));
        Activity scan = AppHost.next(register, 5000);
        assertEquals(ScanFingerActivity.class, scan.getClass());
        door.advertise();
        assertTrue(AppHost.runUntil(scan::isFinishing, 10000));
        Shadows.shadowOf(register).receiveResult(scan.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(scan).getResultIntent());
        assertEquals("BwcHBw==", register.employee.getFinger1());

        AppHost.tap(register.findViewById(R.id.rpl));
        AppHost.tap(register.findViewById(R.id.rplGotIt));
        Activity userData = AppHost.next(register, 5000);
        assertEquals(RegistrationUserDataActivity.class, userData.getClass());
        // The stored second weekly off (none) shows as Monday: clear it as the user would.
        ((MyWeekDayPicker) userData.findViewById(R.id.weekOffPicker2)).clear();
        AppHost.tap(userData.findViewById(R.id.rpl));
        Activity guide = AppHost.next(userData, 10000);
        assertEquals(GuideUserActivity.class, guide.getClass());
        JsonObject admin = server.table("employees").get(0);
        assertEquals("BwcHBw==", admin.get("str_finger1").getAsString());
        AppHost.tap(guide.findViewById(R.id.rplDashboard));
        assertEquals(NavigationActivity.class, AppHost.next(guide, 10000).getClass());
    }
}
