/*
 * Gson maps the card-type list reply: the list of types, a nested outcome message and an errors
 * string. On failure the list may be null while functionalMessage or errors give the reason, so
 * check the list for null before iterating.
 */
package com.lordalin.movistar.network.models.FindCreditCardTypeModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of FindCreditCardTypeList.
 */
public class FindCreditCardTypeResponse {

    @SerializedName("creditCardTypes")
    @Expose
    private List<CreditCardType> creditCardTypes;

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    /**
     * Errors is bound as a single string. A JSON array or object under this key makes Gson fail to
     * parse the whole reply.
     */
    @SerializedName("errors")
    @Expose
    private String errors;

    public List<CreditCardType> getCreditCardTypes() {
        return creditCardTypes;
    }

    public void setCreditCardTypes(List<CreditCardType> creditCardTypes) {
        this.creditCardTypes = creditCardTypes;
    }

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public String getErrors() {
        return errors;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}
