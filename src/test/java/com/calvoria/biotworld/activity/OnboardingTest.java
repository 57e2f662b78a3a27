/*
 * Follows a newly registered admin from first login to the policy step. signUp registers a company
 * through the OTP and registration requests in order. A simulated BLE device is switched on and
 * advertised, and login lands on the setup guide. The guide, the checklist and the add-device
 * screen lead, once the device is submitted, to the policy guide. The server then records status 2
 * for the new company.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.activity.ble.AddDeviceListTest;
import com.calvoria.biotworld.bledevice.BleDevice;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new admin is led from the setup guide through the checklist and the device added to the policy step. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Contact details of the new company's owner, shared by signUp and the login in the test.
     */
    static final String MOBILE = "9822233344", EMAIL = "owner@ravitools.test";
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A company signed up with the requests of the signup screens (CompanySignupTest drives the screens). */
    static void signUp(BackendServer server) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.request(r -> ApiClient.sendOtp(login, 28, json("mobileno", MOBILE, "email", EMAIL, "country_code", 91, "isForgotpass", 0), r));
        // The OTP sent by the previous request is read back from the server, so the requests must
        // run in this order.
        AppHost.request(r -> ApiClient.verifyOtp(login, 29, json("mobileno", MOBILE, "verifyCode", server.lastOtp(MOBILE)), r));
        AppHost.request(r -> ApiClient.registerCompany(login, 30, json("str_name", "Ravi Iyer", "str_company", "Ravi Tools",
                "password", "Owner@123", "str_address", "9 Hill Road", "str_city", 1, "str_state", 1, "str_country", 101,
                "int_zipcode", "560001", "str_timezone", 1, "mobileno", MOBILE, "email", EMAIL, "country_code", "91", "gst_number", ""), r));
    }

    @Test
    public void newAdminAddsTheDeviceAndIsLedToThePolicy() {
        signUp(server);
        BleDevice.radioOn();
        new BleDevice("A4C138004560").advertise();
        GuideInitActivity guide = (GuideInitActivity) AppHost.logIn(EMAIL, "Owner@123");
        assertEquals("Let's Add Device", guide.binding.textThree.getText().toString());
        AppHost.tap(guide.binding.firstButton);
        ChecklistActivity checklist = (ChecklistActivity) AppHost.next(guide, 5000);
        AppHost.tap(checklist.binding.btnFirst);
        Activity add = AppHost.next(checklist, 5000);
        AddDeviceListTest.submitNew(add, 1);

        assertEquals(GuidePolicyActivity.class, AppHost.next(add, 15000).getClass());
        // The new company is read as the second row of companies.
        assertEquals(2, server.table("companies").get(1).get("int_current_status2").getAsInt());
    }

    /**
     * Builds a JSONObject from alternating keys and values, so keys must be strings and the count
     * even. An odd count makes the last key's value lookup throw ArrayIndexOutOfBoundsException.
     * JSONException is rethrown unchecked so request lambdas can call this.
     */
    private static JSONObject json(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }
}
