/*
 * Holds a case id and its entry and resolution dates as strings. Nothing parses the dates, so
 * their format is whatever the caller stores, and an unset date stays null.
 */
package com.lordalin.movistar.dominio;

public class CasosReclamos  {
    String id_caso,fecha_ingreso,fecha_resolucion;

    public String getId_caso() {
        return id_caso;
    }
    public void setId_caso(String id_caso) {
        this.id_caso = id_caso;
    }
    public String getFecha_ingreso() {
        return fecha_ingreso;
    }
    public void setFecha_ingreso(String fecha_ingreso) {
        this.fecha_ingreso = fecha_ingreso;
    }
    public String getFecha_resolucion() {
        return fecha_resolucion;
    }
    public void setFecha_resolucion(String fecha_resolucion) {
        this.fecha_resolucion = fecha_resolucion;
    }
}
