/*
 * One key/value entry of the header arguments; the value sits one level down in a Values object
 * under key "values", so it is read as getValues().getValue(), with a null check on the wrapper.
 */
package com.lordalin.movistar.network.models.FindSecurityQuestionModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One header argument.
 */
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

    public void setKey(String key) {
        this.key = key;
    }

    public Values getValues() {
        return values;
    }

    public void setValues(Values values) {
        this.values = values;
    }
}
