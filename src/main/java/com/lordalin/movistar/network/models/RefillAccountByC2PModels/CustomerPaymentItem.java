/*
 * Payment record nested in RefillAccountByC2PResponse; Gson maps its three JSON keys onto private
 * string fields, and the getters and setters read and replace them with no parsing or checks.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerPaymentItem {

    /**
     * The JSON key starts with an uppercase "ID", so the SerializedName is needed; the Java field
     * name differs in case.
     */
    @SerializedName("IDCustomerPayment")
    @Expose
    private String iDCustomerPayment;
    @SerializedName("amountCustomerPayment")
    @Expose
    private String amountCustomerPayment;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    @SerializedName("paymentDateCustomerPayment")
    @Expose
    private String paymentDateCustomerPayment;

    public String getIDCustomerPayment() {
        return iDCustomerPayment;
    }

    public void setIDCustomerPayment(String iDCustomerPayment) {
        this.iDCustomerPayment = iDCustomerPayment;
    }

    public String getAmountCustomerPayment() {
        return amountCustomerPayment;
    }

    public void setAmountCustomerPayment(String amountCustomerPayment) {
        this.amountCustomerPayment = amountCustomerPayment;
    }

    public String getPaymentDateCustomerPayment() {
        return paymentDateCustomerPayment;
    }

    public void setPaymentDateCustomerPayment(String paymentDateCustomerPayment) {
        this.paymentDateCustomerPayment = paymentDateCustomerPayment;
    }

}
