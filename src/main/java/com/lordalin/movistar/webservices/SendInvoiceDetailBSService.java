/*
 * Asks the backend's SendInvoiceDetailBS operation to deliver one billing cycle's invoice, and
 * shows the outcome on the digital-invoice screen. sendFacturaDigital builds a nested Header/Body
 * JSON envelope from its arguments and from user data held in static Usuario and Register fields.
 * It posts the envelope through the API service built in the constructor and handles the single
 * reply on the main thread. A non-null contact email counts as success: the email goes into the
 * result text, the result view replaces the month view, and an audit record and an analytics event
 * are written. A null email, a malformed reply or a transport error shows a retry dialog and
 * writes an error audit record instead, all through static members of FacturasDigitalesFragment.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.FacturasDigitalesFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.SendInvoiceDetailBS.SendInvoiceDetailBS;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SendInvoiceDetailBSService {

    /**
     * API client built once in the constructor from the token, so every request made by this
     * instance carries that same token.
     */
    private ApiInterfaceService mApiService;
    private Activity context;
    /**
     * Used only to normalize cellphone numbers through completeCellphoneNumber before they go into
     * audit records.
     */
    GlobalMethods methods = new GlobalMethods();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * The activity is the context for the Firebase instance and the error dialogs, and the token
     * stays fixed for this object's lifetime.
     */
    public SendInvoiceDetailBSService(Activity context, String token) {
        mApiService = UtilsApi.getAPIService3Scale(token);
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Returns at once, and the outcome arrives later on the main thread. The cellphone is the line
     * whose invoice is asked for, while the header userId and the identity card number come from
     * static Usuario data, so that data must already be loaded.
     */
    public void sendFacturaDigital(String cellphone, String cycleId, String date, String billingAccountNumber) {

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        JsonObject servicesMoviles = new JsonObject();
        JsonObject soapenv = new JsonObject();
        // The header mixes shared Constants with literal system and origin values for this
        // operation, plus a fresh ISO-8601 timestamp.
        soapenv.addProperty("country", Constants.COUNTRY);
        soapenv.addProperty("lang", Constants.LANGUAGE);
        soapenv.addProperty("entity", Constants.ENTITY);
        soapenv.addProperty("system", "76");
        soapenv.addProperty("subsystem", Constants.SUBSYSTEM);
        soapenv.addProperty("origin", "VE:TMVE:76:APP");
        soapenv.addProperty("userId", Usuario.get_principalCellphone());
        soapenv.addProperty("operation", "SendInvoiceDetailBS");
        soapenv.addProperty("destiny", Constants.DESTINATION);
        soapenv.addProperty("timestamp", Hour.getISO8601StringForCurrentDate());
        soapenv.addProperty("msgType", Constants.MSGTYPE);
        JsonObject soapenvB = new JsonObject();
        JsonObject sendInvoiceDetailRequest = new JsonObject();
        sendInvoiceDetailRequest.addProperty("subscriberId",cellphone);
        // The id type goes out as the literal "1", while the type name comes from Register.
        sendInvoiceDetailRequest.addProperty("idTypeNationalIdentityCardIdentification","1");
        sendInvoiceDetailRequest.addProperty("TypeNationalIdentityCardIdentification",Register.getDocumentType());
        sendInvoiceDetailRequest.addProperty("cardNrNationalIdentityCardIdentification",Usuario.get_cedula());
        sendInvoiceDetailRequest.addProperty("billingCycleId",cycleId);
        sendInvoiceDetailRequest.addProperty("billingDateCustomerBillingCycle",date);
        sendInvoiceDetailRequest.addProperty("billingAccountNumberValidator", billingAccountNumber);
        soapenvB.add("sendInvoiceDetailRequest", sendInvoiceDetailRequest);
        servicesMoviles.add("Header", soapenv);
        servicesMoviles.add("Body", soapenvB);
        // The finished shape is {SendInvoiceDetailBS: {Header: {...}, Body:
        // {sendInvoiceDetailRequest: {...}}}}.
        jsonObject.add("SendInvoiceDetailBS", servicesMoviles);

        // The request runs on the IO scheduler and the callbacks come back on the main thread,
        // which they need because they change fragment views directly.
        mApiService.getSendInvoiceDetailBS(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SendInvoiceDetailBS>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SendInvoiceDetailBS sp) {
                        try {
                            String contatEmail = "";
                            String error = "";
                            // The whole parsed reply is pretty-printed to the debug log before any
                            // check runs.
                            Gson gson = new GsonBuilder().setPrettyPrinting().create();
                            String test = gson.toJson(sp);
                            Log.d("ERROR JSOM", test);

                            // If the wrapper or the response object is null, the failure path
                            // below shows the dialog and writes the audit record.
                            if (sp.getSendInvoiceDetailBSBS() == null || sp.getSendInvoiceDetailBSBS().getBody().getSendInvoiceDetailBSResponse() == null) {
                                // If getBody() itself returns null, the resulting
                                // NullPointerException reaches the same catch block as this
                                // exception.
                                throw new IllegalStateException();
                            }
                            if(sp.getSendInvoiceDetailBSBS() != null) {
                                if (sp.getSendInvoiceDetailBSBS().getBody().getSendInvoiceDetailBSResponse() != null) {

                                    contatEmail = sp.getSendInvoiceDetailBSBS().getBody().getSendInvoiceDetailBSResponse().getContactEmail();
                                    error = sp.getSendInvoiceDetailBSBS().getBody().getSendInvoiceDetailBSResponse().getExceptionMessage();

                                    // A non-null contact email is the only success signal; the
                                    // exception message is used only when the email is null.
                                    if (contatEmail != null) {
                                        // The result text holds a ".@." placeholder, which is
                                        // replaced by the email set off with line breaks, so "X
                                        // .@. Y" becomes "X \n<email>.\n Y".
                                        FacturasDigitalesFragment.text_result.setText(FacturasDigitalesFragment.text_result.getText().toString().replace(".@.", "\n" + contatEmail + ".\n"));
                                        FacturasDigitalesFragment.view_mes.setVisibility(View.GONE);
                                        FacturasDigitalesFragment.view_result.setVisibility(View.VISIBLE);

                                        // Errors here are only printed, so a failing record, audit
                                        // or analytics call never undoes the view changes above.
                                        try {

                                            // This record uses the principal account's subscriber
                                            // id, not the cellphone argument.
                                            FacturasDigitalesFragment.setEspera(PrincipalAccount.suscriberId, cycleId);

                                            // The audit is keyed by the principal cellphone, and
                                            // its detail names the cellphone whose invoice was
                                            // sent.
                                            new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(methods.completeCellphoneNumber(Usuario.get_principalCellphone()), "N/A", "", "N/A", "FACTURA ENVIADA DEL " + methods.completeCellphoneNumber(cellphone), "N/A", "N/A", "ENVIO DE FACTURA");
                                            Bundle bundle = new Bundle();
                                            mFirebaseAnalytics.logEvent("exito_enviar_factura", bundle);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        // The dialog shows the server's exception message, and any
                                        // failure of the audit call that follows is ignored.
                                        FacturasDigitalesFragment.onDialogAlerta(1, "Error consultando tu Factura.", "" + error, "Reintentar", "Salir", context);
                                        try {
                                            new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(methods.completeCellphoneNumber(Usuario.get_principalCellphone()), "", "", "N/A", error, "N/A", "N/A", "ENVIO DE FACTURA");
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            }

                        } catch (Exception ex) {

                            // Reached through the IllegalStateException above or any other
                            // exception while the reply is read; it hides the spinner and shows a
                            // generic retry message.
                            FacturasDigitalesFragment.progressBar.setVisibility(View.GONE);
                            FacturasDigitalesFragment.onDialogAlerta(1, "Error consultando tu Factura. Vuelve a intentar dentro unos minutos.", "No pudimos procesar tu solicitud, por favor inténtalo nuevamente", "Reintentar", "Salir", context);
                            try {
                                // This audit record is keyed by the cellphone argument, not by the
                                // principal cellphone as on the success path.
                                new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(methods.completeCellphoneNumber(cellphone), "", "", "N/A", "ERROR SERVICIO NO RESPONDIA CON UN BODY VALIDO.", "N/A", "N/A", "ENVIO DE FACTURA");
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors get the same spinner, dialog and audit
                        // handling as the catch block in onNext.
                        FacturasDigitalesFragment.progressBar.setVisibility(View.GONE);
                        FacturasDigitalesFragment.onDialogAlerta(1, "Error consultando tu Factura. Vuelve a intentar dentro unos minutos.", "No pudimos procesar tu solicitud, por favor inténtalo nuevamente", "Reintentar", "Salir", context);
                        try {
                            new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(methods.completeCellphoneNumber(cellphone), "", "", "N/A", "ERROR SERVICIO NO RESPONDIA CON UN BODY VALIDO.", "N/A", "N/A", "ENVIO DE FACTURA");
                        } catch (Exception ex) {
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
