/*
 * Holds the SecurityQuestion entries from key "SecurityQuestions"; Gson builds the list from the
 * JSON array, and the field is null rather than empty when the key is missing.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The questions.
 */
public class FindSecurityQuestionsResponse {

    @SerializedName("SecurityQuestions")
    @Expose
    private List<SecurityQuestion> securityQuestions;

    public List<SecurityQuestion> getSecurityQuestions() {
        return securityQuestions;
    }

    public void setSecurityQuestions(List<SecurityQuestion> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }
}
