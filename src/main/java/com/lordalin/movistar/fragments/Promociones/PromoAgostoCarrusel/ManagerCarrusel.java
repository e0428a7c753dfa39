/*
 * Shows the queued promos as a swipeable banner carousel inside a dialog, with all state in static
 * fields shared by every caller. Init must run first: it builds the dialog, wires the close, next,
 * back and swipe handlers, and clears the promo list. add_promo then queues promos, Start builds
 * one position bullet per promo and shows the dialog, and Destroy dismisses it. Each navigation
 * path updates position_promo and calls change_promo, which repaints the banner, marks that promo
 * as shown and moves the selected bullet.
 */
package com.lordalin.movistar.fragments.Promociones.PromoAgostoCarrusel;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordalin.movistar.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ManagerCarrusel {
    /**
     * Index into items_promos of the banner on screen, and also the index of its bullet in
     * container_pos.
     */
    private static int position_promo;
    private static List<ItemPromo> items_promos = new ArrayList<>();
    private static Dialog dialog;
    private static FrameLayout frame_carrusel;
    private static Activity context;

    /**
     * Meant to hold only ItemPosition children, one per promo in list order; change_promo casts
     * each child and picks the active one by promo index.
     */
    static LinearLayout container_pos;
    public static void Init(Activity _context){
        context = _context;
        // Resetting here drops any promos added before Init.
        items_promos = new ArrayList<>();
        position_promo = 0;

        dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_promociones_carrusel);
        // requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.transparent);

        container_pos = dialog.findViewById(R.id.container_pos_carrusel);
        frame_carrusel = dialog.findViewById(R.id.frame_carrusel);

        ImageView view = dialog.findViewById(R.id.image_close_promo_carrusel);
        ImageView btn_next = dialog.findViewById(R.id.btn_next_carrusel);
        ImageView btn_back = dialog.findViewById(R.id.btn_back_carrusel);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Destroy();
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the index at the last promo; the button hides itself on arriving there,
                // e.g. with three promos, moving from 1 to 2 hides it.
                if(position_promo >= items_promos.size() - 1)
                    return;
                position_promo++;
                if(position_promo == items_promos.size() - 1)
                    btn_next.setVisibility(View.GONE);

                btn_back.setVisibility(View.VISIBLE);
                change_promo();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides itself on reaching the first promo and shows next again, mirroring the
                // next button.
                position_promo--;
                if(position_promo == 0)
                    btn_back.setVisibility(View.GONE);

                btn_next.setVisibility(View.VISIBLE);
                change_promo();
            }
        });

        frame_carrusel.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state: the X where the finger went down and whether this gesture already
            // changed the promo.
            float firstTouchX;
            float firstTouchY;
            boolean change = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        if(items_promos.size() <= 1)
                            break;

                        // A finger moved left of its start advances and one moved right goes back,
                        // each only within bounds; change limits a gesture to one step however
                        // many MOVE events follow.
                        if(firstTouchX > event.getX()){
                            if(!change){
                                if(position_promo < items_promos.size() - 1){
                                    position_promo++;
                                    change_promo();
                                    change = true;
                                }
                            }
                        }else if(firstTouchX < event.getX()){
                            if(!change) {
                                if(position_promo > 0){
                                    position_promo--;
                                    change_promo();
                                    change = true;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        firstTouchX = event.getX();
                        firstTouchY = event.getY();
                        change = false;
                        break;
                }

                // Returning true consumes the DOWN event, which keeps the view receiving the MOVE
                // events of the same gesture.
                return true;
            }
        });
    }

    public static void add_promo(ItemPromo promo){
        // Promos already flagged as shown in preferences are not queued, so each is offered once.
        if(promo.isExpired()) return;
        if(promo.is_already()) return;

        items_promos.add(promo);
    }

    private static void change_promo(){
        frame_carrusel.setBackgroundResource(items_promos.get(position_promo).get_id_resource_banner());
        // Flagging on display means a promo seen here is skipped by add_promo the next time.
        items_promos.get(position_promo).already_show();

        // Every bullet goes off before the current one goes active, so only the current one looks
        // selected.
        for(int i = 0; i<container_pos.getChildCount(); i++)
            ((ItemPosition) container_pos.getChildAt(i)).off();

        ((ItemPosition)container_pos.getChildAt(position_promo)).active();
    }

    public static void Start(){
        // With no promos queued the dialog is not shown.
        if(items_promos.isEmpty()) return;

        init_banners_positions();
        change_promo();

        if(!dialog.isShowing())
            dialog.show();
    }

    private static void init_banners_positions() {
        for(int i = 0; i<items_promos.size(); i++){
            ItemPosition pos = new ItemPosition(context, i);

            if(i == position_promo) pos.active();
            else pos.off();

            container_pos.addView(pos);

            pos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each bullet keeps the index it was created with, so tapping it jumps
                    // straight to that promo.
                    position_promo = pos.get_position();

                    change_promo();
                }
            });
        }
    }

    public static void Destroy(){
        // Only dismisses; the list, position and bullets stay in the static fields until the next
        // Init.
        if(dialog.isShowing())
            dialog.dismiss();
    }
}
