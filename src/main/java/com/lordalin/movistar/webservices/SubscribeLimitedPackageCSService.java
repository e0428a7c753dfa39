/*
 * Buys a limited data package by posting a subscription request and turning the reply into screen
 * updates, audit records and analytics events. The request JSON is built first, sent through the
 * API service on an I/O thread, and its reply is handled on the main thread by an anonymous
 * Observer. onNext sorts the reply into success or one of several error shapes, each checked in a
 * fixed order. Every branch logs a Firebase event, and most also write an audit through
 * PacksAuditBSService. The static flag PacketsFragmentNewDesign.isActived decides whether results
 * go to the static views of PacketsFragment or to the static bottom sheet of
 * PacketsFragmentNewDesign, so those fields must be set up before a reply arrives.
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
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragment;
import com.lordalin.movistar.fragments.Paqueticos.PacketsFragmentNewDesign;
import com.lordalin.movistar.fragments.Promociones.PromoMammaMia.PromoMammaMiaFragment;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels.SubscribeLimitedPackageCS;
import com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels.SubscribeLimitedPackageCSPrincipal;
import com.lordalin.movistar.network.models.SubscribeLimitedPackageCSModels.SubscribeLimitedPackageCSResponse;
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
import java.util.function.Consumer;

/**
 * Holds one Activity and uses it for every side effect of a purchase: audits, analytics, shared
 * preferences, the fragment manager and the activity result registry. Callbacks run after the
 * network call returns, so the Activity passed in must still be usable at that point.
 */
public class SubscribeLimitedPackageCSService {

    /**
     * Matches a run of one to nine digits, so "123456" matches as a whole and a ten-digit string
     * does not.
     */
    public static final String OTP_REGEX = "[0-9]{1,9}";

    /**
     * Replaced on every call to getSubscribeLimitedPackageCS with a service built from that call's
     * password.
     */
    private ApiInterfaceService mApiService;
    private GlobalOnDialogs glD = new GlobalOnDialogs();
    /**
     * Fetched again from the activity inside each result branch just before an event is logged.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Also cast to AppCompatActivity on the success path, for the fragment manager and the
     * activity result registry.
     */
    private Activity activity;

    @SuppressWarnings("FieldCanBeLocal")
    final String[] otpSMS = {""};


