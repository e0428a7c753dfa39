/*
 * Wraps the findComplementaryAccountInfoResponse object, which carries a billing account number,
 * its validators and a message, and Gson fills it from that JSON key. Gson writes the private
 * field directly, so the setter only serves code that builds a Body by hand.
 */
package com.lordalin.movistar.network.models.AccountComplementaryModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

@SerializedName("findComplementaryAccountInfoResponse")
@Expose
private FindComplementaryAccountInfoResponse findComplementaryAccountInfoResponse;

    public FindComplementaryAccountInfoResponse getFindComplementaryAccountInfoResponse() {
        return findComplementaryAccountInfoResponse;
    }

    public void setFindComplementaryAccountInfoResponse(FindComplementaryAccountInfoResponse findComplementaryAccountInfoResponse) {
        this.findComplementaryAccountInfoResponse = findComplementaryAccountInfoResponse;
    }

}
