/*
 * Models one promotion entry that is either a data bonus (type 1) or a draw entry (type 2),
 * depending on which constructor runs. Both kinds keep a start and a finish Calendar.
 * getValidateDate compares the current time against that window, widened by one day at the end
 * and, for draws, by one day at the start. isDisponible combines that window with the claimed
 * status and the stored availability flag. The adapter reads status, type and the dates to decide
 * how each row is drawn.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbPadres.Object;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class ItemBonoPadres implements Serializable {

    private String title = "";
    private String description = "";
    private String mes;
    private String gb;
    private String codeBono;
    private String ticketAuditoria = "";
    private Calendar initDate = null;
    private Calendar finishDate = null;

    /**
     * True once the item has been claimed. The adapter also sets it on bind when the saved draw
     * flag is found, and a true value replaces the claim button with the finished view.
     */
    private boolean status = false;
    private boolean disponible = false;
    //tipo bonos
    // 1 es  bonos local
    // 2 es Bonos sorteo
    private int type =0;

    //tipo 1
    public ItemBonoPadres(String title, String description, String mes, String gb, String codeBono,
                          String ticketAuditoria,
                          Calendar initDate,Calendar finishDate,boolean status) {

        // Delegates with disponible false, so isDisponible reports false for items built this way
        // whatever their dates are.
        this(title, description, mes, gb, codeBono, ticketAuditoria, initDate, finishDate, status, false);

    }

    //tipo 1
    public ItemBonoPadres(String title, String description, String mes, String gb, String codeBono,
                          String ticketAuditoria,
                          Calendar initDate,Calendar finishDate,boolean status,boolean disponible) {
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

    //tipo 2
    public ItemBonoPadres(String title, String description,String ticketAuditoria,
                          Calendar initDate,Calendar finishDate) {
        this.title = title;
        this.description = description;
        this.ticketAuditoria = ticketAuditoria;
        this.initDate = initDate;
        this.finishDate = finishDate;
        this.type = 2;
        // Computed once from the dates at construction time. Later setInitDate calls or the
        // passing of time don't change this field, but isDisponible recomputes the window for type
        // 2.
        this.disponible = getValidateDate();
    }

    public void setStatus(boolean status){
        this.status = status;
    }

    public boolean getStatus() {
        return this.status;
    }

    public void setDisponible(boolean disponible) {
        this.disponible = disponible;
    }

    public boolean isDisponible()
    {
        // Draw entries depend only on the date window. Bonus entries also need the disponible flag
        // set and must not be claimed yet.
        if(this.type == 2) {
            return getValidateDate();
        }
        else
            return this.disponible && !this.status && getValidateDate();
    }

    public void setInitDate(Calendar initDate)
    {
        this.initDate=initDate;
    }

    public boolean getValidateDate(){
        Calendar fechaActual = Calendar.getInstance();
        fechaActual.setTime(new Date());

        //siempre sebe hacer copia para evitar errores en los calendar
        Calendar finDate = Calendar.getInstance();
        // Works on a copy so adding a day doesn't move the stored finishDate. For example, a
        // finish at midnight starting the 15th gives an end bound of midnight starting the 16th,
        // so the whole 15th still counts.
        finDate.setTime(finishDate.getTime());
        finDate.add(Calendar.DAY_OF_YEAR, 1);


        if(type == 1){
            // Both bounds are strict, so a current time exactly equal to initDate is not yet
            // valid.
            if(fechaActual.after(initDate) && fechaActual.before(finDate))
                return true;
        }else if(type == 2){
            //solo el sorteo permite que pueda ser asignado un dia antes
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(initDate.getTime());
            // For a draw starting at midnight on the 10th, the window opens just after midnight on
            // the 9th.
            startDate.add(Calendar.DAY_OF_YEAR,-1);//restar un dia para que pueda ser asignado 1 dia antes

            if(fechaActual.after(startDate) && fechaActual.before(finDate))
                return true;
        }

        // Any other type, including the default 0, yields false.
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
        return this.description;
    }

    public String getGb() {
        return this.gb;
    }

    public String getMes(){
        return this.mes;
    }

    public String getTitle(){
        return this.title;
    }

}
