/*
 * Header model that Gson fills from "msgType" and "varArg"; the fields have no setters, so only
 * deserialization or same-package code sets them.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("msgType")
    @Expose
    String msgType;
    @SerializedName("varArg")
    @Expose
    VarArg varArg;

    public String getMsgType() {
        return msgType;
    }

    public VarArg getVarArg() {
        return varArg;
    }
}
