/*
 * Read-only code and result pair from a JSON reply. BuscarBeneficioClienteRespons maps its
 * warnings to FindClubClientBS.Warning, not to this class.
 */
package com.lordalin.movistar.network.models.FindClientBenefitBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warning {

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("result")
    String result;

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
