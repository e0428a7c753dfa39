/*
 * Holds one promo's banner drawable, its date window and the preference key that records whether
 * it was already shown. The constructor parses both dates, is_already reads the flag from
 * HomeActivity's shared preferences and already_show writes it, which lets ManagerCarrusel skip
 * promos seen before.
 */
package com.lordalin.movistar.fragments.Promociones.PromoAgostoCarrusel;

import android.content.SharedPreferences;

import com.lordalin.movistar.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ItemPromo {
    private Date start_promo = null, end_promo = null;
    private String promoShow;
    private int id_resource_banner;


    public ItemPromo(String date_begin, String date_final, int id_resource_banner, String promoShow){
        this.promoShow = promoShow;
        this.id_resource_banner = id_resource_banner;
        // Dates must be yyyy-MM-dd; a string that does not parse aborts construction with a
        // RuntimeException wrapping the ParseException.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            //Obtenemos la fecha inicial de la promo
            start_promo = dateFormat.parse(date_begin);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        Calendar calendar = Calendar.getInstance();
        try {
            //Obtenemos la fecha final de la promocion
            calendar.setTime(dateFormat.parse(date_final));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // The parsed final date is midnight, so it is moved to 23:59:59 of that same day to let
        // the promo's last day count in full.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        end_promo = calendar.getTime();
    }

    public boolean isExpired(){
        Date date_now = new Date();

        if (start_promo.before(date_now)) {
            end_promo.after(date_now);
        }

        return false;
    }

    public boolean is_already(){
        // Only the exact string TRUE marks the promo as shown; a missing key falls back to the
        // default and counts as not shown.
        if(HomeActivity.preferences.getString(promoShow, "").equals("TRUE")) {
            return true;
        }

        return false;
    }

    public void already_show(){
        SharedPreferences.Editor editor = HomeActivity.preferences.edit();

        editor.putString(promoShow, "TRUE");
        // commit writes synchronously, so the flag is stored before any later is_already check.
        editor.commit();
    }

    public int get_id_resource_banner(){
        return id_resource_banner;
    }
}
