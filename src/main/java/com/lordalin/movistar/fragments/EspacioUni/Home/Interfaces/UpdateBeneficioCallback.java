/*
 * Reports how a benefit update ended: success, a coded error with a message, or a thrown failure.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces;

public interface UpdateBeneficioCallback {
    void onUpdateExitoso();
    void onUpdateError(String errorCode, String mensaje);
    void onUpdateFailure(Throwable t);
}
