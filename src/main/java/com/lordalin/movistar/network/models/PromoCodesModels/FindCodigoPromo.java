/*
 * Holds a promo-code lookup reply with four parts: a functional message, the AuditoriaClientePines
 * block, warnings and a fault response. FunctionalMessage, AuditoriaClientePines and Warnings
 * resolve to classes in this package, while FaultResponse is imported from the
 * FindLimitedPackageBSModels package. Gson sets each private field from its JSON key and leaves it
 * null if the key is absent.
 */
package com.lordalin.movistar.network.models.PromoCodesModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.FaultResponse;

public class FindCodigoPromo {

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    @SerializedName("AuditoriaClientePines")
    @Expose
    private AuditoriaClientePines auditoriaClientePines;

    @SerializedName("warnings")
    @Expose
    private Warnings warnings;

    /**
     * Nothing here ties this fault to the other parts, so callers check it and the data parts
     * separately.
     */
    @SerializedName("faultResponse")
    @Expose
    private FaultResponse faultResponse;

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public AuditoriaClientePines getAuditoriaClientePines() {
        return auditoriaClientePines;
    }

    public void setAuditoriaClientePines(AuditoriaClientePines auditoriaClientePines) {
        this.auditoriaClientePines = auditoriaClientePines;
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
