/*
 * One key and its values as read from a JSON "arg" object; varArgHibrid wraps a single instance
 * under the "arg" key.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class argHibrid {

    @Expose
    @SerializedName("values")
    public valuesHibrid values;

    @Expose
    @SerializedName("key")
    public String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public valuesHibrid getValues() {
        return values;
    }

    public void setValues(valuesHibrid values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "argHibrid [ " + key + " " + values
                + "]";
    }
}
