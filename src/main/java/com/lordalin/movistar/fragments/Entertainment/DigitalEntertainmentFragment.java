/*
 * Builds the digital-entertainment screen: four category buttons each open a warning bottom sheet
 * for their service URL, and a more-info button opens a web page directly. While resumed it
 * restyles the shared HomeActivity toolbar and lifts FLAG_SECURE; onPause puts the flag back and
 * onDestroy resets the toolbar. On view creation it may ask a remote service whether the user
 * qualifies for a Zed data bonus. A match shows a container that opens
 * DigitalEntertainmentZedSheetFragment. That sheet later hides the same static container and
 * records activation in shared preferences, which this class reads to skip the check.
 */
package com.lordalin.movistar.fragments.Entertainment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.network.models.FindClientBonusBS.functionalMessage;
import com.lordalin.movistar.utils.UtilsApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DigitalEntertainmentFragment extends Fragment {

    public DigitalEntertainmentFragment() {
    }

    /**
     * Static so DigitalEntertainmentZedSheetFragment can hide it after an activation result;
     * reassigned on each checkZedBonus, so it points at the most recently created view.
     */
    public static LinearLayout zed_entertainment_gb_container;

    public static DigitalEntertainmentFragment newInstance(String param1, String param2) {
        return new DigitalEntertainmentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_digital_entertainment, container, false);

        // Buttons are wired before the bonus check, which may fire an asynchronous request that
        // updates this view later.
        initializeButtons(view);
        checkZedBonus(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.toolbar.setTitle(R.string.digital_entertainment_name);
        HomeActivity.toolbar.setBackgroundResource(R.drawable.entertaiment_toolbar_gradient);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.blanco));
        try {
            // requireNonNull throws when the toolbar has no navigation icon; the catch swallows
            // that so the rest of onResume still runs.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        }catch (Exception ignored){
        }

        if(getActivity()!=null){
            // Screenshots are allowed only while this screen is resumed; onPause sets FLAG_SECURE
            // again once the screen leaves the foreground.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(getActivity()!=null){
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void initializeButtons(View view) {

        View gamingButton = view.findViewById(R.id.gaming_button);
        View newsButton = view.findViewById(R.id.news_button);
        View wellbeingButton = view.findViewById(R.id.wellbeing_button);
        View sportsButton = view.findViewById(R.id.sports_button);
        View deMoreInfoButton = view.findViewById(R.id.DE_more_info);

        // Each category passes its page URL and a short type that becomes part of two analytics
        // event names, one here and one in the sheet.
        gamingButton.setOnClickListener(v -> openWarning("https://www.operator.example/Particulares/servicios_entretenimiento_digital_juegos.html","gaming"));
        newsButton.setOnClickListener(v -> openWarning("https://www.operator.example/Particulares/servicios_entretenimiento_digital_actualidad.html","news"));
        wellbeingButton.setOnClickListener(v -> openWarning("https://www.operator.example/Particulares/servicios_entretenimiento_digital_bienestar.html","wellBeing"));
        sportsButton.setOnClickListener(v -> openWarning("https://www.operator.example/Particulares/servicios_entretenimiento_digital_deportes.html","sports"));

        deMoreInfoButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("URL","https://www.operator.example/Particulares/Antesala_servicios_entretenimiento_digital.html");
            intent.putExtra("toolbarName", requireContext().getText(R.string.digital_entertainment_name));
            requireContext().startActivity(intent);
        });

    }

    /**
     * Logs "de_service_" plus the type, e.g. "de_service_news", then shows the warning sheet with
     * the URL and type under the argument keys the sheet reads in onCreate.
     */
    public void openWarning(String serviceURL, String type){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle bundleAnalytics = new Bundle();
        firebaseAnalytics.logEvent("de_service_"+type, bundleAnalytics);

        Bundle bundle = new Bundle();
        DigitalEntertainmentBottomSheetWarningFragment goToDigitalEntertaimentService = new DigitalEntertainmentBottomSheetWarningFragment();
        bundle.putString("serviceURL", serviceURL);
        bundle.putString("typeService", type);
        goToDigitalEntertaimentService.setArguments(bundle);
        goToDigitalEntertaimentService.show(getParentFragmentManager(), "WarningBottomSheet");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the gray toolbar with black title and icon that onResume replaced; a missing
        // navigation icon is caught and only printed.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.bt_black));
        try{
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        }catch (Exception e){
            System.out.println("Null toolbar navigation");
        }
    }

    /**
     * The sheet picks its bonus code and platform parameter based on whether
     * HomeActivity.typePlatform contains "PREPAGO".
     */
    public void openZedBottomSheet(){
        DigitalEntertainmentZedSheetFragment zedBottomSheet = DigitalEntertainmentZedSheetFragment.newInstance(HomeActivity.typePlatform);
        zedBottomSheet.show(getParentFragmentManager(), "ZedBottomSheet");
    }

    public void checkZedBonus(View view){

        // DigitalEntertainmentZedSheetFragment sets this to true once a bonus is activated or
        // already at its limit; a missing key reads as false, so the service is checked.
        boolean isZedBonusActivated = HomeActivity.context.getSharedPreferences("isZedBonusActivated", Context.MODE_PRIVATE).getBoolean("isZedBonusActivated", false);
        zed_entertainment_gb_container = view.findViewById(R.id.zed_entertainment_gb_container);

        /** Posible consume del servicio FindClient */
            JsonObject cuerpoPeticion = new JsonObject();
            // The date window is only evaluated when the flag is false; the request runs only when
            // both conditions hold, otherwise the container is hidden.
            if(!isZedBonusActivated && checkDateAndToggleLayout()){
                try {
                    // The completed number goes in "movil", while the raw principal number is sent
                    // as "subscriberId".
                    String msisdn = new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone());
                    cuerpoPeticion.addProperty("tipo_bono", "BZED");
                    cuerpoPeticion.addProperty("movil", msisdn);
                    cuerpoPeticion.addProperty("subscriberId", Usuario.get_principalCellphone());
                    cuerpoPeticion.addProperty("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
                    cuerpoPeticion.addProperty("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
                }catch (JsonIOException e){
                    Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
                }

                // The call runs on the IO scheduler and delivers results on the main thread, which
                // the view updates in onNext need.
                UtilsApi.getAPIService3Scale(Register.getToken()).getClienteBono(cuerpoPeticion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<functionalMessage>() {

                            @Override
                            public void onSubscribe(@NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@NonNull functionalMessage functionalMessage) {
                                String findClientResult="";
                                try {
                                    // A null nested object or result throws here and is caught
                                    // below, leaving the container as it was.
                                    findClientResult = functionalMessage.getBuscarClienteBono().getResult();

                                    // Only this exact result text shows the container and makes it
                                    // open the Zed sheet; any other result leaves its visibility
                                    // unchanged.
                                    if(findClientResult.equals("Cliente encontrado")){
                                        zed_entertainment_gb_container.setVisibility(View.VISIBLE);
                                        view.findViewById(R.id.zed_entertainment_gb_container).setOnClickListener(v -> openZedBottomSheet());
                                    }

                                }catch (Exception e){
                                    Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                // A failed request is only logged, and the container keeps
                                // whatever visibility the layout gave it.
                                Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else{
                zed_entertainment_gb_container.setVisibility(View.GONE);
            }
    }

    //Solo se mostrará entre ambas fechas
    public boolean checkDateAndToggleLayout() {

        // Stays false unless the current time falls strictly inside the window, and also stays
        // false if parsing fails.
        boolean layoutToggle = false;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

        try {
            // Both bounds parse to midnight at the start of their day in the default time zone,
            // and after/before are strict, so the end day is wholly excluded while the start day
            // counts from just after midnight.
            Date dateInit = dateFormat.parse("16/12/2024");
            Date dateFinish = dateFormat.parse("31/01/2025");
            Date currentDate = new Date();

            if (currentDate.after(dateInit) && currentDate.before(dateFinish)) {
                layoutToggle = true;
            }

        } catch (ParseException e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
        }
        return(layoutToggle);
    }

}
