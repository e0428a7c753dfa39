/*
 * Result marker of the ingress call, read from keys "msgType" and "code" as strings; a string
 * comparison against msgType is case-sensitive, and msgType is null when its key is missing.
 */
package com.lordalin.movistar.network.models.IngressApp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome; msgType EXITOSO or ERROR.
 */
public class FunctionalMessageIngressApp {

    @SerializedName("msgType")
    @Expose
    private String msgType;

    @SerializedName("code")
    @Expose
    private String code;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
