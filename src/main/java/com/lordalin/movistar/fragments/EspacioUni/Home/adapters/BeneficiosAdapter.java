/*
 * Shows a list of Beneficio objects as cards in a RecyclerView, one card per list entry.
 * onCreateViewHolder inflates the card layout and gives each holder the adapter's click listener.
 * onBindViewHolder takes the entry at the bound position and lets the holder fill in the image,
 * the texts and the category badge colors. A tap reports only the card's adapter position, so the
 * listener has to look the item up in the same list this adapter holds.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.EspacioUni.Home.Object.Beneficio;

import java.util.List;

/**
 * Adapter para las tarjetas de beneficios
 * Muestra: imagen, categoría, título y subtítulo
 */
public class BeneficiosAdapter extends RecyclerView.Adapter<BeneficiosAdapter.BeneficioViewHolder> {

    /**
     * Stored by reference. getItemCount and onBindViewHolder read it live, so after a change to
     * the list the RecyclerView sees it only once the adapter is notified.
     */
    private List<Beneficio> listaBeneficios;
    /**
     * May be null; each holder checks it before forwarding a tap.
     */
    private OnBeneficioClickListener clickListener;

    /**
     * Receives the adapter position of the tapped card, not the Beneficio itself.
     */
    public interface OnBeneficioClickListener {
        void onBeneficioClick(int position);
    }

    public BeneficiosAdapter(List<Beneficio> beneficios, OnBeneficioClickListener listener) {
        this.listaBeneficios = beneficios;
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public BeneficioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_beneficio_card_uni, parent, false);
        // The holder captures the listener once, when it is created, rather than looking it up on
        // each click.
        return new BeneficioViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BeneficioViewHolder holder, int position) {
        Beneficio beneficio = listaBeneficios.get(position);
        holder.bind(beneficio);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since size() is called on it
        // directly; an empty list shows no cards.
        return listaBeneficios.size();
    }

    /**
     * ViewHolder para cada card de beneficio
     */
    static class BeneficioViewHolder extends RecyclerView.ViewHolder {

        ImageView imageBackground;
        TextView textCategory;
        TextView textTitle;
        TextView textSubtitle;

        public BeneficioViewHolder(@NonNull View itemView, OnBeneficioClickListener listener) {
            super(itemView);

            // All four ids must exist in item_beneficio_card_uni; otherwise findViewById returns
            // null and bind fails on that view.
            imageBackground = itemView.findViewById(R.id.image_card_background);
            textCategory = itemView.findViewById(R.id.text_card_category);
            textTitle = itemView.findViewById(R.id.text_card_title);
            textSubtitle = itemView.findViewById(R.id.text_card_subtitle);

            // Click listener en toda la tarjeta
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The position is NO_POSITION while the item is being removed or before
                    // layout. The check drops those taps instead of passing -1 to the listener.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onBeneficioClick(position);
                    }
                }
            });
        }

        /**
         * Vincula los datos del beneficio con la vista
         */
        void bind(Beneficio beneficio) {
            // Imagen de fondo (Bitmap directamente al ImageView)
            imageBackground.setImageBitmap(beneficio.getImagen());

            // Título
            textTitle.setText(beneficio.getTitulo());

            // Subtítulo
            textSubtitle.setText(beneficio.getSubtitulo());

            // Categoría
            textCategory.setText(beneficio.getCategoria());

            // Color del texto de categoría
            int textColor = ContextCompat.getColor(
                    itemView.getContext(),
                    beneficio.getCategoriaTextColorResId()
            );
            // ContextCompat.getColor takes a color resource id, so getCategoriaTextColorResId must
            // return an R.color id rather than a packed ARGB value.
            textCategory.setTextColor(textColor);

            // Color de fondo de categoría (badge)
            int bgColor = ContextCompat.getColor(
                    itemView.getContext(),
                    beneficio.getCategoriaBackgroundColorResId()
            );
            // mutate() gives this badge its own drawable state. Without it, the tint could spread
            // to other views that share the same background resource, and recycled cards would
            // recolor each other. The layout must give the category view a non-null background.
            Drawable background = DrawableCompat.wrap(textCategory.getBackground()).mutate();
            DrawableCompat.setTint(background, bgColor);
            textCategory.setBackground(background);
        }
    }
}
