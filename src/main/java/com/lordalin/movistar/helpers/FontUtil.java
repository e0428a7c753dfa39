/*
 * Loads Roboto typefaces from the app's assets; the constants are asset-relative paths to pass as
 * font to getTypeface, which builds a new Typeface on each call.
 */
package com.lordalin.movistar.helpers;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtil {
    public static String ROBOTO_LIGHT = "fonts/Roboto-Light.ttf";
    public static String ROBOTO_BOLD = "fonts/Roboto-Bold.ttf";
    public static String ROBOTO_MEDIUM = "fonts/Roboto-Medium.ttf";
    public static String ROBOTO_REGULAR = "fonts/Roboto-Regular.ttf";

    public static Typeface getTypeface(Context context, String font) {
        return Typeface.createFromAsset(context.getAssets(), font);
    }
}
