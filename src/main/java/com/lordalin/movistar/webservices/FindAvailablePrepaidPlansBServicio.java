/*
 * Builds a nested Gson request for the subscriber's available prepaid plans, posts it through the
 * API service built from the given token, and handles the single reply on the Android main thread.
 * The request work runs on the RxJava io scheduler. A successful reply is filtered to seven plan
 * codes, and each kept plan gets fixed quota text and a description. The result is published
 * through static fields of PlanChangeFragment and HomeActivity rather than returned. Each outcome
 * branch, onError included, clears HomeActivity.isServivePlansActive and logs its own Firebase
 * Analytics event.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.PlanCompleteDomain;
import com.lordalin.movistar.fragments.ChangePlan.PlanChangeFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS.FindAvailablePrepaidPlansBSPrincipal;
import com.lordalin.movistar.network.models.FindAvailablePrepaidPlansBS.Plans;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/*
 * *this class consults the available prepaid plans of the user
 * * keeps only the plans with the supported plan codes
 * * also saves the list of plans in memory
 * * validates responses from the web service
 * */

public class FindAvailablePrepaidPlansBServicio {

    /**
     * Reassigned on every request from that call's token, so no service instance is carried
     * between calls.
     */
    private ApiInterfaceService mApiService;
    /**
     * Used as the Context for Firebase Analytics and for HomeActivity.writeStatusReconsulToken in
     * the response callbacks.
     */
    private Activity activity;

    private GlobalOnDialogs glD = new GlobalOnDialogs();

    // Firebase
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Only stores the activity; nothing is requested until getFindAvailablePrepaidPlanBS is
     * called.
     */
    public FindAvailablePrepaidPlansBServicio(Activity activity){
        this.activity=activity;

    }

