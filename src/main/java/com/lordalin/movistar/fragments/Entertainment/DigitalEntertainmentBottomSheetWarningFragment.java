/*
 * Shows a bottom-sheet notice before opening a digital-entertainment service. onCreate reads the
 * service URL and type from the arguments, and onCreateView logs an analytics event, plays a
 * one-shot warning animation and wires two buttons. Accepting opens the URL in WebViewActivity and
 * closes the sheet, while the hide control only closes it.
 */
package com.lordalin.movistar.fragments.Entertainment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;

public class DigitalEntertainmentBottomSheetWarningFragment extends BottomSheetDialogFragment {
    private String serviceURL;
    private String type;

    public DigitalEntertainmentBottomSheetWarningFragment() {
    }

    public static DigitalEntertainmentBottomSheetWarningFragment newInstance(String param1, String param2) {
        return new DigitalEntertainmentBottomSheetWarningFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The keys "serviceURL" and "typeService" must match the ones
        // DigitalEntertainmentFragment.openWarning puts; with no arguments both fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceURL = bundle.getString("serviceURL");
            type = bundle.getString("typeService");
        }
    }

    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        Bundle bundleAnalytics = new Bundle();
        // Runs on each view creation, so re-creating the view logs again; type "gaming" yields the
        // event "ok_service_gaming".
        firebaseAnalytics.logEvent("ok_service_"+type, bundleAnalytics);

        View view = inflater.inflate(R.layout.fragment_digital_entertainment_bottom_sheet_warning, container, false);

        View btnAcceptTyc = view.findViewById(R.id.button_accept_tyc);
        View hideBottomSheet = view.findViewById(R.id.hideBottomSheetDE);

        btnAcceptTyc.setOnClickListener(v -> openWebView(view, serviceURL));
        hideBottomSheet.setOnClickListener(v -> dismiss());

        LottieAnimationView warningIcon=view.findViewById(R.id.DE_warning_icon);
        warningIcon.setAnimation(R.raw.warning_reclamo);
        // A repeat count of zero plays the animation a single time.
        warningIcon.setRepeatCount(0);
        warningIcon.playAnimation();

        return view;
    }

    /**
     * Passes the URL and the entertainment title as extras, starts WebViewActivity from the
     * fragment's context, then dismisses this sheet.
     */
    public void openWebView(View v, String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("toolbarName", requireContext().getText(R.string.digital_entertainment_name));
        requireContext().startActivity(intent);
        dismiss();
    }
}
