/*
 * End of the header chain, holding one "value" string that is null when absent, reached through
 * getVarArg().getArg().getValues().
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Values {
    @Expose
    @SerializedName("value")
    String value;

    public String getValue() {
        return value;
    }
}
