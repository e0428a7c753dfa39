/*
 * Wrapper whose only field is read from the capitalised key "ValidateIdTelEsimResponse". Gson
 * matches keys case-sensitively, so a lower-case key would leave the field null.
 */
package com.lordalin.movistar.network.models.ValidateIdTelEsim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidateIdTelEsimResponsePrincipal {

    @SerializedName("ValidateIdTelEsimResponse")
    @Expose
    private ValidateIdTelEsimResponse validateIdTelEsimResponse;

    /**
     * @return The validateIdTelEsimResponse
     */
    public ValidateIdTelEsimResponse getValidateIdTelEsimResponse() {
        return validateIdTelEsimResponse;
    }

    /**
     * @param validateIdTelEsimResponse The ValidateIdTelEsimResponse
     */
    public void setValidateIdTelEsimResponse(ValidateIdTelEsimResponse validateIdTelEsimResponse) {
        this.validateIdTelEsimResponse = validateIdTelEsimResponse;
    }

}
