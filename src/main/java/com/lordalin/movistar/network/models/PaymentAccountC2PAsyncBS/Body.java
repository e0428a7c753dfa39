/*
 * Reply body that maps only the Fault key. The Fault type comes from the CustomerAccountIDBS
 * models package, not from this one.
 */
package com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.CustomerAccountIDBS.Fault;

public class Body {

    @SerializedName("Fault")
    @Expose
    private Fault fault;

    public Fault getFault() {
        return fault;
    }

    public void setFault(Fault fault) {
        this.fault = fault;
    }

}
