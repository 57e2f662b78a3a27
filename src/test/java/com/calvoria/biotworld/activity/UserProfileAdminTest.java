/*
 * Tests UserProfileAdminActivity for a logged-in admin under Robolectric, with a local
 * BackendServer started before and stopped after each test. One test reads the plan labels shown
 * for the company, then edits the email through the inner EditText of an EditableTextField,
 * confirms, and types in the OTP the server recorded. The other switches the pager to the account
 * page, sets a picture as the crop screen would return it, changes the name and the GST number,
 * and saves. Both wait for the activity to finish, then read the server's accounts and companies
 * tables, and the second also asks the server for the uploaded photo through
 * UserProfileTest.photoCode.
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
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.custom.EditableTextField;
import com.calvoria.biotworld.server.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The admin's profile shows the plan, and a changed email is saved once the OTP is entered. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileAdminTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The field's inner EditText. */
    static EditText inputOf(View field) {
        // A depth-first search: the view itself if it is an EditText, otherwise the first EditText
        // found among its children in child order, or null when a leaf view is neither.
        if (field instanceof EditText) return (EditText) field;
        if (field instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) {
                EditText found = inputOf(((ViewGroup) field).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void changesTheEmailWithTheOtpAndShowsTheFreePlan() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        UserProfileAdminActivity profile = Robolectric.buildActivity(UserProfileAdminActivity.class).setup().get();
        // These three checks are what the screen shows for a company on the free plan.
        assertEquals("Free", profile.binding.labelTwo.getText().toString());
        assertEquals(View.GONE, profile.binding.containerLeft.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.labelFive.getVisibility());

        // Company tab: the pencil of the email field, a new address, Save, YES.
        EditableTextField email = profile.findViewById(R.id.edtEmail);
        assertEquals("Email", email.getHint());
        EditText input = inputOf(email);
        // The width stays zero until layout has run, and the touch below is placed from the
        // input's right edge.
        AppHost.runUntil(() -> input.getWidth() > 0, 5000);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP, with equal down and event times, at x = getRight() - 1 and y = 1:
        // the right end of the input, where the pencil named in the comment above sits.
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, input.getRight() - 1, 1, 0));
        input.setText("asha@biotworld.test");
        AppHost.tap((RippleView) profile.findViewById(R.id.rplSave));
        // alertWith finds the alert by its message; its positive button confirms the update and
        // sends the request that triggers the OTP.
        AppHost.alertWith("Are you sure you want to update?", 5000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // lastOtp stays null until the server has issued a code, so this waits for both the code
        // and the dialog holding etOtp before anything is typed.
        assertTrue(AppHost.runUntil(() -> server.lastOtp("admin@biotworld.test") != null && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etOtp) != null, 10000));
        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.etOtp)).setText(server.lastOtp("admin@biotworld.test"));
        // The button with id rplCancel is the one tapped after the code is entered; the activity
        // finishing afterwards is what shows the change went through.
        AppHost.tap((RippleView) otp.findViewById(R.id.rplCancel));
        assertTrue(AppHost.runUntil(profile::isFinishing, 10000));
        assertEquals("asha@biotworld.test", server.table("accounts").get(0).get("email").getAsString());
        // Logging in with the new address and the unchanged password must yield an activity, so
        // the stored email is the one used for login.
        assertNotNull(AppHost.logIn("asha@biotworld.test", "Admin@123"));
    }

    @Test
    public void savesTheAccountTab() throws Exception {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        UserProfileAdminActivity profile = Robolectric.buildActivity(UserProfileAdminActivity.class).setup().get();
        // Page 1 of the pager is the account page; its fragment's view is fetched right after so
        // the fields below can be filled.
        profile.binding.viewPager.setCurrentItem(1);
        View account = profile.pagerAdapter.getItem(1).getView();
        // Edit mode is entered by calling the menu handler directly with a fake menu item.
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // No photo yet: the pick icon shows; the gallery's picture comes back from the crop screen (UserProfileTest runs it).
        assertEquals(View.VISIBLE, profile.binding.iconLeft.getVisibility());
        // Granted before the click, for the gallery path that follows.
        Shadows.shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.binding.iconLeft.performClick();
        AppHost.tap((RippleView) ShadowDialog.getLatestDialog().findViewById(R.id.rplGallery));
        // The photo dialog's Gallery starts a screen for result; its answer is built here as a 40
        // by 40 JPEG in the cache, returned through the image-path extra.
        Intent crop = Shadows.shadowOf(profile).getNextStartedActivityForResult().intent;
        File picture = new File(profile.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", picture.getPath()));
        ((EditText) account.findViewById(R.id.etFirstName)).setText("Asha Devi");
        ((EditText) account.findViewById(R.id.etGst)).setText("29ABCDE1234F1Z5");
        // As in UserProfileTest, Save is tapped only once the city spinner has a selection.
        AppHost.runUntil(() -> ((com.calvoria.biotworld.custom.MySpinnerNew) account.findViewById(R.id.spinnerCity)).isSelected(), 10000);
        AppHost.tap((RippleView) account.findViewById(R.id.rplSave));
        AppHost.alertWith("Are you sure you want to update?", 5000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(profile::isFinishing, 10000));
        assertEquals("Asha Devi", server.table("accounts").get(0).get("str_name").getAsString());
        assertEquals("29ABCDE1234F1Z5", server.table("companies").get(0).get("gst_number").getAsString());
        // photoCode returns -1 on a connection failure, so the poll keeps trying until the server
        // answers the uploaded file's URL with 200.
        assertTrue(AppHost.runUntil(() -> UserProfileTest.photoCode(server.url() + "/uploads/employee/1_20.jpg") == 200, 10000));
    }
}
