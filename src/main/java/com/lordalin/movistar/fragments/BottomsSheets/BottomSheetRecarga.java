/*
 * Shows a fixed top-up promotion bottom sheet with two actions. The confirm button only closes the
 * sheet. The terms link opens the promotion terms page in WebViewActivity and logs a "Promociones"
 * analytics event tagged "boton_terminos_promo", while leaving the sheet open.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;

public class BottomSheetRecarga extends BottomSheetDialog
{
    TextView btn_confirmar_info_promo, tv_terminos;
    LinearLayout view_promo_bottom_sheet;
    /**
     * Static and reassigned on each terms tap, right before the event is logged.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public BottomSheetRecarga(@NonNull Context context)
    {
        super(context);

        setContentView(R.layout.bottom_sheet_recarga);

        // Both controls are looked up inside this container, so the layout must hold them under
        // these ids.
        view_promo_bottom_sheet = findViewById(R.id.view_bottom_sheet);
        btn_confirmar_info_promo = view_promo_bottom_sheet.findViewById(R.id.btn_confirmar_info);
        tv_terminos = view_promo_bottom_sheet.findViewById(R.id.tvTerminosPromoRecarga);

        btn_confirmar_info_promo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        tv_terminos.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The target page and the toolbar title go to WebViewActivity as the "URL" and
                // "toolbarName" extras.
                final Intent webView = new Intent(getContext(), WebViewActivity.class);
                webView.putExtra("URL","https://www.operadora.example/Particulares/Promocionesvigentes.html");
                webView.putExtra("toolbarName","Términos y condiciones");
                getContext().startActivity(webView);

                // The analytics instance comes from HomeActivity.activityHome, not from this
                // dialog's context, so that field must be set before the link is tapped.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_terminos_promo");
                mFirebaseAnalytics.logEvent("Promociones",bundle);
            }
        });
    }
}
