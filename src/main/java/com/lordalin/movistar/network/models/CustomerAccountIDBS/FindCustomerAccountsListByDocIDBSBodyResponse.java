/*
 * Gson model for the success node inside Body. It carries the accountList object, so reaching a
 * summary goes Body, this node, AccountList, then AccountSummary.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindCustomerAccountsListByDocIDBSBodyResponse {

    @SerializedName("accountList")
    @Expose
    AccountList accountList;

    public AccountList getAccountList() {
        return accountList;
    }

    public void setAccountList(AccountList accountList) {
        this.accountList = accountList;
    }
}
