/*
 * Gson maps the body section of the representation-by-account reply onto this class, with a list
 * of representation items under one key and an error object under another.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.RepresentationByAccount.Body.Error.Error;
import com.lordalin.movistar.network.models.RepresentationByAccount.Body.GetAuthorizedRepresentationByAccountResponse.ItemRepresentationByAccountResponse;

import java.util.ArrayList;

public class Body {

    /**
     * The JSON key differs from the field name. A reply without this key leaves the field null, so
     * callers must check it before iterating.
     */
    @Expose
    @SerializedName("getAuthorizedRepresentationByAccountResponse")
    private ArrayList<ItemRepresentationByAccountResponse> getAuthorizedRepresentationResponse;

    @Expose
    @SerializedName("error")
    private Error error;

    public ArrayList<ItemRepresentationByAccountResponse> getGetAuthorizedRepresentationResponse() {
        return getAuthorizedRepresentationResponse;
    }

    public Error getError() {
        return error;
    }
}
