/*
 * Holds one promo: its id, its banner drawable resource, and a start date and optional end date
 * parsed from "yyyy-MM-dd" text. isExpired compares those dates with the current time to decide
 * whether the promo may be shown.
 */
package com.lordalin.movistar.utils.CarruselHome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ItemPromo {
    private int id_promo;
    private int id_resource_banner;
    private String promoShow;
    private Date start_promo = null;
    private Date end_promo = null;

    /**
     * An unparseable start or end string makes the constructor throw a RuntimeException wrapping
     * the ParseException. Each date parses to midnight of that day in the default time zone.
     */
    public ItemPromo(int id_promo,String start, String end,int id_source_banner){

        this.id_promo  = id_promo;
        this.promoShow = null;
        this.id_resource_banner = id_source_banner;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            this.start_promo = dateFormat.parse(start);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // "libre" significa promoción sin fecha de fin
        if(!end.equals("libre")) {
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(dateFormat.parse(end));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            this.end_promo = calendar.getTime();
        }

    }

    /**
     * A promo is live only when start is before now and either there is no end or end is after
     * now. An end string naming today's date gives midnight today, so the promo counts as expired
     * for the rest of that day. A start later than now also counts as expired.
     */
    public boolean isExpired(){
        Date fechaActual = new Date();
        if(start_promo.before(fechaActual)){
            if(end_promo == null){
                return false;
            }else{
                if(start_promo.before(fechaActual) && end_promo.after(fechaActual)){
                    return false;
                }else{
                    return true;
                }
            }
        }else{
            return true;
        }
    }

    public void already_show(){
    }

    public boolean is_already(){
        return true;
    }

    public int get_id_resource_banner(){return this.id_resource_banner;}

    public int getId_promo() {return this.id_promo;}
}
