/*
 * Shows the result of a package purchase in a bottom panel. The constructor stores a result number
 * and a package code both in fields and in the argument bundle, and onCreate reads them back.
 * onCreateView fills the panel only for result 1, inserting the package code into the message, and
 * its button returns to the home screen. onResume logs an analytics event and tints the shared
 * toolbar. onDestroy restores the grey toolbar and clears the screenshot-blocking window flag.
 */
package com.lordalin.movistar.fragments.Paqueticos;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class ResultPacketsFragment extends Fragment {

    int result_view = 0;
    String code_packets;

    // Used by the fragment manager when it recreates this fragment; onCreate reads both values back.
    public ResultPacketsFragment() {
    }

    public ResultPacketsFragment(int result_view, String code_packets) {
        this.result_view = result_view;
        this.code_packets = code_packets;
        // The argument bundle makes both values survive when the framework recreates this fragment
        // with the no-argument constructor.
        Bundle args = new Bundle();
        args.putInt("result_view", result_view);
        args.putString("code_packets", code_packets);
        setArguments(args);
    }

    private static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, and 0 matches no case below.
            result_view = getArguments().getInt("result_view");
            code_packets = getArguments().getString("code_packets");
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_result_packets, container, false);

        LinearLayout layout_bottom_view = (LinearLayout) view.findViewById(R.id.packets_bottom_view_result);
        LottieAnimationView animationView = (LottieAnimationView) layout_bottom_view.findViewById(R.id.packets_bottom_ic_lottie_result);
        TextView title_bottom_view = (TextView) layout_bottom_view.findViewById(R.id.packets_bottom_title_result);
        TextView text_bottom_view = (TextView) layout_bottom_view.findViewById(R.id.packets_bottom_text_result);
        TextView btn_bottom_view = (TextView) layout_bottom_view.findViewById(R.id.packets_bottom_btn_result);


        // Only 1 is handled. Any other value leaves the panel with the layout's own visibility and
        // texts.
        switch (result_view) {
            case 1:
                // compra exitosa -- ok

                layout_bottom_view.setVisibility(View.VISIBLE);

                //ELIMINAR BOTTOM VIEW
                if (HomeActivity.bottomNavigationView2 != null) {
                    // Hides the bottom navigation; the button listener below shows it again.
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                }
                //ICONO
                animationView.setAnimation(R.raw.process_completed);
                animationView.playAnimation();
                //TEXTOS
                title_bottom_view.setText(getString(R.string.paqueticos_title_compra_exitosa));
                // Every "###" in the string resource is replaced with the package code.
                text_bottom_view.setText(getString(R.string.paqueticos_text_compra_exitosa).replace("###", code_packets));

                btn_bottom_view.setText(getString(R.string.go_to_dashboard));

                btn_bottom_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (HomeActivity.bottomNavigationView2 != null) {
                            HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        }
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        // The navigation bar is restored and the event logged before the home
                        // screen reloads.
                        HomeActivity.reloadHome();
                    }
                });


                break;

        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Result_packets", bundle);

        HomeActivity.toolbar.setTitle("Paqueticos Movistar");
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            //elimino la restriccion de capturas
            if (getActivity() != null) {
                // Clears the screenshot block set while this window showed the package screens.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);

        } catch (Exception exc) {
            System.out.println("Null toolbar navigation");
        }
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {

        }

    }
}
