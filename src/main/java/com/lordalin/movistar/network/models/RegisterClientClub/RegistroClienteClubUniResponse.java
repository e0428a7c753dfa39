/*
 * Response that reuses FunctionalMessage and Warning from the FindClubClientBS package and adds
 * the "RegistroClienteClubUni" list of items; all three fields are read-only once Gson fills them.
 */
package com.lordalin.movistar.network.models.RegisterClientClub;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindClubClientBS.FunctionalMessage;
import com.lordalin.movistar.network.models.FindClubClientBS.Warning;

import java.util.ArrayList;

public class RegistroClienteClubUniResponse {

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;
    /**
     * The JSON key is capitalised while the field is not; Gson replaces the null initializer when
     * the key is present, so the getter returns null when it is missing.
     */
    @SerializedName("RegistroClienteClubUni")
    @Expose
    private ArrayList<RegistroClienteClubUniItem> registroClienteClubUni = null;
    @SerializedName("warnings")
    @Expose
    private Warning warnings;

    /**
     * @return The functionalMessage
     */
    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    /**
     * @return The registroClienteClubUni
     */
    public ArrayList<RegistroClienteClubUniItem> getRegistroClienteClubUni() {
        return registroClienteClubUni;
    }

    /**
     * @return The warnings
     */
    public Warning getWarnings() {
        return warnings;
    }

}
