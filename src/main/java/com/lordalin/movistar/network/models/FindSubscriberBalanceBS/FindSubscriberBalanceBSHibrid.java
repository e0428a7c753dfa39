/*
 * Models the object under the "FindSubscriberBalanceBS" key as a Header and a Body, each read by
 * Gson from the key of the same capitalised name. FindSubscriberBalanceBSResp holds it, and
 * getBody leads on to BodyHibrid.
 */
package com.lordalin.movistar.network.models.FindSubscriberBalanceBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FindSubscriberBalanceBSHibrid {

    @Expose
    @SerializedName("Header")
    public HeaderHibrid Header;
    @Expose
    @SerializedName("Body")
    public BodyHibrid Body;

    public HeaderHibrid getHeader() {
        return Header;
    }

    public void setHeader(HeaderHibrid header) {
        this.Header = header;
    }

    public BodyHibrid getBody() {
        return Body;
    }

    public void setBody(BodyHibrid Body) {
        this.Body = Body;
    }

    @Override
    public String toString() {
        return "FindSubscriberBalanceBS [" + Header + " , " + Body + "]";
    }
}
