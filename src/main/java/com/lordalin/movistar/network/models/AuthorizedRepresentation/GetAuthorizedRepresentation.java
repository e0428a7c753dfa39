/*
 * Gson model of the reply envelope that pairs a header, read from the capitalized key Header, with
 * a body from key Body; either stays null when its key is missing.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.AuthorizedRepresentation.Body.Body;
import com.lordalin.movistar.network.models.AuthorizedRepresentation.Header.Header;

public class GetAuthorizedRepresentation {
    @SerializedName("Header")
    @Expose
    private Header header;

    @SerializedName("Body")
    @Expose
    private Body body;

    public Body getBody() {
        return body;
    }

    public Header getHeader() {
        return header;
    }
}
