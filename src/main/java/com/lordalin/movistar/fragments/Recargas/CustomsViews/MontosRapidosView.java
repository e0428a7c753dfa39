/*
 * Builds a vertical block with a horizontal row of tappable amount buttons above a hidden error
 * label. Callers add buttons one at a time with AddMontoRapido. A tap does four things: it stores
 * the button's amount in monto_seleccionado, sets every button in the row back to the idle look,
 * highlights the tapped one, and passes the amount through consumer to the listener set with
 * setOnMontoSeleccionado. select_monto runs the same path by simulating a click, and
 * getSelectedMonto reads the stored amount afterwards.
 */
package com.lordalin.movistar.fragments.Recargas.CustomsViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.Recargas.Interfaz.OnItemSelected;

import java.util.function.Consumer;

public class MontosRapidosView extends LinearLayout {

    LinearLayout container;
    TextView error;
    int count_items=0;
    /**
     * Holds -1 until a button is tapped. After that it holds that button's monto, which may be
     * zero or negative for buttons shown with text only.
     */
    int monto_seleccionado = -1;
    OnItemSelected onItemSelected;
    /**
     * Forwards each selection to the listener. With no listener set, a tap still updates
     * monto_seleccionado and the styling; only the notification is dropped.
     */
    Consumer<Integer> consumer = new Consumer<Integer>() {
        @Override
        public void accept(Integer monto) {
            if (onItemSelected!=null){
                onItemSelected.onSelected(monto);
            }
        }
    };

    public MontosRapidosView(Context context) {
        super(context);
        init_();
    }

    public MontosRapidosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public MontosRapidosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    private void init_(){

        setOrientation(VERTICAL);

        container = new LinearLayout(getContext());
        container.setOrientation(HORIZONTAL);

        // The row is added first and the error label second, so the message always sits below the
        // buttons.
        addView(container);

        //Para error
        addView(error = new TextView(getContext()));

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        lp.topMargin = GlobalMethods.dpToPx(getContext(),5);
        error.setLayoutParams(lp);
        error.setTextColor(getContext().getColor(R.color.red_error_hint));

        Typeface typeface= ResourcesCompat.getFont(getContext(),R.font.roboto);
        error.setTypeface(typeface);
        error.setTextSize(12f);

        // Starts hidden so it takes no space until setError shows it; removeError clears the text
        // and hides it again.
        error.setVisibility(GONE);
    }

    public void setError(String messsage){
        error.setText(messsage);
        error.setVisibility(VISIBLE);
    }

    public void removeError(){
        error.setText("");
        error.setVisibility(GONE);
    }

    public void setOnMontoSeleccionado(OnItemSelected onItemSelected){
        this.onItemSelected = onItemSelected;
    }

    public void AddMontoRapido(String text, int monto, int witdh_view){
        TextView t_monto = new TextView(getContext());
        // Only a positive amount is appended to the label. For example, text "Recarga " with monto
        // 20 shows "Recarga 20", while monto 0 shows just "Recarga ".
        if (monto>0){
            t_monto.setText(text+monto);
        }else{
            t_monto.setText(text);
        }

        t_monto.setId(View.generateViewId());
        container.addView(t_monto);

        t_monto.setBackgroundResource(R.drawable.border_monto_rapido);
        t_monto.setTextColor(getContext().getColor(R.color.color_black_text_extradatos));

        setParametersInView(t_monto,witdh_view);

        t_monto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                monto_seleccionado = monto;
                // Every button is reset to the idle drawable and color before the tapped one is
                // highlighted, so at most one button looks selected at a time.
                remove_all_select(witdh_view);

                t_monto.setBackgroundResource(R.drawable.border_monto_rapidoactive);
                t_monto.setTextColor(v.getContext().getColor(R.color.white));

                // Setting a background drawable can replace the view's padding with the drawable's
                // own padding, so size, margins and padding are applied again after each restyle.
                setParametersInView(t_monto,witdh_view);

                consumer.accept(monto_seleccionado);
            }
        });
        count_items++;
    }

    /**
     * The argument is a child position in the row, counted in the order buttons were added, not an
     * amount. The simulated click runs the full selection path, including the listener.
     */
    public void select_monto(int monto){
        container.getChildAt(monto).performClick();
    }

    void setParametersInView(TextView view, int witdh_view){
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, unlike the dp-converted width and padding. Weight 1 lets
        // the buttons share the row's width equally beyond their minimum width.
        params.leftMargin = 6;
        params.rightMargin = 6;
        params.weight = 1f;

        view.setLayoutParams(params);
        view.setTypeface(ResourcesCompat.getFont(getContext(),R.font.roboto));
        view.setTextSize(11f);
        view.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        view.setMinWidth(GlobalMethods.dpToPx(getContext(),witdh_view));
        view.setPadding(GlobalMethods.dpToPx(getContext(),8),GlobalMethods.dpToPx(getContext(),8),GlobalMethods.dpToPx(getContext(),8),GlobalMethods.dpToPx(getContext(),8));
    }

    void remove_all_select(int witdh_view){
        // Casts each child to TextView, which holds because AddMontoRapido is the only code here
        // that adds children to container.
        for (int index = 0 ; index<container.getChildCount();index++){
            container.getChildAt(index).setBackgroundResource(R.drawable.border_monto_rapido);
            ((TextView)container.getChildAt(index)).setTextColor(getContext().getColor(R.color.color_black_text_extradatos));

            setParametersInView(((TextView)container.getChildAt(index)),witdh_view);
        }
    }

    public int getSelectedMonto(){
        return monto_seleccionado;
    }
}
