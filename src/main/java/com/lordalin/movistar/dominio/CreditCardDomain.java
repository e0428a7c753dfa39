/*
 * Holds one stored credit card as plain mutable fields, with getters and setters and no
 * validation. The list adapter reads the number, expiration date and type from it. It expects a
 * number of at least 19 characters, a date of at least seven characters and a non-null type. The
 * number, dates, limit and CVV are all kept as strings, so any format rules belong to the code
 * that fills or reads them.
 */
package com.lordalin.movistar.dominio;

public class CreditCardDomain {
    /**
     * Stays 0 unless it is set through the six-argument constructor or setCreditCardId.
     */
    private int creditCardId;
    private String creditCardNumber;
    private String nameOnCard;
    private String expirationDate;
    private String cvv;
    private String memberSince;
    private String creditLimit;
    private String bines;
    /**
     * Its name chooses the logo in the list adapter and labels the spinner rows.
     */
    private CreditCardTypeDomain creditCardType;
    private String paymentMethod;
    private BankDomain paymentMethodCompany;

    public CreditCardDomain() {
    }

    /**
     * Builds a card without an id, so creditCardId stays 0. Every descriptive field is stored
     * exactly as passed, nulls included.
     */
    public CreditCardDomain(String creditCardNumber, String nameOnCard, String expirationDate, String cvv, String memberSince, String creditLimit, String bines, CreditCardTypeDomain creditCardType, String paymentMethod, BankDomain paymentMethodCompany) {
        this.creditCardNumber = creditCardNumber;
        this.nameOnCard = nameOnCard;
        this.expirationDate = expirationDate;
        this.cvv = cvv;
        this.memberSince = memberSince;
        this.creditLimit = creditLimit;
        this.bines = bines;
        this.creditCardType = creditCardType;
        this.paymentMethod = paymentMethod;
        this.paymentMethodCompany = paymentMethodCompany;
    }

    /**
     * Builds a card with an id but leaves nameOnCard, memberSince, creditLimit, bines and
     * paymentMethod null, so readers of those fields must handle null.
     */
    public CreditCardDomain(int creditCardId, String creditCardNumber, String expirationDate, String cvv, CreditCardTypeDomain creditCardType, BankDomain paymentMethodCompany) {
        this.creditCardId = creditCardId;
        this.creditCardNumber = creditCardNumber;
        this.expirationDate = expirationDate;
        this.cvv = cvv;
        this.creditCardType = creditCardType;
        this.paymentMethodCompany = paymentMethodCompany;
    }

    public int getCreditCardId() {
        return creditCardId;
    }

    public void setCreditCardId(int creditCardId) {
        // Stores any int without checking it, including 0 or a negative value.
        this.creditCardId = creditCardId;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getMemberSince() {
        return memberSince;
    }

    public void setMemberSince(String memberSince) {
        this.memberSince = memberSince;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getBines() {
        return bines;
    }

    public void setBines(String bines) {
        this.bines = bines;
    }

    public CreditCardTypeDomain getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(CreditCardTypeDomain creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public BankDomain getPaymentMethodCompany() {
        return paymentMethodCompany;
    }

    public void setPaymentMethodCompany(BankDomain paymentMethodCompany) {
        this.paymentMethodCompany = paymentMethodCompany;
    }
}
