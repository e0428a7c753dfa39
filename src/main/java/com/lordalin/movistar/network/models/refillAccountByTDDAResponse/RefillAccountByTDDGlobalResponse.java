/*
 * Top-level Gson target for the refill response. It carries the asynchronous payload, nested as
 * RefillAccountByTDDAsynchronous, then Header, VarArg and Arg, alongside an errorMessage string.
 * Each is filled from its own JSON key and stays null when that key is absent.
 */
package com.lordalin.movistar.network.models.refillAccountByTDDAResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillAccountByTDDGlobalResponse {

    @Expose
    @SerializedName("refillAccountByTDDAsynchronous")
    RefillAccountByTDDAsynchronous refillAccountByTDDAsynchronous;

    @Expose
    @SerializedName("errorMessage")
    String errorMessage;

    public RefillAccountByTDDGlobalResponse() {
    }

    public RefillAccountByTDDAsynchronous getRefillAccountByTDDAsynchronous() {
        return refillAccountByTDDAsynchronous;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setRefillAccountByTDDAsynchronous(RefillAccountByTDDAsynchronous refillAccountByTDDAsynchronous) {
        this.refillAccountByTDDAsynchronous = refillAccountByTDDAsynchronous;
    }
}
