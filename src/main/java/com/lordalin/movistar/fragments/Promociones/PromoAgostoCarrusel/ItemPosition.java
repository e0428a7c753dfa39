/*
 * Draws one carousel position bullet as an image view that remembers the promo index it was built
 * for. ManagerCarrusel adds one per promo to a LinearLayout and switches it between the selected
 * and plain look with active() and off().
 */
package com.lordalin.movistar.fragments.Promociones.PromoAgostoCarrusel;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.lordalin.movistar.R;

public class ItemPosition extends AppCompatImageView {
    Context context;
    int position;
    public ItemPosition(Context context, int position){
        super(context);
        this.position = position;
        this.context = context;

        setFitsSystemWindows(false);
    }

    public void active(){
        // The selected bullet is 24 dp wide against 18 dp in off(), so the current position stands
        // out.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dpToPx(24),
                dpToPx(16)
        );

        setBackgroundResource(R.drawable.ic_carrusel_selectbullet);

        setLayoutParams(params);
    }

    public void off(){
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                dpToPx(18),
                dpToPx(16)
        );

        setBackgroundResource(R.drawable.ic_carrusel_bullet);
        setLayoutParams(params);
    }

    public int get_position(){
        return position;
    }

    /**
     * Rounds dp to whole pixels for the screen density; e.g. 18 dp at density 1.5 gives 27 px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
