/*
 * Envelope of the prepaid plans call. Gson binds its capitalized Header and Body keys into this
 * package's own Header and Body classes, and each is null when missing from the reply.
 */
package com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plans envelope.
 */
public class FindAvailablePrepaidPlansBS {

    @SerializedName("Header")
    @Expose
    private Header header;

    @SerializedName("Body")
    @Expose
    private Body body;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }
}
