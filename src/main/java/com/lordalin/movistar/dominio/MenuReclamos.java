/*
 * Holds one claims-menu entry as a single string, read and written unchanged.
 */
package com.lordalin.movistar.dominio;

public class MenuReclamos {
    String itemReclamo;

    public String getItemReclamo() {
        return itemReclamo;
    }

    public void setItemReclamo(String itemReclamo) {
        this.itemReclamo = itemReclamo;
    }
}
