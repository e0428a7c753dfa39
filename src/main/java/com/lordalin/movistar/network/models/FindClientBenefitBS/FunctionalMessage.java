/*
 * Read-only pair of msgType and code from a JSON reply. With no setters, only Gson reflection or
 * this class itself can fill the fields.
 */
package com.lordalin.movistar.network.models.FindClientBenefitBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {

    public FunctionalMessage() {
    }

    @Expose
    @SerializedName("msgType")
    String msgType;

    @Expose
    @SerializedName("code")
    String code;

    public String getMsgType() {
        return msgType;
    }

    public String getCode() {
        return code;
    }


}
