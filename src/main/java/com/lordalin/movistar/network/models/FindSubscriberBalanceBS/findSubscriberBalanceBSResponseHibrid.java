/*
 * One class takes either the balance string or the exception fields of the balance call; keys
 * missing from a reply leave their fields null, so checking which ones are set separates the two
 * cases.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Balance answer, or its exception.
 */
public class findSubscriberBalanceBSResponseHibrid {

    /**
     * Kept as text exactly as sent, so decimal or thousands separators are not interpreted here.
     */
    @SerializedName("balance")
    @Expose
    private String balance;

    @SerializedName("exceptionCode")
    @Expose
    private String exceptionCode;

    @SerializedName("exceptionMessage")
    @Expose
    private String exceptionMessage;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }
}
