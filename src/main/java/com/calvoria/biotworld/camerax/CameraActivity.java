package com.calvoria.biotworld.camerax;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.CameraBinding;
import com.calvoria.biotworld.binding.ToolbarBinding;
import com.google.android.gms.location.LocationServices;
import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes one face photo with the front camera and returns RESULT_OK; the callers read the result
 * from the static fields, which are cleared when the screen opens. CAPTURE_ON_MOVEMENTS takes the
 * photo by itself once the face in the preview moves (a blink or a turn of the head), so a still
 * picture held to the camera is not taken; otherwise the capture button takes it. IS_MAKING_PUNCH
 * also looks up the phone's last known location and its address for the punch.
 */
public class CameraActivity extends AppCompatActivity {

    /** The photo taken, upright as seen on the screen. */
    public static Bitmap capturedPhoto;
    /** True when lastLocation and locationAddress were found for this punch. */
    public static boolean hasLocation;
    public static Location lastLocation;
    public static String locationAddress;

    /** Change of the preview's mean brightness (0 to 255) between frames that counts as movement. */
    static final double MOVEMENT_THRESHOLD = 1.5;
    /** Frames with movement needed before the photo is taken. */
    static final int MOVEMENT_FRAMES = 2;

    CameraBinding binding;
    /** The controls inflated from camera_ui_container. */
    ToolbarBinding controls;

    boolean captureOnMovements, isMakingPunch;
    int lensFacing = CameraSelector.LENS_FACING_FRONT;
    ProcessCameraProvider cameraProvider;
    ImageCapture imageCapture;
    ExecutorService workExecutor;
    boolean capturing;
    double lastLuma = -1;
    int movementFrames;

    final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startCamera();
                } else {
                    Toast.makeText(this, "Camera permission is needed to take the photo", Toast.LENGTH_LONG).show();
                    setResult(RESULT_CANCELED);
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        capturedPhoto = null;
        hasLocation = false;
        lastLocation = null;
        locationAddress = null;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            captureOnMovements = extras.getBoolean("CAPTURE_ON_MOVEMENTS", false);
            isMakingPunch = extras.getBoolean("IS_MAKING_PUNCH", false);
        }
        workExecutor = Executors.newSingleThreadExecutor();

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_camera);
        controls = DataBindingUtil.inflate(getLayoutInflater(), R.layout.camera_ui_container, binding.rootLayout, true);

        controls.cameraCaptureButton.setVisibility(captureOnMovements ? View.GONE : View.VISIBLE);
        controls.cameraCaptureButton.setOnClickListener(v -> takePhoto());
        controls.cameraSwitchButton.setOnClickListener(v -> {
            lensFacing = lensFacing == CameraSelector.LENS_FACING_FRONT
                    ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT;
            bindCamera();
        });
        if (captureOnMovements) {
            controls.tvBlink.setVisibility(View.VISIBLE);
            controls.tvBlink.setText("Look at the camera and blink");
        } else {
            controls.tvBlink.setVisibility(View.GONE);
        }

        if (isMakingPunch)
            findLocation();

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            startCamera();
        else
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        workExecutor.shutdown();
    }

    void startCamera() {
        final ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        providerFuture.addListener(() -> {
            try {
                cameraProvider = providerFuture.get();
                bindCamera();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Camera is not available", Toast.LENGTH_LONG).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    void bindCamera() {
        if (cameraProvider == null)
            return;
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.cameraPreview.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .build();
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        lastLuma = -1;
        movementFrames = 0;
        try {
            cameraProvider.unbindAll();
            if (captureOnMovements) {
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                analysis.setAnalyzer(workExecutor, this::detectMovement);
                cameraProvider.bindToLifecycle(this, selector, preview, imageCapture, analysis);
            } else {
                cameraProvider.bindToLifecycle(this, selector, preview, imageCapture);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "This camera can't be used", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Compares the mean brightness of the frame's luminance plane with the last frame's. A still
     * face changes it little; a blink or a turn changes it for a frame or two.
     */
    void detectMovement(ImageProxy image) {
        try {
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            long sum = 0;
            int count = 0;
            for (int i = buffer.position(); i < buffer.limit(); i += 16) {
                sum += buffer.get(i) & 0xFF;
                count++;
            }
            double luma = count == 0 ? 0 : (double) sum / count;
            if (lastLuma >= 0 && Math.abs(luma - lastLuma) > MOVEMENT_THRESHOLD)
                movementFrames++;
            lastLuma = luma;
            if (movementFrames >= MOVEMENT_FRAMES)
                runOnUiThread(this::takePhoto);
        } finally {
            image.close();
        }
    }

    void takePhoto() {
        if (capturing || imageCapture == null)
            return;
        capturing = true;
        imageCapture.takePicture(ContextCompat.getMainExecutor(this), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(ImageProxy image) {
                try {
                    capturedPhoto = uprightBitmap(image);
                } finally {
                    image.close();
                }
                // A running address lookup finishes first, as the worker runs its tasks in order.
                workExecutor.execute(() -> runOnUiThread(() -> {
                    setResult(RESULT_OK);
                    finish();
                }));
            }

            @Override
            public void onError(ImageCaptureException exception) {
                exception.printStackTrace();
                capturing = false;
                movementFrames = 0;
                Toast.makeText(CameraActivity.this, "Photo could not be taken, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Turns the sensor image upright, and mirrors the front camera's as the preview shows it. */
    Bitmap uprightBitmap(ImageProxy image) {
        Bitmap bitmap = image.toBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getImageInfo().getRotationDegrees());
        if (lensFacing == CameraSelector.LENS_FACING_FRONT)
            matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Without the location permission the punch goes without a location. */
    void findLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(location -> {
            if (location == null || workExecutor.isShutdown())
                return;
            // The address lookup blocks, so it runs off the main thread.
            workExecutor.execute(() -> {
                String address = "";
                try {
                    List<Address> addresses = new Geocoder(this, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0)
                        address = addresses.get(0).getAddressLine(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lastLocation = location;
                locationAddress = address;
                hasLocation = true;
            });
        });
    }
}
