/*
 * Sends a debit-card (TDD) recharge request built from plain string arguments and shows the
 * outcome on RecargaSur's static views. getRefillAccountByTDD logs a click event, builds a
 * Header/Body JSON envelope and posts it through the API service. The request runs on the io
 * scheduler and the callbacks run on the main thread. onNext checks a top-level error message
 * first, then the header's msgType and arg key. Each branch updates the static views and logs an
 * analytics event, and the success and key-mismatch branches also send an audit record. The fields
 * mApiService and mFirebaseAnalytics are overwritten on every call and in every callback.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.refillAccountByTDDAResponse.RefillAccountByTDDGlobalResponse;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no explicit constructor; every input reaches it through the single method's arguments.
 */
public class RefillAccountByTDDService {

    private FirebaseAnalytics mFirebaseAnalytics;
    private ApiInterfaceService mApiService;
    private String messageError;
    
    
    /**
     * Returns at once; the result appears only through the observer's changes to RecargaSur.
     * account is the user's line and is used as userId, payment origin and notification number.
     * accDestination chooses the destination shape, and activity feeds the analytics, dialogs and
     * rating prompt.
     */
    public void getRefillAccountByTDD(String account,String documentId,String subscriberName,String cardNumber,String cardHolderName,String cvv,String expDate,String accountType,String amount,String typeAuthentication,String accDestination,Activity activity,String subscriberType,Context context) {
        mApiService=UtilsApi.getAPIServiceeXECUTION();
        // The local dialog helper is captured by the anonymous observer below, so it must stay
        // effectively final.
        GlobalOnDialogs gloD = new GlobalOnDialogs();

        // jsonRequest is created outside the try, so it is still posted, possibly empty, if
        // building fails part way.
        JsonObject jsonRequest = new JsonObject();

        JsonObject Header = new JsonObject();
        JsonObject Body = new JsonObject();
        JsonObject refillAccountByTDDAsynchronous = new JsonObject();
        JsonObject paymentOriginItem = new JsonObject();
        JsonObject debitCardPaymentItem = new JsonObject();
        JsonObject appliedAmountPaymentItem = new JsonObject();
        JsonObject paymentDestinationItem = new JsonObject();
        JsonObject refillAccountByTDDRequest =new JsonObject();

        // The click event is logged before the request is built, so it counts attempts that never
        // reach the service.
        mFirebaseAnalytics      = FirebaseAnalytics.getInstance(activity);
        final Bundle firebasetd       = new Bundle();
        firebasetd.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_serv_tdd");
        mFirebaseAnalytics.logEvent("Recarga", firebasetd);

        try {
            //Header
            refillAccountByTDDAsynchronous = new JsonObject();
            Header = new JsonObject();
            // Most header values are literals here, and the keys are "originator" and
            // "destination", where the C2P request uses "origin" and "destiny".
            Header.addProperty("country", "VE");
            Header.addProperty("lang", "ES");
            Header.addProperty("entity", "TMVE");
            Header.addProperty("system", Constants.SYSTEM_V2);
            Header.addProperty("subsystem", "APP");
            Header.addProperty("originator", Constants.ORIGINATOR_V2);
            Header.addProperty("userId", account);
            Header.addProperty("operation", "refillAccountByTDD");
            Header.addProperty("destination", "VE:TMVE:93:RSB");
            Header.addProperty("pid",GlobalMethods.getPidRecharge());
            // Locale.US keeps the millisecond timestamp in ASCII digits whatever the device locale
            // is.
            Header.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date()));
            Header.addProperty("msgType", "REQUEST");

            //BODY
            Body = new JsonObject();
            refillAccountByTDDRequest = new JsonObject();

            //paymentOriginItem
            paymentOriginItem = new JsonObject();
            // The payer msisdn and its notification number are both the account passed in.
            paymentOriginItem.addProperty("msisdn", account);
            paymentOriginItem.addProperty("msisdnNotification", account);

            //debitCardPaymentItem
            debitCardPaymentItem = new JsonObject();
            // The card fields are copied as received, with no formatting or checks in this method.
            debitCardPaymentItem.addProperty("cardNumber", cardNumber);
            debitCardPaymentItem.addProperty("nameOnCard", cardHolderName);
            debitCardPaymentItem.addProperty("expirationDateDebitCard",expDate);
            debitCardPaymentItem.addProperty("cvvDebitCard", cvv);
            // The identity document type is always sent as "1".
            debitCardPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
            debitCardPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", documentId);
            debitCardPaymentItem.addProperty("authenticationMethodValue",typeAuthentication);
            debitCardPaymentItem.addProperty("accountType", accountType);
            //appliedAmountPaymentItem
            appliedAmountPaymentItem = new JsonObject();
            // Currency is the literal "VES"; the amount string is sent unchanged.
            appliedAmountPaymentItem.addProperty("unitsMoney", "VES");
            appliedAmountPaymentItem.addProperty("amountMoney", amount);

