/*
 * Sends a create-ticket request built from the caller's arguments and from the identity held in
 * the static Register and Usuario holders, and handles the reply on the main thread. The reply's
 * ticket type picks one UI strategy, which is set on a shared static context that then updates the
 * screen from the reply. After that, an audit entry is recorded through PacksAuditBSService, with
 * a result text taken from the reply code. Every failure, whether in the request or in handling
 * the reply, goes to createTicketError, which feeds a placeholder reply through the error strategy
 * and logs an analytics event.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Reclamos;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketChangePlanPospago;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketContext;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketError;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketLdi;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketReclamos;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketRoaming;
import com.lordalin.movistar.helpers.strategies.createTicket.createTicketStrategy;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.createTicket.IncidenciaExistente;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class createTicket
{
    /**
     * Static and shared by all calls; each call replaces it with a service built from that call's
     * token before sending.
     */
    static ApiInterfaceService mApiService;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds whichever strategy was chosen last; it is overwritten each time just before
     * setStrategy, so no value carries over between tickets.
     */
    private static createTicketStrategy strategy;
    /**
     * One context is shared by every call, and it applies whatever strategy was set last, so
     * setStrategy must always come before modifyUserInterface.
     */
    private static final createTicketContext createTicketContext = new createTicketContext();

    /**
     * type selects the UI strategy and audit service code, msg becomes the Description and, for
     * plan changes, the source of the ticket number, and planATuRitmo only affects the plan-change
     * service code.
     */
    public static void createTicket(String token, String accountNumber, String type, String callReason, String msg, Activity context, boolean planATuRitmo)
    {
        mApiService = UtilsApi.getAPIService3Scale(token);

        JsonObject params = new JsonObject();

        try
        {
            params.addProperty("accountId", accountNumber);
            params.addProperty("Type", type);
            params.addProperty("Subject", callReason);
            params.addProperty("Description", msg);
            // Severity is always sent as the fixed literal shown, whatever the ticket.
            params.addProperty("Severity", "String");
            // Document type, ID card number and subscriber phone come from static holders, not
            // from the arguments, so they must be filled in before this call.
            params.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            params.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            params.addProperty("subscriberId", Usuario.get_cellphone());

        }
        catch (JsonIOException e)
        {
            // Execution goes on after this block, so the request below is still sent with whatever
            // properties were added before the exception.
            e.printStackTrace();

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("");

            String message = "En estos momentos la consulta de casos no esta disponible. Intente más tarde.";
            alertDialog.setMessage(message);

            // Not cancelable, so the user can only dismiss it with the button, which also hides
            // the claims layout and resets the toolbar title.
            alertDialog.setCancelable(false);

            alertDialog.setPositiveButton("OK, de acuerdo",
                    new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Reclamos.layout_casos_reclamos.setVisibility(View.GONE);
                            HomeActivity.toolbar.setTitle("Gestión de reclamos");
                        }
                    });

            alertDialog.show();

            // The item name "error_createTicket_excep" separates a body-building failure from the
            // "error_createTicket_conex" event logged in createTicketError.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

            Bundle bundle = new Bundle();
            bundle.putString("item_name", "error_createTicket_excep");
            mFirebaseAnalytics.logEvent("Reclamo", bundle);
        }

        // The call runs on the IO scheduler and its results arrive on the main thread, so onNext
        // and onError can touch views directly.
        mApiService.getCreateTicket(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IncidenciaExistente>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        System.out.println("OnSubscribe createTicket" + d);
                    }

                    @Override
                    public void onNext(final IncidenciaExistente incidenciaExistente)
                    {
                        try
                        {
                            // These defaults stay in place for any branch that doesn't set them:
                            // call_reclamo leaves service empty, and every type except
                            // change_plan_pospago leaves ticket empty.
                            String transactionResult = "";
                            String ticket = "";
                            String service = "";

                            // A type that matches none of the constants runs no strategy, so the
                            // screen is not updated, but the audit entry is still recorded below;
                            // a null type throws here and ends up in createTicketError.
                            if(type.equals(Constants.ldi_activation))
                            {
                                // Ticket para solicitud de LDI
                                strategy = new createTicketLdi();
                                createTicketContext.setStrategy(strategy);
                                createTicketContext.modifyUserInterface(incidenciaExistente);

                                service = "LDI";
                            }

                            else if(type.equals(Constants.call_reclamo))
                            {
                                strategy = new createTicketReclamos();
                                createTicketContext.setStrategy(strategy);
                                createTicketContext.modifyUserInterface(incidenciaExistente);
                            }

                            else if(type.equals(Constants.roaming_activation))
                            {
                                // Ticket para solicitud de ROAMING
                                strategy = new createTicketRoaming();
                                createTicketContext.setStrategy(strategy);
                                createTicketContext.modifyUserInterface(incidenciaExistente);

                                service = "ROAMING";
                            }

                            else if(type.equals(Constants.change_plan_pospago))
                            {
                                // Ticket para solicitud de cambio de plan pospago
                                strategy = new createTicketChangePlanPospago();
                                createTicketContext.setStrategy(strategy);
                                createTicketContext.modifyUserInterface(incidenciaExistente);

                                if (planATuRitmo)
                                {
                                    service = "CPRITMOP";
                                }
                                else
                                {
                                    service = "CAMBIOPLANP";
                                }

                                // The ticket number is the text of msg before the first "phone",
                                // cut again at the first "_": "123_x phone 5" gives "123_x " and
                                // then "123". If msg has neither marker, the whole msg is used.
                                ticket = msg.split("phone")[0].split("_")[0];
                            }

                            // Valida el tipo de respuesta que viene desde el crear ticket
                            if(Objects.equals(incidenciaExistente.getId(), "00"))
                            {
                                transactionResult = "Exitoso - " + incidenciaExistente.getMensaje();
                            }
                            else
                            {
                                transactionResult = "Error - " + incidenciaExistente.getMensaje();
                            }

                            GlobalMethods getParseFormatPhone = new GlobalMethods();

                            // The principal cellphone is normalised by completeCellphoneNumber;
                            // the fields this flow does not use are filled with "N/A".
                            new PacksAuditBSService(context).setPacksAuditBS(getParseFormatPhone.completeCellphoneNumber(Usuario.get_principalCellphone()),
                                    ticket, "N/A", "N/A", transactionResult, "N/A", "N/A", service);
                        }

                        catch (Exception e)
                        {
                            // Exceptions from the strategies, the audit call or a null type all
                            // show the same error UI as a network failure.
                            createTicketError(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Network or HTTP failures end here; onComplete is not reached after this.
                        createTicketError(context);
                    }

                    @Override
                    public void onComplete()
                    {
                        System.out.println("onComplete createTicket");
                    }
                });
    }

    /**
     * Builds a placeholder reply whose message is "Error" and whose description comes from the
     * error_reclamo string resource, and passes it through the error strategy. This replaces the
     * shared strategy and logs "error_createTicket_conex" for both onError and exceptions raised
     * inside onNext.
     */
    private static void createTicketError(Activity context)
    {
        IncidenciaExistente reclamoDefault = new IncidenciaExistente();

        reclamoDefault.setMensaje("Error");
        reclamoDefault.setDescription(context.getString(R.string.error_reclamo));

        strategy = new createTicketError();
        createTicketContext.setStrategy(strategy);
        createTicketContext.modifyUserInterface(reclamoDefault);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("item_name", "error_createTicket_conex");
        mFirebaseAnalytics.logEvent("Reclamo", bundle);
    }
}
