/*
 * Gson reads only msgType from the change-plan reply. The BanksParameters package has a separate
 * class with the same shape, so imports must name the right package.
 */
package com.lordalin.movistar.network.models.FindChangePlanClientModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome; msgType EXITOSO or ERROR.
 */
public class FunctionalMessage {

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
