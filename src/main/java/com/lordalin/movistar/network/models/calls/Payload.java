/*
 * Nests an Audit and a Customer under the keys "audit" and "customer" for the payload of
 * GenerateOtpCall.
 */
package com.lordalin.movistar.network.models.calls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payload {

    @SerializedName("audit")
    @Expose
    Audit audit;
    @SerializedName("customer")
    @Expose
    Customer customer;

    public Payload() {
    }

    public Payload(Audit audit, Customer customer) {
        this.audit = audit;
        this.customer = customer;
    }

    public Audit getAudit() {
        return audit;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }
}
