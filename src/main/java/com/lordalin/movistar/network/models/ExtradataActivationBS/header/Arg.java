/*
 * Step in the header chain Header, VarArg, Arg, Values that holds the "values" object.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {
    @Expose
    @SerializedName("values")
    Values values;

    public Values getValues() {
        return values;
    }
}
