/*
 * Holds one promotion entry, either a bono (type 1, with month, GB and code) or a sorteo (type 2),
 * plus its audit ticket and start and end Calendars. The constructor that is used fixes the type.
 * getValidateDate checks the current clock against the date window, and isDisponible combines that
 * check with the status and disponible flags. The setters can change status, disponible and
 * initDate.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbMadres.Object;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ItemBonoMadres implements Serializable {
    /**
     * Only the constructors set type, and it selects the rules used in getValidateDate and
     * isDisponible.
     */
    private int type; // 1= bono // 2 sorteo
    private boolean status;
    private boolean disponible;

    private String title;
    private String description;
    private String mes;
    private String gb;
    private String codeBono;
    private String ticketAuditoria;

    private Calendar initDate;
    private Calendar finishDate;


    /**
     * Sorteo constructor: mes, gb and codeBono stay null, and disponible is computed once here
     * from the dates, so finishDate must be non-null.
     */
    public ItemBonoMadres(String title, String description, String ticketAuditoria, Calendar initDate, Calendar finishDate) {
        status = false;
        disponible = false;

        this.title = title;
        this.description = description;
        this.ticketAuditoria = ticketAuditoria;
        this.initDate = initDate;
        this.finishDate = finishDate;
        type = 2;

        disponible = getValidateDate();

    }

    /**
     * Leaves disponible false, so isDisponible returns false for this bono until
     * setDisponible(true) is called.
     */
    public ItemBonoMadres(String title, String description, String mes, String gb, String codeBono, String ticketAuditoria, Calendar initDate, Calendar finishDate, boolean status) {
        this(title, description, mes, gb, codeBono, ticketAuditoria, initDate, finishDate, status, false);
    }

    public ItemBonoMadres(String title, String description, String mes, String gb, String codeBono, String ticketAuditoria, Calendar initDate, Calendar finishDate, boolean status, boolean disponible) {
        this.title = title;
        this.description = description;
        this.mes = mes;
        this.gb = gb;
        this.codeBono = codeBono;
        this.ticketAuditoria = ticketAuditoria;
        this.initDate = initDate;
        this.finishDate = finishDate;
        this.type = 1;
        this.status = status;
        this.disponible = disponible;
    }


    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean getStatus() {
        return status;
    }

    public void setDisponible(boolean disponible) {
        this.disponible = disponible;
    }

    /**
     * A sorteo depends only on its date window. A bono also needs disponible set and status false,
     * meaning it is not yet active.
     */
    public boolean isDisponible() {
        if (this.type == 2) {
            return getValidateDate();
        }
        return this.disponible && !this.status && getValidateDate();
    }


    public void setInitDate(Calendar initDate) {
        this.initDate = initDate;
    }


    /**
     * The result is recomputed from the clock on each call, and both bounds are strict. The end is
     * finishDate plus one day, and a sorteo also starts one day before initDate. For example,
     * initDate at 10:00 on day 1 and finishDate at 00:00 on day 5 open a bono just after 10:00 on
     * day 1 and close it before 00:00 on day 6. A sorteo with the same dates opens after 10:00 on
     * day 0. Any other type gives false.
     */
    public boolean getValidateDate() {
        boolean disponible = false;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Calendar auxFinishDate = Calendar.getInstance();

        // The value is copied so that adding a day leaves the stored finishDate unchanged.
        auxFinishDate.setTime(this.finishDate.getTime());
        auxFinishDate.add(Calendar.DAY_OF_YEAR, 1);
        if (this.type == 1) {
            if (calendar.after(this.initDate) && calendar.before(auxFinishDate)) {
                disponible = true;
            }
        } else if (this.type == 2) {
            Calendar auxStartDate = Calendar.getInstance();
            auxStartDate.setTime(this.initDate.getTime());
            auxStartDate.add(Calendar.DAY_OF_YEAR, -1);
            if (calendar.after(auxStartDate) && calendar.before(auxFinishDate)) {
                disponible = true;
            }
        }
        return disponible;
    }


    public String getTicketAuditoria() {
        return ticketAuditoria;
    }

    public String getCodeBono() {
        return codeBono;
    }

    public Calendar getFinishDate() {
        return finishDate;
    }

    public Calendar getInitDate() {
        return initDate;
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
