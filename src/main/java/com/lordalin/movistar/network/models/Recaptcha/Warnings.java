package com.lordalin.movistar.network.models.Recaptcha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Warning of the check (the key is spelled "resul").
 */
public class Warnings {

    @SerializedName("resul")
    @Expose
    private String resul;

    public String getResul() {
        return resul;
    }

    public void setResul(String resul) {
        this.resul = resul;
    }
}
