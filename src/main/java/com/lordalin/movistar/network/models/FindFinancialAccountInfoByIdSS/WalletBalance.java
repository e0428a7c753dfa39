/*
 * Holds the wallet balance units and amount for an account entry; the amount is a primitive
 * double, so an absent key yields 0.0 rather than null.
 */
package com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletBalance {

    @Expose
    @SerializedName("units")
    String units;

    @Expose
    @SerializedName("amount")
    double amount;

    public WalletBalance() {
    }

    public String getUnits() {
        return units;
    }

    public double getAmount() {
        return amount;
    }
}
