/*
 * Top-level wrapper whose only content is the object under the capitalised key "EsimProvisioning";
 * getEsimProvisioning returns null when the reply lacks that key.
 */
package com.lordalin.movistar.network.models.EsimProvisioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsimProvisioningPrincipal {

    @SerializedName("EsimProvisioning")
    @Expose
    private EsimProvisioning esimProvisioning;

    public EsimProvisioning getEsimProvisioning() {
        return esimProvisioning;
    }

    public void setEsimProvisioning(EsimProvisioning esimProvisioning) {
        this.esimProvisioning = esimProvisioning;
    }

}
