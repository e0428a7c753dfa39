/*
 * Success payload reached through Body.getRefillAccountByC2PResponse, pairing a
 * PaymentDestinationItem with a CustomerPaymentItem; Gson fills both from their camel-case keys.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillAccountByC2PResponse {

    /**
     * Either item may be null when its key is missing, independent of the other, so check each
     * before reading its strings.
     */
    @SerializedName("paymentDestinationItem")
    @Expose
    private PaymentDestinationItem paymentDestinationItem;
    @SerializedName("customerPaymentItem")
    @Expose
    private CustomerPaymentItem customerPaymentItem;

    public PaymentDestinationItem getPaymentDestinationItem() {
        return paymentDestinationItem;
    }

    public void setPaymentDestinationItem(PaymentDestinationItem paymentDestinationItem) {
        this.paymentDestinationItem = paymentDestinationItem;
    }

    public CustomerPaymentItem getCustomerPaymentItem() {
        return customerPaymentItem;
    }

    public void setCustomerPaymentItem(CustomerPaymentItem customerPaymentItem) {
        this.customerPaymentItem = customerPaymentItem;
    }

}
