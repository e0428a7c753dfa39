/*
 * Fills the shared general message screen with the outcome of an international long-distance
 * activation ticket, as one createTicketStrategy. The response id chooses the icon, title and
 * text, each branch also names a Firebase Analytics event that is logged afterward, and the shared
 * tail plays the icon once and reveals the home button. It writes through static views owned by
 * GeneralMessageFragment, so that fragment's views must already be set.
 */
package com.lordalin.movistar.helpers.strategies.createTicket;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.fragments.GeneralMessageFragment;
import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;

public class createTicketLdi implements createTicketStrategy{
    @Override
    public void modifyUserInterface(IncidenciaExistente incidentData) {

        String id = incidentData.getId();
        String incidentId = incidentData.getCorrelationId();
        String analyticsEventType;

        // A null id throws NullPointerException in this switch; ids other than "00" and "01" fall
        // through to the error wording.
        switch (id){
            case "00":
                // effective
                String messageSuccess = incidentId == null ? "Tu servicio Larga Distancia Internacional ya se encuentra activo. Ahora podrás realizar llamadas a más de 200 destinos." : "El caso se encuentra en proceso, te informaremos el resultado en un tiempo estimado de 36.00 horas. El número de caso es: " + incidentId + ".";
                String titleSuccess = incidentId == null ? "Servicio activo" : "Activación en proceso";
                analyticsEventType = "ldi_serv_success";

                GeneralMessageFragment.general_message_icon.setAnimation(R.raw.checkconfirm);
                GeneralMessageFragment.general_message_title.setText(titleSuccess);
                GeneralMessageFragment.general_message_paragraph.setText(messageSuccess);
                break;
            case "01":
                //incident in process
                String messageProcess = "Tu solicitud ya fue procesada, en breve tendrás activo el servicio. El número de caso es: " + incidentId + ".";
                analyticsEventType = "ldi_serv_inprocess";

                GeneralMessageFragment.general_message_icon.setAnimation(R.raw.warning_reclamo);
                GeneralMessageFragment.general_message_title.setText(R.string.ldi_activation_in_process);
                GeneralMessageFragment.general_message_paragraph.setText(messageProcess);
                break;
            default:
                analyticsEventType = "ldi_serv_error";
                GeneralMessageFragment.general_message_icon.setAnimation(R.raw.error_reclamo);
                GeneralMessageFragment.general_message_title.setText(R.string.ldi_error_title);
                GeneralMessageFragment.general_message_paragraph.setText(R.string.error_reclamo);
                break;
        }

        // Each branch assigned analyticsEventType, so exactly one event name is logged per call,
        // with an empty parameter bundle.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PaymentAccountDomain.getContext());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(analyticsEventType, bundle);

        // no repeat loop animation
        GeneralMessageFragment.general_message_icon.setRepeatCount(0);
        GeneralMessageFragment.general_message_icon.playAnimation();
        GeneralMessageFragment.go_home_button.setVisibility(View.VISIBLE);
    }
}
