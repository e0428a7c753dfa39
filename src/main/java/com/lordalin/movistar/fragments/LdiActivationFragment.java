/*
 * Shows the principal phone number on the international long-distance activation screen, read from
 * a private app file, and lets the user request activation or open an information page.
 * onCreateView inflates the layout and wires up the number, the activation button and the info
 * link. onResume and onDestroy restyle the static HomeActivity toolbar, and onResume/onPause turn
 * the window's secure flag off and back on. The activation button logs an analytics event, submits
 * a ticket through createTicket and replaces the content with GeneralMessageFragment on the back
 * stack.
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
import androidx.fragment.app.FragmentManager;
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

public class LdiActivationFragment extends Fragment{

    /**
     * Shared by all instances and assigned on each activation click, not when the fragment is
     * created.
     */
    static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Upper limit on the characters read from the phone-number file, so a 120-character file
     * yields only its first 100.
     */
    static final int READ_BLOCK_SIZE = 100;
    static final String LDI_ACTIVATION_SUBJECT = "ACTIVACION";
    static final String LDI_ACTIVATION_DESCRIPTION = "LDI - LARGA DISTANCIA INTERNACIONAL";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ldi_activation, container, false);
        setNumberToView(view);
        activationButton(view);
        linkMoreInfoActivation(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is a static field of HomeActivity, so these colors stay after this fragment
        // leaves until onDestroy or another screen resets them.
        HomeActivity.toolbar.setTitle(R.string.ldi_title);
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // A missing navigation icon makes requireNonNull throw, and the empty catch leaves the
        // icon uncolored instead of failing the resume.
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
        }

        if (getActivity() != null){
            // Clearing FLAG_SECURE allows screenshots and screen capture only while this screen is
            // in front.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null){
            // Sets the secure flag again as soon as the fragment leaves the foreground, undoing
            // the clear in onResume.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * A failure to open or read the file is printed and recorded in Crashlytics, leaving s empty,
     * and that empty string is still passed to getCellphonePrincipalNumber.
     */
    public String readCellphoneNumber() {
        String s = "";
        try (FileInputStream fIn = requireActivity().openFileInput("mycellphone.txt");
             InputStreamReader isr = new InputStreamReader(fIn)) {
            char[] inputBuffer = new char[READ_BLOCK_SIZE];
            // Only a single block is read from the file
            s = "" + String.copyValueOf(inputBuffer, 0, isr.read(inputBuffer));
            isr.close();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return HomeActivity.globalMethods.getCellphonePrincipalNumber(s);
    }

    private void setNumberToView(View view){
        String cellphoneStripped = readCellphoneNumber();
        TextView mainPhoneNumber = view.findViewById(R.id.ldi_main_phone);
        mainPhoneNumber.setText(cellphoneStripped);
    }

    private void activationButton(View view) {
        Button activationButton = view.findViewById(R.id.activation_button);
        activationButton.setOnClickListener(v -> {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("ldi_click_button", bundle);
            // The ticket combines the stored token and principal account number with the
            // ldi_activation constant and the fixed subject and description declared above.
            createTicket.createTicket(Register.getToken(), PrincipalAccount.getPrincipalAccountNumber(), Constants.ldi_activation, LDI_ACTIVATION_SUBJECT, LDI_ACTIVATION_DESCRIPTION, getActivity(), false);
            Fragment myFragment = new GeneralMessageFragment();
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, myFragment);
            // Because the transaction is on the back stack under the new fragment's class name,
            // Back returns to this activation screen.
            fragmentTransaction.addToBackStack(myFragment.getClass().getName());
            fragmentTransaction.commit();
        });
    }

    private void linkMoreInfoActivation(View view) {
        TextView moreInfo = view.findViewById(R.id.link_more_info_ldi);
        moreInfo.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            // The page address and the toolbar title go to WebViewActivity as extras under the
            // keys URL and toolbarName.
            intent.putExtra("URL", "https://www.movistar.com.ve/Particulares/servicios_llamadas_ldi.html");
            intent.putExtra("toolbarName", getContext().getText(R.string.ldi_title));
            requireContext().startActivity(intent);
        });
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Puts the shared toolbar back to gray with black title and icon, reversing the blue and
        // white styling applied in onResume.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }
}
