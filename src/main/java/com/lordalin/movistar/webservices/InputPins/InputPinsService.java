/*
 * Calls two pin endpoints, one returning EntradasCines responses and one returning
 * ConteoDesordenPublico responses, and reports the outcome through androidx Consumer callbacks.
 * Both static methods build the same request body from the given movil and transaction type plus
 * identity data from Usuario and Register. Each sends it on the IO scheduler with a ten-second
 * timeout and observes on the main thread. A response succeeds only when its functional message
 * type is "EXITOSO". Other responses and stream errors become a Throwable for onError, with
 * network and timeout failures replaced by user-facing Spanish messages.
 */
package com.lordalin.movistar.webservices.InputPins;

import android.util.Log;

import androidx.core.util.Consumer;

import com.google.gson.JsonObject;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.InputPinsModels.EntradasCines.FunctionalMessage;
import com.lordalin.movistar.network.models.InputPinsModels.EntradasCines.InputPinsResponse;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class InputPinsService {
    /**
     * Shared by both methods and overwritten at the start of each call, so a call uses the token
     * present in Register when it starts.
     */
    static ApiInterfaceService mApiService;
    /**
     * Each outcome below calls one of the two consumers, on the main thread.
     */
    public static void inputPinsEntradas(String movil, String tipo_tx, Consumer<InputPinsResponse> onSuccess, Consumer<Throwable> onError) {
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        JsonObject body = new JsonObject();
        body.addProperty("movil", movil);
        body.addProperty("tipo_tx", tipo_tx);
        body.addProperty("subscriberId", Usuario.get_principalCellphone());
        body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        mApiService.inputPinsEntradasCines(body)
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<InputPinsResponse>() {
                    @Override
                    public void onNext(InputPinsResponse response) {
                        Log.d("InputPinsService", "onNext - Response completa: " + response);
                        // These checks turn a missing response or functional message into onError
                        // with a fixed message instead of a NullPointerException.
                        if (response != null) {
                            FunctionalMessage fmessage = response.getFunctionalMessage();
                            if (fmessage != null) {
                                // A null msgType takes the onError branch below.
                                if ("EXITOSO".equals(fmessage.getMsgType())) {
                                    onSuccess.accept(response);
                                } else {
                                    Log.w("InputPinsService", "onNext - Fallo del Servicio - FunctionalMessage: " + fmessage.getMsgType());
                                    // The message type itself, e.g. "ERROR", becomes the message
                                    // the caller receives.
                                    onError.accept(new Throwable(fmessage.getMsgType()));
                                }
                            } else {
                                onError.accept(new Throwable("Fallo del servicio desconocido"));
                            }
                        } else {
                            onError.accept(new Throwable("Respuesta inesperada del servicio"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("InputPinsService", "onError - Error general en la llamada: " + e.getMessage());

                        Throwable finalThrowable = e;

                        // UnknownHostException and ConnectException are subclasses of IOException,
                        // so the first test alone decides this branch.
                        if (e instanceof IOException || e instanceof UnknownHostException || e instanceof ConnectException) {
                            finalThrowable = new Throwable("No hay conexión a internet. Por favor, verifica tu conexión y vuelve a intentarlo.");
                            Log.w("InputPinsService", "onError - Error de red detectado: " + e.getClass().getSimpleName() + " - Mensaje personalizado: " + finalThrowable.getMessage());
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            finalThrowable = new Throwable("Tiempo de espera agotado. Por favor, intenta nuevamente.");
                            Log.w("InputPinsService", "onError - Timeout detectado: " + e.getClass().getSimpleName() + " - Mensaje personalizado: " + finalThrowable.getMessage());
                        } else {
                            // Any other error is passed on unchanged, keeping its original
                            // message.
                            Log.w("InputPinsService", "onError - Otro tipo de error de conexión: " + e.getClass().getSimpleName() + " - Mensaje original: " + e.getMessage());
                        }
                        onError.accept(finalThrowable);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same request body, timeout and error mapping as inputPinsEntradas; only the endpoint and the
     * response model differ.
     */
    public static void CountPinsEntradas(String movil, String tipo_tx, Consumer<com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico.InputPinsResponse> onSuccess, Consumer<Throwable> onError) {
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());
        JsonObject body = new JsonObject();
        body.addProperty("movil", movil);
        body.addProperty("tipo_tx", tipo_tx);
        body.addProperty("subscriberId", Usuario.get_principalCellphone());
        body.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
        body.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());

        mApiService.inputPinsDesordenPublico(body)
                .subscribeOn(Schedulers.io())
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico.InputPinsResponse>() {
                    @Override
                    public void onNext(com.lordalin.movistar.network.models.InputPinsModels.ConteoDesordenPublico.InputPinsResponse response) {
                        Log.d("InputPinsService", "onNext - Response completa: " + response);
                        if (response != null) {
                            // The functional message is read as the EntradasCines
                            // FunctionalMessage type, so both response models share it.
                            FunctionalMessage fmessage = response.getFunctionalMessage();
                            if (fmessage != null) {
                                // As in inputPinsEntradas, a null message type falls to onError.
                                if ("EXITOSO".equals(fmessage.getMsgType())) {
                                    onSuccess.accept(response);
                                } else {
                                    Log.w("InputPinsService", "onNext - Fallo del Servicio - FunctionalMessage: " + fmessage.getMsgType());
                                    onError.accept(new Throwable(fmessage.getMsgType()));
                                }
                            } else {
                                onError.accept(new Throwable("Fallo del servicio desconocido"));
                            }
                        } else {
                            onError.accept(new Throwable("Respuesta inesperada del servicio"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("InputPinsService", "onError - Error general en la llamada: " + e.getMessage());

                        Throwable finalThrowable = e;

                        // Same order as above: network failures first, then the operator timeout,
                        // otherwise the original error.
                        if (e instanceof IOException || e instanceof UnknownHostException || e instanceof ConnectException) {
                            finalThrowable = new Throwable("No hay conexión a internet. Por favor, verifica tu conexión y vuelve a intentarlo.");
                            Log.w("InputPinsService", "onError - Error de red detectado: " + e.getClass().getSimpleName() + " - Mensaje personalizado: " + finalThrowable.getMessage());
                        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                            finalThrowable = new Throwable("Tiempo de espera agotado. Por favor, intenta nuevamente.");
                            Log.w("InputPinsService", "onError - Timeout detectado: " + e.getClass().getSimpleName() + " - Mensaje personalizado: " + finalThrowable.getMessage());
                        } else {
                            Log.w("InputPinsService", "onError - Otro tipo de error de conexión: " + e.getClass().getSimpleName() + " - Mensaje original: " + e.getMessage());
                        }
                        onError.accept(finalThrowable);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
