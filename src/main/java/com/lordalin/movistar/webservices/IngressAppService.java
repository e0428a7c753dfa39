/*
 * Registers an app entry for the signed-in user by posting their line, identity document and
 * platform, then records the outcome in Firebase Analytics under the IngressApp event. All state
 * is static. Each call to ingressApp rebuilds the API client from the token in a shared Register
 * and overwrites the shared mobile number and document strings, so overlapping calls share those
 * values. The method normalizes the document type and platform, builds the JSON body and returns
 * at once; the reply is handled later on the main thread. On EXITOSO it calls
 * GlobalMethods.callToIngressApp. On ERROR it maps the server's warning text to a specific
 * analytics item name.
 */
package com.lordalin.movistar.webservices;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.IngressApp.IngressAppResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IngressAppService {
    /**
     * Shared by every call; usuario and doc are single instances created when the class loads, and
     * each call reads the cellphone, cedula, token and document type from them.
     */
    static ApiInterfaceService mApiService;
    static GlobalMethods globalMeth = new GlobalMethods();
    static Usuario usuario = new Usuario();
    static Register doc = new Register();
    static String movilNumber;
    static String document;
    /**
     * documento is what goes out as documento_identidad, while document holds the raw cedula from
     * usuario.
     */
    static String documento;

    //FA
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * lineType and documentType may be rewritten before sending. firstName is only logged, while
     * callCenter is what is sent as nombre_cliente.
     */
    public static void ingressApp (String lineType, String firstName, String documentType, Context context, String callCenter){
        mApiService = UtilsApi.getAPIService3Scale(doc.getToken());

        //Obtener numero de celular
        movilNumber = globalMeth.getCellphonePrincipalNumber(usuario.get_principalCellphone());
        document = usuario.get_cedula();
        System.out.println("Movil ingressApp: "+movilNumber);
        System.out.println("Tipo de Doc ingressApp: "+documentType);
        System.out.println("Document ingressApp: "+document);
        System.out.println("Tipo de linea ingressApp: "+lineType);
        System.out.println("Nombre ingressApp: "+firstName);

        // RIF-J and RIF-V prefix the cedula and force the platform to POSPAGO: documentType RIF-J
        // with cedula 12345 gives documento J12345 and plataforma POSPAGO, and a null cedula gives
        // just J. Any other type sends the cedula unchanged.
        if (!documentType.equals("RIF-J") && !documentType.equals("RIF-V")){
            documento = document;
        }else if (documentType.equals("RIF-J")){
            documento = "J"+(document == null ? "" : document);
            lineType="POSPAGO";
        }else if (documentType.equals("RIF-V")){
            documento = "V"+(document == null ? "" : document);
            lineType="POSPAGO";
        }
        // V and E are both sent as CI. The RIF types keep their value here and become RIF when the
        // body is built; other values pass through unchanged.
        if (documentType.equals("V") || (documentType.equals("E"))){
            documentType="CI";
        }
        // Nulls become empty strings here. movilNumber and lineType are sent in the body, so this
        // keeps movil and plataforma from being null; the firstName and document defaults only
        // change the log line.
        if (movilNumber == null){
            movilNumber = "";
        }
        if (firstName == null){
            firstName="";
        }
        if (documentType == null){
            documentType="";
        }
        if (document == null){
            document="";
        }
        // An empty platform stays empty; in effect this branch only turns null into an empty
        // string.
        if (lineType == null || lineType.isEmpty()){
            lineType="";
        }

        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("movil", movilNumber);
            // Example: RIF-V is sent as tipo_documento RIF, while CI stays CI.
            if (documentType.equals("RIF-J") || (documentType.equals("RIF-V"))){
                jsonObject.addProperty("tipo_documento", "RIF");
            }else {
                jsonObject.addProperty("tipo_documento", documentType);
            }
            jsonObject.addProperty("documento_identidad", documento);
            jsonObject.addProperty("nombre_cliente", callCenter);
            jsonObject.addProperty("plataforma", lineType);
            // The raw principal cellphone and cedula are sent again under these keys, next to the
            // processed movil and documento values, and are not defaulted when null.
            jsonObject.addProperty("subscriberId", usuario.get_principalCellphone());
            jsonObject.addProperty("idTypeNationalIdentityCardIdentification", doc.getDocumentType());
            jsonObject.addProperty("cardNrNationalIdentityCardIdentification", usuario.get_cedula());
            System.out.println("Request INGRESOS APP: "+jsonObject.toString());
            System.out.println("DATOS: "+movilNumber+" "+documentType+" "+document+" "+firstName+" "+lineType);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        mApiService.getIngressApp(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IngressAppResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        System.out.println("OnSubscribe IngressApp "+disposable);
                    }

                    @Override
                    public void onNext(@NonNull IngressAppResponse ingressAppResponse) {
                        // Only EXITOSO and ERROR are handled; any other type ends the call with no
                        // log and no event.
                        String type = ingressAppResponse.getFunctMsg().getMsgType();
                        if (type.equals("EXITOSO")){
                            Log.d("IngresosApp","" + ingressAppResponse.toString());
                            // Called only on success, with false, an empty string and the Context
                            // that was passed to ingressApp.
                            globalMeth.callToIngressApp(false, "", context);

                            //FA
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                            Bundle bundle = new Bundle();
                            bundle.putString("item_name", "registro_instalacion_app");
                            mFirebaseAnalytics.logEvent("IngressApp", bundle);

                        }else if(type.equals("ERROR")){
                            // Each known warning text is compared exactly, accents included, and
                            // selects its own analytics item; the code and the text are logged in
                            // every case.
                            if (ingressAppResponse.getWarningsIngreso().getResult().equals("Los parámetros no deben estar vacíos")){
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_parametros_vacios");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro movil no debe estar vacío")){
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_movil_vacio");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro tipo de documento no debe estar vacío")){
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_tipo_doc_vacio");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro documento de identidad no debe estar vacío")){
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_DocIndent_vacio");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro plataforma no debe estar vacío")){
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_plataforma_vacio");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro móvil no esta en el request")) {
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_movil_null");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            } else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro tipo de documento no esta en el request")) {
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_tipo_doc_null");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            } else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro documento de identidad no esta en el request")) {
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_DocIndent_null");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            } else if (ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro nombre no esta en el request")) {
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_nombre_null");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }else{
                                Log.d("IngresosApp","Codigo: " + ingressAppResponse.getWarningsIngreso().getCode() + " Error: "+ingressAppResponse.getWarningsIngreso().getResult());

                                //FA
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_plataforma_null");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);

                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Reached on transport or parsing failure. Nothing is shown to the user;
                        // only the stack trace and an error_IngressApp_inter event are recorded.
                        System.out.println("OnError IngressApp");
                        e.printStackTrace();

                        //FA
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "error_IngressApp_inter");
                        mFirebaseAnalytics.logEvent("IngressApp", bundle);

                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete IngressApp");
                    }
                });
    }
}
