/*
 * Shows the principal phone number and lets the user request international roaming activation or
 * open an information page in WebViewActivity. onCreateView inflates the layout and runs three
 * setup steps: the number read from a private file, the activation button and the info link. The
 * activation button logs an analytics event, files a ticket through createTicket with a fixed
 * subject and description, and replaces the content frame with GeneralMessageFragment, adding it
 * to the back stack. The shared HomeActivity toolbar gets this screen's title and background in
 * onResume and is reset to toolbar_gray in onDestroy, while onResume and onPause toggle
 * FLAG_SECURE.
 */
package com.lordalin.movistar.fragments;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.createTicket;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public class InternationalRoamingFragment extends Fragment {

    static final int READ_BLOCK_SIZE = 100;
    static final String ROAMING_ACTIVATION_SUBJECT = "ACTIVACION";
    static final String ROAMING_ACTIVATION_DESCRIPTION = "ROAMING";
    static FirebaseAnalytics mFirebaseAnalytics;

    public static InternationalRoamingFragment newInstance(String param1, String param2) {
        InternationalRoamingFragment fragment = new InternationalRoamingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_international_roaming, container, false);

        setNumberToView(view);
        activationButton(view);
        linkMoreInfoActivation(view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        HomeActivity.toolbar.setTitle(R.string.roaming_title);
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));

        if (HomeActivity.toolbar.getNavigationIcon() != null) {
            HomeActivity.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void setNumberToView(View view) {

        String strCellPrincipalNumber = readCellphoneNumber();
        TextView tvInternationalRoaming = view.findViewById(R.id.ldi_main_phone);
        tvInternationalRoaming.setText(strCellPrincipalNumber);
    }

    /**
     * Makes a single read of up to 100 chars, so any longer content is cut off; try-with-resources
     * closes both streams. An empty file makes read return -1, copyValueOf then throws, the
     * exception is sent to Crashlytics and "" is passed on.
     */
    public String readCellphoneNumber() {
        String temp = "";

        try (FileInputStream fin = requireActivity().openFileInput("mycellphone.txt");
             InputStreamReader isr = new InputStreamReader(fin)) {
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            String readString;
            int charRead = isr.read(inputBuffer);
            readString = String.copyValueOf(inputBuffer, 0, charRead);
            temp += readString;
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // The raw text, or "" after a failure, is passed through getCellphonePrincipalNumber
        // before it is returned.
        return HomeActivity.globalMethods.getCellphonePrincipalNumber(temp);
    }

    private void activationButton(View view) {

        Button buttonActivation = view.findViewById(R.id.roaming_activation_button);

        buttonActivation.setOnClickListener(v-> {

            // Fetched on every click and kept in the static field.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("roaming_click_button", bundle);
            // The screen switch follows right after this call, and GeneralMessageFragment starts
            // with the loading title, so its home button stays hidden until something changes that
            // title.
            createTicket.createTicket(Register.getToken(), PrincipalAccount.getPrincipalAccountNumber(), Constants.roaming_activation, InternationalRoamingFragment.ROAMING_ACTIVATION_SUBJECT, InternationalRoamingFragment.ROAMING_ACTIVATION_DESCRIPTION, HomeActivity.activityHome, false);
            Fragment fragment = new GeneralMessageFragment();
            FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.content_frame, fragment);
            // The back stack entry is named after the class, so Back returns to this screen.
            ft.addToBackStack(fragment.getClass().getName());
            ft.commit();
        });
    }

    private void linkMoreInfoActivation(View view) {
        TextView link = view.findViewById(R.id.link_more_info_roaming);
        link.setOnClickListener(v -> {
            // WebViewActivity receives the page address under "URL" and the toolbar title under
            // "toolbarName".
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("URL", "https://www.telecom-portal.example/Particulares/servicios_roaming_internacional.html");
            intent.putExtra("toolbarName", getContext().getText(R.string.roaming_title));
            requireContext().startActivity(intent);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared toolbar to gray with black text; requireContext still works here
        // because the fragment is detached only after onDestroy.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            // A missing navigation icon makes requireNonNull throw, which is caught and logged to
            // stdout instead of tinting.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {
            System.out.println("Null toolbar navigation");
        }
    }
}
