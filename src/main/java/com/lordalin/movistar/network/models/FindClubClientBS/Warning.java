/*
 * Holds the code and result strings that Gson reads from the "warnings" object of the club client
 * response; missing keys leave the fields null.
 */
package com.lordalin.movistar.network.models.FindClubClientBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warning {

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("result")
    String result;

    public Warning() {
    }

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
