/*
 * Fault details with lower-case JSON keys "faultcode" and "faultstring", read back through
 * getters.
 */
package com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels.FaultResponse;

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
