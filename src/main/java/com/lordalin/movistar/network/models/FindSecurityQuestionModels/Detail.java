/*
 * Gson holder for a fault's detail, wrapping the MessageFault under the capitalised "MessageFault"
 * key.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {
    @Expose
    @SerializedName("MessageFault")
    private MessageFault messageFault;

    public MessageFault getMessageFault() {
        return messageFault;
    }

    public void setMessageFault(MessageFault messageFault) {
        this.messageFault = messageFault;
    }
}
