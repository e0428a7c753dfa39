/*
 * Gson maps the provisioning fault's exceptionCode and exceptionMessage as strings. Inside this
 * package an unqualified Error means this class, so code here that needs the JVM's error type must
 * write java.lang.Error in full.
 */
package com.lordalin.movistar.network.models.EsimProvisioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error of the provisioning body. Same-package name, so it shadows java.lang.Error in Body.
 */
public class Error {

    @SerializedName("exceptionCode")
    @Expose
    private String exceptionCode;

    @SerializedName("exceptionMessage")
    @Expose
    private String exceptionMessage;

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
