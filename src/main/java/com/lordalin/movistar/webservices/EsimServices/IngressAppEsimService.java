/*
 * Records an app-entry event for the eSIM flow. It builds a JSON body from the user's phone,
 * document, name and line type, and posts it with the token held in Register, so GetTokenNoOtp
 * must have stored a token first. On "EXITOSO" it calls GlobalMethods.callToIngressApp. On "ERROR"
 * it logs a Firebase "IngressApp" event whose name is chosen by matching the server's warning
 * text. All state is static, so the last call's values stay in movilNumber, document and
 * documento. The user sees no dialog: outcomes are only logged.
 */
package com.lordalin.movistar.webservices.EsimServices;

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

public class IngressAppEsimService {

    // Clases
    static GlobalMethods globalMeth = new GlobalMethods();
    static Usuario usuario = new Usuario();
    static Register doc = new Register();

    // Interfaces
    static ApiInterfaceService mApiService;

    //Firebase
    private static FirebaseAnalytics mFirebaseAnalytics;

    // Variables
    static String movilNumber;
    /**
     * document is the raw cédula, or "" when it is null. documento is the value actually sent,
     * which may carry a letter prefix.
     */
    static String document;
    static String documento;

    public IngressAppEsimService() {
    }

    public static void ingressAppEsim(final String tipoLinea, String nombre, String doctype, final Context context){

        // The service is built with the token that GetTokenNoOtp stored through Register.setToken.
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // movilNumber is the number produced by GlobalMethods. subscriberId further down sends the
        // unformatted principal cellphone instead.
        movilNumber = globalMeth.getCellphonePrincipalNumber(Usuario.get_principalCellphone());
        // A null cédula or document type becomes "", so the equals() checks below cannot throw on
        // null.
        document = Usuario.get_cedula() == null ? "" : Usuario.get_cedula();
        String doctypeFixed = doctype == null ? "" : doctype;
        String linea = tipoLinea;

        System.out.println("Tipo de Doc ingressApp: " + doctypeFixed );
        System.out.println("Tipo de linea ingressApp: " + linea );
        System.out.println("Nombre ingressApp: "+ nombre );

        // The five RIF-X types get their letter put in front of the document, and the line type is
        // forced to "POSPAGO". Every other type sends the document as it is. For example, doctype
        // "RIF-J" with cédula "123" gives documento "J123" and plataforma "POSPAGO".
        if ( (!doctypeFixed.equals("RIF-J")) && (!doctypeFixed.equals("RIF-V") ) && (!doctypeFixed.equals("RIF-E") ) && (!doctypeFixed.equals("RIF-C") ) && (!doctypeFixed.equals("RIF-G"))  ){
            documento = document;
        }else{
            if (doctypeFixed.equals("RIF-J")){
                documento = "J" + document;
            } else if (doctypeFixed.equals("RIF-V")){
                documento = "V" + document;
            } else if (doctypeFixed.equals("RIF-E")){
                documento = "E" + document;
            }else if (doctypeFixed.equals("RIF-C")){
                documento = "C" + document;
            }else if (doctypeFixed.equals("RIF-G")){
                documento = "G" + document;
            }

            linea = "POSPAGO";
        }

        // "V" and "E" are renamed "CI" only for tipo_documento; their documento keeps no prefix.
        // For example, "V" with "123" sends tipo_documento "CI" and documento "123".
        if ((doctypeFixed.equals("V")) || (doctypeFixed.equals("E")) ){
            doctypeFixed = "CI";
        }

        if (movilNumber == null){
            movilNumber = "";
        }

        // nombre is set to "" when null, so the JSON never carries a JSON null for nombre_cliente.
        if (nombre == null){
            nombre = "";
        }

        // A null line type becomes "", and an empty one stays empty, so plataforma can be sent
        // blank.
        if (linea == null || linea.isEmpty()){
            linea = "";
        }

        // The first five fields use the values normalised above. The last three use raw getters,
        // so a null cédula there is added as JSON null by Gson's addProperty.
        JsonObject jsonParams = new JsonObject();
        try {
            jsonParams.addProperty("movil", movilNumber);

            // All five RIF-X types collapse to "RIF" here, while the letter travels in
            // documento_identidad. For example, "RIF-G" sends tipo_documento "RIF" and documento
            // "G123".
            if ((doctypeFixed.equals("RIF-J")) || (doctypeFixed.equals("RIF-V")) || (doctypeFixed.equals("RIF-E")) || (doctypeFixed.equals("RIF-C") )|| (doctypeFixed.equals("RIF-G")) ){
                jsonParams.addProperty("tipo_documento", "RIF");
            }else {
                jsonParams.addProperty("tipo_documento", doctypeFixed);
            }

            // documento is static and is set on every path of the branch above, so it always holds
            // this call's value when it is sent.
            jsonParams.addProperty("documento_identidad", documento);
            jsonParams.addProperty("nombre_cliente", nombre);
            jsonParams.addProperty("plataforma", linea);
            jsonParams.addProperty("subscriberId", Usuario.get_principalCellphone());
            // This sends the document type stored in Register, which may differ from the doctype
            // argument that drove the mapping above.
            jsonParams.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            jsonParams.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
        } catch (JsonIOException e) {
            e.printStackTrace();
        }

        mApiService.getIngressAppEsim(jsonParams)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IngressAppResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        System.out.println("OnSubscribe IngressAppEsim " + d);
                    }

