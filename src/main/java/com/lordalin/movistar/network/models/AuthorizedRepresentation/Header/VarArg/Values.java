/*
 * Gson model wrapping the single string read from key value inside an argument's values object.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Header.VarArg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Values {
    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
