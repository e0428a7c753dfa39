/*
 * Holds an amount and its units string, as Gson reads them for the remainedAmount entry of an
 * account record.
 */
package com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RemainedAmount {

    @Expose
    @SerializedName("amount")
    double amount;

    @Expose
    @SerializedName("units")
    String units;

    public RemainedAmount() {
    }

    public double getAmount() {
        return amount;
    }

    public String getUnits() {
        return units;
    }
}
