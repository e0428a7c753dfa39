/*
 * Gson builds one account from the lookup reply, with its billing-account links and its contacts
 * as nested lists. Every value arrives as a string, and none is checked or converted here.
 */
package com.lordalin.movistar.network.models.AccountManagementModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One account (line) of the customer.
 */
public class PartyAccount {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * State stays the raw server string, so any comparison with it must match the server's
     * spelling exactly.
     */
    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * This list is null when the key is absent and empty when the server sends an empty array.
     * Code that reads the first element must handle both cases.
     */
    @SerializedName("accountRelationship")
    @Expose
    private List<AccountRelationship> accountRelationship;

    @SerializedName("contact")
    @Expose
    private List<Contact> contact;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AccountRelationship> getAccountRelationship() {
        return accountRelationship;
    }

    public void setAccountRelationship(List<AccountRelationship> accountRelationship) {
        this.accountRelationship = accountRelationship;
    }

    public List<Contact> getContact() {
        return contact;
    }

    public void setContact(List<Contact> contact) {
        this.contact = contact;
    }
}
