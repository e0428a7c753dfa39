/*
 * Small fault model mapping the faultcode and faultstring strings from JSON; each getter returns
 * null when its key was missing.
 */
package com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels.FaultResponse;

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
