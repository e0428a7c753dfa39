/*
 * Gson model of the PUK lookup result, holding PUK and PIN values as text, each null when absent.
 */
package com.lordalin.movistar.network.models.FindSimCardPukCodeCSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindSimCardPukCodeCSResponse {
    /**
     * Held as a String, so a quoted code keeps any leading zeros.
     */
    @Expose
    @SerializedName("pukNumberValue")
    private String pukNumberValue;
    @Expose
    @SerializedName("pinNumberValue")
    private String pinNumberValue;

    public String getPukNumberValue() {
        return pukNumberValue;
    }

    public void setPukNumberValue(String pukNumberValue) {
        this.pukNumberValue = pukNumberValue;
    }

    public String getPinNumberValue() {
        return pinNumberValue;
    }

    public void setPinNumberValue(String pinNumberValue) {
        this.pinNumberValue = pinNumberValue;
    }
}
