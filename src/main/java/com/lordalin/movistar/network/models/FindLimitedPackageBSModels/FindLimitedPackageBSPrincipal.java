/*
 * Top-level object of the limited-package reply. Gson fills whatever the JSON carries: the nested
 * envelope, the flat error, code and message strings, or faultResponse. Nothing makes these
 * exclusive, so test each one for null.
 */
package com.lordalin.movistar.network.models.FindLimitedPackageBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply root: the envelope, or the gateway error fields (error "404" = expired token), or a fault.
 */
public class FindLimitedPackageBSPrincipal {

    /**
     * The JSON key is FindLimitedPackageBS, while the field and type carry a Response suffix, so
     * the explicit name keeps them bound.
     */
    @SerializedName("FindLimitedPackageBS")
    @Expose
    private FindLimitedPackageBSResponse findLimitedPackageBSResponse;

    /**
     * Error is a string, so a status such as 404 is compared as text.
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

    @SerializedName("faultResponse")
    @Expose
    private FaultResponse faultResponse;

    public FindLimitedPackageBSResponse getFindLimitedPackageBSResponse() {
        return findLimitedPackageBSResponse;
    }

    public void setFindLimitedPackageBSResponse(FindLimitedPackageBSResponse findLimitedPackageBSResponse) {
        this.findLimitedPackageBSResponse = findLimitedPackageBSResponse;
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
}
