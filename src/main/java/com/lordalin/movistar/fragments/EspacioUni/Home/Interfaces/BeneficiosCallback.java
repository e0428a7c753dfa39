/*
 * Receives a benefits lookup result: the item list on success, an error message, or a Throwable
 * when the call fails.
 */
package com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces;

import com.lordalin.movistar.network.models.FindClientBenefitBS.ItemBeneficioCliente;

import java.util.List;

public interface BeneficiosCallback {
    void onExito(List<ItemBeneficioCliente> items);
    void onError(String error);
    void onFailure(Throwable t);
}
