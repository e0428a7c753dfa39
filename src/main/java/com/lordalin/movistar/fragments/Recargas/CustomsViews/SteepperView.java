/*
 * Draws a vertical progress indicator of up to three step icons joined by stretching divider
 * images. init builds the children for the current cant_pasos, which starts at 1, and
 * set_cant_pasos clears the layout and rebuilds it for a new count. Each activar or desactivar
 * method flips one of three completion flags and then calls load_steeppers_process. That method
 * recomputes every icon and divider image from all three flags together, so the result never
 * depends on the order in which steps were toggled.
 */
package com.lordalin.movistar.fragments.Recargas.CustomsViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;

public class SteepperView extends LinearLayout {

   boolean paso_1 = false;
   boolean paso_2 = false;
   boolean paso_3 = false;

   /**
    * All five image views are created on every init, even when fewer are attached, so
    * load_steeppers_process can set images on any of them without a null check.
    */
   ImageView steepper_1 = null;
   ImageView divisor_stepper = null;
   ImageView divisor_stepper_2 = null;
   ImageView steepper_2 = null;
   ImageView steepper_3 = null;

   /**
    * A value of 0 or less leaves the view empty, and any value above 3 builds the same three steps
    * as 3.
    */
   int cant_pasos = 1;

    public SteepperView(Context context) {
        super(context);
        init();
    }

    public SteepperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SteepperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        setOrientation(VERTICAL);

        // Fresh views replace the previous ones on each rebuild, so any reference held from an
        // earlier init points at a detached view.
        steepper_1 = new ImageView(getContext());
        steepper_2= new ImageView(getContext());
        steepper_3 = new ImageView(getContext());

        divisor_stepper = new ImageView(getContext());
        divisor_stepper_2 = new ImageView(getContext());

        if (cant_pasos>0) {
            // The view is attached before its params are read. addView without params gives it the
            // parent's default LinearLayout params, which is what makes the cast and the field
            // edits below work.
            addView(steepper_1,0);
            LayoutParams layoutParams = (LayoutParams)steepper_1.getLayoutParams();
            layoutParams.height = GlobalMethods.dpToPx(getContext(),24);
            layoutParams.width = GlobalMethods.dpToPx(getContext(),24);
            layoutParams.gravity = Gravity.CENTER;
            steepper_1.setLayoutParams(layoutParams);
            steepper_1.setImageResource(R.drawable.steeperecarga_off);
        }

        if(cant_pasos>1){
            addView(divisor_stepper,1);
            addView(steepper_2,2);

            LayoutParams layoutParams_2 = (LayoutParams)steepper_2.getLayoutParams();
            layoutParams_2.height = GlobalMethods.dpToPx(getContext(),24);
            layoutParams_2.width = GlobalMethods.dpToPx(getContext(),24);
            layoutParams_2.gravity = Gravity.CENTER;
            layoutParams_2.topMargin = GlobalMethods.dpToPx(getContext(),5);
            steepper_2.setLayoutParams(layoutParams_2);
            steepper_2.setImageResource(R.drawable.steeperecarga_off);

            //divisor
            LayoutParams layoutParams_divisor_stepper = (LayoutParams)divisor_stepper.getLayoutParams();
            // In the vertical layout, weight 1 lets the divider fill the height left over by the
            // 24 dp icons. With three steps, the two dividers split that space equally.
            layoutParams_divisor_stepper.height = LayoutParams.MATCH_PARENT;
            layoutParams_divisor_stepper.width = LayoutParams.MATCH_PARENT;
            layoutParams_divisor_stepper.weight = 1;
            layoutParams_divisor_stepper.gravity = Gravity.CENTER;
            layoutParams_divisor_stepper.topMargin = GlobalMethods.dpToPx(getContext(),5);
            divisor_stepper.setLayoutParams(layoutParams_divisor_stepper);
            divisor_stepper.setImageResource(R.drawable.steeperecarga_progressof);
        }

