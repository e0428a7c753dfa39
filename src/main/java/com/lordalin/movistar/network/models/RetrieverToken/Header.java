/*
 * Gson holder for the header of the eSIM token envelope, carrying only the message type string.
 */
package com.lordalin.movistar.network.models.RetrieverToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Header of the envelope.
 */
public class Header {

    /**
     * Null when the JSON omits msgType.
     */
    @SerializedName("msgType")
    @Expose
    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
