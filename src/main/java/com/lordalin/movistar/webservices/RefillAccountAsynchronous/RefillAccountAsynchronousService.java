/*
 * Sends a credit-card account refill request and reports the outcome through
 * RefillAccountAsynchronousInterface. getRefillAccountByC2P logs a click event and builds a nested
 * Header/Body JSON request from constants, the caller's phone numbers, card data, amount and
 * Usuario.get_cedula(). It then posts the request on an IO thread and handles the reply on the
 * main thread. A RESPONSE reply triggers an audit record, success timestamps, an analytics event,
 * a delayed rating prompt and onSuccess. An ERROR reply is logged, audited and passed to onFailed,
 * and transport errors go to onError; these failures also set RecargaSur's static hybrid-recharge
 * flag when the home screen's document type contains RIF.
 */
package com.lordalin.movistar.webservices.RefillAccountAsynchronous;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RefillAccountAsynchronous.RefillAccountAsynchronousResponse;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.UtilsApi;
import com.lordalin.movistar.webservices.PacksAuditBSService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Each call replaces the API client and analytics fields, so an instance can be reused, but those
 * fields only ever reflect the latest call.
 */
public class RefillAccountAsynchronousService {

    /**
     * mCtx is only used to get the analytics instance in the transport-error path; every other
     * Android call here uses activity.
     */
    private Context mCtx;
    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    private GlobalMethods gloM = new GlobalMethods();

    /**
     * Rebuilt on every request from the current Register token, so a changed token takes effect on
     * the next call.
     */
    private ApiInterfaceService mApiService;

    public RefillAccountAsynchronousService(Context mCtx, Activity activity){
        this.mCtx = mCtx;
        this.activity = activity;
    }

    /**
     * The payment sent is by credit card: card fields go into creditCardPaymentItem and the
     * request goes to getRefillAccountByTDC. tlf_origen is the paying line, tlf_a_recargar the
     * line being topped up, and monto_a_recargar is sent unchanged in VES. The result only reaches
     * callback after this method has returned.
     */
    public void getRefillAccountByC2P(final String tlf_origen,
                                      final String tlf_a_recargar,
                                      String card_number,
                                      String card_description,
                                      String expiration_date,
                                      String security_code,
                                      final String monto_a_recargar,
                                      final RefillAccountAsynchronousInterface callback) {

        // Obtenemos el API
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        // Local device time with millisecond precision and no zone offset, formatted with the US
        // locale so the digits stay ASCII whatever the device language.
        String currentTimestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date());

        // This object is only filled by the last statement of the try block, so if any earlier
        // step throws, the exception is printed and this empty object is still sent.
        JsonObject rootRefillAccountAsynchronousRequest = new JsonObject();

        JsonObject header_body_object = new JsonObject();

        // Records the attempt before any JSON is built; the ERROR branch reuses this same
        // analytics instance, so it must be obtained here.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_serv_c2p");
        mFirebaseAnalytics.logEvent("Recarga", bundle);

