/*
 * Gson maps the plans call's fault into two strings, exceptionCode and exceptionMessage. It has
 * the same shape as the provisioning Error but is a separate type, so the two cannot be used in
 * place of each other.
 */
package com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fault of the plans call.
 */
public class FindAvailablePrepaidPlansBSResponseFault {

    @SerializedName("exceptionCode")
    @Expose
    private String exceptionCode;

    @SerializedName("exceptionMessage")
    @Expose
    private String exceptionMessage;

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
