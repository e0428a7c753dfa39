/*
 * Outermost invoice-detail model: its SendInvoiceDetailBSBS key leads to Body, then to the
 * response with contact email and exception message.
 */
package com.lordalin.movistar.network.models.SendInvoiceDetailBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendInvoiceDetailBS {

    @SerializedName("SendInvoiceDetailBSBS")
    @Expose
    SendInvoiceDetailBSBS sendInvoiceDetailBSBS;

    public SendInvoiceDetailBSBS getSendInvoiceDetailBSBS() {
        return sendInvoiceDetailBSBS;
    }
}
