/*
 * Header argument that keeps only its "key" string; any value sent alongside it is not mapped and
 * is dropped by Gson.
 */
package com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One header argument.
 */
public class Arg {

    @SerializedName("key")
    @Expose
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
