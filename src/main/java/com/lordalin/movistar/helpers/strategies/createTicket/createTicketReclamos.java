/*
 * Shows the result of filing a complaint on the Reclamos fragment, using its static views and the
 * static complaint type tipoReclamo. The response message itself decides the outcome: an exact
 * match with the existing-incident text shows a warning and a fixed explanation naming the
 * complaint type, anything else shows success with the server's message as detail. Either way the
 * loader is hidden and both the home and retry buttons appear.
 */
package com.lordalin.movistar.helpers.strategies.createTicket;

import static com.lordalin.movistar.fragments.Reclamos.animation_loading_reclamo;
import static com.lordalin.movistar.fragments.Reclamos.animation_reclamo_exito;
import static com.lordalin.movistar.fragments.Reclamos.animation_reclamo_warning;
import static com.lordalin.movistar.fragments.Reclamos.button_home_reclamo;
import static com.lordalin.movistar.fragments.Reclamos.button_reclamo_again;
import static com.lordalin.movistar.fragments.Reclamos.exito_error_reclamo;
import static com.lordalin.movistar.fragments.Reclamos.response_serv_reclamo;
import static com.lordalin.movistar.fragments.Reclamos.tipoReclamo;

import android.view.View;

import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;

public class createTicketReclamos implements createTicketStrategy {
    @Override
    public void modifyUserInterface(IncidenciaExistente incidentExistente) {

        String message = incidentExistente.getMensaje();
        System.out.println("CREACIÓN TICKET RECLAMO "+message);

        /*   VALIDACIÓN IGRESO PROVENIENTE DE CREAR INCIDENCIA - RECLAMOS FRAGMENT    */
        response_serv_reclamo.setVisibility(View.VISIBLE);
        animation_loading_reclamo.setVisibility(View.GONE);

        // message must be non-null, and the comparison is case-sensitive, so a differently cased
        // existing-incident text is shown as a success.
        if(message.equals("Incidencia Existente")) {
            animation_reclamo_warning.setVisibility(View.VISIBLE);
            // formato de mensaje
            String first = message.substring(0, 1).toUpperCase();
            String rest = message.substring(1).toLowerCase();
            message = first + rest;
            exito_error_reclamo.setText(message);
            String inner_message = "Ya gestionaste un caso por inconveniente de "+tipoReclamo+", por favor espera que finalice el proceso para generar otro caso.";
            response_serv_reclamo.setText(inner_message);
        } else {
            animation_reclamo_exito.setVisibility(View.VISIBLE);
            exito_error_reclamo.setText("Reclamo exitoso");
            response_serv_reclamo.setText(message);
        }
        button_home_reclamo.setVisibility(View.VISIBLE);
        button_reclamo_again.setVisibility(View.VISIBLE);
    }
}
