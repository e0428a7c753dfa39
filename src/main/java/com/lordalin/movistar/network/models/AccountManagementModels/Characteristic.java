/*
 * Holds the two strings Gson reads from a contact medium's JSON, and both may be set at once. A
 * key missing from the reply leaves its field null, so check each field before using it.
 */
package com.lordalin.movistar.network.models.AccountManagementModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Value of a contact medium.
 */
public class Characteristic {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;

    @SerializedName("postalAddress")
    @Expose
    private String postalAddress;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPostalAddress() {
        return postalAddress;
    }

    public void setPostalAddress(String postalAddress) {
        this.postalAddress = postalAddress;
    }
}
