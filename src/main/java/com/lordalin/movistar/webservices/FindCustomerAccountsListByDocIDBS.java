/*
 * Sends one request that looks up the customer account tied to a RIF document number and a PIN,
 * and reacts to the reply on the main thread. getCustomerAccountIDBS first starts a separate
 * complementary-account lookup, then builds a nested Header/Body JSON message and subscribes to
 * the API call. onNext sorts the reply into four cases: an errors list, a normal response, a fault
 * wrapper, or neither. Every failure case marks HomeActivity.failServiceName and asks it to
 * refresh. The notFinish fields are written only in onNext and read by onError and onLookupFailed,
 * so their values depend on whether a reply was delivered to this instance before.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.CustomerAccountIDBS.FindCustomerAccountsListByDocIDBSCompleteResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each instance keeps its own dialog helper and activity-state flags, so the flags read by the
 * callbacks belong to the last call made on that instance.
 */
public class FindCustomerAccountsListByDocIDBS {
    private ApiInterfaceService mApiService;
    private GlobalOnDialogs globalDialogs = new GlobalOnDialogs();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Null until onNext runs. Afterwards it is true when the calling activity was not finishing at
     * the moment the reply arrived; notFinish2 records the same for HomeActivity.activityHome.
     */
    Boolean notFinish;
    Boolean notFinish2;
    public void getCustomerAccountIDBS(final String phoneNumber, String pin, String ID, String Tipo, final Activity activity) {
        System.out.println("tokenIDBS");
        FindComplementaryAccountInfo consultaCuentasPosAPI = new FindComplementaryAccountInfo();
        // This other lookup takes its values from the static Register, Usuario and HomeActivity
        // state rather than from this method's parameters, and it is started before this request
        // is built.
        consultaCuentasPosAPI.getComplementaryAccountInfo(Register.getDocumentType(), Usuario.get_cedula(), Usuario.get_principalCellphone(), Usuario.get_principalCellphone(), "", HomeActivity.activityHome, Register.getToken());
        mApiService = UtilsApi.getAPIServiceeXECUTION();
        JsonObject gsonObject = new JsonObject();
        GlobalMethods verificationActions = new GlobalMethods();
        // The header's userId is this value derived from phoneNumber, while the raw phoneNumber is
        // kept for the MSISDN comparison in onNext.
        String principalAccountNumber = verificationActions.getCellphonePrincipalNumber(phoneNumber);
        //Analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        // Every Analytics event here is logged as "Consulta", and the item name tells the outcome:
        // this click, "lista_juridico_exito" or "lista_juridico_error".
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "click_lista_juridico");
        mFirebaseAnalytics.logEvent("Consulta", bundle);
        try {
            JsonObject jsonMensajeObject= new JsonObject();
            JsonObject jsonCabeceraObject= new JsonObject();
            JsonObject jsonCuerpoObject= new JsonObject();
            JsonObject AccountIDObject= new JsonObject();
            jsonCabeceraObject.addProperty("country","VE");
            jsonCabeceraObject.addProperty("lang","ES");
            jsonCabeceraObject.addProperty("entity","TMVE");
            jsonCabeceraObject.addProperty("system","76");
            jsonCabeceraObject.addProperty("subsystem","APP");
            jsonCabeceraObject.addProperty("origin","VE:TMVE:76:APP");
            jsonCabeceraObject.addProperty("userId",principalAccountNumber);
            jsonCabeceraObject.addProperty("wsId","255");
            jsonCabeceraObject.addProperty("wsIp","111");
            jsonCabeceraObject.addProperty("wsIpv6","668");
            jsonCabeceraObject.addProperty("operation","FindCustomerAccountsListByDocId");
            jsonCabeceraObject.addProperty("destination","VE:TMVE:93:RSB");
            jsonCabeceraObject.addProperty("pid","221");
            jsonCabeceraObject.addProperty("execId","1234576279636912329");
            jsonCabeceraObject.addProperty("msgId","364");
            jsonCabeceraObject.addProperty("timestamp","2018-09-27T08:43:00.030-0400");
            jsonCabeceraObject.addProperty("msgType","REQUEST");
            // The body carries the caller's pin and ID, with the document type always set to
            // "RIF"; the Tipo parameter is not put into the message.
            AccountIDObject.addProperty("pinPartyAccount",pin);
            AccountIDObject.addProperty("idTypeNationalIdentityCardIdentification","RIF");
            AccountIDObject.addProperty("cardNrNationalIdentityCardIdentification",ID);
            jsonCuerpoObject.add("findCustomerAccountsListByDocIDRequest",AccountIDObject);
            jsonMensajeObject.add("Header",jsonCabeceraObject);
            jsonMensajeObject.add("Body",jsonCuerpoObject);
            // The outer key is the operation wrapper that the service reads, so the final shape is
            // {FindCustomerAccountsListByDocIDBS: {Header, Body:
            // {findCustomerAccountsListByDocIDRequest}}}.
            gsonObject.add("FindCustomerAccountsListByDocIDBS",jsonMensajeObject);
        } catch (JsonIOException jsonException) {
            jsonException.printStackTrace();
        }
        // The network call runs on the io scheduler and results come back on the Android main
        // thread, which the dialogs in the callbacks need.
        mApiService.getCustomerAccountsListByDocIDBS(gsonObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCustomerAccountsListByDocIDBSCompleteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }
                    @Override
                    public void onNext(final FindCustomerAccountsListByDocIDBSCompleteResponse response) {
                        try {
                            // The flags are computed once per reply. If isCurrentActivity throws,
                            // for example on a null activity, the exception is swallowed and the
                            // flag keeps its earlier value.
                            notFinish = isCurrentActivity(activity);
                            notFinish2 = isCurrentActivity(HomeActivity.activityHome);
                        } catch (Exception e) {

                        }
                        // An errors response returns from this check without reaching the
                        // branches below.
                        if (response.getErrors() != null) {
                            // The error dialog and the error event are tied to the calling
                            // activity and appear only if it was still running. The fail marker
                            // and refresh below happen either way.
                            if (notFinish) {
                                globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", activity);
                            //Analytics
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "lista_juridico_error");
                                mFirebaseAnalytics.logEvent("Consulta", bundle);
                            }
                            HomeActivity.failServiceName = "ListAccountInfoIDBS";
                            HomeActivity.setRefresh();
                            return;
                        }
                        if (response.getFindCustomerAccountsListByDocIDBSResponse()!=null) {
                            // Only a header whose msgType is exactly "RESPONSE" goes on to the
                            // success check; any other type is handled as a failed lookup.
                            if(response.getFindCustomerAccountsListByDocIDBSResponse().getHeader().getMsgType().equals("RESPONSE")){
                                // Success needs both the "000000" key and the returned MSISDN to
                                // equal the requested phoneNumber. If either differs, the failure
                                // is reported as for the other failure paths.
                                if(response.getFindCustomerAccountsListByDocIDBSResponse().getHeader().getVarArg().getArg().getKey().equals("000000") &&
                                        response.getFindCustomerAccountsListByDocIDBSResponse().getBody().getFindCustomerAccountsListByDocIDBSResponse().getAccountList().getAccountSummary().getMsisdn().equals(phoneNumber)){
                                   // The account number and payment method come from the single
                                   // accountSummary in the reply. Both payment-method setters
                                   // receive the same value and the product line is fixed to
                                   // "JURIDICA".
                                   String accountNumberCustomer= response.getFindCustomerAccountsListByDocIDBSResponse().getBody().getFindCustomerAccountsListByDocIDBSResponse().getAccountList().getAccountSummary().getAccountNumberCustomer() ;
                                   String MethodPayment= response.getFindCustomerAccountsListByDocIDBSResponse().getBody().getFindCustomerAccountsListByDocIDBSResponse().getAccountList().getAccountSummary().getNamePaymentMethod() ;
                                    final PrincipalAccount objectPrincipalAccount = new PrincipalAccount();
                                    objectPrincipalAccount.setPaymentMethodPrincipalAccount(MethodPayment);
                                    objectPrincipalAccount.setPaymentMethod(MethodPayment);
                                    objectPrincipalAccount.setProductLine("JURIDICA");
                                    //Analytics
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "lista_juridico_exito");
                                    mFirebaseAnalytics.logEvent("Consulta", bundle);

                                } else {
                                    onLookupFailed();
                                }
                            } else {
                                onLookupFailed();
                            }
                        }
                        else  if (response.getFindCustomerAccountsListByDocIDBS()!=null) {
                            // A reply without the response wrapper but with this fault wrapper
                            // takes its user-facing text from the fault's exception message.
                            String detailError = response.getFindCustomerAccountsListByDocIDBS().getBody().getFault().getDetail().getMessageFault().getExceptionMessage();
                            HomeActivity.failServiceName = "ListAccountInfoIDBS";
                            HomeActivity.setRefresh();
                            try {
                                if (notFinish) {
                                    // A fault message that mentions "header" is replaced by the
                                    // generic text. For example, a message naming a missing header
                                    // field shows "Ocurrió un error en el servicio consultando tu
                                    // cuenta", while one naming an invalid PIN is shown as-is.
                                    // Both branches show the dialog on HomeActivity.activityHome.
                                    if (!detailError.contains("header")) {
                                        globalDialogs.onDialogAlerta("", detailError, "OK", HomeActivity.activityHome);
                                    } else {
                                        globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", HomeActivity.activityHome);
                                    }
                                } else if (notFinish2) {
                                    if (!detailError.contains("header")) {
                                        globalDialogs.onDialogAlerta("", detailError, "OK", HomeActivity.activityHome);
                                    } else {
                                        globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", HomeActivity.activityHome);
                                    }
                                }
                            } catch (Exception e) {

                            }
                        }else {
                            // Neither wrapper is present, so the reply is treated as a failed
                            // lookup and the error event is logged whatever the activity state.
                            onLookupFailed();
                            //Analytics
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "lista_juridico_error");
                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing error is marked and refreshed the same way as the
                        // failure replies.
                        HomeActivity.failServiceName = "ListAccountInfoIDBS";
                        HomeActivity.setRefresh();
                        try {
                            // If onNext never ran on this instance, notFinish is still null. In
                            // that case the dialog goes to HomeActivity.activityHome without a
                            // state check. Otherwise it appears on the calling activity only if
                            // that activity was still running at the last reply.
                            if (notFinish != null) {
                                if (notFinish) {
                                    globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", activity);
                                }
                            } else {
                                globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", HomeActivity.activityHome);
                            }
                        } catch (Exception ex) {

                        }
                        System.out.println("error" + e);
                        //Analytics
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "lista_juridico_error");
                        mFirebaseAnalytics.logEvent("Consulta", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });
    }



    /**
     * This is the shared path for a failed lookup. It sets the fail marker, may show the generic
     * dialog, and then requests a refresh. It uses the flags stored by onNext, and the dialog
     * always targets HomeActivity.activityHome, whichever flag allowed it.
     */
    private void onLookupFailed() {
        HomeActivity.failServiceName = "ListAccountInfoIDBS";
        try {
            // With notFinish false and notFinish2 true, the dialog still appears. With both false,
            // only the marker and the refresh take effect.
            if (notFinish) {
                globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", HomeActivity.activityHome);
            } else if (notFinish2) {
                globalDialogs.onDialogAlerta("", "Ocurrió un error en el servicio consultando tu cuenta", "OK", HomeActivity.activityHome);
            }
        } catch (Exception e) {

        }
        // The refresh runs after the try, so it is requested even if showing
        // the dialog throws.
        HomeActivity.setRefresh();
    }

    /**
     * The result is the negation of isFinishing(): true while the activity is alive and not being
     * finished, false once finishing has begun. Callers wrap it in try blocks because a null
     * activity makes the call throw.
     */
    public Boolean isCurrentActivity(Activity mactivity) {
        if (!mactivity.isFinishing()) {
            return true;
        }
        return false;
    }
}
