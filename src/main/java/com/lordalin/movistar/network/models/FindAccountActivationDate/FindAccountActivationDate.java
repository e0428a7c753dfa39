/*
 * Carries a JSON reply holding a start date plus error and message text. Gson fills it through the
 * serialized names, and any key missing from the reply leaves its field null.
 */
package com.lordalin.movistar.network.models.FindAccountActivationDate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindAccountActivationDate {

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("error")
    String error;

    @Expose
    @SerializedName("startDate")
    String startDate;

    @Expose
    @SerializedName("message")
    String message;


    public String getStartDate() {
        return startDate;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
