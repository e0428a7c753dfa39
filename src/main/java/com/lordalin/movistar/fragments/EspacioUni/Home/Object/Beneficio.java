/*
 * Holds the text, bitmap and two int resource ids needed to draw one benefit card. Values are set
 * in the constructor and read through getters, with no setters.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.Object;

import android.graphics.Bitmap;

/**
 * Display model for one benefit card.
 */
public class Beneficio {
    /**
     * Fields are package-private, so classes in this package can read or change them directly
     * without going through the getters.
     */
    String categoria;
    String titulo;
    String subtitulo;
    Bitmap imagen;
    /**
     * Stored as plain ints, so whoever draws the card must resolve these ids to actual colours
     * before applying them.
     */
    int categoriaBackgroundColorResId;
    int categoriaTextColorResId;

    public Beneficio(String categoria, String titulo, String subtitulo, Bitmap imagen, int categoriaBackgroundColorResId, int categoriaTextColorResId) {
        this.categoria = categoria;
        this.titulo = titulo;
        this.subtitulo = subtitulo;
        this.imagen = imagen;
        this.categoriaBackgroundColorResId = categoriaBackgroundColorResId;
        this.categoriaTextColorResId = categoriaTextColorResId;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getSubtitulo() {
        return subtitulo;
    }

    public Bitmap getImagen() {
        return imagen;
    }

    public int getCategoriaBackgroundColorResId() {
        return categoriaBackgroundColorResId;
    }

    public int getCategoriaTextColorResId() {
        return categoriaTextColorResId;
    }
}
