/*
 * Fetches the account list for a document type and number from a remote service on an IO thread
 * and handles the reply on the main thread. For each returned party account that has a telephone
 * contact medium, it appends values to shared static lists and builds an account domain model.
 * When that phone equals the user's principal cellphone, it records principal account data,
 * persists the account numbers, logs an analytics event and starts the balance lookup, either
 * directly or, for RIF documents, after a legal-representation check. A null account list or a
 * failed call sets HomeActivity's failure name, shows an alert, triggers a refresh and logs an
 * error event. The static fields are shared by every instance, and this class only ever appends to
 * the lists.
 */
package com.lordalin.movistar.webservices.Authentication;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.AcocuntDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.AccountManagementModels.AccountRelationship;
import com.lordalin.movistar.network.models.AccountManagementModels.Contact;
import com.lordalin.movistar.network.models.AccountManagementModels.ContactMedium;
import com.lordalin.movistar.network.models.AccountManagementModels.FindAccountListResponse;
import com.lordalin.movistar.network.models.AccountManagementModels.PartyAccount;
import com.lordalin.movistar.utils.RepresentanteLegalManager;
import com.lordalin.movistar.utils.UtilsApi;
import com.lordalin.movistar.webservices.findFinancialAccountInfoByIdSS;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class FindCustomerAccountListByDocID {

    private static final String TAG = "AccountListActivity";
    /**
     * Overwritten for each account in the loop, so after a response it holds the id of the last
     * account processed.
     */
    public static String accountNumber;
    /**
     * Updated only when an account has exactly one relationship; otherwise it keeps the value from
     * the previously processed account or from an earlier call.
     */
    public static String billingAccountNumber;
    /**
     * Set alongside billingAccountNumber under the same one-relationship rule, so it can also
     * carry over a stale value.
     */
    public static String paymentMethod;
    private ApiInterfaceService mApiService;
    /**
     * Holds the most recent subscription from onSubscribe; each new call replaces it, so only the
     * latest request can be reached through this field.
     */
    static public Disposable disposable;
    /**
     * Both stay null until onNext runs, which is why onError tests notFinish for null before
     * reading it.
     */
    Boolean notFinish, notFinish2;
    /**
     * These five lists are appended together under one condition, so equal indexes refer to the
     * same account; billingAccountNumberList and accountDomainList are appended under a looser
     * condition and can be longer.
     */
    public static ArrayList<String> accountList = new ArrayList<>();
    public static ArrayList<String> productLineList = new ArrayList<>();
    public static ArrayList<String> paymentMethodList = new ArrayList<>();
    public static ArrayList<String> accountNumberList = new ArrayList<>();
    public static ArrayList<String> billingAccountNumberList = new ArrayList<>();
    public static ArrayList<String> lifecycleStatusList = new ArrayList<>();
    public static ArrayList<AcocuntDomain> accountDomainList = new ArrayList<>();
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Starts the asynchronous request and returns at once; all results arrive through the observer
     * below. A homeValue of "Reconsult" increments HomeActivity.count on success and changes how a
     * null account list is reported.
     */
    public void getAccountListByDocId(String DocType, String DocNumber, String principalCellphone, String token, final Activity activity, final String homeValue) {

        // The service client is built from the given token, so every call in this request uses it.
        mApiService = UtilsApi.getAPIService3ScaleAccount(token);

        // The first argument is a fixed literal; the document type, document number and principal
        // cellphone are passed through unchanged.
        Observable<FindAccountListResponse> call = mApiService.getAccountManagement("externalapps", DocType, DocNumber, principalCellphone);


        // The request runs on an IO thread and the callbacks on the main thread, which the view,
        // dialog and HomeActivity updates below depend on.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindAccountListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored statically so that code outside this observer can dispose of the
                        // pending request.
                        FindCustomerAccountListByDocID.disposable = d;
                        System.out.println("OnSubscribe" + d);
                    }

                    @Override
                    public void onNext(FindAccountListResponse findAccountListResponse) {

                        // isCurrentActivity throws on a null activity; the exception is swallowed,
                        // leaving the flags at their earlier values (null on a first call). If
                        // only HomeActivity.activityHome is null, notFinish is still set.
                        try{
                            notFinish = isCurrentActivity(activity);
                            notFinish2 = isCurrentActivity(HomeActivity.activityHome);
                        }catch (Exception e){

                        }

                        // Only a null list takes the error branch; an empty list runs the loop
                        // zero times and reports nothing.
                        if (findAccountListResponse.getPartyAccountList() != null){

                            List<PartyAccount> accountManagementModel = findAccountListResponse.getPartyAccountList();

                            int size = accountManagementModel.size();

                            for (int i = 0; i < size; i++) {
                                AcocuntDomain model = new AcocuntDomain();
                                accountNumber = accountManagementModel.get(i).getId();
                                List<AccountRelationship> accountRelationship = accountManagementModel.get(i).getAccountRelationship();
                                // With zero or several relationships, billingAccountNumber and
                                // paymentMethod are not reassigned for this account.
                                if (accountRelationship.size() == 1) {
                                    billingAccountNumber = accountRelationship.get(0).getAccount().getId();
                                    paymentMethod = accountRelationship.get(0).getAccount().getRatingType();

                                }
                                String lifecycleStatus = accountManagementModel.get(i).getState();
                                String productLine = accountManagementModel.get(i).getDescription();
                                List<Contact> nameContact = accountManagementModel.get(i).getContact();
                                String name = null;
                                // The name is taken only when there is exactly one contact; with
                                // several contacts it stays null.
                                if (nameContact.size() == 1) {
                                    name = nameContact.get(0).getContactName();
                                }

                                // Contact media are always read from the first contact, whatever
                                // the number of contacts.
                                List<ContactMedium> contactMedium = nameContact.get(0).getContactMedium();
                                String cellphone = null, geographicArea = null;

                                int size2 = contactMedium.size();
                                // A TELEPHONE_NUMBER medium supplies the phone, and every other
                                // medium type is read as a postal address; if several match, the
                                // last one wins for each.
                                for (int j = 0; j < size2; j++) {
                                    if (contactMedium.get(j).getMediumType().equals("TELEPHONE_NUMBER")) {
                                        cellphone = contactMedium.get(j).getCharacteristic().getPhoneNumber();
                                    } else {
                                        geographicArea = contactMedium.get(j).getCharacteristic().getPostalAddress();
                                    }
                                }

                                // Accounts without a telephone medium are skipped entirely: no
                                // list entry, no model and no principal-account check.
                                if (cellphone != null) {

                                    // The lists are filled only while HomeActivity.count is 0 and
                                    // the product is not the TV line. For example, three phone
                                    // accounts where one is the TV product add two entries here
                                    // but three to accountDomainList.
                                    if (HomeActivity.count == 0 && !productLine.equals("MOVISTAR TV DIGITAL")) {
                                        accountList.add(cellphone);
                                        productLineList.add(productLine);
                                        paymentMethodList.add(paymentMethod);
                                        accountNumberList.add(accountNumber);
                                        lifecycleStatusList.add(lifecycleStatus);
                                    }

                                    // Appended for every account with a phone, independent of
                                    // count and product line.
                                    billingAccountNumberList.add(billingAccountNumber);

                                    model.setAccountNumber(accountNumber);
                                    model.setBillingAccountNumber(billingAccountNumber);
                                    model.setGeographicArea(geographicArea);
                                    model.setLifecycleStatus(lifecycleStatus);
                                    model.setPaymentMethod(paymentMethod);
                                    model.setProductLine(productLine);
                                    model.setSuscriberId(cellphone);
                                    model.setNameContact(name);

                                    accountDomainList.add(model);


                                    PrincipalAccount principalAccount = new PrincipalAccount();
                                    principalAccount.setBillingAccountNumber(billingAccountNumber);
                                    System.out.println("account" + billingAccountNumber);
                                    // Only the account whose phone matches the principal cellphone
                                    // updates the principal data; if several accounts match, each
                                    // one repeats the steps below and the last one wins.
                                    if (cellphone.equals(Usuario.get_principalCellphone())) {
                                        PrincipalAccount.setAccountNumber(accountNumber);
                                        PrincipalAccount.setPrincipalAccountNumber(accountNumber);
                                        PrincipalAccount.setPrincipalLifecycleStatus(lifecycleStatus);
                                        principalAccount.setBillingPrincipalAccountNumber(billingAccountNumber);
                                        PrincipalAccount.setLifecycleStatus(lifecycleStatus);
                                        principalAccount.setSuscriberId(cellphone);
                                        // RIF documents get the fixed product line "JURIDICA" and
                                        // the juridico success event; other types keep the
                                        // account's own product line and log the generic success
                                        // event.
                                        if(DocType.equals("RIF")){
                                            principalAccount.setPaymentMethodPrincipalAccount(paymentMethod);
                                            principalAccount.setPaymentMethod(paymentMethod);
                                            principalAccount.setProductLine("JURIDICA");

                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("item_name", "lista_juridico_exito");
                                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                                        }else {
                                            principalAccount.setPaymentMethodPrincipalAccount(paymentMethod);
                                            principalAccount.setPaymentMethod(paymentMethod);
                                            principalAccount.setProductLine(productLine);
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("item_name", "lista_cuenta_exito");
                                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                                        }
                                        // Called before the account numbers are written and before
                                        // the balance lookup starts.
                                        HomeActivity.setInfoBalance();
                                        // Any exception from the writes or from starting the
                                        // balance lookup is logged under TAG and otherwise
                                        // ignored.
                                        try {
                                            HomeActivity.writeAccountNumber(accountNumber, activity);
                                            HomeActivity.writeBillingAccountNumber(billingAccountNumber, activity);

                                            if(!DocType.equals("RIF")){
                                                // Non-RIF documents look up the balance at once,
                                                // using the principal account number set just above.
                                                findFinancialAccountInfoByIdSS balance = new findFinancialAccountInfoByIdSS(activity);
                                                balance.findFinancialAccountInfoByIdSSRetrofit(Register.getToken(), DocType, DocNumber, PrincipalAccount.getAccountNumber(),principalCellphone);
                                            }else{
                                                // For RIF the loading views are shown first, because
                                                // the balance lookup waits for the asynchronous
                                                // representation check.
                                                HomeActivity.saldoRenta.setVisibility(View.VISIBLE);
                                                HomeActivity.mProgressView.setVisibility(View.VISIBLE);
                                                HomeActivity.loadingData.setVisibility(View.VISIBLE);
                                                // Legal entities: check legal representation before loading the balance
                                                RepresentanteLegalManager.verificar_representation(activity, new Consumer<Boolean>() {
                                                    @Override
                                                    public void accept(Boolean isRepresentanteJuridico) {
                                                        // Stored before the balance lookup starts, so the
                                                        // flag is already set when that lookup runs.
                                                        HomeActivity.isRepresentanteJuridico = isRepresentanteJuridico;

                                                        findFinancialAccountInfoByIdSS balance = new findFinancialAccountInfoByIdSS(activity);
                                                        balance.findFinancialAccountInfoByIdSSRetrofit(Register.getToken(), DocType, DocNumber, PrincipalAccount.getAccountNumber(),principalCellphone);
                                                    }
                                                });
                                            }

                                        } catch (Exception e) {
                                            Log.i(TAG, "MyClass.WriteBillingAccount" + e);
                                        }
                                    }
                                }
                            }
                            // size counts every returned party account, including those skipped
                            // for lacking a phone.
                            if (size == 1) HomeActivity.oneAccount = true;

                            // Incrementing count makes later calls skip the five lists at the
                            // count check above, while billingAccountNumberList and
                            // accountDomainList keep growing.
                            if (homeValue.equals("Reconsult")) {
                                HomeActivity.count++;
                            }




                        }else {
                            // Reached only when the response has no account list.
                            HomeActivity.failServiceName = "ListAccountById";
                            String message = activity.getResources().getString(R.string.service_list_data);
                            System.out.println("Error FindCustomerAccountList: " + message);
                            // On a reconsult no alert is shown in this block; the outcome is
                            // stored instead, true when the document type contains "RIF" and false
                            // otherwise.
                            if (homeValue.equals("Reconsult")) {
                                if(DocType.contains("RIF")){
                                    VerificacionRed.reconsultSuccess = true;
                                    HomeActivity.writeStatusReconsult("true",activity);
                                }else {
                                    VerificacionRed.reconsultSuccess = false;
                                    HomeActivity.writeStatusReconsult("false",activity);
                                }
                            }else{

                                // Error code MSG156 swaps the generic message for the
                                // unauthorized_client text; any other code keeps the generic
                                // service_list_data text.
                                String code_error = findAccountListResponse.getCode();
                                final String code = "MSG156";
                                if (code_error.equals(code)) {
                                    message = activity.getResources().getString(R.string.unauthorized_client);
                                }
                                HomeActivity.failServiceName = "ListAccountById";
                                HomeActivity.setRefresh();
                                GlobalOnDialogs.onDialogAlerta("", message, "OK", HomeActivity.activityHome);
                            }
                            // This runs for reconsults too, and on a non-reconsult failure it can
                            // show the same alert a second time after the one above. notFinish is
                            // checked first, and notFinish2 is used only when notFinish is false.
                            try {
                                if (notFinish) {
                                    GlobalOnDialogs.onDialogAlerta("", message, "OK", HomeActivity.activityHome);
                                    HomeActivity.failServiceName = "ListAccountById";
                                    HomeActivity.setRefresh();
                                    System.out.println("Error listar cuentas 1");
                                } else if (notFinish2) {
                                    GlobalOnDialogs.onDialogAlerta("", message, "OK", HomeActivity.activityHome);
                                    HomeActivity.failServiceName = "ListAccountById";
                                    HomeActivity.setRefresh();
                                    System.out.println("Error listar cuentas 2");
                                }
                            } catch (Exception e) {

                            }
                            // Logged for every null-list response, reconsult or not.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name","lista_cuenta_error");
                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("OnError FindCustomerAccountList: " + e.toString());
                        // HTTP failures choose the message by status: 404 shows not_found, while
                        // any other status, such as 500, shows service_list_data.
                        if (e instanceof HttpException) {
                            HomeActivity.failServiceName = "ListAccountById";
                            int errorCode = ((HttpException) e).code();
                            String message;
                            if (errorCode != 404) {
                                final String errorServiceList = activity.getResources().getString(R.string.service_list_data);
                                message = errorServiceList;
                            } else {
                                final String errorNotFound = activity.getResources().getString(R.string.not_found);
                                message = errorNotFound;
                            }

                            try{
                                // A null notFinish means onNext never ran for this instance, so
                                // the alert goes to HomeActivity's activity. A false notFinish
                                // means the calling activity is finishing, so no alert is shown.
                                if (notFinish != null) {
                                    if(notFinish){
                                        GlobalOnDialogs.onDialogAlerta("",message,"OK",activity);
                                    }
                                } else {
                                    GlobalOnDialogs.onDialogAlerta("",message,"OK",HomeActivity.activityHome);
                                }
                            }catch(Exception e2){

                            }
                            // The refresh runs even when no alert was shown.
                            HomeActivity.setRefresh();

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name","lista_cuenta_error_inter");
                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                        } else {
                            HomeActivity.failServiceName = "ListAccountById";
                            String message = "Ocurrió un error en el servicio consultando tus cuentas";
                            try{
                                if (notFinish != null) {
                                    if(notFinish){
                                        GlobalOnDialogs.onDialogAlerta("",message,"OK",activity);
                                    }
                                } else {
                                    GlobalOnDialogs.onDialogAlerta("",message,"OK",HomeActivity.activityHome);
                                }
                            }catch(Exception e2){

                            }
                            HomeActivity.setRefresh();
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name","lista_cuenta_error_inter");
                            mFirebaseAnalytics.logEvent("Consulta", bundle);
                        }

                    }

                    // Nothing is done on completion beyond a console line; all handling happens in
                    // onNext and onError.
                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });
    }

    /**
     * Returns true while the activity is not finishing; a null argument throws, and callers catch
     * that exception.
     */
    public Boolean isCurrentActivity(Activity tempActivity) {
        if (!tempActivity.isFinishing()) {
            return true;
        }
        return false;
    }
}
