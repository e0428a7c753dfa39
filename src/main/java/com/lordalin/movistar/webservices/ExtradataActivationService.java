/*
 * Sends a purchase request for an extra-data plan to the backend and turns the reply into screen
 * changes, audit records and analytics events. A caller first calls setHeader to store the
 * operation key, platform id and plan code, then calls one of the two activation methods. Both
 * methods build the same JSON through getHeaderPost, post it through the API service on an IO
 * thread and handle the reply on the main thread. ActivateExtradatos drives the extra-data bottom
 * sheet by view index and, on success, adds promotional sheets and a delayed rating prompt;
 * ActivateExtradatosUNI writes straight to the static views of the benefit detail screen. On
 * success both store a one-hour purchase lock in shared preferences, keyed by account number and
 * plan code, and set the home screen's flag to query the balance again.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.EspacioUni.Home.DetalleBeneficioFragment;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26.BottomSheets.BottomSheetPromoCards26;
import com.lordalin.movistar.fragments.Promociones.PromoMammaMia.PromoMammaMiaFragment;
import com.lordalin.movistar.fragments.Promociones.PromoNintendoEnero25.BottomSheetPromoNintendoEnero26;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBS;
import com.lordalin.movistar.network.models.ExtradataActivationBS.ExtradataActivation;
import com.lordalin.movistar.network.models.ExtradataActivationBS.ExtradataActivationRespons;
import com.lordalin.movistar.network.models.ExtradataActivationBS.FaultResponse.FaultResponse;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class ExtradataActivationService {

    /**
     * Static, so every instance shares it; each constructor call replaces it with a client built
     * from the token current at that moment.
     */
    private static ApiInterfaceService mApiService;
    /**
     * Filled only by setHeader and read by getHeaderPost and by every audit call, so setHeader
     * must run before either activation method.
     */
    String claveOp, idPlatform, codeSVA;
    /**
     * Built with the constructor's activity and used only in the catch and onError paths; the
     * other branches create a fresh audit service on the home activity instead.
     */
    private PacksAuditBSService packsAuditBSService;
    /**
     * Static and reassigned by the constructor and by both success branches, so it always points
     * at the instance from the latest activity that set it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private Activity activity;

    /**
     * Reads the registration token here, once, so a token that changes later is only picked up by
     * a new instance.
     */
    public ExtradataActivationService (Activity _activity){
        activity = _activity;
        packsAuditBSService = new PacksAuditBSService(activity);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
    }

    /**
     * costo is the price of the plan being bought; on success it is taken from the extra-data
     * screen's available balance. onSubscribe keeps no Disposable, so nothing in this class
     * cancels the request once it has started.
     */
    public void ActivateExtradatos(float costo){

        // subscribeOn moves the network call off the main thread; observeOn brings every callback
        // back to it, which the view updates and the no-argument Handlers below depend on.
        mApiService.posExtradataActivation(getHeaderPost()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExtradataActivationRespons>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(ExtradataActivationRespons body) {
                // The whole reply is handled inside one try, so any exception, including a null at
                // any level of the nested getters, ends in the catch block, which shows view 4 and
                // records an empty-response audit.
                try{
                    // The reply carries one of several top-level objects; the branches test them
                    // in order and handle the first one that is not null.
                    if(body.getExtradataActivation() != null){
                        com.lordalin.movistar.network.models.ExtradataActivationBS.ExtradataActivation extradataActivation = body.getExtradataActivation();
                        // A fault object wins over the header's msgType, so a reply that has both
                        // is handled as a fault.
                        if(extradataActivation.getFaultResponse() != null) {
                            com.lordalin.movistar.network.models.ExtradataActivationBS.FaultResponse.FaultResponse faultResponse = extradataActivation.getFaultResponse();
                            String faultCode = faultResponse.getFaultcode();
                            String faultString = faultResponse.getFaultstring();
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_faultRes");
                            PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                            // The audit message is "Error-", the fault code, a space and the fault
                            // text; a code of E1 with the text timeout gives "Error-E1 timeout".
                            objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-"+faultResponse.getFaultcode()+" "+faultResponse.getFaultstring(), "N/A", "N/A", "EXTRADATOS");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);

                            // Fault code MSG008 selects view 6 of the bottom sheet and any other
                            // code selects view 3; a null code makes equals throw and the catch
                            // block shows view 4 instead.
                            if(faultCode.equals("MSG008")){
                                ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(6, null);
                            }else{
                                ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(3, null);
                            }
                        }
                        else if(extradataActivation.getHeader().getMsgType().equals("RESPONSE")){
                            // Success is recognised only when the nested value is present; a
                            // RESPONSE whose value is null changes no view and writes no audit.
                            if(extradataActivation.getHeader().getVarArg().getArg().getValues().getValue() != null){

                                /*Actualiza la cantidad de saldo que le quedo al cliente luego de la compra*/
                                try {
                                    // New balance is available minus cost, e.g. 10.0 minus 2.5
                                    // gives 7.5; any failure here is swallowed so the rest of the
                                    // success handling still runs.
                                    ExtradatosFragmentNewDesign.setSaldoPostCompra(ExtradatosFragmentNewDesign.saldo_disponible - costo);
                                }catch (Exception ex){
                                }
                                /*Se guarda bloqueo de compra hasta este nuevo TIMSTAMP*/
                                SharedPreferences sp = activity.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                // The no-argument SimpleDateFormat uses the default locale's short
                                // date-time pattern, so any code that reads this key must parse it
                                // with the same default format.
                                DateFormat dateFormat = new SimpleDateFormat();
                                Calendar cal = new GregorianCalendar();
                                // The calendar starts at the current time, so adding one hour sets
                                // the expiry: a purchase at 14:20 locks that plan until 15:20.
                                cal.add(Calendar.HOUR, 1);  //TIEMPO DE BLOQUEO AGREGADO POR CADA COMPRA EXITOSA
                                // Key is account number, "_extradato_" and plan code; account 123
                                // buying plan 5024 gives "123_extradato_5024", so each plan on
                                // each account has its own lock.
                                editor.putString(PrincipalAccount.getAccountNumber() +"_extradato_"+codeSVA, dateFormat.format(cal.getTime()));
                                // commit writes synchronously, so the lock is on disk before the
                                // promotional and rating steps below are scheduled.
                                editor.commit();

                                PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                                // The success audit passes an empty third argument where the
                                // failure audits pass "N/A".
                                objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "", "N/A","Exitoso", "N/A", "N/A", "EXTRADATOS");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_compraExitosa");
                                mFirebaseAnalytics.logEvent("Extradatos", bundle);

                                // Read by the home screen to decide whether to fetch the balance
                                // again.
                                HomeActivity.txSuccessReconsult = true; //TRANSACCION EXITOSA, CONSULTAR DE NUEVO SALDO
                                /*Se guarda el tiempo de la compra exitosa*/
                                try {
                                    HomeActivity.writeCurrentTimeSuccessExtradatos(activity);
                                }catch (Exception ignored){
                                }
                                /*EVITAR REPRODUCIR EN ESTAS CONDICIONES*/
                                if(Register.getPlanPrincipal().contains("EMPLEADO") || HomeActivity.typeDocRIF.contains("RIF") || !GlobalMethods.isValidDatePromo(Constants.START_PROMO_CARDS_GAME_26,Constants.END_PROMO_CARDS_GAME_26)){
                                    /*SI NO NO REPRODUCIMOS LA PANTALLA*/
                                }else{
                                    /*REPRODUCE PANTALLA DE PROMO CARDS SI Y SOLO SI COMPRAN UNO DE ESTOS PAQUETES*/
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Runs 1500 ms after success, and only when the plan
                                            // is not an employee plan, the document is not a RIF
                                            // and the promo window is open; codes 5024 and 90050
                                            // show the BONO_2GB sheet, 4010 and 90030 the BONO_4GB
                                            // sheet, and any other code shows nothing.
                                            if(codeSVA.equals("5024") || codeSVA.equals("90050")){
                                                new BottomSheetPromoCards26(HomeActivity.context,"BONO_2GB")._show_();
                                            }else if(codeSVA.equals("4010") || codeSVA.equals("90030")){
                                                new BottomSheetPromoCards26(HomeActivity.context,"BONO_4GB")._show_();
                                            }
                                        }
                                    }, 1500);
                                }

                                /*REPRODUCIR POPUP PROMO MAMMA MIA*/
                                if(codeSVA.equals("5024") || codeSVA.equals("90050")){
                                    // This popup depends only on the plan code, not on the
                                    // conditions above, so for codes 5024 and 90050 it can appear
                                    // together with the delayed sheet.
                                    if (activity instanceof AppCompatActivity) {
                                        FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();

                                        PromoMammaMiaFragment sheetInstance = PromoMammaMiaFragment.newInstance();

                                        // Mostramos la página usando nuestro identificador.
                                        if (fragmentManager.findFragmentByTag("PromoMammaMiaSheetTag") == null) {
                                            // Showing only when no fragment has this tag keeps a
                                            // second purchase from stacking a second copy of the
                                            // sheet.
                                            sheetInstance.show(fragmentManager, "PromoMammaMiaSheetTag");
                                        }
                                    } else {
                                        // Log de error si la Activity no es del tipo esperado.
                                        Log.e("ExtradataService", "Activity is not an instance of AppCompatActivity. Cannot show bottom sheet.");
                                    }
                                }

                                /*REPRODUCIR POPUP TRAGAMONEDAS DESORDEN PUBLICO*/
                                BottomSheetTragamonedasAgo25 bottomSheetDesordenPublico = new BottomSheetTragamonedasAgo25(activity, ((AppCompatActivity) activity).getActivityResultRegistry());
                                // The callback reports whether the slot-machine sheet can be
                                // shown: true switches the bottom sheet to view 7 and opens the
                                // slot machine, false switches it to view 2.
                                BottomSheetTragamonedasAgo25.is_ready_show(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean state) {
                                        if(state){
                                            try {
                                                ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(7, null);
                                                bottomSheetDesordenPublico.show_tragamonedas();
                                            } catch (Exception e) {
                                                // Failures inside the callback are rethrown
                                                // unchecked rather than swallowed.
                                                throw new RuntimeException(e);
                                            }
                                        }else{
                                            try {
                                                ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(2, null);
                                            } catch (Exception e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    }
                                });
                                Register.getPlanPrincipal();
                                /*APP RATING SHOW DELAY 2 SEGUNDOS, SOLO SI EL TRAGAMONEDAS NO ES COMPATIBLE*/
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Fires 2000 ms after success, after the 1500 ms promo
                                            // sheet, and asks for an app rating only when the slot
                                            // machine is not compatible; any error is ignored.
                                            if(!BottomSheetTragamonedasAgo25.is_compatible()){
                                                AppRating appRating = new AppRating(activity);
                                                appRating.init();
                                                appRating.showRating();
                                            }
                                        }catch (Exception ignored){
                                        }
                                    }
                                }, 2000);
                            }
                        }else if(extradataActivation.getHeader().getMsgType().equals("ERROR")){
                            // Walks the nested fault to its application message; a missing level
                            // throws, and the catch block then shows view 4 instead of view 3.
                            String messageBody = extradataActivation.getBody().getFault().getDetail().getMessageFault().getAppDetail().getExceptionAppMessage();
                            ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(3, null);

                            PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                            // The audit text is "Error-" followed directly by the backend's
                            // message.
                            objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-"+messageBody, "N/A","N/A", "EXTRADATOS");

                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorCompra");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);
                        }
                    }else{
                        /*validateOperationKey*/
                        if(body.getValidateOperationKey() != null){
                        }

                        /*extradataTransferOtp*/
                        else if(body.getExtradataTransferOtp() != null){
                            // Only the fault case of the transfer-OTP object is handled; without a
                            // fault nothing is shown and nothing is audited.
                            com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBS extradataTransferOtp = body.getExtradataTransferOtp();
                            if(extradataTransferOtp.getFaultResponse() != null) {
                                com.lordalin.movistar.network.models.BalanceTransfer.FaultResponse.FaultResponse faultResponse = extradataTransferOtp.getFaultResponse();
                                String faultCode = faultResponse.getFaultcode();
                                String faultString = faultResponse.getFaultstring();

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_faultRes");
                                PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                                objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-"+faultResponse.getFaultcode()+" "+faultResponse.getFaultstring(), "N/A", "N/A", "EXTRADATOS");
                                mFirebaseAnalytics.logEvent("Extradatos", bundle);

                                // Same mapping as the activation fault above: MSG008 selects view
                                // 6 and any other code selects view 3.
                                if(faultCode.equals("MSG008")){
                                    ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(6, null);
                                }else{
                                    ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(3, null);
                                }
                            }
                        }else{
                            // Reached when the reply has none of the objects tested above; it is
                            // recorded as an invalid JSON body and the sheet shows view 4.
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorOther”");
                            PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                            objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-Json con cuerpo no valido.", "N/A", "N/A", "EXTRADATOS");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);

                            ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(4, null);
                        }
                    }
                }catch (Exception ex){
                    // Catches anything thrown while reading the reply; the analytics event is sent
                    // before the inner try, so it is logged even if the sheet or audit call then
                    // fails.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorRespons");
                    mFirebaseAnalytics.logEvent("Extradatos", bundle);
                    try {
                        // Wrapped in its own try so that a missing bottom sheet cannot throw out
                        // of the observer.
                        ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(4, null);
                        packsAuditBSService.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-Respuesta vacia.", "N/A","N/A", "EXTRADATOS");
                    }catch (Exception e){
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Called for transport or HTTP failures, where no body was parsed; the reply is
                // recorded as a possible connection failure and the sheet shows view 4.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorConexion");
                mFirebaseAnalytics.logEvent("Extradatos", bundle);
                try {
                    ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(4, null);
                    packsAuditBSService.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-Posible falla de conexion.", "N/A","N/A", "EXTRADATOS");
                }catch (Exception ex){
                }
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Sends the same request as ActivateExtradatos but reports on the benefit detail screen's
     * static views; it takes no cost and does not change the displayed balance.
     */
    public void ActivateExtradatosUNI(){
        mApiService.posExtradataActivation(getHeaderPost()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ExtradataActivationRespons>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(ExtradataActivationRespons body) {
                try{
                    if(body.getExtradataActivation() != null){
                        com.lordalin.movistar.network.models.ExtradataActivationBS.ExtradataActivation extradataActivation = body.getExtradataActivation();
                        // As above, a fault object wins over the header's msgType.
                        if(extradataActivation.getFaultResponse() != null) {
                            com.lordalin.movistar.network.models.ExtradataActivationBS.FaultResponse.FaultResponse faultResponse = extradataActivation.getFaultResponse();
                            String faultCode = faultResponse.getFaultcode();
                            String faultString = faultResponse.getFaultstring();
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_faultRes");
                            PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                            objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-"+faultResponse.getFaultcode()+" "+faultResponse.getFaultstring(), "N/A", "N/A", "EXTRADATOS");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);

                            // Error panel: hide the initial layout, show the error layout with a
                            // fixed title and the backend fault text, then play the error
                            // animation.
                            DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                            DetalleBeneficioFragment.layoutError.setVisibility(View.VISIBLE);
                            DetalleBeneficioFragment.textTituloError.setText("Lo sentimos");
                            DetalleBeneficioFragment.textMensjError.setText(faultString);
                            DetalleBeneficioFragment.lottieWarnning.setAnimation(R.raw.error);
                            DetalleBeneficioFragment.lottieWarnning.playAnimation();

                        }
                        else if(extradataActivation.getHeader().getMsgType().equals("RESPONSE")){
                            // Success hides the initial layout, plays the checkmark and shows the
                            // in-progress layout before the lock and audit are written.
                            if(extradataActivation.getHeader().getVarArg().getArg().getValues().getValue() != null){
                                /*REPRODUCIR ANIMACION DE CONFIRMACION*/
                                DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                                DetalleBeneficioFragment.lottieCheckmark.playAnimation();
                                DetalleBeneficioFragment.layoutEnProceso.setVisibility(View.VISIBLE);

                                /*Se guarda bloqueo de compra hasta este nuevo TIMSTAMP*/
                                SharedPreferences sp = activity.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                DateFormat dateFormat = new SimpleDateFormat();
                                Calendar cal = new GregorianCalendar();
                                cal.add(Calendar.HOUR, 1);  //TIEMPO DE BLOQUEO AGREGADO POR CADA COMPRA EXITOSA
                                // apply writes in the background, unlike the commit in
                                // ActivateExtradatos; the same formatted expiry string is stored
                                // under the same key.
                                editor.putString(PrincipalAccount.getAccountNumber() +"_extradato_"+codeSVA, dateFormat.format(cal.getTime())).apply();

                                // Expiry in epoch milliseconds, one hour ahead: a current time of
                                // 1,000,000 ms gives 3,601,000 ms.
                                long fixedCooldownTime =  System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1);

                                // Stored as a long under a separate "lock_" key, so it sits beside
                                // the formatted string without overwriting it.
                                editor.putLong("lock_"+PrincipalAccount.getAccountNumber() +"_extradato_"+codeSVA, fixedCooldownTime).apply();

                                PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                                objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "", "N/A","Exitoso", "N/A", "N/A", "EXTRADATOS");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_compraExitosa");
                                mFirebaseAnalytics.logEvent("Extradatos", bundle);

                                HomeActivity.txSuccessReconsult = true; //TRANSACCION EXITOSA, CONSULTAR DE NUEVO SALDO

                                /*Se guarda el tiempo de la compra exitosa*/
                                try {
                                    HomeActivity.writeCurrentTimeSuccessExtradatos(activity);
                                }catch (Exception ignored){
                                }

                                // The promo sheet opens only for plan codes 5037, 90060, 5038 or
                                // 90070 and only while that promo window is open; each showing is
                                // also logged as an analytics event.
                                if ((codeSVA.equals("5037") || codeSVA.equals("90060") || codeSVA.equals("5038") || codeSVA.equals("90070")) && GlobalMethods.isValidDatePromo(Constants.START_PROMO_NINTENDO_ENERO_26,Constants.END_PROMO_NINTENDO_ENERO_26)){
                                    new BottomSheetPromoNintendoEnero26(HomeActivity.context).show();
                                    Bundle bundleNintendo = new Bundle();
                                    bundleNintendo.putString("status", "show");
                                    mFirebaseAnalytics.logEvent("snavedzu25_show", bundleNintendo);
                                }
                            }
                        }else if(extradataActivation.getHeader().getMsgType().equals("ERROR")){
                            // The application message from the nested fault becomes the error text
                            // shown on the detail screen.
                            String messageBody = extradataActivation.getBody().getFault().getDetail().getMessageFault().getAppDetail().getExceptionAppMessage();
                            DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                            DetalleBeneficioFragment.layoutError.setVisibility(View.VISIBLE);
                            DetalleBeneficioFragment.textTituloError.setText("Lo sentimos");
                            DetalleBeneficioFragment.textMensjError.setText(messageBody);
                            DetalleBeneficioFragment.lottieWarnning.setAnimation(R.raw.error);
                            DetalleBeneficioFragment.lottieWarnning.playAnimation();

                            // Also switches the extra-data bottom sheet to view 3, so this branch
                            // touches both screens.
                            ExtradatosFragmentNewDesign.bottomSheetExtradatos.seleccionar_vista_a_cargar(3, null);

                            PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                            objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-"+messageBody, "N/A","N/A", "EXTRADATOS");

                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorCompra");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);
                        }
                    }else{
                        /*extradataTransferOtp*/
                        if(body.getExtradataTransferOtp() != null){
                            // Unlike ActivateExtradatos, there is no separate validateOperationKey
                            // branch here, so a reply holding only that object falls to the
                            // generic error below.
                            com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBS extradataTransferOtp = body.getExtradataTransferOtp();
                            if(extradataTransferOtp.getFaultResponse() != null) {
                                com.lordalin.movistar.network.models.BalanceTransfer.FaultResponse.FaultResponse faultResponse = extradataTransferOtp.getFaultResponse();
                                String faultCode = faultResponse.getFaultcode();
                                String faultString = faultResponse.getFaultstring();

                                DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                                DetalleBeneficioFragment.layoutError.setVisibility(View.VISIBLE);
                                DetalleBeneficioFragment.textTituloError.setText("Lo sentimos");
                                // Shows the backend fault text as given; the audit below records
                                // the code and the text together.
                                DetalleBeneficioFragment.textMensjError.setText(faultString);
                                DetalleBeneficioFragment.lottieWarnning.setAnimation(R.raw.error);
                                DetalleBeneficioFragment.lottieWarnning.playAnimation();

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_faultRes");
                                PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                                objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-"+faultResponse.getFaultcode()+" "+faultResponse.getFaultstring(), "N/A", "N/A", "EXTRADATOS");
                                mFirebaseAnalytics.logEvent("Extradatos", bundle);
                            }
                        }else{
                            // No recognised object in the reply: record an invalid JSON body and
                            // show the fixed retry message.
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorOther”");
                            PacksAuditBSService objPacksAuditBS = new PacksAuditBSService(HomeActivity.activityHome);
                            objPacksAuditBS.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-Json con cuerpo no valido.", "N/A", "N/A", "EXTRADATOS");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);

                            DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                            DetalleBeneficioFragment.layoutError.setVisibility(View.VISIBLE);
                            DetalleBeneficioFragment.textTituloError.setText("Lo sentimos");
                            DetalleBeneficioFragment.textMensjError.setText("No ha sido posible realizar la activación, por favor inténtalo de nuevo en unos minutos.");
                            DetalleBeneficioFragment.lottieWarnning.setAnimation(R.raw.error);
                            DetalleBeneficioFragment.lottieWarnning.playAnimation();
                        }
                    }
                }catch (Exception ex){
                    // Any exception while reading the reply ends here and shows the same fixed
                    // retry message as a connection failure.
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorRespons");
                    mFirebaseAnalytics.logEvent("Extradatos", bundle);
                    try {
                        DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                        DetalleBeneficioFragment.layoutError.setVisibility(View.VISIBLE);
                        DetalleBeneficioFragment.textTituloError.setText("Lo sentimos");
                        DetalleBeneficioFragment.textMensjError.setText("No ha sido posible realizar la activación, por favor inténtalo de nuevo en unos minutos.");
                        DetalleBeneficioFragment.lottieWarnning.setAnimation(R.raw.error);
                        DetalleBeneficioFragment.lottieWarnning.playAnimation();
                        packsAuditBSService.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-Respuesta vacia.", "N/A","N/A", "EXTRADATOS");
                    }catch (Exception e){
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Connection or HTTP failure: show the retry message and record a possible
                // connection failure through the shared audit service.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_errorConexion");
                mFirebaseAnalytics.logEvent("Extradatos", bundle);
                try {
                    DetalleBeneficioFragment.layoutEstadoInicial.setVisibility(View.GONE);
                    DetalleBeneficioFragment.layoutError.setVisibility(View.VISIBLE);
                    DetalleBeneficioFragment.textTituloError.setText("Lo sentimos");
                    DetalleBeneficioFragment.textMensjError.setText("No ha sido posible realizar la activación, por favor inténtalo de nuevo en unos minutos.");
                    DetalleBeneficioFragment.lottieWarnning.setAnimation(R.raw.error);
                    DetalleBeneficioFragment.lottieWarnning.playAnimation();
                    packsAuditBSService.setPacksAuditBS(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), codeSVA, "N/A", "N/A","Error-Posible falla de conexion.", "N/A","N/A", "EXTRADATOS");
                }catch (Exception ignored){
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Must be called before ActivateExtradatos or ActivateExtradatosUNI, because the request and
     * every audit entry read these three values.
     */
    public void setHeader(String claveOp, String idPlatform, String codeSVA){
        this.claveOp = claveOp;
        this.idPlatform = idPlatform;
        this.codeSVA = codeSVA;
    }

    /**
     * Builds
     * {"ExtraDataActivationBS":{"Header":{...},"Body":{"extraDataActivationRequest":{...}}}}; a
     * new object and a new timestamp are made on every call, so each request is built fresh.
     */
    private JsonObject getHeaderPost(){

        // Timestamp in ISO 8601 form, taken when the request is built.
        String strHour = Hour.getISO8601StringForCurrentDate();

        JsonObject requestJsonObject = new JsonObject();

        JsonObject OBJECT_EXTRADATA_ACTIVATION_BS = new JsonObject();

        JsonObject Header = new JsonObject();
        Header.addProperty("country", Constants.COUNTRY);
        Header.addProperty("lang", Constants.LANGUAGE);
        Header.addProperty("entity", Constants.ENTITY);
        // Fixed system, subsystem and origin values identify where the request comes from; they do
        // not change with the user.
        Header.addProperty("system", "76");
        Header.addProperty("subsystem", "APPMM");
        Header.addProperty("origin", "VE:TMVE:76:APP");
        // The principal cellphone is sent twice, as userId in the header and as subscriberId in
        // the body.
        Header.addProperty("userId", Usuario.get_principalCellphone());
        Header.addProperty("operation",Constants.OPERATIONS_EXTRADATOS_NAME);
        Header.addProperty("destiny", Constants.DESTINATION);
        Header.addProperty("timestamp", strHour);
        Header.addProperty("msgType", Constants.MSGTYPE);

        //---------------------OBJETOS BODY----------------------->

        JsonObject Body = new JsonObject();

        JsonObject extraDataActivationRequest = new JsonObject();
        extraDataActivationRequest.addProperty("subscriberId", Usuario.get_principalCellphone());
        extraDataActivationRequest.addProperty("idPaidPlatformCustomer", idPlatform);
        // codeSVA goes to the backend as the feature plan id and is also the plan code used for
        // the locks, audits and promo checks.
        extraDataActivationRequest.addProperty("idFeaturePlan", codeSVA);
        // Any document type containing the text RIF is sent as plain "RIF" with the registered RIF
        // number; every other type is sent as stored, with the user's cedula.
        if(!Register.getDocumentType().contains("RIF")){
            extraDataActivationRequest.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            extraDataActivationRequest.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        }else{
            extraDataActivationRequest.addProperty("idTypeNationalIdentityCardIdentification", "RIF");
            extraDataActivationRequest.addProperty("cardNrNationalIdentityCardIdentification", Register.getRif());
        }
        // The operation key from setHeader is sent as the account PIN.
        extraDataActivationRequest.addProperty("pinPartyAccount", claveOp);

        Body.add("extraDataActivationRequest", extraDataActivationRequest);

        OBJECT_EXTRADATA_ACTIVATION_BS.add("Header", Header);
        OBJECT_EXTRADATA_ACTIVATION_BS.add("Body", Body);

        // The single top-level key wraps Header and Body together.
        requestJsonObject.add("ExtraDataActivationBS", OBJECT_EXTRADATA_ACTIVATION_BS);

        new Bundle();
        return requestJsonObject;
    }
}
