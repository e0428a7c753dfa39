/*
 * Shows a bottom-sheet dialog with a wheel image that the user spins: the play button starts a
 * sound and a CountDownTimer that rotates the image in slowing steps, and when the timer ends the
 * final angle picks a win or loss text. A win shows the prize texts and three Lottie animations,
 * stops the sound and registers the draw through RegisterDrawBSService, logging an analytics event
 * on the callback. The terms link opens a web page until a spin ends, after which the same view
 * closes the dialog. onStop cancels the timer and releases the player.
 */
package com.lordalin.movistar.fragments.Promociones.RuletaZonaU;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

import java.util.Random;

import org.json.JSONException;

public class BottomSheetRuletaZonaU extends BottomSheetDialog {

    /**
     * Static, so each new dialog replaces the instance that every listener and callback uses.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private Context context_;
    private SharedPreferences dato_bonos = null;
    private ImageView ruleta;
    private LottieAnimationView lottie_fondo;
    private ImageView btn_play;
    private ImageView btn_exit;
    private TextView text_result;
    private TextView descrip_result;
    private TextView text_terminos_salir;
    private LinearLayout view_animaciones;
    private LottieAnimationView animationView_1_sorteo_ruleta;
    private LottieAnimationView animationView_2_sorteo_ruleta;
    private LottieAnimationView animationView_3_sorteo_ruleta;
    private MediaPlayer mPlayer;
    private CountDownTimer timer;
    /**
     * Ticket identifier sent with the draw registration after a win.
     */
    private String ticket_sorteo = "ZUSABR26";

    public BottomSheetRuletaZonaU(Context context){
        super(context);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        mPlayer = new MediaPlayer();
        setContentView(R.layout.bottomsheet_ruleta_zonau);
        context_ = context;
        dato_bonos = context.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);

        ruleta = findViewById(R.id.ruleta_ruleta_zonau);
        lottie_fondo = findViewById(R.id.fondo_btn_play_ruleta_sorteo);
        btn_play = findViewById(R.id.btn_play_ruleta_sorteo);
        btn_exit = findViewById(R.id.btn_exit_ruleta_zonau);
        text_result = findViewById(R.id.resultado_ruleta_zonau);
        descrip_result = findViewById(R.id.descrip_resultado_ruleta_zonau);
        text_terminos_salir = findViewById(R.id.btn_terminos_salir);

        /*OBTENER ELEMENTOS LOTTIE*/
        view_animaciones = findViewById(R.id.content_animationView_ruleta_zonau);
        animationView_1_sorteo_ruleta = findViewById(R.id.animationView_ruleta_zonau);
        animationView_2_sorteo_ruleta = findViewById(R.id.animationView2_ruleta_zonau);
        animationView_3_sorteo_ruleta = findViewById(R.id.animationView3_ruleta_zonau);

