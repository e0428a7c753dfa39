/*
 * Wraps a list of FindFinancialAccountInfoByIdSS entries filled by Gson. The getter hands back
 * that same list instance, not a copy, and returns null if Gson never set it.
 */
package com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FindFinancialAccountInfoByIdSSResponse {

    @Expose
    @SerializedName("")
    ArrayList<FindFinancialAccountInfoByIdSS> list_findFinancialAccountInfoByIdSS;

    public FindFinancialAccountInfoByIdSSResponse() {
    }

    public ArrayList<FindFinancialAccountInfoByIdSS> getList_findFinancialAccountInfoByIdSS() {
        return list_findFinancialAccountInfoByIdSS;
    }
}
