/*
 * Gson model of a transfer fault that holds only the detail object read from the lowercase key
 * detail.
 */
package com.lordalin.movistar.network.models.BalanceTransfer.Body.Fault;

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
