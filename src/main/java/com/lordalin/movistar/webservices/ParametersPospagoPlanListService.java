/*
 * Requests every parameter group, with tipo_tx set to all, from the same endpoint that
 * ParametersAmountService uses, and hands only the postpaid plan list to the caller. The request
 * runs on the IO scheduler, and the result handlers run on the main thread. On failure the
 * callback is not called; the error is logged and an alert dialog is shown on the home activity
 * instead.
 */
package com.lordalin.movistar.webservices;

import android.util.Log;

import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PospagoPlansList;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.models.AmountParametersModels.FunctionalResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ParametersPospagoPlanListService {

    /**
     * The callback is invoked without a null check, so it must not be null when a response
     * arrives.
     */
    public void getParameters(ResponseCallback callback) {

        JsonObject body = new JsonObject();

        body.addProperty("tipo_tx", "all");
        body.addProperty("subscriberId", Usuario.get_principalCellphone());//Nro telefono
        body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        UtilsApi.getAPIService3Scale(Register.getToken()).getAmountsApp(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FunctionalResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(FunctionalResponse response) {
                // Passes the list straight through, so a null pospagoPlans reaches the callback as
                // null.
                callback.onResponse(response.getParametrosApp().pospagoPlans);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("ParameterPospagoListService", "getAmountsApp", new Exception(e));
                // The dialog is shown on whatever activity the static HomeActivity.activityHome
                // field holds when the error arrives.
                GlobalOnDialogs.onDialogAlertPlanError("Atención", "En estos momentos el cambio de plan no se encuentra disponible, por favor intenta más tarde.", "OK, Entendido", HomeActivity.activityHome);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Receives the postpaid plans on the main thread, once for each response that reaches onNext.
     */
    public interface ResponseCallback {
        void onResponse(ArrayList<PospagoPlansList> list);
    }
}
