/*
 * One named argument: a key string plus a Values wrapper whose "value" array holds the strings,
 * shaped like {"key":"k","values":{"value":["a","b"]}}.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Header.VarArg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("values")
    private Values values;

    public String getKey() {
        return key;
    }

    public Values getValues() {
        return values;
    }
}
