/*
 * Builds a FindBankList request and posts it on the io scheduler; the reply fills this instance's
 * bankList on the Android main thread. The root carries fixed channel, domain and serviceName
 * values, plus the identity document and subscriber number taken from the static state in Register
 * and Usuario. The payload holds audit data and the token. getBankList returns the same list
 * object at once, so banks appear in it only after the reply arrives. A reply with banks adds a
 * "Seleccione el Banco" entry and then every bank except id 88. A functional error or a failure
 * shows an alert dialog through GlobalOnDialogs, and each outcome logs a Firebase Analytics event.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindBankModels.Bank;
import com.lordalin.movistar.network.models.FindBankModels.FindBankListResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *  Class that build and make the call to the service findBankList
 */

public class FindBankList {

    /**
     * Context used only to get the Firebase Analytics instance; the activity field below is what
     * the alert dialogs are shown on.
     */
    private Context mCtx;
    private ApiInterfaceService mApiService;
    private GlobalOnDialogs gloOD = new GlobalOnDialogs();

    //Firebase
    private FirebaseAnalytics mFirebaseAnalytics;


    private Activity activity;

    /**
     * Shared between the value getBankList returns and the response callback that adds to it
     * later.
     */
    private ArrayList<BankDomain> bankList = new ArrayList<>();
    

    public FindBankList(Context mCtx,Activity activity) {
        this.mCtx = mCtx;
        this.activity = activity;
    }

    /**
     * The return value is the bankList field itself, handed back before the reply has been
     * handled.
     */
    public ArrayList<BankDomain> getBankList(String userId, String token){
        // The token is used twice: to build the API service here and as authorizationInfo.token
        // inside the payload.
        mApiService= UtilsApi.getAPIService3Scale(token);
        //fecha del body
        String date = Hour.getISO8601StringForCurrentDate();
        //ROOT JSON
        JsonObject mainJson = new JsonObject();
        //PAYLOAD JSON
        JsonObject bodyBodyJson = new JsonObject();
        try {
            // AUDIT
            JsonObject bodyAuditJson = new JsonObject();
            bodyAuditJson.addProperty("sessionId", "");
            bodyAuditJson.addProperty("operationId", "161");
            bodyAuditJson.addProperty("userId", userId);
            // applicationId uses Constants.SYSTEM, the same constant the prepaid plans request
            // sends as its header "system".
            bodyAuditJson.addProperty("applicationId", Constants.SYSTEM);
            bodyAuditJson.addProperty("operationDate", date);
            bodyAuditJson.addProperty("nodeName", "1");

            // AUTHORIZATION INFO
           JsonObject bodyJsonAuth = new JsonObject();
            bodyJsonAuth.addProperty("token", token);

            // ADD TO PAYLOAD
            //AUDIT
            //AUTHORIZATION INFO
            bodyBodyJson.add("audit", bodyAuditJson);
            // The payload ends as {"audit": {...}, "authorizationInfo": {"token": ...}} under the
            // root key "payload".
            bodyBodyJson.add("authorizationInfo", bodyJsonAuth);

            //ROOT
            mainJson.addProperty("channel", "externalapps");
            mainJson.addProperty("domain", "payment");
            mainJson.addProperty("serviceName", "FindBankList");
            // The identity and subscriber values come from static Register and Usuario state, not
            // from this method's parameters.
            mainJson.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            mainJson.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            mainJson.addProperty("subscriberId", Usuario.get_cellphone());
            //1st level Payload
            mainJson.add("payload", bodyBodyJson);

            // Obtain the FirebaseAnalytics instance
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
            //firebase
            Bundle bundle = new Bundle();
            // BancosTDC is logged when the request is built, before any reply, so it counts
            // attempts rather than results.
            mFirebaseAnalytics.logEvent("BancosTDC", bundle);

        } catch (JsonIOException e) {
            e.printStackTrace();
        }
        mApiService.getBankList(
                mainJson).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()
                ).subscribe(new Observer<FindBankListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("OnSubscribe" + d);
            }
            @Override // getBankList
            public void onNext(FindBankListResponse findBankListResponse) {

                // A reply with a null bank list and a null functional message changes nothing and
                // logs no event.
                if (findBankListResponse.getBanks()!= null){
                    List<Bank> findBankList = findBankListResponse.getBanks();
                    int size = findBankList.size();
                    // A present but empty bank list adds nothing, not even the placeholder, and
                    // logs no success event.
                    if (findBankList.size() > 0) {

                        // The placeholder has only a name and is added before the real banks from
                        // this reply.
                        BankDomain selectBank = new BankDomain();
                        selectBank.setBankName("Seleccione el Banco");
                        bankList.add(selectBank);

                        for (int i=0; i< size;i++){
                            int bankId = findBankList.get(i).getBankId();
                            String bankCode = findBankList.get(i).getBankCode();
                            String bankName = findBankList.get(i).getBankName();

                            // Banks with id 88 are left out; for example, ids [1, 88, 5] add the
                            // placeholder, then banks 1 and 5.
                            if (bankId != 88){
                                BankDomain bank = new BankDomain(bankId, bankCode, bankName);
                                bankList.add(bank);
                            }


                        }
                        //firebase
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("consultaBanco_Exitosa", bundle);
                    }
                }else if (findBankListResponse.getFunctionalMessage() != null){
                    // The service's functional message is shown to the user in an alert dialog
                    // with an "Ok" button.
                    String functionalString =  findBankListResponse.getFunctionalMessage().getMessage();
                    gloOD.onDialogAlerta("Alerta",functionalString,"Ok",activity);
                    System.out.println("Response Error FindBankList: "+ functionalString);

                    //firebase
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("cosultaBanco_Error", bundle);
                }
            }
            @Override
            public void onError(Throwable e) {
                // Any exception thrown while showing the dialog is caught and ignored, so the
                // print and the Firebase event below still run.
                try {
                    gloOD.onDialogAlerta("Alerta","Ocurrió un error en el servicio.","Ok",activity);
                }catch (Exception exc){

                }
                System.out.println("error" +e);
                //firebase
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(mCtx);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("consultaBanco_Error_inter", bundle);
            }

            @Override
            public void onComplete() {
                System.out.println("OnComplete");
            }
        });
        // The list may still be empty at this point; its entries arrive later, when onNext runs on
        // the main thread.
        return bankList;
    }

    private BankDomain searchBank (String banco) {
        BankDomain bank_ = new BankDomain();
        for (int i=0; i<bankList.size(); i++) {
            bank_ = bankList.get(i);
            if ( (bank_.getBankName().equals(banco)) ) {
                return bank_;
            }
        }
        return bank_;
    }
}
