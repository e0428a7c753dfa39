/*
 * Gson root for the purchase reply, which can arrive in several shapes, each with a field of its
 * own here. Gson fills only the fields whose keys appear and leaves the rest null. Callers work
 * out which shape came back by testing which of the envelope, the OTP envelope, the error strings
 * or the fault is set.
 */
package com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.FaultResponse;

/**
 * Reply root: envelope, gateway error fields, gateway fault, or the OTP variant of the envelope.
 */
public class SubscribeLimitedPackageCSPrincipal {

    /**
     * The normal envelope; null when the reply comes in another shape.
     */
    @SerializedName("SubscribeLimitedPackageCS")
    @Expose
    private SubscribeLimitedPackageCS subscribeLimitedPackageCS;

    /**
     * The gateway error fields error, code and message sit at the root of the reply rather than
     * inside an envelope.
     */
    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Uses FindLimitedPackageBSModels.FaultResponse, not the FaultResponse inside
     * SubscribeLimitedPackageCS, so the two fault shapes are read through different types.
     */
    @SerializedName("faultResponse")
    @Expose
    private FaultResponse faultResponse;

    /**
     * Same Java type as the normal envelope, filled from the SubscribeLimitedPackageCSOtp key, so
     * the OTP reply is read with the same getters.
     */
    @SerializedName("SubscribeLimitedPackageCSOtp")
    @Expose
    private SubscribeLimitedPackageCS subscribeLimitedPackageCSOtp;

    public SubscribeLimitedPackageCS getSubscribeLimitedPackageCS() {
        return subscribeLimitedPackageCS;
    }

    public void setSubscribeLimitedPackageCS(SubscribeLimitedPackageCS subscribeLimitedPackageCS) {
        this.subscribeLimitedPackageCS = subscribeLimitedPackageCS;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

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

    public FaultResponse getFaultResponse() {
        return faultResponse;
    }

    public void setFaultResponse(FaultResponse faultResponse) {
        this.faultResponse = faultResponse;
    }

    public SubscribeLimitedPackageCS getSubscribeLimitedPackageCSOtp() {
        return subscribeLimitedPackageCSOtp;
    }

    public void setSubscribeLimitedPackageCSOtp(SubscribeLimitedPackageCS subscribeLimitedPackageCSOtp) {
        this.subscribeLimitedPackageCSOtp = subscribeLimitedPackageCSOtp;
    }
}
