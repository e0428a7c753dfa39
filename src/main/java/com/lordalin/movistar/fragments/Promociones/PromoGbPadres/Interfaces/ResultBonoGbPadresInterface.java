/*
 * Callback that receives two Calendar values through onFechasBonos.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbPadres.Interfaces;

import java.util.Calendar;

public interface ResultBonoGbPadresInterface {
    void onFechasBonos(Calendar calendar, Calendar calendar1);
}
