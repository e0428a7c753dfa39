/*
 * Static helpers with no state; each call stands alone and returns quietly on null input.
 */
package com.lordalin.movistar.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Small view helpers the forms share: tint a field's underline, hide the keyboard. */
public class ViewUtils {

    public static void setColorFilter(Drawable drawable, int color) {
        // SRC_ATOP tints only the drawable's opaque pixels, so its shape is kept.
        if (drawable != null) drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, a new unattached View supplies the token; that token is null, so
        // the hide request may have no effect.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
