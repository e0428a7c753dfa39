/*
 * Holds one plan-change record read from JSON, with a getter and setter for each field.
 * SerializedName maps snake_case keys such as fecha_inicio and codigo_plan1 onto camelCase fields.
 * Values are kept exactly as received: nothing here parses, validates or converts them.
 */
package com.lordalin.movistar.network.models.FindChangePlanClientModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CambioPlanCliente {


    @Expose
    @SerializedName("fecha_inicio")
    private String fechaInicio;

    @Expose
    @SerializedName("fecha_fin")
    private String fechaFin;

    @Expose
    @SerializedName("codigo_planorigen")
    private String codigoPlanorigen;

    @Expose
    @SerializedName("codigo_plan1")
    private String codigoPlan1;

    @Expose
    @SerializedName("codigo_plan2")
    private String codigoPlan2;

    /**
     * This is a boxed Integer, so a missing or null isactive key gives null rather than 0, and
     * unboxing it into an int without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("isactive")
    private Integer isactive;

    @Expose
    @SerializedName("codigo_plan3")
    private String codigoPlan3;

    @Expose
    @SerializedName("codigo_plan4")
    private String codigoPlan4;

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public String getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(String fechaFin) {
        this.fechaFin = fechaFin;
    }

    public String getCodigoPlanorigen() {
        return codigoPlanorigen;
    }

    public void setCodigoPlanorigen(String codigoPlanorigen) {
        this.codigoPlanorigen = codigoPlanorigen;
    }

    public String getCodigoPlan1() {
        return codigoPlan1;
    }

    public void setCodigoPlan1(String codigoPlan1) {
        this.codigoPlan1 = codigoPlan1;
    }

    public String getCodigoPlan2() {
        return codigoPlan2;
    }

    public void setCodigoPlan2(String codigoPlan2) {
        this.codigoPlan2 = codigoPlan2;
    }

    public Integer getIsactive() {
        return isactive;
    }

    public void setIsactive(Integer isactive) {
        this.isactive = isactive;
    }

    public String getCodigoPlan3() {
        return codigoPlan3;
    }

    public void setCodigoPlan3(String codigoPlan3) {
        this.codigoPlan3 = codigoPlan3;
    }

    public String getCodigoPlan4() {
        return codigoPlan4;
    }

    public void setCodigoPlan4(String codigoPlan4) {
        this.codigoPlan4 = codigoPlan4;
    }

}
