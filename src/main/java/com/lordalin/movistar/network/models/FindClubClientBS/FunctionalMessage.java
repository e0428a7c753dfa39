/*
 * Holds the msgType and code strings of a functional message as Gson reads them;
 * BuscarClienteClubRespons uses the FindClientBenefitBS class instead of this one.
 */
package com.lordalin.movistar.network.models.FindClubClientBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {

    @Expose
    @SerializedName("msgType")
    String msgType;

    @Expose
    @SerializedName("code")
    String code;

    public FunctionalMessage() {
    }

    public String getMsgType() {
        return msgType;
    }

    public String getCode() {
        return code;
    }
}
