/*
 * Builds a banner carousel: a rounded card whose inner frame shows one promo image at a time, with
 * a row of bullet views beneath it. Callers add promos with add_promo, register a listener and
 * then call Start, which shows the first promo. When there are two or more promos, Start also
 * builds the bullets and runs a CountDownTimer chain that advances every 3 s and wraps to 0. The
 * index position is shared by the timer, bullet taps and frame taps, and change_promo repaints the
 * frame and bullets from it.
 */
package com.lordalin.movistar.utils.CarruselHome;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;

import java.util.ArrayList;
import java.util.List;

public class CarruselView extends LinearLayout {
    CardView cardView  = null;
    FrameLayout frame = null;
    /**
     * Index into items_promos of the banner currently shown; written by Start, the timer and
     * bullet taps, and read by the frame tap.
     */
    private int position = 0;
    LinearLayout container_positions = null;
    private final List<ItemPromo> items_promos  = new ArrayList<>();
    private OnItemBannerSelect onItemBannerSelect = null;
    private CountDownTimer timer = null;

    /**
     * Set only by Start, and only once it has shown a promo; stays false when no promo was
     * accepted.
     */
    public boolean inStart = false ;

    /**
     * Changed only next to items_promos.add, so it always equals items_promos.size(); rejected
     * expired promos count toward neither.
     */
    private int count_banners = 0;

    public int get_count_banners_disp(){return count_banners;}


    public CarruselView(Context context) {
        super(context);
        init();
    }

    public CarruselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarruselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        // The bullet row goes beneath the full-width card, not beside it.
        setOrientation(VERTICAL);
        cardView  =  new CardView(getContext());
        cardView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,GlobalMethods.dpToPx(getContext(),135)));
        cardView.setRadius(10);
        cardView.setBackgroundResource(R.color.transparent);
        addView(cardView);
        ((LinearLayout.LayoutParams)cardView.getLayoutParams()).bottomMargin = GlobalMethods.dpToPx(getContext(),10);
        frame = new FrameLayout(getContext());
        cardView.addView(frame);
        // addView gave the frame default params, which are edited in place so the frame fills the
        // card.
        ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
        layoutParams.width = LayoutParams.MATCH_PARENT;
        layoutParams.height = LayoutParams.MATCH_PARENT;



        container_positions = new LinearLayout(getContext());
        addView(container_positions);
        // addView on this LinearLayout gives the bullet row LinearLayout.LayoutParams, so the cast
        // holds; the gravity centres the row under the card.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) container_positions.getLayoutParams();
        layoutParams1.width =LayoutParams.WRAP_CONTENT;
        layoutParams1.height = LayoutParams.WRAP_CONTENT;
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;


        frame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the banner shown right now. It is skipped with no listener, or with an
                // empty list, where get(position) would throw.
                if(onItemBannerSelect != null && !items_promos.isEmpty())onItemBannerSelect.onSelected(position,items_promos.get(position).getId_promo());
            }
        });
    }


    /**
     * isExpired is checked once, at add time; a rejected promo is not kept to be retried later.
     */
    public void add_promo(ItemPromo itemPromo){
        if(!itemPromo.isExpired()){
            items_promos.add(itemPromo);
            ++count_banners;
        }
    }

    /**
     * Needs a valid position. With two or more banners it also needs one bullet per promo in
     * container_positions, so it must run after init_banners_positions. With a single banner no
     * bullets exist and only the frame is repainted.
     */
    private void change_promo(){
        frame.setBackgroundResource(items_promos.get(position).get_id_resource_banner());
        items_promos.get(position).already_show();
        if(get_count_banners_disp() > 1){
            // Resets every bullet, then enlarges the current one: position 2 of 3 leaves bullets 0
            // and 1 at 12 dp and bullet 2 at 14 dp.
            for (int p = 0; p < container_positions.getChildCount(); p++){
                ((ItemPosition)container_positions.getChildAt(p)).off();
            }
            ((ItemPosition)container_positions.getChildAt(position)).active();
        }
    }


    private void init_banners_positions(){
        for (int p = 0; p < items_promos.size(); p++){
            final ItemPosition pos =  new ItemPosition(getContext(),p);
            // Added before active/off run, because those resize through getLayoutParams, which is
            // null until the view has a parent.
            container_positions.addView(pos);
            ((LinearLayout.LayoutParams)pos.getLayoutParams()).setMargins(
                    GlobalMethods.dpToPx(getContext(),5),
                    GlobalMethods.dpToPx(getContext(),5),
                    GlobalMethods.dpToPx(getContext(),5),
                    GlobalMethods.dpToPx(getContext(),5));
            ((LinearLayout.LayoutParams)pos.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL;
            if(p == position){
                pos.active();
            }else{
                pos.off();
            }

            pos.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap jumps straight to that banner without resetting the running timer, so
                    // the next automatic step starts from the tapped index.
                    position  = pos.get_position();
                    change_promo();
                }
            });
        }
    }


    /**
     * Always restarts at the first promo. With one promo it is shown with no bullets or timer;
     * with none, nothing happens and inStart stays false.
     */
    public void Start(){
        if(!items_promos.isEmpty()) {
            position = 0;
            if (get_count_banners_disp() > 1) {
                init_banners_positions();
                change_promo();
                try {
                    // next_time declares Exception, so any failure is rethrown here as an
                    // unchecked exception.
                    next_time();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }else{
                change_promo();
            }
            inStart = true;
        }
    }

    public void OnItemBannerSelected(OnItemBannerSelect onItemBannerSelect){
        this.onItemBannerSelect = onItemBannerSelect;
    }




    /**
     * One-shot 3000 ms timer that re-arms itself on finish, giving an endless cycle while the view
     * is attached; each call starts its own chain.
     */
    void next_time() throws Exception{

        // millisInFuture and interval are both 3000, so onTick does no stepping and only onFinish
        // advances the banner.
        timer = new CountDownTimer(3000, 3000) {
            public void onTick(long millisUntilFinished) {
                // Do nothing
            }

            public void onFinish() {
                    if(!items_promos.isEmpty()) {
                        // Steps forward and wraps, so with 3 promos the order is 0, 1, 2, 0, 1, …
                        if (position < items_promos.size()-1) {
                            ++position;
                            change_promo();
                        } else {
                            position = 0;
                            change_promo();
                        }
                        try {
                            // Each round stores a new timer in the field, so timer always refers
                            // to the latest link of the chain.
                            next_time();
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the cycle that a detach stopped; the cancel keeps a chain started before the
        // attach from running twice.
        if (timer != null) {
            timer.cancel();
            timer.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the current link, and the next link is created only from onFinish, so
        // cycling halts until onAttachedToWindow starts timer again.
        if (timer != null) timer.cancel();
        super.onDetachedFromWindow();
    }

}
