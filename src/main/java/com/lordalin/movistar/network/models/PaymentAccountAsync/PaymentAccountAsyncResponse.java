/*
 * Wraps the transactionStatus object of an asynchronous payment reply. The value under this key is
 * itself an object holding the status string, not the string directly.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAccountAsyncResponse {
    @SerializedName("transactionStatus")
    @Expose
    public transactionStatus transactionStatus;

    public transactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(transactionStatus transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
