/*
 * Holds one account's identifying and status data as plain strings. It is filled either all at
 * once through the eight-argument constructor or piecemeal through the setters. No field is
 * validated, converted or checked for null, so every value reads back exactly as it was stored.
 */
package com.lordalin.movistar.dominio;

public class AcocuntDomain {

    private String accountNumber;
    private String billingAccountNumber;
    private String geographicArea;
    private String lifecycleStatus;
    private String paymentMethod;
    private String productLine;
    private String suscriberId;
    /**
     * Filled by the constructor parameter called name, not by one named after the field.
     */
    private String nameContact;

    /**
     * Leaves every field null until its setter is called, so readers must handle null for any
     * field not yet set.
     */
    public AcocuntDomain(){}
    /**
     * Arguments are stored in declaration order, and the last one, name, lands in nameContact. A
     * caller passing values by position must therefore put the contact name eighth, after the
     * subscriber id.
     */
    public AcocuntDomain(String accountNumber, String billingAccountNumber, String geographicArea, String lifecycleStatus, String paymentMethod, String productLine, String suscriberId, String name) {
        this.accountNumber = accountNumber;
        this.billingAccountNumber = billingAccountNumber;
        this.geographicArea = geographicArea;
        this.lifecycleStatus = lifecycleStatus;
        this.paymentMethod = paymentMethod;
        this.productLine = productLine;
        this.suscriberId = suscriberId;
        this.nameContact = name;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getGeographicArea() {
        return geographicArea;
    }

    public String getLifecycleStatus() {
        return lifecycleStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductLine() {
        return productLine;
    }

    public String getSuscriberId() {
        return suscriberId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setGeographicArea(String geographicArea) {
        this.geographicArea = geographicArea;
    }

    public void setLifecycleStatus(String lifecycleStatus) {
        this.lifecycleStatus = lifecycleStatus;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProductLine(String productLine) {
        this.productLine = productLine;
    }

    public void setSuscriberId(String suscriberId) {
        this.suscriberId = suscriberId;
    }

    public String getNameContact() {
        return nameContact;
    }

    public void setNameContact(String nameContact) {
        this.nameContact = nameContact;
    }
}
