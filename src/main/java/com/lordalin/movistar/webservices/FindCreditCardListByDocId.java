/*
 * Builds a FindCreditCardListByDocId request for a document number and sends it through the API
 * service. Each returned card becomes a CreditCardDomain with its bank and type attached.
 * getCreditCardList hands back the instance's list at once, and the Observer fills it later on the
 * main thread when the response arrives. Results are also reported through static flags on
 * ListTdcFragment, alert dialogs on the given activity and Firebase Analytics events, so a caller
 * must read both the list and those flags once the call has finished.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;
import com.lordalin.movistar.fragments.ListTdcFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.CreditCardModels.CreditCard;
import com.lordalin.movistar.network.models.CreditCardModels.FindCreditCardResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindCreditCardListByDocId {
    private ApiInterfaceService  mApiService;
    private Context mCtx;
    /**
     * Created once per instance and only appended to by onNext. The same reference is returned by
     * getCreditCardList, so it holds the cards of every response this instance has received.
     */
    private ArrayList<CreditCardDomain> creditCardList = new ArrayList<>();
    private GlobalOnDialogs gloOD = new GlobalOnDialogs();
    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;


    public FindCreditCardListByDocId(Context ctx,Activity activity){
        this.mCtx = ctx;
        this.activity = activity;
    }

    /**
     * Returns right after subscribing, so the list is usually still empty at return. userId goes
     * into the audit block, token into authorizationInfo and docNumber into the payload as the
     * document number.
     */
    public ArrayList<CreditCardDomain> getCreditCardList(String userId, String token, String docNumber) {
        mApiService = UtilsApi.getAPIServiceeXECUTION();
        String operationDate = Hour.getISO8601StringForCurrentDate();
        JsonObject requestRoot = new JsonObject();
        JsonObject payloadResquest = new JsonObject();

        try {
            JsonObject audit = new JsonObject();
            audit.addProperty("sessionId", "0");
            audit.addProperty("operationId", "11");
            audit.addProperty("userId", userId);
            audit.addProperty("applicationId", Constants.SYSTEM);
            audit.addProperty("operationDate", operationDate);
            audit.addProperty("nodeName", "");
            JsonObject authInfo = new JsonObject();
            authInfo.addProperty("token", token);
            payloadResquest.add("audit", audit);
            payloadResquest.add("authorizationInfo", authInfo);
            payloadResquest.addProperty("documentType", "CI");
            payloadResquest.addProperty("documentNumber", docNumber);
            requestRoot.addProperty("channel", "externalapps");
            requestRoot.addProperty("domain", "payment");
            requestRoot.addProperty("serviceName", "FindCreditCardListByDocId");
            requestRoot.add("payload", payloadResquest);
            // El request lleva el token de sesion, por eso solo se registra el nombre del servicio
            System.out.println("Request Lista de Tarjeta de Credito: " + requestRoot.get("serviceName"));
            // The consultaTDC event is logged while the request is built, before any response, so
            // it counts attempts rather than results.
            this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            Bundle params = new Bundle();
            this.mFirebaseAnalytics.logEvent("consultaTDC", params);

        }catch (JsonIOException e){
            e.printStackTrace();
        }

        // La lista se llena de forma asincrona al recibir la respuesta
        mApiService.getCreditCardList(requestRoot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCreditCardResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);

                    }

                    // Runs on the main thread because of observeOn, which lets it show dialogs and
                    // set the fragment's static fields directly. The network call itself runs on
                    // the io scheduler.
                    @Override
                    public void onNext(FindCreditCardResponse response) {
                        // La respuesta lleva los datos de las tarjetas, por eso solo se registra la cantidad
                        System.out.println("Response FindCreditCardList: "
                                + (response.getCreditCards() != null ? response.getCreditCards().size() : 0));

                        // Not exclusive with the branches below: a response carrying both errors
                        // and cards shows the alert, sets errorServiceConsult and still adds the
                        // cards.
                        if(response.getErrors() != null) {
                            ListTdcFragment.errorServiceConsult = true;
                            gloOD.onDialogAlerta("Alerta", "Ocurrió un error en el servicio de consulta de tarjetas de crédito", "Ok", activity);

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "list_credit_card_error");
                            mFirebaseAnalytics.logEvent("COE", params);
                        }

                       if (response.getCreditCards() != null) {
                            List<CreditCard> responseList = response.getCreditCards();
                            int length = responseList.size();
                            // An empty card list adds nothing and leaves isEmptyListTdc untouched,
                            // so whatever value the fragment already held stays in force.
                            if (responseList.size() > 0) {
                                for (int i = 0; i < length; i++) {
                                    int idTDC = responseList.get(i).getCreditCardId();
                                    String bancoNombre = responseList.get(i).getBankName();
                                    String numTarjeta = responseList.get(i).getCreditCardNumber();
                                    String tipo = responseList.get(i).getCreditCardType();
                                    String codSegurity = responseList.get(i).getCvv2();
                                    String vigencia = responseList.get(i).getExpirationDate();

                                    // Each card comes back with only a bank name and a type name.
                                    // Each card therefore gets fresh BankDomain and
                                    // CreditCardTypeDomain objects that carry only those two names
                                    // and no ids.
                                    BankDomain infoBank = new BankDomain();
                                    infoBank.setBankName(bancoNombre);
                                    CreditCardTypeDomain infoCardType = new CreditCardTypeDomain();
                                    infoCardType.setName(tipo);
                                    CreditCardDomain infoTDC = new CreditCardDomain(idTDC, numTarjeta, vigencia, codSegurity, infoCardType, infoBank);
                                    creditCardList.add(infoTDC);

                                }

                                // Set only after at least one card has been added to the list.
                                ListTdcFragment.isEmptyListTdc = false;

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle params = new Bundle();
                                mFirebaseAnalytics.logEvent("consultaTDC_Exitosa", params);


                            }

                        }else if(response.getFunctionalMessage() != null){
                            // The functional message is examined only when the card list is null.
                            // Its text becomes the alert body, and errorServiceConsult is set on
                            // ListTdcFragment.
                            String errorM = response.getFunctionalMessage().getMessage();
                            gloOD.onDialogAlerta("Alerta", errorM, "Ok", activity);
                            System.out.println("Response Error FindCreditCardList: " + errorM);
                            ListTdcFragment.errorServiceConsult = true;

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                            Bundle params = new Bundle();
                            mFirebaseAnalytics.logEvent("consultaTDC_Error", params);

                        }
                    }

                    // Transport or parsing failures end here instead of in onNext. The user sees a
                    // generic alert, and the separate consultaTDC_Error_inter event keeps these
                    // apart from functional errors.
                    @Override
                    public void onError(Throwable e) {
                        // Any exception raised while showing the dialog is caught, so the log line
                        // and the analytics event below still run.
                        try {
                            gloOD.onDialogAlerta("Alerta", "Ocurrió un error en el servicio.", "Ok", activity);
                            ListTdcFragment.errorServiceConsult = true;
                        }catch (Exception ex){

                        }
                        System.out.println("error" + e.getMessage());

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                        Bundle params = new Bundle();
                        mFirebaseAnalytics.logEvent("consultaTDC_Error_inter", params);


                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });

        // The returned reference is the live list, and entries appear in it only after onNext has
        // run.
        return creditCardList;
    }




}
