/*
 * Holds six integer scale values read from JSON by Gson, one per @SerializedName key. The plain
 * getters and setters neither validate the values nor relate them to one another.
 */
package com.lordalin.movistar.dominio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanAtuRitmo {
    /**
     * Being a primitive int, each scale field keeps 0 when its key is missing from the JSON, so a
     * missing key looks the same as a real zero.
     */
    @SerializedName("escala_1_full")
    @Expose
    private int escala_1_full;

    @SerializedName("escala_2")
    @Expose
    private int escala_2;

    @SerializedName("escala_3")
    @Expose
    private int escala_3;

    @SerializedName("escala_4")
    @Expose
    private int escala_4;

    @SerializedName("escala_5")
    @Expose
    private int escala_5;

    /**
     * This field is declared after escala_5 even though it pairs by name with escala_1_full;
     * declaration order has no effect on Gson's mapping, which follows the key names.
     */
    @SerializedName("escala_1_total")
    @Expose
    private int escala_1_total;

    public int getEscala_1_total() {
        return escala_1_total;
    }

    public void setEscala_1_total(int escala_1_total) {
        this.escala_1_total = escala_1_total;
    }

    public int getEscala_1_full() {
        return escala_1_full;
    }

    public void setEscala_1_full(int escala_1_full) {
        this.escala_1_full = escala_1_full;
    }

    public int getEscala_2() {
        return escala_2;
    }

    public void setEscala_2(int escala_2) {
        this.escala_2 = escala_2;
    }

    public int getEscala_3() {
        return escala_3;
    }

    public void setEscala_3(int escala_3) {
        this.escala_3 = escala_3;
    }

    public int getEscala_4() {
        return escala_4;
    }

    public void setEscala_4(int escala_4) {
        this.escala_4 = escala_4;
    }

    public int getEscala_5() {
        return escala_5;
    }

    public void setEscala_5(int escala_5) {
        this.escala_5 = escala_5;
    }
}
