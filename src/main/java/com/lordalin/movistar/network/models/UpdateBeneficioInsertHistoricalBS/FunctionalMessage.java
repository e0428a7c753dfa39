/*
 * Plain holder for a functional message's code and msgType, which Gson fills from the JSON keys
 * "code" and "msgType" and which the getters expose.
 */
package com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {

    @SerializedName("code")
    @Expose
    String code;
    @SerializedName("msgType")
    @Expose
    String msgType;

    public String getMsgType() {
        return msgType;
    }

    public String getCode() {
        return code;
    }

}
