/*
 * Holds the body of an asynchronous payment reply, which may carry a Fault, a
 * paymentAccountAsyncResponse or both. Gson leaves an absent one null, so callers test each.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    /**
     * The public field shares its type's name, so inside this class the bare name Fault in an
     * expression refers to the field.
     */
    @SerializedName("Fault")
    @Expose
    public Fault Fault;

    @SerializedName("paymentAccountAsyncResponse")
    @Expose
    public PaymentAccountAsyncResponse paymentAccountAsyncResponse;

    public PaymentAccountAsyncResponse getPaymentAccountAsyncResponse() {
        return paymentAccountAsyncResponse;
    }

    public void setPaymentAccountAsyncResponse(PaymentAccountAsyncResponse paymentAccountAsyncResponse) {
        this.paymentAccountAsyncResponse = paymentAccountAsyncResponse;
    }

    public Fault getFault() {
        return Fault;
    }

    public void setFault(Fault fault) {
        Fault = fault;
    }
}
