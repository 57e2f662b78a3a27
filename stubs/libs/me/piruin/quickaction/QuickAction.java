// Stand-in for QuickAction (me.piruin:quickaction), which no registry here serves: a popup
// under the anchor view listing its ActionItems, in the given colours; a touch outside closes it.
package me.piruin.quickaction;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Builds the popup from plain TextViews, one per ActionItem, with the action id as the view id.
 * Unlike the QuickAction library, whose listener is told which item was chosen, this stub has no
 * item listener, so tapping an entry does nothing.
 */
public class QuickAction {
    private static int defaultColor = 0xFFFFFFFF;
    private static int defaultTextColor = 0xFF000000;

    private final Context context;
    private final LinearLayout itemsLayout;
    private final PopupWindow popup;
    private int color = defaultColor;
    private int textColor = defaultTextColor;

    public static void setDefaultColor(int color) {
        defaultColor = color;
    }

    public static void setDefaultTextColor(int textColor) {
        defaultTextColor = textColor;
    }

    /** orientation is LinearLayout.HORIZONTAL (0) or LinearLayout.VERTICAL (1). */
    public QuickAction(Context context, int orientation) {
        this.context = context;
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(orientation);
        itemsLayout.setBackgroundColor(color);
        popup = new PopupWindow(itemsLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
    }

    public void setColorRes(int colorRes) {
        color = ContextCompat.getColor(context, colorRes);
        itemsLayout.setBackgroundColor(color);
    }

    public void setTextColorRes(int textColorRes) {
        textColor = ContextCompat.getColor(context, textColorRes);
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            ((TextView) itemsLayout.getChildAt(i)).setTextColor(textColor);
        }
    }

    public void addActionItem(ActionItem... items) {
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        for (ActionItem item : items) {
            TextView itemView = new TextView(context);
            itemView.setId(item.getActionId());
            itemView.setText(item.getTitle());
            itemView.setTextColor(textColor);
            itemView.setPadding(pad, pad, pad, pad);
            itemsLayout.addView(itemView);
        }
    }

    public void show(View anchor) {
        popup.showAsDropDown(anchor);
    }
}
