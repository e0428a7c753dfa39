/*
 * Sends a mobile-payment (C2P) recharge request and shows the outcome on the PagoMovilFragment
 * result screen. A caller creates RefillAccountByC2P with a context and an activity, then calls
 * getRefillAccountByC2P with a PagoMovil. That method logs a click event, builds a nested
 * Header/Body JSON envelope and posts it through the API service. The request runs on the io
 * scheduler and the callbacks run on the main thread. The callbacks write PagoMovilFragment's
 * static views and static flags on HomeActivity and RecargaSur, send an audit record through
 * PacksAuditBSService and log an analytics event for the outcome.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PagoMovil;
import com.lordalin.movistar.fragments.PagoMovilFragment;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RefillAccountByC2PModels.RefillAccountByC2PPrincipal;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RefillAccountByC2P {

    private Context mCtx;
    private Activity activity;
    private ApiInterfaceService mApiService;

    private GlobalOnDialogs gloD;
    private GlobalMethods gloM;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Stores the two handles used later. The activity feeds the first analytics instance and the
     * delayed rating prompt, and mCtx feeds the analytics events logged from the callbacks.
     */
    public RefillAccountByC2P(Context mCtx, Activity activity){
        this.gloD       = new GlobalOnDialogs();
        this.gloM       = new GlobalMethods();
        this.mCtx       = mCtx;
        this.activity   = activity;
    }

    /**
     * Returns at once; the outcome reaches the user only through the screen updates made in the
     * observer callbacks. The item supplies the origin and C2P numbers, bank, C2P code, document
     * id, amount, recharge type and destination number.
     */
    public void getRefillAccountByC2P(final PagoMovil item){
        // A service instance is fetched on every call and kept in the field, so a second call
        // replaces it.
        mApiService             = UtilsApi.getAPIServiceeXECUTION();
        // Locale.US keeps the digits and separators of the millisecond timestamp in ASCII whatever
        // the device locale is.
        String timestamp        = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(new Date());
        JsonObject principal    = new JsonObject();
        JsonObject bodyPrincipal= new JsonObject();

        // The click event is logged before the request is built, so it is counted even when
        // building or sending fails.
        mFirebaseAnalytics      = FirebaseAnalytics.getInstance(activity);
        Bundle firebasePM       = new Bundle();
        firebasePM.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_serv_c2p");
        mFirebaseAnalytics.logEvent("Recarga", firebasePM);

        // Any exception here is only printed. The root key is added last, so a failure part way
        // through leaves bodyPrincipal as an empty object, and that empty object is still posted
        // below.
        try {

            JsonObject header = new JsonObject();

            header.addProperty("country", Constants.COUNTRY);
            header.addProperty("lang", Constants.LANGUAGE);
            header.addProperty("entity", Constants.ENTITY);
            header.addProperty("system", Constants.SYSTEM_V2);
            header.addProperty("subsystem", Constants.SUBSYSTEM);
            header.addProperty("origin", Constants.ORIGINATOR_V2);
            // userId carries the origin number, the same number that receives payment
            // notifications.
            header.addProperty("userId", item.getNumOrigin());
            header.addProperty("operation", Constants.OPERATION_REFILLC2P);
            header.addProperty("destiny", Constants.DESTINATION);
            // pid comes from GlobalMethods.getPidRecharge; the same helper supplies the pid for
            // the debit-card recharge.
            header.addProperty("pid", GlobalMethods.getPidRecharge());
            header.addProperty("timestamp", timestamp);
            header.addProperty("msgType", Constants.MSGTYPE);

            JsonObject body = new JsonObject();

            JsonObject refillAccountByC2PRequest = new JsonObject();

            JsonObject paymentOriginItem = new JsonObject();
            // The payer msisdn is the C2P number, while notifications about the payment go to the
            // origin number.
            paymentOriginItem.addProperty( "msisdn", item.getNumC2P() );
            paymentOriginItem.addProperty( "msisdnNotification", item.getNumOrigin() );

            JsonObject c2PPaymentItem = new JsonObject();
            // Only the bank code and the C2P code pass through gloM.encrypted, with
            // HomeActivity.hContext rather than this object's context; the document id and amount
            // are sent as given.
            c2PPaymentItem.addProperty("bankCode", gloM.encrypted( item.getBank().getBankCode(), HomeActivity.hContext) );
            c2PPaymentItem.addProperty("c2pCode", gloM.encrypted( item.getC2pCode(), HomeActivity.hContext) );
            // The identity document type is always sent as "1" next to the document number.
            c2PPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1" );
            c2PPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", item.getDocumentId() );

            JsonObject appliedAmountPaymentItem = new JsonObject();
            appliedAmountPaymentItem.addProperty("unitsMoney", Constants.UNITSMONEY );
            appliedAmountPaymentItem.addProperty("amountMoney", item.getAmount() );

            JsonObject paymentDestinationItem = new JsonObject();

            // The destination shape depends on the recharge type. "TV" sends an account number and
            // notifies the origin, and "Internet" sends a destination msisdn and notifies the
            // origin. Any other value, for example a plain mobile line, uses the destination
            // number for both msisdn and notification. A null type throws here and is caught by
            // the general handler below.
            if (item.getTypeRecharge().equals("TV")) {

                paymentDestinationItem.addProperty("accountNumberCustomerAccount", item.getNumDestiny());
                paymentDestinationItem.addProperty("msisdnNotification", item.getNumOrigin());

            } else if (item.getTypeRecharge().equals("Internet")) {

                paymentDestinationItem.addProperty("msisdn", item.getNumDestiny());
                paymentDestinationItem.addProperty("msisdnNotification", item.getNumOrigin());

            } else {

                paymentDestinationItem.addProperty("msisdn", item.getNumDestiny());
                paymentDestinationItem.addProperty("msisdnNotification", item.getNumDestiny());
            }

            refillAccountByC2PRequest.add("paymentOriginItem", paymentOriginItem);
            // Keys are sent exactly as written, including the capitalised C2PPaymentItem, so they
            // must keep matching what the service expects.
            refillAccountByC2PRequest.add("C2PPaymentItem", c2PPaymentItem);
            refillAccountByC2PRequest.add("appliedAmountPaymentItem", appliedAmountPaymentItem);
            refillAccountByC2PRequest.add("paymentDestinationItem", paymentDestinationItem);

            body.add("refillAccountByC2PRequest", refillAccountByC2PRequest);
            principal.add("Header", header);
            principal.add("Body", body);
            // Resulting shape:
            // {"refillAccountByC2PAsynchronous":{"Header":{...},"Body":{"refillAccountByC2PRequest":{four
            // items}}}}.
            bodyPrincipal.add("refillAccountByC2PAsynchronous", principal);

        } catch (JsonIOException e) {

            e.printStackTrace();

        } catch (Exception e) {

            e.printStackTrace();
        }

        // Building the Observable sends nothing; the request goes out only when it is subscribed
        // below.
        Observable<RefillAccountByC2PPrincipal> response = mApiService.getRefillAccountByC2P(bodyPrincipal);

        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it so they can touch views directly.
        response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RefillAccountByC2PPrincipal>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        // The Disposable is only printed and not kept, so the request cannot be
                        // cancelled from here.
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext(RefillAccountByC2PPrincipal response) {

                        // A reply with no refillAccountByC2PAsynchronous envelope changes nothing,
                        // so the progress animation stays on screen.
                        if (response.getRefillAccountByC2PAsynchronous() != null) {

                            // A msgType of "RESPONSE" counts as success only when the arg value is
                            // exactly "Operacion en proceso ...". Any other value leaves the
                            // screen unchanged. Any msgType other than "RESPONSE" is treated as a
                            // fault and read from the Body.
                            if (response.getRefillAccountByC2PAsynchronous().getHeader().getMsgType().equals("RESPONSE")) {
                                if (response.getRefillAccountByC2PAsynchronous().getHeader().getVarArg().getArg().getValues().getValue().equals("Operacion en proceso ...")) {

                                    // Raises HomeActivity's static success flag for other screens
                                    // to read.
                                    HomeActivity.txSuccessReconsult     = true;

                                    // A failure while recording the time is printed and does not
                                    // stop the result screen below from appearing.
                                    try {
                                        HomeActivity.writeCurrentTimeSuccessSur(HomeActivity.activityHome);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The success screen shows the check animation and hides the
                                    // progress and the step views. It also reveals the message and
                                    // both buttons.
                                    PagoMovilFragment.animationCheckView.setVisibility(View.VISIBLE);
                                    PagoMovilFragment.animationProgress.setVisibility(View.GONE);
                                    PagoMovilFragment.stepAll.setVisibility(View.GONE);
                                    PagoMovilFragment.tvResponseTitle.setText("Tu recarga est\u00e1 en proceso");
                                    PagoMovilFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                    PagoMovilFragment.btnNewRecharge.setVisibility(View.VISIBLE);
                                    PagoMovilFragment.btnHome.setVisibility(View.VISIBLE);

                                    System.out.println("SE ENVIA AUDItoria--------------------"+item.getNumOrigin());
                                    // The audit records the origin number, the bank's short name,
                                    // an empty third argument and a success text that names the
                                    // destination number.
                                    new PacksAuditBSService( HomeActivity.activityHome ).setPacksAuditBS( item.getNumOrigin(), item.getBank().getShortName(), "", "N/A", "Exitoso - Recarga C2P realizada al n\u00famero " + item.getNumDestiny(), item.getAmount(), "N/A", "RECARGA" );
                                    System.out.println("---------------SE ENVIA AUDItoria");
                                    // The no-argument Handler binds to the current looper, which
                                    // is the main thread here because of observeOn. The rating
                                    // prompt appears 2000 ms after the result screen, and its
                                    // failures are only printed.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                AppRating appRating = new AppRating(activity);
                                                appRating.init();
                                                appRating.showRating();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 2000);

                                    // For documents containing "RIF" the hybrid time is written,
                                    // the message gets its SMS text and the home button is
                                    // relabelled. rechargeFailHibrid is cleared. Without RIF,
                                    // tvResponseMsg is shown with whatever text it already had.
                                    if (HomeActivity.typeDocRIF.contains("RIF")) {

                                        HomeActivity.writeCurrentTimeHibrid(activity);

                                        PagoMovilFragment.tvResponseMsg.setText("En breve recibir\u00e1s un SMS con el resultado de la transacci\u00f3n.");
                                        PagoMovilFragment.btnHome.setText("Ir a Control/Cupos");
                                        RecargaSur.rechargeFailHibrid = false;
                                    }

                                    // The outcome events use mCtx, while the click event used the
                                    // activity.
                                    mFirebaseAnalytics  = FirebaseAnalytics.getInstance(mCtx);

                                    final Bundle firebase = new Bundle();
                                    firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_c2p_exitosa");
                                    mFirebaseAnalytics.logEvent("Recarga", firebase);
                                }

                            } else {
                                // The app-detail message is preferred. When it is empty, the fault
                                // string goes to the audit and the title stays empty unless the
                                // fault string is "Validation error in response", which swaps in a
                                // generic message. Example: app detail "" with fault string "X"
                                // gives title "" and audit "Error - X". App detail "Y" gives title
                                // "Y" and audit "Error - Y". A missing level of the chain throws
                                // inside onNext.
                                String msjAppDetail = response.getRefillAccountByC2PAsynchronous().getBody().getFault().getDetail().getMessageFault().getAppDetail().getExceptionAppMessage();
                                String faultstring;
                                if (msjAppDetail.equals("")) {
                                    faultstring = response.getRefillAccountByC2PAsynchronous().getBody().getFault().getFaultstring();
                                    if (response.getRefillAccountByC2PAsynchronous().getBody().getFault().getFaultstring().equals("Validation error in response")) {
                                        msjAppDetail = "Ocurri\u00f3 un error en el servicio de Recarga por Pago m\u00f3vil. Intente mas tarde.";
                                    }
                                } else {
                                    faultstring = msjAppDetail;
                                }

                                // The error screen shows the error animation and hides progress
                                // and steps. It then shows both buttons and uses the chosen
                                // message as its title.
                                PagoMovilFragment.animationError.setVisibility(View.VISIBLE);
                                PagoMovilFragment.animationProgress.setVisibility(View.GONE);
                                PagoMovilFragment.stepAll.setVisibility(View.GONE);
                                PagoMovilFragment.tvResponseTitle.setText(msjAppDetail);
                                PagoMovilFragment.btnNewRecharge.setVisibility(View.VISIBLE);
                                PagoMovilFragment.btnHome.setVisibility(View.VISIBLE);

                                // For RIF documents, rechargeFailHibrid records the failure and
                                // the home button is relabelled.
                                if (HomeActivity.typeDocRIF.contains("RIF")) {

                                    PagoMovilFragment.btnHome.setText("Ir a Control/Cupos");
                                    RecargaSur.rechargeFailHibrid = true;
                                }
                                // Unlike the success audit, the third argument is "N/A" and the
                                // text is the fault string with an "Error - " prefix.
                                new PacksAuditBSService( HomeActivity.activityHome ).setPacksAuditBS( item.getNumOrigin(), item.getBank().getShortName(), "N/A", "N/A", "Error - " + faultstring, item.getAmount(), "N/A", "RECARGA" );

                                mFirebaseAnalytics          = FirebaseAnalytics.getInstance(mCtx);

                                Bundle firebase = new Bundle();
                                firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_c2p_error");
                                mFirebaseAnalytics.logEvent("Recarga", firebase);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view updates are wrapped so that a failure there, for example a view
                        // that is no longer set, still lets the error event below be logged.
                        try {
                            PagoMovilFragment.animationProgress.setVisibility(View.GONE);
                            PagoMovilFragment.animationCheckView.setVisibility(View.GONE);
                            PagoMovilFragment.animationError.setVisibility(View.VISIBLE);
                            PagoMovilFragment.stepAll.setVisibility(View.GONE);
                            // Transport failures always show this fixed message, whatever the
                            // Throwable says.
                            PagoMovilFragment.tvResponseTitle.setText("Ocurri\u00f3 un error en el servicio de Recarga por Pago m\u00f3vil. Intente mas tarde.");
                            PagoMovilFragment.btnNewRecharge.setVisibility(View.VISIBLE);
                            PagoMovilFragment.btnHome.setVisibility(View.VISIBLE);

                            if (HomeActivity.typeDocRIF.contains("RIF")) {

                                PagoMovilFragment.btnHome.setText("Ir a Control/Cupos");
                                RecargaSur.rechargeFailHibrid = true;
                            }

                        } catch (Exception err) {

                            err.printStackTrace();
                        }

                        // The Throwable is only printed to stdout and is not shown to the user.
                        System.out.println("error" + e);

                        // Logs recarga_c2p_onError, which keeps transport failures apart from
                        // service faults reported through onNext.
                        mFirebaseAnalytics  = FirebaseAnalytics.getInstance(mCtx);

                        Bundle firebase = new Bundle();
                        firebase.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_c2p_onError");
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
