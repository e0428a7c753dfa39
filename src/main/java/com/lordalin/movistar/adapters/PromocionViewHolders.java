/*
 * Holds the views of one promotion card, looked up once by id from the inflated item layout so
 * later binds reuse them.
 */
package com.lordalin.movistar.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.R;

public class PromocionViewHolders extends RecyclerView.ViewHolder {

    /**
     * Package-private, so PromocionAdapter, including its static methods, reads and changes these
     * views directly.
     */
    CardView cardPromo;
    TextView tipo_prom, titulo_promo1, titulo_promo;
    Button botonActivar;
    ImageView image_prom;
    TextView promo_insta;
    LottieAnimationView lottie_exito;

    public PromocionViewHolders(@NonNull View itemView) {
        super(itemView);

        // A view missing from the layout leaves its field null.
        cardPromo = itemView.findViewById(R.id.cardPromo);
        tipo_prom = itemView.findViewById(R.id.tipo_prom);
        titulo_promo1 = itemView.findViewById(R.id.titulo_promo1);
        titulo_promo = itemView.findViewById(R.id.titulo_promo);
        botonActivar = itemView.findViewById(R.id.botonActivar);
        image_prom = itemView.findViewById(R.id.image_prom);
        promo_insta = itemView.findViewById(R.id.promo_insta);
        lottie_exito = itemView.findViewById(R.id.lottie_exito);
    }
}
