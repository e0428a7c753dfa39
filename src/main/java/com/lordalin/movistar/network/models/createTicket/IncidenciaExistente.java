/*
 * Gson holder for the createTicket reply: four strings, id, correlationId, mensaje and
 * description, each mapped from the JSON key of the same name.
 */
package com.lordalin.movistar.network.models.createTicket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of createTicket: id "00" created, "01" in process; mensaje tells an existing incident.
 */
public class IncidenciaExistente {

    /**
     * Kept as a string, so the leading zero of values such as "00" and "01" survives; compare with
     * equals.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("correlationId")
    @Expose
    private String correlationId;

    /**
     * Read separately from id, so an existing incident can be told apart from a new one.
     */
    @SerializedName("mensaje")
    @Expose
    private String mensaje;

    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
