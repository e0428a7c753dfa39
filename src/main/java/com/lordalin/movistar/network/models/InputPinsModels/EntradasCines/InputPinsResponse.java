/*
 * Reply carrying a functional message and a list of EntradaPines entries read from the
 * "EntradaPines" array.
 */
package com.lordalin.movistar.network.models.InputPinsModels.EntradasCines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InputPinsResponse {
    @Expose
    @SerializedName("functionalMessage")
    FunctionalMessage functionalMessage;

    @Expose
    @SerializedName("EntradaPines")
    ArrayList<EntradaPines> EntradaPines;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null when the key is missing.
     */
    public ArrayList<EntradaPines> getEntradaPines() {
        return EntradaPines;
    }

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }
}
