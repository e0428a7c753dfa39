/*
 * Maps a benefit category name to a drawable and a background/text colour pair.
 * obtenerRecursosPorCategoria lowercases the name, switches on it and returns a new
 * RecursosVisuales on every call. Null or unmatched names fall through to the default pair.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.Utils;

import com.lordalin.movistar.R;

public class BeneficioVisualUtils {

    /**
     * Plain holder of three resource ids with public mutable fields; each call creates a new one,
     * so callers do not share instances.
     */
    public static class RecursosVisuales {
        public int imagenResId;
        public int colorBg;
        public int colorText;

        public RecursosVisuales(int imagen, int bg, int text) {
            this.imagenResId = imagen;
            this.colorBg = bg;
            this.colorText = text;
        }
    }

    public static RecursosVisuales obtenerRecursosPorCategoria(String nombreCategoria) {
        // A null name becomes an empty string and reaches the default branch. Lowercasing uses the
        // default locale, and accents must match exactly. For example, "Gastronomía" becomes
        // "gastronomía" and matches, while "Gastronomia" without the accent gets the default
        // colours.
        String categoria = (nombreCategoria != null) ? nombreCategoria.toLowerCase() : "";

        // Every branch returns the same drawable, so only the colour ids vary. Some categories
        // share a pair: gastronomía and salud, and bienestar, beneficios and sorteo.
        switch (categoria) {
            case "gastronomía":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_datos_bg, R.color.cat_datos_text);
            case "entretenimiento":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_entretenimiento_bg, R.color.cat_entretenimiento_text);
            case "servicios":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_cine_bg, R.color.cat_ser_bg);
            case "salud":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_datos_bg, R.color.cat_datos_text);
            case "bienestar":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_bebidas_bg, R.color.cat_bebidas_text);
            case "tecnología":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_entretenimiento_bg, R.color.cat_entretenimiento_text);
            case "educación":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_materiales_bg, R.color.cat_materiales_text);
            case "activaciones":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_cine_bg, R.color.cat_materiales_text);
            case "beneficios":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_bebidas_bg, R.color.cat_bebidas_text);
            case "sorteo":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_bebidas_bg, R.color.cat_bebidas_text);
            case "moda":
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_materiales_bg, R.color.cat_materiales_text);
            // Any name not listed above, including the empty string, gets these colours.
            default:
                return new RecursosVisuales(R.drawable.categoria_generico_1, R.color.cat_cine_bg, R.color.cat_cine_text);
        }
    }
}
