/*
 * Top-level Gson model for the authorized-representation reply; the JSON key
 * GetAuthorizedRepresentation fills one envelope object, which stays null when that key is absent.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorizedRepresentationResponse {
    @SerializedName("GetAuthorizedRepresentation")
    @Expose
    private GetAuthorizedRepresentation getAuthorizedRepresentation;

    public GetAuthorizedRepresentation getGetAuthorizedRepresentation() {
        return getAuthorizedRepresentation;
    }
}
