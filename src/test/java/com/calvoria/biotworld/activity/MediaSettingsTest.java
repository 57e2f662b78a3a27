/*
 * Tests the media settings of the seeded device, opened from the media page of the device list. A
 * local backend is started and stopped around each test. One test picks a slide image through the
 * gallery and crop path, enters a timeout of 90 and saves. It expects the screen to finish, the
 * device setup on the server to hold 90, and the uploaded slide to be served. The other test
 * enters a non-numeric timeout and expects the range error while the screen stays open.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.device.ui.DeviceListTest;
import com.calvoria.biotworld.device.ui.DeviceMediaFragment;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.MenuItems;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaSettingsTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The seed device's media settings, opened from the device list once its slides show. */
    private static MediaSettingsActivity openMedia() {
        DeviceMediaFragment list = DeviceListTest.open(MenuItems.MEDIA, DeviceMediaFragment.class);
        RecyclerView devices = list.requireView().findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> devices.getChildCount() == 1, 10000));
        devices.getChildAt(0).findViewById(R.id.loRow).performClick();
        MediaSettingsActivity media = (MediaSettingsActivity) AppHost.next(list.requireActivity(), 5000);
        RecyclerView slides = media.findViewById(R.id.rv);
        assertTrue(AppHost.runUntil(() -> slides.getChildCount() == 1, 15000));
        return media;
    }

    @Test
    public void slideChosenIsUploadedAndSettingsSaved() throws Exception {
        // Grants storage permission up front so the gallery pick does not stop at a permission
        // prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaSettingsActivity media = openMedia();
        RecyclerView slides = media.findViewById(R.id.rv);

        slides.getChildAt(0).findViewById(R.id.loPhotoAdd).performClick();
        AppHost.tap((RippleView) ShadowDialog.getLatestDialog().findViewById(R.id.rplGallery));
        // Choosing the gallery starts the crop screen for a result, which the test answers
        // directly instead of running that screen.
        Intent crop = Shadows.shadowOf(media).getNextStartedActivityForResult().intent;
        assertEquals(ImageCropActivity.class.getName(), crop.getComponent().getClassName());
        // Writes a real JPEG to the cache dir, so the path returned as the crop result points at a
        // file that can be decoded.
        File cropped = new File(media.getCacheDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Shadows.shadowOf(media).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("image-path", cropped.getPath()));
        // Accepting the cropped picture grows the slide list from one row to two.
        AppHost.runUntil(() -> slides.getChildCount() == 2, 5000);
        media.binding.filterField.setText("90");
        AppHost.tap(media.binding.retryButton);

        assertTrue(AppHost.runUntil(media::isFinishing, 15000));
        assertEquals(90, server.table("devices").get(0).getAsJsonObject("setup").get("tint_ssaver_tout").getAsInt());
        // Fetches the slide's URL from the server to show that the upload was stored under that
        // file name.
        HttpURLConnection slide = (HttpURLConnection) new URL(server.url() + "/uploads/device/1_SS130.jpg").openConnection();
        assertEquals(200, slide.getResponseCode());
    }

    @Test
    public void nonNumericTimeoutShowsTheFieldError() {
        MediaSettingsActivity media = openMedia();

        media.binding.filterField.setText("9o");
        AppHost.tap(media.binding.retryButton);
        ArrayList<View> error = new ArrayList<>();
        // Exactly one view must carry the range message, and the screen must not finish.
        media.binding.filterField.findViewsWithText(error, "Must be within 5 to 255 seconds", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, error.size());
        assertFalse(media.isFinishing());
    }
}
