/*
 * Holds a parsed packs-audit reply as three nested parts: a functional message, the AuditoriaPacks
 * block and warnings. Gson fills each private field from the JSON key named in its SerializedName
 * annotation. A key absent from the JSON leaves its field null, so callers should null-check each
 * getter's result.
 */
package com.lordalin.movistar.network.models.PacksAuditBSModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditResponse {

    @SerializedName("functionalMessage")
    @Expose
    private FunctionalMessage functionalMessage;

    /**
     * The key starts with a capital letter. The annotation string, not the field name, decides the
     * match, so that string must stay exact.
     */
    @SerializedName("AuditoriaPacks")
    @Expose
    private AuditoriaPacks auditoriaPacks;

    @SerializedName("warnings")
    @Expose
    private Warnings warnings;

    public FunctionalMessage getFunctionalMessage() {
        return functionalMessage;
    }

    public void setFunctionalMessage(FunctionalMessage functionalMessage) {
        this.functionalMessage = functionalMessage;
    }

    public AuditoriaPacks getAuditoriaPacks() {
        return auditoriaPacks;
    }

    public void setAuditoriaPacks(AuditoriaPacks auditoriaPacks) {
        this.auditoriaPacks = auditoriaPacks;
    }

    public Warnings getWarnings() {
        return warnings;
    }

    public void setWarnings(Warnings warnings) {
        this.warnings = warnings;
    }

    /**
     * Each part is printed through its own toString, and a missing part appears as null.
     */
    @Override
    public String toString() {
        return "AuditResponse{" +
                "functionalMessage=" + functionalMessage +
                ", auditoriaPacks=" + auditoriaPacks +
                ", warnings=" + warnings +
                '}';
    }
}
