/*
 * Shows a menu of two cards, fills in their description texts in code, and opens the avatar
 * chooser when the first card is tapped. onCreateView inflates the layout and calls init to bind
 * the views, then sets the texts and the click listener. init must run first, or the setText calls
 * would hit null fields. The tap swaps TapabocaAvatar into the activity's content frame. It also
 * changes static state on HomeActivity: the toolbar title, a flag, the bottom navigation
 * visibility and the content background.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

public class TapabocaMenuFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    CardView cv1;
    ImageView ivMenu1TB;
    TextView tvTitle1TB, tvDesc1TB;
    CardView cv2;
    ImageView ivMenu2TB;
    TextView tvTitle2TB, tvDesc2TB;
    private Context context;
    private ImageButton btnAdd;
    public static LinearLayoutManager layoutManager;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public TapabocaMenuFragment() {
    }

    /**
     * Puts the column count into the argument bundle, so it survives when the fragment manager
     * recreates the fragment through the empty constructor.
     */
    @SuppressWarnings("unused")
    public static TapabocaMenuFragment newInstance(int columnCount) {
        TapabocaMenuFragment fragment = new TapabocaMenuFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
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
        View view = inflater.inflate(R.layout.fragment_list_menu_tapaboca, container, false);
        init(view);

        // The line breaks are written into the strings, so the wrapping of both descriptions is
        // fixed here rather than left to the TextView.
        tvDesc1TB.setText("Ayúdanos a hacer campaña \nen el uso del tapaboca.");
        tvDesc2TB.setText("Lo que debes saber sobre el \ntapabocas y cómo acostumbrar \na tu familia a utilizarlos.");

        cv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception here, such as getActivity() returning null after detach, is only
                // printed. Steps that already ran, like the toolbar title change, are not undone.
                try {
                    TapabocaAvatar pf = new TapabocaAvatar();
                    HomeActivity.toolbar.setTitle("Elige tu avatar");
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, pf);
                    // Adding the transaction to the back stack, tagged with the class name, lets
                    // Back pop the avatar screen and bring this menu back.
                    transaction.addToBackStack(pf.getClass().getName());
                    transaction.commit();
                    // These HomeActivity fields are static and shared across screens. They are
                    // changed after commit(), which only schedules the replace, and nothing in
                    // this fragment sets them back.
                    HomeActivity.menuCoe = true;
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                    HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });



        return view;
    }

    /**
     * Looks up each view by id in the inflated layout. A lookup yields null if the id is missing
     * from this layout, and each cast assumes the widget type declared there.
     */
    private void init(View view){
        cv1=(CardView)view.findViewById(R.id.cardViewItem1TB);
        ivMenu1TB=(ImageView)view.findViewById(R.id.imageView1TB);
        tvTitle1TB=(TextView)view.findViewById(R.id.title1TB);
        tvDesc1TB=(TextView)view.findViewById(R.id.descrip1TB);

        ivMenu2TB=(ImageView)view.findViewById(R.id.imageView2TB);
        tvTitle2TB=(TextView)view.findViewById(R.id.title2TB);
        tvDesc2TB=(TextView)view.findViewById(R.id.descrip2TB);
        btnAdd=(ImageButton)view.findViewById(R.id.btnAddTdc);
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Shows a modal alert on the given activity. The first argument becomes the title, the second
     * the message and the third the label of the only button. Because it is not cancelable, Back
     * or an outside tap cannot close it. The button's empty handler relies on AlertDialog
     * dismissing itself when a button is pressed.
     */
    public void onDialogAlerta(String mensaje, String btnMensaje, String btnCerrar, Activity mActivity) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(mensaje)
                .setMessage(btnMensaje)
                .setCancelable(false)
                .setPositiveButton(btnCerrar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.show();
    }

    /**
     * This and the lifecycle overrides below only delegate to the base Fragment and add no
     * behavior of their own.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

   }
