/*
 * Top-level result of the client bonus lookup. Gson reads one JSON object into it, turning the
 * "BuscarClienteBono" array into BuscarClienteBono records and the message and warning objects
 * into the classes of this package.
 */
package com.lordalin.movistar.network.models.FindClientBonusFullBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FindClientBonus {

    @SerializedName("functionalMessage")
    functionalMessage functionalMessage;

    @Expose
    @SerializedName("BuscarClienteBono")
    ArrayList<BuscarClienteBono> buscarClienteBonoList;

    @Expose
    @SerializedName("warnings")
    warnings warnings;

    public FindClientBonus() {
    }

    /**
     * Returns the stored list itself, not a copy, or null when the array was absent.
     */
    public ArrayList<BuscarClienteBono> getBuscarClienteBono() {
        return buscarClienteBonoList;
    }

    public com.lordalin.movistar.network.models.FindClientBonusFullBS.functionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public com.lordalin.movistar.network.models.FindClientBonusFullBS.warnings getWarnings() {
        return warnings;
    }
}
