package com.lordalin.movistar.fragments.ClubMovistar.MemoriaClub.Model;

/**
 * One card of the memory game. Two cards with the same imageId make a pair; faceUp and matched
 * are the states the adapter draws from.
 */
public class MemoryCard {

    private final int imageId;
    private boolean faceUp = false;
    private boolean matched = false;

    public MemoryCard(int imageId) {
        this.imageId = imageId;
    }

    public int getImageId() {
        return imageId;
    }

    public boolean isFaceUp() {
        return faceUp;
    }

    public void setFaceUp(boolean faceUp) {
        this.faceUp = faceUp;
    }

    public boolean isMatched() {
        return matched;
    }

    public void setMatched(boolean matched) {
        this.matched = matched;
    }
}
