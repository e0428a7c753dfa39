/*
 * Holds only the "msgType" string; distinct from the FindClubClientBS FunctionalMessage.
 */
package com.lordalin.movistar.network.models.RegisterDrawBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {
    @SerializedName("msgType")
    @Expose
    String msgType;

    public String getMsgType() {
        return msgType;
    }
}
