/*
 * Loads a font file from the app's assets and uses reflection to put it in place of one of
 * Typeface's static default fields. Views that fall back to that default then pick up the new
 * font. The public path constants name asset files that can be passed in.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class FontsOverride {

    public static String MOVISTAR = "font/Roboto-Regular.ttf";
    public static String VERDANA = "font/Verdana.ttf";

    private final static String LOG_TAG = FontsOverride.class.getSimpleName();

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // The asset path is relative to the assets folder, as in the MOVISTAR and VERDANA
        // constants.
        final Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        replaceFont(staticTypefaceFieldName, regular);
    }

    // Reemplaza por reflexión un campo estático de Typeface
    protected static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        try {
            final Field StaticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            StaticField.setAccessible(true);
            // The field is static, so the instance argument is null. A wrong field name or blocked
            // access is only logged, and the previous typeface stays in place.
            StaticField.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            Log.d(LOG_TAG, "Error->" + "NoSuchFieldException" + "-" + e.toString());
        } catch (IllegalAccessException e) {
            Log.d(LOG_TAG, "Error->" + "IllegalAccessException" + "-" + e.toString());
        }
    }

    public static Typeface getTypeface(Context context, String type) {
        return Typeface.createFromAsset(context.getAssets(), type);
    }
}
