/*
 * Describes a message header with origin, destiny, timestamp and message type as plain strings,
 * plus a VarArg that nests one Arg with its key and values. The timestamp stays as text, so no
 * date parsing or format checking happens here.
 */
package com.lordalin.movistar.network.models.AccountComplementaryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {

@SerializedName("origin")
@Expose
private String origin;
@SerializedName("destiny")
@Expose
private String destiny;
@SerializedName("timestamp")
@Expose
private String timestamp;
@SerializedName("msgType")
@Expose
private String msgType;
/**
 * Only one argument fits here, since VarArg holds a single Arg rather than a list.
 */
@SerializedName("varArg")
@Expose
private VarArg varArg;

    public String getOrigin() {
        return origin;
    }

    public String getDestiny() {
        return destiny;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getMsgType() {
        return msgType;
    }

    public VarArg getVarArg() {
        return varArg;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDestiny(String destiny) {
        this.destiny = destiny;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setVarArg(VarArg varArg) {
        this.varArg = varArg;
    }
}
