/*
 * Envelope header with the msgType string and a nested VarArg read from key "varArg"; both are
 * plain fields that Gson fills directly, without going through the setters.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of the envelope.
 */
public class Header {

    @SerializedName("msgType")
    @Expose
    private String msgType;

    @SerializedName("varArg")
    @Expose
    private VarArg varArg;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public VarArg getVarArg() {
        return varArg;
    }

    public void setVarArg(VarArg varArg) {
        this.varArg = varArg;
    }
}
