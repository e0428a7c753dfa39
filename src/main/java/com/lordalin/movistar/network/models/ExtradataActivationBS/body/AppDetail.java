/*
 * Innermost part of the error chain, holding an application error code and message as text; it is
 * reached through Body, Fault, Detail and MessageFault in that order.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppDetail {
    @Expose
    @SerializedName("exceptionAppCode")
    String exceptionAppCode;
    @Expose
    @SerializedName("exceptionAppMessage")
    String exceptionAppMessage;

    public String getExceptionAppCode() {
        return exceptionAppCode;
    }

    public String getExceptionAppMessage() {
        return exceptionAppMessage;
    }
}
