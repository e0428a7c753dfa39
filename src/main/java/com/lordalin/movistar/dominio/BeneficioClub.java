/*
 * Carries one club benefit entry: its text, dates, identifiers and counter are all strings, and
 * three boolean flags hold display state. Because it implements Serializable, an instance can be
 * written through Java serialization, and since no field is transient every field is included. The
 * fields have package access, so classes in the same package can read or change them without the
 * accessors.
 */
package com.lordalin.movistar.dominio;

import java.io.Serializable;

public class BeneficioClub implements Serializable{
    /**
     * Dates, ids and the counter are strings, so no format or numeric range is enforced; a counter
     * of "abc" is stored as readily as "3".
     */
    String titulo,descripción,promoción,fechaAsignacion,fechaVenecimiento,movil,id_beneficio;
    String id_aliado;
    String contador;
    /**
     * Starts false for every new instance, so an entry stays unselected until setSelected(true) is
     * called.
     */
    boolean isSelected = false;
    String pin;
    String tipo_beneficio;
    /**
     * clubView and cacheButton have no initializer, so they start false as Java boolean defaults.
     */
    boolean clubView;
    boolean cacheButton;
    String tipo_tx_img;

    /**
     * The accessors follow the field names exactly, including the accented ones such as
     * getDescripción, so callers must use those accented identifiers.
     */
    public String getTitulo() {
        return titulo;
    }
    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }
    public String getDescripción() {
        return descripción;
    }
    public void setDescripción(String descripción) {
        this.descripción = descripción;
    }
    public String getPromoción() {
        return promoción;
    }
    public void setPromoción(String promoción) {
        this.promoción = promoción;
    }
    public String getFechaAsignacion() {
        return fechaAsignacion;
    }
    public String getFechaVenecimiento() {
        return fechaVenecimiento;
    }
    public void setFechaAsignacion(String fechaAsignacion) {
        this.fechaAsignacion = fechaAsignacion;
    }
    public void setFechaVenecimiento(String fechaVenecimiento) {
        this.fechaVenecimiento = fechaVenecimiento;
    }
    public String getPin() {
        return pin;
    }
    public void setPin(String pin) {
        this.pin= pin;
    }
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
    // Desde aquí Beneficio club
    public String getMovil() {
        return movil;
    }
    public void setMovil(String movil) {
        this.movil = movil;
    }

    public String getId_aliado() {
        return id_aliado;
    }
    public void setId_aliado(String id_aliado) {
        this.id_aliado = id_aliado;
    }
    public String getId_beneficio() {
        return id_beneficio;
    }
    public void setId_beneficio(String id_beneficio) {
        this.id_beneficio = id_beneficio;
    }
    public String getContador() {
        return contador;
    }
    public void setContador(String contador) {
        this.contador = contador;
    }
    public String getTipo_beneficio() {
        return tipo_beneficio;
    }

    public void setTipo_beneficio(String tipo_beneficio) {
        this.tipo_beneficio = tipo_beneficio;
    }

    public boolean isClubView() {
        return clubView;
    }

    public void setClubView(boolean clubView) {
        this.clubView = clubView;
    }

    public boolean isCacheButton() {
        return cacheButton;
    }

    public void setCacheButton(boolean cacheButton) {
        this.cacheButton = cacheButton;
    }

    public String getTipo_tx_img() {
        return tipo_tx_img;
    }

    public void setTipo_tx_img(String tipo_tx_img) {
        this.tipo_tx_img = tipo_tx_img;
    }
}
