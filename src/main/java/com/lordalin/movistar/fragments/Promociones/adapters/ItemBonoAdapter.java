/*
 * Holds the data for one promotion card: the texts and icon that the list shows, the fragment to
 * open, and the analytics tag to log. Its fields are package-private, so EtiquetaBonosAdapter
 * reads them directly instead of using the getters.
 */
package com.lordalin.movistar.fragments.Promociones.adapters;

import androidx.fragment.app.Fragment;

public class ItemBonoAdapter {
    String titulo_fragment, tag_event, titulo, descrip;
    /**
     * The same Fragment instance is reused each time its card is tapped.
     */
    Fragment fragment;
    int r_ic;

    public ItemBonoAdapter(String titulo_fragment, Fragment fragment, String tag_event, String titulo, String descrip, int r_ic) {
        this.titulo_fragment = titulo_fragment;
        this.fragment = fragment;
        this.tag_event = tag_event;
        this.titulo = titulo;
        this.descrip = descrip;
        this.r_ic = r_ic;
    }

    public String getTag_event() {
        return tag_event;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitulo_fragment() {
        return titulo_fragment;
    }

    public int getR_ic() {
        return r_ic;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getTitulo() {
        return titulo;
    }

}
