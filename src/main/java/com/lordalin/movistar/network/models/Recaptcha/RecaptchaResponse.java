/*
 * Gson root of the reCAPTCHA check reply; the only key read is "detail", which Gson maps into a
 * Detail.
 */
package com.lordalin.movistar.network.models.Recaptcha;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the reCAPTCHA check.
 */
public class RecaptchaResponse {

    /**
     * Null when the reply has no detail key.
     */
    @SerializedName("detail")
    @Expose
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }
}
