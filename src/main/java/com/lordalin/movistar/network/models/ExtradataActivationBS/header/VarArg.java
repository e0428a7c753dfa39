/*
 * Wraps the single "arg" object of a header's varArg entry, keeping the chain one value deep at
 * this step.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {
    @Expose
    @SerializedName("arg")
    Arg arg;

    public Arg getArg() {
        return arg;
    }


}
