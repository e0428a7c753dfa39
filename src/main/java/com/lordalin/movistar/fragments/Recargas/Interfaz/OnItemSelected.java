/*
 * Callback that receives the amount of a tapped quick-amount button.
 */
package com.lordalin.movistar.fragments.Recargas.Interfaz;

public interface OnItemSelected {
    void onSelected(int monto);
}
