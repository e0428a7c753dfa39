/*
 * Gson fills these fields from the JSON keys named by SerializedName, which may differ from the
 * Java names. Expose matters only when the Gson instance is built to skip unannotated fields.
 */
package com.lordalin.movistar.dominio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the EXTRADATOS parameter list. Values stay text, as the parameters service sends them.
 */
public class ExtradatosValues {

    @SerializedName("megas")
    @Expose
    private String megas;

    @SerializedName("costo")
    @Expose
    private String costo;

    @SerializedName("categoria")
    @Expose
    private String categoria;

    /**
     * Kept as text, unlike the Integer status of Extradatos; a key absent from the JSON leaves its
     * field null.
     */
    @SerializedName("estatus")
    @Expose
    private String estatus;

    public String getMegas() {
        return megas;
    }

    public void setMegas(String megas) {
        this.megas = megas;
    }

    public String getCosto() {
        return costo;
    }

    public void setCosto(String costo) {
        this.costo = costo;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getEstatus() {
        return estatus;
    }

    public void setEstatus(String estatus) {
        this.estatus = estatus;
    }
}