            // paymentDestinationItem
            paymentDestinationItem = new JsonObject();
            // A non-empty accDestination, such as a customer account number, becomes the
            // destination account while notifications still go to the line. An empty one makes the
            // line itself the destination. A null accDestination throws out of the method before
            // anything is sent, because only JsonIOException is caught below.
            if(!accDestination.equals("")){
                paymentDestinationItem.addProperty("accountNumberCustomerAccount",accDestination);
                paymentDestinationItem.addProperty("msisdnNotification",account);
            }else {
                paymentDestinationItem.addProperty("msisdn",account);
                paymentDestinationItem.addProperty("msisdnNotification",account);
            }
            refillAccountByTDDRequest.add("paymentOriginItem",paymentOriginItem);
            refillAccountByTDDRequest.add("debitCardPaymentItem",debitCardPaymentItem);
            refillAccountByTDDRequest.add("appliedAmountPaymentItem",appliedAmountPaymentItem);
            refillAccountByTDDRequest.add("paymentDestinationItem",paymentDestinationItem);

            Body.add("refillAccountByTDDRequest",refillAccountByTDDRequest);
            refillAccountByTDDAsynchronous.add("Header",Header);
            refillAccountByTDDAsynchronous.add("Body",Body);
            // Resulting shape:
            // {"refillAccountByTDDAsynchronous":{"Header":{...},"Body":{"refillAccountByTDDRequest":{four
            // items}}}}.
            jsonRequest.add("refillAccountByTDDAsynchronous",refillAccountByTDDAsynchronous);

        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        

