/*
 * Gson maps one stored card from JSON: a numeric id, then the bank, number, type, security code
 * and expiry date as strings. Each string is kept exactly as received, with no format check.
 */
package com.lordalin.movistar.network.models.CreditCardModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A stored credit card.
 */
public class CreditCard {

    /**
     * Because the id is an int, a missing key leaves it 0 rather than null. A missing id therefore
     * looks the same as a real id of 0.
     */
    @SerializedName("creditCardId")
    @Expose
    private int creditCardId;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    /**
     * The card number is kept as text, so leading zeros and any separators stay as sent.
     */
    @SerializedName("creditCardNumber")
    @Expose
    private String creditCardNumber;

    @SerializedName("creditCardType")
    @Expose
    private String creditCardType;

    @SerializedName("cvv2")
    @Expose
    private String cvv2;

    /**
     * The expiry date stays unparsed, in whatever format the server sends.
     */
    @SerializedName("expirationDate")
    @Expose
    private String expirationDate;

    public int getCreditCardId() {
        return creditCardId;
    }

    public void setCreditCardId(int creditCardId) {
        this.creditCardId = creditCardId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCreditCardNumber() {
        return creditCardNumber;
    }

    public void setCreditCardNumber(String creditCardNumber) {
        this.creditCardNumber = creditCardNumber;
    }

    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }
}
