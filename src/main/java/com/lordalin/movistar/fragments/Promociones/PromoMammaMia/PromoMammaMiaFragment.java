/*
 * Shows a bottom-sheet promotion that registers the user for a draw through RegisterDrawBSService.
 * onCreate closes the sheet when the current time lies outside a fixed window or the principal
 * plan contains "EMPLEADO"; otherwise onViewCreated binds the views and a button tap starts
 * registerContest. Its callbacks either replace the promo content with a success state and a terms
 * link, or show a toast and restore the button, and both log to Firebase Analytics.
 * showLoadingState switches the button between a disabled "Cargando..." label and the label
 * captured when the view was bound.
 */
package com.lordalin.movistar.fragments.Promociones.PromoMammaMia;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

import java.util.Calendar;

public class PromoMammaMiaFragment extends BottomSheetDialogFragment {

    private Button promoButton;
    private FirebaseAnalytics mFirebaseAnalytics;
    private android.widget.ImageView logoMammaMiaImage;
    private android.widget.TextView titleTextView;
    private android.widget.TextView subtitleTextView;
    private android.widget.ImageView iconMammamia;
    private com.airbnb.lottie.LottieAnimationView lottieSuccess;
    private TextView mammaMiaLink;

    /**
     * Label read when the view is bound, so showLoadingState can put it back after "Cargando..."
     * has replaced it.
     */
    private String originalButtonText;

    public static PromoMammaMiaFragment newInstance() {
        return new PromoMammaMiaFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Current time is checked against the window below; before() and after() are strict, so
        // both bound instants themselves count as inside the window.
        Calendar mCalendar = Calendar.getInstance();
        Calendar GOSCalendar = Calendar.getInstance();
        GOSCalendar.set(2025, Calendar.OCTOBER, 1, 0, 0, 0);
        // Milliseconds are zeroed because Calendar.getInstance keeps the current millisecond, and
        // the six-field set call does not overwrite it.
        GOSCalendar.set(Calendar.MILLISECOND, 0);

        Calendar promocionTermianda = Calendar.getInstance();
        promocionTermianda.set(2025, Calendar.OCTOBER, 7, 23, 59, 59);
        // The end bound is set to 999 ms so the whole final second still falls inside the window.
        promocionTermianda.set(Calendar.MILLISECOND, 999);

        String planPrincipal = Register.getPlanPrincipal();

        // Close outside the promotion period or for employee plans
        if (mCalendar.before(GOSCalendar) || mCalendar.after(promocionTermianda) || planPrincipal.contains("EMPLEADO")) {
            dismiss();
        }

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promo_mamma_mia, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        promoButton = view.findViewById(R.id.promo_mamma_mia_button);
        logoMammaMiaImage = view.findViewById(R.id.logo_mamma_mia);
        titleTextView = view.findViewById(R.id.title_mamma_mia);
        subtitleTextView = view.findViewById(R.id.subtitle_mamma_mia);
        iconMammamia = view.findViewById(R.id.icon_mamma_mia);
        lottieSuccess = view.findViewById(R.id.lottie_mamma_mia);
        ImageView close = view.findViewById(R.id.close_promo_mamma_mia);
        mammaMiaLink = view.findViewById(R.id.link_mamma_mia);


        // Each view is null-checked because findViewById returns null when the id is not in the
        // inflated layout.
        if (promoButton != null) {
            originalButtonText = promoButton.getText().toString();

            // The button is disabled before the request is sent, so repeated taps cannot start
            // another registration while one is pending.
            promoButton.setOnClickListener(v -> {
                showLoadingState(true);
                registerContest();
            });
        }

        if (close != null) {
            close.setOnClickListener(v -> {
                this.dismiss();
            });
        }
    }

    private void registerContest() {

        // Analytics comes from the home activity's application context, not this fragment's; the
        // callbacks below read this field.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome.getApplicationContext());
        // One bundle is shared by both callbacks and the link listener, so a key put by one is
        // still present when another logs.
        Bundle bundle = new Bundle();

        try {

            RegisterDrawBSService service = new RegisterDrawBSService(HomeActivity.context, Usuario.get_principalCellphone());
            // Sends false and the fixed promotion code; the outcome arrives only through the two
            // callbacks below.
            service.registrarAuditoriaBono(false, "SMAMMA25", new RegisterDrawBSInterface() {
                @Override
                public void onSuccess(String suc) {


                    showLoadingState(false);

                    if (logoMammaMiaImage != null) {
                        logoMammaMiaImage.setVisibility(View.GONE);
                    }

                    if (titleTextView != null) {
                        titleTextView.setText("Excelente");
                        titleTextView.setTextSize(27);
                        Typeface customFont = ResourcesCompat.getFont(titleTextView.getContext(), R.font.guthen_bloots_alt1);
                        if (customFont != null) {
                            titleTextView.setTypeface(customFont);
                        }
                    }


                    if (subtitleTextView != null) {
                        subtitleTextView.setText("Ya estás participando para ser uno de los \n25 ganadores de dos (2) entradas. \nRecuerda que mientras más participes más \noportunidades tienes de ganar.");
                        subtitleTextView.setVisibility(View.VISIBLE);
                        // The button is hidden inside the subtitle branch, so it is only hidden
                        // when the subtitle view was found.
                        promoButton.setVisibility(View.GONE);
                    }

                    if (iconMammamia != null) {
                        iconMammamia.setVisibility(View.GONE);
                    }

                    if (lottieSuccess != null) {
                        lottieSuccess.setVisibility(View.VISIBLE);
                    }

                    mammaMiaLink.setVisibility(View.VISIBLE);

                    // Opens the terms page in WebViewActivity from the home activity, then closes
                    // the sheet. By the time of the tap the shared bundle already holds status
                    // "success" from the lines below if analytics was set, so this event carries
                    // that status too.
                    mammaMiaLink.setOnClickListener(view -> {
                        Intent i = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                        i.putExtra("URL", "https://operator.example/Particulares/Promocionesvigentes.html");
                        i.putExtra("toolbarName", HomeActivity.context.getString(R.string.title_terminos_condiciones));
                        HomeActivity.activityHome.startActivity(i);
                        mFirebaseAnalytics.logEvent("smamma25_tyc", bundle);
                        dismiss();
                    });

                    if (mFirebaseAnalytics != null) {
                        bundle.putString("status", "success");
                        mFirebaseAnalytics.logEvent("button_part_mamma", bundle);
                    }


                }

                @Override
                public void onError(@NonNull String err) {
                    // On failure the promo content stays as it is; only the button is restored, so
                    // the user can tap again.
                    Toast.makeText(HomeActivity.context, "No pudimos registrar tu participación. Intenta de nuevo.", Toast.LENGTH_SHORT).show();
                    showLoadingState(false);

                    if (mFirebaseAnalytics != null) {
                        bundle.putString("status", "error");
                        mFirebaseAnalytics.logEvent("smamma25_activation_failed", bundle);
                    }

                }
            });

        } catch (Exception e) {
            // Restores the button before rethrowing, so an exception raised while building or
            // calling the service surfaces as a RuntimeException wrapping it.
            showLoadingState(false);
            throw new RuntimeException(e);
        }
    }

    /**
     * Does nothing when the button view was not found.
     */
    private void showLoadingState(boolean isLoading) {
        if (promoButton == null) return;

        if (isLoading) {
            promoButton.setEnabled(false);
            promoButton.setText("Cargando...");
        } else {
            promoButton.setEnabled(true);
            promoButton.setText(originalButtonText);
        }
    }

}
