/*
 * Carries the result of a complementary account lookup as three strings: the billing account
 * number, its validators and a message. Gson sets each field from the matching JSON key, and any
 * key missing from the payload leaves its field null, so callers must check before use.
 */
package com.lordalin.movistar.network.models.AccountComplementaryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindComplementaryAccountInfoResponse {

@SerializedName("billingAccountNumber")
@Expose
private String billingAccountNumber;
/**
 * Kept as a single String, so Gson would fail to parse a list or object under this key.
 */
@SerializedName("billingAccountNumberValidators")
@Expose
private String billingAccountNumberValidators;
@SerializedName("message")
@Expose
private String message;

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getBillingAccountNumberValidators() {
        return billingAccountNumberValidators;
    }

    public String getMessage() {
        return message;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setBillingAccountNumberValidators(String billingAccountNumberValidators) {
        this.billingAccountNumberValidators = billingAccountNumberValidators;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
