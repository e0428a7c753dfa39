/*
 * Body of the token reply, holding one RetrieverTokenEsimBSResponse under the key of that name. It
 * shares its simple name with the representation Body in another package, so imports must choose
 * between them.
 */
package com.lordalin.movistar.network.models.RetrieverToken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @Expose
    @SerializedName("RetrieverTokenEsimBSResponse")
    private RetrieverTokenEsimBSResponse retrieverTokenEsimBSResponse;

    public RetrieverTokenEsimBSResponse getRetrieverTokenEsimBSResponse() {
        return retrieverTokenEsimBSResponse;
    }

    public void setRetrieverTokenEsimBSResponse(RetrieverTokenEsimBSResponse retrieverTokenEsimBSResponse) {
        this.retrieverTokenEsimBSResponse = retrieverTokenEsimBSResponse;
    }

}
