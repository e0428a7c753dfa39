/*
 * Gson model for one key and values pair inside a header varArg; key is a string and values is a
 * Values object, each read and replaced through accessors.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {
    @Expose
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    public Values getValues() {
        return values;
    }

    @Expose
    @SerializedName("values")
    private Values values;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValues(Values values) {
        this.values = values;
    }
}
