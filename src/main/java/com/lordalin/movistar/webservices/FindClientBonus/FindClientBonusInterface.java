/*
 * Callback for a client bonus lookup; the shown service passes null as the response argument on
 * every error path.
 */
package com.lordalin.movistar.webservices.FindClientBonus;

import com.lordalin.movistar.network.models.FindClientBonusFullBS.BuscarClienteBono;

import java.util.ArrayList;

import org.json.JSONObject;

public interface FindClientBonusInterface {
    void onSuccess(ArrayList<BuscarClienteBono> listaBuscarClienteBonos);
    void onError(JSONObject response, String errorMessage);
}
