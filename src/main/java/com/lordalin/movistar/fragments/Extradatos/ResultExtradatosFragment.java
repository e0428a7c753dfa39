/*
 * Shows the outcome screen after an extra-data purchase. The result code given to the constructor
 * is also kept in the arguments and read back in onCreate; only code 1 fills the view with the
 * success animation, texts and a button back to the dashboard. On success the bottom navigation is
 * hidden until that button is tapped. onDestroy restores the gray toolbar and clears FLAG_SECURE,
 * which ExtradatosFragmentNewDesign.onResume sets.
 */
package com.lordalin.movistar.fragments.Extradatos;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class ResultExtradatosFragment extends Fragment {

    TextView bottom_title;
    TextView bottom_text;
    TextView bottom_button;

    /**
     * 1 means a successful purchase; any other value leaves the result view as the layout defines
     * it.
     */
    int result_view;

    LottieAnimationView bottom_image;

    /**
     * Static, so every onCreate replaces it for all instances.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    LinearLayout bottom_view;

    // Used by the fragment manager when it recreates this fragment; onCreate reads the result back.
    public ResultExtradatosFragment() {
    }

    /**
     * The field is set right away, and the copy in the arguments survives recreation.
     */
    public ResultExtradatosFragment(int result){
        result_view = result;
        Bundle args = new Bundle();
        args.putInt("result_view", result);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the field keeps its current value, which is 0 for a fresh instance.
        if (getArguments() != null) {
            result_view = getArguments().getInt("result_view");
        }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_result_extradatos, container, false);

        bottom_view = (LinearLayout) view.findViewById(R.id.extradatos_bottom_view_result);
        bottom_image = (LottieAnimationView) bottom_view.findViewById(R.id.extradatos_bottom_ic_lottie_result);
        bottom_title = (TextView) bottom_view.findViewById(R.id.extradatos_bottom_title_result);
        bottom_text = (TextView) bottom_view.findViewById(R.id.extradatos_bottom_text_result);
        bottom_button = (TextView) bottom_view.findViewById(R.id.extradatos_bottom_btn_result);

        if(result_view == 1){//success extradatos procees
            bottom_view.setVisibility(View.VISIBLE);

            // Hidden only on success, and shown again only by the button below.
            if(HomeActivity.bottomNavigationView2 != null){
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            }

            bottom_image.setAnimation(R.raw.process_completed);
            bottom_image.playAnimation();
            bottom_title.setText(getString(R.string.extradatos_title_compra_exitosa));
            bottom_text.setText(getString(R.string.extradatos_text_compra_exitosa));
            bottom_button.setText(getString(R.string.go_to_dashboard));
            bottom_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(HomeActivity.bottomNavigationView2 != null){
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                    }

                    Bundle bundle = new Bundle();
                    // Logs the dashboard event before reloadHome leaves this screen.
                    mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);

                    HomeActivity.reloadHome();
                }
            });
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Result_Extradatos", bundle);

        //set default tittle
        HomeActivity.toolbar.setTitle("Extradatos");
        // The string resource replaces the literal title set on the line above.
        HomeActivity.toolbar.setTitle(R.string.title_activity_extradatos_activity);
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // Throws NullPointerException if the toolbar has no navigation icon.
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white),
                PorterDuff.Mode.SRC_ATOP);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        //set default tittle
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        // The clear runs before the navigation icon call, so a missing icon, which makes
        // requireNonNull throw, cannot skip it.
        try {
            //Clear FLAG_SECURE so screenshots can be taken again
            if (getActivity() != null)
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black),
                    PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e){
            System.out.println("Null toolbar navigation");
        }
        // Clears the flag again in a separate try; with no activity the call throws and the
        // exception is ignored.
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }catch (Exception e){

        }
    }

}
