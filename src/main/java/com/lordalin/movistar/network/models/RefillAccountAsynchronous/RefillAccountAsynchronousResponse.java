/*
 * Top-level refill reply that maps the lowercase key refillAccountAsynchronous to an object
 * holding the header and body. It offers a getter but no setter.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillAccountAsynchronousResponse {
    @SerializedName("refillAccountAsynchronous")
    @Expose
    RefillAccountAsynchronous refillAccountAsynchronous;

    public RefillAccountAsynchronous getRefillAccountAsynchronous() {
        return refillAccountAsynchronous;
    }

}
