/*
 * Gson maps the outcome of a card call into a message string and a causeMessage string. Unlike the
 * other FunctionalMessage types, this one has no msgType, so success cannot be judged from a type
 * field here.
 */
package com.lordalin.movistar.network.models.FindCreditCardTypeModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outcome of a card gateway call.
 */
public class FunctionalMessage {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("causeMessage")
    @Expose
    private String causeMessage;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCauseMessage() {
        return causeMessage;
    }

    public void setCauseMessage(String causeMessage) {
        this.causeMessage = causeMessage;
    }
}
