/*
 * Wraps one argHibrid read from the "arg" key, so Gson expects a single object there, not an
 * array.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class varArgHibrid {

    @Expose
    @SerializedName("arg")
    public argHibrid arg;

    public argHibrid getArg() {
        return arg;
    }

    public void setArg(argHibrid arg) {
        this.arg = arg;
    }

    @Override
    public String toString() {
        return "argHibrid [ " + arg
                + " ]";
    }
}
