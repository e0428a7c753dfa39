/*
 * Holds the code and result strings that Gson reads from the "warnings" object of a bonus lookup
 * response; a missing key leaves its field null.
 */
package com.lordalin.movistar.network.models.FindClientBonusFullBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class warnings {

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("result")
    String result;

    public warnings() {
    }

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
