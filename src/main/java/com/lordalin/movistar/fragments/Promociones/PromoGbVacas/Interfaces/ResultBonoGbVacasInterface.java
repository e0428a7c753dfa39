/*
 * Callback contract delivering a bonus's start and end dates as Calendar values.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbVacas.Interfaces;

import java.util.Calendar;

public interface ResultBonoGbVacasInterface {
    void onFechasBonos(Calendar initBono, Calendar finishBono);
}
