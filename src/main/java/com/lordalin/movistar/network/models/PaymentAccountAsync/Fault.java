/*
 * Fault block of the payment reply: "faultcode" and "faultstring" as strings and a nested object
 * of the lowercase type detail from key "detail".
 */
package com.lordalin.movistar.network.models.PaymentAccountAsync;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fault of the payment.
 */
public class Fault {

    @SerializedName("faultcode")
    @Expose
    private String faultcode;

    @SerializedName("faultstring")
    @Expose
    private String faultstring;

    /**
     * Field and type share the name detail, which Java allows since type and variable names live
     * apart; null when the fault has no "detail" key.
     */
    @SerializedName("detail")
    @Expose
    private detail detail;

    public String getFaultcode() {
        return faultcode;
    }

    public void setFaultcode(String faultcode) {
        this.faultcode = faultcode;
    }

    public String getFaultstring() {
        return faultstring;
    }

    public void setFaultstring(String faultstring) {
        this.faultstring = faultstring;
    }

    public detail getDetail() {
        return detail;
    }

    public void setDetail(detail detail) {
        this.detail = detail;
    }
}
