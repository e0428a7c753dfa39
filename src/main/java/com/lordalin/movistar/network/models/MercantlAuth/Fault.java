/*
 * Holds an error returned in the auth-method body: code, text and actor strings, plus a Detail
 * whose MessageFault carries the categorized exception data. Gson fills the fields from the keys
 * named below, and any missing key leaves its field null.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fault {
    @Expose
    @SerializedName("faultcode")
    private String faultcode ;
    @Expose
    @SerializedName("faultstring")
    private String faultstring ;
    @Expose
    @SerializedName("faultactor")
    private String faultactor;
    /**
     * This is null when the fault has no detail key, so check it before calling getMessageFault.
     */
    @Expose
    @SerializedName("detail")
    Detail detail;

    // getter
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
        return this.detail;
    }

    //Setter
    public void setFaultcode(String faultcode){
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
}
