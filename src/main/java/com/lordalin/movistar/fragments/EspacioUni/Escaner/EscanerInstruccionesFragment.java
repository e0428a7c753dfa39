package com.lordalin.movistar.fragments.EspacioUni.Escaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;

/**
 * Zona U step between the onboarding and the ID-card scanner: tells the user how to place the
 * card before the camera opens. The toolbar stays hidden as the onboarding left it; the scanner
 * shows it again when the registration ends.
 */
public class EscanerInstruccionesFragment extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    public EscanerInstruccionesFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_escaner_instrucciones, container, false);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        mFirebaseAnalytics.logEvent("entra_instrucciones_escaner", new Bundle());

        view.findViewById(R.id.button_back_instrucciones).setOnClickListener(v -> {
            if (isAdded()) getParentFragmentManager().popBackStack();
        });

        view.findViewById(R.id.button_continuar_instrucciones).setOnClickListener(v -> navigateToEscaner());

        return view;
    }

    /**
     * Same transaction as the onboarding's: the scanner goes on the back stack, so its own back
     * button returns here.
     */
    private void navigateToEscaner() {
        if (!isAdded()) return;
        Fragment fragment = new EscanerCedulaFragment();
        FragmentTransaction fragmentTx = getParentFragmentManager().beginTransaction();
        fragmentTx.replace(R.id.content_frame, fragment);
        fragmentTx.addToBackStack(fragment.getClass().getName());
        fragmentTx.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // As the other Zona U screens: the window is secured while this screen is in the
        // background.
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
