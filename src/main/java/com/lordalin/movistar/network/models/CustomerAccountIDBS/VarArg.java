/*
 * Gson wrapper that holds a single Arg under the arg key, so a JSON array there would not map.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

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
