/*
 * Gson maps a contact's name and its list of contact media from JSON into this bean. The list is
 * stored as given, so a missing key gives null rather than an empty list.
 */
package com.lordalin.movistar.network.models.AccountManagementModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Contact of a party account.
 */
public class Contact {

    @SerializedName("contactName")
    @Expose
    private String contactName;

    /**
     * Each ContactMedium element is built from its own JSON object, in the order of the array.
     */
    @SerializedName("contactMedium")
    @Expose
    private List<ContactMedium> contactMedium;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public List<ContactMedium> getContactMedium() {
        return contactMedium;
    }

    public void setContactMedium(List<ContactMedium> contactMedium) {
        this.contactMedium = contactMedium;
    }
}
