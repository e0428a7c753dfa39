/*
 * Holds the views of one benefit card. They are looked up once when the holder is created, so the
 * adapter can rebind them without searching the layout again. Only botonLoQuiero is public, so it
 * is the one view that code outside this package can reach; the others are package-private and set
 * by the adapters here.
 */
package com.lordalin.movistar.fragments.ClubMovistar.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

public class ClubMovistarViewHolders extends RecyclerView.ViewHolder {

    CardView cardBeneficio;
    TextView descripCupon, fechaVencimientoClub, tituloBene, codigoClub, pinClub, descriConsumo, promociónClub;
    public Button botonLoQuiero;
    ImageView separadorBlanco, separadorOscuro;
    LinearLayout ticketContainer;
    RelativeLayout gameBannerContainer;

    public ClubMovistarViewHolders(View itemView){
        super(itemView);

        this.cardBeneficio = (CardView) itemView.findViewById(R.id.cardBeneficio);
        this.tituloBene = (TextView) itemView.findViewById(R.id.tituloBene);
        this.descripCupon = (TextView) itemView.findViewById(R.id.descripCupon);
        this.promociónClub = (TextView) itemView.findViewById(R.id.promocionClub);
        this.fechaVencimientoClub = (TextView) itemView.findViewById(R.id.fechaVencimientoClub);
        this.botonLoQuiero = (Button)itemView.findViewById(R.id.botonLoQuiero);
        this.codigoClub = (TextView) itemView.findViewById(R.id.codigoClub);
        this.pinClub = (TextView) itemView.findViewById(R.id.pinClub);
        this.descriConsumo = (TextView) itemView.findViewById(R.id.descriConsumo);
        // The names cross over: separadorBlanco is bound to the separador2 id and separadorOscuro
        // to separador. The adapter's claimed state shows the view held as separadorBlanco.
        this.separadorBlanco = (ImageView) itemView.findViewById(R.id.separador2);
        this.separadorOscuro = (ImageView) itemView.findViewById(R.id.separador);
        this.ticketContainer = (LinearLayout) itemView.findViewById(R.id.ticket_container);
        this.gameBannerContainer = (RelativeLayout) itemView.findViewById(R.id.game_banner_container);
    }


}
