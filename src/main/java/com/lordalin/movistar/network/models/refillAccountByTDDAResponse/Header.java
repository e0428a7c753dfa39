/*
 * Gson-mapped header of the asynchronous refill response. It holds four string fields, each read
 * from the key named in its annotation, plus a nested VarArg that leads down to Arg. Nothing is
 * parsed or validated here, so a JSON key that is absent leaves its field null.
 */
package com.lordalin.movistar.network.models.refillAccountByTDDAResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @Expose
    @SerializedName("originator")
    private String originator;
    @Expose
    @SerializedName("destination")
    private String destination;
    /**
     * Kept as the raw JSON string; any date parsing is left to whoever reads it.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    @Expose
    @SerializedName("msgType")
    private String msgType;

    //Aqui ira el objeto VarArg
    @Expose
    @SerializedName("varArg")
    VarArg varArg;


    public Header() {
    }

    public String getOriginator() {
        return originator;
    }

    public String getDestination() {
        return destination;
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

    public void setOriginator(String originator) {
        this.originator = originator;
    }

    public void setDestination(String destination) {
        this.destination = destination;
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
