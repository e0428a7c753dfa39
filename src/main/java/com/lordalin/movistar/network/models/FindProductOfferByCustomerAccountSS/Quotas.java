/*
 * Gson model of one plan quota: identity and text fields, three quantities and a unit, all kept as
 * strings, plus a nested Duration for the quota's validity. Because the quantities are not
 * numeric, any arithmetic on them needs parsing first, and a missing key yields null rather than
 * zero.
 */
package com.lordalin.movistar.network.models.FindProductOfferByCustomerAccountSS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A quota of the plan; quantities are text (see getQuotas).
 */
public class Quotas {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Text as received; a caller turning it into a number must handle null and non-numeric values
     * itself.
     */
    @SerializedName("availableQuantity")
    @Expose
    private String availableQuantity;

    @SerializedName("consumedQuantity")
    @Expose
    private String consumedQuantity;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Nothing here ties the total to available plus consumed; any such relation comes only from
     * the reply.
     */
    @SerializedName("totalQuantity")
    @Expose
    private String totalQuantity;

    /**
     * Unit of the three quantities, also plain text from key "unity".
     */
    @SerializedName("unity")
    @Expose
    private String unity;

    /**
     * Null when the quota has no "duration" key.
     */
    @SerializedName("duration")
    @Expose
    private Duration duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(String availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getConsumedQuantity() {
        return consumedQuantity;
    }

    public void setConsumedQuantity(String consumedQuantity) {
        this.consumedQuantity = consumedQuantity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getUnity() {
        return unity;
    }

    public void setUnity(String unity) {
        this.unity = unity;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }
}
