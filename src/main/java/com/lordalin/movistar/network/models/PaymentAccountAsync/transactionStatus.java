/*
 * Holds the status string read from the inner transactionStatus key and exposes it as transStatus.
 * This is the innermost level of the payment reply's status nesting.
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class transactionStatus {
    @SerializedName("transactionStatus")
    @Expose
    public String transStatus;

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }
}
