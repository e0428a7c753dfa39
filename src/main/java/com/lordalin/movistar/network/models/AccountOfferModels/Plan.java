/*
 * Holds only the plan's name as Gson reads it from the offer JSON. A missing key leaves it null.
 */
package com.lordalin.movistar.network.models.AccountOfferModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plan of the offer.
 */
public class Plan {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
