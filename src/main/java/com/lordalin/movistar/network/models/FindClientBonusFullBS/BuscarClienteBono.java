/*
 * Holds one bonus transaction record that Gson builds from the JSON array under
 * "BuscarClienteBono", filling each field by its serialized name; there are no setters, so values
 * come only from deserialization.
 */
package com.lordalin.movistar.network.models.FindClientBonusFullBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuscarClienteBono {

    /**
     * All four fields are strings, so dates and codes are kept exactly as sent, and a field is
     * null when its key is absent.
     */
    @Expose
    @SerializedName("tipo_tx")
    String tipo_tx;

    @Expose
    @SerializedName("codigo_paquete")
    String codigo_paquete;

    @Expose
    @SerializedName("fecha_transaccion")
    String fecha_transaccion;

    @Expose
    @SerializedName("respuesta_transaccion")
    String respuesta_transaccion;


    public BuscarClienteBono() {
    }

    public String getRespuesta_transaccion() {
        return respuesta_transaccion;
    }

    public String getTipo_tx() {
        return tipo_tx;
    }

    public String getCodigo_paquete() {
        return codigo_paquete;
    }

    public String getFecha_transaccion() {
        return fecha_transaccion;
    }
}
