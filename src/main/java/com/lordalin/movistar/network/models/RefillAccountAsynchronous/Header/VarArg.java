/*
 * Reads the "arg" array but exposes just its first entry.
 */
package com.lordalin.movistar.network.models.RefillAccountAsynchronous.Header;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VarArg {
    @SerializedName("arg")
    @Expose
    ArrayList<Arg> args;

    /**
     * Yields null when the array is absent or empty; any extra entries are ignored.
     */
    public Arg getArg() {
        if (args != null && !args.isEmpty()) {
            return args.get(0);
        } else {
            return null;
        }
    }
}
