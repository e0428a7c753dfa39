/*
 * Shows a legal-bonus offer screen for the user's main phone line inside HomeActivity. While the
 * screen is shown it hides the bottom navigation and turns on the up arrow, and onDetach restores
 * HomeActivity's dashboard, toolbar title and navigation. The offer button only switches itself to
 * a disabled "Procesando..." state and logs an analytics event. The terms link opens
 * WebViewActivity. A screen-size check hides a background block on small displays, and three views
 * are kept in public static fields that onDestroyView clears only while they still belong to this
 * instance's layout.
 */
package com.lordalin.movistar.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Usuario;

public class BonoJuridico extends Fragment {
    /**
     * These static views are reassigned on every onCreateView, so they refer to the most recently
     * inflated layout until its view is destroyed.
     */
    public static LottieAnimationView loading_bono_juridico;
    public static Button lo_quiero_bono_juridico;
    public static LinearLayout bono_juridico_lineal;
    LinearLayout ic_background_regalote;
    TextView terminos_bono_juridico;
    TextView num_juridico;
    private FirebaseAnalytics mFirebaseAnalytics;


    public BonoJuridico() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_bono_juridico, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hidden only for this screen; onDetach makes it visible again.
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        loading_bono_juridico =view.findViewById(R.id.loading_bono_juridico);
        bono_juridico_lineal = (LinearLayout) view.findViewById(R.id.bono_juridico_lineal);
        lo_quiero_bono_juridico = (Button) view.findViewById(R.id.lo_quiero_bono_juridico);
        num_juridico = (TextView) view.findViewById(R.id.num_juridico);
        ic_background_regalote = (LinearLayout) view.findViewById(R.id.ic_background_regalote);
        terminos_bono_juridico = (TextView) view.findViewById(R.id.terminos_bono_juridico);

        // The number comes from the static Usuario state, so it shows whichever user is loaded
        // when the view is built.
        String numLinea = Usuario.get_principalCellphone();
        num_juridico.setText(numLinea);


        lo_quiero_bono_juridico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button first stops further taps on it from logging the same event
                // again.
                lo_quiero_bono_juridico.setEnabled(false);
                lo_quiero_bono_juridico.setBackground(getActivity().getDrawable(R.drawable.background_extradatos_button_presed));
                lo_quiero_bono_juridico.setText("Procesando...");
                lo_quiero_bono_juridico.setTextColor(getResources().getColor(R.color.ColorGrisProcesandoBotonBonoPadres,getResources().newTheme()));
                // The analytics instance is fetched on each tap, and the event name BonoJuridico
                // is shared with the terms link, which is told apart only by ITEM_NAME.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "bono_loquiero_juridico");
                mFirebaseAnalytics.logEvent("BonoJuridico", bundle);
            }
        });

        terminos_bono_juridico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A failure to start the activity or to log the event is printed and swallowed, so
                // the tap then shows nothing.
                try {
                    // The page address and the toolbar title go to WebViewActivity as the URL and
                    // toolbarName extras.
                    Intent showWeb = new Intent(getContext(), WebViewActivity.class);
                    showWeb.putExtra("URL", "https://www.operator.example/Empresas/terminos_condiciones_App_MM.html?verTyC1");
                    showWeb.putExtra("toolbarName", "Términos y Condiciones");
                    getContext().startActivity(showWeb);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "bono_term_juridico");
                    mFirebaseAnalytics.logEvent("BonoJuridico", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //<editor-fold desc="Validacion de oculcion de linea">
        WindowManager wm = getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // Pixel counts come from this metrics object, and the per-axis dots per inch come from a
        // second read of the same display.
        float widthPixels = displayMetrics.widthPixels;
        float heightPixels = displayMetrics.heightPixels;
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float widthDPI = metrics.xdpi;
        float heightDPI = metrics.ydpi;
        // Pixels divided by dots per inch gives each side in inches, so the diagonal is in inches
        // as well. At 1080x1920 and 420 dpi the sides are 2.57 and 4.57, and the diagonal is about
        // 5.25. That is below 5.6, so the background is hidden. At 1440x2560 and the same density
        // the diagonal is about 7.0, so the background stays.
        float widthInCm = widthPixels / widthDPI;
        float heightInCm = heightPixels / heightDPI;
        double diagonalInCm = Math.sqrt(
                Math.pow(widthInCm, 2) + Math.pow(heightInCm, 2));
        if (diagonalInCm < 5.6) {
            ic_background_regalote.setVisibility(View.GONE);
        }
        //</editor-fold>

        return view;
    }

    @Override
    public void onDestroyView() {
        View root = getView();
        // Clearing happens only while the static layout field still points at this view's own
        // layout. Otherwise a newer instance that has already inflated and reassigned the statics
        // would lose its references.
        if (root != null && bono_juridico_lineal == root.findViewById(R.id.bono_juridico_lineal)) {
            loading_bono_juridico = null;
            lo_quiero_bono_juridico = null;
            bono_juridico_lineal = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes this screen's changes: the dashboard comes back, the toolbar gets a fixed title,
        // the hybrid message is hidden, the up arrow is turned off and the bottom navigation is
        // shown again.
        HomeActivity.dashboardLayout.setVisibility(View.VISIBLE);
        HomeActivity.toolbar.setTitle("Control/Cupos");
        HomeActivity.message_hibrid_home.setVisibility(View.GONE);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
    }
}
