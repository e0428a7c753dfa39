/*
 * Looks up promotion codes for a phone number and a transaction type, then updates whichever
 * screen that type belongs to. It builds a flat JSON body from the arguments and from static user
 * and registration data, then sends it through a token-authenticated service. Work runs on an IO
 * thread and results arrive on the main thread. In onNext, nameSubPromo picks the target: "NA"
 * saves a flag and hides a home view, "PQ" and "ED" fill static fragment fields and show the code
 * in a bottom sheet, and other values set HomeActivity flags. Failure paths clear
 * HomeActivity.isPressOne and then show an alert or close the fragment's progress state, and most
 * outcomes log a Firebase event.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.PromoCodesModels.FindCodigoPromo;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no per-call state: every field is static, so concurrent calls share and overwrite the same
 * analytics and service references.
 */
public class FindPromotionCodesBS {

    /**
     * One dialog helper is shared by every call; it shows alerts and the bottom sheet with the
     * code.
     */
    private static GlobalOnDialogs gloD = new GlobalOnDialogs();
    /**
     * Reassigned from the calling activity before each event is logged, so it holds the instance
     * from the most recent log.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Rebuilt on each call with the token current at that moment; a call always uses the instance
     * it just built.
     */
    static ApiInterfaceService mApiService;

    /**
     * nameSubPromo must not be null, because every callback compares it with equals. For "PQ" and
     * "ED", the static views of PacketsFragment or ExtradatosFragment must still exist when the
     * reply arrives. transactionId is only placed into the result title text.
     */
    public static void FindPromotionCodesBS(String rif, String cellPhone, String nameSubPromo, Activity activity, String transactionId) {
        // The token is read from Register at call time, so a login that refreshes the token must
        // finish before this call.
        mApiService= UtilsApi.getAPIService3Scale(Register.getToken());
        JsonObject principal = new JsonObject();

        // If the catch runs, the request is still sent below with whatever properties were added
        // before the exception.
        try{
            principal.addProperty("movil",cellPhone);
            principal.addProperty("tipo_tx",nameSubPromo);

            // subscriberId comes from the principal cellphone, not the cellPhone argument, so
            // "movil" and "subscriberId" can differ when the user acts on a secondary line.
            principal.addProperty("subscriberId", Usuario.get_principalCellphone());
            principal.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            principal.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

            System.out.println("DATOS cliente promo codes: " + cellPhone + " " + nameSubPromo);

        } catch (JsonIOException e) {
            e.printStackTrace();

            // This event is logged with an item_name, unlike the reply events below, which send an
            // empty bundle.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            Bundle bundle = new Bundle();
            bundle.putString("item_name", "error_CliPromoCodes_excep");
            mFirebaseAnalytics.logEvent("PromoCodes", bundle);
        }


        // The reply is observed on the main thread, because every branch below touches views or
        // shows dialogs.
        mApiService.getPromotionCode(principal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FindCodigoPromo>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                        System.out.println("OnSubscribe PromoCodes" + disposable);
                    }

                    @Override
                    public void onNext(FindCodigoPromo response) {

                        // Any exception in here, such as a null nested object in the response, is
                        // printed and then handled as a failed request by onError.
                        try {

                            // Replies are sorted in three steps: a missing functionalMessage goes
                            // to the fault branch, a missing msgType goes to a generic error, and
                            // otherwise msgType "EXITOSO" counts as success and any other value as
                            // a warning.
                            if(response.getFunctionalMessage() != null){

                                if(response.getFunctionalMessage().getMsgType() != null){

                                    if (response.getFunctionalMessage().getMsgType().equals("EXITOSO")) {

                                        // A successful reply must carry auditoriaClientePines with
                                        // codigoPromo. Only cod1 is used below; cod2 is only
                                        // printed.
                                        String code1 = response.getAuditoriaClientePines().getCodigoPromo().getCod1();
                                        String code2 = response.getAuditoriaClientePines().getCodigoPromo().getCod2();


                                        System.out.println("Codigo Promo 1: " + code1);
                                        System.out.println("Codigo Promo 2: " + code2);

                                        // Each type gets its own success handling. Any value other
                                        // than "NA", "PQ" and "ED" falls to the last else.
                                        if(nameSubPromo.equals("NA")){

                                            // The "data_promo_cinex" preferences store CODE_NA as
                                            // the string "TRUE", not as a boolean. Readers must
                                            // compare strings.
                                            SharedPreferences sharedPreferences = activity.getSharedPreferences("data_promo_cinex", Context.MODE_PRIVATE);

                                            SharedPreferences.Editor editor = sharedPreferences.edit();

                                            editor.putString("CODE_NA", "TRUE");
                                            // commit writes synchronously on the main thread
                                            // before the home view is hidden.
                                            editor.commit();

                                            /*Desactivo la promo*/
                                            HomeActivity.cinex_promo.setVisibility(View.GONE);

                                        }else if(nameSubPromo.equals("PQ")){

                                            // The code is stored in the fragment before the views
                                            // switch from progress to result, so anything reading
                                            // codePromoCinexPq later sees it.
                                            PacketsFragment.codePromoCinexPq = code1;
                                            PacketsFragment.animationProgress.setVisibility(View.GONE);
                                            PacketsFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                            PacketsFragment.animationCheckView.setVisibility(View.VISIBLE);

                                            PacketsFragment.tvResponseTitle.setText("Su transacción ID-" + transactionId + " fue realizada con exito");
                                            PacketsFragment.tvResponseMsg.setText("En breve recibirás un SMS con el resultado de la activación.");
                                            PacketsFragment.btnNewPackage.setText("Comprar otro paquetico");

                                            // The bottom sheet gets the activity's base context
                                            // rather than the activity itself.
                                            gloD.showBottomSheetDialog(code1, activity.getBaseContext());

                                        }else if(nameSubPromo.equals("ED")){


                                                // The code is stored before felicitacionExtradatos
                                                // runs, so that method can already read
                                                // codePromoCinexEx.
                                                ExtradatosFragment.codePromoCinexEx = code1;

                                                ExtradatosFragment.animationLoading1.setVisibility(View.GONE);

                                                ExtradatosFragment.felicitacionExtradatos(transactionId, "exitoso", activity);

                                                gloD.showBottomSheetDialog(code1, activity.getBaseContext());

                                        }else{

                                            /*Se envia el un boleano para indicar un exito*/
                                            HomeActivity.isPinSuccess = true;

                                            // isPressOne is cleared here and on every failure
                                            // path, including an exception caught below. On
                                            // success for "NA", "PQ" and "ED", it keeps its value.
                                            HomeActivity.isPressOne = false;

                                        }

                                        // Logged once after any of the four success branches,
                                        // including the one for unlisted types.
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("consultaPines_Exitosa", bundle);

                                    }
                                    else{

                                        // Cleared before the warning fields are read, so it stays
                                        // false even if the lookups below throw.
                                        HomeActivity.isPressOne = false;

                                        // On a non-"EXITOSO" reply, warnings, its result and its
                                        // code must all be present. Otherwise the outer catch
                                        // takes over and hands the exception to onError.
                                        String messageError = response.getWarnings().getResult();

                                        String codeMessage = response.getWarnings().getCode();

                                        System.out.println("FindPromoCode Error: " + messageError);

                                        // For "NA" and "EM", the alert depends on the warning:
                                        // code "500" gives a fixed retry text, "NF21010" gives a
                                        // fixed closing text, and a result equal to "Ya posee
                                        // entrada" gives a fixed redeemed text. Any other result
                                        // is shown as sent, so code "E1" with result "X" shows
                                        // "X".
                                        if(nameSubPromo.equals("NA") || nameSubPromo.equals("EM")){

                                            if(codeMessage.equals("500")){

                                                gloD.onDialogAlerta("", "En estos momentos tu solicitud no puede ser procesada, " +
                                                        "por favor intenta más tarde.", "Ok", activity);

                                            }else if(codeMessage.equals("NF21010")){

                                                gloD.onDialogAlerta("", "Gracias por participar, has descargado tus entradas. Mantente atento a las novedades por nuestras redes sociales.", "Ok", activity);

                                            }else{

                                                if(messageError.equals("Ya posee entrada")){

                                                    gloD.onDialogAlerta("", "Ya hiciste el canje de tus entradas, revisa en la galería de fotos de tu teléfono. ¡Disfruta del cine!", "Ok", activity);

                                                }else{

                                                    gloD.onDialogAlerta("", messageError, "Ok", activity);

                                                }
                                            }

                                        }else if(nameSubPromo.equals("PQ")){

                                            // The "PQ" failure shows the same finished screen and
                                            // texts as the success branch, but codePromoCinexPq is
                                            // left unchanged and no bottom sheet opens.
                                            PacketsFragment.animationProgress.setVisibility(View.GONE);
                                            PacketsFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                            PacketsFragment.animationCheckView.setVisibility(View.VISIBLE);

                                            PacketsFragment.tvResponseTitle.setText("Su transacción ID-" + transactionId + " fue realizada con exito");
                                            PacketsFragment.tvResponseMsg.setText("En breve recibirás un SMS con el resultado de la activación.");
                                            PacketsFragment.btnNewPackage.setText("Comprar otro paquetico");

                                        }else {

                                            // This else covers "ED" and every other type. Types
                                            // that only set HomeActivity flags on success still
                                            // call felicitacionExtradatos here.
                                            ExtradatosFragment.animationLoading1.setVisibility(View.GONE);

                                            ExtradatosFragment.felicitacionExtradatos(transactionId, "exitoso", activity);
                                        }

                                        // Warning replies, a missing msgType and a missing
                                        // functionalMessage all log "consultaPines_Error". Only
                                        // transport failures and exceptions caught below use a
                                        // separate event.
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                        Bundle bundle = new Bundle();
                                        mFirebaseAnalytics.logEvent("consultaPines_Error", bundle);
                                    }

                                }else{

                                        // A reply with functionalMessage but no msgType gets the
                                        // same UI handling as a fault.
                                        HomeActivity.isPressOne = false;

                                    if(nameSubPromo.equals("NA") || nameSubPromo.equals("EM")) {

                                        // This alert ends with "por favor intenta más tarde", like
                                        // the onError alert. The fault branch below uses a shorter
                                        // text.
                                        gloD.onDialogAlerta("", "En estos momentos tu solicitud no puede ser procesada, por favor intenta más tarde.", "Ok", activity);

                                    }else if (nameSubPromo.equals("PQ")) {

                                            PacketsFragment.animationProgress.setVisibility(View.GONE);
                                            PacketsFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                            PacketsFragment.animationCheckView.setVisibility(View.VISIBLE);

                                            PacketsFragment.tvResponseTitle.setText("Su transacción ID-" + transactionId + " fue realizada con exito");
                                            PacketsFragment.tvResponseMsg.setText("En breve recibirás un SMS con el resultado de la activación.");
                                            PacketsFragment.btnNewPackage.setText("Comprar otro paquetico");

                                        } else {

                                        ExtradatosFragment.animationLoading1.setVisibility(View.GONE);

                                        ExtradatosFragment.felicitacionExtradatos(transactionId, "exitoso", activity);
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("consultaPines_Error", bundle);
                                }

                            }else{

                                    // The fault message is only printed. A reply with neither
                                    // functionalMessage nor faultResponse takes the same path.
                                    if (response.getFaultResponse() != null) {

                                        String responseFault = response.getFaultResponse().getFaultMessage();

                                        System.out.println("Response FindPromoCodes Error: " + responseFault);
                                    }

                                    // Cleared before any UI work in this branch, like the other
                                    // failure paths.
                                    HomeActivity.isPressOne = false;

                                    if(nameSubPromo.equals("NA") || nameSubPromo.equals("EM")){

                                        gloD.onDialogAlerta("", "En estos momentos tu solicitud no puede ser procesada.", "Ok", activity);

                                    }else if(nameSubPromo.equals("PQ")){

                                            PacketsFragment.animationProgress.setVisibility(View.GONE);
                                            PacketsFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                            PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                            PacketsFragment.animationCheckView.setVisibility(View.VISIBLE);

                                            PacketsFragment.tvResponseTitle.setText("Su transacción ID-" + transactionId + " fue realizada con exito");
                                            PacketsFragment.tvResponseMsg.setText("En breve recibirás un SMS con el resultado de la activación.");
                                            PacketsFragment.btnNewPackage.setText("Comprar otro paquetico");

                                        } else {

                                        ExtradatosFragment.animationLoading1.setVisibility(View.GONE);

                                        ExtradatosFragment.felicitacionExtradatos(transactionId, "exitoso", activity);
                                    }

                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                    Bundle bundle = new Bundle();
                                    mFirebaseAnalytics.logEvent("consultaPines_Error", bundle);

                            }

                        } catch (Exception e) {

                            // The exception is printed here, and onError prints it again.
                            e.printStackTrace();

                            // onError is called directly to reuse its failure UI. It can itself
                            // throw, for example on a missing fragment view, so it is wrapped to
                            // keep the exception inside onNext.
                            try {
                                onError(e);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Cleared first, so the flag is reset even if the UI work below throws.
                        HomeActivity.isPressOne = false;

                        System.out.println("OnError FindPromotionsCodesBS: " + e.getMessage());
                        e.printStackTrace();

                        // Transport failures and exceptions passed on from onNext take the same
                        // per-type branches as a missing msgType.
                        if(nameSubPromo.equals("NA") || nameSubPromo.equals("EM")){

                            gloD.onDialogAlerta("", "En estos momentos tu solicitud no puede ser procesada, por favor intenta más tarde.", "Ok", activity);

                        }else if(nameSubPromo.equals("PQ")){

                                PacketsFragment.animationProgress.setVisibility(View.GONE);
                                PacketsFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                PacketsFragment.animationCheckView.setVisibility(View.VISIBLE);

                                PacketsFragment.tvResponseTitle.setText("Su transacción ID-" + transactionId + " fue realizada con exito");
                                PacketsFragment.tvResponseMsg.setText("En breve recibirás un SMS con el resultado de la activación.");
                                PacketsFragment.btnNewPackage.setText("Comprar otro paquetico");

                            } else {
                            ExtradatosFragment.animationLoading1.setVisibility(View.GONE);

                            ExtradatosFragment.felicitacionExtradatos(transactionId, "exitoso", activity);
                        }

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle bundle = new Bundle();
                        // A separate event name keeps transport failures and onNext exceptions
                        // apart from server replies that report an error.
                        mFirebaseAnalytics.logEvent("consultaPines_onError", bundle);
                    }

                    @Override
                    public void onComplete() {

                        // Completion only prints: every outcome has already been handled in onNext
                        // or onError.
                        System.out.println("onComplete FindPromotionsCodesBS");


                    }
                });
    }

}
