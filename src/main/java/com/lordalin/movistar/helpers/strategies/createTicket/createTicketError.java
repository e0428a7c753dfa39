/*
 * Shows a fixed error state on the shared general message screen, ignoring the response it
 * receives, as one createTicketStrategy.
 */
package com.lordalin.movistar.helpers.strategies.createTicket;

import android.view.View;

import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.GeneralMessageFragment;
import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;

public class createTicketError implements createTicketStrategy{
    @Override
    public void modifyUserInterface(IncidenciaExistente incidentExistente) {

        GeneralMessageFragment.general_message_icon.setAnimation(R.raw.error_reclamo);
        GeneralMessageFragment.general_message_title.setText(R.string.ldi_error_title);
        GeneralMessageFragment.general_message_paragraph.setText(R.string.error_reclamo);
        // Unlike the other strategies, the error icon repeats twice, so it plays three times in
        // total before stopping.
        GeneralMessageFragment.general_message_icon.setRepeatCount(2);
        GeneralMessageFragment.general_message_icon.playAnimation();
        GeneralMessageFragment.go_home_button.setVisibility(View.VISIBLE);
    }
}
