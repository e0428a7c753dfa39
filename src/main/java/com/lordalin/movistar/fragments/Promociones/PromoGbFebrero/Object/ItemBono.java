/*
 * Holds one promotion row, either a bonus or a draw, together with its validity window and whether
 * it has already been claimed. The first constructor builds a bonus with type 1 and an explicit
 * status. The second builds a draw with type 2 and leaves status false. getValidateDate compares
 * the current time against the stored calendars and widens the window differently for each type.
 * The adapter reads and flips status while it binds rows.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.Object;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ItemBono implements Serializable {
    private String title;
    private String description;
    private String code_bono;
    private String mes;
    private String gb;
    private Calendar init_date;
    private Calendar finish_date;
    private String ticket_auditoria;
    /**
     * Starts false, so a draw created by the second constructor begins unclaimed until setStatus
     * is called.
     */
    private boolean status = false;
    private int type; //tipo = 1 -> bono, tipo = 2 -> sorteo.

    public ItemBono(String title, String description, String mes, String gb, String code_bono, String ticket_auditoria, Calendar init_date, Calendar final_date, boolean status) {
        this.title = title;
        this.description = description;
        this.mes = mes;
        this.gb = gb;
        this.code_bono = code_bono;
        this.ticket_auditoria = ticket_auditoria;
        this.init_date = init_date;
        this.finish_date = final_date;
        this.type = 1;
        this.status = status;
    }

    public void setStatus(boolean state) {
        this.status = state;
    }

    public boolean getStatus() {
        return status;
    }

    public void setInit_date(Calendar init_date) {
        this.init_date = init_date;
    }

    /**
     * Both calendars must be non-null. The end is pushed one day past finish_date while keeping
     * its time of day, so a finish of day 10 at 09:00 stays valid until day 11 at 09:00. Both
     * comparisons are strict, so the exact start instant counts as outside the window.
     */
    public boolean getValidateDate() {
        Calendar today = Calendar.getInstance();
        Date date = new Date();
        today.setTime(date);
        // Works on a copy so that adding a day does not move the stored finish_date.
        Calendar final_date = Calendar.getInstance();
        final_date.setTime(this.finish_date.getTime());
        final_date.add(Calendar.DAY_OF_YEAR, 1);
        if (this.type == 1) {
            if (today.after(this.init_date) && today.before(final_date)) {
                return true;
            } else return false;
        } else if (this.type == 2) {
            // Draws also open one day before init_date. For example, a start of day 5 at 00:00
            // accepts any moment after day 4 at 00:00.
            Calendar init_date_modify = Calendar.getInstance();
            init_date_modify.setTime(this.init_date.getTime());
            init_date_modify.add(Calendar.DAY_OF_YEAR, -1);
            if (today.after(init_date_modify) && today.before(final_date)) {
                return true;
            } else return false;
        } else {
            // Only reached if type is neither 1 nor 2, which the two constructors never produce.
            return false;
        }

    }


    public ItemBono(String title, String description, String ticket_auditoria, Calendar init_date, Calendar final_date) {
        this.title = title;
        this.description = description;
        this.ticket_auditoria = ticket_auditoria;
        this.init_date = init_date;
        this.finish_date = final_date;
        this.mes = mes;
        this.gb = gb;
        this.type = 2;
    }

    public String getTicket_auditoria() {
        return ticket_auditoria;
    }

    public String getCode_bono() {
        return code_bono;
    }

    public Calendar getFinish_date() {
        return finish_date;
    }

    public Calendar getInit_date() {
        return init_date;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getGb() {
        return gb;
    }

    public String getMes() {
        return mes;
    }

    public String getTitle() {
        return title;
    }

}
