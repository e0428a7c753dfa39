/*
 * Wraps the RetrieverTokenEsim object found under "retrieverTokenEsim", which is left null when
 * that key is absent. The setter allows building the object by hand.
 */
package com.lordalin.movistar.network.models.RetrieverToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetrieverTokenEsimBSResponse {

    @Expose
    @SerializedName("retrieverTokenEsim")
    private RetrieverTokenEsim retrieverTokenEsim;

    public RetrieverTokenEsim getRetrieverTokenEsim() {
        return retrieverTokenEsim;
    }

    public void setRetrieverTokenEsim(RetrieverTokenEsim retrieverTokenEsim) {
        this.retrieverTokenEsim = retrieverTokenEsim;
    }
}
