/*
 * Wraps the MessageFault object of a fault detail. The field carries its type's name, so the
 * setter names its parameter fault and assigns it to the field.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class detail {

    @SerializedName("MessageFault")
    @Expose
    public MessageFault MessageFault;

    public MessageFault getMessageFault() {
        return MessageFault;
    }

    public void setMessageFault(MessageFault fault) {
        MessageFault = fault;
    }
}
