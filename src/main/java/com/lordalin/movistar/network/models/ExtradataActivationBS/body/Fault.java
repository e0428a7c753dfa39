/*
 * Wraps the lowercase "detail" key beneath "Fault"; any link of this chain may be null.
 */
package com.lordalin.movistar.network.models.ExtradataActivationBS.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fault {
        @Expose
        @SerializedName("detail")
        Detail detail;

        public Detail getDetail() {
        return detail;
    }
}
