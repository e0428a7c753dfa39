/*
 * Fetches the image catalogue from the API and turns each returned entry into an Image kept in
 * this instance's list. The constructor must run first: it stores the Activity and builds the
 * shared API client with the token Register holds at that moment. GetImages sends the request on
 * an IO thread and handles the reply on the main thread. getImageList therefore returns the list
 * as it stands at that moment, which stays empty until a successful reply has been processed.
 * Success and failure are each reported to Firebase Analytics under one shared event name.
 */
package com.lordalin.movistar.webservices;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.dominio.Image;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.network.ApiInterfaceService;
import com.lordalin.movistar.network.models.ListImageModels.ListImagesResponse;
import com.lordalin.movistar.network.models.ListImageModels.ListarImage;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GetImagesService {
    /**
     * Static, so each new instance replaces the client used by every instance; the token is fixed
     * when the client is built.
     */
    private static ApiInterfaceService mApiService;
    Activity context;
    /**
     * Filled only by GetImages; entries are appended and never cleared, so a second successful
     * call adds every image again.
     */
    ArrayList<Image> imageList = new ArrayList<>();
    private static FirebaseAnalytics mFirebaseAnalytics;


    public GetImagesService(Activity context){
        this.context = context;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mApiService = UtilsApi.getAPIService3Scale(Register.getToken());

    }

    public ArrayList<Image> getImageList() {
        return imageList;
    }

    public void GetImages() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tipo_tx", "ALL");
        mApiService.getImages(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ListImagesResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }

                    @Override
                    public void onNext(@NonNull ListImagesResponse response) {


                        // Any exception in this block is printed and swallowed: a null functional
                        // message, a list that is not an ArrayList, or a missing second URL part.
                        // In those cases the observer is not told of the failure and no analytics
                        // event is sent.
                        try {
                            // A reply whose msgType is not EXITOSO and that has no error object is
                            // dropped without any event.
                            if (response.getFunctionalMessage().getMsgType().equals("EXITOSO")) {
                                ArrayList<ListarImage> list = (ArrayList<ListarImage>) response.getListarImages();

                                for (int i = 0; i < list.size(); i++) {
                                    Integer id = list.get(i).getId();
                                    // The image field is split on commas and only the second part
                                    // is kept: "a,b,c" gives urls[1] = "b". Without a comma,
                                    // urls[1] throws, and the catch ends the loop with the earlier
                                    // images already added.
                                    String [] urls = list.get(i).getImage().split(",");
                                    String description = list.get(i).getDescription();
                                    String url = list.get(i).getImageUrl();
                                    String tipoText = list.get(i).getTipoTx();
                                    String tipoTextImg = list.get(i).getTipoTxImg();

                                    Image image = new Image(id, urls[1], url, description, tipoText, tipoTextImg);
                                    imageList.add(image);
                                }
                                // Set only after the whole list has been converted, so a loop that
                                // stops early leaves the HomeActivity flag unchanged.
                                HomeActivity.isListImagSuccess = true;

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "exito_GetImages");
                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                            }else if (response.getError()!= null){
                                response.getError();

                                // Reached only when msgType is not EXITOSO and an error object is
                                // present.
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("item_name", "error_lista_imag");
                                mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport or parsing failures arrive here instead of in onNext; the list
                        // keeps whatever it held before.
                        Log.d("Club Movistar", "Error Respuesta JSON: " + e.getMessage());

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        bundle.putString("item_name", "onError_lista_imag");
                        mFirebaseAnalytics.logEvent("ClubMovistar", bundle);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
