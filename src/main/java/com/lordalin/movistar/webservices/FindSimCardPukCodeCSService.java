/*
 * Requests the SIM card's PUK code for a subscriber and spreads the result into static state of
 * ConsultPUKFragment, HomeActivity and VerificacionRed. getSimCardPukCodeCS builds a Header/Body
 * envelope; the platform id comes from the principal account's payment method and the document
 * number depends on the document type. On the main thread, a reply whose header msgType is
 * "RESPONSE" stores the PUK in several places. Any other reply is only logged: a fault inside the
 * envelope, a service-level error without an envelope, or a bare fault. Other code learns the
 * outcome through flags such as isTokenErrorPUK and isOnErrorPukService, since nothing here shows
 * anything to the user.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.PukDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.ConsultPUKFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindSimCardPukCodeCSModels.FindSimCardPukCodeCSResponse;
import com.lordalin.movistar.network.models.FindSimCardPukCodeCSModels.FindSimCardPukCodeCSResponsePrincipal;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each instance is tied to one activity, which is used for analytics and for storing the PUK.
 */
public class FindSimCardPukCodeCSService  {


    /**
     * Matches a run of one to nine ASCII digits.
     */
    public static final String OTP_REGEX = "[0-9]{1,9}";
    private GlobalOnDialogs glD = new GlobalOnDialogs();
    final String[] otpSMS = {""};
    private FirebaseAnalytics mFirebaseAnalytics;
    private Activity activity;
    private ApiInterfaceService mApiService;
    /**
     * Set on every call from the payment method and sent as idPaidPlatformCustomer.
     */
    String idPlatform;

    /**
     * The activity is kept for the life of the instance and is used inside the async callbacks.
     */
    public FindSimCardPukCodeCSService(Activity activity){

        this.activity = activity;
    }

