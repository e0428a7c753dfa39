/*
 * Gson model of the envelope's body; its one field reads the lowercase-initial key
 * getAuthorizedRepresentationResponse and holds the decoded representation record.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.AuthorizedRepresentation.Body.GetAuthorizedRepresentationResponse.GetAuthorizedRepresentationResponse;

public class Body {
    @SerializedName("getAuthorizedRepresentationResponse")
    @Expose
    private GetAuthorizedRepresentationResponse getAuthorizedRepresentationResponse;

    public GetAuthorizedRepresentationResponse getGetAuthorizedRepresentationResponse() {
        return getAuthorizedRepresentationResponse;
    }
}