        // Parseamos en JSON
        try {

            JsonObject header = new JsonObject();
            header.addProperty("country", Constants.COUNTRY);
            header.addProperty("lang", Constants.LANGUAGE);
            header.addProperty("entity", Constants.ENTITY);
            header.addProperty("system", Constants.SYSTEM_V2);
            header.addProperty("subsystem", Constants.SUBSYSTEM);
            header.addProperty("originator", Constants.ORIGINATOR_V2);
            // userId is the paying line when the principal account is POSPAGO and the refilled
            // line otherwise; for example, a non-POSPAGO principal account topping up another
            // number sends that other number.
            if(PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO"))
                header.addProperty("userId", tlf_origen);
            else
                header.addProperty("userId", tlf_a_recargar);
            header.addProperty("operation", Constants.OPERATION_REFILLTDC);
            header.addProperty("destination", Constants.DESTINATION);
            header.addProperty("pid", GlobalMethods.getPidRecharge());
            header.addProperty("execId", "1234576279636912329");
            header.addProperty("timestamp", currentTimestamp);
            header.addProperty("msgType", Constants.MSGTYPE);

            JsonObject body_object = new JsonObject();

            JsonObject body_item_object = new JsonObject();

            JsonObject paymentOriginItem = new JsonObject();
            paymentOriginItem.addProperty("msisdn", tlf_origen);
            paymentOriginItem.addProperty("msisdnNotification", tlf_origen);

            JsonObject creditCardPaymentItem = new JsonObject();
            creditCardPaymentItem.addProperty("creditCardNumberCreditCardPM", card_number);
            creditCardPaymentItem.addProperty("nameOnCardCreditCardPM", card_description);
            creditCardPaymentItem.addProperty("expirationDateCreditCardPM", expiration_date);
            creditCardPaymentItem.addProperty("cvvCreditCardPM", security_code);
            creditCardPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
            creditCardPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            creditCardPaymentItem.addProperty("IDPaymentMethod", "1");
            creditCardPaymentItem.addProperty("paymentMethodType", "1");

            JsonObject appliedAmountPaymentItem = new JsonObject();
            appliedAmountPaymentItem.addProperty("unitsMoney", "VES");
            appliedAmountPaymentItem.addProperty("amountMoney", monto_a_recargar);

            JsonObject paymentDestinationItem = new JsonObject();
            paymentDestinationItem.addProperty("msisdn", tlf_a_recargar);
            paymentDestinationItem.addProperty("msisdnNotification", tlf_a_recargar);

            // Anadimos los objetos items al body
            body_item_object.add("paymentOriginItem", paymentOriginItem);
            body_item_object.addProperty("partyOrderTypePartyOrder", "1");
            body_item_object.add("creditCardPaymentItem", creditCardPaymentItem);
            body_item_object.add("appliedAmountPaymentItem", appliedAmountPaymentItem);
            body_item_object.add("paymentDestinationItem", paymentDestinationItem);

            body_object.add("refillAccountAsynchronousRequest", body_item_object);

            header_body_object.add("Header", header);
            header_body_object.add("Body", body_object);

            // Resulting shape: {refillAccountAsynchronous: {Header: {...}, Body:
            // {refillAccountAsynchronousRequest: {...}}}}.
            rootRefillAccountAsynchronousRequest.add("refillAccountAsynchronous", header_body_object);

        }catch(JsonIOException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }

        // Solicitud de Recarga por T. Credito
        mApiService.getRefillAccountByTDC(rootRefillAccountAsynchronousRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefillAccountAsynchronousResponse>() {
                    // The Disposable is only printed, not stored, so nothing in this class can
                    // cancel the request once it has been sent.
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }
                    @Override
                    public void onNext(RefillAccountAsynchronousResponse value) {

                        // Any exception in this handler is caught and passed to callback.onError,
                        // including a null anywhere in the getter chains below.
                        try {
                            if(value.getRefillAccountAsynchronous() != null) {

                                // A null header or msgType throws here and ends in onError; a
                                // msgType other than RESPONSE or ERROR matches neither branch, so
                                // no callback runs.
                                String msgType = value.getRefillAccountAsynchronous().getHeader().getMsgType();
                                if (msgType.equals("RESPONSE")) {
                                    // Recargado
                                    String Mrespuesta = value.getRefillAccountAsynchronous().getHeader().getVarArg().getArg().getValues().getValue();
                                    System.out.println("SE ENVIA AUDItoria--------------------" + tlf_origen);
                                    // The success audit is sent before the reply value is checked,
                                    // and it is built with the home activity rather than this
                                    // service's activity.
                                    PacksAuditBSService mPacksAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                                    mPacksAuditBSService.setPacksAuditBS(tlf_origen, "N/A", "", "N/A", "Exitoso - Recarga TDC realizada al número " + tlf_a_recargar, monto_a_recargar, "N/A", "RECARGA");
                                    System.out.println("---------------SE ENVIA AUDItoria");

                                    // The side effects below run only for a non-null reply value,
                                    // but onSuccess is called either way, possibly with a null
                                    // value.
                                    if(Mrespuesta != null) {

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                        Bundle bundle = new Bundle();
                                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_sur_Exitosa");
                                        HomeActivity.txSuccessReconsult=true;

                                        // The timestamp writes are wrapped so that a failure there
                                        // does not stop the analytics event or the rating prompt.
                                        try {
                                            HomeActivity.writeCurrentTimeSuccessSur(activity);

                                            // For RIF document types, the hybrid timestamp is
                                            // recorded and the failure flag cleared; the ERROR and
                                            // onError paths set it back to true.
                                            if(HomeActivity.typeDocRIF.contains("RIF")) {
                                                HomeActivity.writeCurrentTimeHibrid(activity);
                                                RecargaSur.rechargeFailHibrid = false;
                                            }
                                        }catch (Exception e1){}

                                        mFirebaseAnalytics.logEvent("Recarga",bundle);

                                        // Handler() binds to the current thread's looper, which is
                                        // the main thread because of observeOn; the rating prompt
                                        // appears 2000 ms later, after onSuccess has already run.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                try{
                                                    AppRating appRating = new AppRating(activity);
                                                    appRating.init();
                                                    appRating.showRating();

                                                }catch(Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }, 2000);
                                    }

                                    callback.onSuccess(value, Mrespuesta);
                                } else if (msgType.equals("ERROR")) {
                                    if(HomeActivity.typeDocRIF.contains("RIF"))
                                        RecargaSur.rechargeFailHibrid = true;
                                    //Fallida
                                    String Merror = value.getRefillAccountAsynchronous().getBody().getFault().getDetail().getMessageFault().getExceptionMessage();
                                    // The fault message becomes the event content;
                                    // mFirebaseAnalytics is still the instance obtained when the
                                    // request was sent.
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_sur_Fallo");
                                    bundle.putString(FirebaseAnalytics.Param.CONTENT, Merror);
                                    mFirebaseAnalytics.logEvent("Recarga",bundle);

                                    // Enviando a Auditoria
                                    PacksAuditBSService mPacksAuditBSService = new PacksAuditBSService(activity);
                                    // The failure audit is built with this service's activity,
                                    // while the success audit uses the home activity.
                                    mPacksAuditBSService.setPacksAuditBS(tlf_origen, "N/A", "", "N/A", "Error - " + Merror, monto_a_recargar, "N/A", "RECARGA");

                                    callback.onFailed(value, Merror);
                                }

                            } else {
                                // A reply without the refillAccountAsynchronous wrapper is
                                // reported as an error carrying a Throwable with no message.
                                callback.onError(new Throwable());
                            }

                        } catch (Exception e) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP or conversion failures land here and set the same RIF failure flag
                        // as an ERROR reply.
                        if(HomeActivity.typeDocRIF.contains("RIF"))
                            RecargaSur.rechargeFailHibrid = true;

                        System.out.println("error" + e);
                        // Gets analytics from mCtx rather than activity; the event name
                        // recarga_c2p_onError is the same one the mobile-payment service logs.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_c2p_onError");
                        mFirebaseAnalytics.logEvent("Recarga",bundle);
                        callback.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Only logs; every callback is issued from onNext or onError.
                        System.out.println("OnComplete");
                    }
                });
    }
}
