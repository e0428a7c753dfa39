/*
 * Gson maps the bonus-client lookup into a code string and a result string. Because code is a
 * string, a value with leading zeros stays intact, and it must be compared as text rather than
 * parsed to a number.
 */
package com.lordalin.movistar.network.models.FindClientBonusBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Single bonus-client result: code "00000" found.
 */
public class BuscarClienteBono {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("result")
    @Expose
    private String result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
