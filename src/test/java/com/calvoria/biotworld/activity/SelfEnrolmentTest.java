/*
 * Follows a newly signed-up owner from the first guide screen through the checklist and the policy
 * guide into the policy form. Saving that form leads into finger registration, which enrols one
 * finger from a simulated BLE device. The user-data screen then meets a server refusal for a
 * duplicate employee id, and once the id is changed it saves and goes on to the dashboard. The
 * sign-up and device setup must happen before login, and the device must start advertising only
 * once the scan screen is open.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.custom.MyDurationPickerNew;
import com.calvoria.biotworld.custom.MyInputField;
import com.calvoria.biotworld.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The h2000dp qualifier gives a tall screen, presumably so the long forms lay out the views the
 * test finds and taps.
 */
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
    public void policySavedInTheGuideStartsTheEnrolmentOfAFingerThenTheUserData() {
        OnboardingTest.signUp(server);
        JsonObject device = server.table("devices").get(0);
        // The seeded first device is reinserted under the signed-up company's id (companies row
        // 1), giving that company a device.
        device.add("company_id", server.table("companies").get(1).get("id"));
        server.insert("devices", device);
        BleDevice.radioOn();
        // The door is set to reply to 0x31 with four bytes, which end up as the stored finger1
        // value below.
        BleDevice door = new BleDevice("A4C138001230").answer(0x31, new byte[]{7, 7, 7, 7});
        GuideInitActivity guide = (GuideInitActivity) AppHost.logIn(OnboardingTest.EMAIL, "Owner@123");
        AppHost.tap(guide.binding.firstButton);
        ChecklistActivity checklist = (ChecklistActivity) AppHost.next(guide, 5000);
        AppHost.tap(checklist.binding.btnFourth);
        GuidePolicyActivity policyGuide = (GuidePolicyActivity) AppHost.next(checklist, 5000);
        AppHost.tap(policyGuide.binding.firstButton);
        PolicyActivity policy = (PolicyActivity) AppHost.next(policyGuide, 5000);
        // Lets the policy form load before its pickers are set.
        AppHost.runUntil(() -> false, 1000);
        ((MyDurationPickerNew) policy.findViewById(R.id.timeHalfDay)).setDuration(4 * 60);
        ((MyDurationPickerNew) policy.findViewById(R.id.timeFullDay)).setDuration(8 * 60);
        assertTrue(AppHost.describe(policy).contains("Let's Start Registration"));
        AppHost.tap((RippleView) policy.findViewById(R.id.rplSave));
        RegisterFingerActivity register = (RegisterFingerActivity) AppHost.next(policy, 10000);
        // Saving the policy moves the company's int_current_status2 to 3.
        assertEquals(3, server.table("companies").get(1).get("int_current_status2").getAsInt());
        MyInputField employeeId = register.findViewById(R.id.inputEmployeeID);
        // Waits for the employee id to be prefilled as 1 and for the device list to load, since
        // the finger scan needs both.
        assertTrue(AppHost.runUntil(() -> employeeId.getText().equals("1") && register.devices != null, 10000));

        AppHost.tap(register.findViewById(R.id.rplFinger1));
        Activity scan = AppHost.next(register, 5000);
        assertEquals(ScanFingerActivity.class, scan.getClass());
        door.advertise();
        assertTrue(AppHost.runUntil(scan::isFinishing, 10000));
        // Hands the scan's own result intent back to the register screen, as the system would when
        // the scan finishes.
        Shadows.shadowOf(register).receiveResult(scan.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(scan).getResultIntent());
        assertEquals("BwcHBw==", register.employee.getFinger1());

        AppHost.tap(register.findViewById(R.id.rpl));
        AppHost.tap(register.findViewById(R.id.rplGotIt));
        Activity userData = AppHost.next(register, 5000);
        assertEquals(RegistrationUserDataActivity.class, userData.getClass());
        // A registration the server refuses says why and leaves the screen usable.
        JsonObject clash = new JsonObject();
        clash.add("company_id", server.table("companies").get(1).get("id"));
        clash.addProperty("int_empid", 1);
        server.insert("employees", clash);
        AppHost.tap(userData.findViewById(R.id.rpl));
        assertNotNull(AppHost.alertWith("Employee ID 1 already exists", 10000));
        // No progress dialog may still be showing after the refusal, or the screen would stay
        // blocked.
        for (Dialog dialog : ShadowDialog.getShownDialogs())
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        ((RegistrationUserDataActivity) userData).employee.setEmpId(2);
        AppHost.tap(userData.findViewById(R.id.rpl));
        Activity users = AppHost.next(userData, 10000);
        assertEquals(GuideUserActivity.class, users.getClass());
        // Index 3 is where the newly registered admin is expected to land in the employees table.
        JsonObject admin = server.table("employees").get(3);
        assertEquals("BwcHBw==", admin.get("str_finger1").getAsString());
        AppHost.tap(users.findViewById(R.id.rplDashboard));
        assertEquals(NavigationActivity.class, AppHost.next(users, 10000).getClass());
    }
}
