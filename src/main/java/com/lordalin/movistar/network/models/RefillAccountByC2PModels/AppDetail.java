/*
 * Gson holder for the application part of a recharge fault: an exception code and its message,
 * both plain strings filled from the JSON keys of the same names.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Application detail of a fault.
 */
public class AppDetail {

    /**
     * A numeric JSON value here is read as its text form, so callers compare it as a string, not
     * as a number.
     */
    @SerializedName("exceptionAppCode")
    @Expose
    private String exceptionAppCode;

    @SerializedName("exceptionAppMessage")
    @Expose
    private String exceptionAppMessage;

    public String getExceptionAppCode() {
        return exceptionAppCode;
    }

    public void setExceptionAppCode(String exceptionAppCode) {
        this.exceptionAppCode = exceptionAppCode;
    }

    public String getExceptionAppMessage() {
        return exceptionAppMessage;
    }

    public void setExceptionAppMessage(String exceptionAppMessage) {
        this.exceptionAppMessage = exceptionAppMessage;
    }
}
