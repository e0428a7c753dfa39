/*
 * Body of the eSIM id/phone validation reply, holding either a ValidateIdTelEsimResponseInner or
 * an ErrorValidate under separate keys. Fields whose key is absent stay null.
 */
package com.lordalin.movistar.network.models.ValidateIdTelEsim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    /**
     * Lower-camel key mapped to the Inner type. ValidateIdTelEsimResponsePrincipal uses the
     * capitalised key with a different type.
     */
    @SerializedName("validateIdTelEsimResponse")
    @Expose
    private ValidateIdTelEsimResponseInner validateIdTelEsimResponse;
    @SerializedName("error")
    @Expose
    private ErrorValidate error;

    /**
     * @return The validateIdTelEsimResponse
     */
    public ValidateIdTelEsimResponseInner getValidateIdTelEsimResponse() {
        return validateIdTelEsimResponse;
    }

    /**
     * @param validateIdTelEsimResponse The ValidateIdTelEsimResponse
     */
    public void setValidateIdTelEsimResponse(ValidateIdTelEsimResponseInner validateIdTelEsimResponse) {
        this.validateIdTelEsimResponse = validateIdTelEsimResponse;
    }


    public ErrorValidate getError() {
        return error;
    }

    public void setError(ErrorValidate error) {
        this.error = error;
    }
}
