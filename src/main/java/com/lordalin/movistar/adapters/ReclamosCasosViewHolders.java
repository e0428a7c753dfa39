/*
 * Holds the views of one case row, found once by ID when the holder is made, so
 * ReclamosCasosAdapter can fill the ID, dates, status text and status icon on each bind.
 */
package com.lordalin.movistar.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

public class ReclamosCasosViewHolders extends RecyclerView.ViewHolder {

    public TextView estatus_ticket, id_reclamo, ingreso_reclamo, solucion_reclamo;
    ImageView icon_status_reclamo;

    public ReclamosCasosViewHolders(View itemView){
        super(itemView);

        estatus_ticket = itemView.findViewById(R.id.estatus_ticket);
        // The field id_reclamo is bound to the view with ID numero_reclamo.
        id_reclamo = itemView.findViewById(R.id.numero_reclamo);
        ingreso_reclamo = itemView.findViewById(R.id.ingreso_reclamo);
        solucion_reclamo = itemView.findViewById(R.id.solucion_reclamo);
        icon_status_reclamo = itemView.findViewById(R.id.icon_status_reclamo);

    }
}
