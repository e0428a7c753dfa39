/*
 * Shows a grid of sixteen Christmas template tiles and a back icon. Tapping a tile opens a collage
 * screen for that tile's drawable and then logs an analytics event named after the tile's
 * position. Navigation goes through the parent fragment manager and the back stack, so back
 * returns to this list. The activity's toolbar is hidden whenever this screen resumes.
 */
package com.lordalin.movistar.fragments.Navidad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

public class NavidadTemplatesFragment extends Fragment {

    public static boolean fromShortcut = false;

    /**
     * Static, so it is shared by all instances; it is reassigned from the current context on every
     * tile tap.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public NavidadTemplatesFragment() {
        // empty constructor required for fragment subclasses
    }

    /**
     * Both parameters are ignored, and no arguments Bundle is attached to the new fragment.
     */
    public static NavidadTemplatesFragment newInstance(String param1, String param2) {
        return new NavidadTemplatesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the custom layout
        View view = inflater.inflate(R.layout.fragment_navidad_templates, container, false);
        ImageView back = view.findViewById(R.id.NavidadBack);
        // Hands off to the activity's back dispatcher, so the icon behaves like the system back
        // button.
        back.setOnClickListener(v -> requireActivity()
                .getOnBackPressedDispatcher()
                .onBackPressed());

        // Inicializar y configurar los botones
        initializeButtons(view);

        return view;
    }

    public void initializeButtons(View view) {
        // This array and selectedImages are paired by position: tile i opens selectedImages[i].
        // Keep both in the same order and at the same length, since the loop is bounded only by
        // this array's length.
        LinearLayout[] linearLayouts = {
                view.findViewById(R.id.LinearLayout1),
                view.findViewById(R.id.LinearLayout2),
                view.findViewById(R.id.LinearLayout3),
                view.findViewById(R.id.LinearLayout4),
                view.findViewById(R.id.LinearLayout5),
                view.findViewById(R.id.LinearLayout6),
                view.findViewById(R.id.LinearLayout7),
                view.findViewById(R.id.LinearLayout8),
                view.findViewById(R.id.LinearLayout9),
                view.findViewById(R.id.LinearLayout10),
                view.findViewById(R.id.LinearLayout11),
                view.findViewById(R.id.LinearLayout12),
                view.findViewById(R.id.LinearLayout13),
                view.findViewById(R.id.LinearLayout14),
                view.findViewById(R.id.LinearLayout15),
                view.findViewById(R.id.LinearLayout16)
        };

        int[] selectedImages = {
                R.drawable.navidad_item_1,
                R.drawable.navidad_item_2,
                R.drawable.navidad_item_3,
                R.drawable.navidad_item_4,
                R.drawable.navidad_item_5,
                R.drawable.navidad_item_6,
                R.drawable.navidad_item_7,
                R.drawable.navidad_item_8,
                R.drawable.navidad_item_9,
                R.drawable.navidad_item_10,
                R.drawable.navidad_item_11,
                R.drawable.navidad_item_12,
                R.drawable.navidad_item_13,
                R.drawable.navidad_item_14,
                R.drawable.navidad_item_15,
                R.drawable.navidad_item_16
        };

        for (int i = 0; i < linearLayouts.length; i++) {
            // Copied into finals so the anonymous listener can capture this iteration's values.
            final int selectedImage = selectedImages[i];  // Variable local final
            final int index = i;
            LinearLayout linearLayout = linearLayouts[i];
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation is started before the event is logged.
                    openCollageFragment(selectedImage);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    // The event name uses the zero-based index: LinearLayout1 logs
                    // "Template_navidad_0" and LinearLayout16 logs "Template_navidad_15". The
                    // empty bundle sends no parameters.
                    mFirebaseAnalytics.logEvent("Template_navidad_" + index, bundle);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the collage screen through the back
        // stack, so the toolbar stays hidden here.
        HomeActivity.toolbar.setVisibility(View.GONE); // Ocultar la toolbar mientras el fragmento es visible
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void openCollageFragment(int selectedImage) {
        NavidadCollageFragment collageFragment = new NavidadCollageFragment();
        Bundle args = new Bundle();
        // The collage fragment reads the drawable resource id from this key, so the key strings
        // must match.
        args.putInt("selectedImage", selectedImage);
        collageFragment.setArguments(args);

        FragmentManager fragmentManager = getParentFragmentManager();
        // Replaces whatever is in content_frame. addToBackStack lets back pop the collage screen
        // and restore this list.
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, collageFragment) // Usar el ID del contenedor de tu actividad
                .addToBackStack(null)
                .commit();
    }
}
