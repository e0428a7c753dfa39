/*
 * Posts a client bonus lookup built from the given msisdn as "movil", together with the subscriber
 * and identity values from the static state in Usuario and Register. The token is also taken from
 * Register. Only a reply whose code is "00000" passes its result string to
 * GlobalMethods.callToClienteBonoJuridico and makes HomeActivity.bono_juridico visible. Every
 * event is logged under the single name BonoJuridico, and its ITEM_NAME parameter tells the
 * outcomes apart.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindClientBonusBS.functionalMessage;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FindClientBonusBS {
    /**
     * Static and reassigned on each call, so concurrent calls share whichever service was set
     * last.
     */
    static ApiInterfaceService mApiService;

    //Firebase
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Static method with the class's own name; the activity serves as the Firebase context and is
     * passed to callToClienteBonoJuridico.
     */
    public static void FindClientBonusBS(String cedula, String msisdn, Activity activity) {

        // The token comes from Register rather than from a parameter.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        JsonObject mainJson = new JsonObject();
        try {
            mainJson.addProperty("movil", msisdn);
            // subscriberId uses Usuario's principal cellphone, while the msisdn argument goes only
            // into "movil".
            mainJson.addProperty("subscriberId", Usuario.get_principalCellphone());
            mainJson.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            mainJson.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());


            System.out.println("DATOS cliente bono: "+ msisdn);
        } catch (JsonIOException e) {
            e.printStackTrace();

            // firebase
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            // The exception path logs the same BonoJuridico event as the other outcomes, marked by
            // its ITEM_NAME value.
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_BuscarCliBono_excep");
            mFirebaseAnalytics.logEvent("BonoJuridico", bundle);

        }

        mApiService.getClienteBono(mainJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe(new Observer<functionalMessage>() {

            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("OnSubscribe BonoJuridico" + d);
            }

            @Override
            public void onNext(functionalMessage buscarClientBono) {

                // Any exception thrown while reading or handling the reply sets
                // HomeActivity.failBuscarClienteBono and skips the success event.
                try {

                    String buscarClientBonoUSR = buscarClientBono.getBuscarClienteBono().getResult();
                    String code = buscarClientBono.getBuscarClienteBono().getCode();

                    // Only code "00000" triggers the bonus handling; other codes fall through and
                    // still log exito_buscarCliente.
                    if (code.equals("00000")){
                        GlobalMethods mt = new GlobalMethods();
                        mt.callToClienteBonoJuridico(buscarClientBonoUSR, activity);
                        // The view is made visible only while HomeActivity.bonoVisibleJuridico is
                        // false.
                        if (!HomeActivity.bonoVisibleJuridico){
                            HomeActivity.bono_juridico.setVisibility(View.VISIBLE);
                        }
                    }

                    // firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "exito_buscarCliente");
                    mFirebaseAnalytics.logEvent("BonoJuridico", bundle);


                }catch (Exception exe){
                    exe.printStackTrace();
                    HomeActivity.failBuscarClienteBono = true;

                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures reported by the Observable log error_buscarCliente_conex but do not set
                // failBuscarClienteBono.
                System.out.println("OnError BuscarClienteBono");
                e.printStackTrace();

                // firebase
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_buscarCliente_conex");
                mFirebaseAnalytics.logEvent("BonoJuridico", bundle);
            }
            @Override
            public void onComplete() {
                System.out.println("onComplete buscarClienteBono");
            }
        });
    }
}
