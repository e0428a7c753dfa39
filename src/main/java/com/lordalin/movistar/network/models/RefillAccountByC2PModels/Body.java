/*
 * Response body that Gson fills with a "Fault" object, a "refillAccountByC2PResponse" object, or
 * both; nothing here forces only one to be set, so callers check each getter for null.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("Fault")
    @Expose
    private Fault fault;
    @SerializedName("refillAccountByC2PResponse")
    @Expose
    private RefillAccountByC2PResponse refillAccountByC2PResponse;

    /**
     * Null when the body carried no fault.
     */
    public Fault getFault() {
        return fault;
    }

    public void setFault(Fault fault) {
        this.fault = fault;
    }

    public RefillAccountByC2PResponse getRefillAccountByC2PResponse() {
        return refillAccountByC2PResponse;
    }

    public void setRefillAccountByC2PResponse(RefillAccountByC2PResponse refillAccountByC2PResponse) {
        this.refillAccountByC2PResponse = refillAccountByC2PResponse;
    }

}
