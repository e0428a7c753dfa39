/*
 * Shows a generic message screen with a Lottie animation, a title, a paragraph and a home button,
 * all held in public static fields so other code can fill them once the view exists. onCreateView
 * binds them, sets the title to the loading string and makes the button call
 * HomeActivity.reloadHome. onStart restyles the shared HomeActivity toolbar and shows the button
 * only after the title has been changed from the loading text.
 */
package com.lordalin.movistar.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;

import java.util.Objects;

public class GeneralMessageFragment extends Fragment {
    public static LottieAnimationView general_message_icon;
    public static TextView general_message_title;
    public static TextView general_message_paragraph;
    public static Button go_home_button;

    public static GeneralMessageFragment newInstance() {
        return new GeneralMessageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        HomeActivity.toolbar.setBackgroundResource(R.color.white);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

        try {
            // requireNonNull turns a missing navigation icon into an exception that the empty
            // catch swallows, so only the tint step is skipped.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {}

        // The title is compared by content. The home button appears once the title no
        // longer holds the loading text set in onCreateView.
        if (!TextUtils.equals(general_message_title.getText(), getResources().getText(R.string.cargando))) {
            go_home_button.setVisibility(View.VISIBLE);
        } else {
            go_home_button.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_message, container, false);


        general_message_icon = view.findViewById(R.id.general_message_icon);
        general_message_title = view.findViewById(R.id.general_message_title);
        general_message_paragraph = view.findViewById(R.id.general_message_paragraph);
        go_home_button = view.findViewById(R.id.go_home_button);

        // A repeat count of 100 is finite: the animation plays once and then repeats 100 more
        // times before it stops.
        general_message_icon.setRepeatCount(100);

        general_message_title.setText(R.string.cargando);
        go_home_button.setOnClickListener(v -> HomeActivity.reloadHome());


        return view;
    }

}
