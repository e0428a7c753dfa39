/*
 * Shows each TicketsReclamo as a row of reported cases: its correlation ID, its status text and
 * icon, and the date portions of its creation and target resolution times. Rows are inflated from
 * item_casos_reclamos and bound by position from the list passed to the constructor.
 */
package com.lordalin.movistar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.TicketsReclamo;

import java.util.List;

public class ReclamosCasosAdapter extends RecyclerView.Adapter<ReclamosCasosViewHolders> {

    List<TicketsReclamo> listTickets;
    Context context;

    public ReclamosCasosAdapter(List<TicketsReclamo> listTickets, Context context){
        super();
        this.listTickets= listTickets;
        this.context = context;
    }

    @NonNull
    @Override
    public ReclamosCasosViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_casos_reclamos,parent,false);
        ReclamosCasosViewHolders rcv=new ReclamosCasosViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull ReclamosCasosViewHolders holders, final int position) {

        TicketsReclamo ticketsReclamo = listTickets.get(position);

        // Status must be non-null. Only "CERRADO" and "EN PROCESO" set an icon; any other status
        // clears it.
        if (ticketsReclamo.getStatus().equals("CERRADO") ) {
            holders.icon_status_reclamo.setBackgroundResource(R.drawable.cerrado_reclamo);
        } else if (ticketsReclamo.getStatus().equals("EN PROCESO")){
            holders.icon_status_reclamo.setBackgroundResource(R.drawable.proceso_reclamo);
        } else {
            holders.icon_status_reclamo.setBackgroundResource(0);
        }

        // Only the date part (before the first space) is shown
        String creationDate = ticketsReclamo.getCreationDate();
        String resolutionDate = ticketsReclamo.getEndTargetResolutionDate();
        // split takes a regex, here a single space, and parts[0] is the text before the first
        // space; for example "A B" gives "A", and a value with no space is kept whole. Both dates
        // must be non-null or split throws.
        String[] parts = creationDate.split(" ");
        String[] parts2 = resolutionDate.split(" ");

        // Read again from the list by position; this is the same entry as ticketsReclamo.
        holders.id_reclamo.setText(listTickets.get(position).getCorrelationId());
        holders.ingreso_reclamo.setText(parts[0]);
        holders.estatus_ticket.setText(listTickets.get(position).getStatus());
        holders.solucion_reclamo.setText(parts2[0]);

    }

    @Override
    public int getItemCount() {
        return this.listTickets.size();
    }

}
