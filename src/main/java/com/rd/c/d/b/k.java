/*
 * For values of type com.rd.b.c.b.h_2, draws a circle at the given point and then a rounded
 * rectangle over it. The rectangle spans b() to a() along the axis picked by b.g() and extends
 * b.m() to each side across it. The rectangle c is one public object, reused on every call and by
 * the j_2 subclass.
 */
package com.rd.c.d.b;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class k extends a {

    public RectF c = new RectF();

    public k(Paint paint, com.rd.c.c.a indicatorOptions) {
        super(paint, indicatorOptions);
    }

    public void a(Canvas canvas, com.rd.b.c.a value, int coordinateX, int coordinateY) {
        if (!(value instanceof com.rd.b.c.b.h_2)) {
            return;
        }

        com.rd.b.c.b.h_2 circleValue = (com.rd.b.c.b.h_2) value;
        int rectStart = circleValue.b();
        int rectEnd = circleValue.a();

        int radius = b.m();
        int unselectedColor = b.t();
        int selectedColor = b.p();

        if (b.g() == com.rd.c.c.b_2.HORIZONTAL) {
            c.left = rectStart;
            c.right = rectEnd;
            // For example, b.m() of 6 and y of 40 give top 34 and bottom 46.
            c.top = coordinateY - radius;
            c.bottom = coordinateY + radius;
        } else {
            c.left = coordinateX - radius;
            c.right = coordinateX + radius;
            c.top = rectStart;
            c.bottom = rectEnd;
        }

        a_4.setColor(unselectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, a_4);

        a_4.setColor(selectedColor);
        canvas.drawRoundRect(c, radius, radius, a_4);
    }
}
