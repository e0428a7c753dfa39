/*
 * Gson model for a reply that pairs a functional message with a list of Bank entries; the setters
 * let code build the same shape by hand.
 */
package com.lordalin.movistar.network.models.FindBankModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindCreditCardTypeModels.FunctionalMessage;

import java.util.List;

public class FindBankListResponse {

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    /**
     * Starts null and stays null when the reply has no banks key, so check for null before
     * iterating.
     */
    @SerializedName("banks")
    @Expose
    private List<Bank> banks = null;

    public FindBankListResponse() {
    }


    public List<Bank> getBanks() {
        return banks;
    }


    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessageModel) {
        this.functionalMessage = functionalMessageModel;
    }

    public void setBanks(List<Bank> banks) {
        this.banks = banks;
    }


}
