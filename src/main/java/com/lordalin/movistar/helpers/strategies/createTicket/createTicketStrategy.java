/*
 * One ticket-creation outcome handler: each implementation turns a response into screen updates.
 */
package com.lordalin.movistar.helpers.strategies.createTicket;

import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;

public interface createTicketStrategy {
    void modifyUserInterface(IncidenciaExistente incidentExistente);
}
