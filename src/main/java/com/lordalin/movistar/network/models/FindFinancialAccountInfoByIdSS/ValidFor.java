/*
 * Holds the start and end of an account entry's validity as raw strings. No date parsing happens
 * here, so callers must parse them and handle null when a key is missing.
 */
package com.lordalin.movistar.network.models.FindFinancialAccountInfoByIdSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValidFor {

    @Expose
    @SerializedName("endDateTime")
    String endDateTime;

    @Expose
    @SerializedName("startDateTime")
    String startDateTime;

    public ValidFor() {
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getStartDateTime() {
        return startDateTime;
    }
}
