/*
 * OTP service reply holding a warnings list, a functional message and an errors string, each
 * filled by Gson and each null when its key is missing.
 */
package com.lordalin.movistar.network.models.otpModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtpResponse {

    /**
     * The explicit null means getWarningList returns null, not an empty list, when "warnings" is
     * absent.
     */
    @SerializedName("warnings")
    @Expose
    private List<Warnings> warnings = null;

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    /**
     * Public, so it can be read directly as well as through getErrors.
     */
    @SerializedName("errors")
    @Expose
    public String errors;

    public List<Warnings> getWarningList() {
        return warnings;
    }

    public void setWarningList(List<Warnings> warnings) {
        this.warnings = warnings;
    }

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    /**
     * Prints warnings and functionalMessage through their own toString, but leaves errors out of
     * the text.
     */
    @Override
    public String toString() {
        return "OtpResponse [warnings = " + warnings + ", functionalMessage = " + functionalMessage + "]";
    }

}
