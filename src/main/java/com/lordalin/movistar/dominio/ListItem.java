/*
 * Describes one transaction entry: a short name, a full summary, an int icon value and a new_menu
 * string. Each is set and read on its own, and there is no constructor with arguments, so unset
 * strings are null and the icon starts at 0.
 */
package com.lordalin.movistar.dominio;

public class ListItem {

    // Nombre de la transaccion
    private String transaccion;
    // Resumen/Nombre completo de la transaccion
    private String resumen_transaccion;
    // Icono de la transaccion
    private int icono_transaccion;
    private String new_menu;

    public String getTransaccion() {
        return transaccion;
    }

    public String getNewMenu() {
        return new_menu;
    }

    public void setNewMenu(String new_menu) {
        this.new_menu = new_menu;
    }

    public void setTransaccion(String transaccion) {
        this.transaccion = transaccion;
    }

    // Obtener resumen de la transaccion
    public String getResumenTransaccion() {
        return resumen_transaccion;
    }

    /**
     * The setter keeps the underscore form of the field name, while the matching getter is
     * getResumenTransaccion, so the two do not share one property name.
     */
    public void setResumen_transaccion(String resumen_transaccion) {
        this.resumen_transaccion = resumen_transaccion;
    }

    public int getIconoTransaccion() {
        return icono_transaccion;
    }

    public void setIconoTransaccion(int icono_transaccion) {
        this.icono_transaccion = icono_transaccion;
    }

}
