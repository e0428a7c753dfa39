/*
 * Top-level C2P payment reply whose single key, PaymentAccountC2PAsyncBS, maps to the field
 * c2pSUP.
 */
package com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagoFacturaC2Presponse {

    @SerializedName("PaymentAccountC2PAsyncBS")
    @Expose
    public PaymentAccountC2PAsyncBS c2pSUP;

    public PaymentAccountC2PAsyncBS getC2pSUP() {
        return c2pSUP;
    }

    public void setC2pSUP(PaymentAccountC2PAsyncBS c2pSUP) {
        this.c2pSUP = c2pSUP;
    }

    /**
     * The label uses the JSON key, not the field name, and a missing block prints as
     * PaymentAccountC2PAsyncBS [null].
     */
    @Override
    public String toString() {
        return "PaymentAccountC2PAsyncBS [" + c2pSUP + "]";
    }
}
