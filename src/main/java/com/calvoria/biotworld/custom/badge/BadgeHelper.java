/*
 * Sets the count on the badge layer of a layered icon: reuses the BadgeDrawable already in the
 * R.id.ic_badge layer or builds a new one, mutates the icon and puts the badge back in that layer;
 * any exception is caught and ignored.
 */
package com.calvoria.biotworld.custom.badge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.calvoria.biotworld.R;

public class BadgeHelper {

    public static void setBadgeCount(Context context, LayerDrawable icon, int count) {

        try {

            Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);

            BadgeDrawable badge;
            if (reuse != null && reuse instanceof BadgeDrawable) {
                badge = (BadgeDrawable) reuse;
            } else {
                badge = new BadgeDrawable(context);
            }

            badge.setCount(count);

            icon.mutate();
            icon.setDrawableByLayerId(R.id.ic_badge, badge);

        }catch (Exception e){

        }



    }
}
