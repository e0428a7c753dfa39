/*
 * One link of the error chain; it wraps the "MessageFault" object, which in turn leads to
 * AppDetail.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

        @Expose
        @SerializedName("MessageFault")
        MessageFault messageFault;

        public MessageFault getMessageFault() {
        return messageFault;
    }
}
