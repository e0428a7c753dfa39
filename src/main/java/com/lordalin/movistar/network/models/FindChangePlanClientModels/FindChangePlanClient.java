/*
 * Top-level Gson model for a plan-change lookup reply, bundling a functional message, one
 * CambioPlanCliente record, a fault response and warnings. Each part is filled only when its key
 * appears in the JSON, so any getter may return null.
 */
package com.lordalin.movistar.network.models.FindChangePlanClientModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.FaultResponse;

public class FindChangePlanClient {

    @Expose
    @SerializedName("functionalMessage")
    private FunctionalMessage functionalMessage;

    /**
     * The key is the capitalized CambioPlanCliente, and Gson matches names case-sensitively, so a
     * lower-case key would leave this field null.
     */
    @Expose
    @SerializedName("CambioPlanCliente")
    private CambioPlanCliente cambioPlanCliente;


    /**
     * FaultResponse comes from the FindLimitedPackageBSModels package, so changes to that class
     * also change how this reply is read.
     */
    @Expose
    @SerializedName("faultResponse")
    private FaultResponse faultResponse;

    @Expose
    @SerializedName("warnings")
    private Warnings warnings;

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public CambioPlanCliente getCambioPlanCliente() {
        return cambioPlanCliente;
    }

    public void setCambioPlanCliente(CambioPlanCliente cambioPlanCliente) {
        this.cambioPlanCliente = cambioPlanCliente;
    }


    public Warnings getWarnings() {
        return warnings;
    }

    public void setWarnings(Warnings warnings) {
        this.warnings = warnings;
    }

    public FaultResponse getFaultResponse() {
        return faultResponse;
    }

    public void setFaultResponse(FaultResponse faultResponse) {
        this.faultResponse = faultResponse;
    }
}
