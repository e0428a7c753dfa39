/*
 * Reply to an account-info request carrying a functional message, a financial summary and an
 * errors string, each bound by Gson to its JSON key and left null when that key is absent.
 */
package com.lordalin.movistar.network.models.FinancialAccountInfoModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;

public class AccountInfoResponse {
    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    @SerializedName("financialSummary")
    @Expose
    private FinancialSummary financialSummary;

    /**
     * The field is public and also has accessors; it is read as one string, so a JSON object under
     * "errors" would fail to deserialise into it.
     */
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

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public FinancialSummary getFinancialSummary() {
        return financialSummary;
    }

    public void setFunctionalMessage(FinancialSummary financialSummary) {
        this.financialSummary = financialSummary;
    }
    /**
     * The text covers only functionalMessage and leaves out the summary and errors.
     */
    @Override
    public String toString() {
        return "OtpResponse [ functionalMessage = " + functionalMessage + "]";
    }


}
