package com.lordalin.movistar.dominio;

/**
 * Holds one claim ticket: correlation id, description, status, creation date and target resolution
 * date. All are strings, mutable through setters and null until set.
 */
public class TicketsReclamo {
    String correlationId;
    /**
     * Three fields start with a capital letter while their accessors use camelCase, e.g.
     * getDescription reads Description. Reflection over the fields sees the capitalized names.
     */
    String Description;
    String Status;
    String CreationDate;
    String endTargetResolutionDate;

    public TicketsReclamo (){};

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        // No "this." is needed here because the parameter, description, differs in case from the
        // field.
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
