/*
 * Top-level reply for the bonus subscription, holding the SubscribeBonus payload beside flat
 * error, code and message strings; Gson leaves any key the JSON lacks as null, so callers can tell
 * replies apart by which fields are set.
 */
package com.lordalin.movistar.network.models.SubscribeBonus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscribeBonusObject {

    @SerializedName("SubscribeBonus")
    @Expose
    private SubscribeBonus subscribeBonus;


    @SerializedName("error")
    @Expose
    String error;

    @SerializedName("code")
    @Expose
    String code;


    @SerializedName("message")
    @Expose
    String message;

    public String getError() {
        return error;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {return message;}

    public SubscribeBonus getSubscribeBonus() {
        return subscribeBonus;
    }
}