                    @Override
                    public void onNext(@NonNull IngressAppResponse ingressAppResponse) {

                        // Only "EXITOSO" and "ERROR" are handled. Any other msgType logs nothing
                        // and raises no event.
                        String codigoRetorno = ingressAppResponse.getFunctMsg().getMsgType();

                        if(codigoRetorno.equals("EXITOSO")){
                            Log.d("IngresosAppEsim", ingressAppResponse.toString());

                            // On success only GlobalMethods is called; no dialog or navigation
                            // happens here.
                            globalMeth.callToIngressApp(false, "", context);

                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "register_install_esim");
                            mFirebaseAnalytics.logEvent("IngressApp", bundle);

                        }else if(codigoRetorno.equals("ERROR")){
                            // The result text is compared exactly against eight server messages,
                            // and each maps to its own event name. Any other text, including one
                            // that differs by an accent, falls to the final else. Every branch
                            // writes the same Log.d line with the code and result.
                            if(ingressAppResponse.getWarningsIngreso().getResult().equals("Los parámetros no deben estar vacíos")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_param_vacios_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro movil no debe estar vacío")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_movil_vacio_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro tipo de documento no debe estar vacío")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_tip_doc_vacio_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro documento de identidad no debe estar vacío")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_docInd_vacio_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parámetro plataforma no debe estar vacío")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_plata_vacio_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro móvil no esta en el request")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_movil_null_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro tipo de documento no esta en el request")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_tipo_doc_null_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro documento de identidad no esta en el request")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_docIndent_null_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else if(ingressAppResponse.getWarningsIngreso().getResult().equals("El parametro nombre no esta en el request")){
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_nombre_null_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }else{
                                Log.d("IngresosApp", "Codigo: "+ ingressAppResponse.getWarningsIngreso().getCode() + " Error: " + ingressAppResponse.getWarningsIngreso().getResult());

                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "error_plataf_null_esim");
                                mFirebaseAnalytics.logEvent("IngressApp", bundle);
                            }
                        }
                    }

                    // Network and HTTP errors are only printed and logged as
                    // "onError_ingrApp_esim". There is no retry and no message to the user.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        System.out.println("OnError IngressApp");
                        e.printStackTrace();
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "onError_ingrApp_esim");
                        mFirebaseAnalytics.logEvent("IngressApp", bundle);
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete IngressAppEsim");
                    }
                });
    }
}
