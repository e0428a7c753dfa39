/*
 * Splits the reply into a Header (destination, message type, originator, timestamp and arguments)
 * and a Body carrying the items or an error. Gson matches the capitalized keys "Header" and "Body"
 * case-sensitively.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.RepresentationByAccount.Body.Body;
import com.lordalin.movistar.network.models.RepresentationByAccount.Header.Header;

public class GetAuthorizedRepresentationByAccount {

    @Expose
    @SerializedName("Header")
    private Header header;
    @Expose
    @SerializedName("Body")
    private Body body;

    public Header getHeader() {
        return header;
    }

    public Body getBody() {
        return body;
    }
}
