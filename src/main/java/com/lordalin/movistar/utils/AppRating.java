/*
 * Shows a one-time in-app rating popup with five tappable stars, logs each choice to Firebase
 * Analytics, and stores the outcome in the calificacion_app preferences. A caller builds it with a
 * Context, calls init to inflate the dialog and wire its listeners, then calls showRating, which
 * opens the dialog only while no rating is stored. The dialog is static and shared across
 * instances. Star taps set n_stars and repaint through set_stars, and the two main buttons branch
 * on whether a star was chosen. Logging and navigation rely on HomeActivity.activityHome being
 * available.
 */
package com.lordalin.movistar.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;

public class AppRating {

    /**
     * Re-fetched from HomeActivity.activityHome before each log call rather than taken from this
     * instance's context.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Static, so a dialog already on screen is seen by later AppRating instances, whose init and
     * showRating check isShowing before acting.
     */
    static Dialog dialog;

    Context context;

    /**
     * Preference file holding the integer "calificacion"; any nonzero value stops showRating from
     * opening the dialog.
     */
    SharedPreferences calificada = null;
    SharedPreferences.Editor edit_calificada = null;

    /**
     * Star count chosen in this instance; it stays 0 until a star is tapped, and the buttons treat
     * 0 as no rating given.
     */
    int n_stars = 0;

    LinearLayout showStars = null;
    LinearLayout resultStars = null;

    ImageView star_1 = null;
    ImageView star_2 = null;
    ImageView star_3 = null;
    ImageView star_4 = null;
    ImageView star_5 = null;

    TextView scale = null;

    TextView btn_closed = null;
    TextView btn_recomendar = null;
    TextView btn_opinar_salir = null;
    ImageView btn_closed_alert;

    /**
     * Opens the preference file and its editor up front. A dialog is made here only if none exists
     * yet, so init can call isShowing without a null check.
     */
    public AppRating(Context contextSend) {
        context = contextSend;
        calificada = context.getSharedPreferences("calificacion_app", Context.MODE_PRIVATE);
        edit_calificada = calificada.edit();
        if (dialog == null) dialog = new Dialog(context);
    }

