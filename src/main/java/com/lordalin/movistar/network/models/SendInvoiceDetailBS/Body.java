/*
 * Gson-mapped level of the invoice-detail reply that holds the sendInvoiceDetailBSResponse object,
 * which stays null when the JSON lacks that key.
 */
package com.lordalin.movistar.network.models.SendInvoiceDetailBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body{

    @SerializedName("sendInvoiceDetailBSResponse")
    @Expose
    SendInvoiceDetailBSResponse sendInvoiceDetailBSResponse;

    public SendInvoiceDetailBSResponse getSendInvoiceDetailBSResponse() {
        return sendInvoiceDetailBSResponse;
    }
}
