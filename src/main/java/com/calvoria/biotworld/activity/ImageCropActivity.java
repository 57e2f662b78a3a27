/*
 * Lets the user take or pick a photo and crop it, returning the crop as a JPEG file in the cache.
 * onCreate launches the camera or the content picker through launchers registered at construction;
 * their results go to showPhoto, which decodes a downsampled bitmap into sourceBitmap, and
 * resetPhoto puts it on screen with no rotation. The seek bar turns the photo view, and
 * cropAndReturn renders that view as shown and cuts out the crop window. Each way out ends in
 * cropAndReturn, cancel or fail, each of which sets a result and finishes.
 */
package com.calvoria.biotworld.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.togoto.imagezoomcrop.cropoverlay.CropOverlayView;
import io.togoto.imagezoomcrop.photoview.PhotoView;
import io.togoto.imagezoomcrop.photoview.RotationSeekBar;

/**
 * Picks a photo and crops it. "ACTION" is "action-camera" (take a picture) or "action-gallery"
 * (choose one); the user then moves, zooms and turns it under the crop window, and Done returns
 * RESULT_OK with the cropped JPEG's file path in "image-path". "RATIO" ("w:h", e.g. "3:4") narrows
 * the crop to that shape. A photo that cannot be had returns RESULT_FIRST_USER with "error_msg";
 * cancelling returns RESULT_CANCELED.
 */
public class ImageCropActivity extends AppCompatActivity {

    static final String ACTION_CAMERA = "action-camera";
    static final String ACTION_GALLERY = "action-gallery";
    /** Longest side the picked photo is decoded at. */
    static final int MAX_SIDE = 1600;

    PhotoView photoView;
    CropOverlayView cropOverlay;
    RotationSeekBar rotationBar;
    /**
     * Null until showPhoto decodes a photo; resetPhoto and cropAndReturn test it before use.
     */
    Bitmap sourceBitmap;
    /**
     * The camera writes into this cache file; its path survives recreation through the saved
     * state, and it is deleted on success or cancel.
     */
    File cameraFile;
    /**
     * Width over height from RATIO, or 0 when no shape is forced.
     */
    float ratio;

