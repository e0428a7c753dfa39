/*
 * Gson holder for an eSIM number validation error: an exception id plus a message text, both
 * mapped from the JSON keys of the same names.
 */
package com.lordalin.movistar.network.models.ValidateIdTelEsim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error of the validation, e.g. SVC1006.
 */
public class ErrorValidate {

    @SerializedName("exceptionId")
    @Expose
    private String exceptionId;

    /**
     * Null when the key is absent, so a caller that shows it needs a fallback text.
     */
    @SerializedName("userMessage")
    @Expose
    private String userMessage;

    public String getExceptionId() {
        return exceptionId;
    }

    public void setExceptionId(String exceptionId) {
        this.exceptionId = exceptionId;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }
}
