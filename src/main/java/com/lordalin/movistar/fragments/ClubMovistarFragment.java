/*
 * Inflates a fixed layout and, on every resume, restyles the shared HomeActivity toolbar with a
 * gray background, a black title and a black navigation icon. Its public static fields are
 * process-wide state read by BonoClub. bonoAplicado being true stops a new bonus submission, and
 * codeTransaction is sent as transactionCode in both BonoClub POST bodies.
 */
package com.lordalin.movistar.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class ClubMovistarFragment extends Fragment {

    ImageView refrescarClub;
    ListView listMenuClubMovistar;
    RelativeLayout  ProgresBarClub;
    private FirebaseAnalytics mFirebaseAnalytics;
    private boolean servicioBonoExitoso = false;
    private String messageServicioBono;
    /**
     * Static, so the value persists across fragment instances for the life of the process.
     */
    public static boolean bonoAplicado = false;
    public static boolean bonoDiferente = false;
    /**
     * Null until assigned; while null, BonoClub's request bodies omit transactionCode.
     */
    public static String codeTransaction;



    public ClubMovistarFragment() {
    }

    /**
     * Both parameters are ignored; the arguments Bundle is empty.
     */
    public static ClubMovistarFragment newInstance(String param1, String param2) {
        ClubMovistarFragment fragment = new ClubMovistarFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),R.color.bt_black));
        // getNavigationIcon can return null. requireNonNull then throws and the catch just prints,
        // while the background and title color above are already applied.
        try { Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon())
                .setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_club_movistar, container, false);
    }
}
