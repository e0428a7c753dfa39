/*
 * Holds the exception code and message that Gson reads from the reply's "error" object. Both stay
 * null when their keys are absent.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Body.Error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where this class is imported, the simple name Error means it rather than java.lang.Error.
 */
public class Error {

    @Expose
    @SerializedName("exceptionCode")
    private String exceptionCode;
    @Expose
    @SerializedName("exceptionMessage")
    private String exceptionMessage;

    public String getExceptionCode() {
        return exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
