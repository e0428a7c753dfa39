/*
 * Header of the SubscribeBonus reply: originator, destination, timestamp and message type as raw
 * strings, plus a VarArg that leads to a single Arg key and value.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header{

    @SerializedName("originator")
    @Expose
    private String originator;

    @SerializedName("destination")
    @Expose
    private String destination;

    /**
     * Kept as the string received; no date parsing happens here, so format checks fall to whoever
     * reads it.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    @SerializedName("msgType")
    @Expose
    private String msgType;

    @SerializedName("varArg")
    @Expose
    private VarArg varArg;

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
}
