/*
 * Top-level holder that Gson fills from a JSON object keyed FindComplementaryAccountInfo with a
 * capital F. The key must match that case exactly, or the field stays null.
 */
package com.lordalin.movistar.network.models.AccountComplementaryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplementaryAccountResponse {

    /**
     * The field is package-private, so classes in this package can read it without the getter.
     */
    @SerializedName("FindComplementaryAccountInfo")
    @Expose
    FindComplementaryAccountInfo FindComplementaryAccountInfoObject;

    public FindComplementaryAccountInfo getFindComplementaryAccountInfo() {
        return FindComplementaryAccountInfoObject;
    }

    public void setFindComplementaryAccountInfo(FindComplementaryAccountInfo findComplementaryAccountInfo) {
        this.FindComplementaryAccountInfoObject = findComplementaryAccountInfo;
    }

}
