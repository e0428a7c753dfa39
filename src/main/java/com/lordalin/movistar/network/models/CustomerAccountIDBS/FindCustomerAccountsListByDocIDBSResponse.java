/*
 * Has the same Header and Body shape as the request-named envelope, but is bound under the
 * response key. With two classes, each root key has its own type.
 */
package com.lordalin.movistar.network.models.CustomerAccountIDBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope under the response name.
 */
public class FindCustomerAccountsListByDocIDBSResponse {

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
