/*
 * Gson-mapped token response carrying authorization details, a subscriber id, a FunctionalMessage,
 * a list of Warnings and an errors value kept as a single string. Each field is filled from the
 * JSON key in its annotation and stays null when that key is absent. The list accessors are named
 * WarningList though the key is warnings.
 */
package com.lordalin.movistar.network.models.tokenModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;
import com.lordalin.movistar.network.models.otpModels.Warnings;

import java.util.List;

public class TokenResponse {

    @Expose
    @SerializedName("authorizationInfo")
    private AuthorizationInfo authorizationInfo;

    /**
     * Public, unlike the other fields, so code can read or write it directly as well as through
     * getErrors and setErrors.
     */
    @Expose
    @SerializedName("errors")
    public String errors;

    @Expose
    @SerializedName("functionalMessage")
    private FunctionalMessage functionalMessage;

    @Expose
    @SerializedName("subscriberId")
    private String subscriberId;

    @Expose
    @SerializedName("warnings")
    private List<Warnings> warnings;

    public TokenResponse() { }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public List<Warnings> getWarningList() {
        return warnings;
    }

    public AuthorizationInfo getAuthorizationInfo() {
        return authorizationInfo;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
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

    public void setAuthorizationInfo(AuthorizationInfo authorizationInfo) {
        this.authorizationInfo = authorizationInfo;
    }

    /**
     * Only warnings and functionalMessage appear in the output; authorizationInfo, subscriberId
     * and errors are left out.
     */
    @Override
    public String toString() {
        return "TokenResponse [warnings = "+warnings+", functionalMessage = "+functionalMessage+"]";
    }
}