    public void init() {
        // Rebuilds the dialog only when none is showing; calling init while the popup is open
        // keeps the current dialog and its listeners, and leaves this instance's view fields null.
        if (!dialog.isShowing()) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

            // Not cancelable, so back presses and outside taps do nothing; only the buttons close
            // it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.view_popup_calificar);

            showStars = (LinearLayout) dialog.findViewById(R.id.op_calificar);
            resultStars = (LinearLayout) dialog.findViewById(R.id.result_calificar);

            star_1 = (ImageView) dialog.findViewById(R.id.stars_1);
            star_2 = (ImageView) dialog.findViewById(R.id.stars_2);
            star_3 = (ImageView) dialog.findViewById(R.id.stars_3);
            star_4 = (ImageView) dialog.findViewById(R.id.stars_4);
            star_5 = (ImageView) dialog.findViewById(R.id.stars_5);

            scale = (TextView) dialog.findViewById(R.id.stars_scale);

            btn_closed = (TextView) dialog.findViewById(R.id.btn_cerrar_calificar);
            btn_recomendar = (TextView) dialog.findViewById(R.id.btn_ya_califico);
            btn_opinar_salir = (TextView) dialog.findViewById(R.id.btn_no_calificar);
            btn_closed_alert = (ImageView) dialog.findViewById(R.id.iBCloseAlert);

            init_events();
        }
    }

    private void init_events() {
        // Each star sets the count to its own position and repaints, so tapping a lower star after
        // a higher one lowers the rating.
        star_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n_stars = 1;
                set_stars();
            }
        });
        star_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n_stars = 2;
                set_stars();
            }
        });
        star_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n_stars = 3;
                set_stars();
            }
        });
        star_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n_stars = 4;
                set_stars();
            }
        });
        star_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                n_stars = 5;
                set_stars();
            }
        });
        // Both close controls cancel without storing anything, so the popup can appear again on a
        // later showRating.
        btn_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("Click_CerrarCalificacion", bundle);
                dialog.cancel();
            }
        });
        btn_closed_alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("Click_CerrarEncuesta", bundle);
                dialog.cancel();
            }
        });
        // With a star chosen, this opens a survey page in WebViewActivity; otherwise it only logs
        // the skip. Neither branch stores a rating, so the popup can return later.
        btn_opinar_salir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (n_stars > 0) {
                    final String Url = "https://es.surveymonkey.com/r/56BJVBB";
                    Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    intent.putExtra("URL", Url);
                    intent.putExtra("toolbarName", "Encuesta");
                    HomeActivity.activityHome.startActivity(intent);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle params = new Bundle();
                    params.putString("item_name", "click_encuesta_nps");
                    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                    dialog.dismiss();
                } else {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Click_NoCalificar", bundle);
                    dialog.dismiss();
                }
            }
        });
        // With a star chosen, it opens the URL in Constants.URL_PLAY_STORE_RATING and saves the
        // star count. With none chosen, it stores 5 as if already rated. Either way a nonzero
        // value is committed, so showRating stays silent from then on.
        btn_recomendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (n_stars > 0) {
                    showStars.setVisibility(View.GONE);
                    HomeActivity.activityHome.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_PLAY_STORE_RATING)));
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Click_EnviarExtrellas", bundle);
                    // The event name embeds the count; for example, 3 stars logs Add_3_Extrellas.
                    mFirebaseAnalytics.logEvent("Add_" + n_stars + "_Extrellas", bundle);
                    edit_calificada.putInt("calificacion", n_stars);
                    edit_calificada.commit();
                    dialog.dismiss();
                } else {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Click_YaCalifico", bundle);
                    edit_calificada.putInt("calificacion", 5);
                    edit_calificada.commit();
                    dialog.dismiss();
                }
            }
        });
    }

    public void showRating() {
        // A stored 0, which is also the default when the key is missing, means not yet rated. The
        // isShowing check avoids logging the activation event again while the popup is already
        // open.
        if (calificada.getInt("calificacion", 0) == 0 && !dialog.isShowing()) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle bundle = new Bundle();
            mFirebaseAnalytics.logEvent("Active_Calificacion", bundle);
            dialog.show();
        }
    }

    /**
     * Resets all five stars to unselected, then fills positions 1 through n_stars. For example,
     * n_stars 3 lights stars 1 to 3 and sets the scale text to "Escala de 3 al 5".
     */
    void set_stars() {
        star_1.setImageResource(R.drawable.estrella_no_seleccionada);
        star_2.setImageResource(R.drawable.estrella_no_seleccionada);
        star_3.setImageResource(R.drawable.estrella_no_seleccionada);
        star_4.setImageResource(R.drawable.estrella_no_seleccionada);
        star_5.setImageResource(R.drawable.estrella_no_seleccionada);
        if (n_stars >= 1) star_1.setImageResource(R.drawable.estrella_seleccionada);
        if (n_stars >= 2) star_2.setImageResource(R.drawable.estrella_seleccionada);
        if (n_stars >= 3) star_3.setImageResource(R.drawable.estrella_seleccionada);
        if (n_stars >= 4) star_4.setImageResource(R.drawable.estrella_seleccionada);
        if (n_stars == 5) star_5.setImageResource(R.drawable.estrella_seleccionada);
        scale.setText("Escala de " + n_stars + " al 5");
        // After any star tap, both buttons switch to the btn_0x_text_2 string resources.
        btn_recomendar.setText(context.getString(R.string.btn_01_text_2_popup_app_rating));
        btn_opinar_salir.setText(context.getString(R.string.btn_02_text_2_popup_app_rating));
    }

}
