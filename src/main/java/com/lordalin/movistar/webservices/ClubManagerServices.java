/*
 * Wraps the Club Movistar web calls: club client lookup, benefit listing, benefit claim and UNI
 * profile registration. Each call builds a JSON body from the movil number set in the constructor
 * plus static data from Usuario and Register, posts it through mApiService on the io scheduler and
 * handles the answer on the main thread. Overloads without a callback drive static views of
 * ClubMovistarBeneficios, ClubMovistarAdapter and HomeActivity directly, and a non-UNI club lookup
 * chains into the benefit listing. Callback variants report to an interface, and those for lookup,
 * listing and registration also cache results in SharedPreferences under keys suffixed with movil,
 * with a next-day expiry string.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.BeneficioClub;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ClubMovistar.ClubMovistarBeneficios;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.ClubMovistarAdapter;
import com.lordalin.movistar.fragments.ClubMovistar.adapters.ClubMovistarViewHolders;
import com.lordalin.movistar.fragments.EspacioUni.Carrusel.Interfaces.ClubStatusCallback;
import com.lordalin.movistar.fragments.EspacioUni.Escaner.Interfaces.RegistroUniCallback;
import com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces.BeneficiosCallback;
import com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces.UpdateBeneficioCallback;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.FindClientBenefitBS.BuscarBeneficioClienteRespons;
import com.lordalin.movistar.network.models.FindClientBenefitBS.ItemBeneficioCliente;
import com.lordalin.movistar.network.models.FindClubClientBS.BuscarClienteClubRespons;
import com.lordalin.movistar.network.models.FindClubClientBS.ClienteClub;
import com.lordalin.movistar.network.models.RegisterClientClub.RegistroClienteClubUniResponse;
import com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS.UpdateBeneficio;
import com.lordalin.movistar.network.models.UpdateBeneficioInsertHistoricalBS.UpdateBeneficioRespons;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Each public method starts its own independent subscription; every onSubscribe ignores the
 * Disposable, so nothing here can cancel a call once it has been made.
 */
public class ClubManagerServices {
    /**
     * Static and reassigned by every constructor with a client built from the token Register holds
     * at that moment, so all instances share the client made by the most recently constructed one.
     */
    private static ApiInterfaceService mApiService;
    /**
     * The hosting activity; used for SharedPreferences, Toasts and analytics, and as the Context
     * handed to GlobalMethods and ClubMovistarAdapter.
     */
    Activity context;
    /**
     * Cellphone number after GlobalMethods.completeCellphoneNumber. It is sent as movil in every
     * request except UpdateBeneficioInsertHistorico, which sends the benefit's own movil, and it
     * is the suffix of every cache key.
     */
    private String movil;
    /**
     * Static like mApiService; set in the constructor and fetched again right before each event is
     * logged, so logging does not depend on which instance set it last.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Reports club status and benefit data through callToClubCliente and callToBeneficios.
     */
    GlobalMethods globalMethods = new GlobalMethods();
    private PacksAuditBSService packsAuditBSService;

    /**
     * Reads Register.getToken() once, here, to build the API client; a token set later reaches
     * requests only after another instance is constructed. userCellphone is normalized once and
     * kept in movil for the lifetime of the instance.
     */
    public ClubManagerServices(Activity context, String userCellphone) {
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        packsAuditBSService = new PacksAuditBSService(context);
        movil = new GlobalMethods().completeCellphoneNumber(userCellphone);
    }


