/*
 * Reply model for the app-entry call, read by Gson from three keys: "functionalMessage",
 * "IngresosApp" and "warnings". Each key maps to its own model type, and a key missing from the
 * reply leaves the matching field null.
 */
package com.lordalin.movistar.network.models.IngressApp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IngressAppResponse {

    @Expose
    @SerializedName("functionalMessage")
    public FunctionalMessageIngressApp functMsg;

    /**
     * The JSON key is "IngresosApp", while the Java field is named ingresos.
     */
    @Expose
    @SerializedName("IngresosApp")
    public IngressApp ingresos;

    @Expose
    @SerializedName("warnings")
    public WarningsIngressApp warningsIngreso;

    public FunctionalMessageIngressApp getFunctMsg() {
        return functMsg;
    }

    public void setFunctMsg(FunctionalMessageIngressApp functMsg) {
        this.functMsg = functMsg;
    }

    public IngressApp getIngresos() {
        return ingresos;
    }

    public void setIngresos(IngressApp ingresos) {
        this.ingresos = ingresos;
    }

    public WarningsIngressApp getWarningsIngreso() {
        return warningsIngreso;
    }

    public void setWarningsIngreso(WarningsIngressApp warningsIngreso) {
        this.warningsIngreso = warningsIngreso;
    }

    @Override
    public String toString() {
        return "IngresosAppResponse [" + functMsg + " , " + ingresos + "]";
    }


}
