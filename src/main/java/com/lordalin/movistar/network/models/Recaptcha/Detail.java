package com.lordalin.movistar.network.models.Recaptcha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holds a functional message and warnings for a captcha check. FunctionalMessage is this package's
 * class, whose score arrives as a string. Either part is null when its key is absent from the
 * JSON.
 */
public class Detail {
    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    @SerializedName("warnings")
    @Expose
    private Warnings warnings;

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public Warnings getWarnings() {
        return warnings;
    }

    public void setWarnings(Warnings warnings) {
        this.warnings = warnings;
    }

}
