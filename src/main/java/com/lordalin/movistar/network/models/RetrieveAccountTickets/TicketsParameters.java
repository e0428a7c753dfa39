/*
 * One ticket, with correlation id, description, status, creation date and target resolution date,
 * all raw strings exposed as public fields and through getters and setters.
 */
package com.lordalin.movistar.network.models.RetrieveAccountTickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketsParameters {

    /**
     * Key casing differs per field: correlationId and endTargetResolutionDate are lower camel
     * case, while Description, Status and CreationDate start upper case, and Gson matches each key
     * exactly.
     */
    @SerializedName("correlationId")
    @Expose
    public String correlationId;
    @SerializedName("Description")
    @Expose
    public String Description;
    @SerializedName("Status")
    @Expose
    public String Status;
    @SerializedName("CreationDate")
    @Expose
    public String CreationDate;
    @Expose
    @SerializedName("endTargetResolutionDate")
    public String endTargetResolutionDate;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * The capitalized field name differs from the lowercase parameter, so the assignment needs no
     * "this." prefix. The same holds for the Status and CreationDate setters.
     */
    public void setDescription(String description) {
        Description = description;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCreationDate() {
        return CreationDate;
    }

    public void setCreationDate(String creationDate) {
        CreationDate = creationDate;
    }

    public String getEndTargetResolutionDate() {
        return endTargetResolutionDate;
    }

    public void setEndTargetResolutionDate(String endTargetResolutionDate) {
        this.endTargetResolutionDate = endTargetResolutionDate;
    }
}
