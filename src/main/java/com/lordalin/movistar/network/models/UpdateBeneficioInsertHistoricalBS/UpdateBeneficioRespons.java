/*
 * Top-level benefit-update response: Gson fills a functional message, a list of UpdateBeneficio
 * items and a warning. Any key missing from the JSON leaves its field null.
 */
package com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UpdateBeneficioRespons {

    /**
     * Typed with the FindClientBenefitBS FunctionalMessage, not this package's class of the same
     * name.
     */
    @SerializedName("functionalMessage")
    @Expose
    com.lordalin.movistar.network.models.FindClientBenefitBS.FunctionalMessage functionalMessage;
    /**
     * The key starts with a capital U. If it is absent the list stays null, so check it before
     * iterating.
     */
    @SerializedName("UpdateBeneficio")
    @Expose
    ArrayList<UpdateBeneficio> updateBeneficios;
    @SerializedName("warnings")
    @Expose
    com.lordalin.movistar.network.models.FindClubClientBS.Warning warning;

    public com.lordalin.movistar.network.models.FindClientBenefitBS.FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public ArrayList<UpdateBeneficio> getUpdateBeneficios() {
        return updateBeneficios;
    }

    public com.lordalin.movistar.network.models.FindClubClientBS.Warning getWarning() {
        return warning;
    }
}
