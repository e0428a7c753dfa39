/*
 * Builds an account-list request from the user's document data and sends it through the API
 * service from UtilsApi. The request runs on an RxJava IO thread, and the response is handled on
 * the Android main thread. A success response appends each account's values to the shared static
 * lists. For an account whose subscriber id matches the user's principal cellphone, it also stores
 * the numbers in PrincipalAccount and preferences and starts the financial-account lookup.
 * Failures set HomeActivity.failServiceName, call HomeActivity.setRefresh and may show an alert,
 * while Firebase Analytics events mark the request and each outcome.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.AccountModels.Account;
import com.lordalin.movistar.network.models.AccountModels.AccountResponse;
import com.lordalin.movistar.network.models.otpModels.FunctionalMessage;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Work is done by calling getAccountListByDocId on an instance; the Activity passed in, not this
 * one, supplies the context for preferences, analytics and dialogs.
 */
public class FindCustomerAccountsListByDocId extends AppCompatActivity {

    private static final String TAG = "AccountListActivity";
    private ApiInterfaceService mApiService;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds subscriber ids; this list and the product line, payment method, account number and
     * lifecycle lists are appended together in one step, so within this class the same index
     * refers to the same account in all five; nothing here clears them.
     */
    public static ArrayList<String> accountList = new ArrayList<>();
    public static ArrayList<String> productLineList = new ArrayList<>();
    public static ArrayList<String> paymentMethodList = new ArrayList<>();
    public static ArrayList<String> accountNumberList = new ArrayList<>();
    /**
     * Gets the billing number of every account, including filtered-out ones and calls made when
     * HomeActivity.count is not 0, so it can be longer than the five filtered lists.
     */
    public static ArrayList<String> billingAccountNumberList = new ArrayList<>();
    public static ArrayList<String> lifecycleStatusList = new ArrayList<>();
    /**
     * These three hold the values of the last account handled by the loop in onNext, not
     * necessarily the principal one.
     */
    public static String paymentMethod;
    public static String billingAccountNumber;
    public static String accountNumber;
    /**
     * Set in onSubscribe; being static, it holds only the most recent subscription of any
     * instance.
     */
    public static Disposable disposable;
    /**
     * Both stay null until onNext assigns them; onError relies on that null to choose which
     * activity gets its dialog.
     */
    Boolean notFinish;
    Boolean notFinish2;
    private GlobalOnDialogs onDialog = new GlobalOnDialogs();


    // get account number and product type
    public void getAccountListByDocId(String userId, String documentNumber, String accesToken, final String apiToken, final Activity activity, String typeService) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // With no stored value the empty default matches neither RIF case, so the request is sent
        // as a CI document.
        final String typeDocRIF = sharedPrefs.getString("RifString", "");

        // Declared outside the try block so the subscription below can send it.
        final JsonObject jObject = new JsonObject();

        mApiService = UtilsApi.getAPIService();
        System.out.println("Token api FindCustomerAccountsListByDocId");

        // Logged before the request is built, so it counts every attempt, whether or not the call
        // later succeeds.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"click_lista_cuenta");
        mFirebaseAnalytics.logEvent("Consulta",bundle);

