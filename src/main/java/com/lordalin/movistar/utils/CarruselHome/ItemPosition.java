/*
 * Bullet image view that remembers the carousel index it stands for; active shows the selected
 * drawable at 14 dp and off shows the normal one at 12 dp, so the current banner's bullet is
 * slightly larger.
 */
package com.lordalin.movistar.utils.CarruselHome;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;

public class ItemPosition extends AppCompatImageView {
    int position;
    Context context = null;
    public ItemPosition(Context context, int position) {
        super(context);
        this.position = position;
        this.context = context;
        setFitsSystemWindows(false);
    }

    /**
     * Writes into the existing layout params, so it works only once the view has a parent; before
     * that getLayoutParams returns null.
     */
    public void active(){
        setBackgroundResource(R.drawable.ic_carrusel_selectbullet);
        getLayoutParams().width =  GlobalMethods.dpToPx(getContext(),14);
        getLayoutParams().height = GlobalMethods.dpToPx(getContext(),14);

    }
    public void off(){
        setBackgroundResource(R.drawable.ic_carrusel_bullet);
        getLayoutParams().width =  GlobalMethods.dpToPx(getContext(),12);
        getLayoutParams().height = GlobalMethods.dpToPx(getContext(),12);
    }



    /**
     * Read by the bullet's click listener to set the carousel's position.
     */
    public int get_position(){return this.position;}

}
