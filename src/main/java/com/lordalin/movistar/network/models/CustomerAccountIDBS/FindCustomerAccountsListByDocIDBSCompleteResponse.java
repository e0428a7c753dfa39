/*
 * Top-level Gson model for the document-ID account lookup reply, with an errors string and two
 * nested nodes mapped from the FindCustomerAccountsListByDocIDBS and
 * FindCustomerAccountsListByDocIDBSResponse keys. Any key the JSON lacks leaves its field null.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindCustomerAccountsListByDocIDBSCompleteResponse {

    @SerializedName("errors")
    @Expose
    public String errors;

    public String getErrors() {
        return errors;
    }

    public FindCustomerAccountsListByDocIDBSResponse getFindCustomerAccountsListByDocIDBSResponse() {
        return findCustomerAccountsListByDocIDBSResponseObject;
    }

    public FindCustomerAccountsListByDocIDBS getFindCustomerAccountsListByDocIDBS() {
        return findCustomerAccountsListByDocIDBS;
    }


    @SerializedName("FindCustomerAccountsListByDocIDBS")
    @Expose
    FindCustomerAccountsListByDocIDBS findCustomerAccountsListByDocIDBS;

    @SerializedName("FindCustomerAccountsListByDocIDBSResponse")
    @Expose
    FindCustomerAccountsListByDocIDBSResponse findCustomerAccountsListByDocIDBSResponseObject;

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setFindCustomerAccountsListByDocIDBSResponse(FindCustomerAccountsListByDocIDBSResponse findCustomerAccountsListByDocIDBSResponse) {
        this.findCustomerAccountsListByDocIDBSResponseObject = findCustomerAccountsListByDocIDBSResponse;
    }


}
