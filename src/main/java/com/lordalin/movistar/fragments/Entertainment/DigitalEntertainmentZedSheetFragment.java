/*
 * Offers and performs a Zed data-bonus activation in a bottom sheet. newInstance stores the
 * platform type and sets a static bonus code. The confirm button shows a loader and calls
 * SubscribeBonusServiceV2, whose success and error callbacks both pass the reply text to
 * handleZedBottomSheet. That static method parses the reply and updates the sheet through static
 * view fields when they still exist. On success or activation-limit replies it hides
 * DigitalEntertainmentFragment's container and sets the shared-preference flag, and in every
 * branch it logs a result event.
 */
package com.lordalin.movistar.fragments.Entertainment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.SubscribeBonus.ColaItem;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusInterface;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusServiceV2;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class DigitalEntertainmentZedSheetFragment extends BottomSheetDialogFragment {

    public DigitalEntertainmentZedSheetFragment() {
    }

    private static final String PLATFORM_TYPE = "PLATFORM_TYPE";
    /**
     * Static and overwritten by every newInstance call, so activateZedBonus uses whichever code
     * the last newInstance set; it is empty before the first call.
     */
    private static String ZED_BONO_CODE="";
    /**
     * These view references are static so handleZedBottomSheet can reach them; they are set in
     * onCreateView and cleared in onDestroyView, and a null zedTitle marks that no sheet view
     * exists.
     */
    public static Button confirmZedButton;
    public static Button goHomeButton;
    public static LottieAnimationView zedLoading;
    public static LottieAnimationView zedLottie;
    public static LinearLayout textContainer;
    public static TextView zedTitle;
    public static TextView zedText;

    public static DigitalEntertainmentZedSheetFragment newInstance(String platformType){
         DigitalEntertainmentZedSheetFragment fragment = new DigitalEntertainmentZedSheetFragment();

         Bundle args = new Bundle();
         args.putString(PLATFORM_TYPE, platformType);
         fragment.setArguments(args);

         //Los códigos de activación son diferentes para postpago y prepago
        if(platformType.contains("PREPAGO")){
            ZED_BONO_CODE="8076";
        }else{
            ZED_BONO_CODE="9108";
        }

         return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_digital_entertainment_zed_sheet, container, false);

        confirmZedButton=view.findViewById(R.id.confirm_zed_gb);
        textContainer=view.findViewById(R.id.zed_text_container);
        zedLoading=view.findViewById(R.id.zed_loading);
        zedLottie=view.findViewById(R.id.zed_lottie);
        goHomeButton=view.findViewById(R.id.zed_go_home_button);
        zedTitle=view.findViewById(R.id.zed_title);
        zedText=view.findViewById(R.id.zed_text);

        confirmZedButton.setOnClickListener(v -> {
            // The sheet stays open during the request; the result arrives later through
            // handleZedBottomSheet.
            activateZedBonus();
        });

        goHomeButton.setOnClickListener(v -> {
            super.dismiss();
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing them lets a late service callback see zedTitle as null and skip the view
        // updates instead of touching a destroyed view.
        confirmZedButton=null;
        goHomeButton=null;
        zedLoading=null;
        zedLottie=null;
        textContainer=null;
        zedTitle=null;
        zedText=null;
    }

    public void activateZedBonus(){
        // Swaps the text for the loader before the request; handleZedBottomSheet reverses this and
        // swaps the confirm button for the home button.
        showLoading();

        String pf_type="";

        // requireArguments throws if no arguments were set, so the fragment must come from
        // newInstance; "1" is sent for PREPAGO and "2" otherwise.
        if(Objects.requireNonNull(requireArguments().getString(PLATFORM_TYPE)).contains("PREPAGO")){
            pf_type="1";
        }else{
            pf_type="2";
        }

        try{
            Calendar date = Calendar.getInstance();
            // Calendar months are zero-based, so the month argument 1 is the second month; set
            // leaves the time-of-day fields at the current time.
            date.set(2025, 1, 2);

            /** Posible activación de bono Zed */
            SubscribeBonusServiceV2 subscribeBonus = new SubscribeBonusServiceV2(HomeActivity.activityHome, Usuario.get_principalCellphone());
            // Both callbacks treat the reply the same way, so the outcome is decided by parsing
            // its content rather than by which callback fires.
            subscribeBonus.AsignarBono4gVolley(new ColaItem(ZED_BONO_CODE, Usuario.get_principalCellphone(),
                    "1",Usuario.get_cedula(), pf_type,
                    "BZED", "BZED","2025-01-31", date),false, new SubscribeBonusInterface() {
                @Override
                public void onSuccess(JSONObject response, String xmlContent) {
                    try {
                        handleZedBottomSheet(xmlContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(JSONObject response, String xmlContent) {
                    try {
                        handleZedBottomSheet(xmlContent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch (JSONException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showLoading(){
        zedLoading.setVisibility(View.VISIBLE);
        textContainer.setVisibility(View.GONE);
    }

    public static void handleZedBottomSheet(String response) throws JSONException {
        // Evaluated once; when the sheet view is gone, the reply is still parsed, the container
        // hidden, the flag saved and the event logged.
        boolean sheetShown = zedTitle != null;
        if (sheetShown) {
            zedLoading.setVisibility(View.GONE);
            textContainer.setVisibility(View.VISIBLE);
            goHomeButton.setVisibility(View.VISIBLE);
            confirmZedButton.setVisibility(View.GONE);
        }

        String headerMessage="";
        String jsonSoapMessage="";

        // The reply must be JSON text; otherwise this throws JSONException to the caller before
        // any branch runs.
        JSONObject r = new JSONObject(response);

        try{
            // A missing key anywhere along SubscribeBonus, Body, Fault, detail and MessageFault
            // throws and is ignored, leaving the fault text empty; the header lookup below works
            // the same way.
            JSONObject jsonBody = r.getJSONObject("SubscribeBonus").getJSONObject("Body");
            jsonBody = jsonBody.getJSONObject("Fault")
                    .getJSONObject("detail")
                    .getJSONObject("MessageFault");

            jsonSoapMessage = jsonBody.getString("exceptionMessage");
        }catch (JSONException e){
        }

        try{
            JSONObject jsonHeader = r.getJSONObject("SubscribeBonus").getJSONObject("Header");
            jsonHeader = jsonHeader.getJSONObject("varArg").getJSONObject("arg").getJSONObject("values");
            headerMessage = jsonHeader.getString("value");
        }catch (JSONException e){
        }

        /** Evaluar respuesta */
        if (headerMessage.equalsIgnoreCase("Operación Exitosa")) {
            //Solicitud procesada satisfactoriamente, ajustar bottom sheet para mostrar éxito
            if (sheetShown) {
                // The header success text is checked before either fault message, so it wins when
                // both are present.
                zedTitle.setText("Operación Exitosa");
                zedText.setText("Gracias por tu suscripción a Club Revistas. Esperamos que sigas disfrutando de nuestros contenidos exclusivos. En breve podrás ver reflejado tu bono en la sección Saldo y Cupos.");
                zedLottie.setAnimation(R.raw.checkconfirm);
            }
            // Relies on DigitalEntertainmentFragment.checkZedBonus having run, since this static
            // container is used regardless of sheetShown.
            DigitalEntertainmentFragment.zed_entertainment_gb_container.setVisibility(View.GONE);
            // Saving the flag makes DigitalEntertainmentFragment skip the eligibility request on
            // later visits.
            setZedBonusActivatedFlag(true);
            // safeFirebaseResult adds the prefix, giving the event "zed_bonus_success" with platform
            // and phone as parameters.
            safeFirebaseResult("success-"+HomeActivity.typePlatform+"-"+HomeActivity.phonenumberDef);

        }else if(jsonSoapMessage.equalsIgnoreCase("Superado el máximo número de activaciones")){
            if (sheetShown) {
                zedTitle.setText("Notificación de Bono");
                zedText.setText("Ya has activado tu bono de GB y lo estás disfrutando");
                zedLottie.setAnimation(R.raw.error_reclamo);
            }
            DigitalEntertainmentFragment.zed_entertainment_gb_container.setVisibility(View.GONE);
            // Both activation-limit messages are handled like success for state (container hidden
            // and flag saved), but a distinct event is logged.
            setZedBonusActivatedFlag(true);
            safeFirebaseResult("max_activation-"+HomeActivity.typePlatform+"-"+HomeActivity.phonenumberDef);

        }else if(jsonSoapMessage.equalsIgnoreCase("Superado el máximo número de contrataciones")){
            if (sheetShown) {
                zedTitle.setText("Notificación de Bono");
                zedText.setText("Ya has activado tu bono de GB y lo estás disfrutando");
                zedLottie.setAnimation(R.raw.error_reclamo);
            }
            DigitalEntertainmentFragment.zed_entertainment_gb_container.setVisibility(View.GONE);
            setZedBonusActivatedFlag(true);
            safeFirebaseResult("max_activation-"+HomeActivity.typePlatform+"-"+HomeActivity.phonenumberDef);

        }else{
            if (sheetShown) {
                zedTitle.setText("Lo sentimos");
                zedText.setText("No ha sido posible realizar la activación, por favor inténtalo de nuevo en unos minutos.");
                zedLottie.setAnimation(R.raw.error_reclamo);
            }
            // Any other reply, including empty header and fault texts, leaves the flag unset and
            // the container as it was, so a later visit checks again.
            safeFirebaseResult("error-"+HomeActivity.typePlatform+"-"+HomeActivity.phonenumberDef);
        }

        if (sheetShown) {
            zedLottie.setRepeatCount(0);
            zedLottie.playAnimation();
        }
    }

    public static void setZedBonusActivatedFlag(Boolean activated) {
        SharedPreferences sharedPreferences = HomeActivity.context.getSharedPreferences("isZedBonusActivated", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isZedBonusActivated", activated);
        // commit writes synchronously, so the flag is stored before the method returns.
        editor.commit();
    }

    public static void safeFirebaseResult(String response){
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
        Bundle bundleAnalytics = new Bundle();
        // A limit of three keeps extra hyphens in the last part: "error-P-1-2" gives "error", "P"
        // and "1-2". With no hyphen, both parameters are empty and the whole string becomes the
        // event suffix.
        String[] parts = response.split("-", 3);
        bundleAnalytics.putString("platform", parts.length > 1 ? parts[1] : "");
        bundleAnalytics.putString("phone", parts.length > 2 ? parts[2] : "");
        firebaseAnalytics.logEvent("zed_bonus_"+parts[0], bundleAnalytics);
    }
}
