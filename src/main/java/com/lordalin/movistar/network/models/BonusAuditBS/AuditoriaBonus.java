/*
 * Gson stores the bonus audit's result as one raw string. Nothing here interprets it, and a
 * missing key leaves it null.
 */
package com.lordalin.movistar.network.models.BonusAuditBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of the bonus audit.
 */
public class AuditoriaBonus {

    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