        if(cant_pasos>2){
            addView(divisor_stepper_2,3);
            addView(steepper_3,4);

            LayoutParams layoutParams_3 = (LayoutParams)steepper_3.getLayoutParams();
            layoutParams_3.height = GlobalMethods.dpToPx(getContext(),24);
            layoutParams_3.width = GlobalMethods.dpToPx(getContext(),24);
            layoutParams_3.gravity = Gravity.CENTER;
            layoutParams_3.topMargin = GlobalMethods.dpToPx(getContext(),5);
            steepper_3.setLayoutParams(layoutParams_3);
            steepper_3.setImageResource(R.drawable.steeperecarga_off);

            LayoutParams layoutParams_divisor_stepper_2 = (LayoutParams)divisor_stepper_2.getLayoutParams();
            layoutParams_divisor_stepper_2.height = LayoutParams.MATCH_PARENT;
            layoutParams_divisor_stepper_2.width = LayoutParams.MATCH_PARENT;
            layoutParams_divisor_stepper_2.weight = 1;
            layoutParams_divisor_stepper_2.gravity = Gravity.CENTER;
            layoutParams_divisor_stepper_2.topMargin = GlobalMethods.dpToPx(getContext(),5);
            divisor_stepper_2.setLayoutParams(layoutParams_divisor_stepper_2);
            divisor_stepper_2.setImageResource(R.drawable.steeperecarga_progressof);
        }
    }

    public void activar_paso_1_terminado(){
        paso_1 = true ;
        load_steeppers_process();
    }

    public void activar_paso_2_terminado(){
        paso_2 = true ;
        load_steeppers_process();
    }

    public void activar_paso_3_terminado(){
        paso_3 = true ;
        load_steeppers_process();
    }

    public void desactivar_paso_1_terminado(){
        paso_1 = false ;
        load_steeppers_process();
    }

    public void desactivar_paso_2_terminado(){
        paso_2 = false ;
        load_steeppers_process();
    }

    public void desactivar_paso_3_terminado(){
        paso_3 = false ;
        load_steeppers_process();
    }

    /**
     * The completion flags are kept across the rebuild, but init sets every new icon and divider
     * to the off images without reading them. The display matches the flags again only after the
     * next activar or desactivar call.
     */
    public void set_cant_pasos(int pasos){
        cant_pasos = pasos;

        try {
            // Any exception from clearing the children is swallowed, and the rebuild still runs.
            removeAllViews();
        }catch (Exception r){

        }

        init();
    }

    void load_steeppers_process(){
        // Each divider ends up lit when either step beside it is done: divider_stepper for step 1
        // or 2, divider_stepper_2 for step 2 or 3.
        if (paso_1){
            steepper_1.setImageResource(R.drawable.steeperecarga_on);
            divisor_stepper.setImageResource(R.drawable.steeperecarga_progresson);
        }else{
            steepper_1.setImageResource(R.drawable.steeperecarga_off);
        }

        if (paso_2){
            steepper_2.setImageResource(R.drawable.steeperecarga_on);
            divisor_stepper.setImageResource(R.drawable.steeperecarga_progresson);
            divisor_stepper_2.setImageResource(R.drawable.steeperecarga_progresson);
        }else{
            steepper_2.setImageResource(R.drawable.steeperecarga_off);
        }

        if (paso_3){
            steepper_3.setImageResource(R.drawable.steeperecarga_on);
            divisor_stepper.setImageResource(R.drawable.steeperecarga_progresson);
            divisor_stepper_2.setImageResource(R.drawable.steeperecarga_progresson);
        }else{
            steepper_3.setImageResource(R.drawable.steeperecarga_off);
        }

        // Runs after the step blocks so it can undo a divider lit by step 3. For example, with
        // only paso_3 true, the paso_3 block lights both dividers, then this check resets
        // divider_stepper to off while divider_stepper_2 stays on.
        if(!paso_1 && !paso_2){
            divisor_stepper.setImageResource(R.drawable.steeperecarga_progressof);
        }

        if(!paso_2 && !paso_3){
            divisor_stepper_2.setImageResource(R.drawable.steeperecarga_progressof);
        }
    }
}
