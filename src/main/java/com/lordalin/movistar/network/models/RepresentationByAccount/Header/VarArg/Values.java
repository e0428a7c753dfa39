/*
 * Wraps the "value" string array of one Arg. getValue returns the list itself, so changes made by
 * callers show up in this object.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Header.VarArg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Values {

    @Expose
    @SerializedName("value")
    private ArrayList<String> value;

    public ArrayList<String> getValue() {
        return value;
    }
}
