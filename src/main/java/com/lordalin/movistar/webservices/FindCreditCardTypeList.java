/*
 * Requests the list of credit card types with FindCreditCardTypeList and converts each entry into
 * a CreditCardTypeDomain, giving its subtype code a readable name. The built list starts with a
 * placeholder entry for selection and skips a fixed set of ids. Once the response arrives on the
 * main thread, the list is published by reference to static fields of AddTdcFragment,
 * UpdateTDCFragment and ListTdcFragment. getCreditCardTypeList returns that same list right after
 * subscribing, so it is filled asynchronously. Failures raise an alert on the activity, set
 * ListTdcFragment.errorServiceTypesTDC and log Firebase Analytics events.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;
import com.lordalin.movistar.fragments.AddTdcFragment;
import com.lordalin.movistar.fragments.ListTdcFragment;
import com.lordalin.movistar.fragments.UpdateTDCFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindCreditCardTypeModels.CreditCardType;
import com.lordalin.movistar.network.models.FindCreditCardTypeModels.FindCreditCardTypeResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindCreditCardTypeList {
    private ApiInterfaceService mApiService;
    private Context mCtx;
    /**
     * The three fragments receive this exact reference, so entries added here are visible through
     * each of them.
     */
    private ArrayList<CreditCardTypeDomain> typeCreditCardList = new ArrayList<>();
    private GlobalOnDialogs gloOD = new GlobalOnDialogs();
    private Activity activity;

    private FirebaseAnalytics mFirebaseAnalytics;

    public FindCreditCardTypeList(Context ctx,Activity activity){
        this.mCtx = ctx;
        this.activity = activity;
    }

    /**
     * docNumber is sent as the audit userId and token as the authorization token. Unlike the card
     * list request, the payload carries no document fields.
     */
    public ArrayList<CreditCardTypeDomain> getCreditCardTypeList(String docNumber, String token) {
        mApiService = UtilsApi.getAPIServiceeXECUTION();
        String operationDate = Hour.getISO8601StringForCurrentDate();
        JsonObject requestRoot = new JsonObject();
        JsonObject payloadResquest = new JsonObject();

        try {
            JsonObject audit = new JsonObject();
            audit.addProperty("operationId", "162");
            audit.addProperty("userId", docNumber);
            audit.addProperty("applicationId", Constants.SYSTEM);
            audit.addProperty("operationDate", operationDate);
            audit.addProperty("nodeName", "10.10.10.10");
            JsonObject authInfo = new JsonObject();
            authInfo.addProperty("token", token);
            payloadResquest.add("audit", audit);
            payloadResquest.add("authorizationInfo", authInfo);
            requestRoot.addProperty("channel", "externalapps");
            requestRoot.addProperty("domain", "payment");
            requestRoot.addProperty("serviceName", "FindCreditCardTypeList");
            requestRoot.add("payload", payloadResquest);
            // El request lleva el token de sesion, por eso solo se registra el nombre del servicio
            System.out.println("Request Lista Tipos de Tarjeta de Credito: " + requestRoot.get("serviceName"));

            // TiposTDC is logged while the request is built, before the outcome is known.
            this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle params = new Bundle();
            this.mFirebaseAnalytics.logEvent("TiposTDC", params);


        }catch (JsonIOException e){
            e.printStackTrace();
        }

        // La lista se llena de forma asincrona al recibir la respuesta
        mApiService.getCreditCardTypes(requestRoot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCreditCardTypeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);

                    }

                    // Runs on the main thread via observeOn, so fragment statics and dialogs are
                    // touched from the UI thread.
                    @Override
                    public void onNext(FindCreditCardTypeResponse response) {
                        System.out.println("Response FindCreditCardType: " + response.toString());

                        if (response.getCreditCardTypes() != null) {
                            List<CreditCardType> responseList = response.getCreditCardTypes();
                            int length = responseList.size();
                            // Only a non-empty response triggers the build-and-publish step. An
                            // empty one adds nothing, leaves the fragments' lists as they were and
                            // logs no event.
                            if (responseList.size() > 0) {

                                // Added ahead of the real types of each response, so in a freshly
                                // built list index 0 is the selection prompt rather than a card
                                // type.
                                CreditCardTypeDomain defaultTypeTDC = new CreditCardTypeDomain();
                                defaultTypeTDC.setName("Seleccione tipo de tarjeta");
                                typeCreditCardList.add(defaultTypeTDC);

                                for (int i = 0; i < length; i++) {
                                    int idTDC = responseList.get(i).getId();
                                    String abrevType = responseList.get(i).getAbbreviation();
                                    String descripcionType = responseList.get(i).getDescription();
                                    String nameType = responseList.get(i).getName();
                                    String subtype = responseList.get(i).getSubtype();
                                    String descSubtype;
                                    // Subtype codes map to display names: C gives CLASICA, or
                                    // ELECTRON when the id is 9; D gives DORADA, P PLATINUM, S
                                    // SIGNATURE and V CORPORATIVA; any other code gives an empty
                                    // string. For example, id 5 with subtype P yields descSubtype
                                    // PLATINUM.
                                    if(subtype.equals("C")){
                                       if(idTDC == 9)
                                           descSubtype = "ELECTRON";
                                       else
                                           descSubtype = "CLASICA";
                                    }else if(subtype.equals("D")){
                                        descSubtype = "DORADA";
                                    }else if(subtype.equals("P")){
                                        descSubtype = "PLATINUM";
                                    }else if(subtype.equals("S")){
                                        descSubtype = "SIGNATURE";
                                    }else if(subtype.equals("V")){
                                        descSubtype = "CORPORATIVA";
                                    }else{
                                        descSubtype = "";
                                    }

                                    // Los tipos con id 1, 2, 3, 4 y 9 no se agregan a la lista
                                    if(idTDC!=1 && idTDC!=2 && idTDC!=3 && idTDC!=4 && idTDC!=9) {
                                        // The domain object keeps both the raw subtype code and
                                        // its display name.
                                        CreditCardTypeDomain infoCardType = new CreditCardTypeDomain(idTDC, abrevType, descripcionType, nameType, subtype, descSubtype);
                                        typeCreditCardList.add(infoCardType);
                                    }


                                }
                                // Assigned only after the loop has finished, so the fragments
                                // receive the complete list, and all three point to the same
                                // object.
                                AddTdcFragment.creditCardTypesList = typeCreditCardList;
                                UpdateTDCFragment.creditCardTypesList = typeCreditCardList;
                                ListTdcFragment.creditCardTypesList = typeCreditCardList;

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("consultaTipoTDC_Exitosa", params);
                            }



                        }
                        else if(response.getFunctionalMessage() != null){
                            // Checked only when the type list is null. The server's message text
                            // is shown to the user, and errorServiceTypesTDC is set on
                            // ListTdcFragment.
                            String errorM = response.getFunctionalMessage().getMessage();
                            gloOD.onDialogAlerta("Alerta", errorM, "Ok", activity);
                            ListTdcFragment.errorServiceTypesTDC = true;
                            System.out.println("Response Error FindCreditCardType: " + errorM);

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                            Bundle params = new Bundle();
                            mFirebaseAnalytics.logEvent("consultaTipoTDC_Error", params);
                        }
                    }

                    // Reached on network or conversion failures. A generic alert replaces the
                    // server message, and exceptions from showing it are swallowed so the log line
                    // and the consultaTipoTDC_Error_inter event still happen.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            gloOD.onDialogAlerta("Alerta", "Ocurrió un error en el servicio.", "Ok", activity);
                            ListTdcFragment.errorServiceTypesTDC = true;
                        }catch (Exception ex){

                        }
                        System.out.println("error" + e);

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                        Bundle params = new Bundle();
                        mFirebaseAnalytics.logEvent("consultaTipoTDC_Error_inter", params);

                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");

                    }
                });
        // Returned before the response arrives, so callers see entries only after onNext
        // completes. The fragment statics are the other route to the finished list.
        return typeCreditCardList;
    }

    /**
     * Linear search by exact name that returns the first match. With no match it returns the last
     * element it examined, or the blank CreditCardTypeDomain created at the start when the list is
     * empty. For example, with the list [prompt, A, B] and name C, B is returned.
     */
    private CreditCardTypeDomain searchTypeTDC(String nameType){
        CreditCardTypeDomain result = new CreditCardTypeDomain();
        for(int i=0;i<typeCreditCardList.size();i++){
             result = typeCreditCardList.get(i);
            if(result.getName().equals(nameType))
                return result;
        }

        return result;
    }
}
