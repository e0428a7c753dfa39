/*
 * Holds the current ticket-creation strategy and forwards responses to it; setStrategy must be
 * called before modifyUserInterface, or the call fails on a null strategy.
 */
package com.lordalin.movistar.helpers.strategies.createTicket;

import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;

public class createTicketContext {

    private createTicketStrategy strategy;

    public void setStrategy(createTicketStrategy strategyIngress){
        strategy = strategyIngress;
    }

    public void modifyUserInterface(IncidenciaExistente incidentExistente){
        strategy.modifyUserInterface(incidentExistente);
    }
}
