/*
 * Holds the "qrCodeImage" value of a provisioning reply as raw text; no decoding of that text
 * happens here.
 */
package com.lordalin.movistar.network.models.EsimProvisioning;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EsimProvisioningResponse {

    @SerializedName("qrCodeImage")
    @Expose
    private String qrCodeImage;

    public String getQrCodeImage() {
        return qrCodeImage;
    }

    public void setQrCodeImage(String qrCodeImage) {
        this.qrCodeImage = qrCodeImage;
    }

}
