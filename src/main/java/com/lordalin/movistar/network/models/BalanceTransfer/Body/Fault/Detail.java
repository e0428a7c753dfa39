/*
 * Gson model of a fault's detail, reaching the exception message through the nested object read
 * from key MessageFault.
 */
package com.lordalin.movistar.network.models.BalanceTransfer.Body.Fault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail {

    @SerializedName("MessageFault")
    @Expose
    MessageFault messageFault;

    public MessageFault getMessageFault() {
        return messageFault;
    }

    /**
     * Nested type for the MessageFault object; it holds one string read from key exceptionMessage.
     */
    class MessageFault {
        @SerializedName("exceptionMessage")
        @Expose
        private String exceptionMessage;

        public String getExceptionMessage() {
            return exceptionMessage;
        }
    }
}
