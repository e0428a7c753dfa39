/*
 * Gson maps the JSON keys clave_conf and valor_conf onto these two fields. Both stay strings, so a
 * numeric value such as 10 arrives as "10" and callers must parse it.
 */
package com.lordalin.movistar.dominio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One key/value row of the RECARGA and TRANSFERENCIA parameter lists, e.g. REC_MONTO_MIN and 10.
 */
public class ParametersRecargTransf {

    @SerializedName("clave_conf")
    @Expose
    private String clave_conf;

    @SerializedName("valor_conf")
    @Expose
    private String valor_conf;

    public String getClave_conf() {
        return clave_conf;
    }

    public void setClave_conf(String clave_conf) {
        this.clave_conf = clave_conf;
    }

    public String getValor_conf() {
        return valor_conf;
    }

    public void setValor_conf(String valor_conf) {
        this.valor_conf = valor_conf;
    }
}
