/*
 * Holds the header's argument list. The JSON key is the singular "arg" while the field is args,
 * and the field is null if the key is absent.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Header.VarArg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VarArg {

    @Expose
    @SerializedName("arg")
    private ArrayList<Arg> args;

    public ArrayList<Arg> getArg() {
        return args;
    }
}
