/*
 * Holds the body of the auth-method reply, which may contain a Fault, a
 * getMercantilAuthMethodBSResponse carrying the method, or both. Gson fills each field only when
 * its key is present, so either may be null and callers must check before reading.
 */
package com.lordalin.movistar.network.models.MercantlAuth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {
    /**
     * These fields are package-private, so classes in this package can read them without the
     * getters.
     */
    @Expose
    @SerializedName("Fault")
    Fault fault;
    @Expose
    @SerializedName("getMercantilAuthMethodBSResponse")
    GetMercantilAuthMethodBSResponse getMercantilAuthMethodBSResponse;

    public Fault getFault() {
        return fault;
    }

    public GetMercantilAuthMethodBSResponse getGetMercantilAuthMethodBSResponse() {
        return getMercantilAuthMethodBSResponse;
    }

    public void setFault(Fault fault) {
        this.fault = fault;
    }

    public void setGetMercantilAuthMethodBSResponse(GetMercantilAuthMethodBSResponse getMercantilAuthMethodBSResponse) {
        this.getMercantilAuthMethodBSResponse = getMercantilAuthMethodBSResponse;
    }
}
