/*
 * Wraps the CodigoPromo object from key "codigoPromo"; it is null when the reply has no such key,
 * so reading a code needs that check first.
 */
package com.lordalin.movistar.network.models.PromoCodesModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Promotion codes given to the client.
 */
public class AuditoriaClientePines {

    @SerializedName("codigoPromo")
    @Expose
    private CodigoPromo codigoPromo;

    public CodigoPromo getCodigoPromo() {
        return codigoPromo;
    }

    public void setCodigoPromo(CodigoPromo codigoPromo) {
        this.codigoPromo = codigoPromo;
    }
}
