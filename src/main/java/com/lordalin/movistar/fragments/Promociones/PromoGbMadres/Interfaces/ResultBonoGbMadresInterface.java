/*
 * Declares a single callback that receives a start Calendar and an end Calendar.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbMadres.Interfaces;

import java.util.Calendar;

public interface ResultBonoGbMadresInterface {

    public void onFechasBonos(Calendar FechaInicio, Calendar FechaFin);
}
