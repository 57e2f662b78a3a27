/*
 * Draws page-indicator dots under a horizontally scrolling RecyclerView and reserves space for
 * them below each item. onDrawOver centers one inactive dot per adapter item in the bottom strip.
 * It then asks the LinearLayoutManager for the first visible item and draws the colored active dot
 * at that item's slot, slid toward the next slot by how far the item has scrolled off the left
 * edge. One Paint is shared and recolored before each pass, so the inactive row must be drawn
 * before the active dot.
 */
package com.calvoria.biotworld.custom;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Density comes from the system resources once per class load; every size below is dp times
     * this.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * ARGB colors; the second constructor replaces the selected color.
     */
    private int selectedColor  = 0xDE59BA47;
    private int dotColor  = 0x33000000;
    private final int bottomPadding = (int) (16 * density);
    private final float strokeWidth = 4 * density;
    private final float dotSize = 2 * density;
    private final float dotSpacing = 8 * density;

    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private final Paint paint;

    public PageIndicatorDecoration() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public PageIndicatorDecoration(int selectedColor){
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.selectedColor = selectedColor;
    }

    /* The positions here are in terms of the item center horizontal axis */
    private void drawActiveDot(Canvas c, float leftDotCenterX, float dotCenterY, int activePosition, float activeDotOffset) {

        // Draw active dot
        paint.setColor(selectedColor);

        // Each slot is dotSize + dotSpacing = 10dp apart; at density 2 with activePosition 3, the
        // center sits 3 × 20 = 60px right of the first dot.
        float projectedDotCenterX = leftDotCenterX + (this.dotSize + this.dotSpacing) * activePosition;

        if (activeDotOffset != 0)  {
            // Here we apply a light translation of the active item in interpolating from 0 to 1
            projectedDotCenterX += activeDotOffset * this.dotSize + activeDotOffset * this.dotSpacing;
        }

        // The radius is half of dotSize, but the 4dp stroke makes each circle look wider than 2dp.
        c.drawCircle(projectedDotCenterX, dotCenterY, this.dotSize / 2, this.paint);
    }

    private void drawDots(Canvas c, float leftDotX, float dotY, int itemCount) {
        paint.setColor(dotColor);

        // We try to make sure dots are always leftDotX to the right of center horizontal axis
        for (int i = 0; i < itemCount; i++) {
            // leftDotX is used as a dot center, and each step moves it by one slot.
            c.drawCircle(leftDotX, dotY, this.dotSize / 2, this.paint);
            leftDotX += this.dotSize + this.dotSpacing;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //make extra space for our dots below each item
        outRect.bottom = bottomPadding;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // Assumes an adapter is attached.
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = this.dotSize * itemCount;
        // max() keeps the spacing at 0 for an empty adapter. With 5 items at density 2: 5 × 4 + 4
        // × 16 = 84px wide, starting at (parentWidth − 84) / 2.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * this.dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - bottomPadding / 2F;

        drawDots(canvas, indicatorStartX, indicatorPosY, itemCount);

        // Only a LinearLayoutManager is supported here; with no visible item, just the inactive
        // dots are drawn.
        LinearLayoutManager layoutManager = (LinearLayoutManager)parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        int right = activeChild.getRight();

        // progress is the fraction of the first visible child already scrolled past the left edge:
        // left −150 and width 300 give 0.5. The interpolator eases the ends and maps 0.5 to 0.5.
        float progress = (float) (left * -1) / width;

        float offset = interpolator.getInterpolation(progress);

        drawActiveDot(canvas, indicatorStartX, indicatorPosY, activePosition, offset);
    }
}
