/*
 * Gson model for the message header of the document-ID account lookup: origin, destiny, timestamp,
 * msgType, pid and execId strings, plus a varArg object holding one Arg key and values pair. Each
 * field is read and replaced through plain accessors and keeps the text the service sends,
 * timestamp included, with no parsing.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("destiny")
    private String destiny;

    @Expose
    @SerializedName("execId")
    private String execId;
    @Expose
    @SerializedName("msgType")
    private String msgType;

    @Expose
    @SerializedName("varArg")
    private VarArg varArg;


    @Expose
    @SerializedName("pid")
    private String pid;

    @Expose
    @SerializedName("origin")
    private String origin;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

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

    public String getPid() {
        return pid;
    }

    public String getExecId() {
        return execId;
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

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setExecId(String execId) {
        this.execId = execId;
    }


}
