/*
 * Holds one key and a Values object that Gson reads from the JSON keys key and values. VarArg
 * wraps a single Arg inside a Header.
 */
package com.lordalin.movistar.network.models.AccountComplementaryModels;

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

    public void setKey(String key) {
        this.key = key;
    }

    public void setValues(Values values) {
        this.values = values;
    }
}
