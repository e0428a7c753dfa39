/*
 * Header of the balance envelope with the msgType string and a varArgHibrid object; the field is
 * matched to the JSON key "varArg", so the Java class and type names play no part in parsing.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of the balance envelope.
 */
public class HeaderHibrid {

    @SerializedName("msgType")
    @Expose
    private String msgType;

    @SerializedName("varArg")
    @Expose
    private varArgHibrid varArg;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public varArgHibrid getVarArg() {
        return varArg;
    }

    public void setVarArg(varArgHibrid varArg) {
        this.varArg = varArg;
    }
}
