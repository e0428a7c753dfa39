/*
 * Gson wrapper that nests one Arg under the "arg" key.
 */
package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {
    @Expose
    @SerializedName("arg")
    private Arg arg;

    public Arg getArg() {
        return arg;
    }

    public void setArg(Arg arg) {
        this.arg = arg;
    }
}
