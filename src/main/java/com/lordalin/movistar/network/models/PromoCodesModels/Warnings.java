/*
 * Gson holder for one warning in a promo-code reply, a code paired with its result text, each
 * filled from the JSON key of the same name.
 */
package com.lordalin.movistar.network.models.PromoCodesModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Warning, e.g. code NF21010 "Ya posee entrada".
 */
public class Warnings {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Stays null when the JSON lacks this key.
     */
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
