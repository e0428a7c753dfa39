/*
 * Gson maps a gateway fault's code and message into two strings. Its keys, faultCode and
 * faultMessage, differ from the code and message keys of the principal object, so both shapes must
 * be checked.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gateway fault (camelCase keys), e.g. faultMessage "Servicio no disponible".
 */
public class FaultResponse {

    @SerializedName("faultCode")
    @Expose
    private String faultCode;

    @SerializedName("faultMessage")
    @Expose
    private String faultMessage;

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultMessage() {
        return faultMessage;
    }

    public void setFaultMessage(String faultMessage) {
        this.faultMessage = faultMessage;
    }
}
