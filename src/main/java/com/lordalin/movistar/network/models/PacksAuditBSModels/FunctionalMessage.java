/*
 * Outcome of the pack audit from keys "msgType" and "code", kept as strings; a missing key leaves
 * its field null, so a comparison written as "EXITOSO".equals(msgType) cannot throw.
 */
package com.lordalin.movistar.network.models.PacksAuditBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome; msgType EXITOSO or ERROR.
 */
public class FunctionalMessage {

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
