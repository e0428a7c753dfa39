/*
 * Gson model for the body of the document-ID account lookup reply, holding a Fault node and a
 * FindCustomerAccountsListByDocIDBSResponse node. Whichever key the JSON lacks stays null, so
 * callers can test getFault() before reading the account data.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("Fault")
    @Expose
    Fault FaultObject;

    public FindCustomerAccountsListByDocIDBSBodyResponse getFindCustomerAccountsListByDocIDBSResponse() {
        return findCustomerAccountsListByDocIDBSResponse;
    }

    public Fault getFault() {
        return FaultObject;
    }

    @SerializedName("FindCustomerAccountsListByDocIDBSResponse")
    @Expose
    private FindCustomerAccountsListByDocIDBSBodyResponse findCustomerAccountsListByDocIDBSResponse;

    public void setFindCustomerAccountsListByDocIDBSResponse(FindCustomerAccountsListByDocIDBSBodyResponse findCustomerAccountsListByDocIDBSResponse) {
        this.findCustomerAccountsListByDocIDBSResponse = findCustomerAccountsListByDocIDBSResponse;
    }

    public void setFault(Fault fault) {
        this.FaultObject = fault;
    }



}
