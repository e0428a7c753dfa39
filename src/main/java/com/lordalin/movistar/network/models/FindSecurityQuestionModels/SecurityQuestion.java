/*
 * Gson model of one security question: a numeric id, the question text and a description. All
 * three are left null when the reply omits their keys.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityQuestion {

    /**
     * Boxed Integer so a missing id stays null instead of 0; the JSON key begins with capital
     * "ID".
     */
    @Expose
    @SerializedName("IDQuestionsIdentification")
    private Integer iDQuestionsIdentification;
    /**
     * Question text as sent by the service.
     */
    @Expose
    @SerializedName("textQuestionsIdentification")
    private String textQuestionsIdentification;
    /**
     * Extra descriptive text, kept separate from the question text.
     */
    @Expose
    @SerializedName("descriptionQuestion")
    private String descriptionQuestion;

    public Integer getIDQuestionsIdentification() {
        return iDQuestionsIdentification;
    }

    public void setIDQuestionsIdentification(Integer iDQuestionsIdentification) {
        this.iDQuestionsIdentification = iDQuestionsIdentification;
    }

    public String getTextQuestionsIdentification() {
        return textQuestionsIdentification;
    }

    public void setTextQuestionsIdentification(String textQuestionsIdentification) {
        this.textQuestionsIdentification = textQuestionsIdentification;
    }

    public String getDescriptionQuestion() {
        return descriptionQuestion;
    }

    public void setDescriptionQuestion(String descriptionQuestion) {
        this.descriptionQuestion = descriptionQuestion;
    }

}
