/*
 * Root object Gson builds from the whole reply. Data is reached by chaining
 * getGetAuthorizedRepresentationByAccount(), getBody() and
 * getGetAuthorizedRepresentationResponse(), and any of these can return null.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RepresentationByAccountResponse {

    @Expose
    @SerializedName("GetAuthorizedRepresentationByAccount")
    private GetAuthorizedRepresentationByAccount getAuthorizedRepresentationByAccount;

    public GetAuthorizedRepresentationByAccount getGetAuthorizedRepresentationByAccount() {
        return getAuthorizedRepresentationByAccount;
    }
}
