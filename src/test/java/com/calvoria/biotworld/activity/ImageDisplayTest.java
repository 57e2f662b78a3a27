/*
 * Opens the image viewer with a PNG encoded in memory and a title passed as extras. The test
 * checks that the toolbar shows the title and that the zoom view holds a bitmap of the encoded
 * width. It then checks that two quick taps raise the real zoom above 3.9.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calvoria.biotworld.AppHost;

import java.io.ByteArrayOutputStream;

/** The image viewer shows the passed picture under its title and zooms in on a double tap. */
@RunWith(RobolectricTestRunner.class)
public class ImageDisplayTest {
    @Test
    public void showsThePictureAndZoomsOnDoubleTap() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 120 by 80 bitmap is enough, because the only image check compares the decoded
        // width with 120.
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDisplayActivity.class)
                .putExtra("image", png.toByteArray()).putExtra("title", "Door photo");
        ImageDisplayActivity viewer = Robolectric.buildActivity(ImageDisplayActivity.class, intent).setup().get();
        assertEquals("Door photo", viewer.binding.toolbarInclude.titleText.getText().toString());
        assertEquals(120, ((BitmapDrawable) viewer.binding.zoomImage.getDrawable()).getBitmap().getWidth());

        // Waits for layout first, since the tap coordinates need a view that already has a size.
        AppHost.runUntil(() -> viewer.binding.zoomImage.getWidth() > 0, 5000);
        long t = SystemClock.uptimeMillis();
        // Sends two down and up pairs at point 50,50 that share one down time. The second press
        // starts 60 ms after the first, and each release follows its press by 20 ms, close enough
        // to count as a double tap.
        for (int i = 0; i < 2; i++) {
            viewer.binding.zoomImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i, MotionEvent.ACTION_DOWN, 50, 50, 0));
            viewer.binding.zoomImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 60 * i + 20, MotionEvent.ACTION_UP, 50, 50, 0));
        }
        assertTrue(AppHost.runUntil(() -> viewer.binding.zoomImage.getEngine().getRealZoom() > 3.9f, 5000));
    }
}
