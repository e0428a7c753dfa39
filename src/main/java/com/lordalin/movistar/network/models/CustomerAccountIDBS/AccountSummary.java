/*
 * Gson model for one account summary in the document-ID account lookup: seven string fields mapped
 * from JSON by name, each with a plain getter and setter. Values are stored as the service sends
 * them, so the phone number and account numbers are never parsed into numbers. Any key missing
 * from the JSON leaves its field null.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountSummary {

    @SerializedName("descriptionProductLine")
    @Expose
    private String descriptionProductLine;
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    @SerializedName("nameGeographicArea")
    @Expose
    private String nameGeographicArea;
    @SerializedName("accountNumberCustomer")
    @Expose
    private String accountNumberCustomer;
    @SerializedName("billingAccountNumber")
    @Expose
    private String billingAccountNumber;
    @SerializedName("namePaymentMethod")
    @Expose
    private String namePaymentMethod;
    @SerializedName("lifecycleStatusActivity")
    @Expose
    private String lifecycleStatusActivity;

    public String getAccountNumberCustomer() {
        return accountNumberCustomer;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getNameGeographicArea() {
        return nameGeographicArea;
    }

    public String getLifecycleStatusActivity() {
        return lifecycleStatusActivity;
    }

    public String getNamePaymentMethod() {
        return namePaymentMethod;
    }

    public String getDescriptionProductLine() {
        return descriptionProductLine;
    }

    public String getMsisdn() {
        return msisdn;
    }


    public void setAccountNumberCustomer(String accountNumberCustomer) {
        this.accountNumberCustomer = accountNumberCustomer;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setNameGeographicArea(String nameGeographicArea) {
        this.nameGeographicArea = nameGeographicArea;
    }

    public void setLifecycleStatusActivity(String lifecycleStatusActivity) {
        this.lifecycleStatusActivity = lifecycleStatusActivity;
    }

    public void setNamePaymentMethod(String namePaymentMethod) {
        this.namePaymentMethod = namePaymentMethod;
    }

    public void setDescriptionProductLine(String descriptionProductLine) {
        this.descriptionProductLine = descriptionProductLine;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
