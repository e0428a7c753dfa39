/*
 * Holds a ticket list under "Tickets" and a message under "mensaje". Its public fields and setters
 * let code build or change it by hand.
 */
package com.lordalin.movistar.network.models.RetrieveAccountTickets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Tickets {

    @SerializedName("Tickets")
    @Expose
    public ArrayList<TicketsParameters> tickets;

    @SerializedName("mensaje")
    @Expose
    public String mensaje;

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public ArrayList<TicketsParameters> getTickets() {
        return tickets;
    }

    public void setTickets(ArrayList<TicketsParameters> tickets) {
        this.tickets = tickets;
    }

    /**
     * Prints only the ticket list, not mensaje. TicketsParameters has no toString, so each entry
     * shows as class name and hash, and a null list prints "retrieveAccountTickets [null]".
     */
    @Override
    public String toString() {
        return "retrieveAccountTickets [" + tickets + "]";
    }

}
