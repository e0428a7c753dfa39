/*
 * Describes one quota with a name, unit text, and total, available and consumed amounts. The
 * amounts are boxed Integers, so a missing key leaves null, and unboxing that into an int throws a
 * NullPointerException.
 */
package com.lordalin.movistar.network.models.AccountOfferModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Quotas {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("unity")
    @Expose
    private String unity;

    /**
     * Gson cannot read a JSON number with a fraction, such as 1.5, into an Integer, so it fails
     * the whole parse.
     */
    @SerializedName("totalQuantity")
    @Expose
    private Integer totalQuantity;

    @SerializedName("availableQuantity")
    @Expose
    private Integer availableQuantity;

    @Expose
    private Integer consumedQuantity;

    public String getName() {
        return name;
    }

    public String getUnity() {
        return unity;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public Integer getConsumedQuantity() {
        return consumedQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setConsumedQuantity(Integer consumedQuantity) {
        this.consumedQuantity = consumedQuantity;
    }

}
