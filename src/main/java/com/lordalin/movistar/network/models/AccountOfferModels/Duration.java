/*
 * Keeps a service's start and end dates exactly as the server's strings. Nothing here parses them
 * or checks their order, so callers must parse them and handle null when a key is missing.
 */
package com.lordalin.movistar.network.models.AccountOfferModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Validity of a service.
 */
public class Duration {

    @SerializedName("initDate")
    @Expose
    private String initDate;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    public String getInitDate() {
        return initDate;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
