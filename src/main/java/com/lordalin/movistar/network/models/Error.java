/*
 * Gson fills the int errors from the JSON key id, defaulting to 0.
 */
package com.lordalin.movistar.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("id")
    @Expose
    private int errors;
}
