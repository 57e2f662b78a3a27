package com.calvoria.biotworld.custom.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.calvoria.biotworld.R;

/**
 * Draws a red filled circle with a white bold count centred in it. Nothing is drawn while the
 * count is zero or less.
 */
public class BadgeDrawable extends Drawable {

    private Paint backgroundPaint;
    private Paint textPaint;

    private String text = "";
    private float textSize;
    private float defaultTextSize = 16;
    private Rect textBounds = new Rect();
    private boolean visible = false;
    Context context;

    public BadgeDrawable(Context context) {

        this.context=context;
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    /**
     * Counts above 99 show "99+" at 80% of the drawn size (R.dimen._9sdp). A zero or
     * negative count still sets the text but hides the badge.
     */
    public void setCount(int count) {

        if (count > 99) {
            text = "99+";
            textSize = defaultTextSize * 0.8f;
        } else {
            text = Integer.toString(count);
            textSize = defaultTextSize;
        }

        textPaint.setTextSize(textSize);
        visible = count > 0;
        invalidateSelf();

    }

    @Override
    public void draw(Canvas canvas) {

        if (!visible) {
            return;
        }

        Rect bounds = getBounds();

        // The badge is always laid out in a fixed square area
        bounds.bottom=(int) (context.getResources().getDimension(R.dimen._28sdp));
        bounds.right=(int) (context.getResources().getDimension(R.dimen._28sdp));

        float width = bounds.right - bounds.left;


        // Example with a 56 px square: 56 / 1.65 = 33.94, minus 1 is 32.94, halved gives a radius
        // of 16.47.
        float radius = ((Math.min(width, bounds.bottom - bounds.top)/1.65f) - 1) / 2;

        // Keeps a 1 px gap to the right edge, e.g. 56 - (16.47 + 1) = 38.53.
        float centerX = width -  (radius +  1) ;

        // The centre sits half a radius below the canvas top, e.g. 8.24 for radius 16.47.
        float centerY = (radius + 0) / 2;


        canvas.drawCircle(centerX, centerY, radius, backgroundPaint);
        textPaint.setTextSize((context.getResources().getDimension(R.dimen._9sdp)) * textSize / defaultTextSize);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);


        // Adding half the measured glyph height puts the baseline so the text sits roughly centred
        // on centerY. The bounds are measured at the size applied above.
        float textY = centerY + (textBounds.bottom - textBounds.top) / 2f;

       canvas.drawText(text, centerX, textY, textPaint);


    }

    /**
     * Alpha and colour filters are ignored, so the badge colours stay fixed.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
