/*
 * Shows an image passed as encoded bytes in the "image" extra, under a toolbar title taken from
 * the "title" extra. Double-tapping the image toggles its zoom between 1 and 4 through the zoom
 * view's engine.
 */
package com.calvoria.biotworld.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.binding.ZoomImageBinding;
import com.calvoria.biotworld.utility.AppUtils;

public class ImageDisplayActivity extends AppCompatActivity {
    Context context;
    ZoomImageBinding binding;
    private GestureDetector gestureDetector;
    private View.OnTouchListener touchListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_display);

        // initViews runs after this, so the title from the extras is written to the toolbar last.
        ToolbarHelper.setupToolbarFull(this, binding.toolbarInclude, "Device Setup", true, false);

        initViews();

        AppUtils.keepScreenOn(this);
    }

    public void initViews() {
        context = this;

        try {
            // A missing "image" extra makes byteArray null and throws at length; the exception is
            // caught and the view stays without a bitmap.
            byte[] byteArray = getIntent().getExtras().getByteArray("image");
            Bitmap bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
            binding.zoomImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A missing "title" extra gives an empty title.
            String title = getIntent().getExtras().getString("title", "");
            setTitle(title);
        } catch (Exception e) {

        }

        gestureDetector = new GestureDetector(context, new DoubleTapListener());
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch on the image goes through the gesture detector, and its return value
                // decides whether the event counts as handled.
                return gestureDetector.onTouchEvent(event);
            }
        };

        binding.zoomImage.setOnTouchListener(touchListener);
    }

    /**
     * Takes a String, so a String argument picks this method and writes to the toolbar's text
     * view.
     */
    public void setTitle(String title) {
        binding.toolbarInclude.titleText.setText(title);
    }

    class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            Log.i("TAG", "onDoubleTap: ");
            // Snaps back to 1 when getZoom returns 4 or more, or less than 1; any value from 1 up to
            // under 4 goes to 4.
            if (binding.zoomImage.getEngine().getZoom() >= 4 || binding.zoomImage.getEngine().getZoom() < 1) {
                binding.zoomImage.getEngine().zoomTo(1f, true);
            } else {
                binding.zoomImage.getEngine().realZoomTo(4f, true);
            }

            return true;
        }
    }

}
