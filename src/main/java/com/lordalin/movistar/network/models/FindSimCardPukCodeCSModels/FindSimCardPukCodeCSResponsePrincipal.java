/*
 * Top-level result of the PUK lookup, able to hold any of three reply shapes: the normal envelope
 * under "FindSimCardPukCodeCS", flat "error", "code" and "message" strings, or a nested fault
 * under "faultResponse". Gson fills only the keys present and the other fields stay null, so which
 * field is non-null shows which shape arrived.
 */
package com.lordalin.movistar.network.models.FindSimCardPukCodeCSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.FaultResponse;

/**
 * Reply root: envelope, gateway error fields or gateway fault.
 */
public class FindSimCardPukCodeCSResponsePrincipal {

    @SerializedName("FindSimCardPukCodeCS")
    @Expose
    private FindSimCardPukCodeCS findSimCardPukCodeCS;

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
     * The fault type comes from the FindLimitedPackageBS model package, so both calls share one
     * fault shape.
     */
    @SerializedName("faultResponse")
    @Expose
    private FaultResponse faultResponse;

    public FindSimCardPukCodeCS getFindSimCardPukCodeCS() {
        return findSimCardPukCodeCS;
    }

    public void setFindSimCardPukCodeCS(FindSimCardPukCodeCS findSimCardPukCodeCS) {
        this.findSimCardPukCodeCS = findSimCardPukCodeCS;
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
