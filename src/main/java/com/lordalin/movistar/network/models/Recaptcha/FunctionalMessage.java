/*
 * Carries the message type and score of a captcha check, both kept as strings.
 */
package com.lordalin.movistar.network.models.Recaptcha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FunctionalMessage {

    @SerializedName("msgType")
    @Expose
    private String msgType;

    /**
     * Because the score is a String, a caller must parse it before any numeric comparison and
     * handle a null or non-numeric value.
     */
    @SerializedName("score")
    @Expose
    private String score;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
