/*
 * Extends the material bottom navigation bar so that every constructor applies the same setup: a
 * layer paint with alpha 100 out of 255, a fixed background drawable, and an insets listener that
 * keeps both the padding and the background fixed.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordalin.movistar.R;

public class CustomBottomNavigationFix extends BottomNavigationView {

    public CustomBottomNavigationFix(Context context) {
        super(context);
        init();
    }

    public CustomBottomNavigationFix(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomBottomNavigationFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Paint paint = new Paint();
        paint.setAlpha(100);
        setLayerPaint(paint);
        setBackgroundResource(R.drawable.border_consulta_cuentas2);

        // Al recibir insets, fija el padding y vuelve a aplicar el fondo
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            // The inset values are not used for padding. Each dispatch resets the padding to 10 px
            // on all sides before the default inset handling runs.
            view.setPadding(10, 10, 10, 10); // Ajuste para márgenes
            view.setBackgroundResource(R.drawable.border_consulta_cuentas2);
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
    }
}
