/*
 * Lists club questions for non-members, each with its marked phrase colored and a stripe color set
 * by position. A tap fills a shared answer panel held in static fields of ClubMovistarBeneficios.
 * Two lists come in: the displayed questions, and a parallel list whose entry at the same position
 * supplies the answer. A tap also sets static flags on HomeActivity and ClubMovistarBeneficios and
 * swaps the question panel for the answer panel, so those static views must exist before any tap.
 */
package com.lordalin.movistar.fragments.ClubMovistar.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PreguntasClub;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;

import java.util.List;

public class NoClienteClubAdapter extends RecyclerView.Adapter<NoClienteClubViewHolders> {

    /**
     * The questions shown. Its size sets the row count.
     */
    List<PreguntasClub> ListNoClienteClub;
    Context context;
    /**
     * Read by position on tap, so it needs at least as many entries as the displayed list, in the
     * same order.
     */
    List<PreguntasClub> respClub;


    public NoClienteClubAdapter(List<PreguntasClub> ListNoClienteClub, List<PreguntasClub> respClub, Context context) {
        this.ListNoClienteClub = ListNoClienteClub;
        this.context = context;
        this.respClub = respClub;
    }


    @Override
    public NoClienteClubViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pregunta_club, parent, false);
        return new NoClienteClubViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(NoClienteClubViewHolders holder, final int position) {

        PreguntasClub no_cliente_item = ListNoClienteClub.get(position);

        holder.preguntaClub.setText(no_cliente_item.getPreguntaClub());
        // Each question must contain the marker "separa". The text before it stays plain and the
        // text after it is colored. Example: "¿Quién puede separa \n pertenecer?" gives a cad[0]
        // of 13 chars and a cad[1] of 14, so the span covers 13 to 27. Text without the marker
        // throws on cad[1], and anything after a second marker is dropped.
        String[] cad = no_cliente_item.getPreguntaClub().split("separa");
        // Replaces the text set just above, using a spannable buffer so that the cast below can
        // add the color span.
        holder.preguntaClub.setText(cad[0] + cad[1], TextView.BufferType.SPANNABLE);
        Spannable s = (Spannable) holder.preguntaClub.getText();
        int start = cad[0].length();
        int end = start + cad[1].length();
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#019DF4")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);






        // Only the first four rows get a stripe color. Later rows keep whatever background their
        // view already has.
        if (position == 0){
            holder.item_pregunta_color.setBackgroundColor(Color.parseColor("#019DF4"));
        }
        if (position == 1){
            holder.item_pregunta_color.setBackgroundColor(Color.parseColor("#5CB615"));
        }
        if (position == 2){
            holder.item_pregunta_color.setBackgroundColor(Color.parseColor("#A13EA1"));
        }
        if (position == 3){
            holder.item_pregunta_color.setBackgroundColor(Color.parseColor("#F28D15"));
        }

        // CLICK EN LAS PREGUNTAS
        holder.item_preg_club.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.resp_preg_club = true;
                // Takes the answer from the parallel list at this row's position. Its question
                // text, split on the marker the same way, becomes the answer panel's heading.
                PreguntasClub preguntasClub = respClub.get(position);

                ClubMovistarBeneficios.cliente_no_club.setVisibility(View.GONE);
                ClubMovistarBeneficios.layout_respuesta_pregunta_club.setVisibility(View.VISIBLE);
                ClubMovistarBeneficios.activoTutorial = true;

                String[] cad2 = preguntasClub.getPreguntaClub().split("separa");
                ClubMovistarBeneficios.preguntaClub_resp.setText(cad2[0] + cad2[1], TextView.BufferType.SPANNABLE);
                Spannable s2 = (Spannable) ClubMovistarBeneficios.preguntaClub_resp.getText();
                int start2 = cad2[0].length();
                int end2 = start2 + cad2[1].length();
                s2.setSpan(new ForegroundColorSpan(Color.parseColor("#019DF4")), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The answer text and stripe color are set only when the displayed question
                // matches one of these four literals exactly. Any other text leaves the previous
                // answer and color in the panel. The four colors repeat those used for positions 0
                // to 3.
                if (no_cliente_item.getPreguntaClub().equals("¿Qué es separa \n Club Movistar?")){

                    ClubMovistarBeneficios.respuestaClub.setText(preguntasClub.getRespClub());
                    ClubMovistarBeneficios.item_pregunta_color_resp.setBackgroundColor(Color.parseColor("#019DF4"));

                }
                else if (no_cliente_item.getPreguntaClub().equals("¿Quién puede separa \n pertenecer?")){

                    ClubMovistarBeneficios.respuestaClub.setText(preguntasClub.getRespClub());
                    ClubMovistarBeneficios.item_pregunta_color_resp.setBackgroundColor(Color.parseColor("#5CB615"));
                }
                else if (no_cliente_item.getPreguntaClub().equals("¿Cuáles son las separa \n categorías?")){
                    ClubMovistarBeneficios.respuestaClub.setText(preguntasClub.getRespClub());
                    ClubMovistarBeneficios.item_pregunta_color_resp.setBackgroundColor(Color.parseColor("#A13EA1"));
                }
                else if (no_cliente_item.getPreguntaClub().equals("¿Cómo disfrutar de separa \n los beneficios?")){
                    ClubMovistarBeneficios.respuestaClub.setText(preguntasClub.getRespClub());
                    ClubMovistarBeneficios.item_pregunta_color_resp.setBackgroundColor(Color.parseColor("#F28D15"));
                }
            }

        });

    }

    @Override
    public int getItemCount() {
        return this.ListNoClienteClub.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
