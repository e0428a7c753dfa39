/*
 * Maps one JSON object with Gson. Each field's @SerializedName gives its JSON key, and @Expose
 * marks the field for inclusion when the Gson instance is built to require that annotation. Gson
 * fills the fields by reflection, so the setters matter only for code that builds or changes an
 * instance by hand. Every value is a string except estatus, so costs, megas and dates need parsing
 * before arithmetic or comparison, and a key missing from the JSON leaves its field null.
 */
package com.lordalin.movistar.dominio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParamatersExtraZonaU {


    /**
     * Here the JSON key matches the field name, but the annotation fixes it, so renaming the Java
     * field does not change the key Gson reads and writes.
     */
    @SerializedName("megas")
    @Expose
    private String megas;

    @SerializedName("categoria")
    @Expose
    private String categoria;

    @SerializedName("costo")
    @Expose
    private String costo;

    @SerializedName("moneda")
    @Expose
    private String moneda;

    /**
     * A key with underscores such as sva_prepago maps to the camel-case field only through this
     * annotation; without it, Gson's default naming would look for a key named svaPrepago.
     */
    @SerializedName("sva_prepago")
    @Expose
    private String svaPrepago;

    @SerializedName("sva_pospago")
    @Expose
    private String svaPospago;

    @SerializedName("tipo_tx")
    @Expose
    private String tipoTx;

    /**
     * A boxed Integer rather than an int, so a missing or null estatus stays null instead of
     * becoming 0, and callers must check for null before unboxing it.
     */
    @SerializedName("estatus")
    @Expose
    private Integer estatus;

    @SerializedName("fecha_modificacion")
    @Expose
    private String fechaModificacion;

    @SerializedName("valor_beneficio")
    @Expose
    private String valorBeneficio;
    @SerializedName("nombre_aliado")
    @Expose
    private String nombreAliado;

    @SerializedName("titulo_beneficio")
    @Expose
    private String tituloBeneficio;

    @SerializedName("descripcion_beneficio")
    @Expose
    private String descripcionBeneficio;

    @SerializedName("tipo_tx_img")
    @Expose
    private String tipoTxImg;

    /**
     * The discount value, its start and end dates and the discounted cost are stored as raw
     * strings, with no check between the start and end dates.
     */
    @SerializedName("descuento_zu")
    @Expose
    private String descuentoZu;

    @SerializedName("descuento_fecha_ini")
    @Expose
    private String descuentoFechaIni;

    @SerializedName("descuento_fecha_fin")
    @Expose
    private String descuentoFechaFin;

    @SerializedName("descuento_costo_zu")
    @Expose
    private String descuentoCostoZu;

    public String getMegas() {
        return megas;
    }

    public void setMegas(String megas) {
        this.megas = megas;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getCosto() {
        return costo;
    }

    public void setCosto(String costo) {
        this.costo = costo;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    public String getSvaPrepago() {
        return svaPrepago;
    }

    public void setSvaPrepago(String svaPrepago) {
        this.svaPrepago = svaPrepago;
    }

    public String getSvaPospago() {
        return svaPospago;
    }

    public void setSvaPospago(String svaPospago) {
        this.svaPospago = svaPospago;
    }

    public String getTipoTx() {
        return tipoTx;
    }

    public void setTipoTx(String tipoTx) {
        this.tipoTx = tipoTx;
    }

    /**
     * May return null, as described at the field; comparing the result with == against an int
     * unboxes it and throws NullPointerException when it is null.
     */
    public Integer getEstatus() {
        return estatus;
    }

    public void setEstatus(Integer estatus) {
        this.estatus = estatus;
    }

    public String getFechaModificacion() {
        return fechaModificacion;
    }

    public void setFechaModificacion(String fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    public String getValorBeneficio() {
        return valorBeneficio;
    }

    public void setValorBeneficio(String valorBeneficio) {
        this.valorBeneficio = valorBeneficio;
    }

    public String getNombreAliado() {
        return nombreAliado;
    }

    public void setNombreAliado(String nombreAliado) {
        this.nombreAliado = nombreAliado;
    }

    public String getTituloBeneficio() {
        return tituloBeneficio;
    }

    public void setTituloBeneficio(String tituloBeneficio) {
        this.tituloBeneficio = tituloBeneficio;
    }

    public String getDescripcionBeneficio() {
        return descripcionBeneficio;
    }

    public void setDescripcionBeneficio(String descripcionBeneficio) {
        this.descripcionBeneficio = descripcionBeneficio;
    }

    public String getTipoTxImg() {
        return tipoTxImg;
    }

    /**
     * Stores the argument, named tipoTxImgTitle, into tipoTxImg.
     */
    public void setTipoTxImg(String tipoTxImgTitle) {
        this.tipoTxImg = tipoTxImgTitle;
    }

    public String getDescuentoZu() {
        return descuentoZu;
    }

    public void setDescuentoZu(String descuentoZu) {
        this.descuentoZu = descuentoZu;
    }

    public String getDescuentoFechaIni() {
        return descuentoFechaIni;
    }

    public void setDescuentoFechaIni(String descuentoFechaIni) {
        this.descuentoFechaIni = descuentoFechaIni;
    }

    public String getDescuentoFechaFin() {
        return descuentoFechaFin;
    }

    public void setDescuentoFechaFin(String descuentoFechaFin) {
        this.descuentoFechaFin = descuentoFechaFin;
    }

    public String getDescuentoCostoZu() {
        return descuentoCostoZu;
    }

    public void setDescuentoCostoZu(String descuentoCostoZu) {
        this.descuentoCostoZu = descuentoCostoZu;
    }
}