        // Building the Observable sends nothing; the request goes out only when it is subscribed.
        Observable<RefillAccountByTDDGlobalResponse> response = mApiService.getRefillAccountByTdd(jsonRequest);
        // The network call runs on the io scheduler, and the callbacks run on the main thread so
        // they can set RecargaSur's views.
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefillAccountByTDDGlobalResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is only printed and not kept, so the request cannot be
                        // cancelled.
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext(RefillAccountByTDDGlobalResponse response) {

                        // This block returns after the error screen and dialog are shown, so the
                        // header check below is skipped.
                        if(response.getErrorMessage()!=null){
                            // The server's message is only printed. The screen, the dialog and the
                            // analytics content all use fixed generic texts instead.
                            String errorMessage=response.getErrorMessage();
                            System.out.println("error" + errorMessage);
                            RecargaSur.animationProgress.setVisibility(View.GONE);
                            RecargaSur.animationError.setVisibility(View.VISIBLE);
                            RecargaSur.textviewResponse.setText("Se ha producido un error");
                            RecargaSur.buttonGohome.setVisibility(View.VISIBLE);
                            RecargaSur.buttonAccept.setVisibility(View.VISIBLE);
                            // The dialog opens on the activity passed in, on top of the error
                            // screen set just above.
                            gloD.onDialogAlerta("","Ocurri\u00f3 un error al momento de procesar la recarga con el Banco Mercantil","Ok", activity);

                            mFirebaseAnalytics      = FirebaseAnalytics.getInstance(activity);
                            final Bundle firebase   = new Bundle();
                            firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_error");
                            firebase.putString("content", "Ocurri\u00f3 un error al momento de procesar la recarga con el Banco Mercantil");
                            mFirebaseAnalytics.logEvent("Recarga", firebase);
                            return;
                        }
                        // Success needs msgType "RESPONSE" and arg key "000000". Any other key or
                        // msgType takes the error branch.
                        if(response.getRefillAccountByTDDAsynchronous().getHeader().getMsgType().equals("RESPONSE")
                                && response.getRefillAccountByTDDAsynchronous().getHeader().getVarArg().getArg().getKey().equals("000000")){
                                // On success, the check animation replaces the progress animation,
                                // and the SMS confirmation view is shown with its existing text
                                // unless the RIF case below replaces it.
                                RecargaSur.animationProgress.setVisibility(View.GONE);
                                RecargaSur.animationCheckview.setVisibility(View.VISIBLE);
                                RecargaSur.animationError.setVisibility(View.GONE);
                                RecargaSur.textviewResponse.setText("Tu recarga est\u00e1 en proceso");
                                RecargaSur.textSMSConfirmacion.setVisibility(View.VISIBLE);

                                //Auditoria
                                new PacksAuditBSService( HomeActivity.activityHome ).setPacksAuditBS( account, "N/A", "", "N/A", "Exitoso - Recarga TDD realizada al n\u00famero " + account, amount, "N/A", "RECARGA" );

                                // This branch reads RecargaSur.typeDocRIF, while the failure
                                // branches read HomeActivity.typeDocRIF, so moving where the
                                // document type is stored means changing both.
                                if (RecargaSur.typeDocRIF.contains("RIF")) {

                                    HomeActivity.writeCurrentTimeHibrid(activity);

                                    RecargaSur.textSMSConfirmacion.setText("En breve recibir\u00e1s un SMS con el resultado de la transacci\u00f3n.");
                                    RecargaSur.buttonGohome.setText("Ir a Control/Cupos");
                                    RecargaSur.rechargeFailHibrid = false;
                                }

                                // The buttons appear only after the RIF relabelling above, so they
                                // are shown with their final text.
                                RecargaSur.buttonGohome.setVisibility(View.VISIBLE);
                                RecargaSur.buttonAccept.setVisibility(View.VISIBLE);


                                //Mostrar rating
                                new Handler().postDelayed(new Runnable() {
                                    // Runs 2000 ms later on the main looper. The invoca_rating
                                    // event is logged only if the prompt is built and shown
                                    // without an exception, and any exception is dropped silently.
                                    @Override
                                    public void run() {
                                        try {
                                            AppRating appRating = new AppRating(activity);
                                            appRating.init();
                                            appRating.showRating();
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

                                            final Bundle firebase = new Bundle();
                                            firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "invoca_rating");
                                            mFirebaseAnalytics.logEvent("Recarga", firebase);
                                        } catch (Exception e) {

                                        }
                                    }
                                }, 2000);

                                // tdd_serv_exito is logged immediately, before the delayed rating
                                // event.
                                mFirebaseAnalytics    = FirebaseAnalytics.getInstance(activity);
                                final Bundle firebase = new Bundle();
                                firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_exito");
                                mFirebaseAnalytics.logEvent("Recarga", firebase);
                        }else {
                            // Reached when msgType is not "RESPONSE" or the key differs from
                            // "000000", for example a key of "000001". The dialog opens first and
                            // the error screen is set beneath it.
                            GlobalOnDialogs.onDialogAlerta("","Ocurri\u00f3  un error al momento de ejecutar la recarga con el servicio mercantil","Ok", activity);

                            RecargaSur.animationProgress.setVisibility(View.GONE);
                            RecargaSur.animationCheckview.setVisibility(View.GONE);
                            RecargaSur.animationError.setVisibility(View.VISIBLE);
                            RecargaSur.textSMSConfirmacion.setVisibility(View.GONE);
                            RecargaSur.textviewResponse.setText("Se ha producido un error");
                            RecargaSur.buttonGohome.setVisibility(View.VISIBLE);
                            RecargaSur.buttonAccept.setVisibility(View.VISIBLE);
                            // For RIF documents, rechargeFailHibrid records the failure and the
                            // home button is relabelled.
                            if (HomeActivity.typeDocRIF.contains("RIF")) {

                                RecargaSur.buttonGohome.setText("Ir a Control/Cupos");
                                RecargaSur.rechargeFailHibrid = true;
                            }
                            // The audit logs the account as both payer and destination, with the
                            // amount and a fixed error text.
                            new PacksAuditBSService( HomeActivity.activityHome ).setPacksAuditBS( account, "N/A", "N/A", "N/A", "Error - " + "Ocurri\u00f3  un error al momento de ejecutar la recarga con el servicio mercantil", amount, "N/A", "RECARGA" );

                            mFirebaseAnalytics      = FirebaseAnalytics.getInstance(activity);
                            final Bundle firebase   = new Bundle();
                            firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_error");
                            // The analytics content repeats the generic text used in the
                            // error-message branch, not the dialog text shown here.
                            firebase.putString("content", "Ocurri\u00f3 un error al momento de procesar la recarga con el Banco Mercantil");
                            mFirebaseAnalytics.logEvent("Recarga", firebase);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures get the same dialog and error screen as the
                        // key-mismatch branch, but they send no audit record.
                        gloD.onDialogAlerta("","Ocurri\u00f3  un error al momento de ejecutar la recarga con el servicio mercantil","Ok", activity);

                        RecargaSur.animationProgress.setVisibility(View.GONE);
                        RecargaSur.animationCheckview.setVisibility(View.GONE);
                        RecargaSur.animationError.setVisibility(View.VISIBLE);
                        RecargaSur.textviewResponse.setText("Se ha producido un error");
                        RecargaSur.textSMSConfirmacion.setVisibility(View.GONE);
                        RecargaSur.buttonGohome.setVisibility(View.VISIBLE);
                        RecargaSur.buttonAccept.setVisibility(View.VISIBLE);

                        // For RIF documents, rechargeFailHibrid records the failure and the home
                        // button is relabelled.
                        if (HomeActivity.typeDocRIF.contains("RIF")) {

                            RecargaSur.buttonGohome.setText("Ir a Control/Cupos");
                            RecargaSur.rechargeFailHibrid = true;
                        }

                        // Logs the same tdd_serv_error item name as the two onNext error paths, so
                        // these events do not show which path failed.
                        mFirebaseAnalytics      = FirebaseAnalytics.getInstance(activity);
                        final Bundle firebase   = new Bundle();
                        firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_error");
                        firebase.putString("content", messageError);
                        mFirebaseAnalytics.logEvent("Recarga", firebase);
                    }

                    @Override
                    public void onComplete() {
                        // Completion only prints, because all screen changes have already been
                        // made in onNext or onError.
                        System.out.println("OnComplete");
                    }
                });
    }
}
