/*
 * Wraps the MessageFault found inside a Fault's detail.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

public class Detail {

    MessageFault MessageFaultObject ;

    public MessageFault getMessageFault() {
        return MessageFaultObject;
    }

    public void setMessageFault(MessageFault fault) {
        this.MessageFaultObject = fault;
    }
}
