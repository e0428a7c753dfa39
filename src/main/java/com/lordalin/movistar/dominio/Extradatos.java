/*
 * Mutable holder filled through setters after the empty constructor; size, unit and cost stay as
 * text, exactly as given.
 */
package com.lordalin.movistar.dominio;

/**
 * An Extradatos option shown to the user: size, its unit, cost and status (1 = offered).
 */
public class Extradatos {

    private String megas;
    private String unidad;
    private String costo;
    /**
     * Integer, not int: the field is null until it is set, and comparing it with an int unboxes
     * it, which throws on null.
     */
    private Integer status;

    public Extradatos() {
    }

    public String getMegas() {
        return megas;
    }

    public void setMegas(String megas) {
        this.megas = megas;
    }

    public String getUnidad() {
        return unidad;
    }

    public void setUnidad(String unidad) {
        this.unidad = unidad;
    }

    public String getCosto() {
        return costo;
    }

    public void setCosto(String costo) {
        this.costo = costo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
