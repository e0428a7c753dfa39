/*
 * Reply header with a text message type and a varArg chain that ends in one string in Values;
 * either field may be null.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @Expose
    @SerializedName("msgType")
    String msgType;

    public String getMsgType() {
        return msgType;
    }

    public VarArg getVarArg() {
        return varArg;
    }

    @Expose
    @SerializedName("varArg")
    VarArg varArg;

}
