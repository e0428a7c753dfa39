/*
 * Response root whose only content is a FunctionalMessage; callers read its msgType through
 * getFunctionalMessage().getMsgType(), null-checking the first step.
 */
package com.lordalin.movistar.network.models.RegisterDrawBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterDrawBS {
    @SerializedName("functionalMessage")
    @Expose
    FunctionalMessage functionalMessage;

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }
}
