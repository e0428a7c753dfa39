/*
 * Gson model with two strings, an id and a rating type, mapped from the JSON keys "id" and
 * "ratingType"; each stays null when the reply omits it.
 */
package com.lordalin.movistar.network.models.AccountManagementModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account of a relationship.
 */
public class Account {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("ratingType")
    @Expose
    private String ratingType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }
}
