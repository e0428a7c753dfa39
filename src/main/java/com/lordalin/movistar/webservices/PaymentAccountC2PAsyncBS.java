/*
 * Sends a bill payment by Pago Movil and shows its outcome on PaymentAccountSUP's C2P result
 * panel. The method builds a Header/Body JSON envelope from its arguments, posts it on an IO
 * thread, and handles the answer on the main thread. An answer with msgType "RESPONSE" shows the
 * in-process state, writes a success audit and logs an event. Any other answer shows the error
 * state and writes an error audit, and a dialog shows the service's message. A transport failure
 * shows a connection error. Every outcome first calls showResult and then works on
 * PaymentAccountSUP's static views, so that screen's views must exist before the answer arrives.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.fragments.PaymentAccountSUP;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.PaymentAccountC2PAsyncBS.PagoFacturaC2Presponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Bill payment by Pago Movil (C2P): the bank code and the bank's dynamic key arrive already
 * encrypted. The result fills the C2P result panel of PaymentAccountSUP and is audited as
 * PAGOFACTURA, like the card payment.
 */
public class PaymentAccountC2PAsyncBS {

    /**
     * Log tag for the subscription's lifecycle messages.
     */
    private static final String TAG = "PaymentAccountC2P";
    /**
     * Reassigned on each logEvent call, so it only ever holds the instance from the last call.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public PaymentAccountC2PAsyncBS() {
    }

    /**
     * @param cellphone   the phone affiliated to the bank's Pago Movil (origin of the money)
     * @param destination the line shown on the bill
     * @param contract    account or line the payment is applied to
     */
    public void PaymentAccountC2PAsyncBS(String token, String docType, String userId, String cellphone,
                                         String destination, String contract, String cedula, String amount,
                                         String bankCode, String dynamicKey, final Activity activity,
                                         final String bankShortName) {

        // The service is built for this token on every call, and nothing is sent until the
        // subscribe below.
        ApiInterfaceService mApiService = UtilsApi.getAPIService3Scale(token);

        JsonObject root = new JsonObject();
        try {
            JsonObject header = new JsonObject();
            header.addProperty("country", Constants.COUNTRY);
            header.addProperty("lang", Constants.LANGUAGE);
            header.addProperty("entity", Constants.ENTITY);
            header.addProperty("system", Constants.SYSTEM_V2);
            header.addProperty("subsystem", Constants.SUBSYSTEM);
            header.addProperty("originator", Constants.ORIGINATOR_V2);
            header.addProperty("userId", userId);
            header.addProperty("operation", "PaymentAccountC2PAsyncBS");
            header.addProperty("destination", Constants.DESTINATION);
            header.addProperty("pid", Constants.PID_C2P);
            header.addProperty("timestamp", Hour.getISO8601StringForCurrentDate());
            header.addProperty("msgType", Constants.MSGTYPE);

            JsonObject paymentOriginItem = new JsonObject();
            // The paying phone goes in msisdn, and the session user's line receives the
            // notification.
            paymentOriginItem.addProperty("msisdn", cellphone);
            paymentOriginItem.addProperty("msisdnNotification", userId);

            JsonObject c2pPaymentItem = new JsonObject();
            c2pPaymentItem.addProperty("bankCode", bankCode);
            c2pPaymentItem.addProperty("c2pCode", dynamicKey);
            // The identification type here is the fixed "1", while the request-level type below
            // comes from docType.
            c2pPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
            c2pPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", cedula);

            JsonObject appliedAmountPaymentItem = new JsonObject();
            appliedAmountPaymentItem.addProperty("unitsMoney", Constants.UNITSMONEY);
            // The amount is sent exactly as the caller formatted it; nothing here parses or rounds
            // it.
            appliedAmountPaymentItem.addProperty("amountMoney", amount);

            JsonObject paymentDestinationItem = new JsonObject();
            paymentDestinationItem.addProperty("accountNumberCustomerAccount", contract);
            paymentDestinationItem.addProperty("msisdnNotification", destination);

            JsonObject request = new JsonObject();
            request.addProperty("idTypeNationalIdentityCardIdentification", docType);
            request.add("paymentOriginItem", paymentOriginItem);
            request.add("C2PPaymentItem", c2pPaymentItem);
            request.add("appliedAmountPaymentItem", appliedAmountPaymentItem);
            request.add("paymentDestinationItem", paymentDestinationItem);

            JsonObject body = new JsonObject();
            body.add("paymentAccountC2PAsyncBSRequest", request);

            JsonObject data = new JsonObject();
            data.add("Header", header);
            data.add("Body", body);
            // Resulting nesting: root → PaymentAccountC2PAsyncBS → {Header, Body →
            // paymentAccountC2PAsyncBSRequest}.
            root.add("PaymentAccountC2PAsyncBS", data);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        // The work runs on the IO scheduler and the callbacks run on the main thread, which the
        // view updates below need; the Disposable is only logged, so nothing here cancels the
        // call.
        mApiService.getPaymentAccountC2PAsyncBS(root)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PagoFacturaC2Presponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.i(TAG, "onSubscribe " + d);
                    }

                    @Override
                    public void onNext(PagoFacturaC2Presponse response) {
                        try {
                            // If the answer lacks c2pSUP or its header, this throws before
                            // showResult runs, and the catch at the end leaves the panel in its
                            // loading state.
                            String msgType = response.getC2pSUP().getHeader().getMsgType();
                            // Runs before the branch so that both outcome animations start hidden
                            // and the branch turns on exactly one of them.
                            showResult();
                            // Only "RESPONSE" counts as accepted; any other value, null included,
                            // takes the error branch. Acceptance means the payment is in process,
                            // not yet confirmed.
                            if ("RESPONSE".equals(msgType)) {
                                PaymentAccountSUP.animation_check_view_c2p.setVisibility(View.VISIBLE);
                                PaymentAccountSUP.textview_response_c2p.setText("Pago en proceso");
                                PaymentAccountSUP.textView_confirmation_c2p.setVisibility(View.VISIBLE);
                                PaymentAccountSUP.textView_confirmation_c2p.setText("Tu pago con " + bankShortName
                                        + " fue recibido y está en proceso.");

                                // The audit uses HomeActivity's static activity rather than the
                                // activity parameter, and records the contract, the amount and the
                                // destination line.
                                new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(contract,
                                        "N/A", "", "N/A", "Exitoso - Pago factura C2P realizado al número " + destination,
                                        amount, "N/A", "PAGOFACTURA");
                                logEvent(activity, "pago_fact_c2p_enproceso");
                            } else {
                                // Used when the answer has no body or no fault. If a fault is
                                // present but its detail or messageFault is null, the next
                                // statement throws, and the catch skips the error view, the audit
                                // and the dialog.
                                String message = "Se ha producido un error";
                                if (response.getC2pSUP().getBody() != null
                                        && response.getC2pSUP().getBody().getFault() != null) {
                                    message = response.getC2pSUP().getBody().getFault().getDetail()
                                            .getMessageFault().getExceptionMessage();
                                }
                                PaymentAccountSUP.animation_error_c2p.setVisibility(View.VISIBLE);
                                // The panel shows a generic text, while the service's own message
                                // goes to the audit and the dialog.
                                PaymentAccountSUP.textview_response_c2p.setText("Se ha producido un error");

                                new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(contract,
                                        "N/A", "N/A", "N/A", "Error Pago Factura C2P - " + message,
                                        amount, "N/A", "PAGOFACTURA");
                                GlobalOnDialogs.onDialogAlerta("Atención", message, "Aceptar", activity);
                                logEvent(activity, "pago_fact_c2p_fallo");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport or parsing failures; this path writes no audit.
                        e.printStackTrace();
                        try {
                            showResult();
                            PaymentAccountSUP.animation_error_c2p.setVisibility(View.VISIBLE);
                            PaymentAccountSUP.textview_response_c2p.setText("Error de Conexión");
                            PaymentAccountSUP.textView_confirmation_c2p.setVisibility(View.VISIBLE);
                            PaymentAccountSUP.textView_confirmation_c2p.setText("En estos momentos no se puede realizar la transacción. Intente más tarde.");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Kept outside the try so the event is logged even when the panel's views
                        // cannot be updated.
                        logEvent(activity, "pago_fact_c2p_errorConexion");
                    }

                    @Override
                    public void onComplete() {
                        Log.i(TAG, "onComplete");
                    }
                });
    }

    /** Ends the loading state that PaymentAccountSUP set before the call. */
    private void showResult() {
        // Replaces the loading state with the result layout and its buttons and hides both outcome
        // animations; each caller then shows the one that applies.
        PaymentAccountSUP.layout_SUP_c2p_ok.setVisibility(View.VISIBLE);
        PaymentAccountSUP.animation_loading_sup_c2p.setVisibility(View.GONE);
        PaymentAccountSUP.animation_check_view_c2p.setVisibility(View.GONE);
        PaymentAccountSUP.animation_error_c2p.setVisibility(View.GONE);
        PaymentAccountSUP.textview_response_c2p.setVisibility(View.VISIBLE);
        PaymentAccountSUP.button_sup_again_c2p.setVisibility(View.VISIBLE);
        PaymentAccountSUP.button_home_c2p.setVisibility(View.VISIBLE);
    }

    private void logEvent(Activity activity, String name) {
        // Fetched on each call from the given activity.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        // All three outcomes go under one event name, and ITEM_NAME tells them apart.
        mFirebaseAnalytics.logEvent("PagoFactura", bundle);
    }
}