        // Releases the placeholder player made at the top of the constructor before
        // MediaPlayer.create replaces it with one loaded with the spin sound.
        mPlayer.release();
        mPlayer = MediaPlayer.create(context, R.raw.spin_the_wheel_app_reveal);
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A position of zero means the sound has not started, so this branch starts the
                // spin; making the button unclickable keeps a second tap from starting another
                // timer while this one runs.
                if(mPlayer.getCurrentPosition() == 0) {
                    mPlayer.start();
                    btn_play.setClickable(false);
                    lottie_fondo.setVisibility(View.GONE);
                    btn_play.setImageResource(R.drawable.btn_girar_ruleta_premios_inactivo);
                    text_result.setVisibility(View.INVISIBLE);
                    descrip_result.setVisibility(View.INVISIBLE);
                    playRulete();
                }else{
                    // This branch only rewinds the sound to its start; it does not spin the wheel.
                    if(mPlayer.isPlaying())
                        mPlayer.pause();
                    mPlayer.seekTo(0);
                }
            }
        });

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dimiss();
            }
        });
        text_terminos_salir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link's text decides its role: onFinish switches it to the exit string, so
                // after a spin it closes the dialog and before that it opens the terms page.
                if(text_terminos_salir.getText().toString().equals(context_.getString(R.string.salir_ruleta_zona_u))){
                    Dimiss();
                }
                else{
                    // Launched from the static HomeActivity.activityHome rather than this dialog's
                    // context, so that field must hold a live activity when the link is tapped.
                    Intent myIntent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                    myIntent.putExtra("URL", "https://promociones.example/Particulares/Promocionesvigentes.html");
                    myIntent.putExtra("toolbarName", context.getString(R.string.title_terminos_condiciones));
                    HomeActivity.activityHome.startActivity(myIntent);
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("open_terminos_ruleta_zonau", bundle);
                }
            }
        });
    }

    void Dimiss(){
        this.dismiss();
    }

    @Override
    protected void onStop() {
        // Cancelling stops further onTick calls from rotating views after the dialog is gone;
        // after release the player cannot be used again.
        if(timer != null) timer.cancel();
        if(mPlayer != null) mPlayer.release();
        super.onStop();
    }

    void playRulete(){
        // Runs for about 7.3 seconds with a requested 1 ms interval; the real number of ticks
        // depends on how often the main thread delivers them, which sets how far the speed bands
        // below get and where the wheel stops.
        timer = new CountDownTimer(7305,1) {
            // rotation is the current angle in degrees, count the ticks so far, and sumatoria the
            // degrees added per tick.
            int rotation = 0;
            int count = 0;
            int sumatoria = 0;
            @Override
            public void onTick(long millisUntilFinished) {
                count = count + 1;
                // Every 50 ticks a new step size is drawn from a range one lower than the last:
                // nextInt(13 - 11) + 11 gives 11 or 12 on the first tick, down to nextInt(4 - 1) +
                // 1, giving 1 to 3, from tick 450 on, which makes the wheel slow down.
                if(count == 1) {
                    sumatoria = new Random().nextInt((13 - 11)) +	11;
                }
                else if (count == 50){
                    sumatoria = new Random().nextInt((12 - 10)) +	10;
                }
                else if (count == 100){
                    sumatoria = new Random().nextInt((11 - 9)) +	9;
                }
                else if (count == 150){
                    sumatoria = new Random().nextInt((10 - 8)) +	8;
                }
                else if (count == 200){
                    sumatoria = new Random().nextInt((9 - 7)) +	7;
                }
                else if (count == 250){
                    sumatoria = new Random().nextInt((8 - 6)) +	6;
                }
                else if (count == 300){
                    sumatoria = new Random().nextInt((7 - 5)) +	5;
                }
                else if (count == 350){
                    sumatoria = new Random().nextInt((6 - 4)) +	4;
                }
                else if (count == 400){
                    sumatoria = new Random().nextInt((5 - 3)) +	3;
                }
                else if (count == 450){
                    sumatoria = new Random().nextInt((4 - 1)) +	1;
                }

                // The image is rotated before the angle is wrapped, so the view may briefly get up
                // to 371 degrees, while the stored angle stays in 0 to 359 because a step never
                // exceeds 12. Example: at 355 with a step of 8 the view gets 363 and rotation
                // becomes 3.
                rotation = rotation + sumatoria;
                ruleta.setRotation(rotation);
                if(rotation > 359) {
                    rotation = rotation - 360;
                }
            }

            @Override
            public void onFinish() {
                /*GANA PREMIO*/
                if(rotation >= 0 && rotation <= 40){
                    win();
                }
                /*PIERDE PREMIO*/
                else if(rotation >= 41 && rotation <= 101){
                    text_result.setText(context_.getString(R.string.title_lost_1_ruleta_zona_u));
                    text_result.setVisibility(View.VISIBLE);
                }
                /*PIERDE PREMIO*/
                else if(rotation >= 102 && rotation <= 161){
                    text_result.setText(context_.getString(R.string.title_lost_2_ruleta_zona_u));
                    text_result.setVisibility(View.VISIBLE);
                }
                /*GANA PREMIO*/
                else if(rotation >= 162 && rotation <= 217){
                    win();
                }
                /*PIERDE PREMIO*/
                else if(rotation >= 218 && rotation <= 280){
                    text_result.setText(context_.getString(R.string.title_lost_1_ruleta_zona_u));
                    text_result.setVisibility(View.VISIBLE);
                }
                /*PIERDE PREMIO*/
                else if(rotation >= 281 && rotation <= 343){
                    text_result.setText(context_.getString(R.string.gano_3_ruleta_sorteo));
                    text_result.setText(context_.getString(R.string.title_lost_2_ruleta_zona_u));
                    text_result.setVisibility(View.VISIBLE);
                }
                /*GANA PREMIO*/
                else if(rotation >= 344 && rotation <= 360){
                    win();
                }
                // Set for every outcome, which turns the terms link into the exit action checked
                // in its click listener.
                text_terminos_salir.setText(context_.getString(R.string.salir_ruleta_zona_u));
            }
        }.start();
    }

    private void win(){
        text_result.setText(context_.getString(R.string.title_win_ruleta_zona_u));
        descrip_result.setText(context_.getString(R.string.subtitle_win_ruleta_zona_u));
        text_result.setVisibility(View.VISIBLE);
        descrip_result.setVisibility(View.VISIBLE);
        view_animaciones.setVisibility(View.VISIBLE);
        animationView_1_sorteo_ruleta.playAnimation();
        animationView_2_sorteo_ruleta.playAnimation();
        animationView_3_sorteo_ruleta.playAnimation();
        // Stopping and rewinding the sound here happens only on a win.
        mPlayer.pause();
        mPlayer.seekTo(0);
        // A JSONException while building the request is only printed, so the win is still shown
        // when registration cannot start.
        try {
            registrar_sorteo();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void registrar_sorteo() throws JSONException {
        // The user's principal phone number from Usuario is passed to the service together with
        // the dialog's context.
        RegisterDrawBSService service = new RegisterDrawBSService(context_, Usuario.get_principalCellphone());
        // The first argument is passed as false along with the ticket; the callbacks only log an
        // analytics event, so the user sees nothing about the registration result.
        service.registrarAuditoriaBono(false, ticket_sorteo, new RegisterDrawBSInterface() {
            @Override
            public void onSuccess(String message) {
                mFirebaseAnalytics.logEvent("registro_ok_ruleta_zonau", new Bundle());
            }

            @Override
            public void onError(String message) {
                mFirebaseAnalytics.logEvent("registro_ok_ruleta_zonau", new Bundle());
            }

        });
    }
}
