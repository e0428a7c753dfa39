/*
 * One entry of an item's contactMediumList, with its type, name and value kept as the raw strings
 * Gson reads.
 */
package com.lordalin.movistar.network.models.RepresentationByAccount.Body.GetAuthorizedRepresentationByAccountResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactMedium {

    /**
     * Fields have getters only, so once Gson fills them by reflection they cannot be changed
     * through this class.
     */
    @Expose
    @SerializedName("typeContactMedium")
    private String typeContactMedium;
    @Expose
    @SerializedName("nameContactMedium")
    private String nameContactMedium;
    @Expose
    @SerializedName("valueContactMedium")
    private String valueContactMedium;

    public String getNameContactMedium() {
        return nameContactMedium;
    }

    public String getTypeContactMedium() {
        return typeContactMedium;
    }

    public String getValueContactMedium() {
        return valueContactMedium;
    }
}
