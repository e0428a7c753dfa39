/*
 * Gson maps one value-added service from the offer JSON: its id, name and abbreviation as strings,
 * plus a nested Duration with its validity window.
 */
package com.lordalin.movistar.network.models.AccountOfferModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A value-added service of the offer.
 */
public class AddedServices {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;

    /**
     * Duration is a nested object, so a missing key makes getDuration return null. Check it before
     * reading its dates.
     */
    @SerializedName("duration")
    @Expose
    private Duration duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }
}
