// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip), which no
// registry here serves: a popup with the text in a coloured box and an arrow pointing at the
// anchor view, on the side the gravity names; a touch outside closes it.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text = "";
        private int gravity = Gravity.BOTTOM;
        private boolean animated;
        private int backgroundColor = 0xFF1064BC;
        private int arrowColor = 0xFF1064BC;
        /**
         * Padding, margin and both arrow sizes default to 0 here, so an arrow whose size is never
         * set takes no space; the real builder falls back to dimension resources.
         */
        private float padding;
        private float margin;
        private float arrowHeight;
        private float arrowWidth;
        private boolean transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        public Builder padding(float padding) {
            this.padding = padding;
            return this;
        }

        public Builder margin(float margin) {
            this.margin = margin;
            return this;
        }

        public Builder arrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder arrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }

    private final Builder builder;
    private final PopupWindow popup;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        int side = Gravity.getAbsoluteGravity(builder.gravity, builder.anchorView.getLayoutDirection())
                & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.VERTICAL_GRAVITY_MASK);
        boolean horizontal = side == Gravity.LEFT || side == Gravity.RIGHT;
        boolean arrowFirst = side == Gravity.RIGHT || side == Gravity.BOTTOM;

        TextView textView = new TextView(builder.context);
        textView.setText(builder.text);
        // The text colour is fixed to white, where the real builder lets textColor set it.
        textView.setTextColor(0xFFFFFFFF);
        int pad = (int) builder.padding;
        textView.setPadding(pad, pad, pad, pad);
        GradientDrawable box = new GradientDrawable();
        box.setColor(builder.backgroundColor);
        box.setCornerRadius(8);
        textView.setBackground(box);

        View arrow = new View(builder.context);
        arrow.setBackground(new ArrowDrawable(builder.arrowColor, side));
        int arrowAlong = (int) (horizontal ? builder.arrowHeight : builder.arrowWidth);
        int arrowAcross = (int) (horizontal ? builder.arrowWidth : builder.arrowHeight);

        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int m = (int) builder.margin;
        content.setPadding(m, m, m, m);
        LinearLayout.LayoutParams arrowParams = horizontal
                ? new LinearLayout.LayoutParams(arrowAlong, arrowAcross)
                : new LinearLayout.LayoutParams(arrowAcross, arrowAlong);
        if (arrowFirst) {
            content.addView(arrow, arrowParams);
        }
        content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!arrowFirst) {
            content.addView(arrow, arrowParams);
        }

        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        // Here animated only decides whether the popup keeps its window animation; in the real
        // tooltip it makes the box float back and forth while shown.
        if (!builder.animated) {
            popup.setAnimationStyle(0);
        }
    }

    /**
     * This stub has no dismiss method; the popup closes only on an outside touch.
     */
    public void show() {
        View anchor = builder.anchorView;
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int side = Gravity.getAbsoluteGravity(builder.gravity, anchor.getLayoutDirection())
                & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.VERTICAL_GRAVITY_MASK);
        int x;
        int y;
        if (side == Gravity.LEFT || side == Gravity.RIGHT) {
            x = side == Gravity.LEFT ? at[0] - width : at[0] + anchor.getWidth();
            y = at[1] + (anchor.getHeight() - height) / 2;
        } else {
            x = at[0] + (anchor.getWidth() - width) / 2;
            y = side == Gravity.TOP ? at[1] - height : at[1] + anchor.getHeight();
        }
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        // A non-transparent overlay here only dims the window behind the popup, whereas the real
        // tooltip draws its own overlay view that highlights the anchor.
        if (!builder.transparentOverlay) {
            View root = popup.getContentView().getRootView();
            WindowManager windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams && windowManager != null) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0.3f;
                windowManager.updateViewLayout(root, params);
            }
        }
    }

    /** Triangle pointing from the tooltip towards the anchor. */
    private static class ArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int side;

        ArrowDrawable(int color, int side) {
            paint.setColor(color);
            this.side = side;
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            if (side == Gravity.LEFT) {
                path.moveTo(0, 0); path.lineTo(w, h / 2); path.lineTo(0, h);
            } else if (side == Gravity.RIGHT) {
                path.moveTo(w, 0); path.lineTo(0, h / 2); path.lineTo(w, h);
            } else if (side == Gravity.TOP) {
                path.moveTo(0, 0); path.lineTo(w / 2, h); path.lineTo(w, 0);
            } else {
                path.moveTo(0, h); path.lineTo(w / 2, 0); path.lineTo(w, h);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
