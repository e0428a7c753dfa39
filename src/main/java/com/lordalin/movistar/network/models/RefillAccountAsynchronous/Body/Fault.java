/*
 * Maps the lowercase "detail" key to a Detail; getDetail yields null when that key is missing.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fault {
    @SerializedName("detail")
    @Expose
    Detail detail;

    public Detail getDetail() {
        return detail;
    }
}
