/*
 * Gson model of the reply header: four string fields for destination, message type, originator and
 * timestamp, plus a nested VarArg object that holds one key and value argument.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.AuthorizedRepresentation.Header.VarArg.VarArg;

public class Header {
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("msgType")
    @Expose
    private String msgType;
    @SerializedName("originator")
    @Expose
    private String originator;
    /**
     * Timestamp is kept as the raw string; no parsing or time-zone handling happens here.
     */
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("varArg")
    @Expose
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
