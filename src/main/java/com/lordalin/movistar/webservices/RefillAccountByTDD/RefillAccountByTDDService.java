/*
 * Sends a mobile refill paid by debit card to a backend and reports the result through a
 * RefillAccountTDDInterface. getRefillAccountByTDD builds a JSON envelope with a Header and a Body
 * that hold payer, card, amount and destination items. It posts the envelope through
 * ApiInterfaceService on an IO thread and handles the reply on the Android main thread. A reply
 * that carries an error message goes to onFailed. A success writes an audit record, updates the
 * recharge state kept in RecargaSur, schedules an app rating prompt and calls onSuccess, while
 * other replies write an error audit and go to onError. Each outcome is also logged to Firebase
 * Analytics as a Recarga event.
 */
package com.lordalin.movistar.webservices.RefillAccountByTDD;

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
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.refillAccountByTDDAResponse.RefillAccountByTDDGlobalResponse;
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

public class RefillAccountByTDDService {

    /**
     * Replaced on every call to getRefillAccountByTDD, so it holds the client of the most recent
     * request.
     */
    private ApiInterfaceService mApiService;
    /**
     * Message of the last transport failure seen by onError. It is shared across calls on the same
     * instance and is null when the Throwable has no message.
     */
    private String messageError;

    /**
     * Returns right away: the request runs on an RxJava IO thread and the callbacks fire later on
     * the main thread. premium is sent as the amount in VES, and principalNumber fills the user id
     * and every msisdn field. activity is used for Firebase Analytics and the rating prompt.
     * accountNumberCustomerAccount must not be null because it is compared with equals, and an
     * empty value makes the phone number the refill target.
     */
    public void getRefillAccountByTDD(
            String principalNumber, String cardNrIdentity, String idNatureIndentity,
            String cardNumber, String nameOnCard, String cvv, String expirationDate,  String accountType,
            String premium,  String authenticationMethodValue, String accountNumberCustomerAccount, Activity activity, String atendidoPor, Context context,
            final RefillAccountTDDInterface refillAccountByTDDInterface) {

        mApiService = UtilsApi.getAPIServiceeXECUTION();
        new GlobalOnDialogs();
        JsonObject paramObject = new JsonObject();
        // The click event is logged before the request is built, so it is recorded even when the
        // request later fails.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_serv_tdd");
        mFirebaseAnalytics.logEvent("Recarga", bundle);


        try {
            JsonObject variable = new JsonObject();
            JsonObject header = new JsonObject();
            header.addProperty("country", "VE");
            header.addProperty("lang", "ES");
            header.addProperty("entity", "TMVE");
            header.addProperty("system", Constants.SYSTEM_V2);
            header.addProperty("subsystem", "APP");
            header.addProperty("originator", Constants.ORIGINATOR_V2);
            header.addProperty("userId", principalNumber);
            header.addProperty("operation", "refillAccountByTDD");
            header.addProperty("destination", "VE:TMVE:93:RSB");
            header.addProperty("pid", GlobalMethods.getPidRecharge());

            // Local time with millisecond precision and no zone offset. Locale.US keeps the digits
            // ASCII whatever the device locale is.
            String timeStampJava = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date());
            header.addProperty("timestamp", timeStampJava);
            header.addProperty("msgType", "REQUEST");

            JsonObject body = new JsonObject();
            JsonObject refillAccountByTDDRequest = new JsonObject();
            JsonObject paymentOriginItem = new JsonObject();
            paymentOriginItem.addProperty("msisdn", principalNumber);
            paymentOriginItem.addProperty("msisdnNotification", principalNumber);
            JsonObject debitCardPaymentItem = new JsonObject();
            debitCardPaymentItem.addProperty("cardNumber", cardNumber);
            debitCardPaymentItem.addProperty("nameOnCard", nameOnCard);
            debitCardPaymentItem.addProperty("expirationDateDebitCard", expirationDate);
            debitCardPaymentItem.addProperty("cvvDebitCard", cvv);
            // The identity type is fixed to "1", while only the identity number comes from the
            // caller.
            debitCardPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
            debitCardPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", cardNrIdentity);
            debitCardPaymentItem.addProperty("authenticationMethodValue", authenticationMethodValue);
            debitCardPaymentItem.addProperty("accountType", accountType);
            JsonObject appliedAmountPaymentItem = new JsonObject();
            appliedAmountPaymentItem.addProperty("unitsMoney", "VES");
            appliedAmountPaymentItem.addProperty("amountMoney", premium);
            JsonObject paymentDestinationItem = new JsonObject();
            // With a customer account number, the refill is addressed to that account and the
            // phone only receives the notification. With an empty string, the phone number itself
            // is the target. For example, an account number "123" produces
            // accountNumberCustomerAccount=123 plus msisdnNotification, with no msisdn key.
            if (!accountNumberCustomerAccount.equals("")) {
                paymentDestinationItem.addProperty("accountNumberCustomerAccount", accountNumberCustomerAccount);
                paymentDestinationItem.addProperty("msisdnNotification", principalNumber);
            } else {
                paymentDestinationItem.addProperty("msisdn", principalNumber);
                paymentDestinationItem.addProperty("msisdnNotification", principalNumber);
            }

            refillAccountByTDDRequest.add("paymentOriginItem", paymentOriginItem);
            refillAccountByTDDRequest.add("debitCardPaymentItem", debitCardPaymentItem);
            refillAccountByTDDRequest.add("appliedAmountPaymentItem", appliedAmountPaymentItem);
            refillAccountByTDDRequest.add("paymentDestinationItem", paymentDestinationItem);
            body.add("refillAccountByTDDRequest", refillAccountByTDDRequest);

            variable.add("Header", header);
            variable.add("Body", body);
            // The resulting shape is {refillAccountByTDDAsynchronous: {Header: {...}, Body:
            // {refillAccountByTDDRequest: {...}}}}.
            paramObject.add("refillAccountByTDDAsynchronous", variable);
        } catch (JsonIOException e) {
            // paramObject is filled only at the last step of the try, so if this catch runs it
            // stays empty, and the empty object is still posted below.
            e.printStackTrace();

        }

