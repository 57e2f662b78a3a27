/*
 * Draws a notification count badge: a red filled circle with a light grey ring, and white centered
 * text, near the top-right corner of its bounds. setText stores the string, hides the badge when
 * the text is "0", and asks for a redraw. draw then sizes the circles from the bounds width and
 * draws "99+" in place of any text longer than two characters. The three paints are built once in
 * the constructor and reused on every draw.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class BadgeDrawable extends Drawable {

    private float textSize;
    private Paint badgePaint, borderPaint;
    private Paint textPaint;
    private Rect textBounds = new Rect();
    private String text = "";
    private boolean visible = false;

    public BadgeDrawable(Context context) {
        // An 8dp text size is converted to pixels so it scales with screen density.
        textSize = dpToPx(context, 8);
        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#EEEEEE"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dpToPx(Context context, float dp) {
        // applyDimension multiplies dp by the display density; at density 2.0, 8dp becomes 16px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public void setText(String text){
        this.text = text;
        // Only the text "0" hides the badge; an empty string stays visible and draws an empty
        // circle.
        visible = !text.equalsIgnoreCase("0");
        this.invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if(!visible) return;
        
        Rect bounds = getBounds();

        // Coordinates below are measured from the canvas origin, not from bounds.left. For width
        // 100: radius 5, centerX (100-5-1)+6 = 100 and centerY 3, so the badge is centered on the
        // right edge.
        float width = bounds.right - bounds.left;

        // Position the badge in the top-right quadrant of the icon.
        float radius = 0.05f * width;
        float centerX = (width - radius - 1) + 6;
        float centerY = radius-2;

        // The ring is drawn first and the red circle over it, leaving a 2px light border. Text of
        // three or more characters gets circles 1px larger; at width 100 that gives radii 15 and
        // 13 instead of 14 and 12.
        if (text.length() <= 2) {
            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, radius+9, borderPaint);
            canvas.drawCircle(centerX, centerY, radius+7, badgePaint);
        } else {
            // Draw badge circle.
            canvas.drawCircle(centerX, centerY, radius+10, borderPaint);
            canvas.drawCircle(centerX, centerY, radius+8, badgePaint);
        }

        // Draw badge count text inside the circle.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // The text is measured as given, even when "99+" is drawn instead. Its baseline is placed
        // half the text height below the center to center it vertically.
        float textHeight = textBounds.bottom - textBounds.top;
        float textY = centerY + (textHeight / 2f);
        if (text.length() > 2)
            canvas.drawText("99+", centerX, textY, textPaint);
        else
            canvas.drawText(text, centerX, textY, textPaint);

    }

    /**
     * Alpha changes are not applied to any of the paints.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter filter) {

    }

    @Override
    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }
}
