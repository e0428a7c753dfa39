/*
 * Immutable holder for one onboarding carousel page, built once through the constructor and read
 * through getters that return each field unchanged.
 */
package com.lordalin.movistar.fragments.EspacioUni.Carrusel.Models;

public class OnboardingPage {
    /**
     * Stored as a raw hex string, neither parsed nor validated here.
     */
    String backgroundColorHex;
    int personImageResId;
    int title;
    int subtitle;

    public OnboardingPage(String backgroundColorHex, int personImageResId, int title, int subtitle) {
        this.backgroundColorHex = backgroundColorHex;
        this.personImageResId = personImageResId;
        this.title = title;
        this.subtitle = subtitle;
    }

    // Getters
    public String getBackgroundColorHex() { return backgroundColorHex; }
    public int getPersonImageResId() { return personImageResId; }
    public int getTitle() { return title; }
    public int getSubtitle() { return subtitle; }
}
