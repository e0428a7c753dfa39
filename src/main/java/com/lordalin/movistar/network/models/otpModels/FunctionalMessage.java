/*
 * Gson holder for the outcome block of a generic gateway reply: a code with its message, and a
 * cause code with a cause message that gives the detailed reason.
 */
package com.lordalin.movistar.network.models.otpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a generic gateway call; code "000000" is success.
 */
public class FunctionalMessage {

    /**
     * Compared as text, so the success value must match with all six zeros; a JSON number 0 would
     * be read as "0" and fail that test.
     */
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("causeCode")
    @Expose
    private String causeCode;

    /**
     * May be null even on failure, so callers fall back to their own text before showing it.
     */
    @SerializedName("causeMessage")
    @Expose
    private String causeMessage;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCauseCode() {
        return causeCode;
    }

    public void setCauseCode(String causeCode) {
        this.causeCode = causeCode;
    }

    public String getCauseMessage() {
        return causeMessage;
    }

    public void setCauseMessage(String causeMessage) {
        this.causeMessage = causeMessage;
    }
}
