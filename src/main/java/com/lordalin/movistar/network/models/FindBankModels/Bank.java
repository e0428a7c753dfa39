/*
 * Gson maps one bank from the bank list reply: a numeric id, plus a code and a name as strings.
 */
package com.lordalin.movistar.network.models.FindBankModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bank of FindBankList.
 */
public class Bank {

    /**
     * The id is a primitive int, so a missing key reads as 0, not null. This getter cannot show
     * that the id was absent.
     */
    @SerializedName("bankId")
    @Expose
    private int bankId;

    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
