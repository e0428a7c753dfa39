/*
 * Gson holder for a plan-change fault: an exception code and its message text, both strings mapped
 * from the JSON keys of the same names.
 */
package com.lordalin.movistar.network.models.UpdatePrepaidSubscriberPlanBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fault of the plan change, e.g. MSG142.
 */
public class UpdatePrepaidSubscriberPlanBSResponseFault {

    /**
     * Codes mix letters and digits, so the field is a string and is compared with equals, not as a
     * number.
     */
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
