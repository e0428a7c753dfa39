/*
 * Sends one bonus or package audit record and reports the outcome to Firebase Analytics. The
 * static method rebuilds the API client with the current token and builds a flat JSON body from
 * its arguments, adding the principal cellphone, document type and ID number read from Usuario and
 * Register. It posts the body on an IO thread and handles the reply on the main thread. The reply
 * is only printed and counted as an "AuditoriaBonus" event; nothing is returned to the caller.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.BonusAuditBS.AuditoriaBonusAll;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BonusAuditBS {
    /**
     * Static and assigned inside the callbacks from the context given to the latest call.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Replaced on every call, so it always uses the token current at that call.
     */
    static ApiInterfaceService mApiService;

    /**
     * A static method that only shares the class name; it returns before the request completes.
     * respuestaTransaccion and codigoTransaccion are sent as given.
     */
    public static void BonusAuditBS(String origen, String movil,
                                    String codigoPaquete, String fechaVencimiento, String duracionPaquete, String respuestaTransaccion, String codigoTransaccion, String idTransaccion, String tipoTx, final Context context,
                                    final Activity activity) {

        mApiService  = UtilsApi.getAPIService3Scale(Register.getToken());

        JsonObject objectreturn = new JsonObject();// cuerpo de la petición de auditoría
        try {
            objectreturn.addProperty("movil", movil);
            objectreturn.addProperty("codigo_paquete", codigoPaquete);
            objectreturn.addProperty("fecha_vencimiento", fechaVencimiento);
            objectreturn.addProperty("duracion_paquete", duracionPaquete);
            objectreturn.addProperty("respuesta_transaccion", respuestaTransaccion);
            objectreturn.addProperty("codigo_transaccion", codigoTransaccion);
            objectreturn.addProperty("id_transaccion", idTransaccion);
            objectreturn.addProperty("tipo_tx", tipoTx);
            // subscriberId is always the user's principal cellphone, whatever number is passed as
            // movil.
            objectreturn.addProperty("subscriberId", Usuario.get_principalCellphone());
            objectreturn.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            objectreturn.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            System.out.println("DATOS cliente bono: "+movil+", codigo_paquete (bono): "+codigoPaquete+" , fecha_vencimiento: "+fechaVencimiento+" , duracion_paquete: "+duracionPaquete+" , respuesta_transaccion: "+respuestaTransaccion+" , codigo_transaccion: "+codigoTransaccion+" , id_transaccion: "+idTransaccion+" , tipo_tx: "+tipoTx);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        Observable<AuditoriaBonusAll> auditoriaBonusObservable = mApiService.getAuditoriaBonus( objectreturn);
        auditoriaBonusObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuditoriaBonusAll>() {
                    @Override

                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe AuditoriaBonus"+d);
                    }

                    @Override
                    public void onNext(AuditoriaBonusAll auditoriaBONUSall) {
                        try {
                            final String message = auditoriaBONUSall.getAuditoriaBonus().getResult();
                            System.out.println("respuesta AuditoriaBonus "+ message);
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle data_firebase = new Bundle();
                            data_firebase.putString("item_name", "exito_auditBonus");
                            mFirebaseAnalytics.logEvent("AuditoriaBonus", data_firebase);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("OnError AuditoriaBonus");
                        e.printStackTrace();
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle data_firebase = new Bundle();
                        data_firebase.putString("item_name", "error_auditBonus_conex");
                        mFirebaseAnalytics.logEvent("AuditoriaBonus", data_firebase);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete AuditoriaBonus");
                    }
                });
    }
}
