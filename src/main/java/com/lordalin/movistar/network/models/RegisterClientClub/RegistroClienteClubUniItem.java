/*
 * One entry of the "RegistroClienteClubUni" array, holding the "code" and "result" strings; with
 * private fields and no setters, only Gson reflection assigns them.
 */
package com.lordalin.movistar.network.models.RegisterClientClub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistroClienteClubUniItem {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("result")
    @Expose
    private String result;

    /**
     * @return The result
     */
    public String getResult() {
        return result;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }
}
