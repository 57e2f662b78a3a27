package com.calvoria.biotworld;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the static default typefaces (DEFAULT, MONOSPACE, SERIF, SANS_SERIF) with a font
 * read from the app's assets, so that views without their own typeface use the app's font.
 */
public class FontHelper {
    public static void setFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.w("FontHelper", "Cannot set " + staticTypefaceFieldName + " to " + fontAssetName, e);
        }
    }
}
