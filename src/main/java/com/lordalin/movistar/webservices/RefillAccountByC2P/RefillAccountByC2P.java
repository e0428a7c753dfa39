/*
 * Sends a mobile-payment (C2P) refill request built from a PagoMovil and reports the outcome
 * through RefillAccountByC2PInterface. getRefillAccountByC2P logs a click event and builds a
 * Header/Body JSON request: the bank and C2P codes pass through GlobalMethods.encrypted, and the
 * destination fields depend on the recharge type. The request is posted on an IO thread and the
 * reply handled on the main thread. A RESPONSE whose value reads "Operacion en proceso ..." counts
 * as success and leads to timestamps, an audit, a delayed rating prompt, analytics and onSuccess.
 * Any other msgType is audited and passed to onFailed, transport errors go to onError, and both
 * failure paths set RecargaSur's static hybrid flag for RIF document types.
 */
package com.lordalin.movistar.webservices.RefillAccountByC2P;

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
import com.lordalin.movistar.dominio.PagoMovil;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RefillAccountByC2PModels.RefillAccountByC2PPrincipal;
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

public class RefillAccountByC2P {

    /**
     * mCtx is used for the analytics instances inside the reply handlers; activity is used for the
     * click event, the rating prompt and the hybrid timestamp.
     */
    private Context mCtx;
    private Activity activity;
    private FirebaseAnalytics mFirebaseAnalytics;
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    /**
     * gloM supplies the encrypted method applied to the bank code and the C2P code.
     */
    private GlobalMethods gloM = new GlobalMethods();

    private ApiInterfaceService mApiService;

    public RefillAccountByC2P(Context mCtx, Activity activity) {
        this.mCtx = mCtx;
        this.activity = activity;
    }

    /**
     * All request data comes from pagomovil: getNumOrigin is the header userId and notified line,
     * getNumC2P is the paying line, and getNumDestiny is the account or line being refilled. The
     * outcome reaches callback later.
     */
    public void getRefillAccountByC2P(final PagoMovil pagomovil, final RefillAccountByC2PInterface callback) {

        // Obtenemos el API
        mApiService = UtilsApi.getAPIServiceeXECUTION();
        // The API client above is obtained without a token, unlike the credit-card service, which
        // passes Register.getToken(). The timestamp is local time to milliseconds with no zone
        // offset, in the US locale so the digits stay ASCII.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date());

        // Left empty unless the whole try block completes, and still sent when an exception there
        // has only been printed.
        JsonObject rootRefillAccountByC2PRequest = new JsonObject();

        JsonObject header_body_object = new JsonObject();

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
            // The header keys here are origin and destiny, with no execId, so this header does not
            // match the credit-card request's shape.
            header.addProperty("origin", Constants.ORIGINATOR_V2);
            header.addProperty("userId", pagomovil.getNumOrigin());

            header.addProperty("operation", Constants.OPERATION_REFILLC2P);
            header.addProperty("destiny", Constants.DESTINATION);
            header.addProperty("pid", GlobalMethods.getPidRecharge());
            header.addProperty("timestamp", timestamp);
            header.addProperty("msgType", Constants.MSGTYPE);

            JsonObject body_object = new JsonObject();

            JsonObject body_item_object = new JsonObject();

            JsonObject paymentOriginItem = new JsonObject();
            paymentOriginItem.addProperty("msisdn", pagomovil.getNumC2P());
            paymentOriginItem.addProperty("msisdnNotification", pagomovil.getNumOrigin());

            JsonObject C2PPaymentItem = new JsonObject();
            // The bank code and C2P code are passed through gloM.encrypted with the home context
            // before sending; the ID number and amount go unchanged.
            C2PPaymentItem.addProperty("bankCode", gloM.encrypted(pagomovil.getBank().getBankCode(), HomeActivity.hContext));
            C2PPaymentItem.addProperty("c2pCode", gloM.encrypted(pagomovil.getC2pCode(), HomeActivity.hContext));
            C2PPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
            C2PPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", pagomovil.getDocumentId());

            JsonObject appliedAmountPaymentItem = new JsonObject();
            appliedAmountPaymentItem.addProperty("unitsMoney",Constants.UNITSMONEY);
            appliedAmountPaymentItem.addProperty("amountMoney", pagomovil.getAmount());

            JsonObject paymentDestinationItem = new JsonObject();

            // TV sends the destination as accountNumberCustomerAccount and notifies the origin
            // line. Internet sends it as msisdn and also notifies the origin. Any other value
            // sends msisdn and notifies the destination line itself. A null type throws, which
            // leaves the request empty.
            if (pagomovil.getTypeRecharge().equals("TV")) {
                paymentDestinationItem.addProperty("accountNumberCustomerAccount", pagomovil.getNumDestiny());
                paymentDestinationItem.addProperty("msisdnNotification", pagomovil.getNumOrigin());
            }
            else if (pagomovil.getTypeRecharge().equals("Internet")) {
                paymentDestinationItem.addProperty("msisdn", pagomovil.getNumDestiny());
                paymentDestinationItem.addProperty("msisdnNotification", pagomovil.getNumOrigin());

            }
            else {
                paymentDestinationItem.addProperty("msisdn", pagomovil.getNumDestiny());
                paymentDestinationItem.addProperty("msisdnNotification", pagomovil.getNumDestiny());
            }

            // Anadimos los objetos items al body
            body_item_object.add("paymentOriginItem", paymentOriginItem);

            body_item_object.add("C2PPaymentItem", C2PPaymentItem);
            body_item_object.add("appliedAmountPaymentItem", appliedAmountPaymentItem);
            body_item_object.add("paymentDestinationItem", paymentDestinationItem);

            body_object.add("refillAccountByC2PRequest", body_item_object);

            header_body_object.add("Header", header);
            header_body_object.add("Body", body_object);

            // Resulting shape: {refillAccountByC2PAsynchronous: {Header: {...}, Body:
            // {refillAccountByC2PRequest: {...}}}}.
            rootRefillAccountByC2PRequest.add("refillAccountByC2PAsynchronous", header_body_object);

        }catch(JsonIOException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }

