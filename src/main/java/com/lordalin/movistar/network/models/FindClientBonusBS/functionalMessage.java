/*
 * Wraps the object found under the BuscarClienteBono key of a JSON reply, with a getter and
 * setter; the field stays null if that key is absent.
 */
package com.lordalin.movistar.network.models.FindClientBonusBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class functionalMessage {

    @SerializedName("BuscarClienteBono")
    @Expose
    BuscarClienteBono buscarClienteBono;

    public BuscarClienteBono getBuscarClienteBono() {
        return buscarClienteBono;
    }

    public void setBuscarClienteBono(BuscarClienteBono buscarClienteBono) {
        this.buscarClienteBono = buscarClienteBono;
    }
}
