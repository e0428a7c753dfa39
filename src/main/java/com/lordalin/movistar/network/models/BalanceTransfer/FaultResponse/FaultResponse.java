/*
 * Gson model of a fault reply that carries two strings, faultcode and faultstring, each null when
 * its lowercase key is absent from the JSON.
 */
package com.lordalin.movistar.network.models.BalanceTransfer.FaultResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaultResponse {
    @SerializedName("faultcode")
    @Expose
    String faultcode;
    @SerializedName("faultstring")
    @Expose
    String faultstring;

    public String getFaultcode() {
        return faultcode;
    }

    public String getFaultstring() {
        return faultstring;
    }
}
