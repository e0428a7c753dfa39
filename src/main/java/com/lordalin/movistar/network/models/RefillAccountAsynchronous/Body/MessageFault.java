/*
 * Innermost fault model: Gson fills exceptionMessage from the "exceptionMessage" key, and the
 * getter returns it unchanged or null.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageFault {
    @SerializedName("exceptionMessage")
    @Expose
    String exceptionMessage;

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
