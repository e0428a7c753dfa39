/*
 * A read-only entry in this package's pin reply: Gson fills the four string fields from the JSON,
 * and only getters are offered, with no setters.
 */
package com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EntradaPines {
    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("result")
    String result;

    @Expose
    @SerializedName("fecha")
    String fecha;

    /**
     * The explicit null matches the default, so a reply without "codigo_temp" makes getCodigo_temp
     * return null.
     */
    @Expose
    @SerializedName("codigo_temp")
    String codigo_temp=null;


    public String getResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getFecha() {
        return fecha;
    }

    public String getCodigo_temp() {
        return codigo_temp;
    }
}
