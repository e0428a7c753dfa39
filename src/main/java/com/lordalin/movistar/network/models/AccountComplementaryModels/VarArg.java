/*
 * Wrapper that Gson fills from a JSON object whose arg key holds exactly one Arg, not an array.
 */
package com.lordalin.movistar.network.models.AccountComplementaryModels;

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
