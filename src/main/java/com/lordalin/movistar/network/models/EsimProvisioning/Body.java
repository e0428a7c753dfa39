/*
 * Carries an error object and a provisioning result, under the keys "error" and
 * "EsimProvisioningResponse"; nothing here requires that only one is set, so callers test each
 * getter for null before using it.
 */
package com.lordalin.movistar.network.models.EsimProvisioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Body {

    @SerializedName("error")
    @Expose
    private Error error;
    /**
     * The JSON key starts with a capital letter while the field does not; only the annotation
     * value has to match the payload.
     */
    @SerializedName("EsimProvisioningResponse")
    @Expose
    private EsimProvisioningResponse esimProvisioningResponse;

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public EsimProvisioningResponse getEsimProvisioningResponse() {
        return esimProvisioningResponse;
    }

    public void setEsimProvisioningResponse(EsimProvisioningResponse esimProvisioningResponse) {
        this.esimProvisioningResponse = esimProvisioningResponse;
    }

}
