/*
 * Fetches the principal account's activation date from a token-authenticated service and spreads
 * the result into shared state and home-screen checks. The constructor stores a context, a
 * preferences store and a phone number, and getSavedDate reads a per-number key from that store.
 * setDateActivationByService sends the account number and the principal phone number. On the main
 * thread, it saves the date part of the reply to PrincipalAccount and to the "datos" preferences,
 * may show the promotions dialog, and may start the dashboard rating for prepaid accounts. Each
 * reply or error logs a FechaActivacion analytics event whose item name marks success, a
 * processing exception, a service error or a connection error.
 */
package com.lordalin.movistar.webservices;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindAccountActivationDate.FindAccountActivationDate;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FindAccountActivationDateService {
    public Context context;
    private SharedPreferences dato_bonos;
    private String cellphone;
    /**
     * This static field is shared by all instances and reassigned in each callback before it logs.
     */
    static FirebaseAnalytics mFirebaseAnalytics;
    public static boolean clickParticipar = false;

    public FindAccountActivationDateService(Context context, SharedPreferences dato_bonos, String cellphone) {
        this.context = context;
        this.dato_bonos = dato_bonos;
        this.cellphone = cellphone;
    }

    /**
     * The key is "StartDate_" plus the phone number given to the constructor, so each number has
     * its own entry. The method returns null when nothing is stored. setDateActivationByService
     * never writes this key; it writes "fechaActivacion" in the "datos" file instead.
     */
    public String getSavedDate() {
        return dato_bonos.getString("StartDate_" + cellphone, null);
    }

    public void setDateActivationByService(String tokenString) {
        // The token is passed on each call to build a service that sends it with the request.
        ApiInterfaceService mApiService = UtilsApi.getAPIServiceToken(tokenString);
        JsonObject obj = new JsonObject();
        // The request body comes from static PrincipalAccount and Usuario values, not from the
        // phone number given to the constructor.
        obj.addProperty("accountId", PrincipalAccount.getAccountNumber());
        obj.addProperty("userId", Usuario.get_principalCellphone());

        mApiService.getFindAccountActivationDate(obj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindAccountActivationDate>() {

                    @Override
                    public void onSubscribe( Disposable d) {
                        System.out.println("FECHA DE ACTIVACIÓN  onSubscribe" + d);
                    }

                    @Override
                    public void onNext( FindAccountActivationDate findAccountActivationDate) {

                        // A null error field means success; any non-null error takes the
                        // service-error branch.
                        if (findAccountActivationDate.getError() == null) {
                            String fecha = findAccountActivationDate.getStartDate();
                            System.out.println("Fecha de ACTIVACION completa: " + fecha);


                            try {

                                // Splitting on a space keeps only the day part of a "day time"
                                // value. A value with no space is kept whole, and a null start
                                // date throws, which the catch below reports as
                                // response_error_excep.
                                String[] dateActivation = fecha.split(" ");
                                String FechaActivacion = dateActivation[0];

                                Boolean existencia = HomeActivity.preferences.getBoolean("PromoExitosa", false);

                                PrincipalAccount.setPrincipalDateActivation(FechaActivacion);
                                SharedPreferences dato_insert = HomeActivity.activityHome.getSharedPreferences("datos", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editorInsert = dato_insert.edit();
                                // apply() writes asynchronously, so the stored value may not be on
                                // disk yet when the checks below run.
                                editorInsert.putString("fechaActivacion", FechaActivacion).apply();

                                // Splitting the ISO-8601 string at "T" keeps only its date part.
                                String dateNow = Hour.getISO8601StringForCurrentDate();
                                String[] dateActual = dateNow.split("T");
                                String fechaActual = dateActual[0];
                                System.out.println("Fecha de hoy: " + fechaActual);

                                // The promotions dialog appears only when validatePromo passes and
                                // the flag "PromocionEfectuada-<principal phone number>-<active
                                // promo>" is not yet true in HomeActivity's preferences.
                                if (GlobalMethods.validatePromo()) {
                                    boolean bandera = HomeActivity.preferences.getBoolean("PromocionEfectuada-" + Usuario.get_principalCellphone() + "-" + HomeActivity.promoActiva, false);
                                    if (bandera == false) {
                                        GlobalOnDialogs onDialogsAlert = new GlobalOnDialogs();
                                        onDialogsAlert.showAlertPromociones(HomeActivity.activityHome);
                                    }
                                }

                                // The comparison is case-sensitive. A null payment method throws
                                // here and is caught below, after the date has already been
                                // stored.
                                if (PrincipalAccount.getPaymentMethod().equals("PREPAGO")) {
                                    if (HomeActivity.globalMethods.isNotNew(PrincipalAccount.getPrincipalDateActivation()) == false) {
                                        HomeActivity.valoracionDashboard();
                                    }
                                }

                                System.out.println("FECHA DE ACTIVACIÓN: " + FechaActivacion);


                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_exitoso");
                                mFirebaseAnalytics.logEvent("FechaActivacion", bundle);


                            } catch (Exception e) {
                                e.printStackTrace();
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_error_excep");
                                mFirebaseAnalytics.logEvent("FechaActivacion", bundle);
                            }

                        } else {
                            // A service-reported error stores nothing and logs
                            // response_error_serv.
                            System.out.println("----------ERROR------" + findAccountActivationDate.getError());
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_error_serv");
                            mFirebaseAnalytics.logEvent("FechaActivacion", bundle);
                        }

                    }

                    @Override
                    public void onError( Throwable e) {
                        // A transport failure leaves all stored state unchanged and logs
                        // response_error_conex.
                        System.out.println("FECHA DE ACTIVACIÓN  onError" + e);
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "response_error_conex");
                        mFirebaseAnalytics.logEvent("FechaActivacion", bundle);

                    }

                    @Override
                    public void onComplete() {
                        System.out.println("FECHA DE ACTIVACIÓN  onComplete");
                    }
                });
    }
}
