/*
 * Warning holding a code and a result string, filled by Gson from the "code" and "result" keys.
 */
package com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warning {


    @SerializedName("code")
    @Expose
    String code;
    @SerializedName("result")
    @Expose
    String result;

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
