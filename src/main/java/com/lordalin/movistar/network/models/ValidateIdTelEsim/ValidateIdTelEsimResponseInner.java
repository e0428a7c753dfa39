/*
 * Gson holder for the validation answer, a single flag string.
 */
package com.lordalin.movistar.network.models.ValidateIdTelEsim;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Validation answer, valid "true" or "false".
 */
public class ValidateIdTelEsimResponseInner {

    /**
     * A string, not a boolean: testing with "true".equals(valid) also treats null as not valid.
     */
    @SerializedName("valid")
    @Expose
    private String valid;

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
