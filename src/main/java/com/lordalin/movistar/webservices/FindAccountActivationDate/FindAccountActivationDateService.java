/*
 * Resolves a line's account activation date. It prefers a copy cached in the home activity's
 * "datos" preferences and otherwise calls the activation-date endpoint through RxJava. The request
 * runs on the IO scheduler and its result arrives on the main thread. There the date is cut to its
 * first space-separated token, cached together with the cellphone it belongs to, and handed to the
 * FindAccountActivationDateInterface callback. Each request outcome logs a "FechaActivacion"
 * analytics event whose item name separates success, parse exception, service error and connection
 * error; cache hits log nothing.
 */
package com.lordalin.movistar.webservices.FindAccountActivationDate;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindAccountActivationDate.FindAccountActivationDate;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FindAccountActivationDateService {
    /**
     * Read only by getSavedDate; the cache used by setDateActivationByService lives in a separate
     * preferences store.
     */
    private SharedPreferences dato_bonos;
    private String cellphone;
    /**
     * Used to obtain the FirebaseAnalytics instance inside the observer callbacks.
     */
    public Context context;
    /**
     * Static, so it is shared by every instance and reassigned in each callback before logging.
     */
    static FirebaseAnalytics mFirebaseAnalytics;
    public static boolean clickParticipar = false;

    public FindAccountActivationDateService(Context context, SharedPreferences dato_bonos, String _cellphone) {
        this.context = context;
        this.dato_bonos = dato_bonos;
        this.cellphone = _cellphone;
    }
    /**
     * Returns the value stored under "StartDate_" followed by the constructor's cellphone, or null
     * when nothing is stored; it does not read the "fechaActivacion" cache written below.
     */
    public String getSavedDate() {
        return dato_bonos.getString("StartDate_" + cellphone, null);
    }

    /**
     * The cellphone parameter shadows the field and keys the cache; a null cellphone never
     * matches, so it forces a network request.
     */
    public void setDateActivationByService(final String cellphone, final FindAccountActivationDateInterface findAccountActivationDateInterface) {
        // The API client is built with the token Register holds at call time.
        ApiInterfaceService mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        JsonObject body = new JsonObject();
        body.addProperty("accountId", PrincipalAccount.getAccountNumber());
        body.addProperty("userId", Usuario.get_principalCellphone());
        body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        // HomeActivity.activityHome must be non-null here, otherwise this throws before any
        // callback is invoked.
        final SharedPreferences prefs = HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE);
        // The cached date counts only when the stored owner cellphone equals this one; e.g. a
        // cache written for line A and a request for line B gives null and triggers a fresh
        // request.
        final String savedDate = cellphone != null && cellphone.equals(prefs.getString("fechaActivacionCuenta", null))
                ? prefs.getString("fechaActivacion", null) : null;
        // Only query the service when no activation date is cached yet for this cellphone
        if (savedDate == null) {
            mApiService.getFindAccountActivationDate(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<FindAccountActivationDate>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            System.out.println("FECHA DE ACTIVACIÓN  onSubscribe" + d);
                        }

                        @Override
                        public void onNext(FindAccountActivationDate res) {
                            // A non-null error field means the service reported a failure, handled
                            // in the else branch.
                            if (res.getError() == null) {
                                String fecha = res.getStartDate();
                                System.out.println("Fecha de ACTIVACION completa: " + fecha);
                                try {
                                    // Keeps only the text before the first space, so "d t" becomes
                                    // "d" and a value without spaces is kept whole; a null start
                                    // date throws here and ends in onFaild through the catch.
                                    String[] arrayString = fecha.split(" ");
                                    String fecha_activacion = arrayString[0];

                                    // The cache is written before the prepaid check and the
                                    // analytics call, so the date stays stored even if either of
                                    // them throws into the catch, which then reports onFaild.
                                    prefs.edit().putString("fechaActivacion", fecha_activacion)
                                            .putString("fechaActivacionCuenta", cellphone).apply();
                                    // Only prepaid accounts for which isNotNew returns false
                                    // trigger the dashboard rating; a null payment method throws
                                    // into the catch.
                                    if (PrincipalAccount.getPaymentMethod().equals("PREPAGO") && !HomeActivity.globalMethods.isNotNew(fecha_activacion)) {
                                        HomeActivity.valoracionDashboard();
                                    }
                                    System.out.println("FECHA DE ACTIVACIÓN: " + fecha_activacion);
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_exitoso");
                                    mFirebaseAnalytics.logEvent("FechaActivacion", bundle);

                                    findAccountActivationDateInterface.onSuccess(fecha_activacion);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_error_excep");
                                    mFirebaseAnalytics.logEvent("FechaActivacion", bundle);
                                    // e.getMessage() can be null, for example for a
                                    // NullPointerException raised without a message.
                                    findAccountActivationDateInterface.onFaild(e.getMessage());
                                }

                            } else {
                                System.out.println("----------ERROR------" + res.getError());
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_error_serv");
                                mFirebaseAnalytics.logEvent("FechaActivacion", bundle);
                                // Passes the service's own error text to the caller; nothing is
                                // cached on this path.
                                findAccountActivationDateInterface.onFaild(res.getError());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            System.out.println("FECHA DE ACTIVACIÓN  onError" + e);

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_error_conex");
                            mFirebaseAnalytics.logEvent("FechaActivacion", bundle);
                            findAccountActivationDateInterface.onFaild(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            System.out.println("FECHA DE ACTIVACIÓN  onComplete");
                        }
                    });
        } else {
            // Cache hit: the callback runs synchronously on the caller's thread and no analytics
            // event is logged.
            findAccountActivationDateInterface.onSuccess(savedDate);
        }
    }
}
