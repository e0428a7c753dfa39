/*
 * Envelope data of the reply, filled by Gson: destination, message type, originator, timestamp and
 * a VarArg list of key/value arguments.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.RepresentationByAccount.Header.VarArg.VarArg;

public class Header {

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("msgType")
    private String msgType;

    @Expose
    @SerializedName("originator")
    private String originator;

    /**
     * The timestamp stays an unparsed string, so comparing or ordering replies needs it parsed
     * first.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    /**
     * Null when the reply has no "varArg" object.
     */
    @Expose
    @SerializedName("varArg")
    private VarArg varArg;

    public String getDestination() {
        return destination;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOriginator() {
        return originator;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public VarArg getVarArg() {
        return varArg;
    }
}
