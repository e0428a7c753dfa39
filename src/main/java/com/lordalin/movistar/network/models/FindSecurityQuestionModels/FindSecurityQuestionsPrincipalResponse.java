/*
 * Top-level Gson model for the security-question call, holding the service reply and an errors
 * string.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindSecurityQuestionsPrincipalResponse {

    @Expose
    @SerializedName("FindSecurityQuestionsBS")
    private FindSecurityQuestionsBS findSecurityQuestionsBS;

    /**
     * Public and a plain String, so an "errors" value that is an object or array rather than text
     * would make Gson fail the parse.
     */
    @Expose
    @SerializedName("errors")
    public String errors;

    public FindSecurityQuestionsBS getFindSecurityQuestionsBS() {
        return findSecurityQuestionsBS;
    }

    public String getErrors() {
        return errors;
    }

    public void setFindSecurityQuestionsBS(FindSecurityQuestionsBS findSecurityQuestionsBS) {
        this.findSecurityQuestionsBS = findSecurityQuestionsBS;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}
