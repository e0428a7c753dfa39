/*
 * Holds one monthly reusable promotion entry and decides whether it can be offered right now. Type
 * 1 entries come from the two longer constructors and carry month, gb, code, a status flag and a
 * stored availability flag. Type 2 entries carry only a ticket and dates, and their availability
 * is computed from the date window at construction. isDisponible combines the stored flags with
 * getValidateDate, which checks the current time against the start and the day after the end; the
 * type 2 window starts a day earlier.
 */
package com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.Object;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ItemPromoReusableMonthly implements Serializable {

    private int type;
    private String title;
    private String description;
    private String mes;
    private String gb;
    private String codeBono;
    private String ticketAuditoria;
    private Calendar initDate;
    private Calendar finishDate;
    private boolean status = false;
    /**
     * For type 1 this must be true for isDisponible to pass. For type 2 it is filled from the date
     * check but later ignored by isDisponible.
     */
    private boolean disponible = false;

    public ItemPromoReusableMonthly(String mTitle, String mDescription, String mMes,
                                    String mgb, String mCodeBono, String mTicketAuditoria,
                                    Calendar minitDate, Calendar mfinishDate,
                                    boolean mStatus, boolean disponible) {
        setValues(mTitle, mDescription, mMes, mgb, mCodeBono,
                mTicketAuditoria, minitDate, mfinishDate, mStatus, disponible);
    }

    /**
     * Same as the previous constructor with availability left false, so isDisponible stays false
     * until setDisponible(true) is called.
     */
    public ItemPromoReusableMonthly(String mTitle, String mDescription, String mMes,
                                    String mgb, String mCodeBono, String mTicketAuditoria,
                                    Calendar minitDate, Calendar mfinishDate,
                                    boolean mStatus) {
        setValues(mTitle, mDescription, mMes, mgb, mCodeBono,
                mTicketAuditoria, minitDate, mfinishDate, mStatus, false);
    }

    public ItemPromoReusableMonthly(String mTitle, String mDescription, String mTicketAuditoria,
                                    Calendar minitDate, Calendar mfinishDate) {
        setValuesBono(mTitle, mDescription, mTicketAuditoria, minitDate, mfinishDate);
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private void setValues(String mTitle, String mDescription, String mMes, String mgb, String mCodeBono,
                           String mTicketAuditoria, Calendar mInitDate, Calendar mFinishDate, boolean mStatus, boolean disponible) {
        this.title = mTitle;
        this.description = mDescription;
        this.mes = mMes;
        this.gb = mgb;
        this.codeBono = mCodeBono;
        this.ticketAuditoria = mTicketAuditoria;
        this.initDate = mInitDate;
        this.finishDate = mFinishDate;
        this.type = 1;
        this.status = mStatus;
        this.disponible = disponible;
    }

    private void setValuesBono(String mTitle, String mDescription, String mTicketAuditoria,
                               Calendar mInitDate, Calendar mFinishDate) {
        this.title = mTitle;
        this.description = mDescription;
        this.ticketAuditoria = mTicketAuditoria;
        this.initDate = mInitDate;
        this.finishDate = mFinishDate;
        // The type must be assigned before the call below, because getValidateDate branches on it;
        // with the default of 0 it would always return false.
        this.type = 2;
        // A snapshot taken at construction time only; it is not refreshed when the clock moves on.
        disponible = getValidateDate();
    }

    public boolean getStatus() {
        return status;
    }

    public void setDisponible(boolean disponible) {
        this.disponible = disponible;
    }

    /**
     * Type 2 ignores both stored flags and re-checks the dates on every call. For type 1, all
     * three conditions must hold, and the date check is skipped when disponible is false or status
     * is true. Example: disponible true, status false and now inside the window gives true;
     * setting status to true then makes it false.
     */
    public boolean isDisponible() {
        if (type == 2) {
            return getValidateDate();
        }
        return disponible && !status && getValidateDate();
    }

    public void setInitDate(Calendar initDate) {
        this.initDate = initDate;
    }

    /**
     * Start is exclusive and the end is pushed one day later, and type 2 also moves the start back
     * one day. finishDate must be non-null for any type, and initDate is read for types 1 and 2.
     */
    public boolean getValidateDate() {
        Calendar fechaActual = Calendar.getInstance();
        fechaActual.setTime(new Date());
        Calendar finishDate2 = Calendar.getInstance();
        finishDate2.setTime(finishDate.getTime());
        // An end of 31 May 00:00 becomes 1 June 00:00, so every moment on 31 May is still before
        // it.
        finishDate2.add(Calendar.DAY_OF_YEAR, 1);
        if (type == 1) {
            if (fechaActual.after(initDate) && fechaActual.before(finishDate2)) {
                return true;
            }
        } else if (type == 2) {
            Calendar initDate2 = Calendar.getInstance();
            initDate2.setTime(initDate.getTime());
            // Works on a copy rather than shifting initDate, which getInitDate returns by
            // reference.
            initDate2.add(Calendar.DAY_OF_YEAR, -1);

            if (fechaActual.after(initDate2) && fechaActual.before(finishDate2)) {
                return true;
            }
        }
        return false;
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
