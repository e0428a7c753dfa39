/*
 * Wraps one RetrieverTokenEsimBS under the capitalized key "RetrieverTokenEsimBS". Gson fills it
 * by reflection, and the setter lets code build the object by hand.
 */
package com.lordalin.movistar.network.models.RetrieverToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieverTokenEsimPrincipal {

    @SerializedName("RetrieverTokenEsimBS")
    @Expose
    private RetrieverTokenEsimBS retrieverTokenEsimBS;

    public RetrieverTokenEsimBS getRetrieverTokenEsimBS() {
        return retrieverTokenEsimBS;
    }

    public void setRetrieverTokenEsimBS(RetrieverTokenEsimBS retrieverTokenEsimBS) {
        this.retrieverTokenEsimBS = retrieverTokenEsimBS;
    }

}
