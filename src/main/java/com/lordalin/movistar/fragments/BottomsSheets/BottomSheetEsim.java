/*
 * Builds an eSIM bottom sheet whose content depends on isOther, operation and message. In error
 * mode (isOther true), operation "validateEsim" with an empty message shows the client warning
 * strings and animation. Any other error shows a generic title with the given message and hides
 * the more-info link. In info mode, the layout's own texts stay and the confirm button opens
 * LoginWifi. In error mode, "validateEsim" instead resets static EsimActivity views. The more-info
 * link opens a web page and logs an analytics event.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.EsimActivity;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.LoginWifi;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;

public class BottomSheetEsim extends BottomSheetDialog
{
    TextView btn_confirmar_info_esim, tv_btn_info;
    LinearLayout view_promo_bottom_sheet;
    TextView tv_title_bottom, tv_text_bottom;
    /**
     * Static and reassigned on each more-info tap, right before the event is logged.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private LottieAnimationView lottie;

    public BottomSheetEsim(@NonNull Context context, boolean isOther, String operation, String message)
    {
        super(context);

        setContentView(R.layout.bottom_sheet_esim);

        view_promo_bottom_sheet = findViewById(R.id.view_bottom_sheet_esim);
        btn_confirmar_info_esim = view_promo_bottom_sheet.findViewById(R.id.btn_confirmar_info_esim);
        tv_btn_info = view_promo_bottom_sheet.findViewById(R.id.tVMoreInfoEsim);
        lottie = view_promo_bottom_sheet.findViewById(R.id.noEsim_bottom_ic_lottie_);

        tv_title_bottom = view_promo_bottom_sheet.findViewById(R.id.title_bottom_esim);
        tv_text_bottom = view_promo_bottom_sheet.findViewById(R.id.text_bottom_esim);

        if(isOther)
        {
            // When isOther is true, operation must be non-null, and for "validateEsim" message
            // must be non-null too, or these calls throw.
            if(operation.equals("validateEsim"))
            {
                if(message.isEmpty())
                {
                    lottie.setAnimation(R.raw.warning_reclamo);
                    lottie.playAnimation();
                    tv_title_bottom.setText(context.getString(R.string.esim_error_client_title));
                    tv_text_bottom.setText(context.getString(R.string.esim_error_client_msg));
                }
                else
                {
                    // Any non-empty message from validation is shown as is under the generic error
                    // title.
                    tv_title_bottom.setText("Ocurrió un error");
                    tv_text_bottom.setText(message);
                    lottie.setAnimation(R.raw.error);
                    lottie.playAnimation();
                }
            }
            else
            {
                tv_title_bottom.setText("Ocurrió un error");
                tv_text_bottom.setText(message);
                lottie.setAnimation(R.raw.error);
                lottie.playAnimation();
            }
            // Every error mode hides the more-info link; it stays visible only in info mode.
            tv_btn_info.setVisibility(View.GONE);
        }
        else
        {
            // Info mode changes only the animation; title and text keep the values from the
            // layout.
            lottie.setAnimation(R.raw.warning_reclamo);
            lottie.playAnimation();
        }

        btn_confirmar_info_esim.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The branch mirrors the constructor: info mode leads to LoginWifi, and error mode
                // acts only for "validateEsim".
                if(!isOther)
                {
                    //abrir pantalla LoginWifi
                    Intent i = new Intent(context, LoginWifi.class);
                    context.startActivity(i);

                }
                else if(operation.equals("validateEsim"))
                {
                    // These static EsimActivity views must already exist; the verify form is shown
                    // again, the progress layout hidden, and then clearVal is called.
                    EsimActivity.layout_inner_verify.setVisibility(View.VISIBLE);
                    EsimActivity.layout_progress_esim.setVisibility(View.GONE);
                    EsimActivity.clearVal();
                }

                // The sheet is dismissed on every branch, including error operations other than
                // "validateEsim".
                dismiss();
            }
        });

        tv_btn_info.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the terms page in WebViewActivity with its own toolbar title; the sheet
                // stays open behind it.
                final Intent webView = new Intent(getContext(), WebViewActivity.class);
                webView.putExtra("URL","https://www.operadora.example/Particulares/eSIM.html");
                webView.putExtra("toolbarName","Términos y condiciones");
                getContext().startActivity(webView);

                // Logs "info_esim" with an empty bundle, using HomeActivity.activityHome, which
                // must already be set.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("info_esim",bundle);
            }
        });
    }
}
