/*
 * Header part holding one Arg under the key arg. toString nests the Arg's own text inside arg [ ],
 * giving arg [null] when it is absent.
 */
package com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {
    @SerializedName("arg")
    @Expose
    public Arg arg;

    public Arg getArg() {
        return arg;
    }

    public void setArg(Arg arg) {
        this.arg = arg;
    }

    @Override
    public String toString() {
        return "arg [" + arg + "]";
    }
}
