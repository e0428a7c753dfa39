/*
 * Shows a bottom sheet dialog with two alternative panels, an information panel and an alert
 * panel, filled from the BankDomain passed to the constructor. The constructor inflates the layout
 * and caches its views. seleccionar_vista_a_cargar then chooses which panel is visible and copies
 * the bank's texts into it.
 */
package com.lordalin.movistar.fragments.Recargas.RecargaC2P;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.BankDomain;

public class BottomSheetC2P extends BottomSheetDialog {

    LinearLayout view_alerta,view_info;
    TextView titulo_alert,titulo_info,text_alert,text_info,text_ejemplo,btn_alert;
    LottieAnimationView lottie_alert;
    BankDomain bankDomain = null;


    /**
     * Static and reassigned by every constructor, so the static reload_home can log only after at
     * least one dialog has been created.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public BottomSheetC2P(Activity context, BankDomain bankDomain) {
        super(context);
        // The content must be set before the findViewById calls below, which search this layout.
        setContentView(R.layout.bottom_sheet_c2p);

        this.bankDomain = bankDomain;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        view_alerta = findViewById(R.id.bottomview_alert_bottomsheet_recargar_c2p);
        view_info = findViewById(R.id.bottomview_info_bottomsheet_recargar_c2p);

        titulo_alert = findViewById(R.id.bottomview_title_alert_bottomsheet_recargar_c2p);
        titulo_info = findViewById(R.id.bottomview_title_info_bottomsheet_recargar_c2p);

        text_alert = findViewById(R.id.bottomview_text_alert_bottomsheet_recargar_c2p);
        text_info = findViewById(R.id.bottomview_text_info_bottomsheet_recargar_c2p);
        text_ejemplo = findViewById(R.id.bottomview_text_ejemplo_alert_bottomsheet_recargar_c2p);

        btn_alert = findViewById(R.id.bottomview_btn_alert_bottomsheet_recargar_c2p);

        lottie_alert = findViewById(R.id.bottomview_lottie_alert_bottomsheet_recargar_c2p);
    }

    void hiddenDialogBottomSheet() {
        dismiss();
    }

    /**
     * 1 = view_info
     * 2 = view_alert
     * @param id_view
     */
    public void seleccionar_vista_a_cargar(int id_view,Object data) throws Exception {
        // Both panels are hidden first, so exactly one is visible for ids 1 and 2 and none for any
        // other id.
        view_info.setVisibility(View.GONE);
        view_alerta.setVisibility(View.GONE);

        switch (id_view){
            case 1:{
                view_info.setVisibility(View.VISIBLE);
                // A bank id of 0 changes only the title; text_info and the example keep whatever
                // they already held.
                if (bankDomain.getBankId()==0){
                    titulo_info.setText(getContext().getString(R.string.title_info_no_banco_clave_pago_recargar_c2p));
                }else {
                    titulo_info.setText(getContext().getString(R.string.title_info_clave_pago_recargar_c2p));

                    text_info.setText(bankDomain.getInfoCode());
                    // text_ejemplo is one view shared by both cases, and this class only ever
                    // makes it visible. Once an earlier call has shown it, it stays shown after a
                    // call where the example is null.
                    if (bankDomain.getCodeExample()!=null){
                        text_ejemplo.setVisibility(View.VISIBLE);
                        text_ejemplo.setText(bankDomain.getCodeExample());
                    }
                }
                break;
            }
            case 2:{
                view_alerta.setVisibility(View.VISIBLE);
                titulo_alert.setText(getContext().getString(R.string.title_info_clave_pago_recargar_c2p));

                text_alert.setText(bankDomain.getInfoCode());

                if (bankDomain.getCodeExample()!=null){
                    text_ejemplo.setVisibility(View.VISIBLE);
                    text_ejemplo.setText(bankDomain.getCodeExample());
                }

                break;
            }
        }
    }

    private static void reload_home(){
        // Makes the home toolbar visible and reloads the home screen, then logs the
        // Dash_SaldoDeuda event with an empty bundle through the shared analytics instance.
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
    }
}
