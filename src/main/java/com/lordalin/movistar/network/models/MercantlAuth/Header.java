/*
 * Holds the reply header's metadata as four plain strings filled by Gson. None of them is parsed
 * or validated.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    /**
     * The Java names differ from the JSON keys: origin reads originator and destiny reads
     * destination, so trace payloads by the key name.
     */
    @Expose
    @SerializedName("originator")
    private String origin ;

    @Expose
    @SerializedName("destination")
    private String destiny ;

    /**
     * Kept as the raw text received, so any date handling must parse it first.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp ;

    @Expose
    @SerializedName("msgType")
    private String msgType ;

    // getters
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

     // setters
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
}
