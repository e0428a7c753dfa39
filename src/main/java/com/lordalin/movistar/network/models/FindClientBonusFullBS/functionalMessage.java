/*
 * Carries the msgType and code strings that Gson reads from the "functionalMessage" object of a
 * bonus lookup response; each is null when its key is absent.
 */
package com.lordalin.movistar.network.models.FindClientBonusFullBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class functionalMessage {

    @Expose
    @SerializedName("msgType")
    String msgType;

    @Expose
    @SerializedName("code")
    String code;

    public functionalMessage() {
    }

    public String getMsgType() {
        return msgType;
    }

    public String getCode() {
        return code;
    }
}