    /**
     * Returns as soon as the request is subscribed; callers learn the outcome by reading
     * PlanChangeFragment.planDomainArrayList and its isResponsePlansSuccessful and
     * isResponsePlansError flags, and HomeActivity.isServivePlansActive. userId goes into the
     * header, subscripcionId becomes the body's subscriberId, and the two identity values are
     * copied into the body unchanged.
     */
    public void getFindAvailablePrepaidPlanBS (
            String idTypeNationalIdentityCardIdentification,
            String cardNrNationalIdentityCardIdentification,
            String userId,
            String token,
            String subscripcionId) {

        // The token selects the authenticated API service for this request only.
        mApiService = UtilsApi.getAPIService3Scale(token);
        //date in ISO 8601 format
        String date = Hour.getISO8601StringForCurrentDate();
        //root:
        JsonObject mainJson = new JsonObject();
        //body and header
        JsonObject bodyHeader= new JsonObject();
        try {
            JsonObject bodyHeaderSon= new JsonObject();
            // Every header field comes from Constants except userId and the ISO 8601 timestamp
            // taken when the method runs.
            bodyHeaderSon.addProperty("country", Constants.COUNTRY);
            bodyHeaderSon.addProperty("lang", Constants.LANGUAGE);
            bodyHeaderSon.addProperty("entity", Constants.ENTITY);
            bodyHeaderSon.addProperty("system", Constants.SYSTEM);
            bodyHeaderSon.addProperty("subsystem", Constants.SUBSYSTEM);
            bodyHeaderSon.addProperty("originator", Constants.ORIGINATOR);
            bodyHeaderSon.addProperty("userId", userId);
            bodyHeaderSon.addProperty("operation", Constants.OPERATION_FINDPLAN);
            bodyHeaderSon.addProperty("destination", Constants.DESTINATION);
            bodyHeaderSon.addProperty("timestamp", date);
            bodyHeaderSon.addProperty("msgType",  Constants.MSGTYPE);
            //body:
            JsonObject bodyBodySon= new JsonObject();
            JsonObject bodyBodyChild= new JsonObject();
            bodyBodyChild.addProperty("subscriberId", subscripcionId);
            bodyBodyChild.addProperty("accountNumberCustomerAccount", "");
            bodyBodyChild.addProperty("idTypeNationalIdentityCardIdentification", idTypeNationalIdentityCardIdentification);
            bodyBodyChild.addProperty("cardNrNationalIdentityCardIdentification", cardNrNationalIdentityCardIdentification);
            // The resulting shape is {"FindAvailablePrepaidPlansBS": {"Header": {...}, "Body":
            // {"findAvailablePrepaidPlansBSRequest": {...}}}}.
            bodyBodySon.add("findAvailablePrepaidPlansBSRequest", bodyBodyChild);
            bodyHeader.add("Header", bodyHeaderSon);
            bodyHeader.add("Body",bodyBodySon);
            mainJson.add("FindAvailablePrepaidPlansBS",bodyHeader);
        }catch (JsonIOException e) {
            e.printStackTrace();
        }
        // The HTTP work runs on the io scheduler and every Observer callback below runs on the
        // Android main thread.
        mApiService.getFindAvailablePrepaidPlansBS(mainJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()

                ).subscribe(new Observer<FindAvailablePrepaidPlansBSPrincipal>() {
            // The Disposable is only printed and not kept, so this class cannot cancel the
            // request.
            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("OnSubscribe" + d);
            }
            // Three cases are told apart: a service envelope is present, only an error string is
            // present, or neither is present.
            @Override // getFindAvailablePrepaidPlanBS
            public void onNext(FindAvailablePrepaidPlansBSPrincipal findAvailablePrepaidPlansBSPrincipal) {
                // With an envelope present, the header's msgType decides between success and a
                // functional fault.
                if (findAvailablePrepaidPlansBSPrincipal.getFindAvailablePrepaidPlansBS()!= null){
                    String msgType = findAvailablePrepaidPlansBSPrincipal.getFindAvailablePrepaidPlansBS().getHeader().getMsgType();

                    // Only the exact string "RESPONSE" counts as success; any other msgType is
                    // handled as a fault.
                    if (msgType.equals("RESPONSE")){

                        List<Plans> planList = findAvailablePrepaidPlansBSPrincipal.
                                getFindAvailablePrepaidPlansBS().
                                getBody().
                                getPlansList();

                        // A null list is treated as an error. An empty list is reported as a
                        // successful query with no plans.
                        if (planList != null){/* Plans Prepaid OK */


                            //Obtener tamaño de la lista
                            int sizeList = planList.size();

                            // A fresh list is built on each reply, so the published list replaces
                            // the previous one rather than adding to it.
                            ArrayList<PlanCompleteDomain> tempPlanList = new ArrayList<>();
                            //Se compara si la lista es mayor a 0 y se procede a obtener Datos

                            if (planList.size() > 0){

                                // Plans whose code is not among the seven accepted are dropped;
                                // for example, codes [334, 500, 349] leave two plans, in response
                                // order.
                                for (int i=0; i<sizeList ; i++){
                                    String code = planList.get(i).getPlanCode();
                                    if(code.equals("334") ||
                                       code.equals("341") ||
                                       code.equals("342") ||
                                       code.equals("345") ||
                                       code.equals("346") ||
                                       code.equals("347") ||
                                       code.equals("349")){

                                        String name = planList.get(i).getPlanName();
                                        String amount = planList.get(i).getPlanPaymentAmount();

                                        // Code, name and payment amount come from the response;
                                        // quota text and description are set locally below.
                                        PlanCompleteDomain plan = new PlanCompleteDomain(code, name, amount);

                                        // The chain covers six of the seven accepted codes; a plan
                                        // with code 346 passes the filter but gets neither value
                                        // here.
                                        if (plan.getPlanCode().equals("342")){
                                            plan.setPlanCupos("200 minutos + 400 SMS + 4 GB");
                                            plan.setPlanDescription("Te permite hacer llamadas a cualquier operadora enviar mensajes y navegar.");
                                        }else if(plan.getPlanCode().equals("341")){
                                            plan.setPlanCupos("400 minutos + 800 SMS + 10 GB");
                                            plan.setPlanDescription("Te permite hacer llamadas a cualquier operadora enviar mensajes y navegar.");
                                        }else if(plan.getPlanCode().equals("334")){
                                            plan.setPlanCupos("Navega + Llamadas + SMS");
                                            plan.setPlanDescription("Te permite hacer llamadas, enviar mensajes y navegar cancelando lo que consumas.");
                                        }else if(plan.getPlanCode().equals("345")){
                                            plan.setPlanCupos("600 minutos + 1.200 SMS + 25 GB");
                                            plan.setPlanDescription("Te permite hacer llamadas a cualquier operadora, enviar mensajes y navegar.");
                                        }else if(plan.getPlanCode().equals("347")){
                                            plan.setPlanCupos("300 minutos + 600 SMS + 6 GB");
                                            plan.setPlanDescription("Te permite hacer llamadas a cualquier operadora, enviar mensajes y navegar.");
                                        }else if(plan.getPlanCode().equals("349")){
                                            plan.setPlanCupos("100 minutos + 200 SMS + 2 GB");
                                            plan.setPlanDescription("Te permite hacer llamadas a cualquier operadora, enviar mensajes y navegar.");
                                        }

                                            // Every plan that passed the code filter is added,
                                            // whichever branch above ran.
                                            tempPlanList.add(plan);

                                    }
                                }
                            }
                                // Published after the loop even when no plan survived, so an empty
                                // reply still ends with an empty list and the success flag set.
                                PlanChangeFragment.planDomainArrayList = tempPlanList;
                                HomeActivity.isServivePlansActive = false;
                                PlanChangeFragment.isResponsePlansSuccessful = true;

                                // Each event is logged with an empty Bundle, so the event name
                                // alone marks the outcome.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("findPlans_exitosa", bundle);
                                System.out.println("FindAvailablePrepaidPlansBS: Consulta exitosa.");

                        }else {

                                        System.out.println("FindAvailablePrepaidPlansBS: No se pudo hacer la consulta. Causa: Lista en Null");

                            // A null plans list inside a "RESPONSE" envelope is treated as a
                            // failed query.
                            PlanChangeFragment.isResponsePlansError = true;
                            HomeActivity.isServivePlansActive = false;

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("findPlans_error", bundle);
                        }

                    }else {
                        /* msgType distinto de "RESPONSE": se lee el mensaje de la falla */

                        String functionalMessageStat = findAvailablePrepaidPlansBSPrincipal.
                                getFindAvailablePrepaidPlansBS().
                                getBody().
                                getFindAvailablePrepaidPlansBSResponseFault().
                                getExceptionMessage();

                       // The reason is read from the body's fault object and is only printed to
                       // stdout.
                       System.out.println("FindAvailablePrepaidPlansBS: No se pudo hacer la consulta. Causa: " + functionalMessageStat);

                        PlanChangeFragment.isResponsePlansError = true;
                        HomeActivity.isServivePlansActive = false;
                        // The fault branch sets both flags, marking an error and clearing success.
                        PlanChangeFragment.isResponsePlansSuccessful = false;

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("findPlans_error", bundle);
                        System.out.println("FindAvailablePrepaidPlansBS: Consulta exitosa.");
                    }
                }else if (findAvailablePrepaidPlansBSPrincipal.getError() != null){

                    /* API con error de acceso o conexión */

                    String status =  findAvailablePrepaidPlansBSPrincipal.getError();
                    findAvailablePrepaidPlansBSPrincipal.getCode();
                    String functionalMessageStr =  findAvailablePrepaidPlansBSPrincipal.getMessage();

                    System.out.println("FindAvailablePrepaidPlansBS: " + functionalMessageStr);


                    // This branch and the one with neither envelope nor error also call
                    // writeStatusReconsulToken, which the envelope branches do not.
                    HomeActivity.isServivePlansActive = false;
                    PlanChangeFragment.isResponsePlansError = true;
                    HomeActivity.writeStatusReconsulToken("true", activity);

                    // The error value is compared as the string "404"; that value logs
                    // findPlans_errorToken and any other value logs findPlans_errorSER.
                    if (status.equals("404")){/* Status 404 Token inválido */

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("findPlans_errorToken", bundle);

                    }else {/* Status diferente a 404 */

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("findPlans_errorSER", bundle);
                    }

                }else {
                    /* Respuesta sin datos ni error */

                    System.out.println("FindAvailablePrepaidPlansBS: Error null");
                    // Reached when the reply has neither an envelope nor an error string.
                    HomeActivity.isServivePlansActive = false;
                    PlanChangeFragment.isResponsePlansError = true;
                    HomeActivity.writeStatusReconsulToken("true", activity);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("findPlans_errorNull", bundle);
                }
            }
            @Override
            public void onError(Throwable e) {
                // Called when the Observable reports a failure instead of a reply; it sets the
                // error flag and logs findPlans_errorON but does not call
                // writeStatusReconsulToken.
                System.out.println("FindAvailablePrepaidPlansBS: errorON");
                HomeActivity.isServivePlansActive = false;
                PlanChangeFragment.isResponsePlansError = true;
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("findPlans_errorON", bundle);
            }
            @Override
            public void onComplete() {
                // Only logs; all flags are already set by onNext or onError.
                System.out.println("OnComplete");
            }
        });
    }
}
