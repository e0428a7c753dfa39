/*
 * Bottom-sheet dialog that registers the user for a draw when its button is tapped. The
 * constructor inflates the layout, binds the views and attaches both listeners. A tap dims and
 * disables the button and calls RegisterDrawBSService with a fixed promotion code. Success hides
 * the promo layout, shows the result layout and plays the animation, while failure restores the
 * button and shows a toast. Each outcome logs a Firebase Analytics event with its status.
 */
package com.lordalin.movistar.fragments.Promociones.PromoNintendoEnero25;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

public class BottomSheetPromoNintendoEnero26 extends BottomSheetDialog {

    private Button btn_go = null;
    private LottieAnimationView lottieAnimationView = null;
    private ImageView btn_close = null;
    private LinearLayout content_promo;
    private LinearLayout content_result;
    /**
     * Static, so all instances share it, and each constructor call overwrites it with the instance
     * for its own context.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public BottomSheetPromoNintendoEnero26(@NonNull Context context) {
        super(context);
        setContentView(R.layout.bottom_sheet_promonintendo_enero_26);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);


        // The casts rely on the layout defining these ids with these view types; an id that is
        // absent leaves its field null.
        content_promo = (LinearLayout) findViewById(R.id.view_promonintendo_enero_26);
        content_result = (LinearLayout) findViewById(R.id.view_promocards_enero_25);
        btn_close = (ImageView) findViewById(R.id.image_close_bottomsheet_promonintendo_enero_26);
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottie_promonintendo_enero_26);
        btn_go = (Button) findViewById(R.id.btn_go_promonintendo_enero_26);


        btn_go.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Changes the background, focus, enabled state and label to show loading. The click
                // listener stays attached.
                btn_go.setBackgroundResource(R.drawable.background_promonintendo_buttonoff);
                btn_go.setFocusable(false);
                btn_go.setEnabled(false);
                btn_go.setText("Cargando...");

                try {

                    // Uses the constructor's context, which the listener captures, so no field is
                    // needed for it.
                    RegisterDrawBSService service = new RegisterDrawBSService(context, Usuario.get_principalCellphone());
                    // Sends false and the fixed promotion code; the outcome comes back only
                    // through the callbacks below.
                    service.registrarAuditoriaBono(false, "SNAVEDZU25", new RegisterDrawBSInterface() {
                        @Override
                        public void onSuccess(String suc) {


                            // Swaps the promo content for the result content. The button is not
                            // restored on success because its layout is now hidden.
                            content_promo.setVisibility(View.GONE);
                            content_result.setVisibility(View.VISIBLE);

                            // The animation starts only here, after the result layout has been
                            // made visible.
                            lottieAnimationView.playAnimation();

                            if (mFirebaseAnalytics != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "success");
                                mFirebaseAnalytics.logEvent("snavedzu25_activation_successful", bundle);
                            }

                        }

                        @Override
                        public void onError(@NonNull String err) {
                            // Reverts the background, focus, enabled state and label set on tap so the user can
                            // retry. The same string resource serves as both the button label and
                            // the toast text.
                            btn_go.setBackgroundResource(R.drawable.background_promonintendo_button);
                            btn_go.setFocusable(true);
                            btn_go.setEnabled(true);
                            btn_go.setText(getContext().getString(R.string.btn_bottomsheet_promo_nintendo_enero_26));
                            Toast.makeText(context, getContext().getString(R.string.btn_bottomsheet_promo_nintendo_enero_26), Toast.LENGTH_SHORT).show();

                            if (mFirebaseAnalytics != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("status", "error");
                                mFirebaseAnalytics.logEvent("snavedzu25_activation_failed", bundle);
                            }
                        }
                    });

                } catch (Exception ignored) {

                }

            }
        });


        // Closing only dismisses the dialog; nothing here cancels a request that has already been
        // sent.
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
