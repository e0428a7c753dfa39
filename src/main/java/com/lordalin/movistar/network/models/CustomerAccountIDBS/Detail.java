/*
 * Gson model for a fault's detail node, holding one MessageFault read from the MessageFault key
 * into the field MessageFaultObject.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    public MessageFault getMessageFault() {
        return MessageFaultObject;
    }

    public void setMessageFault(MessageFault MessageFault) {
        this.MessageFaultObject = MessageFault;
    }

    @Expose
    @SerializedName("MessageFault")
    MessageFault MessageFaultObject;
}
