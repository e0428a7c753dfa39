/*
 * Top-level payment reply wrapper. The JSON key PaymentAccountAsync maps onto the field
 * payAccountAll, so the accessors follow the field name, not the key.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResponse {

    @SerializedName("PaymentAccountAsync")
    @Expose
    public PaymentAccountAsync payAccountAll;

    public PaymentAccountAsync getPayAccountAll() {
        return payAccountAll;
    }

    public void setPayAccountAll(PaymentAccountAsync payAccountAll) {
        this.payAccountAll = payAccountAll;
    }
}
