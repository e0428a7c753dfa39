/*
 * Fault detail for the C2P package, separate from the same-named class in
 * RefillAccountAsynchronous.Body; setMessageFault allows building it by hand.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("MessageFault")
    @Expose
    private MessageFault messageFault;

    public MessageFault getMessageFault() {
        return messageFault;
    }

    public void setMessageFault(MessageFault messageFault) {
        this.messageFault = messageFault;
    }

}
