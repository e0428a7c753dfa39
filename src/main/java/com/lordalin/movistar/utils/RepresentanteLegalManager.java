/*
 * Reports through a Consumer whether the stored legal representative ID is recognized by the
 * representation service, and caches the answer in the default SharedPreferences.
 * registrar_representante stores the ID and the document. verificar_representation queries the
 * service until it gets a definite answer and uses the cached flag after that.
 * quitar_representation clears the cache and the ID, so the next check asks the service again.
 */
package com.lordalin.movistar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.lordalin.movistar.network.models.RepresentationByAccount.RepresentationByAccountResponse;
import com.lordalin.movistar.webservices.RepresentationByAccount.RepresentationByAccountInterface;
import com.lordalin.movistar.webservices.RepresentationByAccount.RepresentationByAccountService;

import java.util.function.Consumer;

public class RepresentanteLegalManager {

    public static void verificar_representation(Context context, Consumer<Boolean> result) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Copies the stored document into RifString on every call, even when the answer comes from
        // the cache; it is an empty string when no document was registered.
        preferences.edit().putString("RifString", preferences.getString("documento_representante_juridico","")).apply();

        // alreadyRepresentation marks that the service has given a definite answer; until then,
        // each call queries again.
        if(!preferences.getBoolean("alreadyRepresentation", false)) {

            RepresentationByAccountService representationByAccountService = new RepresentationByAccountService(context);
            representationByAccountService.buscarRepresante(
                    preferences.getString("cedula_representante_juridico", ""),
                    new RepresentationByAccountInterface() {
                        @Override
                        public void onRepresentation(RepresentationByAccountResponse response) {
                            preferences.edit().putBoolean("isRepresentation", true).apply();
                            preferences.edit().putBoolean("alreadyRepresentation", true).apply();
                            result.accept(true);
                        }

                        @Override
                        public void notRepresentation(RepresentationByAccountResponse response) {
                            preferences.edit().putBoolean("alreadyRepresentation", true).apply();
                            result.accept(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors leave alreadyRepresentation unset, so the next call retries
                            // the query.
                            result.accept(false);
                        }
                    }
            );

        } else {
            // Answers from the cached flag, passed straight to the consumer before this method
            // returns.
            result.accept(preferences.getBoolean("isRepresentation", false));
        }
    }

    public static void quitar_representation(Context context) {
        SharedPreferences def = PreferenceManager.getDefaultSharedPreferences(context);
        // documento_representante_juridico and RifString are left in place.
        def.edit().remove("alreadyRepresentation").apply();
        def.edit().remove("isRepresentation").apply();
        def.edit().remove("cedula_representante_juridico").apply();
    }

    public static void registrar_representante(Context context, String cedulaRepresentante, String documento) {
        System.out.println("-------- cedula juridico 1: " + cedulaRepresentante);
        SharedPreferences def = PreferenceManager.getDefaultSharedPreferences(context);
        def.edit().putString("cedula_representante_juridico", cedulaRepresentante).apply();
        def.edit().putString("documento_representante_juridico", documento).apply();
    }

}
