/*
 * Declares a single callback that hands a bonus period's start and end calendars to whoever
 * implements it.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.Interfaces;

import java.util.Calendar;

public interface ResultBonoGbFebreroInterface {

    public void onFechasBonos(Calendar init_date, Calendar final_date);
}
