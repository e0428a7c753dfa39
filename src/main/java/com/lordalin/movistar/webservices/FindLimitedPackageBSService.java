/*
 * Requests the subscriber's limited-package catalogue with a Header and Body built from Constants,
 * the current time from Hour and the caller's identifiers. It maps the successful response into
 * PackageTypeDomain categories, each holding a flat list of PackageItemDomain. That list is stored
 * in the static packageList of PacketsFragment and PacketsFragmentNewDesign, but only while a list
 * is still empty. Each outcome is reported through static flags on HomeActivity and a Firebase
 * Analytics event. A 404 error code also drives VerificacionRed's reconsult counter, which shows a
 * close-session dialog. The Activity passed to the constructor supplies the context for analytics,
 * resources and that dialog.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.PackageTypeDomain;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.CategoryPackage;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.FindLimitedPackageBSPrincipal;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.PackageItems;
import com.lordalin.movistar.network.models.FindLimitedPackageBSModels.PackageResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindLimitedPackageBSService {
    /**
     * Rebuilt on every getFindLimitedPackageBS call from the API key passed in.
     */
    private ApiInterfaceService mApiService;
    private GlobalOnDialogs glD = new GlobalOnDialogs();
    /**
     * Needed before any response is handled: FirebaseAnalytics.getInstance, getResources and the
     * session dialog all use it.
     */
    private Activity activity;
    /**
     * Obtained anew inside each response branch rather than once, so it is only set after a
     * response or error has arrived.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    public FindLimitedPackageBSService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Asynchronous: it returns once the request is subscribed, and results surface only through
     * the static fragment lists, HomeActivity flags and analytics events set in the observer.
     */
    public void getFindLimitedPackageBS (final String tipoDocument, final String rifCedula,
                                   final String userId, final String apiKey){
        mApiService = UtilsApi.getAPIService3Scale(apiKey);

        // Taken once per call, so the header timestamp marks when the request was built, not when
        // it was sent.
        String time = Hour.getISO8601StringForCurrentDate();

        JsonObject jsonObject =  new JsonObject();

        try {
            JsonObject profileInfo = new JsonObject();
            JsonObject header = new JsonObject();
            header.addProperty("country", Constants.COUNTRY);
            header.addProperty("lang", Constants.LANGUAGE);
            header.addProperty("entity", Constants.ENTITY);
            header.addProperty("system", Constants.SYSTEM);
            header.addProperty("subsystem", Constants.SUBSYSTEM);
            header.addProperty("origin", Constants.ORIGINATOR);
            header.addProperty("userId", userId);
            header.addProperty("operation", Constants.OPERATION_FINDPACK);
            header.addProperty("destiny", Constants.DESTINATION);
            header.addProperty("timestamp", time);

            header.addProperty("msgType", Constants.MSGTYPE);



            //Body
            JsonObject body = new JsonObject();
            JsonObject findProfileInfoRequest = new JsonObject();
            // The subscriberId field is filled from the userId argument, the same value used in
            // the header.
            findProfileInfoRequest.addProperty("subscriberId", userId);
            findProfileInfoRequest.addProperty("idTypeNationalIdentityCardIdentification", tipoDocument);
            findProfileInfoRequest.addProperty("cardNrNationalIdentityCardIdentification", rifCedula);

            // Final shape is
            // {"FindLimitedPackageBS":{"Header":{...},"Body":{"FindLimitedPackageBSRequest":{...}}}}.
            body.add("FindLimitedPackageBSRequest", findProfileInfoRequest);

            //Add Header
            profileInfo.add("Header", header);

            //Add Body
            profileInfo.add("Body", body);

            jsonObject.add("FindLimitedPackageBS", profileInfo);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        mApiService.getFindLimitedPackageBS(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindLimitedPackageBSPrincipal>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe"+d);
                    }

                    @Override
                    public void onNext(FindLimitedPackageBSPrincipal findLimitedPackageBSPrincipal) {

                        // The response model has one slot per outcome, and the branches are tested
                        // in order: the normal response, then a gateway-style error string, then a
                        // fault response. If none is set, the request is treated as a generic
                        // service error.
                        if (findLimitedPackageBSPrincipal.getFindLimitedPackageBSResponse()!=null){//response success
                            // Even when a response object exists, only msgType "RESPONSE" counts
                            // as success; any other value reads an error message from the body
                            // instead.
                            if (findLimitedPackageBSPrincipal.getFindLimitedPackageBSResponse().getHeader().getMsgType().equals("RESPONSE")){

                                List<CategoryPackage> categoryPackageList = findLimitedPackageBSPrincipal.getFindLimitedPackageBSResponse().getBody().getLimitedPackageMenu().getCategoryPackageList();

                                // The loop below rebuilds the catalogue from scratch on each
                                // success, so categories never accumulate across calls.
                                int listPackageSize = categoryPackageList.size();
                                ArrayList<PackageTypeDomain> packageTypeDomainList = new ArrayList<>();
                                if (categoryPackageList.size() > 0) {
                                    String category;
                                    for (int i = 0; i < listPackageSize; i++) {

                                        // Categories whose type code is "EXTRADATOS" are dropped
                                        // entirely together with their packages; for example, 3
                                        // categories with one EXTRADATOS yield 2 PackageTypeDomain
                                        // entries.
                                        category = categoryPackageList.get(i).getPackageTypeCode();
                                        //Se omite la categoria EXTRADATOS
                                        if (!category.equals("EXTRADATOS")) {

                                            // The code, name and description are copied straight
                                            // from the response category; the name is the category
                                            // title and the description is the expandable text.
                                            PackageTypeDomain packageTypeDomain;

                                            String packageTypeCode = categoryPackageList.get(i).getPackageTypeCode();
                                            String packageTypeName = categoryPackageList.get(i).getPackageTypeName();//TITULO DE LA CATEGORIA
                                            String packageTypeDescription = categoryPackageList.get(i).getDescription();//texto dentro del expandable

                                            packageTypeDomain = new PackageTypeDomain();
                                            packageTypeDomain.setPackageTypeCode(packageTypeCode);
                                            packageTypeDomain.setPackageTypeName(packageTypeName);
                                            packageTypeDomain.setDescription(packageTypeDescription);

                                            // A category can hold several package responses, each
                                            // with its own item list; all of them are merged into
                                            // one list for the category.
                                            List<PackageResponse> packageResponseList = categoryPackageList.get(i).getPackageResponseList();
                                            int listPackageResponseSize = packageResponseList.size();

                                            // Starts empty per category, so a category with no
                                            // packages is still kept, with an empty item list.
                                            ArrayList<PackageItemDomain> packageItemDomainList = new ArrayList<>();
                                            if (packageResponseList.size() > 0) {
                                                for (int j = 0; j < listPackageResponseSize; j++) {
                                                    // Flattening example: package responses with 3 and 1
                                                    // items give this category 4 PackageItemDomain
                                                    // entries, in response order and then item order.
                                                    List<PackageItems> packageResponse = packageResponseList.get(j).getPackageItemsList();
                                                    int listPackageResponseItemsSize = packageResponse.size();

                                                    if (listPackageResponseItemsSize > 0) {
                                                        for (int k = 0; k < listPackageResponseItemsSize; k++) {

                                                            String packageResponsePackageCode = packageResponse.get(k).getPackageCode();
                                                            String packageResponsePackageName = packageResponse.get(k).getPackageName();
                                                            String packageResponseExpirationDate = packageResponse.get(k).getExpirationDate();
                                                            String packageResponseDescriptionPackage = packageResponse.get(k).getDescriptionPackage();
                                                            String packageResponseValue = packageResponse.get(k).getPackageValue();
                                                            String packageResponseUnidad = packageResponse.get(k).getPackageUnity();
                                                            String packageResponseQuantity = packageResponse.get(k).getQuantity();
                                                            String packageResponseValidFor = packageResponse.get(k).getValidFor();
                                                            String packageResponseDestinationType = packageResponse.get(k).getDestinationType();

                                                        // The constructor takes nine string fields in this
                                                        // fixed order; swapping any pair would silently
                                                        // mislabel values, since all are Strings.
                                                        packageItemDomainList.add(new PackageItemDomain(packageResponsePackageCode,
                                                                packageResponsePackageName, packageResponseExpirationDate,
                                                                packageResponseDescriptionPackage, packageResponseValue,
                                                                packageResponseUnidad, packageResponseQuantity,
                                                                packageResponseValidFor, packageResponseDestinationType));

                                                        }
                                                    }
                                                }
                                            }
                                            // The item list is attached before the category is
                                            // added, so every stored category already carries its
                                            // packages.
                                            packageTypeDomain.setPackageItemDomainList(packageItemDomainList);
                                            packageTypeDomainList.add(packageTypeDomain);

                                        }
                                    }
                                }
                                //Guardamos esta lista en packageList de PacketsFragment
                                //y de PacketsFragmentNewDesign, solo si aun estan vacias

                                if (PacketsFragment.packageList.isEmpty()){
                                    // Both fragments receive the same ArrayList instance when both
                                    // are empty, so a later change through one list is visible
                                    // through the other. A non-empty list is never replaced, so a
                                    // refreshed catalogue is ignored until that list is emptied
                                    // elsewhere.
                                    PacketsFragment.packageList = packageTypeDomainList;
                                    HomeActivity.isServiceNoTAvailable = false;
                                    HomeActivity.isErrorServicePackage = false;
                                    HomeActivity.isOnErrorServicePackage = false;
                                }
                                // The three HomeActivity flags are cleared only when a list was
                                // actually filled. If both lists were already non-empty, a
                                // successful call leaves the flags as they were.
                                if (PacketsFragmentNewDesign.packageList.isEmpty()){
                                    PacketsFragmentNewDesign.packageList = packageTypeDomainList;
                                    HomeActivity.isServiceNoTAvailable = false;
                                    HomeActivity.isErrorServicePackage = false;
                                    HomeActivity.isOnErrorServicePackage = false;
                                }

                                //------ SE INICIALIZA EL FIREBASE -----------------
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                // Logged on every success, whether or not either fragment list was
                                // updated.
                                mFirebaseAnalytics.logEvent("findPackage_exitosa", bundle);
                                //--------------------------------------------------------------
                                System.out.println("FindLimitedPackageBS: Consulta exitosa.");
                            }else {
                                //respuesta no exitosa
                                String errorMessage  = findLimitedPackageBSPrincipal.getFindLimitedPackageBSResponse().getBody().getError().getMensajeError();
                                // The error message comes from the body's error object; a missing
                                // body or error object would throw inside onNext.
                                System.out.println("FindLimitedPackageBS: No se pudo hacer la consulta. Causa: "+errorMessage);

                                // Only isErrorServicePackage is raised here;
                                // isOnErrorServicePackage stays untouched, which separates a
                                // business error from a transport failure.
                                HomeActivity.isErrorServicePackage = true;

                                //------ SE INICIALIZA EL FIREBASE -----------------
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                // Distinct event name from the other error branches, so analytics
                                // can tell an unsuccessful RESPONSE apart from a fault or
                                // transport error.
                                mFirebaseAnalytics.logEvent("findPackage_error", bundle);
                                //--------------------------------------------------------------
                            }

                        }else if (findLimitedPackageBSPrincipal.getError() != null) {
                            //ERROR
                            String errorCode = findLimitedPackageBSPrincipal.getError();
                            // The code and message are read for logging; only the error string
                            // decides the branch below.
                            String errorExceptionCode = findLimitedPackageBSPrincipal.getCode();
                            String errorMessage = findLimitedPackageBSPrincipal.getMessage();
                            System.out.println("FindLimitedPackageBS Error: "+errorMessage);

                            HomeActivity.isErrorServicePackage = true;
                            // Writes the reconsult status for every error in this branch, before
                            // the 404 check.
                            HomeActivity.writeStatusReconsulToken("true", activity);

                            // The error string is compared as text, so only exactly "404" counts
                            // as the expired-token case.
                            if (errorCode.equals("404")) {
                                VerificacionRed.reconsultSuccessTokenVencido = true;
                                // Incremented on every 404 and never lowered in this class.
                                VerificacionRed.contadorReconsult += 1;

                                // The flag was just set to true, so in practice this tests the
                                // counter alone. Starting from 0, the first 404 makes it 1 and
                                // shows the dialog; a second makes it 2 and shows nothing.
                                if (VerificacionRed.reconsultSuccessTokenVencido && VerificacionRed.contadorReconsult == 1) {
                                    GlobalOnDialogs glD = new GlobalOnDialogs();
                                    // Title, text and button label come from string resources,
                                    // which is why the Activity must be a live context at this
                                    // point.
                                    glD.onDialogAlertaCloseSession(activity.getResources().getString(R.string.msg_title_sesion),
                                            activity.getResources().getString(R.string.msg_text_sesion),
                                            activity.getResources().getString(R.string.msg_boton_sesion), "", activity);
                                    // Marks the session as closing and clears the reconsult flag,
                                    // so the dialog state set above does not carry over to the
                                    // next check.
                                    VerificacionRed.closeSession = true;
                                    VerificacionRed.reconsultSuccessTokenVencido = false;
                                }

                                //------ SE INICIALIZA EL FIREBASE -----------------
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                // Logged on every 404, even when the dialog was not shown because
                                // the counter was past 1.
                                mFirebaseAnalytics.logEvent("findPackage_errorToken", bundle);
                                //--------------------------------------------------------------
                            }else {
                                //------ SE INICIALIZA EL FIREBASE -----------------
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                // Any non-404 error string is reported with the same generic
                                // errorSER event as an unmatched fault.
                                mFirebaseAnalytics.logEvent("findPackage_errorSER", bundle);
                                //--------------------------------------------------------------
                            }

                        }else if (findLimitedPackageBSPrincipal.getFaultResponse() != null) {
                            //Manejador de error por el lado del servicio
                            String faultCode = findLimitedPackageBSPrincipal.getFaultResponse().getFaultCode();
                            // The fault message is read once for logging and again for the
                            // comparison below; it must be non-null, or equals throws.
                            String faultMessage = findLimitedPackageBSPrincipal.getFaultResponse().getFaultMessage();

                            System.out.println("FindLimitedPackageBS: "+faultMessage);

                            // Exact, case-sensitive match on the message text; any other wording
                            // is treated as a generic service error.
                            if (findLimitedPackageBSPrincipal.getFaultResponse().getFaultMessage().equals("Servicio no disponible")){
                                // Marks the service as unavailable without raising
                                // isErrorServicePackage, so callers can tell unavailability apart
                                // from other failures.
                                HomeActivity.isServiceNoTAvailable = true;
                                //------ SE INICIALIZA EL FIREBASE -----------------
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                mFirebaseAnalytics.logEvent("findPackage_NotAvailable", bundle);
                                //--------------------------------------------------------------
                            } else {
                                //------ SE INICIALIZA EL FIREBASE -----------------
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                // Fault responses with any other message only log analytics; no
                                // HomeActivity flag is changed on this path.
                                mFirebaseAnalytics.logEvent("findPackage_errorSER", bundle);
                                //--------------------------------------------------------------
                            }

                        }else {
                            //error serv
                            HomeActivity.isErrorServicePackage = true;
                            //------ SE INICIALIZA EL FIREBASE -----------------
                            System.out.println("FindLimitedPackageBS: errorSER");
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle bundle = new Bundle();
                            // Reached when the response carries none of the three outcome slots,
                            // for example an empty JSON object.
                            mFirebaseAnalytics.logEvent("findPackage_errorSER", bundle);
                            //--------------------------------------------------------------
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, HTTP errors surfaced by the call adapter and parsing
                        // errors arrive here instead of onNext.
                        System.out.println("FindLimitedPackageBS errorON: "+e.getMessage());
                        // Both error flags are set, and only this path raises
                        // isOnErrorServicePackage. The success path clears it again only when it
                        // fills an empty fragment list.
                        HomeActivity.isErrorServicePackage = true;
                        HomeActivity.isOnErrorServicePackage = true;
                        //------ SE INICIALIZA EL FIREBASE -----------------
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        // Unlike the onNext branches, this event is the only signal of a failed
                        // request besides the flags; no dialog is shown.
                        mFirebaseAnalytics.logEvent("findPackage_errorON", bundle);
                        //--------------------------------------------------------------
                    }


                    @Override
                    public void onComplete() {
                        // Only printed; all state changes happen in onNext or onError.
                        System.out.println("OnComplete");
                    }
                });


    }
}
