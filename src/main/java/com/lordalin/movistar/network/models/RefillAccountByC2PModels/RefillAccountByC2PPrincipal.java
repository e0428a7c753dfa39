/*
 * Top-level wrapper that Gson fills from the single "refillAccountByC2PAsynchronous" key; the
 * getter returns null when that key is absent, and the setter lets code assemble the object
 * without Gson.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillAccountByC2PPrincipal {

    @SerializedName("refillAccountByC2PAsynchronous")
    @Expose
    private RefillAccountByC2PAsynchronous refillAccountByC2PAsynchronous;

    public RefillAccountByC2PAsynchronous getRefillAccountByC2PAsynchronous() {
        return refillAccountByC2PAsynchronous;
    }

    public void setRefillAccountByC2PAsynchronous(RefillAccountByC2PAsynchronous refillAccountByC2PAsynchronous) {
        this.refillAccountByC2PAsynchronous = refillAccountByC2PAsynchronous;
    }

}
