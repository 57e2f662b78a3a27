/*
 * Checks where the app goes from launch and from login against a fresh backend for each test. The
 * splash screen routes a logged-out user to Login, or closes when launched on top of an existing
 * task. Login sends the admin to NavigationActivity and an employee without ESS to
 * PunchOnlyActivity. A wrong password or a maintenance reply shows an alert and stays on Login,
 * and an expired session sends the user back to Login. The logIn helper returns the login screen
 * itself, so each test decides what to wait for next.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Types the credentials and calls onComplete with the login ripple, then returns the login
     * screen so callers can wait for what it opens.
     */
    private Activity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.onComplete((RippleView) login.findViewById(R.id.rplLogin));
        return login;
    }

    /** The alert showing the given text, once one does. */
    private static AlertDialog alertWith(String text) {
        AlertDialog[] dialog = new AlertDialog[1];
        AppHost.runUntil(() -> (dialog[0] = ShadowAlertDialog.getLatestAlertDialog()) != null && dialog[0].isShowing()
                && messageOf(dialog[0]).contains(text), 10000);
        // The text is checked again after the wait, since runUntil can stop at its limit with
        // another alert or none showing; the result is then null.
        return dialog[0] != null && messageOf(dialog[0]).contains(text) ? dialog[0] : null;
    }

    private static String messageOf(AlertDialog dialog) {
        // Reads the alert's text from the platform's standard message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loggedOutStartRoutesSplashToLogin() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity next = AppHost.next(splash, 10000);
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void secondLaunchOnTopOfTheTaskClosesWithoutOpeningAnother() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class, launch);
        // The activity is marked as not the task root before setup, so its creation sees a launch
        // on top of an existing task.
        Shadows.shadowOf(second.get()).setIsTaskRoot(false);
        Activity splash = second.setup().get();
        assertTrue(splash.isFinishing());
        // A null from next means no activity was started within 4000.
        assertEquals(null, AppHost.next(splash, 4000));
    }

    @Test
    public void adminLoginReachesNavigation() {
        Activity next = AppHost.next(logIn("admin@biotworld.test", "Admin@123"), 15000);
        assertNotNull(next);
        assertEquals(NavigationActivity.class, next.getClass());
        assertTrue(AppUtils.isLoggedIn());
        assertTrue(AppUtils.isAdminUser());
    }

    @Test
    public void employeeWithoutEssLoginReachesPunchOnly() {
        Activity next = AppHost.next(logIn("employee@biotworld.test", "Employee@123"), 15000);
        assertNotNull(next);
        assertEquals(PunchOnlyActivity.class, next.getClass());
        assertFalse(AppUtils.isAdminUser());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStaysOnLogin() {
        Activity login = logIn("admin@biotworld.test", "wrong");
        assertNotNull(alertWith("Invalid email or password"));
        assertFalse(AppUtils.isLoggedIn());
        // The login screen must not open anything within 1000 after the refusal.
        assertEquals(null, AppHost.next(login, 1000));
    }

    @Test
    public void expiredSessionClearsSessionAndReturnsToLogin() {
        Activity home = AppHost.next(logIn("admin@biotworld.test", "Admin@123"), 15000);
        assertEquals(NavigationActivity.class, home.getClass());
        server.expireSessions();
        // A new NavigationActivity makes its requests with the expired session.
        ActivityController<NavigationActivity> again = Robolectric.buildActivity(NavigationActivity.class).setup();

        // A GET answered 401 goes straight to Login; a POST first says so in a dialog.
        assertTrue(AppHost.runUntil(() -> !AppUtils.isLoggedIn(), 10000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog is clicked only if it shows, since either route must end on Login.
        if (dialog != null && dialog.isShowing() && messageOf(dialog).contains("Session has been expired")) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Activity next = AppHost.next(again.get(), 5000);
        assertNotNull(next);
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void maintenanceReplyShowsTheMaintenanceDialog() {
        // The maintenance reply carries this message, which must reach the alert as it is.
        server.setMaintenance("Back at noon");
        logIn("admin@biotworld.test", "Admin@123");
        assertNotNull(alertWith("Back at noon"));
        assertFalse(AppUtils.isLoggedIn());
    }
}
