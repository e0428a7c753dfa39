/*
 * Gson wrapper for the accountList node of the account lookup reply; it holds one AccountSummary
 * rather than a collection, and exposes it through its getter and setter.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountList {


    @SerializedName("accountSummary")
    @Expose
    AccountSummary accountSummary;

    public AccountSummary getAccountSummary() {
        return accountSummary;
    }

    public void setAccountSummary(AccountSummary accountSummary) {
        this.accountSummary = accountSummary;
    }
}
