/*
 * Gson wrapper that pairs a warnings object with an AuditoriaBonus object from one JSON response.
 * Each field is read or replaced through its own getter and setter, and either stays null when its
 * key is absent.
 */
package com.lordalin.movistar.network.models.BonusAuditBS;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditoriaBonusAll {

    @SerializedName("warnings")
    @Expose
    warnings warnings;
    @SerializedName("AuditoriaBonus")
    @Expose
    AuditoriaBonus auditoriaBonus;

    public AuditoriaBonus getAuditoriaBonus() {
        return auditoriaBonus;
    }

    public void setAuditoriaBonus(AuditoriaBonus auditoriaBonus) {
        this.auditoriaBonus = auditoriaBonus;
    }

    public warnings getWarnings() {
        return warnings;
    }

    public void setWarnings(warnings warnings) {
        this.warnings = warnings;
    }
}
