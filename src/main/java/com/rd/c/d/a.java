/*
 * Draws onto a Canvas by delegating to one of ten drawer objects, all built from the same options
 * and a single Paint set to fill with anti-aliasing. Calling k stores a position and x and y
 * coordinates. Each later drawing call passes the stored coordinates, and most also pass the
 * position, along with the canvas and the argument it received, so k has to be called for an item
 * before it is drawn.
 */
package com.rd.c.d;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.rd.drawing.drawers.b_2;
import com.rd.drawing.drawers.c_2;
import com.rd.drawing.drawers.d_2;
import com.rd.drawing.drawers.e_2;
import com.rd.drawing.drawers.f_2;
import com.rd.drawing.drawers.g_2;
import com.rd.drawing.drawers.h_2;
import com.rd.drawing.drawers.i_2;
import com.rd.drawing.drawers.j_2;
import com.rd.drawing.drawers.k;

public class a {

    private c_2 b;
    private g_2 c;
    private h_2 e;
    private i_2 i;
    private b_2 a;
    private e_2 f;
    private d_2 h;
    private f_2 j;
    private j_2 g;
    private k d;

    /**
     * Set only by k, so they stay 0 until it is first called.
     */
    private int k;
    private int l;
    private int m;

    public a(com.rd.c.c.a options) {
        // The same Paint instance is handed to all ten constructors.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // Every field is assigned here and nowhere else, so the null guards below do not skip
        // drawing after construction.
        this.a = new b_2(paint, options);
        this.b = new c_2(paint, options);
        this.c = new g_2(paint, options);
        this.d = new k(paint, options);
        this.e = new h_2(paint, options);
        this.f = new e_2(paint, options);
        this.g = new j_2(paint, options);
        this.h = new d_2(paint, options);
        this.i = new i_2(paint, options);
        this.j = new f_2(paint, options);
    }

    public void a(Canvas canvas, boolean isInteractive) {
        if (b != null) {
            a.a(canvas, k, isInteractive, l, m);
        }
    }

    public void b(Canvas canvas, com.rd.b.c.a value) {
        if (b != null) {
            b.a(canvas, value, k, l, m);
        }
    }

    public void c(Canvas canvas, com.rd.b.c.a value) {
        if (h != null) {
            // c, g, i and j pass only the coordinates, not the stored position.
            h.a(canvas, value, l, m);
        }
    }

    public void d(Canvas canvas, com.rd.b.c.a value) {
        if (f != null) {
            f.a(canvas, value, k, l, m);
        }
    }

    public void e(Canvas canvas, com.rd.b.c.a value) {
        if (c != null) {
            c.a(canvas, value, k, l, m);
        }
    }

    public void f(Canvas canvas, com.rd.b.c.a value) {
        if (j != null) {
            j.a(canvas, value, k, l, m);
        }
    }

    public void g(Canvas canvas, com.rd.b.c.a value) {
        if (e != null) {
            e.a(canvas, value, l, m);
        }
    }

    public void h(Canvas canvas, com.rd.b.c.a value) {
        if (i != null) {
            i.a(canvas, value, k, l, m);
        }
    }

    public void i(Canvas canvas, com.rd.b.c.a value) {
        if (g != null) {
            g.a(canvas, value, l, m);
        }
    }

    public void j(Canvas canvas, com.rd.b.c.a value) {
        if (d != null) {
            d.a(canvas, value, l, m);
        }
    }

    /**
     * Overwrites all three values at once; draw calls made afterward use them.
     */
    public void k(int position, int coordX, int coordY) {
        this.k = position;
        this.l = coordX;
        this.m = coordY;
    }
}
