/*
 * Holds a fault's "faultcode" and "faultstring" as plain text; both getters return null when the
 * reply carries no such keys.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.FaultResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaultResponse {
    @Expose
    @SerializedName("faultcode")
    String faultcode;

    @Expose
    @SerializedName("faultstring")
    String faultstring;

    public String getFaultcode() {
        return faultcode;
    }

    public String getFaultstring() {
        return faultstring;
    }
}
