/*
 * Holds the msgType value that Gson reads from a JSON header; the field is package-private and is
 * read only through getMsgType.
 */
package com.lordalin.movistar.network.models.BalanceTransfer.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {

    @SerializedName("msgType")
    @Expose
    String msgType;

    public String getMsgType() {
        return msgType;
    }
}