    /**
     * Keeps the activity only; no request is made until getSubscribeLimitedPackageCS is called.
     */
    public SubscribeLimitedPackageCSService(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns as soon as the request is subscribed; the outcome is reported only through the UI,
     * audits and analytics inside the observer. phone becomes the header userId and the audit
     * phone. packageCode goes into the body, the audits, the MIXMBSMS check and the preference
     * key. DESTINY is used only in the success audit. interfaceCode, msisdn and idType fill the
     * account and identity fields of the body.
     */
    public void getSubscribeLimitedPackageCS(final String subscriberId, final String phone, String facPassword, final String packageCode, final String DESTINY, String interfaceCode,
                                             String msisdn, String idType, String otp) {

        // The service is created per call from facPassword, so the request sent below uses the
        // password given to this call and not one from an earlier call.
        mApiService = UtilsApi.getAPIService3Scale(facPassword);
        // Taken once, before the header is built, so the header timestamp marks when the request
        // was prepared, not when it was sent.
        final String timeNow = Hour.getISO8601StringForCurrentDate();

        final String finalPackageCode = packageCode;

        // The finished request has the shape {"SubscribeLimitedPackageCS": {"Header": {...},
        // "Body": {"subscribeLimitedPackageCSRequest": {...}}}}.
        JsonObject jsonRequest = new JsonObject();
        JsonObject innerJSONObject = new JsonObject();
        try {
            // Header fields come from Constants, except userId and timestamp, which come from this
            // call.
            JsonObject jsonObjectHeader = new JsonObject();
            jsonObjectHeader.addProperty("country", Constants.COUNTRY);
            jsonObjectHeader.addProperty("lang", Constants.LANGUAGE);
            jsonObjectHeader.addProperty("entity", Constants.ENTITY);
            jsonObjectHeader.addProperty("system", Constants.SYSTEM);
            jsonObjectHeader.addProperty("subsystem", Constants.SUBSYSTEM);
            jsonObjectHeader.addProperty("origin", Constants.ORIGINATOR);
            jsonObjectHeader.addProperty("userId", phone);
            jsonObjectHeader.addProperty("operation", Constants.OPERATION_SUBSCRIBEPACKAGE);
            jsonObjectHeader.addProperty("destiny", Constants.DESTINATION);
            jsonObjectHeader.addProperty("timestamp", timeNow);
            jsonObjectHeader.addProperty("msgType", Constants.MSGTYPE);

            // Body fields carry the subscriber, package and identity data from the parameters;
            // appId and userCode are fixed literals in every request.
            JsonObject jsonObjectSubscribeRequest = new JsonObject();
            JsonObject jsonObjectBody = new JsonObject();
            jsonObjectSubscribeRequest.addProperty("subscriberId", subscriberId);
            jsonObjectSubscribeRequest.addProperty("packageCode", packageCode);
            jsonObjectSubscribeRequest.addProperty("accountNumberCustomerAccount", interfaceCode);
            jsonObjectSubscribeRequest.addProperty("cardNrNationalIdentityCardIdentification", msisdn);
            jsonObjectSubscribeRequest.addProperty("idTypeNationalIdentityCardIdentification", idType);
            jsonObjectSubscribeRequest.addProperty("appId", "APP");
            jsonObjectSubscribeRequest.addProperty("userCode", "APP_1");

            jsonObjectBody.add("subscribeLimitedPackageCSRequest", jsonObjectSubscribeRequest);

            // Header and Body sit side by side under the envelope key that names the operation.
            innerJSONObject.add("Header", jsonObjectHeader);
            innerJSONObject.add("Body", jsonObjectBody);
            jsonRequest.add("SubscribeLimitedPackageCS", innerJSONObject);

        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        // subscribeOn moves the network call off the main thread. observeOn brings every callback
        // back to the main thread, which the view changes, the Handler and the bottom sheets below
        // depend on.
        mApiService.getSubscribeLimitedPackageCS(jsonRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubscribeLimitedPackageCSPrincipal>() {
                    // Only prints the Disposable. It is not stored, so nothing in this class
                    // cancels the call once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("OnSubscribe" + d);
                    }

                    // Branches are tried in this order: the wrapper holds a fault; the wrapper
                    // header says RESPONSE (success); the wrapper exists with anything else (body
                    // fault); a top-level error; a top-level faultResponse; an OTP wrapper holding
                    // a fault; and finally a generic error. A reply that carries the wrapper never
                    // reaches the later checks, even if it also has an error field.
                    @Override
                    public void onNext(SubscribeLimitedPackageCSPrincipal response) {

                        SubscribeLimitedPackageCS servicioResponse = response.getSubscribeLimitedPackageCS();
                        // Default text, shown only when the server text is exactly "Cliente ya
                        // posee el Mini Paquete activo" and no fault code below replaces it. For
                        // example, with that server text and code MSG999 the default is shown,
                        // while with code MSG134 the three-minute message is shown.
                        String messageTMP = "El paquetico seleccionado ya se encuentra activo y debes esperar el vencimiento para realizar otra vez su compra.";
                        if (servicioResponse != null) {

                            // This fault sits inside the wrapper, with a faultcode and a
                            // faultstring rather than the exception fields read in the body-fault
                            // branch.
                            if (response.getSubscribeLimitedPackageCS().getFaultResponse() != null) {
                                String faultcode = response.getSubscribeLimitedPackageCS().getFaultResponse().getFaultcode();
                                String faultstring = response.getSubscribeLimitedPackageCS().getFaultResponse().getFaultstring();

                                // Code and text are joined with no separator, so code "MSG008"
                                // with text "Clave" is audited as "Error- MSG008Clave".
                                new PacksAuditBSService(activity).setPacksAuditBS(phone, finalPackageCode, "N/A", "N/A", "Error- " + faultcode + faultstring, "N/A", "N/A", "PAQUETICOS");
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subsPack_faultRes", evento);

                                // When isActived is false, the older PacketsFragment screen is
                                // updated through its static views. When it is true, the new
                                // design's bottom sheet is used instead.
                                if (!PacketsFragmentNewDesign.isActived) {
                                    PacketsFragment.animationProgress.setVisibility(View.GONE);
                                    PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                    PacketsFragment.animationCheckView.setVisibility(View.GONE);
                                    PacketsFragment.animationError.setVisibility(View.VISIBLE);
                                    PacketsFragment.tvResponseTitle.setText(faultstring);
                                    PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                                    PacketsFragment.btnNewPackage.setText("Intentar de nuevo");

                                    // MSG008 hides the home button and raises the static
                                    // PacketsFragment.errorOtp flag. Every other code leaves the
                                    // home button visible.
                                    if (faultcode.equals("MSG008")) {
                                        PacketsFragment.btnHome.setVisibility(View.GONE);
                                        PacketsFragment.errorOtp = true;
                                    } else {
                                        PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    // Any exception from the bottom sheet is printed and
                                    // swallowed, so onNext finishes normally.
                                    try {
                                        // The view index defaults to 3, the same index the other
                                        // error branches pass, and becomes 6 for MSG008. The index
                                        // is sent unchanged to seleccionar_vista_a_cargar, with no
                                        // transaction id.
                                        int vista_fallida = 3;
                                        if (faultcode.equals("MSG008")) {
                                            HomeActivity.context.getString(R.string.text_error_clave);
                                            HomeActivity.context.getString(R.string.title_error_clave);
                                            vista_fallida = 6;
                                        }
                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(vista_fallida, null);
                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else if (response.getSubscribeLimitedPackageCS().getHeader().getMsgType().equals("RESPONSE")) {
                                // Success path: the body response supplies the bolton and
                                // transaction ids that go into the audit and the on-screen title.
                                SubscribeLimitedPackageCSResponse servicioResponseBody = response.getSubscribeLimitedPackageCS().getBody().getSubscribeLimitedPackageCSResponse();

                                servicioResponseBody.getDetailResultCodeInfo();
                                servicioResponseBody.getDescriptionProductSpecification();
                                final String boltonId = servicioResponseBody.getBoltonId();
                                final String transactionId = servicioResponseBody.getTransactionId();

                                //AUDITANDO....
                                new PacksAuditBSService(activity).setPacksAuditBS(phone, finalPackageCode, "", DESTINY, "Exitoso", boltonId, transactionId, "PAQUETICOS");

                                // Any exception from recording the purchase time is swallowed
                                // without output, so the rest of the success flow still runs.
                                try {
                                    HomeActivity.writeCurrentTimeSuccessSubscribePackage(activity);
                                } catch (Exception e) {
                                    e.getStackTrace();
                                }

                                // Only package MIXMBSMS opens the promotion sheet, and this
                                // happens on both screen designs.
                                if (finalPackageCode.equals("MIXMBSMS")) {

                                    if (activity instanceof AppCompatActivity) {
                                        FragmentManager   fragmentManager   = ((AppCompatActivity) activity).getSupportFragmentManager();
                                        PromoMammaMiaFragment promoMammaMiaFragment = PromoMammaMiaFragment.newInstance();

                                        // The tag lookup stops a second copy of the sheet from
                                        // being shown if one is already attached under
                                        // "PromoMammaMiaSheetTag".
                                        if (fragmentManager.findFragmentByTag("PromoMammaMiaSheetTag") == null) {
                                            promoMammaMiaFragment.show(fragmentManager, "PromoMammaMiaSheetTag");
                                        }
                                    } else {
                                        // With a plain Activity there is no support fragment
                                        // manager, so the promotion is skipped and only an error
                                        // is logged.
                                        Log.e("PaqueticosService", "Activity is not an instance of AppCompatActivity. Cannot show bottom sheet.");
                                    }
                                }

                                // The success event is logged before any screen update, so a later
                                // exception does not stop it from being counted.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subscribePackage_exito", evento);
                                System.out.println("Respuesta exitosa");

                                Register.getPlanPrincipal();
                                // The old screen shows the transaction id in its title. For
                                // example, id "A1B2" gives "Su transacción ID-A1B2 fue realizada
                                // con exito".
                                if (!PacketsFragmentNewDesign.isActived) {
                                    PacketsFragment.animationProgress.setVisibility(View.GONE);
                                    PacketsFragment.tvResponseMsg.setVisibility(View.VISIBLE);
                                    PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                    PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                    PacketsFragment.animationCheckView.setVisibility(View.VISIBLE);
                                    PacketsFragment.tvResponseTitle.setText("Su transacci\u00f3n ID-" + transactionId + " fue realizada con exito");
                                    PacketsFragment.tvResponseMsg.setText("En breve recibir\u00e1s un SMS con el resultado de la activaci\u00f3n.");
                                    PacketsFragment.btnNewPackage.setText("Comprar otro paquetico");
                                } else {
                                    // Covers the whole new-design success path. If the activity is
                                    // not an AppCompatActivity, the cast on the next line throws,
                                    // the exception is printed, and the preference write and the
                                    // delayed rating are both skipped.
                                    try {

                                        // Built with the activity's result registry, so it is tied
                                        // to that activity's lifecycle.
                                        BottomSheetTragamonedasAgo25 bottomSheetDesordenPublico = new BottomSheetTragamonedasAgo25(activity, ((AppCompatActivity) activity).getActivityResultRegistry());


                                        // The sheet reports whether it is ready through a Boolean
                                        // callback. true loads view 7 with the transaction id and
                                        // then shows the slot-machine sheet; false loads view 2
                                        // with the same id.
                                        BottomSheetTragamonedasAgo25.is_ready_show(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) {

                                                if (aBoolean) {
                                                    try {
                                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(7, servicioResponseBody.getTransactionId());
                                                        bottomSheetDesordenPublico.show_tragamonedas();
                                                    }catch (Exception e){
                                                        // Failures inside the callback are wrapped in a
                                                        // RuntimeException and rethrown from the callback,
                                                        // not printed like the other errors in this method.
                                                        throw  new RuntimeException(e);
                                                    }
                                                } else {
                                                    try {
                                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(2, servicioResponseBody.getTransactionId());
                                                    }catch (Exception e){
                                                        throw  new RuntimeException(e);
                                                    }
                                                }

                                            }
                                        });


                                        // SE GUARDA EL MOMENTO DE LA COMPRA MAS 3 MINUTOS:
                                        SharedPreferences shared_instance = activity.getSharedPreferences("paqueticos_compra", Context.MODE_PRIVATE);
                                        // Writes to the private "paqueticos_compra" file under the
                                        // key "<accountNumber>_paquetico_<packageCode>". For
                                        // example, account "123" and package "P1" give
                                        // "123_paquetico_P1". A new purchase of the same package
                                        // overwrites the earlier value.
                                        SharedPreferences.Editor shared_editor = shared_instance.edit();
                                        // SimpleDateFormat with no pattern uses the locale's
                                        // default short date and time, so anything that reads this
                                        // value back must parse it with the same default format.
                                        DateFormat df = new SimpleDateFormat();
                                        Calendar calendar_ = new GregorianCalendar();
                                        // Calendar carries the overflow, so 23:58 plus 3 minutes
                                        // becomes 00:01 on the next day.
                                        calendar_.add(Calendar.MINUTE, 3);
                                        shared_editor.putString(PrincipalAccount.getAccountNumber() + "_paquetico_" + packageCode, df.format(calendar_.getTime()));
                                        // commit writes to disk synchronously on the main thread,
                                        // and its boolean result is not checked.
                                        shared_editor.commit();

                                        // A Handler built with no looper uses the current thread's
                                        // looper, which is the main thread here because of
                                        // observeOn. The rating check therefore runs on the main
                                        // thread 2000 ms after the purchase.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {

                                                try {

                                                    // The rating prompt appears only when
                                                    // BottomSheetTragamonedasAgo25 reports it is not
                                                    // compatible; any exception from this check or the
                                                    // rating is silently ignored.
                                                    if (!BottomSheetTragamonedasAgo25.is_compatible()) {
                                                        AppRating rateIt = new AppRating(activity);
                                                        rateIt.init();
                                                        rateIt.showRating();
                                                    }
                                                }catch (Exception e){
                                                }
                                            }
                                        }, 2000);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {

                                // Reached when the wrapper has no fault and the header msgType is
                                // not "RESPONSE". The error code and message are then read from
                                // the body's fault object.
                                String faultcode = response.getSubscribeLimitedPackageCS().getBody().getSubscribeLimitedPackageCSResponseFault().getExceptionCode();
                                String faultstring = response.getSubscribeLimitedPackageCS().getBody().getSubscribeLimitedPackageCSResponseFault().getExceptionMessage();

                                System.out.println("SubscribeLimitedPackageCS: No se pudo comprar el paquetico. Causa: " + faultstring);
                                //AUDITANDO....
                                new PacksAuditBSService(activity).setPacksAuditBS(phone, finalPackageCode, "N/A", "N/A", "Error-" + faultstring, "N/A", "N/A", "PAQUETICOS");

                                // The server text replaces the default message unless it is the
                                // "already active" text. The fault-code checks below run
                                // afterwards, so their fixed messages win over both.
                                if (!faultstring.equals("Cliente ya posee el Mini Paquete activo")) {
                                    messageTMP = faultstring;
                                }

                                // Fixed messages by code: MSG134 means the same package is active
                                // and needs 3 minutes, MSG135 means the daily maximum needs 24
                                // hours, MSG133 means try later, and MSG111 explains the wait
                                // after a recent purchase or a line or SIM change.
                                if (faultcode.equals("MSG134")) {
                                    messageTMP = "El paquetico seleccionado ya se encuentra activo, para disfrutar de otro paquetico igual a este, debes esperar 3 minutos para comprarlo nuevamente.";
                                } else if (faultcode.equals("MSG135")) {
                                    messageTMP = "Has superado el m\u00e1ximo diario para este paquetico, debes esperar 24 horas para activarlo nuevamente. Disfruta activando otro disponible en nuestra oferta.";
                                } else if (faultcode.equals("MSG133")) {
                                    messageTMP = "En estos momentos no podemos procesar su solicitud. Intente m\u00e1s tarde.";
                                } else if (faultcode.equals("MSG111")) {
                                    messageTMP = "Si acabas de comprar un paquete de datos, espera unos minutos antes de realizar otra compra. Tambi\u00e9n ten en cuenta que, si hiciste cambios en tu l\u00ednea o cambiaste de SIM, la activaci\u00f3n de datos puede tardar hasta 48 horas.";
                                }

                                // Only the old screen shows messageTMP. The new design always
                                // loads view 3, whatever the fault code.
                                if (!PacketsFragmentNewDesign.isActived) {
                                    PacketsFragment.animationProgress.setVisibility(View.GONE);
                                    PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                    PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                    PacketsFragment.animationCheckView.setVisibility(View.GONE);
                                    PacketsFragment.animationError.setVisibility(View.VISIBLE);
                                    PacketsFragment.tvResponseTitle.setText(messageTMP);
                                    PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                                    PacketsFragment.btnNewPackage.setText("Intentar de nuevo");
                                }else{
                                    try {
                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(3, null);
                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                // Unlike most of the other events here, this one carries the
                                // chosen message under the key "content".
                                evento.putString("content", messageTMP);
                                mFirebaseAnalytics.logEvent("subscribePackage_error", evento);
                            }

                        } else if (response.getError() != null) {//Contiene error por otro lado...

                            // A top-level error replaces the wrapper entirely. The error string
                            // chooses the analytics event, and the message becomes the audit text
                            // and, unless it is the "already active" text, the screen title.
                            String error = response.getError();
                            response.getCode();
                            String msg = response.getMessage();

                            System.out.println("SubscribeLimitedPackageCS errorSER: " + msg);
                            new PacksAuditBSService(activity).setPacksAuditBS(phone, finalPackageCode, "N/A", "N/A", "Error-" + msg, "N/A", "N/A", "PAQUETICOS");

                            if (!msg.equals("Cliente ya posee el Mini Paquete activo")) {
                                messageTMP = msg;
                            }

                            if (!PacketsFragmentNewDesign.isActived) {
                                PacketsFragment.animationProgress.setVisibility(View.GONE);
                                PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                PacketsFragment.animationCheckView.setVisibility(View.GONE);
                                PacketsFragment.animationError.setVisibility(View.VISIBLE);
                                PacketsFragment.tvResponseTitle.setText(messageTMP);
                                PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                                PacketsFragment.btnNewPackage.setText("Intentar de nuevo");
                            }else{
                                try {
                                    PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(3, null);
                                    PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            // Error "404" is logged as a token error; any other value is logged as
                            // a service error.
                            if (error.equals("404")) {
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subscribePack_errorToken", evento);
                            } else {
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subscribePack_errorSER", evento);
                            }

                        }else if(response.getFaultResponse()!=null){//Contiene error por otro lado...

                            // Uses getFaultCode and getFaultMessage on the top-level fault object,
                            // which are different getters from those on the wrapper's fault.
                            response.getFaultResponse().getFaultCode();
                            String msg = response.getFaultResponse().getFaultMessage();

                            System.out.println("SubscribeLimitedPackageCS errorSER: " + msg);
                            new PacksAuditBSService(activity).setPacksAuditBS(phone, finalPackageCode, "N/A", "N/A", "Error-" + msg, "N/A", "N/A", "PAQUETICOS");

                            if (!msg.equals("Cliente ya posee el Mini Paquete activo")) {
                                messageTMP = msg;
                            }

                            if (!PacketsFragmentNewDesign.isActived) {
                                PacketsFragment.animationProgress.setVisibility(View.GONE);
                                PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                PacketsFragment.animationCheckView.setVisibility(View.GONE);
                                PacketsFragment.animationError.setVisibility(View.VISIBLE);
                                PacketsFragment.tvResponseTitle.setText(messageTMP);
                                PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                                PacketsFragment.btnNewPackage.setText("Intentar de nuevo");
                            }else{
                                try {
                                    PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(3, null);
                                    PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }


                            // The exact text "Servicio no disponible" is logged as its own event.
                            // Any other fault message goes to the shared service-error event.
                            if (response.getFaultResponse().getFaultMessage().equals("Servicio no disponible")) {
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subsPack_NotAvailable", evento);
                            } else {
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subscribePackage_errorSER", evento);
                            }

                        }else if(response.getSubscribeLimitedPackageCSOtp() != null && response.getSubscribeLimitedPackageCSOtp().getFaultResponse() != null){

                            if (response.getSubscribeLimitedPackageCSOtp().getFaultResponse()!=null){

                                // The OTP wrapper's fault is handled like the main wrapper's
                                // fault, including the MSG008 handling and the concatenated audit
                                // text.
                                String faultcode = response.getSubscribeLimitedPackageCSOtp().getFaultResponse().getFaultcode();
                                String faultstring = response.getSubscribeLimitedPackageCSOtp().getFaultResponse().getFaultstring();

                                new PacksAuditBSService(activity).setPacksAuditBS(phone, finalPackageCode, "N/A", "N/A", "Error- " + faultcode + faultstring, "N/A", "N/A", "PAQUETICOS");
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                                Bundle evento = new Bundle();
                                mFirebaseAnalytics.logEvent("subsPack_faultRes", evento);

                                if (!PacketsFragmentNewDesign.isActived) {
                                    PacketsFragment.animationProgress.setVisibility(View.GONE);
                                    PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                    PacketsFragment.animationCheckView.setVisibility(View.GONE);
                                    PacketsFragment.animationError.setVisibility(View.VISIBLE);
                                    PacketsFragment.tvResponseTitle.setText(faultstring);
                                    PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                                    PacketsFragment.btnNewPackage.setText("Intentar de nuevo");

                                    if (faultcode.equals("MSG008")) {
                                        PacketsFragment.btnHome.setVisibility(View.GONE);
                                        PacketsFragment.errorOtp = true;
                                    } else {
                                        PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    try {
                                        // The same index rule as in the main wrapper fault: 3 by
                                        // default and 6 for MSG008.
                                        int vista_fallida = 3;
                                        if (faultcode.equals("MSG008")) {
                                            HomeActivity.context.getString(R.string.text_error_clave);
                                            HomeActivity.context.getString(R.string.title_error_clave);
                                            vista_fallida = 6;
                                        }
                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(vista_fallida, null);
                                        PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                        }else {
                            //ESTE ES EL ERROR GENERAL NO DEFINIDO / POR FUERA DE RESPONSE DEL WS
                            System.out.println("SubscribeLimitedPackageCS errorSER");
                            // Fallback for a reply that matches none of the known shapes. It
                            // writes no audit and shows a fixed error text.
                            if (!PacketsFragmentNewDesign.isActived) {
                                PacketsFragment.animationProgress.setVisibility(View.GONE);
                                PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                                PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                                PacketsFragment.animationCheckView.setVisibility(View.GONE);
                                PacketsFragment.animationError.setVisibility(View.VISIBLE);
                                PacketsFragment.tvResponseTitle.setText("Error al realizar la operaci\u00f3n");
                                PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                                PacketsFragment.btnNewPackage.setText("Intentar de nuevo");
                            }else{
                                try {
                                    PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(3, null);
                                    PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            // Logged under the same event name as the non-unavailable
                            // faultResponse case, so analytics cannot tell those two apart.
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                            Bundle evento = new Bundle();
                            mFirebaseAnalytics.logEvent("subscribePackage_errorSER", evento);

                        }

                    }

                    // Called for transport or parsing failures, where there is no reply to
                    // inspect. No audit is written; the screen shows a fixed retry message, and a
                    // separate errorON event is logged.
                    @Override
                    public void onError(Throwable e) {
                        System.out.println("SubscribeLimitedPackageCS errorON: " + e.getMessage());

                        if (!PacketsFragmentNewDesign.isActived) {
                            PacketsFragment.animationProgress.setVisibility(View.GONE);
                            PacketsFragment.btnNewPackage.setVisibility(View.VISIBLE);
                            PacketsFragment.btnHome.setVisibility(View.VISIBLE);
                            PacketsFragment.animationCheckView.setVisibility(View.GONE);
                            PacketsFragment.animationError.setVisibility(View.VISIBLE);
                            PacketsFragment.tvResponseTitle.setText("No se pudo realizar la operaci\u00f3n. Intente mas tarde.");
                            PacketsFragment.tvResponseMsg.setVisibility(View.INVISIBLE);
                            PacketsFragment.btnNewPackage.setText("Intentar de nuevo");
                        }else{
                            try {
                                PacketsFragmentNewDesign.bottomSheetPaqueticos.seleccionar_vista_a_cargar(3, null);
                                PacketsFragmentNewDesign.bottomSheetPaqueticos.show();
                            }catch (Exception e_){
                                e_.printStackTrace();
                            }
                        }

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                        Bundle evento = new Bundle();
                        mFirebaseAnalytics.logEvent("subscribePackage_errorON", evento);

                    }


                    // Only logs. Each request emits at most one reply, so this follows the single
                    // onNext when the call succeeds.
                    @Override
                    public void onComplete() {
                        System.out.println("OnComplete");
                    }
                });
    }


}
