/*
 * Drives the account screens end to end against the in-process backend replacement. A fresh server
 * is started before each test and stopped after it, so every test begins from the server's seeded
 * accounts. Screens are built directly or reached through AppHost.next, filled through their view
 * bindings and advanced by calling a ripple's onComplete or tapping it. Outcomes are checked both
 * in the app's stored login state through AppUtils and in the server's tables, session count and
 * last issued codes. When a screen returns a result to the one before it, the test passes that
 * result back by hand through the shadow's receiveResult.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** OTP login, forgot/reset, forced password set, change password, verify new admin, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The two seeded logins. The tests rely on the admin signing in with Admin@123 and the
     * employee with Employee@123 from the server's starting data.
     */
    private static final String ADMIN = "admin@biotworld.test", EMPLOYEE = "employee@biotworld.test";
    private BackendServer server;

    /**
     * Each test gets its own server, so passwords, sessions and codes changed by one test do not
     * carry into the next.
     */
    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Builds a new login screen, fills both fields and calls the login ripple's completion handler
     * directly instead of tapping it. The request is left in flight, and the caller waits for its
     * outcome with AppHost.next.
     */
    private LoginActivity submitLogin(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.onComplete(login.binding.rplLogin);
        return login;
    }

    /**
     * Scans the server's accounts rows for an exact email match, giving null when no row matches.
     */
    private JsonObject account(String email) {
        for (JsonObject row : server.table("accounts")) if (row.get("email").getAsString().equals(email)) return row;
        return null;
    }

    /**
     * Fails the test when alertWith gave no dialog within its wait; otherwise presses the dialog's
     * positive button.
     */
    private static void confirm(AlertDialog dialog) {
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void otpLoginVerifiesTheCodeAndReachesHome() {
        // Only this test's server asks the admin for a code on login.
        server.setOtpRequired(ADMIN, true);
        // By mobile number: the code is kept under the login as typed, which the OTP screen sends back.
        LoginActivity login = submitLogin("9000000001", "Admin@123");
        // With the code required, login is expected to open the OTP screen instead of home, and
        // the user must not count as logged in yet.
        OtpLoginActivity otp = (OtpLoginActivity) AppHost.next(login, 10000);
        assertNotNull(otp);
        assertFalse(AppUtils.isLoggedIn());

        // Chooses a code that always differs from the one issued. If the server sent 000000, the
        // test types 111111; otherwise it types 000000. Either way the wrong-code alert must
        // appear.
        otp.binding.pinInput.setText("000000".equals(server.lastOtp("9000000001")) ? "111111" : "000000");
        otp.onComplete(otp.binding.rplVerify);
        assertNotNull(AppHost.alertWith("Invalid verification code", 10000));
        assertFalse(otp.isFinishing());

        otp.binding.pinInput.setText(server.lastOtp("9000000001"));
        otp.onComplete(otp.binding.rplVerify);
        assertTrue(AppHost.runUntil(otp::isFinishing, 10000));
        // The OTP screen's result is handed back to the login screen by hand, and only then does
        // login go on to the admin's home.
        ShadowActivity shadowOtp = Shadows.shadowOf(otp);
        Shadows.shadowOf(login).receiveResult(otp.getIntent(), shadowOtp.getResultCode(), shadowOtp.getResultIntent());
        Activity home = AppHost.next(login, 15000);
        assertEquals(NavigationActivity.class, home.getClass());
        assertTrue(AppUtils.isLoggedIn());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onComplete(login.binding.rplForgot);
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppHost.next(login, 5000);
        forgot.binding.phoneInput.setText("9000000002");
        AppHost.tap(forgot.binding.submitButton);
        ResetPasswordActivity reset = (ResetPasswordActivity) AppHost.next(forgot, 10000);
        assertNotNull(reset);

        reset.binding.etOtp.setText(server.lastOtp("9000000002"));
        reset.binding.etPassword.setText("Fresh@456");
        reset.binding.etConfirmPassword.setText("Fresh@456");
        AppHost.tap(reset.binding.rippleSubmit);
        // The reset ends with an alert whose OK returns to login. The new password must then work,
        // and the employee lands on the punch-only home rather than the admin's navigation screen.
        confirm(AppHost.alertWith("Your password has been reset", 10000));
        assertEquals(LoginActivity.class, AppHost.next(reset, 5000).getClass());
        assertEquals(PunchOnlyActivity.class, AppHost.logIn(EMPLOYEE, "Fresh@456").getClass());
    }

    @Test
    public void invitedUserMustSetAPasswordFirst() {
        Activity admin = AppHost.logIn(ADMIN, "Admin@123");
        // The admin re-sends the invitation as the employee list does: a new temporary password.
        AppHost.request(r -> ApiClient.resendInvitation(admin, 95, json("id", 21), r));
        // The resend gives the account a new temporary password on the server, and reading the
        // accounts row is how the test learns it.
        String temporary = account(EMPLOYEE).get("password").getAsString();

        Activity home = AppHost.logIn(EMPLOYEE, temporary);
        // Logging in with the temporary password reaches home first, which is then expected to
        // open the set-password screen.
        SetPasswordActivity set = (SetPasswordActivity) AppHost.next(home, 10000);
        assertNotNull(set);
        set.binding.newPassword.setText("Mine@789");
        set.binding.etConfirmPassword.setText("Mine@789");
        AppHost.tap(set.binding.rplSubmit);
        assertTrue(AppHost.runUntil(set::isFinishing, 10000));
        // Both the stored password and the cleared flag (0) are checked on the server, so closing
        // the screen without saving would not pass.
        assertEquals("Mine@789", account(EMPLOYEE).get("password").getAsString());
        assertEquals(0, account(EMPLOYEE).get("change_password_required").getAsInt());
    }

    @Test
    public void passwordIsChangedFromTheSettings() {
        PunchOnlyActivity home = (PunchOnlyActivity) AppHost.logIn(EMPLOYEE, "Employee@123");
        Shadows.shadowOf(home).clickMenuItem(R.id.menu_setting);
        ProfileSettingsActivity settings = (ProfileSettingsActivity) AppHost.next(home, 5000);
        // The settings rows fill in after the screen opens, so the click on the row is retried
        // until the row exists.
        assertTrue(AppHost.runUntil(() -> AppHost.clickText(settings.binding.rvSettings, "Change Password"), 5000));
        ChangePasswordActivity change = (ChangePasswordActivity) AppHost.next(settings, 5000);

        // secondInput holds the old password here; the refusal below depends on it being wrong.
        change.binding.secondInput.setText("Wrong@123");
        change.binding.thirdInput.setText("Newer@123");
        change.binding.firstInput.setText("Newer@123");
        AppHost.tap(change.binding.rippleButton);
        assertNotNull(AppHost.alertWith("Old password is incorrect", 10000));
        // A refused change must leave the stored password as it was.
        assertEquals("Employee@123", account(EMPLOYEE).get("password").getAsString());

        // Only the old password is corrected; the new password typed earlier stays in its fields.
        change.binding.secondInput.setText("Employee@123");
        AppHost.tap(change.binding.rippleButton);
        assertTrue(AppHost.runUntil(change::isFinishing, 10000));
        assertEquals("Newer@123", account(EMPLOYEE).get("password").getAsString());
    }

    @Test
    public void newAdminEntersTheCodeOfTheOldOne() {
        Activity admin = AppHost.logIn(ADMIN, "Admin@123");
        // The admin hands the role over as the employee list does; the new admin gets a code.
        AppHost.request(r -> ApiClient.changeAdmin(admin, 111, json("emp_id", 21), r));

        NavigationActivity home = (NavigationActivity) AppHost.logIn(EMPLOYEE, "Employee@123");
        // The new admin reaches home and is then expected to be taken to the verification screen.
        VerifyAdminActivity verify = (VerifyAdminActivity) AppHost.next(home, 10000);
        assertNotNull(verify);
        assertTrue(verify.binding.labelOne.getText().toString().contains("Asha Rao has transferred the Admin role to you"));
        // The code to type is the one the server last issued for the employee's email.
        verify.binding.input.setText(server.lastOtp(EMPLOYEE));
        AppHost.tap(verify.binding.actionButton);
        assertEquals(NavigationActivity.class, AppHost.next(verify, 10000).getClass());
        // After verification, the stored login drops the new-admin flag to 0, the user counts as
        // admin, and the seeded company on the server records the new admin's name.
        assertEquals(0, AppUtils.getLoginInfo().getIsNewAdmin());
        assertTrue(AppUtils.isAdminUser());
        assertEquals("Ravi Kumar", server.table("companies").get(0).get("admin_name").getAsString());
    }

    @Test
    public void logoutFromTheDrawerEndsTheSession() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn(ADMIN, "Admin@123");
        // Logging in opens exactly one server session, and logout must bring the count back to 0.
        assertEquals(1, server.sessionCount());
        // Logout is the drawer's last row: scrolled to until it shows (the menu may be rebuilt meanwhile).
        assertTrue(AppHost.runUntil(() -> {
            // Scrolls to the last row on every try, because the list may have been rebuilt since
            // the previous try.
            home.binding.navigationRecyclerView.scrollToPosition(home.menuItems.size() - 1);
            return AppHost.clickText(home.binding.navigationRecyclerView, "Logout");
        }, 5000));
        confirm(AppHost.alertWith("Are you sure you want to logout", 5000));
        assertEquals(LoginActivity.class, AppHost.next(home, 10000).getClass());
        assertFalse(AppUtils.isLoggedIn());
        assertEquals(0, server.sessionCount());
    }

    /**
     * JSONObject.put declares a checked JSONException. Wrapping it lets the request lambdas build
     * their one-key bodies in a single expression.
     */
    private static JSONObject json(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