    /**
     * Looks up the user's club membership and updates the club screen from the answer: UNI members
     * and non-members get the non-club view, while other members get their tier label, banners and
     * a follow-up benefit lookup. consultHome marks a call made from the home screen, which
     * changes how non-membership and service errors are shown.
     */
    public void BuscarClienteClub(boolean consultHome){
        //Creando el jsonobject
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("movil", movil);
        jsonObject.addProperty("subscriberId", Usuario.get_principalCellphone());
        jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        // Network work runs on the io scheduler and every handler below runs on the main thread,
        // which the view updates in onNext and onError require.
        mApiService.posBuscarClienteClub(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuscarClienteClubRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Everything in this handler runs inside one try, so a null field in the
                    // response or a failure in any view call stops processing at that point and
                    // only prints the stack trace; no further view is updated.
                    @Override
                    public void onNext(BuscarClienteClubRespons buscarClienteClub) {
                        try {
                            String msgType = buscarClienteClub.getFunctionalMessage().getMsgType();
                            // msgType is compared case-sensitively; a value other than EXITOSO or
                            // ERROR leaves the screen unchanged, and a null msgType throws into
                            // the catch.
                            if (msgType.equals("EXITOSO")) {
                                ArrayList<ClienteClub> clientesClub;
                                clientesClub = buscarClienteClub.getClientesClub();
                                // Every client entry with code 00000 is processed, not just the
                                // first. With two matching entries the views, the benefit lookup
                                // and the analytics event all run twice, and the later entry
                                // decides the final tier label.
                                for (int x = 0; x < clientesClub.size(); x++) {
                                    if (clientesClub.get(x).getCode().equals("00000")) {
                                        String code = clientesClub.get(x).getCode();
                                        clientesClub.get(x).getResult();
                                        String marcaje = clientesClub.get(x).getMarcaje();
                                        // A UNI member gets the same non-club view as a
                                        // non-member, but is reported to callToClubCliente with
                                        // code NA22003 and the real marcaje; the comparison
                                        // ignores case, so uni and Uni take this branch too.
                                        if ("UNI".equalsIgnoreCase(marcaje)) {
                                            ClubMovistarBeneficios.layoutBeneficios.setVisibility(View.GONE);
                                            ClubMovistarBeneficios.cupon_navidad_club.setVisibility(View.GONE);
                                            globalMethods.callToClubCliente("NA22003", marcaje, context);
                                            ClubMovistarBeneficios.clienteNoClub();
                                        } else {
                                            // The toolbar title and tutorial are changed only when
                                            // HomeActivity.backClub is false; the remaining club
                                            // views below update either way.
                                            if (!HomeActivity.backClub) {
                                                HomeActivity.toolbar.setTitle("Club Movistar");
                                                HomeActivity.tutorial_club_mov.setVisibility(View.VISIBLE);
                                            }
                                            ClubMovistarBeneficios.reconsultaClub = true;
                                            ClubMovistarBeneficios.cliente_club.setVisibility(View.VISIBLE);
                                            ClubMovistarBeneficios.ProgresBarClub.setVisibility(View.GONE);
                                            // Capitalizes only the first letter: marcaje GOLD or
                                            // gold both give Gold. An empty marcaje makes
                                            // substring(0, 1) throw, which the outer catch
                                            // swallows after the toolbar and progress views above
                                            // have already changed.
                                            String formatClub = marcaje.substring(0, 1).toUpperCase() + marcaje.substring(1).toLowerCase();
                                            ClubMovistarBeneficios.marcajeClub(formatClub);
                                            ClubMovistarBeneficios.manageSorteoBannerVisibility();
                                            ClubMovistarBeneficios.layoutBeneficios.setVisibility(View.GONE);
                                            // The benefit layout is hidden and its progress bar
                                            // shown here; BuscarBeneficioCliente reverses both as
                                            // soon as its answer arrives.
                                            ClubMovistarBeneficios.ProgresBarClubBenef.setVisibility(View.VISIBLE);
                                            ClubMovistarBeneficios.mostrarPopUp();
                                            // Starts the benefit request after the tier views are
                                            // set up; its answer arrives asynchronously, while
                                            // callToClubCliente below runs right away with the
                                            // original code and the formatted tier.
                                            BuscarBeneficioCliente();
                                            globalMethods.callToClubCliente(code, formatClub, context);
                                        }
                                          //Analytics para evento de Club Movistar//
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        // Logged once per matching client entry, for UNI and
                                        // non-UNI entries alike.
                                        Bundle bundle = new Bundle();
                                        bundle.putString("item_name", "exito_FindClubClientBS");
                                        mFirebaseAnalytics.logEvent("ClubMovistar", bundle);
                                    }
                                }
                            } else if (msgType.equals("ERROR")) {
                                // On ERROR the code is read from the top-level warning; a null
                                // warning throws into the catch. Codes other than NA22003 and
                                // SC20002 are ignored and the screen stays as it was.
                                String code = buscarClienteClub.getWarning().getCode();

                                // NA22003 is handled as non-membership: the home shortcuts may be
                                // hidden, the tier is reported as empty and the club screen
                                // switches to the non-club view.
                                if (code.equals("NA22003")) {
                                    buscarClienteClub.getWarning().getResult();
                                    // From home, the three club shortcuts on HomeActivity are
                                    // hidden; the club screen below is updated in both cases.
                                    if (consultHome) {
                                        HomeActivity.icon_club.setVisibility(View.GONE);
                                        HomeActivity.client_club.setVisibility(View.GONE);
                                        HomeActivity.link_bene_club.setVisibility(View.GONE);
                                    }
                                    globalMethods.callToClubCliente(code, "", context);
                                    // compareTo returns 0 only for identical strings, so the
                                    // coupon appears only when ClubMovistarBeneficios.dateTime
                                    // equals this literal exactly; any other text hides it, and a
                                    // null dateTime throws into the catch.
                                    String fechaPoup = ClubMovistarBeneficios.dateTime;
                                    if(fechaPoup.compareTo("13/12/2022") == 0){
                                        ClubMovistarBeneficios.cupon_navidad_club.setVisibility(View.VISIBLE);
                                        ClubMovistarBeneficios.fechaVencimientoClubNavidad.setText("2022-12-13");
                                    }else{
                                        ClubMovistarBeneficios.cupon_navidad_club.setVisibility(View.GONE);
                                    }
                                    // Runs after the coupon decision, whatever its outcome.
                                    ClubMovistarBeneficios.clienteNoClub();
                                    //Analytics para evento de Club Movistar//
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "error_no_pertenece_club");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                } else if (code.equals("SC20002")) {
                                    // SC20002 takes the retry path: the club screen shows its
                                    // service-error state, or, from home, HomeActivity.refreshClub
                                    // is set instead.
                                    String result = buscarClienteClub.getWarning().getResult();
                                    Log.d("Club Movistar", "Error, codigo: " + code + " result: " + result);
                                    // The else-if repeats the negated test, so exactly one of the
                                    // two paths runs for any value of consultHome.
                                    if (!consultHome) {
                                        ClubMovistarBeneficios.validacionErrorServicio();
                                    } else if (consultHome) {
                                        HomeActivity.refreshClub = true;
                                    }
                                    //Analytics para evento de Club Movistar//
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "error_movil_vacio_Club");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);
                                }
                            }
                        } catch (Exception ex) {
                            // Exceptions stop processing silently; the caller gets no error state
                            // and no analytics event for this answer.
                            ex.printStackTrace();
                        }
                    }

                    // Transport failures, HTTP errors and parsing failures land here and follow
                    // the same split as SC20002, logged with their own analytics label.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("Club Movistar", "Error Respuesta JSON: " + e.getMessage());
                        if (!consultHome) {
                            ClubMovistarBeneficios.validacionErrorServicio();
                        } else if (consultHome) {
                            HomeActivity.refreshClub = true;
                        }
                        //Analytics para evento de Club Movistar//
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "error_cliente_club");
                        mFirebaseAnalytics.logEvent("ClubMovistar", bundle);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same lookup as the overload above but with no view updates: it caches the first client
     * entry's profile in ClubStatusCache and passes that entry, or null for a non-member, an error
     * or an exception, to callback.onResultadoRecibido.
     */
    public void BuscarClienteClub(boolean consultHome, final com.lordalin.movistar.fragments.EspacioUni.Carrusel.Interfaces.ClubStatusCallback callback) {
        // JSON
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("movil", movil);
        jsonObject.addProperty("subscriberId", Usuario.get_principalCellphone());
        jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        // Llamada al servicio
        mApiService.posBuscarClienteClub(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuscarClienteClubRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // No es necesario hacer nada aún
                    }

                    @Override
                    public void onNext(BuscarClienteClubRespons respons) {
                        // Stays null unless the response is EXITOSO and its first entry has code
                        // 00000; that null is both what gets cached and what the callback
                        // receives.
                        ClienteClub clienteAEnviar = null;
                        try {
                            // Primero, procesamos la respuesta para ver si hay un cliente
                            if ("EXITOSO".equals(respons.getFunctionalMessage().getMsgType())) {
                                // Unlike the overload above, only index 0 is examined, so a
                                // matching entry at index 1 is ignored; a null or empty list
                                // leaves the result null.
                                ArrayList<ClienteClub> clientesClub = respons.getClientesClub();
                                if (clientesClub != null && !clientesClub.isEmpty()) {
                                    ClienteClub clienteObtenido = clientesClub.get(0);
                                    if ("00000".equals(clienteObtenido.getCode())) {
                                        clienteAEnviar = clienteObtenido;
                                    }
                                }
                            }

                            // Siempre guardamos los datos en caché, ya sea el cliente o null.
                            if (context != null) {
                                // The cache is written for a null result too, with empty strings,
                                // so a non-member answer also gets a fresh expiry and is stored
                                // like a member one. A null context skips caching but the callback
                                // still runs.
                                SharedPreferences preferences = context.getSharedPreferences("ClubStatusCache", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();

                                // Keys carry movil, so two numbers used on one device keep
                                // separate entries; registrarClienteUni writes these same four
                                // keys.
                                String keyMarcaje = "marcaje_club_" + movil;
                                String keyNombre = "nombre_club_" + movil;
                                String keyFechaNac = "fecha_nac_club_" + movil;
                                String keyExpire = "fecha_expire_cache_" + movil;

                                // Guardamos los datos del cliente si existe, o vacíos si no.
                                editor.putString(keyMarcaje, (clienteAEnviar != null) ? clienteAEnviar.getMarcaje() : "");
                                // Marcaje, full name and birth date come straight from the entry;
                                // empty strings stand for no client.
                                editor.putString(keyNombre, (clienteAEnviar != null) ? clienteAEnviar.getNombreCompleto() : "");
                                editor.putString(keyFechaNac, (clienteAEnviar != null) ? clienteAEnviar.getFechaNacimiento() : "");

                                // Calculamos y guardamos la fecha de expiración
                                Calendar cal = Calendar.getInstance();
                                // Expiry is today plus one calendar day, formatted dd/MM/yyyy with
                                // no time part, so a result cached just after midnight and one
                                // cached just before the next midnight get the same expiry string.
                                cal.add(Calendar.DAY_OF_YEAR, 1);
                                String fechaExpira = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(cal.getTime());
                                editor.putString(keyExpire, fechaExpira);

                                // apply writes to disk asynchronously, so the callback below can
                                // run before the values are persisted, although reads through the
                                // same SharedPreferences already see them.
                                editor.apply();
                            }

                            // Enviamos el resultado real (puede ser el cliente o null) a la interfaz
                            callback.onResultadoRecibido(clienteAEnviar);

                        } catch (Exception ex) {
                            // An exception thrown from inside onResultadoRecibido also lands here,
                            // so the callback can be called a second time, now with null.
                            if (callback != null) {
                                // Si hay un error inesperado, enviamos null como un "fallback" seguro.
                                callback.onResultadoRecibido(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With a null callback the error is dropped entirely, without the dialog.
                        if (callback != null) {
                            // Verificamos si el error viene del adaptador de Retrofit para RxJava2
                            if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                                int errorCode = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).code();

                                // Un error 500 muestra el aviso; cualquier otro se interpreta como "No es UNI".
                                if (errorCode == 500) {
                                    // Only an HttpException of the imported adapter class with
                                    // status 500 shows the blocking dialog; other statuses and
                                    // transport errors report null silently. The dialog appears
                                    // before the callback is told, and the callback runs whether
                                    // or not it could be shown.
                                    msgError();
                                }
                            }
                            // En todos los casos se notifica que NO es UNI.
                            callback.onResultadoRecibido(null);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Este método no se usará
                    }
                });
    }


    /**
     * Shows a non-cancelable error dialog whose OK button reloads the home screen through
     * HomeActivity.reloadHome.
     */
    private void msgError() {
        // Built on HomeActivity.activityHome rather than this instance's context, so it appears
        // over the home activity even when the instance was made for another activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.activityHome);
        builder.setTitle("");
        builder.setMessage("Hubo un problema con el sistema. Estamos trabajando para solucionarlo. Por favor, inténtalo más tarde.");
        // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out and
        // always triggers the reload.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HomeActivity.reloadHome();
            }
        });
        // Any exception from show is caught and printed, so it does not propagate into onError and
        // the callback that follows still runs.
        try {
            builder.show();
        } catch (Exception e) {
            System.out.println("Exception" + e);
        }
    }


    /**
     * Loads the member's benefits into the club screen: UNI-marked benefits are skipped, the MOV
     * partner's SOR25 benefit becomes the promotion banner, and the rest fill
     * ClubMovistarBeneficios.beneficios and its RecyclerView. BuscarClienteClub calls it after a
     * non-UNI member is found.
     */
    public void BuscarBeneficioCliente(){

        //Creando el jsonobject
        JsonObject jsonObject= new JsonObject();
        jsonObject.addProperty("movil",movil);
        jsonObject.addProperty("subscriberId", Usuario.get_principalCellphone());
        jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        mApiService.posBuscarBeneficiosClienteClub(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuscarBeneficioClienteRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BuscarBeneficioClienteRespons buscarBeneficio) {

                        String msgType = buscarBeneficio.getFunctionalMessage().getMsgType();
                        // These two run before the type check, so the layout is visible and the
                        // progress bar hidden on every answer, including one with an unexpected
                        // msgType; NA22004 hides the layout again below.
                        ClubMovistarBeneficios.layoutBeneficios.setVisibility(View.VISIBLE);
                        ClubMovistarBeneficios.ProgresBarClubBenef.setVisibility(View.GONE);
                        if(msgType.equals("EXITOSO")){
                            ArrayList<ItemBeneficioCliente> buscarBeneficioCliente = buscarBeneficio.getBuscarBeneficioCliente();

                            // The static list is cleared in place rather than replaced. With an
                            // empty response the loop body never runs, so no new adapter is set
                            // and the screen keeps whatever adapter it had.
                            if(ClubMovistarBeneficios.beneficios != null){
                                ClubMovistarBeneficios.beneficios.clear();
                            }else{
                                ClubMovistarBeneficios.beneficios = new ArrayList<>();
                            }

                            // Each item is handled independently, and for every item, UNI or not,
                            // the adapter block at the end of the loop body also runs.
                            for (int x = 0;x<buscarBeneficioCliente.size(); x++){
                                // A null marcaje counts as non-UNI, so benefits without one are
                                // shown; the comparison ignores case, so uni or Uni are skipped
                                // too.
                                String marcaje = buscarBeneficioCliente.get(x).getMarcaje();
                                // Los beneficios con marcaje UNI no se muestran en Club Movistar
                                if(marcaje == null || !marcaje.equalsIgnoreCase("UNI")){
                                    ClubMovistarBeneficios.ProgresBarClubBenef.setVisibility(View.GONE);
                                    BeneficioClub beneficios = new BeneficioClub();
                                    String nombre_aliado = buscarBeneficioCliente.get(x).getNombre_aliado();
                                    String descripcion = buscarBeneficioCliente.get(x).getDescripcion_beneficio();
                                    String titulo = buscarBeneficioCliente.get(x).getTitulo_beneficio();
                                    String fechaAsignacion = buscarBeneficioCliente.get(x).getFecha_asignacion();
                                    String fechaVencimiento = buscarBeneficioCliente.get(x).getFecha_vencimiento();
                                    String[] splitAsignacion;
                                    // Dates arrive as timestamps with a T separator and only the
                                    // date part is kept: a value shaped like YYYY-MM-DDThh:mm:ss
                                    // keeps YYYY-MM-DD. A value without T is kept whole, and a
                                    // null value throws here, outside the inner try.
                                    splitAsignacion = fechaAsignacion.split("T");
                                    String[] splitVencimiento;
                                    splitVencimiento = fechaVencimiento.split("T");
                                    String pinCliente = buscarBeneficioCliente.get(x).getPin();

                                    // The ally name is stored as titulo and the benefit title as
                                    // promoción, not the other way round.
                                    beneficios.setTitulo(nombre_aliado);
                                    beneficios.setDescripción(descripcion);
                                    beneficios.setPromoción(titulo);
                                    beneficios.setFechaAsignacion(splitAsignacion[0]);
                                    beneficios.setFechaVenecimiento(splitVencimiento[0]);
                                    beneficios.setPin(pinCliente);

                                    String id_aliado = buscarBeneficioCliente.get(x).getId_aliado();
                                    String id_beneficio =  buscarBeneficioCliente.get(x).getId_beneficio();
                                    String contador_beneficio = buscarBeneficioCliente.get(x).getContador();
                                    String tipo_beneficio = buscarBeneficioCliente.get(x).getTipo_beneficio();

                                    beneficios.setId_aliado(id_aliado);
                                    beneficios.setId_beneficio(id_beneficio);
                                    // The instance's movil is copied in;
                                    // UpdateBeneficioInsertHistorico later sends this value as the
                                    // claim's movil.
                                    beneficios.setMovil(movil);
                                    beneficios.setContador(contador_beneficio);
                                    beneficios.setTipo_beneficio(tipo_beneficio);

                                    try {
                                        // Both ids are compared after upper-casing, so case does
                                        // not matter. The MOV/SOR25 benefit is never added to the
                                        // list; its pin is parsed as the ticket count, and a
                                        // non-numeric pin or a null id throws into the catch
                                        // below, leaving that benefit neither listed nor shown as
                                        // a banner.
                                        if (id_aliado.toUpperCase().equals("MOV") && id_beneficio.toUpperCase().equals("SOR25")) {
                                            // En el beneficio del sorteo, el pin trae la cantidad de tickets
                                            int tickets = Integer.parseInt(pinCliente);
                                            String inicio = splitAsignacion[0];
                                            String fin = splitVencimiento[0];

                                            // Ticket count and the two date parts are stored in
                                            // sharedClubCache before the banner is shown, each put
                                            // followed by its own apply.
                                            SharedPreferences.Editor editor = ClubMovistarBeneficios.sharedClubCache.edit();
                                            editor.putInt("banner_tickets", tickets).apply();
                                            editor.putString("banner_inicio", inicio).apply();
                                            editor.putString("banner_fin", fin).apply();

                                            // showPromotionBanner receives the same three values
                                            // that were just stored.
                                            ClubMovistarBeneficios.showPromotionBanner(tickets, inicio, fin);
                                        } else {
                                            ClubMovistarBeneficios.beneficios.add(beneficios);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // Serializes the whole list collected so far, not just this
                                    // item, and passes it to callToBeneficios. This repeats for
                                    // each non-UNI item, so the last call carries the complete
                                    // list; it is reached even when the item went to the banner or
                                    // the inner try failed.
                                    String dataBeneficios = new Gson().toJson(ClubMovistarBeneficios.beneficios);
                                    globalMethods.callToBeneficios(dataBeneficios,context);

                                    ClubMovistarBeneficios.recyclerBeneficios.setVisibility(View.VISIBLE);
                                    ClubMovistarBeneficios.sinBeneficioClub.setVisibility(View.GONE);

                                    //Analytics para evento de Club Movistar//
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    // This event and the ClubBeneficiosSegment event below, which
                                    // has an empty bundle, are each logged once per non-UNI item,
                                    // so five shown benefits log ten events.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "exito_BuscarBenefClub");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                    //Analytics para segmentar campaña Club Movistar Beneficios//
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundleSegment = new Bundle();
                                    mFirebaseAnalytics.logEvent("ClubBeneficiosSegment", bundleSegment);
                                }
                                // Runs for every item, UNI included, building a new adapter over
                                // the shared list and saving the cache each time; after the last
                                // item the RecyclerView shows the full list. Any exception in this
                                // block is ignored without a trace.
                                try {
                                    ClubMovistarBeneficios.ProgresBarClubBenef.setVisibility(View.GONE);
                                    ClubMovistarBeneficios.recyclerBeneficios.setVisibility(View.VISIBLE);
                                    ClubMovistarBeneficios.sinBeneficioClub.setVisibility(View.GONE);
                                    ClubMovistarAdapter clubMovistarAdapter = new ClubMovistarAdapter(ClubMovistarBeneficios.beneficios,context);
                                    ClubMovistarBeneficios.recyclerBeneficios.setAdapter(clubMovistarAdapter);
                                    ClubMovistarBeneficios.guardarBeneficiosCache();
                                }catch (Exception ex){}
                            }

                        }else if(msgType.equals("ERROR")) {
                            String code = buscarBeneficio.getWarning().getCode();


                            // NA22004 is handled as having no benefits: progress, list and layout
                            // are hidden, and the service's own result text is shown in sinBenef.
                            if(code.equals("NA22004")){
                                    ClubMovistarBeneficios.ProgresBarClubBenef.setVisibility(View.GONE);
                                    ClubMovistarBeneficios.recyclerBeneficios.setVisibility(View.GONE);
                                    ClubMovistarBeneficios.layoutBeneficios.setVisibility(View.GONE);
                                    ClubMovistarBeneficios.sinBeneficioClub.setVisibility(View.VISIBLE);
                                    String result = buscarBeneficio.getWarning().getResult();
                                    ClubMovistarBeneficios.sinBenef.setText(result);

                                    //Analytics para evento de Club Movistar//
                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("item_name", "error_sin_beneficio");
                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                            }else if(code.equals("SC20002")){
                                String result = buscarBeneficio.getWarning().getResult();
                                Log.d("Club Movistar","Error, codigo: "+code+" result: "+result);

                                // SC20002 switches the benefit area to its service-error state;
                                // other ERROR codes leave the area as set at the top of onNext.
                                ClubMovistarBeneficios.validacionErrorServicioBenef();

                                //Analytics para evento de Club Movistar//
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_movil_vacio_benef");
                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);
                            }

                        }
                    }

                    // Transport and HTTP failures go to the same error state as SC20002, but with
                    // no analytics event.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("Club Movistar","Error Respuesta JSON: "+e.getMessage());
                        ClubMovistarBeneficios.validacionErrorServicioBenef();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Variant for UNI screens: fetches the same benefit list but neither filters by marcaje nor
     * touches views. EXITOSO caches the raw list in BeneficiosUniCache and passes it to
     * callback.onExito; other answers call onError with the warning text, and failures call
     * onFailure.
     */
    public void BuscarBeneficioCliente(final com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces.BeneficiosCallback callback) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("movil", movil);
        jsonObject.addProperty("subscriberId", Usuario.get_principalCellphone());
        jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        mApiService.posBuscarBeneficiosClienteClub(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BuscarBeneficioClienteRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BuscarBeneficioClienteRespons respons) {
                        if ("EXITOSO".equals(respons.getFunctionalMessage().getMsgType())) {
                            ArrayList<ItemBeneficioCliente> lista_beneficios = respons.getBuscarBeneficioCliente();
                            // A null list is replaced by an empty one, so onExito never receives
                            // null and the cache stores an empty JSON array.
                            if (lista_beneficios == null) {
                                lista_beneficios = new ArrayList<>();
                            }

                            // A separate store from ClubStatusCache; keys carry movil so each
                            // number keeps its own list and expiry.
                            SharedPreferences preferences = context.getSharedPreferences("BeneficiosUniCache", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();

                            // Usamos el número del cliente para hacer la clave única
                            String keyLista = "lista_beneficios_" + movil;
                            String keyExpire = "fecha_expire_beneficios_" + movil;

                            // Convertimos la lista de beneficios a un Json para poder guardarla
                            Gson gson = new Gson();
                            // Stored as Gson JSON of ItemBeneficioCliente objects, so a reader has
                            // to deserialize with that same element type.
                            editor.putString(keyLista, gson.toJson(lista_beneficios));

                            // Calculamos la fecha de expiración (hoy + 1 día)
                            Calendar calendar = Calendar.getInstance();
                            // Same next-day, date-only expiry format as the club-status cache.
                            calendar.add(Calendar.DAY_OF_YEAR, 1);
                            String expireDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.getTime());
                            editor.putString(keyExpire, expireDate);

                            editor.apply();
                            Log.d("CACHE_BENEFICIOS", "Beneficios de la RED guardados en caché.");

                            // The callback receives the list after the cache write has been queued
                            // with apply.
                            callback.onExito(lista_beneficios);
                        } else {
                            // Si la respuesta no fue exitosa, se notifica a la interfaz.
                            String errorMessage = (respons.getWarning() != null)
                                    ? respons.getWarning().getResult()
                                    : "Ocurrió un error inesperado.";
                            // A present warning with a null result passes null to onError; the
                            // fallback message is used only when the whole warning is missing.
                            callback.onError(errorMessage);
                        }
                    }

                    // Every Throwable here, HTTP errors included, goes to onFailure, while onError
                    // receives the functional errors reported in a parsed response.
                    @Override
                    public void onError(Throwable e) {
                        // Ocurrió un error de red o interno de la petición.
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // La llamada ha terminado.
                    }
                });
    }



    /**
     * Claims a benefit and updates the card or the promotion banner that asked for it: with a
     * holder the card is updated, with a null holder the outcome goes to
     * getTicketsPromocionResult. posicion_Beneficio indexes ClubMovistarBeneficios.beneficios, and
     * -1 leaves that list untouched.
     */
    public void UpdateBeneficioInsertHistorico (ClubMovistarViewHolders clubHolder,BeneficioClub beneficios,View view,int posicion_Beneficio){

        //Creando el jsonobject de peticion
        JsonObject jsonObject = new JsonObject();
        // movil comes from the benefit object, which BuscarBeneficioCliente fills with the
        // instance's movil, rather than from this instance directly.
        jsonObject.addProperty("movil", beneficios.getMovil());
        jsonObject.addProperty("id_aliado", beneficios.getId_aliado());
        jsonObject.addProperty("id_beneficio", beneficios.getId_beneficio());
        jsonObject.addProperty("pin", beneficios.getPin());
        jsonObject.addProperty("subscriberId", Usuario.get_principalCellphone());
        jsonObject.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        jsonObject.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        mApiService.posUpdateBeneficioClub(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateBeneficioRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpdateBeneficioRespons updateBeneficioRespons) {
                        try {
                            String msgType = updateBeneficioRespons.getFunctionalMessage().getMsgType();
                            // Every parsed answer re-enables the button and restores its
                            // background before the outcome is examined; if reading msgType throws
                            // first, the button stays as the caller left it.
                            if(clubHolder != null){
                                clubHolder.botonLoQuiero.setEnabled(true);
                                clubHolder.botonLoQuiero.setBackgroundResource(R.drawable.boton_loquiero);
                            }

                            if (msgType.equals("EXITOSO")) {

                                ArrayList<UpdateBeneficio> updateBeneficio = updateBeneficioRespons.getUpdateBeneficios();

                                // Only entries with code 00000 act; a success answer whose entries
                                // all carry other codes changes nothing on screen but still logs
                                // the success event below.
                                for (int i = 0; i < updateBeneficio.size(); i++) {
                                    if (updateBeneficio.get(i).getCode().equals("00000")) {
                                        try {
                                            // With -1 no list entry is touched; a position past
                                            // the end of the list throws, the empty catch hides
                                            // it, and the card or banner update below still runs.
                                            if (posicion_Beneficio > -1) {
                                                // The entry's flag is set to the opposite of the
                                                // passed benefit's flag, not of its own; when both
                                                // refer to the same object this is a plain toggle.
                                                ClubMovistarBeneficios.beneficios.get(posicion_Beneficio).setSelected(!beneficios.isSelected());
                                            }
                                            ClubMovistarBeneficios.guardarBeneficiosCache();
                                        }catch (Exception ex){}
                                        // Card and banner outcomes are exclusive: a holder gets
                                        // cardViewClicked, and no holder gets
                                        // getTicketsPromocionResult(true).
                                        if(clubHolder != null){
                                            ClubMovistarAdapter.cardViewClicked(clubHolder, beneficios);
                                        }else{
                                            ClubMovistarBeneficios.getTicketsPromocionResult(true);
                                        }
                                        String result = updateBeneficio.get(i).getResult();
                                        System.out.println("LA RESPUESTA DEL UPDATE ES: "+result);

                                    }
                                }
                                //Analytics para evento de Club Movistar//
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context); // the ticket banner claims with no view
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "exito_UpdateBenef");
                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                            } else if (msgType.equals("ERROR")) {
                                // A top-level warning takes precedence; per-entry warnings are
                                // read only when it is absent.
                                if (updateBeneficioRespons.getWarning() != null) {
                                    String code = updateBeneficioRespons.getWarning().getCode();
                                    // SC20002 and SC20005 are handled identically, with a toast
                                    // plus restoring the card or reporting failure to the banner,
                                    // and differ only in the analytics label. Any other top-level
                                    // code is ignored, leaving the card as it was.
                                    if (code.equals("SC20002")) {
                                        String result = updateBeneficioRespons.getWarning().getResult();
                                        Log.d("Club Movistar", "Error, codigo: " + code + " result: " + result);
                                        Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                        if(clubHolder != null){
                                            ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                        }else{
                                            ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                        }

                                        //Analytics para evento de Club Movistar//
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        Bundle bundleCampaign = new Bundle();
                                        bundleCampaign.putString("item_name", "error_parametros_vacios");
                                        mFirebaseAnalytics.logEvent("ClubMovistar", bundleCampaign);

                                    } else if (code.equals("SC20005")) {
                                        String result = updateBeneficioRespons.getWarning().getResult();
                                        Log.d("Club Movistar", "Error, codigo: " + code + " result: " + result);
                                        Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();

                                        if(clubHolder != null){
                                            ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                        }else{
                                            ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                        }

                                        //Analytics para evento de Club Movistar//
                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                        Bundle bundleCampaign = new Bundle();
                                        bundleCampaign.putString("item_name", "error_paramIncorrectos");
                                        mFirebaseAnalytics.logEvent("ClubMovistar", bundleCampaign);

                                    }
                                } else {
                                    // Each entry's warning is checked against five codes, NF21001
                                    // and NF21007 to NF21010, all handled alike apart from the
                                    // analytics label; each matching entry shows its own toast. An
                                    // entry without a warning throws and ends the loop in the
                                    // outer catch.
                                    ArrayList<UpdateBeneficio> updateBeneficio = updateBeneficioRespons.getUpdateBeneficios();
                                    for (int j = 0; j < updateBeneficio.size(); j++) {
                                        if (updateBeneficio.get(j).getWarning().getCode().equals("NF21001")) {
                                            String result = updateBeneficio.get(j).getWarning().getResult();
                                            Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                            Log.d("Club Movistar", "Error, result: " + result);

                                            if(clubHolder != null){
                                                ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                            }else{
                                                ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                            }

                                            //Analytics para evento de Club Movistar//
                                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("item_name", "error_movil_vacio_update");
                                            mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                        } else if (updateBeneficio.get(j).getWarning().getCode().equals("NF21007")) {
                                                String result = updateBeneficio.get(j).getWarning().getResult();
                                                Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                                Log.d("Club Movistar", "Error, result: " + result);

                                                if (clubHolder != null) {
                                                    ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                                } else {
                                                    ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                                }

                                                //Analytics para evento de Club Movistar//
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("item_name", "error_idAliado_vacio");
                                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                            } else if (updateBeneficio.get(j).getWarning().getCode().equals("NF21008")) {
                                                    String result = updateBeneficio.get(j).getWarning().getResult();
                                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                                    Log.d("Club Movistar", "Error, result: " + result);

                                                    if (clubHolder != null) {
                                                        ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                                    } else {
                                                        ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                                    }

                                                    //Analytics para evento de Club Movistar//
                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("item_name", "error_idBeneficio_vacio");
                                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                                }else if (updateBeneficio.get(j).getWarning().getCode().equals("NF21009")) {
                                                    String result = updateBeneficio.get(j).getWarning().getResult();
                                                    Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                                    Log.d("Club Movistar", "Error, result: " + result);
                                                    if (clubHolder != null) {
                                                        ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                                    } else {
                                                        ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                                    }
                                                    //Analytics para evento de Club Movistar//
                                                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("item_name", "error_id_pin_vacio");
                                                    mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                                                }else if (updateBeneficio.get(j).getWarning().getCode().equals("NF21010")) {
                                                String result = updateBeneficio.get(j).getWarning().getResult();
                                                Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                                                Log.d("Club Movistar", "Error, result: " + result);
                                                if (clubHolder != null) {
                                                    ClubMovistarAdapter.cardViewNormal(clubHolder, beneficios);
                                                } else {
                                                    ClubMovistarBeneficios.getTicketsPromocionResult(false);
                                                }
                                                //Analytics para evento de Club Movistar//
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                                Bundle bundle = new Bundle();
                                                bundle.putString("item_name", "error_no_existe_benef");
                                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);
                                            }
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Unlike the onNext paths, this one also resets the button text, and it sends
                    // nothing to the banner when clubHolder is null.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("Club Movistar", "Error Respuesta JSON: " + e.getMessage());
                        Toast.makeText(context, "Error de servicio, intente nuevamente", Toast.LENGTH_LONG).show();
                        if (clubHolder != null) {
                            clubHolder.botonLoQuiero.setEnabled(true);
                            clubHolder.botonLoQuiero.setBackgroundResource(R.drawable.boton_loquiero);
                            clubHolder.botonLoQuiero.setText("¡Lo quiero!");
                        }
                        //Analytics para evento de Club Movistar//
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "error_no_conex");
                        mFirebaseAnalytics.logEvent("ClubMovistar", bundle);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * UNI-screen variant of the claim: sends the same request but with the instance's movil, and
     * reports through UpdateBeneficioCallback instead of touching views. Only the first update
     * entry decides success.
     */
    public void registrarUsoBeneficio(ItemBeneficioCliente beneficio, final com.lordalin.movistar.fragments.EspacioUni.Home.Interfaces.UpdateBeneficioCallback callback) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("movil", movil);
        requestBody.addProperty("id_aliado", beneficio.getId_aliado());
        requestBody.addProperty("id_beneficio", beneficio.getId_beneficio());
        requestBody.addProperty("pin", beneficio.getPin());
        requestBody.addProperty("subscriberId", Usuario.get_principalCellphone());
        requestBody.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        requestBody.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        // Llamada al servicio
        mApiService.posUpdateBeneficioClub(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateBeneficioRespons>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UpdateBeneficioRespons respons) {
                        try {
                            if ("EXITOSO".equals(respons.getFunctionalMessage().getMsgType())) {
                                // Success needs a non-empty entry list whose first entry has code
                                // 00000; anything else under EXITOSO is reported as
                                // ERR-INESPERADO.
                                if (respons.getUpdateBeneficios() != null && !respons.getUpdateBeneficios().isEmpty() && "00000".equals(respons.getUpdateBeneficios().get(0).getCode())) {
                                    // Éxito genuino
                                    callback.onUpdateExitoso();
                                } else {
                                    // Respuesta exitosa sin el código 00000
                                    callback.onUpdateError("ERR-INESPERADO", "La operación no pudo completarse.");
                                }
                                // Analytics
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                // Logged for every EXITOSO answer, including the ERR-INESPERADO
                                // case above.
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "exito_UpdateBenef_Uni");
                                mFirebaseAnalytics.logEvent("ClubMovistarUni", bundle);
                            } else {
                                // Manejo de errores funcionales
                                String code = "DESCONOCIDO";
                                String result = "Ocurrió un error.";
                                // Code and text come from the top-level warning first, then from
                                // the first entry's warning, and otherwise keep their defaults; a
                                // warning whose getters return null passes those nulls on.
                                if (respons.getWarning() != null) {
                                    code = respons.getWarning().getCode();
                                    result = respons.getWarning().getResult();
                                } else if (respons.getUpdateBeneficios() != null && !respons.getUpdateBeneficios().isEmpty() && respons.getUpdateBeneficios().get(0).getWarning() != null) {
                                    code = respons.getUpdateBeneficios().get(0).getWarning().getCode();
                                    result = respons.getUpdateBeneficios().get(0).getWarning().getResult();
                                }
                                callback.onUpdateError(code, result);
                            }
                        } catch (Exception e) {
                            // An exception thrown by onUpdateExitoso or onUpdateError themselves
                            // also lands here, so one answer can reach the callback twice.
                            callback.onUpdateFailure(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures and HTTP errors go to onUpdateFailure, not
                        // onUpdateError.
                        callback.onUpdateFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Registers the user as a UNI club member and, on success, writes the UNI profile into the
     * same ClubStatusCache keys used by BuscarClienteClub's callback overload, so readers of that
     * cache see UNI without a new lookup. NA22004 on the error path counts as success; other
     * outcomes go to onRegistroError or onRegistroFailure.
     */
    public void registrarClienteUni(String nombres, String apellidos, String documentoIdentidad, String fechaNacimiento, String institucionEstudio, String correo, final com.lordalin.movistar.fragments.EspacioUni.Escaner.Interfaces.RegistroUniCallback callback) {
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("movil", movil);
        requestBody.addProperty("subscriberId", Usuario.get_principalCellphone());
        // marcaje and tipo_cuenta_valor are fixed; documento_identidad_titular and the card number
        // both come from Usuario.get_cedula(), while documento_identidad is the documentoIdentidad
        // parameter.
        requestBody.addProperty("marcaje", "UNI");
        requestBody.addProperty("tipo_cuenta_valor", "1");
        requestBody.addProperty("nombres", nombres);
        requestBody.addProperty("apellidos", apellidos);
        requestBody.addProperty("documento_identidad", documentoIdentidad);
        requestBody.addProperty("fecha_nacimiento", fechaNacimiento);
        requestBody.addProperty("documento_identidad_titular", Usuario.get_cedula());
        requestBody.addProperty("institucion_estudio", institucionEstudio);
        requestBody.addProperty("correo", correo);
        requestBody.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        requestBody.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        Log.d("API_CALL", "Enviando JSON de registro: " + requestBody.toString());

        // The observable emits Retrofit's Response wrapper, so non-2xx statuses arrive in onNext
        // together with their error body, and onError receives failures such as a lost connection
        // or unparsable JSON.
        mApiService.postRegistroClienteClubUni(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<RegistroClienteClubUniResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<RegistroClienteClubUniResponse> response) {
                        try {
                            // Respuesta HTTP exitosa (2xx)
                            if (response.isSuccessful()) {
                                // A 2xx with an empty body gives null here; the next line then
                                // throws and onRegistroFailure is called.
                                RegistroClienteClubUniResponse body = response.body();
                                if ("EXITOSO".equals(body.getFunctionalMessage().getMsgType())) {

                                    // 1. Creamos una instancia de SharedPreferences para escribir en el mismo caché del club.
                                    SharedPreferences preferences = context.getSharedPreferences("ClubStatusCache", Context.MODE_PRIVATE);
                                    // Overwrites any cached lookup result, including an empty
                                    // non-member entry, with the new UNI profile; the name is
                                    // nombres and apellidos joined by one space.
                                    SharedPreferences.Editor editor = preferences.edit();

                                    // 2. Definimos las claves (incluyendo el número de móvil para que sea único)
                                    String keyMarcaje = "marcaje_club_" + movil;
                                    String keyNombre = "nombre_club_" + movil;
                                    String keyFechaNac = "fecha_nac_club_" + movil;
                                    String keyExpire = "fecha_expire_cache_" + movil;

                                    // 3. Guardamos los datos del nuevo perfil UNI
                                    editor.putString(keyMarcaje, "UNI");
                                    editor.putString(keyNombre, nombres + " " + apellidos);
                                    editor.putString(keyFechaNac, fechaNacimiento);

                                    // 4. Calculamos y guardamos la fecha de expiración (un día)
                                    Calendar cal = Calendar.getInstance();
                                    cal.add(Calendar.DAY_OF_YEAR, 1);
                                    String fechaExpira = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(cal.getTime());
                                    editor.putString(keyExpire, fechaExpira);
                                    editor.apply();

                                    Log.d("CACHE_PROFILE", "Perfil UNI guardado en caché para el usuario " + movil);

                                    // 5. Notificamos el registro exitoso
                                    callback.onRegistroExitoso();
                                } else {
                                    // Manejo de errores lógicos (código 2xx)
                                    String code = (body.getWarnings() != null) ? body.getWarnings().getCode() : "ERR-2XX";
                                    // The 2xx error path reads getWarnings rather than a single
                                    // warning; a missing warnings object falls back to ERR-2XX and
                                    // a generic text.
                                    String result = (body.getWarnings() != null) ? body.getWarnings().getResult() : "Respuesta exitosa con error funcional.";
                                    callback.onRegistroError(code, result);
                                }
                            } else {
                                // Manejo de todos los errores HTTP
                                String code = "HTTP-" + response.code();
                                // code starts as HTTP- followed by the status, such as HTTP-409,
                                // and is replaced only when the error body holds a warnings object
                                // with a code.
                                String result = "Error del servidor.";
                                ResponseBody errorBody = response.errorBody();
                                if (errorBody != null) {
                                    // string() consumes the one-shot body stream, so its text is
                                    // kept in result for the rest of this branch. An IOException
                                    // here reaches the outer catch and onRegistroFailure.
                                    result = errorBody.string();
                                    Log.e("API_ERROR", "HTTP " + response.code() + " Body: " + result);
                                    try {
                                        // Example: a body
                                        // {"warnings":{"code":"NA22004","resul":"x"}} yields code
                                        // NA22004 and result x. A JSON body without warnings
                                        // resets result to the generic text, dropping the raw
                                        // body.
                                        JSONObject jsonError = new JSONObject(result);
                                        if (jsonError.has("warnings")) {
                                            JSONObject warnings = jsonError.getJSONObject("warnings");
                                            code = warnings.getString("code");
                                            // Reads result when present, else the resul key. If
                                            // neither exists getString throws and the inner catch
                                            // runs, with code keeping the value just read and
                                            // result keeping the raw body.
                                            result = warnings.has("result") ? warnings.getString("result") : warnings.getString("resul");
                                        } else {
                                            result = "Error del servidor.";
                                        }
                                    } catch (Exception e) {
                                        // A non-JSON body leaves code as the HTTP status form and
                                        // result as the raw body text, both of which are then
                                        // passed to onRegistroError.
                                        Log.e("API_ERROR", "No se pudo parsear el JSON del cuerpo de error.", e);
                                    }
                                }

                                // NA22004 on this error path is treated as already registered: the
                                // cache is filled exactly as for EXITOSO and onRegistroExitoso is
                                // called.
                                if ("NA22004".equals(code)) {
                                    Log.d("API_INFO", "El cliente ya pertenece al club (NA22004), tratando como éxito.");

                                    // Guardamos el caché igual que en un registro exitoso
                                    SharedPreferences preferences = context.getSharedPreferences("ClubStatusCache", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();

                                    String keyMarcaje = "marcaje_club_" + movil;
                                    String keyNombre = "nombre_club_" + movil;
                                    String keyFechaNac = "fecha_nac_club_" + movil;
                                    String keyExpire = "fecha_expire_cache_" + movil;

                                    editor.putString(keyMarcaje, "UNI");
                                    editor.putString(keyNombre, nombres + " " + apellidos);
                                    editor.putString(keyFechaNac, fechaNacimiento);

                                    Calendar cal = Calendar.getInstance();
                                    cal.add(Calendar.DAY_OF_YEAR, 1);
                                    String fechaExpira = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(cal.getTime());
                                    editor.putString(keyExpire, fechaExpira);
                                    editor.apply();

                                    Log.d("CACHE_PROFILE", "Perfil UNI actualizado en caché para el usuario " + movil);

                                    callback.onRegistroExitoso();
                                    // This check is chained to the NA22004 one with else, so an
                                    // NA22004 answer reaches only onRegistroExitoso. The other
                                    // branches report the same way; NA22003 only adds a log line.
                                } else if ("NA22003".equals(code)) {
                                    Log.d("API_INFO", "El cliente ya existe como UNI");
                                    callback.onRegistroError(code, result); // Se llama al callback de error con el código NA22003.
                                } else {
                                    // Para todos los demás códigos de error, se llama al callback de error estándar.
                                    callback.onRegistroError(code, result);
                                }
                            }
                        } catch (Exception e) {
                            // Manejo de errores inesperados en el código.
                            callback.onRegistroFailure(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures that produce no HTTP response reach here, since error
                        // statuses come through onNext.
                        Log.e("API_ERROR", "Fallo de red o excepción grave.", e);
                        callback.onRegistroFailure(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