        try {

            JsonObject jsonRequest = new JsonObject();

            JsonObject jsonRequest2 = new JsonObject();

            jsonRequest.addProperty("channel", Register.getChannel());
            jsonRequest.addProperty("domain", "account");
            jsonRequest.addProperty("serviceName", "FindCustomerAccountsListByDocId");

            JsonObject jsonRequest3 = new JsonObject();

            jsonRequest3.addProperty("sessionId", "55");
            jsonRequest3.addProperty("operationId", "156");
            jsonRequest3.addProperty("userId", userId);
            jsonRequest3.addProperty("applicationId", Register.getApplicationId());
            // Epoch time in milliseconds at the moment the request is built.
            jsonRequest3.addProperty("operationDate", System.currentTimeMillis());
            jsonRequest3.addProperty("nodeName", "10.160.8.8");

            jsonRequest2.addProperty("token", accesToken);

            jsonRequest.add("audit", jsonRequest3);
            // The access token travels inside authorizationInfo, separate from the audit block.
            jsonRequest.add("authorizationInfo", jsonRequest2);

            // Example: with RifString "RIF-J" and documentNumber "12345678" the request carries
            // documentType "RIF" and documentNumber "J12345678"; "RIF-V" gives "V12345678"; any
            // other value sends "12345678" unchanged as "CI".
            if (typeDocRIF.equals("RIF-J")) {

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bun = new Bundle();
                bun.putString(FirebaseAnalytics.Param.ITEM_NAME,"red_cta_rif");
                mFirebaseAnalytics.logEvent("Autenticacion",bun);
                documentNumber = "J" + documentNumber;
                jsonRequest.addProperty("documentType", "RIF");
                jsonRequest.addProperty("documentNumber", documentNumber);
            } else if (typeDocRIF.equals("RIF-V")) {

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bun = new Bundle();
                bun.putString(FirebaseAnalytics.Param.ITEM_NAME,"red_cta_rifV");
                mFirebaseAnalytics.logEvent("Autenticacion",bun);

                documentNumber = "V" + documentNumber;
                jsonRequest.addProperty("documentType", "RIF");
                jsonRequest.addProperty("documentNumber", documentNumber);
            } else {
                jsonRequest.addProperty("documentType", "CI");
                jsonRequest.addProperty("documentNumber", documentNumber);
                System.out.println("CEDULA");
            }

            // Final body shape: {payload:{channel, domain, serviceName, audit:{...},
            // authorizationInfo:{token}, documentType, documentNumber}}.
            jObject.add("payload", jsonRequest);

            System.out.println("RESQUEST AccountInfoResponse");

        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        // subscribeOn moves the network call to the IO scheduler; observeOn delivers the callbacks
        // on the main thread, which the dialogs and HomeActivity updates inside them require.
        mApiService.getAccountList(jObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the static field so code outside this callback can dispose of
                        // the pending request.
                        disposable = d;
                        System.out.println("OnSubscribe" + d);


                    }

                    @Override
                    public void onNext(AccountResponse accountResponse) {
                        System.out.println("RESPONSE accountResponse: " + accountResponse.toString());

                        try {
                            // If either activity is null the call throws and the empty catch
                            // swallows it, leaving that flag with its previous value (null on a
                            // first call) and notFinish2 unassigned whenever the first call
                            // throws.
                            notFinish = isCurrentActivity(activity);
                            notFinish2 = isCurrentActivity(HomeActivity.activityHome);
                        } catch (Exception e) {
                        }

                        // Four outcomes: no functional message gives the generic service error;
                        // code "000000" is the success path; another code with a message gives the
                        // error handling below; another code with a null message does nothing.
                        if (accountResponse.getFunctionalMessage() != null) {
                            FunctionalMessage tempResponse = accountResponse.getFunctionalMessage();

                            if (tempResponse.getCode().equals("000000")) {

                                List<Account> res = accountResponse.getAccountsList();
                                // count is reused after the loop to detect a single-account
                                // response.
                                int count = res.size();
                                for (int i = 0; i < count; i++) {

                                    billingAccountNumber = res.get(i).getBillingAccountNumber();
                                    accountNumber = res.get(i).getAccountNumber();
                                    String lifecycleStatus = res.get(i).getLifecycleStatus();
                                    paymentMethod = res.get(i).getPaymentMethod();
                                    String suscriberId = res.get(i).getSuscriberId();
                                    String productLine = res.get(i).getProductLine();

                                    // Only while HomeActivity.count is 0 are the five filtered
                                    // lists filled, and "MOVISTAR TV DIGITAL" lines are always
                                    // skipped; once a Reconsult success increments count, later
                                    // calls add only billing numbers.
                                    if (HomeActivity.count == 0) {
                                        if (!productLine.equals("MOVISTAR TV DIGITAL")) {
                                            accountList.add(suscriberId);
                                            productLineList.add(productLine);
                                            paymentMethodList.add(paymentMethod);
                                            accountNumberList.add(accountNumber);
                                            lifecycleStatusList.add(lifecycleStatus);
                                        }
                                    }

                                    billingAccountNumberList.add(billingAccountNumber);
                                    // A fresh instance per account; its setters fill this object,
                                    // while the PrincipalAccount.set... calls below write
                                    // class-level values shared app-wide.
                                    PrincipalAccount account = new PrincipalAccount();

                                    account.setBillingAccountNumber(billingAccountNumber);

                                    System.out.println("account" + billingAccountNumber);

                                    // Solo obtengo info de la cuenta asociada a Usuario
                                    if (suscriberId.equals(Usuario.get_principalCellphone())) {

                                        PrincipalAccount.setAccountNumber(accountNumber);
                                        PrincipalAccount.setPrincipalAccountNumber(accountNumber);
                                        PrincipalAccount.setPrincipalLifecycleStatus(lifecycleStatus);
                                        account.setBillingPrincipalAccountNumber(billingAccountNumber);
                                        PrincipalAccount.setLifecycleStatus(lifecycleStatus);
                                        account.setPaymentMethod(paymentMethod);
                                        account.setPaymentMethodPrincipalAccount(paymentMethod);
                                        account.setSuscriberId(suscriberId);
                                        account.setProductLine(productLine);

                                        HomeActivity.setInfoBalance();
                                        // A failure in the preference writes or the lookup is only
                                        // logged; the loop goes on with the next account.
                                        try {
                                            HomeActivity.writeAccountNumber(accountNumber, activity);

                                            HomeActivity.writeBillingAccountNumber(billingAccountNumber, activity);

                                            // Must run after setAccountNumber above, because the
                                            // lookup reads the account number back through
                                            // PrincipalAccount.getAccountNumber().
                                            findFinancialAccountInfoByIdSS accountId = new findFinancialAccountInfoByIdSS(HomeActivity.activityHome);
                                            accountId.findFinancialAccountInfoByIdSSRetrofit(Register.getToken(), Register.getDocumentType(), Usuario.get_cedula(), PrincipalAccount.getAccountNumber(), userId);

                                        } catch (Exception e) {
                                            Log.i(TAG, "MyClass.WriteBillingAccount" + e);
                                        }


                                    }
                                }
                                // Set true only for exactly one account; nothing here sets it back
                                // to false.
                                if (count == 1)
                                    HomeActivity.oneAccount = true;

                                // A successful reconsult bumps the counter, which turns off list
                                // filling on later calls.
                                if (typeService.equals("Reconsult"))
                                    HomeActivity.count++;
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"lista_cuenta_exito");
                                mFirebaseAnalytics.logEvent("Consulta",bundle);

                            } else if (tempResponse.getMessage() != null) {

                                // Read only on the Reconsult path below.
                                String causeCode = tempResponse.getCauseCode();

                                if (typeService.equals("Reconsult")) {
                                    // A cause code equal to "EXT-F002" or containing either text
                                    // fragment counts as a reconsult hit; RIF documents then
                                    // record true both in VerificacionRed and in storage, any
                                    // other document false. Other cause codes change nothing here.
                                    if (causeCode.equals("EXT-F002") || causeCode.contains("clave invalida") ||
                                            causeCode.contains("PKG_TOKEN")) {
                                        if (typeDocRIF.contains("RIF")) {
                                            VerificacionRed.reconsultSuccess = true;
                                            HomeActivity.writeStatusReconsult("true", activity);
                                        } else {
                                            VerificacionRed.reconsultSuccess = false;
                                            HomeActivity.writeStatusReconsult("false", activity);
                                        }
                                    }
                                } else {
                                    // On the normal path the refresh is requested here, and again
                                    // below when a dialog is shown.
                                    HomeActivity.failServiceName = "ListAccountById";
                                    HomeActivity.setRefresh();

                                }



                                // If notFinish is still null, unboxing it throws and the empty
                                // catch swallows it, so no dialog appears.
                                try {
                                    // The dialog goes to the calling activity while it is alive,
                                    // otherwise to the home activity if that is alive. If both
                                    // are finishing, no dialog appears.
                                    if (notFinish) {
                                        onDialogAlerta("", "Ocurrió un error consultando tus cuentas", "OK", activity);
                                        HomeActivity.failServiceName = "ListAccountById";
                                        HomeActivity.setRefresh();
                                        System.out.println("Error listar cuentas 1");

                                    } else {
                                        if (notFinish2) {
                                            onDialogAlerta("", "Ocurrió un error consultando tus cuentas", "OK", HomeActivity.activityHome);
                                            HomeActivity.failServiceName = "ListAccountById";
                                            HomeActivity.setRefresh();
                                            System.out.println("Error listar cuentas 2");
                                        }
                                    }
                                } catch (Exception e) {

                                }

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"lista_cuenta_error");
                                mFirebaseAnalytics.logEvent("Consulta",bundle);

                            }

                        } else {
                            // Without a functional message the dialog goes only to the calling
                            // activity, never to the home activity.
                            try {
                                HomeActivity.failServiceName = "ListAccountById";
                                if (notFinish) {
                                    onDialogAlerta("", "Ocurrió un error en el servicio consultando tus cuentas", "OK", activity);
                                }
                            } catch (Exception e) {

                            }

                            HomeActivity.setRefresh();
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"lista_cuenta_error");
                            mFirebaseAnalytics.logEvent("Consulta",bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Reached on transport or conversion failure, when onNext never ran for
                        // this request.
                        HomeActivity.failServiceName = "ListAccountById";

                        System.out.println("OnError" + e.toString());
                        try {
                            // null means onNext has not assigned the flag on this instance, so the
                            // home activity is used instead of the caller.
                            if (notFinish != null) {
                                if (notFinish) {
                                    onDialogAlerta("", "Ocurrió un error en el servicio consultando tus cuentas", "OK", activity);
                                }
                            } else {
                                onDialogAlerta("", "Ocurrió un error en el servicio consultando tus cuentas", "OK", HomeActivity.activityHome);
                            }
                        } catch (Exception z) {
                        }

                        // Every error path ends by asking HomeActivity to refresh.
                        HomeActivity.setRefresh();

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"lista_cuenta_error_inter");
                        mFirebaseAnalytics.logEvent("Consulta",bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });

    }

    /**
     * Builds a non-cancelable alert, so back or outside taps don't close it; the single button's
     * empty listener lets the dialog dismiss itself. Must run on the main thread with a live
     * activity, which the callers check with isCurrentActivity first.
     */
    public void onDialogAlerta(String title,String message,String buttonName, Activity activity) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(activity);
        builder1.setTitle(title);
        builder1.setMessage(message);
        builder1.setCancelable(false);
        builder1.setPositiveButton(
                buttonName,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        android.app.AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * true while the activity is not finishing; a null activity throws, which every caller here
     * catches.
     */
    public  Boolean isCurrentActivity(Activity activity){
        boolean starts = false;
        if (!activity.isFinishing()) {
            starts=true;
        }
        return starts;
    }

}
