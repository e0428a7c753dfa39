/*
 * Fills the change-plan bottom sheet's result view from a postpaid plan change response, as one
 * createTicketStrategy. It writes through static view fields shared with BottomSheetChangePlan, so
 * those views must exist before modifyUserInterface runs, and it must run on the UI thread. The
 * response id picks success, in-process or error wording and a matching Firebase Analytics event,
 * then the loading view is swapped for the result view and the icon plays once.
 */
package com.lordalin.movistar.helpers.strategies.createTicket;

import static com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan.change_plan_go_home_button;
import static com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan.change_plan_icon_result;
import static com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan.change_plan_loading;
import static com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan.change_plan_result;
import static com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan.change_plan_text_result;
import static com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan.change_plan_title_result;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;

public class createTicketChangePlanPospago implements createTicketStrategy{
    @Override
    public void modifyUserInterface(IncidenciaExistente incidentData) {

        String id = incidentData.getId();
        String incidentId = incidentData.getCorrelationId();
        String analyticsEventType;

        // id must not be null, since a switch on a null String throws NullPointerException; any
        // value other than "00" or "01" falls to the error branch.
        switch (id){
            case "00":
                // effective
                String messageSuccess = incidentId == null ? "El cambio de plan plan se realizó con éxito." : "El tiempo estimado para la activación completa del servicio es de 24 a 48 horas. El número de caso es: " + incidentId + ".";
                String titleSuccess = incidentId == null ? "Servicio activo" : "Activación en proceso";
                analyticsEventType = "change_plan_pospago_success";

                change_plan_icon_result.setAnimation(R.raw.checkconfirm);
                change_plan_title_result.setText(titleSuccess);
                change_plan_text_result.setText(messageSuccess);
                break;
            case "01":
                //incident in process
                String messageProcess = "Tu solicitud ya fue procesada, en breve tendrás activo el servicio. El número de caso es: " + incidentId + ".";
                analyticsEventType = "change_plan_pospago_in_process";

                change_plan_title_result.setText(R.string.ldi_activation_in_process);
                change_plan_text_result.setText(messageProcess);
                break;
            default:
                analyticsEventType = "change_plan_pospago_error";
                change_plan_icon_result.setAnimation(R.raw.error_reclamo);
                change_plan_title_result.setText(R.string.ldi_error_title);
                change_plan_text_result.setText(R.string.error_reclamo);
                break;
        }

        // The Firebase context comes from PaymentAccountDomain rather than from a view; the bundle
        // is empty, so only the event name is recorded.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PaymentAccountDomain.getContext());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(analyticsEventType, bundle);

        // no repeat loop animation
        change_plan_loading.setVisibility(View.GONE);
        change_plan_result.setVisibility(View.VISIBLE);
        change_plan_go_home_button.setText("Ir a saldo y deuda");
        // A repeat count of zero makes the icon animation play once.
        change_plan_icon_result.setRepeatCount(0);
        change_plan_icon_result.playAnimation();
    }
}
