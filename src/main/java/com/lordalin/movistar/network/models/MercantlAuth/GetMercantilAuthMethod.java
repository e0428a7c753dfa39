/*
 * Pairs the reply's Header, which holds routing and message metadata, with its Body, which holds
 * the auth method or a fault. Gson fills both fields from the Header and Body keys.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMercantilAuthMethod {
    @Expose
    @SerializedName("Header")
    Header HeaderObject ;
    @Expose
    @SerializedName("Body")
    Body BodyObject ;
    public Header getHeader () {
        return HeaderObject ;
    }

    public Body getBody () {
        return BodyObject ;
    }

    public void setHeader(Header header) {
        this.HeaderObject = header;
    }

    public void setBody(Body body) {
        this.BodyObject = body;
    }
}
