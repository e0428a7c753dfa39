/*
 * Stores account data in public static fields, so the whole process has a single copy, read
 * through static getters. Some setters are static and others are instance methods, yet each writes
 * the same static field, so the change is seen through the class and through every instance. The
 * two-argument constructor likewise overwrites suscriberId and paymentMethod for all readers.
 * Values stay until they are overwritten; nothing here clears them.
 */
package com.lordalin.movistar.dominio;

/**
 * Datos de interes (Cuenta Principal).
 */
public class PrincipalAccount {
    /**
     * Several fields pair an account value with a principal-account counterpart, e.g.
     * accountNumber with principalAccountNumber and lifecycleStatus with principalLifecycleStatus.
     * Each getter returns only its own field, with no fallback to the other.
     */
    public static String principalDateActivation;
    public static String accountNumber;
    public static String principalAccountNumber;
    public static String billingAccountNumber;
    public static String billingPrincipalAccountNumber;
    public static String lifecycleStatus;
    public static String principalLifecycleStatus;
    public static String paymentMethod;
    public static String paymentMethodPrincipalAccount;
    public static String productLine;
    public static String suscriberId;

    /**
     * This constructor leaves every static value as it was.
     */
    public PrincipalAccount() {}

    /**
     * The assignments through this reach the static fields. For example, new PrincipalAccount("A",
     * "x") followed by new PrincipalAccount("B", "y") leaves getSuscriberId() returning "B".
     */
    public PrincipalAccount(String suscriberId, String paymentMethod) {
        this.suscriberId = suscriberId;
        this.paymentMethod = paymentMethod;
    }

    public static String getPrincipalDateActivation() {
        return principalDateActivation;
    }

    public static void setPrincipalDateActivation(String principalDateActivation) {
        PrincipalAccount.principalDateActivation = principalDateActivation;
    }

    public static String getAccountNumber() {
        return accountNumber;
    }

    public static String getPrincipalAccountNumber() {
        return principalAccountNumber;
    }

    public static String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public static String getBillingPrincipalAccountNumber() {
        return billingPrincipalAccountNumber;
    }

    public static String getLifecycleStatus() {
        return lifecycleStatus;
    }

    public static String getPrincipalLifecycleStatus() {
        return principalLifecycleStatus;
    }

    public static String getPaymentMethod() {
        return paymentMethod;
    }

    public static String getPaymentMethodPrincipalAccount() {
        return paymentMethodPrincipalAccount;
    }

    public static String getProductLine() {
        return productLine;
    }

    public static String getSuscriberId() {
        return suscriberId;
    }

    public static void setAccountNumber(String accountNumber) {
        PrincipalAccount.accountNumber = accountNumber;
    }

    public static void setPrincipalAccountNumber(String principalAccountNumber) {
        PrincipalAccount.principalAccountNumber = principalAccountNumber;
    }

    /**
     * Though this is an instance method, it writes the static field; callers need an object only
     * to reach the method.
     */
    public void setBillingAccountNumber(String billingAccountNumber) {
        PrincipalAccount.billingAccountNumber = billingAccountNumber;
    }

    public void setBillingPrincipalAccountNumber(String billingPrincipalAccountNumber) {
        PrincipalAccount.billingPrincipalAccountNumber = billingPrincipalAccountNumber;
    }

    public static void setLifecycleStatus(String lifecycleStatus) {
        PrincipalAccount.lifecycleStatus = lifecycleStatus;
    }

    public static void setPrincipalLifecycleStatus(String principalLifecycleStatus) {
        PrincipalAccount.principalLifecycleStatus = principalLifecycleStatus;
    }

    public void setSuscriberId(String suscriberId) {
        PrincipalAccount.suscriberId = suscriberId;
    }

    public void setPaymentMethod(String paymentMethod) {
        PrincipalAccount.paymentMethod = paymentMethod;
    }

    public void setPaymentMethodPrincipalAccount(String paymentMethodPrincipalAccount) {
        PrincipalAccount.paymentMethodPrincipalAccount = paymentMethodPrincipalAccount;
    }

    public void setProductLine(String productLine) {
        PrincipalAccount.productLine = productLine;
    }
}
