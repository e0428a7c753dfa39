/*
 * Holds one monthly reusable bonus entry as a serializable value and tells whether the current
 * moment falls inside its validity window. Each of the three constructors fills a different subset
 * of fields through its own private setter and stamps a type code. Type 1 is the full entry with
 * month, gb, code and status, type 2 has only a ticket and dates, and type 3 carries action and
 * terms URLs. getValidateDate branches on that code to choose the window, so the type and the
 * fields set must stay consistent.
 */
package com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.Object;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ItemBonoReusableMonthly implements Serializable {

    /**
     * Fixed by the constructor used and never changed afterwards; getValidateDate only recognises
     * 1 and 2.
     */
    private int type;
    private String title;
    private String description;
    private String mes;
    private String gb;
    private String codeBono;
    private String actionUrl;
    private String termsUrl;
    private String ticketAuditoria;
    private Calendar initDate;
    private Calendar finishDate;
    /**
     * Stays false for types 2 and 3, whose constructors never set it; only setStatus changes it
     * later.
     */
    private boolean status = false;

    public ItemBonoReusableMonthly(String mTitle, String mDescription, String mMes,
                                   String mgb, String mCodeBono, String mTicketAuditoria,
                                   Calendar minitDate, Calendar mfinishDate,
                                   boolean mStatus) {
        setValues(mTitle, mDescription, mMes, mgb, mCodeBono,
                mTicketAuditoria, minitDate, mfinishDate, mStatus);
    }

    public ItemBonoReusableMonthly(String mTitle, String mDescription, String mActionUrl,
                                   String mTermsUrl, Calendar mInitDate, Calendar mFinishDate) {
        setValuesBonoAdicional(mTitle, mDescription, mActionUrl, mTermsUrl, mInitDate, mFinishDate);
    }

    public ItemBonoReusableMonthly(String mTitle, String mDescription, String mTicketAuditoria,
                                   Calendar minitDate, Calendar mfinishDate) {
        setValuesBonoCapaBya(mTitle, mDescription, mTicketAuditoria, minitDate, mfinishDate);
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    private void setValues(String mTitle, String mDescription, String mMes, String mgb, String mCodeBono,
                           String mTicketAuditoria, Calendar mInitDate, Calendar mFinishDate, boolean mStatus) {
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
    }

    private void setValuesBonoAdicional(String mTitle, String mDescription, String mActionUrl, String mTermsUrl,
                                        Calendar mInitDate, Calendar mFinishDate) {
        this.title = mTitle;
        this.description = mDescription;
        // Explicitly null, so getTicketAuditoria returns null for every type 3 entry.
        this.ticketAuditoria = null;
        this.actionUrl = mActionUrl;
        this.termsUrl = mTermsUrl;
        this.initDate = mInitDate;
        this.finishDate = mFinishDate;
        this.type = 3;
    }

    private void setValuesBonoCapaBya(String mTitle, String mDescription, String mTicketAuditoria,
                                      Calendar mInitDate, Calendar mFinishDate) {
        this.title = mTitle;
        this.description = mDescription;
        this.ticketAuditoria = mTicketAuditoria;
        this.initDate = mInitDate;
        this.finishDate = mFinishDate;
        this.type = 2;
    }

    public boolean getStatus() {
        return status;
    }

    public void setInitDate(Calendar initDate) {
        this.initDate = initDate;
    }

    /**
     * True when now is strictly after the start and strictly before the day after the end, so the
     * whole end day counts. finishDate must be non-null for every type because it is read before
     * the type check. Type 3 and any unknown type always give false.
     */
    public boolean getValidateDate() {
        Calendar fechaActual = Calendar.getInstance();
        fechaActual.setTime(new Date());
        Calendar finishDate2 = Calendar.getInstance();
        // Copied into a new Calendar so the add below does not shift the stored finishDate, which
        // getFinishDate hands out by reference.
        finishDate2.setTime(finishDate.getTime());
        // Example: a finishDate of 10 March 00:00 becomes 11 March 00:00, so 10 March 23:59 still
        // passes.
        finishDate2.add(Calendar.DAY_OF_YEAR, 1);
        if (type == 1) {
            // Type 1 compares against initDate itself, and after is strict, so a moment exactly
            // equal to the start is not yet valid.
            if (fechaActual.after(initDate) && fechaActual.before(finishDate2)) {
                return true;
            }
        } else if (type == 2) {
            Calendar initDate2 = Calendar.getInstance();
            initDate2.setTime(initDate.getTime());
            // Type 2 opens a day early: an initDate of 5 March 00:00 becomes 4 March 00:00, so 4
            // March 12:00 is already valid.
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


    public String getActionUrl() {
        return actionUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }
}
