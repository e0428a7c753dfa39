/*
 * Gson-mapped result of a token-disable call: a FunctionalMessage plus a list of Warnings, each
 * read from its named JSON key. The list accessors are named WarningList while the JSON key is
 * warnings. toString prints both fields through string concatenation, so a missing list or message
 * shows as null.
 */
package com.lordalin.movistar.network.models.tokenModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;
import com.lordalin.movistar.network.models.otpModels.Warnings;

import java.util.List;

public class DisableTokenResponse {

    @Expose
    @SerializedName("functionalMessage")
    private FunctionalMessage functionalMessage;

    @Expose
    @SerializedName("warnings")
    private List<Warnings> warnings;

    public DisableTokenResponse() { }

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

    @Override
    public String toString() {
        return "DisableTokenResponse [warnings = "+warnings+", functionalMessage = "+functionalMessage+"]";
    }
}
