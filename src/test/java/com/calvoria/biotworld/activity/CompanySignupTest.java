/*
 * Walks a new company through signup: mobile number, emailed or texted code, company form, zone
 * picker and plans, ending with the free plan. A fixed Indian default time zone is set before the
 * test and the JVM's previous default is restored after it, because the form derives its country
 * and zone from the device. Each screen is reached from the one before it with AppHost.next, and
 * the zone picker's choice is handed back to the form through receiveResult. The checks read the
 * second row of the server's companies table, the one the signup created, together with the app's
 * stored admin and subscription flags.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

/** A company signs up (mobile, OTP, company form), lands on the plans unpaid and takes the free plan. */
@RunWith(RobolectricTestRunner.class)
public class CompanySignupTest {
    private BackendServer server;
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startServer() {
        server = AppHost.startServer();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // a phone in India
    }

    @After
    public void stopServer() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void companySignsUpAndStartsOnTheFreePlan() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onComplete(login.binding.rplSignUp);
        MobileActivity mobile = (MobileActivity) AppHost.next(login, 5000);
        // 91 is India's calling code, matching the ten-digit number typed next.
        mobile.binding.countryPicker.setCountryForPhoneCode(91);
        mobile.binding.etMobileNumber.setText("9811122233");
        mobile.binding.etEmail.setText("owner@shahtextiles.test");
        AppHost.tap(mobile.binding.submitButton);
        OtpActivity otp = (OtpActivity) AppHost.next(mobile, 10000);
        // The code typed is the one the server last issued for that mobile number.
        otp.binding.input.setText(server.lastOtp("9811122233"));
        otp.onComplete(otp.binding.submitButton);

        SignupCompanyFormActivity form = (SignupCompanyFormActivity) AppHost.next(otp, 10000);
        assertNotNull(form);
        // The phone's zone picks India and its zone; the pincode picks the state, the user the city.
        assertTrue(AppHost.runUntil(() -> form.binding.countrySpinner.isSelected() && form.binding.timezoneField.length() > 0, 10000));
        form.binding.nameField.setText("Neha Shah");
        form.binding.companyField.setText("Shah Textiles");
        form.binding.passwordField.setText("Owner@123");
        form.binding.confirmPasswordField.setText("Owner@123");
        form.binding.addressField.setText("4 Ring Road");
        form.binding.zipcodeField.setText("560001");
        // The first state shows before the pincode answers; its answer clears the city, so wait for it.
        assertTrue(AppHost.runUntil(() -> form.pincodeDistrict.equals("Bangalore") && form.binding.stateSpinner.isSelected() && form.cities.size() > 0, 10000));
        // Picks the first city offered for the pincode's state. This is done only after the wait
        // above, because the pincode's answer resets the city list.
        form.binding.citySpinner.setSelection(0);
        form.binding.timezoneField.performClick();
        TimeZonePickerNewActivity zones = (TimeZonePickerNewActivity) AppHost.next(form, 5000);
        assertTrue(AppHost.runUntil(() -> AppHost.clickText(zones.binding.rv, "UTC (GMT +00:00)"), 10000));
        // The picker's result is passed to the form by hand, replacing the zone the form derived
        // from the device with UTC.
        Shadows.shadowOf(form).receiveResult(zones.getIntent(), Shadows.shadowOf(zones).getResultCode(), Shadows.shadowOf(zones).getResultIntent());
        AppHost.tap(form.binding.saveRipple);

        SubscriptionPlansActivity plans = (SubscriptionPlansActivity) AppHost.next(form, 10000);
        assertNotNull(plans);
        // Index 1 is the newly created company; index 0 is the seeded one.
        JsonObject company = server.table("companies").get(1);
        assertEquals("Shah Textiles", company.get("str_company").getAsString());
        assertEquals("1", company.get("str_city").getAsString());
        assertEquals("UTC", company.get("timezone").getAsString());
        // A new signup starts unpaid on the server and in the app's flags, before any plan is
        // chosen.
        assertFalse(company.get("paid").getAsBoolean());
        assertTrue(AppUtils.isAdminUser());
        assertFalse(AppUtils.isPaidSubscriber());

        // The free plan: no GST number to give, no promo code, an order that costs nothing.
        plans.findViewById(R.id.viewCol101).performClick();
        AppHost.tap((RippleView) plans.findViewById(R.id.rplContinue));
        // A one-element array lets the lambda keep the dialog it found, since a lambda can capture
        // only effectively final locals.
        Dialog[] gst = new Dialog[1];
        // Waits for the latest dialog to be showing and to contain rplYes, so an earlier dialog is
        // not mistaken for the GST question.
        assertTrue(AppHost.runUntil(() -> (gst[0] = ShadowDialog.getLatestDialog()) != null && gst[0].isShowing()
                && gst[0].findViewById(R.id.rplYes) != null, 10000));
        AppHost.tap((RippleView) gst[0].findViewById(R.id.rplYes));
        assertEquals(GuideInitActivity.class, AppHost.next(plans, 10000).getClass());
        // Taking the free plan leads to the guide screen without marking the company paid.
        assertFalse(server.table("companies").get(1).get("paid").getAsBoolean());
    }
}
