/*
 * Drives the company attendance-policy editors against the test backend and reads back what they
 * saved in the policy object of the companies table. The first test opens the policy screen from
 * the navigation menu, switches it into edit mode through the toolbar action and saves a new late
 * grace time after confirming. The second opens the onboarding policy screen directly; its save
 * goes straight on to the next screen. The third starts the legacy details screen with the stored
 * policy passed as a JSON string extra. Each test gets a fresh server from the setup and teardown
 * methods and logs in before any screen loads.
 */
package com.calvoria.biotworld.fragments;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.activity.PolicyActivity;
import com.calvoria.biotworld.activity.PolicyDetailsActivity;
import com.calvoria.biotworld.custom.menu.MenuItem2;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PolicyTest {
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
    public void editsTheAttendancePolicy() {
        NavigationActivity home = (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
        home.onDetailsLoaded(new MenuItem2(MenuItems.POLICIES, new ArrayList<>(), "Policies"));
        AppHost.runUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PolicyFragment2, 5000);
        PolicyFragment2 policy = (PolicyFragment2) home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // policyExists turns true once the stored policy has loaded into the form, and the field
        // checks below depend on that load.
        assertTrue(AppHost.runUntil(() -> policy.policyExists, 10000));
        assertEquals("15", policy.binding.edtLateGrace.getText());
        // Outside edit mode the form is read-only, so the late-policy checkbox starts disabled.
        assertFalse(policy.binding.cbLatePolicy.isEnabled());

        home.onOptionsItemSelected(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit_policy));
        assertTrue(policy.binding.cbLatePolicy.isEnabled());
        // Monthly leave is saved from its drop-down; no free-text field that the save ignores shows.
        assertEquals(View.GONE, policy.binding.edtMonthlyLeave.getVisibility());
        policy.binding.edtLateGrace.setText("10");
        AppHost.tap(policy.binding.rippleSave);
        // Saving asks for confirmation first, and the positive button sends the policy.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the click so the save is under way before polling
        // starts.
        ShadowLooper.idleMainLooper();
        // editMode drops back to false once the save completes, which is the point at which the
        // server can be read.
        assertTrue(AppHost.runUntil(() -> !policy.editMode, 10000));
        JsonObject saved = server.table("companies").get(0).getAsJsonObject("policy");
        assertEquals(10, saved.get("int_late_grace_time").getAsInt());
    }

    @Test
    public void onboardingSavesWithoutAskingThenGoesOnByTheCompanyStatus() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        PolicyActivity screen = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        PolicyFragment2 policy = (PolicyFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(AppHost.runUntil(() -> policy.policyExists, 10000));
        // The label on the save button shows that the fragment is in its onboarding form.
        assertEquals("Let's Start Registration", policy.binding.txtSave.getText().toString());
        policy.binding.cbTourPolicy.setChecked(false);
        // No confirmation dialog is tapped here, because the onboarding save proceeds on the tap
        // alone.
        AppHost.tap(policy.binding.rippleSave);
        // Status 0 (set up): the home screen.
        assertEquals(NavigationActivity.class, AppHost.next(screen, 10000).getClass());
        assertFalse(server.table("companies").get(0).getAsJsonObject("policy").get("bit_tour_policy").getAsBoolean());
    }

    @Test
    public void legacyEditorSavesThePolicyItWasGiven() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        JsonObject given = server.table("companies").get(0).getAsJsonObject("policy");
        // Rewrites each of the seven policy flags from a boolean to 1 or 0, which is the form in
        // which the legacy screen is given its policy here.
        for (String flag : new String[]{"bit_late_policy", "bit_early_policy", "bit_leave_policy", "bit_permission", "bit_leave_carryforward", "bit_od_policy", "bit_tour_policy"})
            given.addProperty(flag, given.get(flag).getAsBoolean() ? 1 : 0);
        // The legacy screen receives the policy as a JSON string under the POLICY_OBJECT extra.
        Intent intent = new Intent().putExtra("POLICY_OBJECT", given.toString());
        PolicyDetailsActivity screen = Robolectric.buildActivity(PolicyDetailsActivity.class, intent).setup().get();
        PolicyFragment legacy = (PolicyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals(15, legacy.binding.lateGraceTime.getTimeValue());
        assertEquals(View.GONE, legacy.binding.monthlyLeaveInput.getVisibility());
        legacy.binding.switchLatePolicy.setChecked(false);
        AppHost.tap(legacy.binding.rippleSave);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The legacy screen closes after saving, so isFinishing marks when the server can be read.
        assertTrue(AppHost.runUntil(screen::isFinishing, 10000));
        JsonObject saved = server.table("companies").get(0).getAsJsonObject("policy");
        assertFalse(saved.get("bit_late_policy").getAsBoolean());
        // Turning the late policy off is expected to store its grace time as 0, while the
        // untouched early grace time keeps 15.
        assertEquals(0, saved.get("int_late_grace_time").getAsInt());
        assertEquals(15, saved.get("int_early_grace_time").getAsInt());
    }
}
