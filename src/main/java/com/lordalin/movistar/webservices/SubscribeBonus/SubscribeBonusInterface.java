/*
 * Callback for a bonus subscription attempt: response and message, or error.
 */
package com.lordalin.movistar.webservices.SubscribeBonus;

import org.json.JSONObject;

public interface SubscribeBonusInterface {
    void onSuccess(JSONObject response, String message);
    void onError(JSONObject respuesta, String message);
}
