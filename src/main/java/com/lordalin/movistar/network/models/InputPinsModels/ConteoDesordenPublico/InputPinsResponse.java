/*
 * Reply holding a single EntradaPines object plus a functional message. The message type comes
 * from the EntradasCines package, so both replies share it.
 */
package com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.InputPinsModels.EntradasCines.FunctionalMessage;

public class InputPinsResponse {
    @Expose
    @SerializedName("functionalMessage")
    FunctionalMessage functionalMessage;

    /**
     * Here "EntradaPines" is one object, unlike EntradasCines.InputPinsResponse, which reads the
     * same key as a list.
     */
    @Expose
    @SerializedName("EntradaPines")
    EntradaPines EntradaPines;


    public EntradaPines getEntradaPines() {
        return EntradaPines;
    }

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }
}
