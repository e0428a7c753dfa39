/*
 * Holds two promotion codes as independent strings from keys "cod1" and "cod2"; either can be null
 * on its own, so each needs its own check.
 */
package com.lordalin.movistar.network.models.PromoCodesModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The two promotion codes.
 */
public class CodigoPromo {

    @SerializedName("cod1")
    @Expose
    private String cod1;

    @SerializedName("cod2")
    @Expose
    private String cod2;

    public String getCod1() {
        return cod1;
    }

    public void setCod1(String cod1) {
        this.cod1 = cod1;
    }

    public String getCod2() {
        return cod2;
    }

    public void setCod2(String cod2) {
        this.cod2 = cod2;
    }
}
