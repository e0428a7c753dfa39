/*
 * Gson-mapped JSON node pairing a string key with a nested Values object; it is the innermost
 * level reached from Header through VarArg's arg field.
 */
package com.lordalin.movistar.network.models.refillAccountByTDDAResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {
    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("values")
    Values values;

    public Arg() {
    }

    public String getKey() {
        return key;
    }

    public Values getValues() {
        return values;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValues(Values values) {
        this.values = values;
    }

}
