/*
 * Gson model of the header's variable-argument block, which maps key arg to exactly one Arg
 * object.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Header.VarArg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VarArg {
    @SerializedName("arg")
    @Expose
    private Arg arg;

    public Arg getArg() {
        return arg;
    }
}
