/*
 * Builds a card payment request as a nested JSON envelope, sends it through the API service on an
 * I/O thread, and updates the payment screen's static views on the main thread according to the
 * reply. The envelope pairs a Header of fixed routing values and caller identity with a Body
 * holding origin, card, amount and destination items. A reply typed "RESPONSE" switches to the
 * success view, writes an audit record and logs an analytics event. A reply typed "ERROR" reads
 * the fault code and message, writes an audit record and shows them through showError. A failed
 * call goes to onError, which shows a connection error instead.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.EncryptUtil;
import com.lordalin.movistar.fragments.PaymentAccountTDC;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.PaymentAccountAsync.PaymentResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class PaymentAccountAsyncService {
    /**
     * Reassigned at the start of every PaymentAccountAsync call, so it always holds the service
     * from the latest call.
     */
    ApiInterfaceService mApiService;
    /**
     * Computed once when the instance is created, so every request sent from the same instance
     * carries this same timestamp, not the time of the call.
     */
    String dateTime = Hour.getISO8601StringForCurrentDate();
    /**
     * Static and reassigned inside each callback just before it is used, so no value needs to
     * survive between calls.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    EncryptUtil encryptUtil = new EncryptUtil();


    /**
     * Returns as soon as the request is subscribed; results arrive later in the observer below.
     * lista must hold at least four entries, in the order card number, name on card, expiry date,
     * CVV. With fewer, lista.get throws before any request is sent. An empty
     * lineNumberCustomerAccount sends the payment to msisdnDestination; any other value sends it
     * to that account number.
     */
    public void PaymentAccountAsync(final ArrayList<String> lista, final String accountNumberCustomerAccount, String reference, final String amountMoney, final String msisdnNotification, final String msisdnDestination, String lineNumberCustomerAccount, final Activity activity) {
        mApiService = UtilsApi.getAPIServiceeXECUTION();

        /*
         *INICIAR OBJETO JSON CREACION DE BODY, HEADER
         */
        JsonObject jsonObject = new JsonObject();
        // Only JsonIOException is caught. Because jsonObject is filled only at the last step, a
        // caught error still sends the bare empty object. Other exceptions, such as one from
        // lista.get, leave the method.
        try {
            JsonObject data = new JsonObject();
            JsonObject header = new JsonObject();
            header.addProperty("country", Constants.COUNTRY);
            header.addProperty("lang", Constants.LANGUAGE);
            header.addProperty("entity", Constants.ENTITY);
            header.addProperty("system", Constants.SYSTEM_V2);
            header.addProperty("subsystem", Constants.SUBSYSTEM);
            header.addProperty("originator", Constants.ORIGINATOR_V2);
            // The same account number is also the origin msisdn in paymentOriginItem.
            header.addProperty("userId", accountNumberCustomerAccount);
            header.addProperty("wsIp", "10.10.10.10");
            header.addProperty("operation", "PaymentAccountAsync");
            header.addProperty("destination", Constants.DESTINATION);
            // pid is taken from GlobalMethods at send time, unlike timestamp, which is fixed per
            // instance.
            header.addProperty("pid", GlobalMethods.getPidRecharge());
            header.addProperty("timestamp", dateTime);
            header.addProperty("msgType", Constants.MSGTYPE);

            JsonObject body = new JsonObject();
            JsonObject paymentAccountAsyncRequest = new JsonObject();
            JsonObject paymentOriginItem = new JsonObject();

            paymentOriginItem.addProperty("msisdn", accountNumberCustomerAccount);
            paymentOriginItem.addProperty("msisdnNotification", msisdnNotification);

            // Filled from lista by position: index 0 card number, 1 name, 2 expiry, 3 CVV.
            JsonObject debitCardPaymentItem = new JsonObject();
            /*DATOS SENSIBLES*/
            debitCardPaymentItem.addProperty("creditCardNumberCreditCardPM", lista.get(0));
            debitCardPaymentItem.addProperty("nameOnCardCreditCardPM", lista.get(1));
            debitCardPaymentItem.addProperty("expirationDateCreditCardPM", lista.get(2));
            debitCardPaymentItem.addProperty("cvvCreditCardPM", lista.get(3));

            //Validación de RIF de la recarga - pago con tdc
            if (!Register.getDocumentType().contains(
                    "RIF")) {
                /*DATOS SENSIBLES*/
                debitCardPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
                // contains is a substring test, so any document type with "RIF" anywhere in it
                // takes the else branch. Otherwise the identity number is Usuario's cedula.
                debitCardPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            } else {
                // Both branches send id type "1". Only the number changes, here to the RIF kept in
                // Register.
                debitCardPaymentItem.addProperty("idTypeNationalIdentityCardIdentification", "1");
                debitCardPaymentItem.addProperty("cardNrNationalIdentityCardIdentification", Register.getRif());
            }

            JsonObject appliedAmountPaymentItem = new JsonObject();
            appliedAmountPaymentItem.addProperty("unitsMoney", Constants.UNITSMONEY);
            appliedAmountPaymentItem.addProperty("amountMoney", amountMoney);

            JsonObject paymentDestinationItem = new JsonObject();
            // Exactly one destination key is set. For example, lineNumberCustomerAccount "" gives
            // {"msisdn": msisdnDestination}. A null value throws here, since equals is called on
            // it.
            if (lineNumberCustomerAccount.equals("")) {
                paymentDestinationItem.addProperty("msisdn", msisdnDestination);
            } else {
                paymentDestinationItem.addProperty("accountNumberCustomerAccount", lineNumberCustomerAccount);
            }

            // Items are attached only after each is filled. The resulting shape is
            // PaymentAccountAsync, then Header and Body, then paymentAccountAsyncRequest, then the
            // four items.
            paymentAccountAsyncRequest.add("paymentOriginItem", paymentOriginItem);
            paymentAccountAsyncRequest.add("debitCardPaymentItem", debitCardPaymentItem);
            paymentAccountAsyncRequest.add("appliedAmountPaymentItem", appliedAmountPaymentItem);
            paymentAccountAsyncRequest.add("paymentDestinationItem", paymentDestinationItem);

            body.add("paymentAccountAsyncRequest", paymentAccountAsyncRequest);

            data.add("Header", header);
            data.add("Body", body);
            jsonObject.add("PaymentAccountAsync", data);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }


        // The call runs on the I/O scheduler. Callbacks are moved to the main thread because every
        // branch below changes views.
        mApiService.getPayAccount(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PaymentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe PaymentAccountAsync " + d);
                    }

                    @Override
                    public void onNext(PaymentResponse paymentResponse) {
                        // Records whether a result is already on screen, so the catch block does
                        // not cover it with the generic error. For example, if the transStatus
                        // chain after the success views throws, shown is already true and the
                        // success screen stays.
                        boolean shown = false;
                        try {

                            String transStatus = "";
                            // Only msgType "RESPONSE" or "ERROR" changes the screen. Any other
                            // value leaves the views as they were and logs an empty status. A
                            // missing header throws, and the outer catch shows a generic
                            // error.
                            if (paymentResponse.getPayAccountAll().getHeader()
                                    .getMsgType().equals("RESPONSE")) {
                                // Success hides the card form and shows the result layout with the
                                // check animation before anything else is read.
                                PaymentAccountTDC.linear_TDC_SUP.setVisibility(View.GONE);
                                PaymentAccountTDC.layout_SUP_ok.setVisibility(View.VISIBLE);
                                PaymentAccountTDC.animationCheckview.setVisibility(View.VISIBLE);
                                shown = true;
                                transStatus = paymentResponse.getPayAccountAll().getBody().getPaymentAccountAsyncResponse().getTransactionStatus().getTransStatus();

                                // Wrapped on its own so a failure to store the time does not skip
                                // the audit record and analytics event that follow.
                                try {
                                    HomeActivity.writeCurrentTimeSuccessPaymentAccountSup(PaymentAccountDomain.getContext());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                //Registro de opereaciónes pack audit
                                new PacksAuditBSService(HomeActivity.activityHome)
                                        .setPacksAuditBS(accountNumberCustomerAccount,
                                                "N/A", "",
                                                "N/A", "Exitoso - Pago factura TDC realizada al número " + msisdnDestination, amountMoney, "N/A", "PAGOFACTURA");

                                // Logs event "PagoFactura" with item "pago_fact_enproceso" for an
                                // accepted payment.
                                mFirebaseAnalytics = FirebaseAnalytics
                                        .getInstance(
                                                PaymentAccountDomain
                                                        .getContext());
                                Bundle bundle = new Bundle();
                                bundle.putString(
                                        FirebaseAnalytics.Param.ITEM_NAME,
                                        "pago_fact_enproceso");
                                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
                            } else if (paymentResponse.getPayAccountAll()
                                    .getHeader().getMsgType()
                                    .equals("ERROR")) {

                                // Hides the form and shows the result layout before the fault is
                                // read, so the views change even if the fault chain then throws.
                                PaymentAccountTDC.linear_TDC_SUP
                                        .setVisibility(View.GONE);
                                PaymentAccountTDC.layout_SUP_ok
                                        .setVisibility(View.VISIBLE);
                                // If any level of the fault chain is missing, this throws before
                                // the audit record, the error views and the dialog are reached,
                                // and the outer catch shows a generic error.
                                String code_error = paymentResponse
                                        .getPayAccountAll().getBody()
                                        .getFault().getDetail()
                                        .getMessageFault().getAppDetail()
                                        .getExceptionAppCode();
                                String message = paymentResponse
                                        .getPayAccountAll().getBody()
                                        .getFault().getDetail()
                                        .getMessageFault().getAppDetail()
                                        .getExceptionAppMessage();

                                // Logs code and message together, for example "E01 Saldo" for code
                                // E01 and message Saldo.
                                Log.d("ERROR SUP : ", code_error + " "
                                        + message);

                                new PacksAuditBSService(HomeActivity.activityHome)
                                        .setPacksAuditBS(accountNumberCustomerAccount,
                                                "N/A", "N/A",
                                                "N/A", "Error Pago Factura TDC - " + message, amountMoney, "N/A", "PAGOFACTURA");

                                // Shows the server's own message in the dialog. shown is set only
                                // after showError returns.
                                showError(message, activity);
                                shown = true;

                                mFirebaseAnalytics = FirebaseAnalytics
                                        .getInstance(
                                                PaymentAccountDomain
                                                        .getContext());
                                Bundle bundle = new Bundle();
                                bundle.putString(
                                        FirebaseAnalytics.Param.ITEM_NAME,
                                        "pago_fact_fallo");
                                mFirebaseAnalytics.logEvent("PagoFactura", bundle);

                            }
                            // transStatus stays empty for an "ERROR" reply and for any other type,
                            // since only the success branch assigns it.
                            Log.d("RESPUESTA SUP: ", transStatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Fallback for a reply that could not be read and has not yet produced
                            // a visible result: result layout plus a generic message.
                            if (!shown) {
                                PaymentAccountTDC.linear_TDC_SUP.setVisibility(View.GONE);
                                PaymentAccountTDC.layout_SUP_ok.setVisibility(View.VISIBLE);
                                showError("Se ha producido un error", activity);
                            }
                        }
                    }

                    @Override
                    public void onError(java.lang.Throwable e) {

                        PaymentAccountTDC.linear_TDC_SUP.setVisibility(View.GONE);
                        PaymentAccountTDC.layout_SUP_ok.setVisibility(View.VISIBLE);

                        PaymentAccountTDC.animationError.setVisibility(View.VISIBLE);
                        PaymentAccountTDC.animationCheckview.setVisibility(View.GONE);
                        System.out.println("OnError PaymentAccountAsync");
                        e.printStackTrace();

                        // Unlike showError, this keeps the confirmation text visible and fills it
                        // with a retry notice.
                        PaymentAccountTDC.textView_confirmation.setVisibility(View.VISIBLE);
                        PaymentAccountTDC.textview_response.setText("Error de Conexión");
                        PaymentAccountTDC.textView_confirmation.setText("En estos momentos no se puede realizar la transacción. Intente más tarde.");

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(PaymentAccountDomain.getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_errorConexion");
                        // Event item "pago_fact_errorConexion" separates connection failures from
                        // "pago_fact_fallo" service errors.
                        mFirebaseAnalytics.logEvent("PagoFactura", bundle);

                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete PaymentAccountAsyncService");

                    }
                });
    }

    /**
     * Shared by the error-reply path and the catch fallback. It swaps the check animation for the
     * error one, hides the confirmation text, sets a fixed headline and opens an alert whose body
     * is the given message.
     */
    private static void showError(String message, Activity activity) {
        PaymentAccountTDC.animationError.setVisibility(View.VISIBLE);
        PaymentAccountTDC.animationCheckview.setVisibility(View.GONE);
        PaymentAccountTDC.textView_confirmation.setVisibility(View.GONE);
        PaymentAccountTDC.textview_response.setText("Se ha producido un error");
        GlobalOnDialogs.onDialogAlerta("Atención", message, "Aceptar", activity);
    }
}