        // Array holder so the callbacks can reassign the analytics instance
        final FirebaseAnalytics[] finalMFirebaseAnalytics = {mFirebaseAnalytics};
        final Activity finalActivity = activity;
        // subscribeOn runs the network call on the IO pool. observeOn delivers onNext and onError
        // on the main thread, so the callbacks can touch the UI and create a Handler.
        mApiService.getRefillAccountByTdd(paramObject).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefillAccountByTDDGlobalResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext(RefillAccountByTDDGlobalResponse refillAccountByTDDResponse) {

                        // An error message ends handling after onFailed, so the header checks
                        // below do not run for that response.
                        if(refillAccountByTDDResponse.getErrorMessage() != null) {
                            String prueba = refillAccountByTDDResponse.getErrorMessage();
                            System.out.println("error"+prueba);

                            // Before each event, the analytics instance is fetched again from
                            // finalActivity and stored back into the shared holder.
                            finalMFirebaseAnalytics[0] = FirebaseAnalytics.getInstance(finalActivity);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_error");
                            bundle.putString("content", "Ocurrió un error al momento de procesar la recarga con el Banco Mercantil");
                            finalMFirebaseAnalytics[0].logEvent("Recarga", bundle);
                            // onFailed receives the raw response and the fixed string "error". The
                            // server's message itself is only printed.
                            refillAccountByTDDInterface.onFailed(refillAccountByTDDResponse, "error");
                            return;
                        }

                        // Success requires msgType "RESPONSE" and arg key "000000". Any other
                        // response goes to the error branch below.
                        if (refillAccountByTDDResponse.getRefillAccountByTDDAsynchronous().getHeader().getMsgType().equals("RESPONSE")
                                && refillAccountByTDDResponse.getRefillAccountByTDDAsynchronous().getHeader().getVarArg().getArg().getKey().equals("000000")) {

                                // Records the successful refill through PacksAuditBSService, built
                                // with the activity held statically by HomeActivity rather than
                                // with finalActivity.
                                PacksAuditBSService service = new PacksAuditBSService(HomeActivity.activityHome);
                                service.setPacksAuditBS(principalNumber, "N/A","", "N/A","Exitoso - Recarga TDD realizada al número "+ principalNumber,  premium, "N/A",  "RECARGA");
                                // Any exception here, such as a null RecargaSur.typeDocRIF, is
                                // swallowed, so the success path still reaches onSuccess.
                                try {
                                    // Only RIF document types store the current time and clear the
                                    // hybrid failure flag.
                                    if (RecargaSur.typeDocRIF.contains("RIF") ){
                                        HomeActivity.writeCurrentTimeHibrid(finalActivity);
                                        RecargaSur.rechargeFailHibrid = false;
                                    }
                                }catch (Exception er){ }

                                // The Handler is created on the main thread, so the task runs on
                                // the main looper 2000 ms later, after onSuccess below has already
                                // been called.
                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run() {
                                        // Failures while showing the rating prompt are swallowed,
                                        // so they cannot affect the completed refill.
                                        try {
                                            AppRating appRatingStar = new AppRating(finalActivity);
                                            appRatingStar.init();
                                            appRatingStar.showRating() ;
                                            finalMFirebaseAnalytics[0] = FirebaseAnalytics.getInstance(finalActivity);
                                            Bundle bundle = new Bundle();
                                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "invoca_rating");
                                            finalMFirebaseAnalytics[0].logEvent("Recarga", bundle);
                                        } catch(Exception er){ }
                                    }}, 2000);

                                finalMFirebaseAnalytics[0] = FirebaseAnalytics.getInstance(finalActivity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_exito");
                                finalMFirebaseAnalytics[0].logEvent("Recarga", bundle);
                                // The error argument is null on success.
                                refillAccountByTDDInterface.onSuccess(refillAccountByTDDResponse, null);
                        } else {
                            try {
                                // As in the success path, a null document type is swallowed by the
                                // empty catch. For RIF, the hybrid failure flag is set.
                                if (HomeActivity.typeDocRIF.contains("RIF") )
                                    RecargaSur.rechargeFailHibrid = true;
                            }catch (Exception er){ }

                            PacksAuditBSService service = new PacksAuditBSService(HomeActivity.activityHome);
                            // Same audit call as on success, but with an error description.
                            // premium is still recorded as the amount.
                            service.setPacksAuditBS(principalNumber, "N/A","N/A", "N/A","Error - Ocurrió  un error al momento de ejecutar la recarga con el servicio mercantil",  premium, "N/A",  "RECARGA");
                            finalMFirebaseAnalytics[0] = FirebaseAnalytics.getInstance(finalActivity);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_error");
                            bundle.putString("content", "Ocurrió un error al momento de procesar la recarga con el Banco Mercantil" );
                            finalMFirebaseAnalytics[0].logEvent("Recarga", bundle);
                            // This Throwable has no message or cause. It only signals that the
                            // response was not a successful "RESPONSE".
                            refillAccountByTDDInterface.onError(new Throwable());
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        messageError = e.getMessage();
                        finalMFirebaseAnalytics[0] = FirebaseAnalytics.getInstance(finalActivity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "tdd_serv_error");
                        // content is null when the Throwable carries no message.
                        bundle.putString("content", messageError);
                        finalMFirebaseAnalytics[0].logEvent("Recarga", bundle);

                        // The original Throwable is forwarded, unlike the empty one built for a
                        // rejected response.
                        refillAccountByTDDInterface.onError(e);
                    }

                    @Override
                    public void onComplete() { System.out.println("OnComplete"); }
                });

    }

}
