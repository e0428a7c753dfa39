/*
 * Builds a JSON request with a Header and a Body for a complementary-account lookup and sends it
 * through an ApiInterfaceService made by UtilsApi from the given API key. On a success code in the
 * response, it shows the returned billing-account value on HomeActivity's static payment views.
 * The network call is subscribed on the io scheduler and observed on the Android main thread, so
 * the view updates in onNext run on the UI thread. The method returns before any response arrives,
 * and the value it receives is also kept in a static field that other code can read.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.AccountComplementaryModels.ComplementaryAccountResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stateless apart from the service field and the static result field, so one instance can issue
 * several requests, but each call replaces mApiService.
 */
public class FindComplementaryAccountInfo {
    /**
     * Replaced at the start of every getComplementaryAccountInfo call; if getAPIService3Scale
     * throws, the exception is only printed and the field keeps its previous value.
     */
    private ApiInterfaceService mApiService;
    /**
     * Static and shared across instances: it starts empty and is overwritten only when a response
     * carries code 000000, so a failed call leaves the last successful value in place.
     */
    public static String complementaryAcocunt = "" ;
    /**
     * tipoDocument must be non-null, since it is compared with equals and that
     * NullPointerException is not caught by the JsonIOException handler; rifCedula is sent only
     * when tipoDocument is not exactly "RIF".
     */
    public void getComplementaryAccountInfo(final String tipoDocument, final String rifCedula, final String userId, final String subscriberId, final String billingAccountNumber, final Activity activity, final String apiKey){
    try {
        mApiService = UtilsApi.getAPIService3Scale(apiKey);
    } catch (Exception e) {
        e.printStackTrace();
    }

    // Created outside the try so the request below always has an object to send, even if building
    // the nested parts throws JsonIOException.
    JsonObject jsonObject =  new JsonObject();


    try {
        JsonObject account = new JsonObject();


        JsonObject header = new JsonObject();
        header.addProperty("country", "VE");
        header.addProperty("lang", "ES");
        header.addProperty("entity", "TMVE");
        header.addProperty("system", Constants.SYSTEM);
        header.addProperty("subsystem", "APP");
        header.addProperty("origin", Constants.ORIGINATOR);
        header.addProperty("userId", userId);
        header.addProperty("operation", "FindComplementaryAccountInfo");
        header.addProperty("destiny", "VE:TMVE:93:RSB");
        // Formatted with Locale.US so digits and separators do not depend on the device locale;
        // the Z pattern appends a numeric zone offset such as -0400.
        header.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()));
        header.addProperty("msgType", "REQUEST");



        //Body
        JsonObject body = new JsonObject();
        JsonObject findEnterpriseRequest = new JsonObject();
        // subscriberId and billingAccountNumber are copied as given; Gson's addProperty accepts
        // null strings.
        findEnterpriseRequest.addProperty("subscriberId", subscriberId);
        findEnterpriseRequest.addProperty("billingAccountNumber", billingAccountNumber);
        findEnterpriseRequest.addProperty("idTypeNationalIdentityCardIdentification", tipoDocument);
        // Case-sensitive match: for "RIF" the ID number comes from Register.getRif() rather than
        // the rifCedula argument; "rif" or any other type sends rifCedula.
        if (tipoDocument.equals("RIF")){
            findEnterpriseRequest.addProperty("cardNrNationalIdentityCardIdentification", Register.getRif());
        }else {
            findEnterpriseRequest.addProperty("cardNrNationalIdentityCardIdentification", rifCedula);
        }

        body.add("findComplementaryAccountInfoRequest", findEnterpriseRequest);

        //Add Header
        account.add("Header", header);

        //Add Body
        account.add("Body", body);

        // Final shape is
        // {"FindComplementaryAccountInfo":{"Header":{...},"Body":{"findComplementaryAccountInfoRequest":{...}}}}.
        jsonObject.add("FindComplementaryAccountInfo", account);
    } catch (JsonIOException e) {
        e.printStackTrace();
    }

    mApiService.getComplementaryAccountInfo(jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ComplementaryAccountResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    System.out.println("OnSubscribe"+d);
                }

                @Override
                public void onNext(ComplementaryAccountResponse  complementaryAccountResponse) {

                    try {

                        // The response code is the key of the header's VarArg arg; a null anywhere
                        // along this chain throws and is swallowed by the empty catch below,
                        // skipping the view updates.
                        String rspCode = complementaryAccountResponse.getFindComplementaryAccountInfo().getHeader().getVarArg().getArg().getKey();
                        // Only "000000" takes the success path; any other key falls to the else
                        // branch, where the message is read but nothing is shown.
                        if (rspCode.equals("000000")) {
                            complementaryAcocunt = complementaryAccountResponse.getFindComplementaryAccountInfo().getBody().getFindComplementaryAccountInfoResponse().getBillingAccountNumberValidators();
                            HomeActivity.textPayment.setVisibility(View.VISIBLE);
                            HomeActivity.accountPaymentNumber.setVisibility(View.VISIBLE);
                            // Both views are made visible before the text is set, so a successful
                            // lookup reveals the label and the account number together.
                            HomeActivity.accountPaymentNumber.setText(complementaryAcocunt);

                        }else {
                            String rspMessage = complementaryAccountResponse.getFindComplementaryAccountInfo().getBody().getFindComplementaryAccountInfoResponse().getMessage();

                        }
                    }catch (Exception ex) {}
                    // Runs after the try whether the code matched, did not match, or an exception
                    // was swallowed; it does not run from onError, so a failed request leaves this
                    // label unchanged.
                    HomeActivity.recargar_dash.setText("Pagar factura");
                }

                @Override
                public void onError(Throwable e) {
                    // Network or parsing failures end here and are only printed; no flag or view
                    // is changed.
                    e.printStackTrace();
                }


                @Override
                public void onComplete() {
                    System.out.println("OnComplete");
                }
            });



}
}
