/*
 * Fault message of the security-question call: exceptionCode and exceptionMessage as strings, plus
 * an AppDetail from "appDetail" that carries the application's own code and message.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fault message.
 */
public class MessageFault {

    @SerializedName("exceptionCode")
    @Expose
    private String exceptionCode;

    @SerializedName("exceptionMessage")
    @Expose
    private String exceptionMessage;

    /**
     * Null when the reply has no "appDetail" key, so code that reads the application code must
     * check this first.
     */
    @SerializedName("appDetail")
    @Expose
    private AppDetail appDetail;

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

    public AppDetail getAppDetail() {
        return appDetail;
    }

    public void setAppDetail(AppDetail appDetail) {
        this.appDetail = appDetail;
    }
}
