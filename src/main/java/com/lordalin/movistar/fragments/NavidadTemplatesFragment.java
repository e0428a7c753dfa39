/*
 * Shows twelve template images. Tapping one opens NavidadCollageFragment with that image's
 * drawable id, pushes it on the back stack, and logs an analytics event named by the image's
 * position. While this screen is resumed the shared HomeActivity toolbar is hidden. On pause it
 * stays hidden when the fragment was opened with the fromShortcut argument and is shown again
 * otherwise.
 */
package com.lordalin.movistar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NavidadTemplatesFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NavidadTemplatesFragment extends Fragment {
    /**
     * Static and reassigned on every tap, so all instances share the last reference obtained.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Read from the arguments in onCreate; it stays false when there are no arguments or no
     * fromShortcut key.
     */
    private boolean fromShortcut;
    public NavidadTemplatesFragment() {}



    /**
     * Both parameters are ignored and no arguments are set, so fromShortcut is false for instances
     * made this way.
     */
    public static NavidadTemplatesFragment newInstance(String param1, String param2) {
        return new NavidadTemplatesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromShortcut = getArguments().getBoolean("fromShortcut", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_navidad_templates, container, false);
        initializeButtons(view);
        return view;
    }

    public void initializeButtons(View view) {
        // botones and imagenes are parallel arrays: index i pairs an image view with its drawable,
        // so reordering one without the other opens the wrong template. Both have length 12 to
        // match the loop bound.
        ImageView[] botones = new ImageView[12];
        botones[0] = view.findViewById(R.id.img_modelo1);
        botones[1] = view.findViewById(R.id.img_modelo2);
        botones[2] = view.findViewById(R.id.img_modelo3);
        botones[3] = view.findViewById(R.id.img_modelo4);
        botones[4] = view.findViewById(R.id.img_modelo5);
        botones[5] = view.findViewById(R.id.img_modelo6);
        botones[6] = view.findViewById(R.id.img_modelo7);
        botones[7] = view.findViewById(R.id.img_modelo8);
        botones[8] = view.findViewById(R.id.img_modelo9);
        botones[9] = view.findViewById(R.id.img_modelo10);
        botones[10] = view.findViewById(R.id.img_modelo11);
        botones[11] = view.findViewById(R.id.img_modelo12);

        int[] imagenes = new int[12];
        imagenes[0] = R.drawable.navidad_template_1;
        imagenes[1] = R.drawable.navidad_template_2;
        imagenes[2] = R.drawable.navidad_template_3;
        imagenes[3] = R.drawable.navidad_template_4;
        imagenes[4] = R.drawable.navidad_template_5;
        imagenes[5] = R.drawable.navidad_template_6;
        imagenes[6] = R.drawable.navidad_template_7;
        imagenes[7] = R.drawable.navidad_template_8;
        imagenes[8] = R.drawable.navidad_template_9;
        imagenes[9] = R.drawable.navidad_template_10;
        imagenes[10] = R.drawable.navidad_template_11;
        imagenes[11] = R.drawable.navidad_template_12;

        // imageRes and position are copied into locals inside the loop because the anonymous
        // listener can only capture effectively final variables, not the changing loop counter.
        for( int i = 0; i < 12; i++){
            int imageRes = imagenes[i];
            int position = i;
            botones[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openCollageFragment(imageRes);
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            // The event name uses the zero-based index, so the first image logs
                            // Template_navidad_0 and the twelfth logs Template_navidad_11, each
                            // with an empty Bundle.
                            mFirebaseAnalytics.logEvent("Template_navidad_" + String.valueOf(position), bundle);
                        }
                    }
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden on every resume, including the return from the collage screen through the back
        // stack.
        HomeActivity.toolbar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When opened from a shortcut, the toolbar stays hidden while leaving this screen;
        // otherwise it is restored for the next screen.
        if (fromShortcut) {
            HomeActivity.toolbar.setVisibility(View.GONE);
        } else {
            HomeActivity.toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the chosen drawable id under the key selectedImage. replace swaps out whatever fills
     * content_frame in the parent's fragment manager, and addToBackStack(null) lets back return
     * here.
     */
    private void openCollageFragment(int imagenId) {
        NavidadCollageFragment navidadCollageFragment = new NavidadCollageFragment();
        Bundle args = new Bundle();
        args.putInt("selectedImage", imagenId);
        navidadCollageFragment.setArguments(args);


        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();


        fragmentTransaction.replace(R.id.content_frame, navidadCollageFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
