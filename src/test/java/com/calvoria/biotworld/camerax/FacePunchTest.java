/*
 * Tests the face punch entry on the admin dashboard under two plans. enrolledAdmin uploads a face
 * for employee 20 and logs in again, so the dashboard is built after the upload. The Elite test
 * opens the camera screen for a punch and supplies its photo and result by hand. It then expects a
 * toast and exactly one punch, for employee 20. On the plan left unset, loPunchFace and
 * loPunchBoth stay hidden.
 */
package com.calvoria.biotworld.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.activity.NavigationActivity;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** A punch by face from the admin's dashboard, an Elite feature. */
@RunWith(RobolectricTestRunner.class)
public class FacePunchTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The admin enrols a face for their own employee record, as the employee screen uploads it, and logs in again. */
    private NavigationActivity enrolledAdmin() {
        Activity first = AppHost.logIn("admin@biotworld.test", "Admin@123");
        Bitmap face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        assertNotNull(AppHost.request(r -> ApiClient.uploadFaceImage(first, 113, "20", "1", face, r)));
        // A second login returns a new home screen built after the upload.
        return (NavigationActivity) AppHost.logIn("admin@biotworld.test", "Admin@123");
    }

    /** Waits for the dashboard's figures. */
    private static void dashboardOf(NavigationActivity home) {
        TextView total = home.findViewById(R.id.tvTotal);
        // Polls up to 10 s until the total reads "3", so the visibility checks run on a dashboard
        // that has loaded its figures.
        assertTrue(AppHost.runUntil(() -> total.getText().toString().equals("3"), 10000));
    }

    @Test
    public void elitePlanPunchesByFace() {
        // The plan is set before login, so the dashboard is built with the Elite plan in place.
        server.setPaidPlan(1, "com.calvoria.biotworld.elite", "2099-12-31 23:59:59");
        NavigationActivity home = enrolledAdmin();
        dashboardOf(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.loPunchFace).getVisibility());

        AppHost.tap(home.findViewById(R.id.rplFace));
        Intent camera = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen is asked to make a punch, not only to take a photo.
        assertTrue(camera.getBooleanExtra("IS_MAKING_PUNCH", false));
        // This machine has no camera: the photo the camera screen would hand back comes from here.
        CameraActivity.capturedPhoto = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // Both statics are set before the result is delivered, because receiveResult runs the home
        // screen's result handling immediately.
        CameraActivity.hasLocation = false;
        // The result carries no intent data, so the photo reaches the handler only through the
        // static field.
        Shadows.shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);

        assertTrue(AppHost.runUntil(() -> "Punch recorded for Asha Rao".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, server.table("punches").size());
        // The punch belongs to employee 20, the same id whose face was uploaded.
        assertEquals(20, server.table("punches").get(0).get("id_employee").getAsInt());
    }

    @Test
    public void freePlanOffersNoFacePunch() {
        // No plan is set here, unlike the Elite test.
        NavigationActivity home = enrolledAdmin();
        dashboardOf(home);
        assertEquals(View.GONE, home.findViewById(R.id.loPunchFace).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.loPunchBoth).getVisibility());
    }
}
