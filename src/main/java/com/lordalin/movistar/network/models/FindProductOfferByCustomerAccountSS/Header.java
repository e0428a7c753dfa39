/*
 * Gson model of a reply header: a message type string plus a VarArg wrapper, both left null when
 * their keys are absent.
 */
package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @Expose
    @SerializedName("msgType")
    private String msgType;
    /**
     * Nested wrapper that in turn holds the Arg payload.
     */
    @Expose
    @SerializedName("varArg")
    private VarArg varArg;

    public VarArg getVarArg() {
        return varArg;
    }

    public void setVarArg(VarArg varArg) {
        this.varArg = varArg;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
