/*
 * Tests UserProfileActivity for a logged-in employee under Robolectric, against a local
 * BackendServer set up before each test with the main choreographer paused. The test checks the
 * loaded profile fields and waits for the country and date format lists, then enters edit mode and
 * runs the photo path across two activities: the pick icon and the dialog's Gallery start
 * ImageCropActivity, whose gallery request gets a JPEG written to the cache, and whose Done result
 * is handed back to the profile. Saving then uploads the photo, found by polling its URL on the
 * server through photoCode, which UserProfileAdminTest also uses.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Menu;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** An employee's own profile, and a photo picked from the gallery and cropped. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private BackendServer server;

    @Before
    public void startServer() {
        // The profile hides EditTexts inside shown TextInputLayouts, which then ask for a new layout
        // on every frame: frames must follow the clock, as on a device, not run back to back.
        ShadowChoreographer.setPaused(true);
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheEmployeesProfileAndACroppedPhoto() throws Exception {
        AppHost.logIn("employee@biotworld.test", "Employee@123");
        // setup() takes the activity through create, start and resume, so the fields below are
        // already filled when it returns.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        assertEquals("Ravi", profile.binding.etFirstName.getText().toString());
        assertEquals("employee@biotworld.test", profile.binding.etEmail.getText().toString());
        assertEquals("+91 9000000002", profile.binding.etMobileNumber.getText().toString());
        assertEquals(View.GONE, profile.binding.timezoneInput.getVisibility());
        // countries and dateFormats fill in from the server after startup, so both sizes are
        // polled until they reach 1 and 3.
        assertTrue(AppHost.runUntil(() -> profile.countries.size() == 1 && profile.dateFormats.size() == 3, 10000));

        // Edit, then the pick icon (no photo yet) and Gallery in the photo dialog: ImageCropActivity asks the gallery, which answers a picture.
        Menu menu = profile.binding.toolbar.toolbar.getMenu();
        // The edit item may not be present or visible right after setup, so the menu is polled
        // before the item is passed to the handler.
        assertTrue(AppHost.runUntil(() -> menu.findItem(R.id.action_edit) != null && menu.findItem(R.id.action_edit).isVisible(), 5000));
        profile.onOptionsItemSelected(menu.findItem(R.id.action_edit));
        Shadows.shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        assertEquals(View.VISIBLE, profile.binding.pickIcon.getVisibility());
        profile.binding.pickIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppHost.tap((RippleView) dialog.findViewById(R.id.rplGallery));
        // getNextStartedActivity returns activities started for result too; the same intent is
        // needed later to hand the crop's result back.
        Intent cropStart = Shadows.shadowOf(profile).getNextStartedActivity();
        assertEquals(ImageCropActivity.class.getName(), cropStart.getComponent().getClassName());
        // Built with the profile's own intent, so the crop screen gets whatever extras the profile
        // sent.
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, cropStart).setup().get();
        Intent gallery = Shadows.shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 400 by 300 JPEG stands in the cache and is returned to the crop screen as a file
            // Uri in the result's data.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(crop).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Done is pressed only after the photo view has been laid out with a width.
        AppHost.runUntil(() -> crop.findViewById(R.id.iv_photo).getWidth() > 0, 5000);
        crop.findViewById(R.id.btnDone).performClick();
        assertTrue(crop.isFinishing());
        // The message prints the result's extras, so a wrong result code shows what the crop
        // screen returned with it.
        assertEquals(String.valueOf(Shadows.shadowOf(crop).getResultIntent() == null ? null : Shadows.shadowOf(crop).getResultIntent().getExtras()), Activity.RESULT_OK, Shadows.shadowOf(crop).getResultCode());
        Intent cropped = Shadows.shadowOf(crop).getResultIntent();
        assertTrue(new File(cropped.getStringExtra("image-path")).length() > 0);

        // Handing the crop's result back against cropStart delivers it to the profile as the
        // answer to that request.
        Shadows.shadowOf(profile).receiveResult(cropStart, Activity.RESULT_OK, cropped);
        assertNotNull(profile.photoBitmap);
        assertTrue(profile.binding.photoImage.getDrawable() instanceof BitmapDrawable);
        // With a photo in place the pick icon hides, the reverse of the check made before picking.
        assertEquals(View.GONE, profile.binding.pickIcon.getVisibility());

        // Saving the profile (once its city has loaded) uploads the photo.
        assertTrue(AppHost.runUntil(() -> profile.binding.spinnerCity.isSelected(), 10000));
        AppHost.tap(profile.binding.saveButton);
        // The upload is asynchronous, so the file's URL is polled until the server answers 200.
        assertTrue(AppHost.runUntil(() -> photoCode(server.url() + "/uploads/employee/1_21.jpg") == 200, 10000));
    }

    /**
     * Returns the HTTP status of a plain request to the URL, such as 200 or 404, or -1 when the
     * connection throws an IOException.
     */
    static int photoCode(String url) {
        try {
            return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
        } catch (java.io.IOException e) {
            return -1;
        }
    }
}
