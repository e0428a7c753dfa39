/*
 * Shows the outcome screen of a purchase flow inside HomeActivity, building its content from an
 * integer result code. The code is passed to the constructor and also stored in the arguments
 * bundle, and onCreate reads it back along with the analytics handle. Only code 1 fills the bottom
 * panel with a success animation, texts and a button; the button shows the bottom navigation
 * again, logs an event and reloads home. onResume and onDestroy restyle the activity's static
 * toolbar and then restore it, so these lifecycle calls share that toolbar with other screens.
 */
package com.lordalin.movistar.fragments.Recargas.RecargaC2P;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class ResultFragment extends Fragment {
    /**
     * Result code chosen by the caller; any value other than 1 leaves the panel as the layout
     * inflates it.
     */
    int result_view;
    /**
     * Static, so every instance shares one handle; it is set in onCreate, and the click listener
     * and onResume need onCreate to have run first.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    // Used by the fragment manager when it recreates this fragment; onCreate reads the result back.
    public ResultFragment() {
    }

    /**
     * Putting the code in the arguments lets onCreate recover it after the fragment manager
     * rebuilds the fragment through the empty constructor, where the field would start at 0.
     */
    public ResultFragment(int result_view){
        this.result_view = result_view;
        Bundle args = new Bundle();
        args.putInt("result_view", result_view);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // With no arguments the field keeps its value, 0 for a fresh instance, which falls into
        // the default case.
        if (getArguments() != null) {
            this.result_view = getArguments().getInt("result_view");
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_result_extradatos,container,false);

        LinearLayout extradatos_bottom_views = rootView.findViewById(R.id.extradatos_bottom_view_result);
        // These views are looked up inside the bottom panel, so the layout must nest them under
        // it.
        LottieAnimationView extradatos_bottom_ic_lottie = extradatos_bottom_views.findViewById(R.id.extradatos_bottom_ic_lottie_result);
        TextView extradatos_bottom_title = extradatos_bottom_views.findViewById(R.id.extradatos_bottom_title_result);
        TextView extradatos_bottom_text = extradatos_bottom_views.findViewById(R.id.extradatos_bottom_text_result);
        TextView extradatos_bottom_btn = extradatos_bottom_views.findViewById(R.id.extradatos_bottom_btn_result);

        switch (this.result_view){
            case 1:
                // The panel is shown and the activity's bottom navigation hidden so the panel owns
                // the lower screen; the button below reverses the hiding.
                extradatos_bottom_views.setVisibility(View.VISIBLE);
                if (HomeActivity.bottomNavigationView2 != null){
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                }

                extradatos_bottom_ic_lottie.setAnimation(R.raw.process_completed);
                extradatos_bottom_ic_lottie.playAnimation();
                extradatos_bottom_title.setText(getString(R.string.extradatos_title_compra_exitosa));
                extradatos_bottom_text.setText(getString(R.string.extradatos_text_compra_exitosa));
                extradatos_bottom_btn.setText(getString(R.string.go_to_dashboard));
                extradatos_bottom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (HomeActivity.bottomNavigationView2 != null ){
                            HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        }
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        // Reloading happens after the event is logged and the navigation made
                        // visible, so both take effect before home is rebuilt.
                        HomeActivity.reloadHome();
                    }
                });
                break;
            default:
                break;
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Result_Extradatos", bundle);
        HomeActivity.toolbar.setTitle("Extradatos");
        // This string resource replaces the literal title set on the line above.
        HomeActivity.toolbar.setTitle(R.string.title_activity_extradatos_activity);
        // The shared toolbar is recolored on each resume because other screens restyle it;
        // onDestroy puts back gray and black.
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // requireNonNull throws NullPointerException here if the toolbar has no navigation icon,
        // since this call is not wrapped in a try block.
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the toolbar colors that onResume changed, so the next screen starts from the
        // gray background and black title.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try{
            if (getActivity() != null){
                // Clearing FLAG_SECURE allows the activity window to be captured in screenshots
                // again once this screen is gone.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e){
            System.out.println("Null toolbar navigation");
        }
        try{
            // If getActivity() returns null here the call throws, and the empty catch discards it.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e){}
    }

}