        // Solicitud de Recarga por Pago movil
        mApiService.getRefillAccountByC2P(rootRefillAccountByC2PRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefillAccountByC2PPrincipal>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }
                    @Override
                    public void onNext(RefillAccountByC2PPrincipal value) {

                        // Unlike the credit-card service, this handler has no try/catch, so a null
                        // in a getter chain below is not turned into callback.onError here, and a
                        // reply without the wrapper gets no callback at all.
                        if(value.getRefillAccountByC2PAsynchronous() != null) {

                            String msgType = value.getRefillAccountByC2PAsynchronous().getHeader().getMsgType();

                            // Every msgType other than RESPONSE is handled as a fault, whereas the
                            // credit-card service requires ERROR.
                            if (msgType.equals("RESPONSE")) {

                                String Mrespuesta = value.getRefillAccountByC2PAsynchronous().getHeader().getVarArg().getArg().getValues().getValue();
                                // Success needs exactly this text; a RESPONSE carrying any other
                                // value matches nothing, so no callback runs.
                                if(Mrespuesta.equals("Operacion en proceso ...") ) {

                                    HomeActivity.txSuccessReconsult = true;

                                    // The timestamp is written with the home activity; if it
                                    // fails, the error is printed and the remaining success steps
                                    // still run.
                                    try {
                                        HomeActivity.writeCurrentTimeSuccessSur(HomeActivity.activityHome);
                                    }catch (Exception e1){
                                        e1.printStackTrace();
                                    }


                                    // Enviando a Auditoria
                                    System.out.println("SE ENVIA AUDItoria--------------------" + pagomovil.getNumOrigin());
                                    // The audit records the bank short name along with the origin,
                                    // the destination and the amount.
                                    PacksAuditBSService mPacksAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                                    mPacksAuditBSService.setPacksAuditBS(pagomovil.getNumOrigin(), pagomovil.getBank().getShortName(), "", "N/A", "Exitoso - Recarga C2P realizada al número " + pagomovil.getNumDestiny(), pagomovil.getAmount(), "N/A", "RECARGA");
                                    System.out.println("---------------SE ENVIA AUDItoria");

                                    // Posted on the main looper because this handler runs after
                                    // observeOn; the prompt shows 2000 ms later, after onSuccess.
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

                                    // Unlike the timestamp write above, this one is not wrapped,
                                    // so if it throws, the analytics event and onSuccess below are
                                    // skipped.
                                    if(HomeActivity.typeDocRIF.contains("RIF")) {
                                        HomeActivity.writeCurrentTimeHibrid(activity);
                                        RecargaSur.rechargeFailHibrid = false;
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_c2p_exitosa");
                                    mFirebaseAnalytics.logEvent("Recarga",bundle);
                                    callback.onSuccess(value);
                                }

                            } else {

                                // Reading the fault assumes Body, Fault, Detail, MessageFault and
                                // AppDetail are all present. Example: an empty exceptionAppMessage
                                // with faultstring "Validation error in response" audits that
                                // faultstring but hands the caller a generic retry message. An
                                // empty message with any other faultstring audits the faultstring
                                // and hands the caller an empty string.
                                String Merror = value.getRefillAccountByC2PAsynchronous().getBody().getFault().getDetail().getMessageFault().getAppDetail().getExceptionAppMessage();
                                String ErrorAuditoria;

                                if(Merror.equals("")){
                                    ErrorAuditoria = value.getRefillAccountByC2PAsynchronous().getBody().getFault().getFaultstring();
                                    if(value.getRefillAccountByC2PAsynchronous().getBody().getFault().getFaultstring().equals("Validation error in response") )
                                        Merror= "Ocurrió un error en el servicio de Recarga por Pago móvil. Intente mas tarde.";

                                }else{

                                    ErrorAuditoria = Merror;
                                }

                                if(HomeActivity.typeDocRIF.contains("RIF")) {
                                    RecargaSur.rechargeFailHibrid = true;
                                }

                                // Enviando a Auditoria
                                String Mrespuesta = "Error - " + ErrorAuditoria;
                                // The audit text uses the detailed fault, which can differ from
                                // the message passed to onFailed.
                                PacksAuditBSService mPacksAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                                mPacksAuditBSService.setPacksAuditBS(pagomovil.getNumOrigin(), pagomovil.getBank().getShortName(), "N/A", "N/A", Mrespuesta, pagomovil.getAmount(), "N/A", "RECARGA");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_c2p_error");
                                mFirebaseAnalytics.logEvent("Recarga",bundle);

                                callback.onFailed(value, Merror);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP or conversion failures set the same RIF failure flag as a fault
                        // reply.
                        if(HomeActivity.typeDocRIF.contains("RIF")) {
                            RecargaSur.rechargeFailHibrid = true;
                        }
                        System.out.println("error" + e);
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
