/*
 * Holds one RecyclerView row's views (a question TextView, a second TextView and the row's
 * RelativeLayout), found by id once in the constructor. The package-private fields let code in
 * this package bind them directly.
 */
package com.lordalin.movistar.fragments.ClubMovistar.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

public class NoClienteClubViewHolders extends RecyclerView.ViewHolder {

    TextView item_pregunta_color;
    TextView preguntaClub;
    RelativeLayout item_preg_club;

    public NoClienteClubViewHolders(View itemView) {
        super(itemView);
        preguntaClub = itemView.findViewById(R.id.preguntaClub);
        item_pregunta_color = itemView.findViewById(R.id.item_pregunta_color);
        item_preg_club = itemView.findViewById(R.id.item_preg_club);

    }

}
