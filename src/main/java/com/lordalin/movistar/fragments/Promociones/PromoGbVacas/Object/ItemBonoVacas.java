/*
 * Holds one promotion entry, either a data bonus (type 1) or a draw (type 2), with its texts,
 * audit ticket and date window. Availability is worked out on demand. getValidateDate compares the
 * current time with the window, and isDisponible adds the status and disponible flags for bonuses.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbVacas.Object;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ItemBonoVacas implements Serializable {
    private String title, description, mes, gb, codeBono, ticketAuditoria;
    private Calendar initDate, finishDate;
    /**
     * Set by the constructors: 2 for the five-argument draw constructor, 1 for the two bonus
     * constructors; it selects the date rule and the availability rule.
     */
    private int type;
    private boolean status = false, disponible = false;

    ////Sorteo bono
    public ItemBonoVacas(String title, String description, String ticketAuditoria, Calendar initDate, Calendar finishDate){
        this.title = title;
        this.description =  description;
        this.ticketAuditoria = ticketAuditoria;
        this.initDate = initDate;
        this.finishDate = finishDate;
        this.type = 2;
        // Computed once here, but isDisponible ignores this field for draws and rechecks the date
        // on each call.
        this.disponible = getValidateDate();
    }

    public ItemBonoVacas(String title, String description, String mes, String gb, String codeBono, String ticketAuditoria, Calendar initDate, Calendar finishDate, boolean status){
        // Delegates with disponible set to false, so isDisponible stays false for such an item
        // until setDisponible(true) is called.
        this(title, description, mes, gb, codeBono, ticketAuditoria,initDate, finishDate, status, false);
    }

    ///Bono
    public ItemBonoVacas(String title, String description, String mes, String gb, String codeBono, String ticketAuditoria, Calendar initDate, Calendar finishDate, boolean status, boolean disponible){
        this.title = title;
        this.description =  description;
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

    public boolean getStatus(){
        return this.status;
    }

    public void setDisponible(boolean disponible) {
        this.disponible = disponible;
    }

    public boolean isDisponible(){

        // Draws depend only on the date window; bonuses also need disponible set and status still
        // unclaimed.
        if(type == 2){
            return getValidateDate();
        }else{
            return this.disponible && !this.status && getValidateDate();
        }
    }

    public void setInitDate(Calendar initDate) {
        this.initDate = initDate;
    }

    /**
     * True when the current time lies strictly inside the window. The end is pushed one day later
     * so the whole finish day counts; draws also start one day early. Example: a finish at
     * midnight gives a cutoff 24 hours later, so 18:00 on the finish day still passes. Copies are
     * changed, not initDate or finishDate. Any type other than 1 or 2 returns false.
     */
    public boolean getValidateDate(){
        Calendar currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        Calendar finishDateV2 = Calendar.getInstance();
        finishDateV2.setTime(this.finishDate.getTime());
        finishDateV2.add(Calendar.DAY_OF_YEAR,1);
        if(type == 1){
            if(currentDate.after(initDate) && currentDate.before(finishDateV2)){
                return true;
            }
        }else if(type == 2){
            Calendar initDateV2 = Calendar.getInstance();
            initDateV2.setTime(this.initDate.getTime());
            initDateV2.add(Calendar.DAY_OF_YEAR,-1);
            if(currentDate.after(initDateV2) && currentDate.before(finishDateV2)){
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

    public String getTitle(){
        return title;
    }

}
