/*
 * Keeps balance, payment and billing-date figures as strings. Most fields are static, yet most of
 * their setters are instance methods, so calling a setter on any instance overwrites the one
 * process-wide value that every instance and the static getters return. Only billingAccountNumber
 * and paymentMeanId belong to each object. Values are never parsed, so amounts and dates keep
 * whatever text the caller supplied.
 */
package com.lordalin.movistar.dominio;

public class FinancialSummaryDomain  {

    /**
     * Public and static, so it can be read or written from anywhere without an instance, and all
     * instances share it.
     */
    public static String availableBalanceAmount;
    /**
     * One of only two per-instance fields, so two objects can hold different account numbers while
     * sharing every static balance.
     */
    private String billingAccountNumber;
    public static String principalAvailableBalanceAmount;
    public static String rentBalanceAmount;
    //CAMPO TOTAL / DECIMALES
    public static String totalBalanceAmount;
    public static String principalTotalBalanceAmount;
    public static String lastPaymentAmount;
    public static String lastBillingDate;
    public static String principalLastBillingDate;
    public static String rentDueDate;
    public static String principalRentDueDate;
    public static String rentOfferDueDate;
    /**
     * Private static, so it is shared like the public balances but can only be reached through
     * getBillingDateShift and setBillingDateShift.
     */
    private static String billingDateShift;
    private static String payerRolePartyId;
    private String paymentMeanId;


    /**
     * Returns this object's own value, unlike the static getters below, which return the shared
     * one.
     */
    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public static String getAvailableBalanceAmount() {
        return availableBalanceAmount;
    }

    public static String getPrincipalAvailableBalanceAmount() {
        return principalAvailableBalanceAmount;
    }

    public static String getRentBalanceAmount() {
        return rentBalanceAmount;
    }

    //CAMPO TOTAL /DECIMALES
    public static String getPrincipalTotalBalanceAmount() {
        return principalTotalBalanceAmount;
    }

    public static String getTotalBalanceAmount() {
        return totalBalanceAmount;
    }

    public static String getLastPaymentAmount() {
        return lastPaymentAmount;
    }

    public static String getLastBillingDate() {
        return lastBillingDate;
    }

    public static String getRentDueDate() {
        return rentDueDate;
    }

    public static String getRentOfferDueDate() {
        return rentOfferDueDate;
    }

    public static String getBillingDateShift() {
        return billingDateShift;
    }

    public static String getPayerRolePartyId() {
        return payerRolePartyId;
    }

    public String getPaymentMeanId() {
        return paymentMeanId;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    /**
     * This instance method writes a static field. Calling summaryA.setAvailableBalanceAmount("10")
     * and then summaryB.setAvailableBalanceAmount("20") leaves getAvailableBalanceAmount()
     * returning "20" for both objects.
     */
    public void setAvailableBalanceAmount(String availableBalanceAmount) {
        FinancialSummaryDomain.availableBalanceAmount = availableBalanceAmount;
    }

    public void setPrincipalAvailableBalanceAmount(String principalAvailableBalanceAmount) {
        FinancialSummaryDomain.principalAvailableBalanceAmount = principalAvailableBalanceAmount;
    }

    public void setRentBalanceAmount(String rentBalanceAmount) {
        FinancialSummaryDomain.rentBalanceAmount = rentBalanceAmount;
    }

    public void setTotalBalanceAmount(String totalBalanceAmount) {
        FinancialSummaryDomain.totalBalanceAmount = totalBalanceAmount;
    }

    public void setPrincipalTotalBalanceAmount(String principalTotalBalanceAmount) {
        FinancialSummaryDomain.principalTotalBalanceAmount = principalTotalBalanceAmount;
    }

    public void setLastPaymentAmount(String lastPaymentAmount) {
        FinancialSummaryDomain.lastPaymentAmount = lastPaymentAmount;
    }

    public void setLastBillingDate(String lastBillingDate) {
        FinancialSummaryDomain.lastBillingDate = lastBillingDate;
    }

    /**
     * Unlike most setters here it is static, so it can be called on the class without an instance;
     * it still writes the same shared field.
     */
    public static void setPrincipalLastBillingDate(String principalLastBillingDate) {
        FinancialSummaryDomain.principalLastBillingDate = principalLastBillingDate;
    }

    public void setRentDueDate(String rentDueDate) {
        FinancialSummaryDomain.rentDueDate = rentDueDate;
    }

    public static void setPrincipalRentDueDate(String principalRentDueDate) {
        FinancialSummaryDomain.principalRentDueDate = principalRentDueDate;
    }

    public void setRentOfferDueDate(String rentOfferDueDate) {
        FinancialSummaryDomain.rentOfferDueDate = rentOfferDueDate;
    }

    /**
     * Writes the private static billingDateShift, so the value is shared across every instance.
     */
    public void setBillingDateShift(String billingDateShift) {
        FinancialSummaryDomain.billingDateShift = billingDateShift;
    }

    public void setPayerRolePartyId(String payerRolePartyId) {
        FinancialSummaryDomain.payerRolePartyId = payerRolePartyId;
    }

    /**
     * Writes per-instance state, like setBillingAccountNumber, and leaves other objects untouched.
     */
    public void setPaymentMeanId(String paymentMeanId) {
        this.paymentMeanId = paymentMeanId;
    }
}
