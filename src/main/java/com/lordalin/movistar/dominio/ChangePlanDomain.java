/*
 * Holds eight values as a mutable record: a start and an end date kept as plain strings, an origin
 * plan code, four further plan codes and an int flag. The constructor sets all eight at once, and
 * each field has a plain getter and setter. None of them parses, checks or copies anything, so
 * nulls and any date text pass through unchanged.
 */
package com.lordalin.movistar.dominio;

public class ChangePlanDomain {
    /**
     * Kept as text and never parsed here, so its format is whatever the caller passed in.
     */
    private String fecha_inicio;
    private String fecha_fin;
    private String codigo_planorigen;
    private String codigo_plan1;
    private String codigo_plan2;
    private String codigo_plan3;
    private String codigo_plan4;
    /**
     * An int rather than a boolean, with no range enforced, so any int value can be stored and
     * read back.
     */
    private int isactive;

    /**
     * The parameters are positional and mostly Strings, so swapping two of them still compiles;
     * the four plan codes go in order 1 to 4, then the flag.
     */
    public ChangePlanDomain(String fecha_inicio, String fecha_fin, String codigo_planorigen, String codigo_plan1, String codigo_plan2, String codigo_plan3, String codigo_plan4, int isactive) {
        this.fecha_inicio = fecha_inicio;
        this.fecha_fin = fecha_fin;
        this.codigo_planorigen = codigo_planorigen;
        this.codigo_plan1 = codigo_plan1;
        this.codigo_plan2 = codigo_plan2;
        this.codigo_plan3= codigo_plan3;
        this.codigo_plan4= codigo_plan4;
        this.isactive = isactive;
    }

    /**
     * getter and setter
     */
    public String getFecha_inicio() {
        return fecha_inicio;
    }

    public void setFecha_inicio(String fecha_inicio) {
        this.fecha_inicio = fecha_inicio;
    }

    public String getFecha_fin() {
        return fecha_fin;
    }

    public void setFecha_fin(String fecha_fin) {
        this.fecha_fin = fecha_fin;
    }

    public String getCodigo_planorigen() {
        return codigo_planorigen;
    }

    public void setCodigo_planorigen(String codigo_planorigen) {
        this.codigo_planorigen = codigo_planorigen;
    }

    public String getCodigo_plan1() {
        return codigo_plan1;
    }

    public void setCodigo_plan1(String codigo_plan1) {
        this.codigo_plan1 = codigo_plan1;
    }

    public String getCodigo_plan2() {
        return codigo_plan2;
    }

    public void setCodigo_plan2(String codigo_plan2) {
        this.codigo_plan2 = codigo_plan2;
    }

    public int getIsactive() {
        return isactive;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }

    public String getCodigo_plan3() {
        return codigo_plan3;
    }

    public void setCodigo_plan3(String codigo_plan3) {
        this.codigo_plan3 = codigo_plan3;
    }

    public String getCodigo_plan4() {
        return codigo_plan4;
    }

    public void setCodigo_plan4(String codigo_plan4) {
        this.codigo_plan4 = codigo_plan4;
    }
}
