/*
 * Unlike the asynchronous VarArg, "arg" maps to a single Arg object here rather than a list.
 */
package com.lordalin.movistar.network.models.RefillAccountByC2PModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {

    @SerializedName("arg")
    @Expose
    private Arg arg;

    public Arg getArg() {
        return arg;
    }

    public void setArg(Arg arg) {
        this.arg = arg;
    }

}
