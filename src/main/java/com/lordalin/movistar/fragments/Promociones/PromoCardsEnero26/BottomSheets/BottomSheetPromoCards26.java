/*
 * Shows a bottom sheet promoting the card game for one bonus type. Tapping its button closes the
 * sheet and the Extradatos bottom sheet, then puts PromoCardsGame26 for that bonus type into the
 * home screen's content frame. Whether _show_ opens the sheet is decided by a SharedPreferences
 * file kept per principal phone number, so the sheet appears at most once per bonus type for that
 * line.
 */
package com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26.BottomSheets;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Extradatos.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26.PromoCardsGame26;

public class BottomSheetPromoCards26  extends BottomSheetDialog {

    private Button btn_go=null;
    SharedPreferences preferences=null;
    String type_bono=null;
    /**
     * Prefix of the SharedPreferences file name; the principal cellphone is appended, so each line
     * keeps its own shown-flags.
     */
    static String tag_auditoria="BEDENE26";
    /**
     * Static, and reassigned by every construction, so all instances share the most recent
     * analytics handle.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public BottomSheetPromoCards26(Context context, String type_bono){
        super(context);

        this.setContentView(R.layout.bottom_sheet_promocards_26);

        preferences=getContext().getSharedPreferences(tag_auditoria+Usuario.get_principalCellphone(), Context.MODE_PRIVATE);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        this.type_bono=type_bono;

        btn_go = findViewById(R.id.btn_go_promocards_enero_25);
        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                _dismiss_();

                // Expects the static Extradatos bottom sheet to exist already; it is hidden so it
                // does not stay over the game screen.
                ExtradatosFragmentNewDesign.bottomSheetExtradatos.hiddenDialogBottomSheet();

                HomeActivity.activityHome.runOnUiThread(() -> {
                    HomeActivity.dashboardLayout.setVisibility(View.GONE);
                    GlobalMethods.navigateToFragment((AppCompatActivity) HomeActivity.activityHome, new PromoCardsGame26(type_bono), R.id.content_frame);
                    if (HomeActivity.content!=null){
                        HomeActivity.content.setVisibility(View.VISIBLE);
                    };
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                });

                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("open_promo_cards26", bundle);
            }
        });
    }

    public void _show_(){
        // Only the key's presence is checked, never its value. The key is written before show(),
        // so every later call, even in a new session, does nothing.
        if(!preferences.contains(type_bono+"_ACT")){
            preferences.edit().putBoolean(type_bono+"_ACT", true).apply();

            this.show();
        }

    }
    private void _dismiss_(){
        this.dismiss();
    }

}
