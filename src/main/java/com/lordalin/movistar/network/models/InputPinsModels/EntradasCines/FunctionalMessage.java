/*
 * Code and message type read from a "functionalMessage" JSON object; the InputPinsResponse classes
 * in this package and in ConteoDesordenPublico both embed it.
 */
package com.lordalin.movistar.network.models.InputPinsModels.EntradasCines;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {
    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("msgType")
    String msgType;

    public String getCode() {
        return code;
    }

    public String getMsgType() {
        return msgType;
    }

}
