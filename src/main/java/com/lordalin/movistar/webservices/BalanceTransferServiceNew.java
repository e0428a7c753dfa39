/*
 * Sends a prepaid balance transfer to the service and turns the reply into a result shown in the
 * transfer bottom sheet. The constructor must run first: it sets the static analytics and API
 * client fields and the completed origin number used in audit records. sendTransfer builds the
 * request with getHeaderPost, posts it on an IO thread and handles the reply on the main thread.
 * Each outcome becomes an ObjectResp plus a view index for
 * BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar (2 success, 3 error, 4 fault MSG008),
 * and is also reported as a Firebase "transferencia" event and a PacksAuditBSService record. On
 * success the amount is taken off the shared TransferenciaSaldoFragmentNewDesign.saldo_disponible,
 * the transfer time is stored and a rating prompt is scheduled.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.TransferenciaSaldo.BottomSheetTransferenciaSaldo;
import com.lordalin.movistar.fragments.TransferenciaSaldo.TransferenciaSaldoFragmentNewDesign;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBS;
import com.lordalin.movistar.network.models.BalanceTransfer.TransferAmountBSService;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.utils.UtilsApi;
import com.lordalin.movistar.utils.Validate;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class BalanceTransferServiceNew {

    private String docType;
    /**
     * Sent as the identity card number of the request body.
     */
    public String cedula;
    /**
     * Raw origin number as given: used as the header userId and, after
     * Validate.transformPhoneNumber, as the origin telephone in the body.
     */
    private String movilOrigen;
    private String password;
    /**
     * Static, so it is shared by every instance; each constructor call replaces it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static as well, and built with the token held by Register at construction time, so a later
     * instance replaces the client for all instances.
     */
    private static ApiInterfaceService mApiService;
    private Context context;
    /**
     * Completed form of movilOrigen from GlobalMethods; it is the number written in every audit
     * record this class sends.
     */
    private String movil;
    private PacksAuditBSService packsAuditBSService;

    public BalanceTransferServiceNew(Activity context, String docType, String cedula, String movilOrigen, String password){
        this.context = context;
        this.cedula = cedula;
        this.movilOrigen = movilOrigen;
        this.password = password;
        this.docType = docType;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        packsAuditBSService = new PacksAuditBSService(context);
        movil = new GlobalMethods().completeCellphoneNumber(movilOrigen);
    }

    /**
     * Returns as soon as the request is subscribed; the outcome reaches the user only through the
     * bottom sheet calls in the observer below. monto is the float amount that is sent and, on
     * success, subtracted from the shared balance.
     */
    public void sendTransfer(String docType, String movilDestino, float monto) {

        // getHeaderPost runs here on the calling thread, so its "TrasfSaldoPrepago" analytics
        // event is logged before any reply arrives.
        Observable<TransferAmountBSService> balanceObservable = mApiService.postTransferAmountBSService(getHeaderPost(docType, movilDestino, monto));
        // observeOn(mainThread) is what lets the callbacks touch the bottom sheet and create a
        // Handler on the main thread.
        balanceObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransferAmountBSService>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransferAmountBSService transferAmountBSService) {
                        // Any null along the getter chains below (missing header, body, fault
                        // detail or message) throws here and lands in the catch further down,
                        // which shows "No se encontró respuesta" and records a format error.
                        try {
                            // Defaults used only by the ERROR branch that carries a
                            // TransferAmountBSResponse; that branch may overwrite both.
                            String titulo_error = "NO EXITOSA";
                            String descripcion_error = "Cliente no autorizado";
                            TransferAmountBS transferAmountBS = transferAmountBSService.getTransferAmountBS();
                            if(transferAmountBS!=null){
                                // A fault response is checked before the header, so a reply that
                                // has one is never read as success or ERROR.
                                if(transferAmountBS.getFaultResponse()!=null) { // Respuesta de falla del servicio
                                    Bundle data_firebase = new Bundle();
                                    String faultcode = transferAmountBS.getFaultResponse().getFaultcode();
                                    String faultstring = transferAmountBS.getFaultResponse().getFaultstring();
                                    ObjectResp obj_resp = new ObjectResp();
                                    try {
                                        data_firebase.putString("item_name", "transfSpre_faultRes");
                                        mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                        // The audit text carries the raw fault, for example "Error
                                        // MSG008 - <faultstring>".
                                        packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error "+faultcode+" - "+faultstring, "N/A", "N/A", "Transferencia Saldo");
                                    } catch (Exception e){}
                                    // A null faultcode makes equals throw, which sends the reply
                                    // to the outer catch. MSG008 gets the localized wrong-password
                                    // strings and view 4; any other code shows its own code and
                                    // text in view 3.
                                    if (faultcode.equals("MSG008")) {
                                        obj_resp.setRespuestaFaild(context.getString(R.string.title_error_clave), context.getString(R.string.text_error_clave));
                                        BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(4, obj_resp);
                                    } else {
                                        obj_resp.setRespuestaFaild(faultcode, faultstring);
                                        BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                                    }
                                } else {
                                    // Only msgType "ERROR" counts as failure; any other value
                                    // falls to the success branch.
                                    if (transferAmountBS.getHeader().getMsgType().equals("ERROR")) {
                                        if(transferAmountBS.getBody().getFault()!=null){
                                            String exceptionMessage = transferAmountBS.getBody().getFault().getDetail().getMessageFault().getExceptionMessage();
                                            Bundle data_firebase = new Bundle();
                                            ObjectResp obj_resp = new ObjectResp();
                                            // Exact text match on the service message; a null
                                            // message throws in the switch and goes to the outer
                                            // catch. Three known messages get fixed titles and
                                            // help text; any other is shown under "Error de
                                            // Conexión" with the service's own text.
                                            switch (exceptionMessage){
                                                case "El usuario introdujo clave errada":
                                                    obj_resp.setRespuestaFaild("Clave errada", "Si necesitas ayuda con tu clave, por favor ingresa al módulo de Operaciones Especiales y ubica en el menú la opción indicada.");
                                                    try {
                                                        data_firebase.putString("item_name", "TSP_clave_errada");
                                                        mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                                    } catch (Exception e){}
                                                    packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - Clave errada", "N/A", "N/A", "Transferencia Saldo");
                                                    break;
                                                case "Cliente bloqueado":
                                                    obj_resp.setRespuestaFaild("Cliente bloqueado", "Si necesitas ayuda con tu clave, por favor ingresa al módulo de Operaciones Especiales y ubica en el menú la opción indicada.");
                                                    try {
                                                        data_firebase.putString("item_name", "TSP_cliente_bloqueado");
                                                        mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                                    } catch (Exception e) {}
                                                    packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - Cliente bloqueado", "N/A", "N/A", "Transferencia Saldo");
                                                    break;
                                                case "Clave no existe":
                                                    obj_resp.setRespuestaFaild("Clave no existe", "Si necesitas ayuda con tu clave, por favor ingresa al módulo de Operaciones Especiales y ubica en el menú la opción indicada.");
                                                    try {
                                                        data_firebase.putString("item_name", "TSP_clave_noExiste");
                                                        mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                                    } catch (Exception e) {}
                                                    packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - Clave no existe", "N/A", "N/A", "Transferencia Saldo");
                                                    break;
                                                // Unlike the named cases, the audit call here sits
                                                // inside the try, so an exception from it is
                                                // swallowed.
                                                default:
                                                    obj_resp.setRespuestaFaild("Error de Conexión", exceptionMessage);
                                                    try {
                                                        data_firebase.putString("item_name", "transfSpre_Error");
                                                        mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                                        packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - transfSpre_Error", "N/A", "N/A", "Transferencia Saldo");
                                                    } catch (Exception e) {}
                                                    break;
                                            }
                                            // Every switch case ends in the same error view 3.
                                            BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                                        } else {
                                            // Title and text come from two checks. Example: detail
                                            // "NO EXITOSA" with message "X" keeps the title "NO
                                            // EXITOSA" and shows "X". Detail "FALLIDA" with a
                                            // message lacking "Cliente no autorizado" sets the
                                            // title to "Error de Conexión" and keeps the generic
                                            // text. The over-limit message then overrides both
                                            // with "Atención" and the limit text.
                                            if(transferAmountBS.getBody().getTransferAmountBSResponse()!=null){
                                                String titulo_mensaje_error = transferAmountBS.getBody().getTransferAmountBSResponse().getDetailResultCodeInfo();
                                                String mensaje_error = transferAmountBS.getBody().getTransferAmountBSResponse().getResponseMessage();
                                                String mensaje_error_ = "En estos momentos no se puede realizar la transacción. Intente más tarde.";
                                                ObjectResp obj_resp = new ObjectResp();
                                                // A null message or detail code throws at contains
                                                // or equals and ends in the outer catch.
                                                if(mensaje_error.contains("Cliente no autorizado")){
                                                    mensaje_error_ = mensaje_error;
                                                } else {
                                                    descripcion_error = "Error de Conexión";
                                                }
                                                if(titulo_mensaje_error.equals("NO EXITOSA")){
                                                    mensaje_error_ = mensaje_error;
                                                } else {
                                                    titulo_error = descripcion_error;
                                                }

                                                // Checked last so it wins over the title and text
                                                // chosen above.
                                                if(mensaje_error.contains("Movistar le informa que ha excedido el monto permitido a transferir.")){
                                                    titulo_error = "Atención";
                                                    mensaje_error_ = "Has excedido el límite permitido para transferencias.";
                                                }

                                                obj_resp.setRespuestaFaild(titulo_error, mensaje_error_);
                                                BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                                                try {
                                                    Bundle data_firebase = new Bundle();
                                                    data_firebase.putString("item_name", "transfSpre_Error");
                                                    mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                                } catch (Exception e) {
                                                }
                                                // The audit records the raw service message, not the
                                                // text shown to the user.
                                                packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - "+mensaje_error, "N/A", "N/A", "Transferencia Saldo");
                                            } else {
                                                // ERROR with neither a fault nor a response still
                                                // shows a generic failure, so the sheet is never
                                                // left without a result.
                                                ObjectResp obj_resp = new ObjectResp();
                                                obj_resp.setRespuestaFaild("Error de Conexión", "En estos momentos no se puede realizar la transacción. Intente más tarde.");
                                                BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                                                try {
                                                    Bundle data_firebase = new Bundle();
                                                    data_firebase.putString("item_name", "transfSpre_Error");
                                                    mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                                    packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - transfSpre_Error", "N/A", "N/A", "Transferencia Saldo");
                                                } catch (Exception e) {}
                                            }
                                        }
                                    } else {

                                        // If getTransferAmountBSResponse() is null this chain
                                        // throws, which sends a non-ERROR reply to the outer catch
                                        // and its format-error sheet.
                                        transferAmountBS.getBody().getTransferAmountBSResponse().getDetailResultCodeInfo();
                                        String mensaje_ = transferAmountBS.getBody().getTransferAmountBSResponse().getResponseMessage();
                                        String id_transaccion = null;
                                        String telefono = null;
                                        try{
                                            // Takes the text between the first and second "ID" and
                                            // splits it on single spaces. For "... ID 98765 ...",
                                            // the part " 98765 ..." splits to ["", "98765", ...],
                                            // so index 1 is the id. The phone is the token at
                                            // index 7 of the same split. With too few tokens the
                                            // exception is swallowed and the value stays null; the
                                            // nested try lets the id be kept when only the phone
                                            // is missing.
                                            id_transaccion = mensaje_.split("ID")[1].split(" ")[1];
                                            try{
                                                telefono = mensaje_.split("ID")[1].split(" ")[7];
                                                System.out.println("CODIGO DE TRANSACCION:"+id_transaccion);
                                                System.out.println("TELEFONO DE TRANSACCION:"+telefono);
                                            } catch(Exception e){}
                                        } catch (Exception e){}

                                        // Guarda la fecha de la transferencia exitosa
                                        try{
                                            // A failure to store the time is caught so the balance
                                            // update and result view still happen.
                                            HomeActivity.writeCurrentTimeSuccessTransferencia(context);
                                        }catch (Exception e){
                                            e.getStackTrace();
                                        }

                                        // The shared available balance is lowered locally by the
                                        // float amount, not reread from the service.
                                        TransferenciaSaldoFragmentNewDesign.saldo_disponible -= monto;

                                        ObjectResp obj_resp = new ObjectResp();
                                        // id_transaccion may be null here if parsing failed;
                                        // movilDestino is the destination number as the caller
                                        // passed it.
                                        obj_resp.setRespuestaOk(id_transaccion, movilDestino, monto);
                                        BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(2, obj_resp);
                                        // When the phone could not be parsed, the audit text ends
                                        // in "null".
                                        packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Exitoso - Transferencia realizada al número "+telefono, "N/A", id_transaccion, "Transferencia Saldo");
                                        try {
                                            Bundle data_firebase = new Bundle();
                                            data_firebase.putString("item_name", "TrasfSaldoPrepago_Exitosa");
                                            mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                        } catch (Exception e){}

                                        // Lanza Dialogo para Rating de la App
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                AppRating appRating = new AppRating(context);
                                                appRating.init();
                                                appRating.showRating();
                                            }
                                        }, 2000);

                                    }
                                }
                                // Returning here skips the "sin respuesta" report below, which
                                // should only follow a null TransferAmountBS.
                                return;
                            } else {
                                // A reply without TransferAmountBS shows a failure, then falls
                                // through to the "Sin Respuesta" analytics and audit after the
                                // try.
                                ObjectResp obj_resp = new ObjectResp();
                                obj_resp.setRespuestaFaild("Error de Conexión", "No se encontró respuesta. Intente más tarde.");
                                BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                            }

                        } catch (Exception e){

                            // Prints the whole reply object for diagnosis before the generic
                            // failure view is shown.
                            System.out.println("Error Respuesta en JSON: " + transferAmountBSService.toString());
                            Log.d("ERROR_IN_JSON_TRANSFER", "Error Respuesta en JSON: " + transferAmountBSService.toString());
                            ObjectResp obj_resp = new ObjectResp();
                            obj_resp.setRespuestaFaild("Error de Conexión", "No se encontró respuesta. Intente más tarde.");
                            BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                            try {
                                Bundle data_firebase = new Bundle();
                                data_firebase.putString("item_name", "transfSpre_Error_De_Formato");
                                mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                                packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - Error de Formato", "N/A", "N/A", "Transferencia Saldo");
                            } catch (Exception ex){}
                            e.printStackTrace();
                            // Returns so the "Sin Respuesta" report below is not added to the
                            // format error already recorded.
                            return;
                        }
                        try {
                            Bundle data_firebase = new Bundle();
                            data_firebase.putString("item_name", "transfSpre_Error_Sin_Respuesta");
                            mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                            packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - Sin Respuesta de la API", "N/A", "N/A", "Transferencia Saldo");
                        } catch (Exception ex){}

                    }

                    @Override
                    public void onError(Throwable e) {

                        try {
                            Bundle data_firebase = new Bundle();
                            data_firebase.putString("item_name", "transfSpre_Error_De_Conexion");
                            mFirebaseAnalytics.logEvent("transferencia", data_firebase);
                            packsAuditBSService.setPacksAuditBS(movil, "N/A", "", "N/A", "Error - Error en la Conexion", "N/A", "N/A", "Transferencia Saldo");
                        } catch (Exception ex){}

                        ObjectResp obj_resp = new ObjectResp();
                        obj_resp.setRespuestaFaild("Error de Conexión", "En estos momentos no se puede realizar la transacción. Intente más tarde.");
                        BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(3, obj_resp);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds {"TransferAmountBS":{"Header":{...},"Body":{"TransferAmountRequest":{...}}}}. Header
     * values come from Constants, plus the raw origin number as userId and the current ISO 8601
     * time. The body carries both numbers, the amount, the document type and number, and the PIN.
     * Each call also logs a "TrasfSaldoPrepago" event.
     */
    private JsonObject getHeaderPost(String docType, String movilDestino, float monto) {

        String timestamp_ok = Hour.getISO8601StringForCurrentDate();

        JsonObject getData = new JsonObject();
        JsonObject TransferAmountBS = new JsonObject();
        JsonObject Header = new JsonObject();
        Header.addProperty("country", Constants.COUNTRY);
        Header.addProperty("lang", Constants.LANGUAGE);
        Header.addProperty("entity", Constants.ENTITY);
        Header.addProperty("system", Constants.SYSTEM);
        Header.addProperty("subsystem", Constants.SUBSYSTEM);
        Header.addProperty("origin", Constants.ORIGINATOR);
        Header.addProperty("userId", movilOrigen);
        Header.addProperty("operation", Constants.OPERATION_TRANSFER);
        Header.addProperty("destiny", Constants.DESTINATION);
        Header.addProperty("timestamp", timestamp_ok);
        Header.addProperty("msgType", Constants.MSGTYPE);

        JsonObject Body = new JsonObject();
        JsonObject TransferAmountRequest = new JsonObject();
        // Both numbers go through Validate.transformPhoneNumber, while the header userId uses the
        // untransformed origin number.
        TransferAmountRequest.addProperty("originTelephoneNumberInfo", Validate.transformPhoneNumber(movilOrigen));
        TransferAmountRequest.addProperty("destinationTelephoneNumberInfo", Validate.transformPhoneNumber(movilDestino));
        // The amount is sent in plain decimal form: 1500f gives "1500.0" and 12.5f gives "12.5".
        // Large amounts are written without exponent form, for example "10000000".
        TransferAmountRequest.addProperty("amountMoney", new BigDecimal(Float.toString(monto)).toPlainString());
        // Uses the docType parameter passed to sendTransfer, not the field of the same name.
        TransferAmountRequest.addProperty("idTypeNationalIdentityCardIdentification", docType);
        TransferAmountRequest.addProperty("cardNrNationalIdentityCardIdentification", cedula);
        TransferAmountRequest.addProperty("pinPartyAccount", password);
        Body.add("TransferAmountRequest", TransferAmountRequest);

        TransferAmountBS.add("Header", Header);
        TransferAmountBS.add("Body", Body);
        getData.add("TransferAmountBS", TransferAmountBS);

        Bundle data_firebase = new Bundle();
        mFirebaseAnalytics.logEvent("TrasfSaldoPrepago", data_firebase);

        return getData;
    }

    /**
     * Result carrier handed to the bottom sheet. In the code above only one setter is called per
     * reply, so one of the two fields stays null: view 2 comes with respuesta_ok set, and views 3
     * and 4 with respuesta_faild set. It is an inner class, so each instance is tied to the
     * BalanceTransferServiceNew that created it.
     */
    public class ObjectResp{
        public respuestaFaild respuesta_faild;
        public respuestaOK respuesta_ok;

        public void setRespuestaOk(String id_transaccion, String movil, float monto){
            this.respuesta_ok = new respuestaOK(id_transaccion, movil, monto);
        }

        public void setRespuestaFaild(String titulo_error, String contexto_error){
            this.respuesta_faild = new respuestaFaild(titulo_error, contexto_error);
        }

        /**
         * Success data: transaction id (possibly null when it could not be parsed), destination
         * number and float amount.
         */
        public class respuestaOK{
            public String id_transaccion;
            public String movil;
            public float monto;

            public respuestaOK(String id_transaccion, String movil, float monto){
                this.id_transaccion = id_transaccion;
                this.movil = movil;
                this.monto = monto;
            }
        }

        /**
         * Failure data: the title and body text shown to the user.
         */
        public class respuestaFaild{
            public String titulo_error;
            public String contexto_error;

            public respuestaFaild(String titulo_error, String contexto_error){
                this.titulo_error = titulo_error;
                this.contexto_error = contexto_error;
            }
        }
    }
}
