/*
 * Callback contract that hands back a ClienteClub result once it is received.
 */
package com.lordalin.movistar.fragments.EspacioUni.Carrusel.Interfaces;

import com.lordalin.movistar.network.models.FindClubClientBS.ClienteClub;

public interface ClubStatusCallback {
    void onResultadoRecibido(ClienteClub resultado);
}
