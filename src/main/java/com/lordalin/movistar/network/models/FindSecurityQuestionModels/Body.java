/*
 * Gson model of a security-question reply body carrying either the normal response or a fault.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    @Expose
    @SerializedName("findSecurityQuestionsResponse")
    private FindSecurityQuestionsResponse findSecurityQuestionsResponse;
    /**
     * Maps the capitalised "Fault" key; Gson matches keys by exact case, so "fault" would not fill
     * it.
     */
    @Expose
    @SerializedName("Fault")
    private Fault fault;

    public Fault getFault() {
        return fault;
    }

    public void setFault(Fault fault) {
        this.fault = fault;
    }

    public FindSecurityQuestionsResponse getFindSecurityQuestionsResponse() {
        return findSecurityQuestionsResponse;
    }

    public void setFindSecurityQuestionsResponse(FindSecurityQuestionsResponse findSecurityQuestionsResponse) {
        this.findSecurityQuestionsResponse = findSecurityQuestionsResponse;
    }
}
