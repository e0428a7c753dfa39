/*
 * Gson maps one warning of the bonus audit as a code string and a result string. The class name is
 * lowercase, so references must spell it warnings exactly.
 */
package com.lordalin.movistar.network.models.BonusAuditBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Warning of the bonus audit.
 */
public class warnings {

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
