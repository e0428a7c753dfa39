/*
 * Holds the "Fault" object read by Gson; getFault returns null when the JSON has no such key.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    @SerializedName("Fault")
    @Expose
    Fault fault;

    public Fault getFault() {
        return fault;
    }
}
