package com.calvoria.biotworld.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Clips its children to rounded corners by drawing them offscreen and clearing the corners through
 * an alpha mask.
 */
public class RoundedCornerLayout extends FrameLayout {
    private Paint paint;
    private Bitmap maskBitmap;
    private float cornerRadius;
    private Paint clearPaint;
    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    // Opaque everywhere except inside the rounded rectangle, so only the corners get cleared.
    private Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE); // color of mask
        canvas.drawRect(0F, 0F, (float) width, (float) height, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return mask;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The 16dp radius becomes pixels for the screen density, for example 32px at a density of
        // 2.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // CLEAR removes destination pixels wherever the mask bitmap has alpha, and the mask only
        // has alpha at the corners.
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Without this, a layout with no background skips draw() and draws its children directly,
        // so they would never be clipped.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // Draw children offscreen, clear the corners with the mask, then copy the result to the real canvas.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        super.draw(offscreenCanvas);

        // The mask is built at the size of the canvas and rebuilt whenever that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, clearPaint);

        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }
}
