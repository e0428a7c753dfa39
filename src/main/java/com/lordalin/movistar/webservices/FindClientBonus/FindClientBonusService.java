/*
 * Fetches a client's bonuses of one bonus type and hands them to a FindClientBonusInterface
 * callback, optionally narrowed to one package code. The constructor prepares the API client and
 * analytics instance; both are static and so shared by all instances. BuscarBonosDelCliente then
 * sends the request on the IO scheduler and reads the answer on the main thread. The response's
 * functional message type picks the path: "EXITOSO" returns the list, "ERROR" returns the warning
 * text or a "_no_bonos_" marker, and any other type returns an empty message.
 */
package com.lordalin.movistar.webservices.FindClientBonus;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindClientBonusFullBS.BuscarClienteBono;
import com.lordalin.movistar.network.models.FindClientBonusFullBS.FindClientBonus;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONException;

public class FindClientBonusService {
    String phone_user_main;
    Context context;
    private static FirebaseAnalytics mFirebaseAnalytics;
    String version_android;
    static ApiInterfaceService mApiService;
    /**
     * Each construction replaces the static API client and analytics instance, so every instance
     * uses the token that Register held at the latest construction.
     */
    public FindClientBonusService(Context context, String phone_user_main) {
        this.context = context;
        this.phone_user_main = phone_user_main;
        version_android = context.getString(R.string.version_auditoria);
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void BuscarBonosDelCliente(String tipo_bono, String codigo_paquete, final FindClientBonusInterface findClientBonusInterface) throws JSONException {
        final JsonObject body = new JsonObject();
        // The package code is not sent; filtering by it happens on the client after the response
        // arrives.
        body.addProperty("movil", new GlobalMethods().completeCellphoneNumber(phone_user_main));
        body.addProperty("tipo_bono", tipo_bono);
        body.addProperty("subscriberId", Usuario.get_principalCellphone());
        body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        mApiService.getClienteBonos(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FindClientBonus>() {
            // Holds the list for this one subscription; each call creates a new observer and so a
            // fresh field.
            ArrayList<BuscarClienteBono> listaBuscarClienteBonos;

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(FindClientBonus buscarBono) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "exito_buscarCliente");
                    // Logged for each delivered response before its type is checked, so "ERROR"
                    // responses and exceptions in this body are also counted as
                    // exito_buscarCliente.
                    mFirebaseAnalytics.logEvent("Bono_" + tipo_bono, bundle);

                    if (buscarBono.getFunctionalMessage().getMsgType().equals("EXITOSO")) {
                        listaBuscarClienteBonos = buscarBono.getBuscarClienteBono();
                        // With no package code the whole list is returned, and a null list reaches
                        // onSuccess as null. Example: entries with codes A, B, A filtered by A
                        // give a list of two entries.
                        if (listaBuscarClienteBonos != null && codigo_paquete != null) {
                            ArrayList<BuscarClienteBono> listaBuscarClienteBonosFinal = new ArrayList<>();
                            for (int i = 0; i < listaBuscarClienteBonos.size(); i++) {
                                // An entry with a null package code throws here and ends in
                                // onError with the exception message.
                                if (listaBuscarClienteBonos.get(i).getCodigo_paquete().equals(codigo_paquete))
                                    listaBuscarClienteBonosFinal.add(listaBuscarClienteBonos.get(i));
                            }
                            listaBuscarClienteBonos = listaBuscarClienteBonosFinal;
                        }
                        findClientBonusInterface.onSuccess(listaBuscarClienteBonos);
                    } else if (buscarBono.getFunctionalMessage().getMsgType().equals("ERROR")) {
                        String msgError = buscarBono.getWarnings().getResult();
                        String codigo = buscarBono.getWarnings().getCode();
                        //Cliente sin bono
                        if (buscarBono.getWarnings().getResult().equals("Cliente no encontrado") && codigo.equals("NA22003")) {
                            findClientBonusInterface.onError(null, "_no_bonos_");
                        } else {
                            findClientBonusInterface.onError(null, msgError);
                        }
                    } else {
                        // Any other non-null message type gives an empty error message.
                        findClientBonusInterface.onError(null, "");
                    }
                } catch (Exception e) {
                    // Also catches a null functional message or message type, so a malformed
                    // response reaches onError instead of escaping the observer.
                    findClientBonusInterface.onError(null, e.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The caller is notified before the connection-error event is logged.
                findClientBonusInterface.onError(null, throwable.getMessage());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_buscarCliente_conex");
                mFirebaseAnalytics.logEvent("Bono_" + tipo_bono, bundle);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
