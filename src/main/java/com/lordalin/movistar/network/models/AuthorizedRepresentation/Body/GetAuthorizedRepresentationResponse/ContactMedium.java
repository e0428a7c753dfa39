/*
 * Gson model for one entry of a representation's contact list, holding three strings read from the
 * type, value and name keys.
 */
package com.lordalin.movistar.network.models.AuthorizedRepresentation.Body.GetAuthorizedRepresentationResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactMedium {
    @SerializedName("typeContactMedium")
    @Expose
    private String typeContactMedium;
    @SerializedName("valueContactMedium")
    @Expose
    private String valueContactMedium;
    @SerializedName("nameContactMedium")
    @Expose
    private String nameContactMedium;

    /**
     * Each getter returns the string as Gson decoded it, or null when its key was absent from that
     * entry.
     */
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
