/*
 * Draws onto a Canvas for values of type com.rd.b.c.b.g_2 only. It draws a circle at the given
 * point in the color from b.t(), then a rounded rectangle over it in the color from b.p(),
 * spanning b() to a() of the value along the axis chosen by b.g().
 */
package com.rd.c.d.b;

import android.graphics.Canvas;
import android.graphics.Paint;

public class j_2 extends k {

    public j_2(Paint paint, com.rd.c.c.a indicatorOptions) {
        super(paint, indicatorOptions);
    }

    @Override
    public void a(Canvas canvas, com.rd.b.c.a value, int coordinateX, int coordinateY) {
        if (!(value instanceof com.rd.b.c.b.g_2)) {
            return;
        }

        com.rd.b.c.b.g_2 wormValue = (com.rd.b.c.b.g_2) value;
        int rectStart = wormValue.b();
        int rectEnd = wormValue.a();
        // Half of e() sets the extent to each side of the coordinate: e() of 11 and y of 50 give
        // top 45 and bottom 55, by integer division.
        int height = wormValue.e() / 2;

        int radius = b.m();
        int unselectedColor = b.t();
        int selectedColor = b.p();

        if (b.g() == com.rd.c.c.b_2.HORIZONTAL) {
            c.left = rectStart;
            c.right = rectEnd;
            c.top = coordinateY - height;
            c.bottom = coordinateY + height;
        } else {
            c.left = coordinateX - height;
            c.right = coordinateX + height;
            c.top = rectStart;
            c.bottom = rectEnd;
        }

        a_4.setColor(unselectedColor);
        canvas.drawCircle(coordinateX, coordinateY, radius, a_4);

        a_4.setColor(selectedColor);
        canvas.drawRoundRect(c, radius, radius, a_4);
    }
}
