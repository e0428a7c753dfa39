/*
 * Destination half of a RefillAccountByC2PResponse: three string fields that Gson maps from
 * "msisdn", "accountNumberCustomerAccount" and "msisdnNotification", each with a plain getter and
 * setter.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentDestinationItem {

    /**
     * Kept as a String, so any leading zeros in a quoted JSON value survive.
     */
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("accountNumberCustomerAccount")
    @Expose
    private String accountNumberCustomerAccount;
    /**
     * Mapped separately from msisdn; nothing here links or compares the two.
     */
    @SerializedName("msisdnNotification")
    @Expose
    private String msisdnNotification;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getAccountNumberCustomerAccount() {
        return accountNumberCustomerAccount;
    }

    public void setAccountNumberCustomerAccount(String accountNumberCustomerAccount) {
        this.accountNumberCustomerAccount = accountNumberCustomerAccount;
    }

    public String getMsisdnNotification() {
        return msisdnNotification;
    }

    public void setMsisdnNotification(String msisdnNotification) {
        this.msisdnNotification = msisdnNotification;
    }

}
