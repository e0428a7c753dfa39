/*
 * Fault message of the payment call with an exceptionMessage string and an appDetail object;
 * unlike the security-question MessageFault it has no exceptionCode field, so any such key in the
 * reply is dropped.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fault message.
 */
public class MessageFault {

    @SerializedName("exceptionMessage")
    @Expose
    private String exceptionMessage;

    @SerializedName("appDetail")
    @Expose
    private appDetail appDetail;

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public appDetail getAppDetail() {
        return appDetail;
    }

    public void setAppDetail(appDetail appDetail) {
        this.appDetail = appDetail;
    }
}
