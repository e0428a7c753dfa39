/*
 * Holds one payment method row: the CardView that receives taps, the method image, the method
 * label and its description.
 */
package com.lordalin.movistar.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;

/**
 * Fields are package-private so PagoFacturaC2PAdapter in the same package reads and writes them
 * directly.
 */
public class PagoFacturaC2PViewHolders extends RecyclerView.ViewHolder {

    CardView opcion_c2p_sup;
    ImageView metodo_image_c2p_sup;
    TextView metodo_c2p_sup;
    TextView text_descript_sup_c2p;



    public PagoFacturaC2PViewHolders(View itemView) {
        super(itemView);

        this.metodo_image_c2p_sup = (ImageView) itemView.findViewById(R.id.metodo_image_c2p_sup);
        this.metodo_c2p_sup = (TextView) itemView.findViewById(R.id.metodo_c2p_sup);
        this.opcion_c2p_sup = (CardView) itemView.findViewById(R.id.opcion_c2p_sup);
        this.text_descript_sup_c2p= (TextView) itemView.findViewById(R.id.text_descript_sup_c2p);

    }

}
