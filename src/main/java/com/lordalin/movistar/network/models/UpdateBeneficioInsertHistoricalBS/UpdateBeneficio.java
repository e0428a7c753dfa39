/*
 * One benefit-update item with a code, a result and a warning, filled by Gson from the matching
 * JSON keys.
 */
package com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateBeneficio {
    @SerializedName("code")
    @Expose
    String code;
    @SerializedName("result")
    @Expose
    String result;
    /**
     * The JSON key is plural, but it maps to a single Warning from the FindClubClientBS package
     * rather than this package's own Warning class.
     */
    @SerializedName("warnings")
    @Expose
    com.lordalin.movistar.network.models.FindClubClientBS.Warning warning;

    public String getResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public com.lordalin.movistar.network.models.FindClubClientBS.Warning getWarning() {
        return warning;
    }
}
