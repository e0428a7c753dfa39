package com.lordalin.movistar.dominio;

/**
 * Read-only record of one postpaid plan configuration entry. With no setters, its package-private
 * fields are filled only by reflection or by code in this package. The getter names differ from
 * the fields, e.g. getConf returns clave_conf.
 */
public class PospagoPlansList {
    String clave_conf, valor_conf, nombre, desc_corta, descripcion, categoria;
    /**
     * estatus is a Number, so getPlanStatus may return any numeric subtype or null.
     */
    Number estatus;

    public PospagoPlansList() {

    }

    public String getConf() {
        return clave_conf;
    }

    public String getValueConf() {
        return valor_conf;
    }

    public String getDescription() {
        return descripcion;
    }

    public String getName() {
        return nombre;
    }

    public String getShortDescription() {
        return desc_corta;
    }

    public String getCategory() {
        return categoria;
    }

    public Number getPlanStatus() {
        return estatus;
    }
}
