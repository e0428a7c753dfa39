/*
 * One header argument pairing an int key with a value wrapped in a nested values object.
 */
package com.lordalin.movistar.network.models.SubscribeBonus.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arg {

    @SerializedName("key")
    @Expose
    private int key;

    @SerializedName("values")
    @Expose
    private Values values;

    public int getKey() {
        return key;
    }

    /**
     * Reads through the values object, so if the JSON had no values key this throws a
     * NullPointerException instead of returning null.
     */
    public String getValue(){
        return values.getValue();
    }

    public class Values {

        @SerializedName("value")
        @Expose
        private String value;

        public String getValue() {
            return value;
        }
    }
}
