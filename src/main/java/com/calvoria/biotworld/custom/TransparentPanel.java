/*
 * A LinearLayout that paints a translucent rounded rectangle across its full measured size, then
 * draws its children on top of it. setInnerPaint replaces the paint used for that background.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransparentPanel extends LinearLayout {

    private Paint innerPaint;

    public TransparentPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {

        innerPaint = new Paint ();
        // Alpha 180 of 255 is about 70% opaque.
        innerPaint.setARGB(180, 75, 75, 75); //gray

    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        RectF drawRect = new RectF();
        drawRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // Drawn before super.dispatchDraw so the children appear over the tint; the corner radius
        // is 5px.
        canvas.drawRoundRect(drawRect, 5, 5, innerPaint);
        super.dispatchDraw(canvas);
    }

    public void setInnerPaint(Paint innerPaint) {
        this.innerPaint = innerPaint;
    }

}
