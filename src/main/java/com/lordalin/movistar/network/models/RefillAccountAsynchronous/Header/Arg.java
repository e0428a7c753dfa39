/*
 * Wraps the "values" object of one arg entry; VarArg.getArg hands out only the first of these.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {
    @SerializedName("values")
    @Expose
    Values values;

    public Values getValues() {
        return values;
    }
}
