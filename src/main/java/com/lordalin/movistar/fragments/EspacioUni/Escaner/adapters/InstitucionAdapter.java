package com.lordalin.movistar.fragments.EspacioUni.Escaner.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Autocomplete over institution names. It matches ignoring case and accents, or by the acronym in
 * parentheses.
 */
public class InstitucionAdapter extends ArrayAdapter<String> {

    private List<String> listaCompleta;
    private List<String> sugerencias;
    // Patrón para quitar tildes/diacríticos.
    // \p{InCombiningDiacriticalMarks} captura caracteres de combinación de acentos.
    private static final Pattern DIACRITICS_PATTERN = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");


    public InstitucionAdapter(Context context, List<String> instituciones) {
        // The superclass gets an empty list. getCount and getItem read sugerencias instead.
        super(context, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        // This is a copy, so later changes to the caller's list do not affect filtering.
        this.listaCompleta = new ArrayList<>(instituciones);
        this.sugerencias = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return sugerencias.size();
    }

    @Nullable
    @Override
    public String getItem(int position) {
        return sugerencias.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return institucionFilter;
    }

    private Filter institucionFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<String> nuevas = new ArrayList<>();

            // An empty query shows every institution. A whitespace-only query trims to "" and also
            // matches all.
            if (constraint == null || constraint.length() == 0) {
                nuevas.addAll(listaCompleta);
            } else {
                String filtro = constraint.toString().toLowerCase().trim();
                String filtroSinTildes = quitarTildes(filtro);

                for (String institucion : listaCompleta) {
                    String institucionLower = institucion.toLowerCase();
                    String institucionSinTildes = quitarTildes(institucionLower);

                    String siglas = "";
                    // The acronym comes from the first parenthesis pair. For example, "Universidad
                    // X (UX)" gives "ux". Without a closing ')' there is no acronym.
                    int inicioParentesis = institucion.indexOf('('); // Usar 'institucion' (original)
                    if (inicioParentesis != -1) {
                        int finParentesis = institucion.indexOf(')', inicioParentesis); // Usar 'institucion' (original)
                        if (finParentesis != -1) {
                            siglas = institucion.substring(inicioParentesis + 1, finParentesis).toLowerCase().trim(); // Usar 'institucion' (original)
                        }
                    }

                    // --- Lógica de Coincidencia ---
                    // 1. Coincide si el nombre completo (lowercase, sin tildes) contiene el filtro (sin tildes)
                    // 2. O SI las siglas (lowercase, del original) contienen el filtro (lowercase, sin tildes...
                    //    las siglas no suelen llevar tilde, pero por si acaso, el filtro sí puede tenerla)
                    boolean coincideNombre = institucionSinTildes.contains(filtroSinTildes);
                    // Acronyms are lowercased but not stripped of accents before comparing.
                    boolean coincideSiglas = !siglas.isEmpty() && siglas.contains(filtroSinTildes); // Comparar siglas con filtro sin tildes

                    if (coincideNombre || coincideSiglas) {
                        // The original string is kept so suggestions display with their accents
                        // and case.
                        nuevas.add(institucion); // Agregar el string original
                    }
                }
            }

            results.values = nuevas;
            results.count = nuevas.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // These act on the superclass list. The displayed count still comes from sugerencias,
            // which is the same list as results.values.
            clear();
            if (results.values != null) {
                sugerencias = (List<String>) results.values;
                addAll(sugerencias);
            }
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // A chosen suggestion is put into the text field unchanged.
            return (String) resultValue;
        }
    };

    // Método para quitar las tildes/diacríticos de un String
    private String quitarTildes(String texto) {
        // Null becomes "". Otherwise NFD splits "é" into "e" plus a combining mark, which is then
        // removed.
        if (texto == null) return "";
        // Descomponer caracteres acentuados en el carácter base + marca de diacrítico
        texto = Normalizer.normalize(texto, Normalizer.Form.NFD);
        // Eliminar todas las marcas de diacríticos
        return DIACRITICS_PATTERN.matcher(texto).replaceAll("");
    }
}