    /**
     * Registered as field initializers so both launchers exist before the activity starts, which
     * the Activity Result API requires; a null or false result from the camera counts as
     * cancelled.
     */
    final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.TakePicture(), saved -> {
                if (saved != null && saved)
                    showPhoto(Uri.fromFile(cameraFile));
                else
                    cancel();
            });

    final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null)
                    showPhoto(uri);
                else
                    cancel();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_image_crop);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("Crop Photo");

        photoView = findViewById(R.id.iv_photo);
        cropOverlay = findViewById(R.id.crop_overlay);
        rotationBar = findViewById(R.id.bar_rotation);

        // The bar's middle is upright; each end turns the photo 180 degrees.
        rotationBar.setMax(360);
        rotationBar.setProgress(180);
        rotationBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0..360 maps to -180..180 degrees; for example 270 turns the photo 90
                // degrees clockwise.
                photoView.setRotation(progress - 180);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Reset and undo both run the same reset, and both done buttons (btn_done and btnDone) run
        // the same crop.
        View.OnClickListener reset = v -> resetPhoto();
        ((Button) findViewById(R.id.btn_reset)).setOnClickListener(reset);
        ((Button) findViewById(R.id.btn_undo)).setOnClickListener(reset);
        View.OnClickListener done = v -> cropAndReturn();
        ((Button) findViewById(R.id.btn_done)).setOnClickListener(done);
        ((Button) findViewById(R.id.btnDone)).setOnClickListener(done);
        ((Button) findViewById(R.id.btnCancel)).setOnClickListener(v -> cancel());

        Bundle extras = getIntent().getExtras();
        String action = extras == null ? null : extras.getString("ACTION");
        // Parsed on every creation, so a recreated activity keeps the requested shape.
        ratio = parseRatio(extras == null ? null : extras.getString("RATIO"));

        // After recreation no picker is launched again; the re-registered launcher receives the
        // pending result, and the restored cameraFile lets the camera callback find the picture.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera-file");
            if (cameraPath != null)
                cameraFile = new File(cameraPath);
            return;
        }
        if (ACTION_CAMERA.equals(action)) {
            try {
                File dir = new File(getCacheDir(), "crop");
                dir.mkdirs();
                // The camera gets a content URI for this file from FileProvider with the authority
                // packageName + ".fileprovider", which must match a provider the app declares.
                cameraFile = File.createTempFile("camera_", ".jpg", dir);
                cameraLauncher.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", cameraFile));
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure here, including an unknown authority, returns RESULT_FIRST_USER with
                // the message.
                fail("Camera could not be opened");
            }
        } else if (ACTION_GALLERY.equals(action)) {
            galleryLauncher.launch("image/*");
        } else {
            fail("No photo source given");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null)
            outState.putString("camera-file", cameraFile.getAbsolutePath());
    }

    /** "w:h" gives w/h; anything else keeps the crop window's own shape (0). */
    static float parseRatio(String ratioText) {
        try {
            String[] parts = ratioText.split(":");
            return Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    void showPhoto(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first pass reads only the size; no pixels are allocated.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // The sample size doubles until the longer side fits MAX_SIDE: a 4000x3000 photo gives
            // 4000, 2000, then 1000, so inSampleSize 4 and about 1000x750; if the size could not
            // be read, outWidth is -1 and the size stays 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE)
                options.inSampleSize *= 2;
            // The stream is opened again because the size pass used up the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                sourceBitmap = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
        }
        // Covers both a failed open and an image the decoder could not read.
        if (sourceBitmap == null) {
            fail("This photo could not be opened");
            return;
        }
        resetPhoto();
    }

    void resetPhoto() {
        // setProgress calls the listener only when the value changes, so the explicit
        // setRotation(0) covers a bar already at 180.
        rotationBar.setProgress(180);
        photoView.setRotation(0);
        if (sourceBitmap != null)
            photoView.setImageBitmap(sourceBitmap);
    }

    /**
     * Draws the photo as it is shown (moved, zoomed and turned) and keeps what lies under the crop
     * window, narrowed to RATIO when one was given.
     */
    void cropAndReturn() {
        // Before layout the view has no size; the tap is then ignored.
        if (sourceBitmap == null || photoView.getWidth() == 0 || photoView.getHeight() == 0)
            return;
        Bitmap shown = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        // View.draw does not apply the view's own rotation, so the canvas is turned by the same
        // angle around the view's centre to match the screen.
        canvas.rotate(photoView.getRotation(), photoView.getWidth() / 2f, photoView.getHeight() / 2f);
        photoView.draw(canvas);

        Rect window = new Rect(cropOverlay.cropWindow());
        int[] overlayAt = new int[2], photoAt = new int[2];
        cropOverlay.getLocationOnScreen(overlayAt);
        photoView.getLocationOnScreen(photoAt);
        // Moves the window by the on-screen distance between the overlay and the photo view, so
        // the crop window is placed relative to the photo view's origin, which is also the
        // bitmap's origin.
        window.offset(overlayAt[0] - photoAt[0], overlayAt[1] - photoAt[1]);
        if (ratio > 0) {
            // The too-long side is trimmed equally on both sides: a 600x400 window with ratio 0.75
            // is wider than 400*0.75 = 300, so 150 comes off each side, giving 300x400; a 300x600
            // window with ratio 1 loses 150 top and bottom, giving 300x300.
            if (window.width() > window.height() * ratio) {
                int width = Math.round(window.height() * ratio);
                window.inset((window.width() - width) / 2, 0);
            } else {
                int height = Math.round(window.width() / ratio);
                window.inset(0, (window.height() - height) / 2);
            }
        }
        // Clips the window to the rendered bitmap; false means no overlap at all, so nothing could
        // be cut.
        if (!window.intersect(0, 0, shown.getWidth(), shown.getHeight())) {
            fail("Move the photo under the crop window");
            return;
        }
        // After clipping the rectangle lies inside the bitmap, so these coordinates are valid for
        // createBitmap.
        Bitmap cropped = Bitmap.createBitmap(shown, window.left, window.top, window.width(), window.height());
        try {
            File dir = new File(getCacheDir(), "crop");
            dir.mkdirs();
            File out = File.createTempFile("cropped_", ".jpg", dir);
            try (FileOutputStream stream = new FileOutputStream(out)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
            // The camera's original is no longer needed once the crop is saved; the cropped file
            // stays for the caller to read.
            if (cameraFile != null)
                cameraFile.delete();
            setResult(RESULT_OK, new Intent().putExtra("image-path", out.getAbsolutePath()));
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            fail("The cropped photo could not be saved");
        }
    }

    void cancel() {
        if (cameraFile != null)
            cameraFile.delete();
        setResult(RESULT_CANCELED);
        finish();
    }

    void fail(String message) {
        // RESULT_FIRST_USER tells the caller to read error_msg; the camera file, if any, is kept.
        setResult(RESULT_FIRST_USER, new Intent().putExtra("error_msg", message));
        finish();
    }
}
