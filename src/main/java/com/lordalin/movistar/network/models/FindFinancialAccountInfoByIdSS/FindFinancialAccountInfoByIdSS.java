/*
 * One financial account entry that Gson builds from JSON. Status and type stay strings, while the
 * three balance objects and the validity window map to their own classes in this package.
 */
package com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindFinancialAccountInfoByIdSS {

    @Expose
    @SerializedName("status")
    String status;

    /**
     * Each nested object is null when its key is missing, so callers must check it before reading
     * the amount; for example, getWalletBalance().getAmount() then throws NullPointerException.
     */
    @Expose
    @SerializedName("walletBalance")
    WalletBalance walletBalance;

    @Expose
    @SerializedName("positiveAmount")
    PositiveAmount positiveAmount;

    @Expose
    @SerializedName("remainedAmount")
    RemainedAmount remainedAmount;

    @Expose
    @SerializedName("validFor")
    ValidFor validFor;

    @Expose
    @SerializedName("type")
    String type;

    public FindFinancialAccountInfoByIdSS() {
    }

    public String getType() {
        return type;
    }

    public ValidFor getValidFor() {
        return validFor;
    }

    public RemainedAmount getRemainedAmount() {
        return remainedAmount;
    }

    public PositiveAmount getPositiveAmount() {
        return positiveAmount;
    }

    public String getStatus() {
        return status;
    }

    public WalletBalance getWalletBalance() {
        return walletBalance;
    }
}
