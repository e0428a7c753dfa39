/*
 * Request-side model of the customer sent with an OTP request; Gson writes the two fields under
 * the JSON keys documentType and documentNumber.
 */
package com.lordalin.movistar.network.models.calls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer of an OTP request: document type (CI, P, RIF) and number.
 */
public class Customer {

    @SerializedName("documentType")
    @Expose
    private String documentType;
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;

    /**
     * No-argument constructor, used by Gson and by callers that fill the fields through the
     * setters.
     */
    public Customer() {
    }

    /**
     * Stores the arguments as given with no checks; a null field is left out of the JSON, since
     * Gson skips nulls unless serializeNulls is set.
     */
    public Customer(String documentType, String documentNumber) {
        this.documentType = documentType;
        this.documentNumber = documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }
}
