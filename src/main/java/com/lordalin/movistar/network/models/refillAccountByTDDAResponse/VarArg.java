/*
 * Gson-mapped link between Header's varArg key and a single Arg under the arg key; arg stays null
 * when the JSON lacks that key.
 */
package com.lordalin.movistar.network.models.refillAccountByTDDAResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {

    @Expose
    @SerializedName("arg")
    Arg arg;

    public VarArg() {
    }

    public Arg getArg() {
        return arg;
    }

    public void setArg(Arg arg) {
        this.arg = arg;
    }
}
