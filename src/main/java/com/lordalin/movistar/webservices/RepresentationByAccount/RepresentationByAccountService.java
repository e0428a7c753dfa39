/*
 * Asks the backend for the authorized representations on the principal billing account and tells a
 * callback whether one of them matches a given card number. The request JSON is built from static
 * PrincipalAccount and Register values read at call time. The call runs on the io scheduler, and
 * its result is delivered on the Android main thread. Each constructor call replaces the shared
 * static client with one built from Register.getToken() at that moment, so every instance uses the
 * most recently built client. Each response leads to exactly one of onRepresentation,
 * notRepresentation or onError.
 */
package com.lordalin.movistar.webservices.RepresentationByAccount;

import android.content.Context;

import com.google.gson.JsonObject;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.RepresentationByAccount.Body.Body;
import com.lordalin.movistar.network.models.RepresentationByAccount.Body.GetAuthorizedRepresentationByAccountResponse.ItemRepresentationByAccountResponse;
import com.lordalin.movistar.network.models.RepresentationByAccount.Header.Header;
import com.lordalin.movistar.network.models.RepresentationByAccount.Header.VarArg.Arg;
import com.lordalin.movistar.network.models.RepresentationByAccount.RepresentationByAccountResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RepresentationByAccountService {
    private static ApiInterfaceService mApiService;
    private Context context;

    public RepresentationByAccountService(Context context) {
        this.context = context;
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
    }

    /**
     * Returns at once; the callback fires later on the main thread. cedula_representante is not
     * sent to the server. It is only compared locally against the items that come back.
     */
    public void buscarRepresante(final String cedula_representante, final RepresentationByAccountInterface representation) {
        mApiService.representationByAccount(getHeaderPost())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RepresentationByAccountResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RepresentationByAccountResponse aResponse) {
                        try {
                            // A null anywhere along these getters throws inside the try, so the
                            // catch below reports it through onError.
                            Header header = aResponse.getGetAuthorizedRepresentationByAccount().getHeader();
                            Body body = aResponse.getGetAuthorizedRepresentationByAccount().getBody();
                            if(header.getMsgType().equals("RESPONSE")){
                                ArrayList<Arg> arglist = header.getVarArg().getArg();
                                // Only the first arg is checked. An empty arg list throws
                                // IndexOutOfBoundsException, which also ends in onError.
                                if(arglist.get(0).getKey().equals("0000")){
                                    // An empty item list skips the loop and falls through to
                                    // notRepresentation.
                                    for (int i = 0; i < body.getGetAuthorizedRepresentationResponse().size(); i++) {
                                        ItemRepresentationByAccountResponse item = body.getGetAuthorizedRepresentationResponse().get(i);
                                        System.out.println("---- entra en servicio");
                                        System.out.println("---- "+item.getTypeCatalog());
                                        System.out.println("---- "+item.getIdTypeNationalIdentityCardIdentification());
                                        System.out.println("---- "+item.getCardNrNationalIdentityCardIdentification());

                                        // A match needs catalog type "R", ID type "1" and the
                                        // exact card number. The first match answers; the
                                        // notRepresentation below is for no match.
                                        if(item.getTypeCatalog().equals("R") &&
                                           item.getIdTypeNationalIdentityCardIdentification().equals("1") &&
                                           item.getCardNrNationalIdentityCardIdentification().equals(cedula_representante)) {
                                            // The return stops the loop and keeps
                                            // notRepresentation from also being called.
                                            representation.onRepresentation(aResponse);
                                            return;
                                        }
                                    }
                                }else{
                                    representation.onError(new Throwable());
                                    return;
                                }
                            }else{
                                representation.onError(new Throwable());
                                return;
                            }
                            // Reached only when the header says RESPONSE with key "0000" and no
                            // item matched.
                            representation.notRepresentation(aResponse);
                        } catch (Exception e) {
                            // Exceptions thrown by the callbacks above are caught here too, so
                            // onError can follow another callback.
                            representation.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and HTTP failures from the stream reach the same onError used
                        // for bad responses.
                        representation.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds GetAuthorizedRepresentationByAccount with a Header and a Body. The Body wraps
     * getAuthorizedRepresentationByAccountRequest, which holds the account number, ID type "2",
     * Register.getRif() and the subscriber id. The timestamp is the current time in ISO 8601.
     */
    private JsonObject getHeaderPost(){
        String timestamp = Hour.getISO8601StringForCurrentDate();

        JsonObject gson = new JsonObject();

        JsonObject get = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty("country", Constants.COUNTRY);
        header.addProperty("lang", Constants.LANGUAGE);
        header.addProperty("entity", Constants.ENTITY);
        // addProperty with an int writes a JSON number here, unlike the string values around it.
        header.addProperty("system", 65);
        header.addProperty("subsystem", "AVILA");
        header.addProperty("originator", "VE:TMVE:65:AVILA");
        header.addProperty("userId", PrincipalAccount.getSuscriberId());
        header.addProperty("operation","GetAuthorizedRepresentationByAccount");
        header.addProperty("destination", Constants.DESTINATION);
        header.addProperty("timestamp", timestamp);
        header.addProperty("msgType", Constants.MSGTYPE);
        get.add("Header",header);

        JsonObject body = new JsonObject();
        JsonObject bodyinside = new JsonObject();
        bodyinside.addProperty("accountNumberCustomerAccount", PrincipalAccount.getBillingAccountNumber());
        bodyinside.addProperty("idTypeNationalIdentityCardIdentification", "2");
        bodyinside.addProperty("cardNrNationalIdentityCardIdentification", Register.getRif());
        bodyinside.addProperty("subscriberId",PrincipalAccount.getSuscriberId());
        body.add("getAuthorizedRepresentationByAccountRequest",bodyinside);
        get.add("Body",body);

        gson.add("GetAuthorizedRepresentationByAccount",get);
        // Prints the full request, including account and ID values, to standard output.
        System.out.println(gson);

        return gson;
    }

}
