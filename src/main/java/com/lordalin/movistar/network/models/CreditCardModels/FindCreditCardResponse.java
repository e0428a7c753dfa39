/*
 * Gson model for a credit-card lookup reply, holding a functionalMessage, a list of CreditCard
 * entries and an errors string. Its FunctionalMessage type is imported from the
 * FindCreditCardTypeModels package, not declared alongside this class.
 */
package com.lordalin.movistar.network.models.CreditCardModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindCreditCardTypeModels.FunctionalMessage;

import java.util.List;

public class FindCreditCardResponse {

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    @SerializedName("creditCards")
    @Expose
    private List<CreditCard> creditCards = null;

    @SerializedName("errors")
    @Expose
    public String errors;

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    /**
     * @return The functionalMessage
     */
    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    /**
     * @param functionalMessage The functionalMessage
     */
    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    /**
     * @return The creditCards
     */
    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    /**
     * @param creditCards The creditCards
     */
    public void setCreditCards(List<CreditCard> creditCards) {
        this.creditCards = creditCards;
    }

}
