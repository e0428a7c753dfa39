/*
 * Gson model for a SOAP-style fault: faultcode, faultstring and faultactor strings plus a nested
 * Detail that leads to a MessageFault with the exception fields. Body holds it under the Fault
 * key, so the path is Body, Fault, Detail, MessageFault, and each level is null when its key is
 * missing.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fault {

    @SerializedName("faultcode")
    @Expose
    private String faultcode;
    @SerializedName("faultstring")
    @Expose
    private String faultstring;
    @SerializedName("faultactor")
    @Expose
    private String faultactor;

    public String getFaultcode() {
        return faultcode;
    }

    public String getFaultstring() {
        return faultstring;
    }

    public String getFaultactor() {
        return faultactor;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setFaultcode(String faultcode) {
        this.faultcode = faultcode;
    }

    public void setFaultstring(String faultstring) {
        this.faultstring = faultstring;
    }

    public void setFaultactor(String faultactor) {
        this.faultactor = faultactor;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    @SerializedName("detail")
    @Expose
    Detail detail;
}
