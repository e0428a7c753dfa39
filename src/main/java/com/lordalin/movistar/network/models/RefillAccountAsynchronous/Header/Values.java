/*
 * Leaf of the header chain Header, VarArg, Arg, Values, holding the "value" string.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Values {
    @SerializedName("value")
    @Expose
    String value;

    public String getValue() {
        return value;
    }
}
