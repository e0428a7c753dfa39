/*
 * Balance and billing details of one billing account, all eleven fields kept as strings under JSON
 * keys of the same name. Gson sets each field from its key and leaves it null when absent, and the
 * setters let code build or adjust an instance by hand. No value is parsed, checked or converted
 * here.
 */
package com.lordalin.movistar.network.models.FinancialAccountInfoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinancialSummary {

    @SerializedName("billingAccountNumber")
    @Expose
    private String billingAccountNumber;
    /**
     * Amounts are text, so arithmetic or comparison needs the caller to parse them, handling null
     * and whatever number format the service sends.
     */
    @SerializedName("availableBalanceAmount")
    @Expose
    private String availableBalanceAmount;
    @SerializedName("rentBalanceAmount")
    @Expose
    private String rentBalanceAmount;
    @SerializedName("totalBalanceAmount")
    @Expose
    private String totalBalanceAmount;
    @SerializedName("lastPaymentAmount")
    @Expose
    private String lastPaymentAmount;
    /**
     * Dates are strings too, in whatever format the service returns, and callers parse them
     * themselves.
     */
    @SerializedName("lastBillingDate")
    @Expose
    private String lastBillingDate;
    @SerializedName("rentDueDate")
    @Expose
    private String rentDueDate;
    @SerializedName("rentOfferDueDate")
    @Expose
    private String rentOfferDueDate;
    /**
     * This value is also a string, so even if it holds a number it must be parsed before any
     * arithmetic.
     */
    @SerializedName("billingDateShift")
    @Expose
    private String billingDateShift;
    /**
     * The two identifiers are opaque strings that are only stored and returned.
     */
    @SerializedName("payerRolePartyId")
    @Expose
    private String payerRolePartyId;
    @SerializedName("paymentMeanId")
    @Expose
    private String paymentMeanId;

    /**
     * @return The billingAccountNumber
     */
    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getAvailableBalanceAmount() {
        return availableBalanceAmount;
    }

    /**
     * Written on one line but works like the other getters: it returns the stored field, which may
     * be null.
     */
    public String getRentBalanceAmount(){ return rentBalanceAmount;}

    public String getTotalBalanceAmount() {
        return totalBalanceAmount;
    }

    public String getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public String getLastBillingDate() {
        return lastBillingDate;
    }

    public String getRentDueDate() {
        return rentDueDate;
    }

    public String getRentOfferDueDate() {
        return rentOfferDueDate;
    }

    public String getBillingDateShift() {
        return billingDateShift;
    }

    public String getPayerRolePartyId() {
        return payerRolePartyId;
    }

    public String getPaymentMeanId() {
        return paymentMeanId;
    }

    /**
     * Setters only assign and accept null or empty strings without checks, so a later getter
     * returns exactly what was set.
     */
    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setAvailableBalanceAmount(String availableBalanceAmount) {
        this.availableBalanceAmount = availableBalanceAmount;
    }

    public void setRentBalanceAmount(String rentBalanceAmount) {
        this.rentBalanceAmount = rentBalanceAmount;
    }

    public void setTotalBalanceAmount(String totalBalanceAmount) {
        this.totalBalanceAmount = totalBalanceAmount;
    }

    public void setLastPaymentAmount(String lastPaymentAmount) {
        this.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastBillingDate(String lastBillingDate) {
        this.lastBillingDate = lastBillingDate;
    }

    public void setRentDueDate(String rentDueDate) {
        this.rentDueDate = rentDueDate;
    }

    public void setRentOfferDueDate(String rentOfferDueDate) {
        this.rentOfferDueDate = rentOfferDueDate;
    }

    public void setBillingDateShift(String billingDateShift) {
        this.billingDateShift = billingDateShift;
    }

    public void setPayerRolePartyId(String payerRolePartyId) {
        this.payerRolePartyId = payerRolePartyId;
    }

    public void setPaymentMeanId(String paymentMeanId) {
        this.paymentMeanId = paymentMeanId;
    }

}
