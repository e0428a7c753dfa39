package com.lordalin.movistar.fragments.Promociones.SorteoTragamonedasFeb26;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import com.lordalin.movistar.R;

import java.util.ArrayList;

/**
 * The Feb 26 slot machine (its sheet, buttons, sound and reels) for a promotion of another
 * package that decides and ends each play itself, as BottomSheetTragamonedasAgo25 does. The reels
 * of BottomSheetTragamonedaFeb26 are package-private, so they are reached from this package.
 */
public abstract class TragamonedaFeb26Reels extends BottomSheetTragamonedaFeb26 {

    protected TragamonedaFeb26Reels(Activity activity) {
        super(activity);
    }

    /** The play button runs the subclass's play in place of the Feb 26 draw. */
    @Override
    void playTragamoneda() {
        jugar();
    }

    protected abstract void jugar();

    /** The symbols column 1, 2 or 3 shows in its spin time; ganador ends them on the winning one. */
    protected ArrayList<Integer> fichas(int columna, boolean ganador) {
        return load_items(ganador, tiempo(columna));
    }

    /** The symbols of a column that ends on the same symbol as otra. */
    protected ArrayList<Integer> fichasComo(int columna, ArrayList<Integer> otra) {
        return get_list_distinta(tiempo(columna), otra);
    }

    /** A symbol other than ficha. */
    protected int otraFicha(int ficha) {
        return get_item_no_repetido(ficha, false);
    }

    /** Spins the three columns through their lists, then runs fin once the machine has stopped. */
    protected void girar(ArrayList<Integer> izq, ArrayList<Integer> centro, ArrayList<Integer> dcho, Runnable fin) {
        girar(time_columm_1, columna_lateral_izq_tragamonedas, R.id.row_1_lateral_izq_tragamonedas, R.id.row_2_lateral_izq_tragamonedas, izq);
        girar(time_columm_2, columna_center_tragamonedas, R.id.row_1_center_tragamonedas, R.id.row_2_center_tragamonedas, centro);
        girar(time_columm_3, columna_lateral_dcho_tragamonedas, R.id.row_1_lateral_dcho_tragamonedas, R.id.row_2_lateral_dcho_tragamonedas, dcho);
        new Handler(Looper.getMainLooper()).postDelayed(fin, time_total_tragamonedas);
    }

    private void girar(int tiempo, LinearLayout columna, int fila_1, int fila_2, ArrayList<Integer> items) {
        play_indivual(tiempo, columna, columna.findViewById(fila_1), columna.findViewById(fila_2), items, false, ficha -> {
        });
    }

    private int tiempo(int columna) {
        return columna == 1 ? time_columm_1 : columna == 2 ? time_columm_2 : time_columm_3;
    }
}