    /**
     * siglaDoc and the principal account's payment method must not be null, because equals is
     * called on both. When siglaDoc is "RIF", numDoc is ignored.
     */
    public void getSimCardPukCodeCS(String siglaDoc,
                                    String numDoc, String userId,
                                    String subscriberId, String tokenLogin){

        // A new service is built for each request with the token passed in, not the one from
        // Register.
        mApiService = UtilsApi.getAPIService3Scale(tokenLogin);

        // Taken once, so the header records when the request was built.
        String mTimeStap = Hour.getISO8601StringForCurrentDate();

        // Only an exact "PREPAGO" yields "1". "POSPAGO", or any other value, yields "2".
        if(PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")){

            idPlatform = "1";

        }else{

            idPlatform = "2";
        }

        JsonObject principal = new JsonObject();
        JsonObject jsonObject = new JsonObject();

        // The catch only prints, so a partly built envelope is still sent.
        try {

            JsonObject header = new JsonObject();

            header.addProperty("country", Constants.COUNTRY);
            header.addProperty("lang", Constants.LANGUAGE);
            header.addProperty("entity", Constants.ENTITY);
            header.addProperty("system", Constants.SYSTEM);
            header.addProperty("subsystem", Constants.SUBSYSTEM);
            header.addProperty("originator", Constants.ORIGINATOR);
            header.addProperty("userId", userId);
            header.addProperty("operation", Constants.OPERATION_FINDSIMCARDPUKCODE);
            header.addProperty("destination", Constants.DESTINATION);
            header.addProperty("timestamp", mTimeStap);
            header.addProperty("msgType", Constants.MSGTYPE);

            //creating json object body
            JsonObject body = new JsonObject();

            JsonObject findSimCardPukCodeCSRequest = new JsonObject();

            findSimCardPukCodeCSRequest.addProperty("subscriberId", subscriberId);
            findSimCardPukCodeCSRequest.addProperty("idPaidPlatformCustomer", idPlatform);
            findSimCardPukCodeCSRequest.addProperty("idTypeNationalIdentityCardIdentification", siglaDoc);

            // For "RIF", the number comes from Register.getRif(); for other types, numDoc is sent
            // as given.
            if(siglaDoc.equals("RIF")){

                findSimCardPukCodeCSRequest.addProperty("cardNrNationalIdentityCardIdentification", Register.getRif());

            }else{

                findSimCardPukCodeCSRequest.addProperty("cardNrNationalIdentityCardIdentification", numDoc);
            }

            body.add("findSimCardPukCodeCSRequest", findSimCardPukCodeCSRequest);

            //add elements to principal object
            jsonObject.add("Header", header);
            jsonObject.add("Body", body);
            // Final shape: FindSimCardPukCodeCS holds Header and Body, and Body holds
            // findSimCardPukCodeCSRequest.
            principal.add("FindSimCardPukCodeCS", jsonObject);


        } catch (JsonIOException e) {
            e.printStackTrace();
        }


        // Callbacks run on the main thread, where the static fragment and activity fields are
        // written.
        mApiService.getFindSimCardPukCodeCS(principal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindSimCardPukCodeCSResponsePrincipal>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                        System.out.println("OnSubscribe" + disposable);
                    }

                    @Override
                    public void onNext(FindSimCardPukCodeCSResponsePrincipal findSimCardPukCodeCSResponsePrincipal) {

                        System.out.println("RESPONSE FindSimCardPukCodeCS: " + findSimCardPukCodeCSResponsePrincipal.toString());

                        // A reply with the FindSimCardPukCodeCS envelope is a business answer.
                        // Without it, the reply is a service-level error or fault.
                        if(findSimCardPukCodeCSResponsePrincipal.getFindSimCardPukCodeCS() != null){

                            // Any header msgType other than "RESPONSE" is treated as a business
                            // fault, and the fault block in the body is then read.
                            if(findSimCardPukCodeCSResponsePrincipal.getFindSimCardPukCodeCS().getHeader().getMsgType().equals("RESPONSE")){

                                FindSimCardPukCodeCSResponse findSimCardPukCodeCSResponse = findSimCardPukCodeCSResponsePrincipal.getFindSimCardPukCodeCS().getBody().getFindSimCardPukCodeCSResponse();

                                String newPukNumberValue = findSimCardPukCodeCSResponse.getPukNumberValue();
                                findSimCardPukCodeCSResponse.getPinNumberValue();

                                // The same PUK goes, in order, into the fragment's PukDomain, its
                                // public string, persistent storage through writeCodePUK, and
                                // HomeActivity.codeSimPuk, which is copied from the fragment's
                                // string.
                                ConsultPUKFragment.numberSimPuk = new PukDomain(newPukNumberValue);

                                ConsultPUKFragment.numberPUKPublic = newPukNumberValue;

                                HomeActivity.writeCodePUK(newPukNumberValue, activity);

                                HomeActivity.codeSimPuk = ConsultPUKFragment.numberPUKPublic;

                                // Both error flags are cleared only on this success path.
                                ConsultPUKFragment.isTokenErrorPUK = false;

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("pukNumber_exito", bundle);

                                HomeActivity.isOnErrorPukService = false;

                                System.out.println("Respuesta exitosa PukNumberValue " + newPukNumberValue);

                            }else{


                                // A non-"RESPONSE" reply must carry
                                // findSimCardPukCodeCSResponseFault with a non-null exception
                                // code, because equals is called on it next.
                                String errorCodeInput = findSimCardPukCodeCSResponsePrincipal.getFindSimCardPukCodeCS().getBody().getFindSimCardPukCodeCSResponseFault().getExceptionCode();
                                String errorMessage = findSimCardPukCodeCSResponsePrincipal.getFindSimCardPukCodeCS().getBody().getFindSimCardPukCodeCSResponseFault().getExceptionMessage();

                                System.out.println("FindSimCardPukCodeCS: No se puede consultar puk. Causa: " + errorMessage);

                                String errorMessageInput;

                                // "MSG062" and "MSG122" map to fixed texts, and other codes keep
                                // the server's message. For example, code "MSG999" with message
                                // "X" logs content "X". The text only goes to analytics.
                                if(errorCodeInput.equals("MSG062")){

                                    errorMessageInput = "No es posible encontrar código PUK para la Sim Card.";

                                } else if(errorCodeInput.equals("MSG122")){

                                    errorMessageInput = "En estos momentos no podemos procesar su solicitud. Intente más tarde.";

                                } else {

                                    errorMessageInput = errorMessage;
                                }

                                ConsultPUKFragment.isTokenErrorPUK = true;

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString("content", errorMessageInput);
                                mFirebaseAnalytics.logEvent("pukNumber_error", bundle);

                            }

                        }else{

                            // getError holds a status string that is compared with "404", and
                            // getMessage is only printed.
                            if(findSimCardPukCodeCSResponsePrincipal.getError() != null){

                                String errorCode = findSimCardPukCodeCSResponsePrincipal.getError();
                                findSimCardPukCodeCSResponsePrincipal.getCode();
                                String errorMessage = findSimCardPukCodeCSResponsePrincipal.getMessage();

                                System.out.println("FindSimCardPukCodeCS errorSER: " + errorMessage);

                                ConsultPUKFragment.isTokenErrorPUK = true;

                                errorMessage.equals("El Cliente No Existe");

                                if(errorCode.equals("404")){

                                    // A 404 for a "POSPAGO" account, or while
                                    // HomeActivity.isOnErrorServicePackage is set, counts as a
                                    // reconsult attempt.
                                    if(PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")
                                            || HomeActivity.isOnErrorServicePackage) {

                                        VerificacionRed.reconsultSuccessTokenVencido = true;
                                        // Trace: a counter of 0 becomes 1 and the flag is set back
                                        // to false; a counter of 1 becomes 2 and the flag stays
                                        // true. Only the first attempt leaves it false.
                                        VerificacionRed.contadorReconsult++;

                                        if (VerificacionRed.reconsultSuccessTokenVencido && VerificacionRed.contadorReconsult == 1) {
                                            VerificacionRed.reconsultSuccessTokenVencido = false;

                                        }
                                    }

                                    // pukNumber_errorToken is logged for every 404, whether or not
                                    // the reconsult state changed.
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("pukNumber_errorToken", bundle);

                                }else {

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("pukNumber_errorSER", bundle);
                                }

                            }else {

                                // A bare fault with no envelope and no error string. Its message
                                // must not be null, because equals is called on it.
                                if (findSimCardPukCodeCSResponsePrincipal.getFaultResponse() != null) {

                                    findSimCardPukCodeCSResponsePrincipal.getFaultResponse().getFaultCode();
                                    String errorMessageTwo = findSimCardPukCodeCSResponsePrincipal.getFaultResponse().getFaultMessage();

                                    System.out.println("FindSimCardPukCodeCS errorSER: " + errorMessageTwo);

                                    ConsultPUKFragment.isTokenErrorPUK = true;

                                    errorMessageTwo.equals("El Cliente No Existe");

                                    // Only the exact message "Servicio no disponible" gets its own
                                    // event; every other fault logs pukNumber_errorSER.
                                    if(findSimCardPukCodeCSResponsePrincipal.getFaultResponse().getFaultMessage().equals("Servicio no disponible")){

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("pukNumber_serNotAvailable", bundle);

                                    }else{

                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("pukNumber_errorSER", bundle);
                                    }

                                } else {

                                    // A reply with no envelope, no error string and no fault still
                                    // counts as a PUK error.
                                    System.out.println("FindSimCardPukCodeCS errorSER");
                                    ConsultPUKFragment.isTokenErrorPUK = true;

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("pukNumber_errorSER", bundle);
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        System.out.println("FindSimCardPukCodeCS errorON: " + e.getMessage());

                        // Transport failures set both flags true. isOnErrorPukService is set here
                        // and cleared only by a successful reply.
                        ConsultPUKFragment.isTokenErrorPUK = true;

                        HomeActivity.isOnErrorPukService = true;

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("pukNumber_errorON", bundle);

                    }

                    @Override
                    public void onComplete() {

                        // Completion only prints, because onNext has already applied the outcome.
                        System.out.println("OnComplete");
                    }
                });
    }
}
