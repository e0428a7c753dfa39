/*
 * Shows a list of memory-game cards in a RecyclerView, drawing each card face-up or face-down from
 * its model state and reporting taps to a listener by adapter position. The adapter keeps the
 * caller's list and never changes it. The listener decides what a tap does, and the caller must
 * refresh the adapter before new card states appear.
 */
package com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalin.movistar.R;
import com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub.Model.MemoryCard;

import java.util.List;

public class MemoryGameAdapter extends RecyclerView.Adapter<MemoryGameAdapter.ViewHolder> {

    private final List<MemoryCard> cards;
    private final OnCardClickListener listener;
    /**
     * Drawable shown for every card that is neither face-up nor matched.
     */
    private final int cardBackImage = R.drawable.background_memory_card_back;

    public interface OnCardClickListener {
        void onCardClick(int position);
    }

    public MemoryGameAdapter(List<MemoryCard> cards, OnCardClickListener listener) {
        this.cards = cards;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_memory_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MemoryCard card = cards.get(position);
        // Matched cards are dimmed to 40% opacity. All others are set back to full opacity, which
        // a recycled row needs.
        holder.itemView.setAlpha(card.isMatched() ? 0.4f : 1.0f);

        // Set card image (front or back)
        if (card.isFaceUp() || card.isMatched()) {
            holder.cardImage.setImageResource(card.getImageId());
        } else {
            holder.cardImage.setImageResource(cardBackImage);
        }

        // Set click listener
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCardClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView cardImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.iv_card_image);
        }
    }
}
