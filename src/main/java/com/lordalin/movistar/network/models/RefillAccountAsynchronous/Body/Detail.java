/*
 * Gson target for the "MessageFault" key, one step in the Body to Fault to Detail to MessageFault
 * chain.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {
    @SerializedName("MessageFault")
    @Expose
    MessageFault messageFault;

    public MessageFault getMessageFault() {
        return messageFault;
    }
}
