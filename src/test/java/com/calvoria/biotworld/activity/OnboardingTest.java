package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.MyDurationPickerNew;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job K1: a new admin is led from the setup guide through the checklist and the policy to the users step. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static final String MOBILE = "9822233344", EMAIL = "owner@ravitools.test";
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
    private void signUp() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.request(r -> ApiClient.sendOtp(login, 28, json("mobileno", MOBILE, "email", EMAIL, "country_code", 91, "isForgotpass", 0), r));
        AppHost.request(r -> ApiClient.verifyOtp(login, 29, json("mobileno", MOBILE, "verifyCode", server.lastOtp(MOBILE)), r));
        AppHost.request(r -> ApiClient.registerCompany(login, 30, json("str_name", "Ravi Iyer", "str_company", "Ravi Tools",
                "password", "Owner@123", "str_address", "9 Hill Road", "str_city", 1, "str_state", 1, "str_country", 101,
                "int_zipcode", "560001", "str_timezone", 1, "mobileno", MOBILE, "email", EMAIL, "country_code", "91", "gst_number", ""), r));
    }

    @Test
    public void newAdminIsGuidedThroughPolicyToTheUsersStep() {
        signUp();
        GuideInitActivity guide = (GuideInitActivity) AppHost.logIn(EMAIL, "Owner@123");
        AppHost.tap(guide.binding.firstButton);
        ChecklistActivity checklist = (ChecklistActivity) AppHost.next(guide, 5000);
        AppHost.tap(checklist.binding.btnFourth);
        GuidePolicyActivity policyGuide = (GuidePolicyActivity) AppHost.next(checklist, 5000);
        AppHost.tap(policyGuide.binding.firstButton);
        PolicyActivity policy = (PolicyActivity) AppHost.next(policyGuide, 5000);

        AppHost.runUntil(() -> false, 1000);
        ((MyDurationPickerNew) policy.findViewById(R.id.timeHalfDay)).setDuration(4 * 60);
        ((MyDurationPickerNew) policy.findViewById(R.id.timeFullDay)).setDuration(8 * 60);
        AppHost.tap((RippleView) policy.findViewById(R.id.rplSave));
        GuideUserActivity users = (GuideUserActivity) AppHost.next(policy, 10000);
        assertEquals(3, server.table("companies").get(1).get("int_current_status2").getAsInt());
        AppHost.tap(users.binding.secondButton);
        assertEquals(NavigationActivity.class, AppHost.next(users, 10000).getClass());

        // Until an employee is added, each login resumes the guide at the users step.
        assertEquals(GuideUserActivity.class, AppHost.logIn(EMAIL, "Owner@123").getClass());
    }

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
