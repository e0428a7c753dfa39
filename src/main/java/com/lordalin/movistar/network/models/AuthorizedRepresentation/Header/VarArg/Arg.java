/*
 * Gson model of a header argument: a key string paired with a Values object that wraps its value,
 * each null if its JSON key is missing.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Header.VarArg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("values")
    @Expose
    private Values values;

    public String getKey() {
        return key;
    }

    public Values getValues() {
        return values;
    }
}
