/*
 * Gson maps one entry of the card-type list: a numeric id plus abbreviation, description, name and
 * subtype strings. None of them is checked here.
 */
package com.lordalin.movistar.network.models.FindCreditCardTypeModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A card type (subtype C, D, P, S or V).
 */
public class CreditCardType {

    /**
     * Because the id is an int, a missing key reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The subtype is a free string. Nothing here limits it to known values, so an unexpected
     * letter passes through unchanged.
     */
    @SerializedName("subtype")
    @Expose
    private String subtype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }
}
