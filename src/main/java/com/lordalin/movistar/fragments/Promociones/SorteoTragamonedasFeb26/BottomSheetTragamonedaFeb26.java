/*
 * Runs a three-column slot-machine draw in a bottom sheet. The play button starts a sound and
 * rolls whether the play wins. It then builds one symbol sequence per column and animates each
 * column on its own countdown timer. Columns stop at staggered times and report the symbol they
 * last showed, through callbacks, into premio_1 to premio_3. A separate 6000 ms timer then
 * compares those three values and shows the win or loss texts; a win with all three on
 * item_ganador plays the Lottie animations, reveals the promotions link and registers the draw.
 * The context and analytics instance are static and set by _init_, so static helpers such as
 * dpToPx depend on a dialog having been built first.
 */
package com.lordalin.movistar.fragments.Promociones.SorteoTragamonedasFeb26;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSInterface;
import com.lordalin.movistar.webservices.RegisterDrawBS.RegisterDrawBSService;

import java.util.ArrayList;
import java.util.Random;
import java.util.function.Consumer;

import org.json.JSONException;

public class BottomSheetTragamonedaFeb26 extends BottomSheetDialog {

    /**
     * Set statically by _init_ and read by dpToPx, the link click, registrar_sorteo and the result
     * texts; each new dialog overwrites it.
     */
    private static Context context_;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private ImageView tragamoneda, btn_close_bottomsheet;
    private LinearLayout view_animaciones;
    private CoordinatorLayout container_entrada;
    private LinearLayout view_tragamonedas;
    private LinearLayout view_link_info;
    private LottieAnimationView animationView_1_sorteo_ruleta, animationView_2_sorteo_ruleta, animationView_3_sorteo_ruleta;
    private TextView text_subtitle_result, text_title_result, text_link_info;
    private Button btn_play_tragamonedas;
    static public int tickets_bd =-1;
    static String ticket_anterior="";
    static String title_event = "tragamonedas_zonau_feb26";
    /**
     * Every list built by load_items holds indices into this array, so its length of 3 bounds the
     * values get_item_no_repetido can pick.
     */
    private static int[] recursos_fichas = {R.drawable.ic_tragamonedas_miniatura_go, R.drawable.ic_tragamonedas_miniatura_rocket, R.drawable.ic_tragamonedas_miniatura_heart};
    private static int item_ganador = 0; //index del item de la lista que se presentara como ganador
    /**
     * When false, playTragamoneda never rolls a win, so every play loses.
     */
    static boolean maxGanar = true;
    static int befor_end_mes;

    static boolean alerta;

    /**
     * These are the bounds of the win roll. nextInt(100) gives 0..99 and a win needs 1..60, so 60
     * of the 100 values win: 37 wins, while 0 or 61 loses.
     */
    static int max_probabilidad= 100;
    static float min_probabilidad = 60;
    LinearLayout columna_lateral_izq_tragamonedas;
    LinearLayout columna_center_tragamonedas;
    LinearLayout columna_lateral_dcho_tragamonedas;
    /**
     * Holds the symbol index each column last showed, written by its play_indivual callback; it
     * stays -1 until a column finishes.
     */
    int premio_1 = -1;
    int premio_2 = -1;
    int premio_3 = -1;
    /**
     * A loss offers another play only while c_intentos is below total_intentos, so with both at 0
     * the first loss is final.
     */
    int c_intentos = 0;
    int total_intentos = 0;

    /**
     * Column stop times are in ms: left, center and right halt in that order. The 6000 ms result
     * timer fires after the last one at 5880, so all three prizes are set when it reads them.
     */
    int time_total_tragamonedas = 6000;
    int time_columm_1 = 3600;
    int time_columm_2 = 4800;
    int time_columm_3 =  5880;

    //movimientos que da cada ficha antes de pasar a la siguiente
    int total_movimientos_2do_item = 63;
    /**
     * speed is both the dp each tick moves a column and the divisor of total_movimientos_2do_item;
     * speed_time only feeds the list-length formula in load_items.
     */
    int speed = 1;
    int speed_time = 5;

    /**
     * Ticket code sent with the draw registration after a win.
     */
    String ticket_sorteo = "ZUMGOFEB26";

    private MediaPlayer mPlayer;

    /**
     * Overwrites the shared static context and analytics instance for every later static use.
     */
    public static void _init_(Context context, Consumer<Object> dato){
        context_ = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context_);
    }



    public BottomSheetTragamonedaFeb26(Activity activity){
        super(activity);

        // inflate layout
        setContentView(R.layout.bottom_sheet_promotragamonedas_feb26);

        // Must run before any listener or timer reads context_ or mFirebaseAnalytics.
        _init_(activity, null);

        // Created here, and again in onStart if onStop released it, so a reopened dialog still has
        // a player.
        mPlayer =  MediaPlayer.create(activity, R.raw.sound_effect_tragamonedas);
        // obtain views
        tragamoneda = findViewById(R.id.ruleta_sorteo_tragamonedas);
        btn_close_bottomsheet = findViewById(R.id.image_close_bottomsheet_promotragamonedas_agosto_25);
        view_animaciones = findViewById(R.id.content_animationView_sorteo_ruleta);

        container_entrada = findViewById(R.id.view_entrada_promotragamonedas_agosto_25);
        view_tragamonedas = findViewById(R.id.view_tragamonedas_promotragamonedas_agosto_25);
        view_link_info =  findViewById(R.id.container_link_promotragamonedas_feb_26);
        animationView_1_sorteo_ruleta = findViewById(R.id.animationView_sorteo_ruleta);
        animationView_2_sorteo_ruleta = findViewById(R.id.animationView2_sorteo_ruleta);
        animationView_3_sorteo_ruleta = findViewById(R.id.animationView3_sorteo_ruleta);
        text_subtitle_result = findViewById(R.id.text_subtitle_promotragamonedas_agosto_25);
        text_title_result = findViewById(R.id.text_title_promotragamonedas_agosto_25);
        text_link_info = findViewById(R.id.text_link_promotragamonedas_feb_26);
        btn_play_tragamonedas = findViewById(R.id.btn_play_tragamonedas_promotragamonedas_agosto_25);
        columna_lateral_izq_tragamonedas =findViewById(R.id.columna_lateral_izq_tragamonedas);
        columna_center_tragamonedas =findViewById(R.id.columna_center_tragamonedas);
        columna_lateral_dcho_tragamonedas =findViewById(R.id.columna_lateral_dcho_tragamonedas);

        btn_play_tragamonedas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound sitting at position 0 acts as the not-spinning guard. During a spin it
                // has moved on, so repeat taps do nothing until the loss branch rewinds it with
                // seekTo(0).
                if(mPlayer.getCurrentPosition() == 0){
                    btn_play_tragamonedas.setVisibility(View.GONE);
                    btn_play_tragamonedas.setClickable(false);
                    mPlayer.start();
                    playTragamoneda();
                    mFirebaseAnalytics.logEvent("play_" + title_event, new Bundle());
                }
            }
        });

        btn_close_bottomsheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        text_link_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent navegador_externo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operadora.example/Particulares/Promocionesvigentes.html"));
                context_.startActivity(navegador_externo);
            }
        });
    }

    /**
     * Logs the show event before displaying; calling show() directly skips that log.
     */
    public void show_tragamonedas(){
        mFirebaseAnalytics.logEvent("show_" + title_event, new Bundle());
        show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(getContext(), R.raw.sound_effect_tragamonedas);
        }
    }

    @Override
    protected void onStop() {
        // Releasing frees the native player; nulling it lets onStart recreate it and lets the
        // result timer skip it.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onStop();
    }

    void playTragamoneda(){
        //se decide al azar si la jugada sera ganadora
        boolean ganar = false;
        if(maxGanar){
            int valor_probabilidad = new Random().nextInt(max_probabilidad);
            ganar = valor_probabilidad > 0 && valor_probabilidad <= min_probabilidad;
        }

        // The left column is built first, and the other two are then made to agree or disagree
        // with its final symbol.
        ArrayList<Integer> lista_premios_1 = load_items(ganar, time_columm_1);
        ArrayList<Integer> lista_premios_2 = new ArrayList<>();
        ArrayList<Integer> lista_premios_3 = new ArrayList<>();

        // Winning lists all end with item_ganador, and the symbol just before it is never
        // item_ganador.
        if(ganar){
            lista_premios_2 = load_items(true,time_columm_2);
            lista_premios_3 = load_items(true,time_columm_3);
        }else {
            //Numero aleatorio para definir que metodo para arruinar los sorteos
            int option = new Random().nextInt(2);
            // Option 0 makes the center end like the left and leaves the right random. Option 1
            // leaves the center random and makes the right end like the left or the center, so a
            // loss often shows two matching symbols.
            switch (option) {
                case 0:
                    //solo la tercera columna
                    lista_premios_2 = get_list_distinta(time_columm_2, lista_premios_1); // misma ficha final que la primera columna
                    lista_premios_3 = load_items(false, time_columm_3);
                    break;
                case 1:
                    //solo la tercera columna
                    lista_premios_2 = load_items(ganar,time_columm_2);
                    //creas otro numero aleatorio de 0,1 para forzar la sorteada de items distintos
                    int option_2 = new Random().nextInt(2);

                    switch (option_2){
                        case 0:
                            //la tercera columna termina igual que la primera
                            lista_premios_3 = get_list_distinta(time_columm_3, lista_premios_1);
                            break;
                        case 1:
                            //la tercera columna termina igual que la segunda
                            lista_premios_3 = get_list_distinta(time_columm_3, lista_premios_2);
                            break;
                        default:
                            lista_premios_2 = get_list_distinta(time_columm_2, lista_premios_1);
                    }
                    break;
                default:
                    lista_premios_2 = get_list_distinta(time_columm_2, lista_premios_1);
                    lista_premios_1 = get_list_distinta(time_columm_2, lista_premios_2);
                    break;
            }
        }

        //Si no se gana, se evita que las tres columnas terminen con la misma ficha
        if(lista_premios_1.get(lista_premios_1.size() -1) == lista_premios_2.get(lista_premios_2.size() -1) && lista_premios_1.get(lista_premios_1.size() -1) == lista_premios_3.get(lista_premios_3.size() -1)){
            if(!ganar){
                // nextInt(1) always returns 0, so the center column's final symbol is the one
                // replaced.
                int option = new Random().nextInt(1);

                switch (option) {
                    case 0:
                        // Only the last element changes, and the new symbol differs from the old
                        // final one, so the center no longer matches the other two.
                        int item_repetido = lista_premios_2.get(lista_premios_2.size() - 1);
                        int nuevo_item = get_item_no_repetido(item_repetido, false);
                        lista_premios_2.remove(lista_premios_2.size() - 1);
                        lista_premios_2.add(nuevo_item);
                        break;
                    case 1:
                        int item_repetido_2 = lista_premios_3.get(lista_premios_3.size() -1);
                        int nuevo_item_2 = get_item_no_repetido(item_repetido_2, false);
                        lista_premios_3.remove(lista_premios_3.size() - 1);
                        lista_premios_3.add(nuevo_item_2);
                        break;
                }
            }
        }

        // Each column has two image rows: row_1 carries the incoming symbol and row_2 the one on
        // show.
        ImageView row_1_left =  columna_lateral_izq_tragamonedas.findViewById(R.id.row_1_lateral_izq_tragamonedas);
        ImageView row_2_left =  columna_lateral_izq_tragamonedas.findViewById(R.id.row_2_lateral_izq_tragamonedas);

        play_indivual(time_columm_1, columna_lateral_izq_tragamonedas, row_1_left, row_2_left, lista_premios_1, ganar, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                premio_1 = integer;
            }
        });

        ImageView row_1_center =  columna_center_tragamonedas.findViewById(R.id.row_1_center_tragamonedas);
        ImageView row_2_center =  columna_center_tragamonedas.findViewById(R.id.row_2_center_tragamonedas);

        play_indivual(time_columm_2, columna_center_tragamonedas, row_1_center, row_2_center, lista_premios_2, ganar, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                premio_2 = integer;
            }
        });

        ImageView row_1_right =  columna_lateral_dcho_tragamonedas.findViewById(R.id.row_1_lateral_dcho_tragamonedas);
        ImageView row_2_right =  columna_lateral_dcho_tragamonedas.findViewById(R.id.row_2_lateral_dcho_tragamonedas);

        play_indivual(time_columm_3, columna_lateral_dcho_tragamonedas, row_1_right, row_2_right, lista_premios_3, ganar, new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                premio_3 = integer;
            }
        });



        // The interval equals the total, so the timer acts as a one-shot delay whose work is all
        // in onFinish.
        new CountDownTimer(time_total_tragamonedas, time_total_tragamonedas){
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                //determinar si se gano
                if(premio_1 == premio_2 && premio_1 == premio_3 && premio_1 == item_ganador){
                    text_title_result.setText(context_.getString(R.string.result_title_win_promotragamonedas_feb_26));
                    text_subtitle_result.setText(context_.getString(R.string.result_subtitle_win_promotragamonedas_feb_26));

                    view_link_info.setVisibility(View.VISIBLE);


                    view_animaciones.setVisibility(View.VISIBLE);
                    animationView_1_sorteo_ruleta.playAnimation();
                    animationView_2_sorteo_ruleta.playAnimation();
                    animationView_3_sorteo_ruleta.playAnimation();
                    mFirebaseAnalytics.logEvent("win_" + title_event, new Bundle());
                    // A JSONException from building the request is rethrown unchecked from the
                    // timer callback.
                    try {
                        registrar_sorteo();
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }else {
                    text_title_result.setText(context_.getString(R.string.result_title_faild_promotragamonedas_feb_26));
                    // Increments the counter and re-shows the play button, so the player gets
                    // another spin.
                    if( c_intentos < total_intentos){
                        c_intentos++;
                        text_subtitle_result.setText(Html.fromHtml(context_.getString(R.string.result_subtitle_faild_promotragamonedas_agosto_25)));
                        btn_play_tragamonedas.setVisibility(View.VISIBLE);
                        btn_play_tragamonedas.setClickable(true);
                        // Rewinding to 0 re-arms the play button's position check; the null check
                        // covers a player released by onStop.
                        if(mPlayer != null){
                            if(mPlayer.isPlaying()){
                                mPlayer.pause();
                            }
                            mPlayer.seekTo(0);
                        }
                    }else {
                        // This is the final loss: it logs the event and leaves the play button
                        // hidden.
                        mFirebaseAnalytics.logEvent("lost_" + title_event, new Bundle());
                        text_subtitle_result.setText(context_.getString(R.string.result_subtitle_faild_promotragamonedas_feb_26));
                    }
                }
            }
        }.start();
    }


    /**
     * Uses the display density of the static context_. For example, 1 dp at density 2.75 gives
     * 2.75, rounded to 3 px.
     */
    private static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context_.getResources().getDisplayMetrics()));
    }

    //genera una lista cuya ultima ficha coincide con la de la lista recibida
    ArrayList<Integer>  get_list_distinta(int time_columm, ArrayList<Integer> list_items_ganador){
        load_items(false, time_columm);
        ArrayList<Integer> lista_items;

        // Regenerates whole lists until one's last symbol equals the given list's last. Any of the
        // 3 symbols can end a losing list, so a match eventually comes up.
        do {
            lista_items = load_items(false, time_columm);
        } while (list_items_ganador.get(list_items_ganador.size() -1).compareTo(lista_items.get(lista_items.size() -1)) != 0);

        return lista_items;
    }

    /**
     * Draws random indices in 0..2 until one differs from item_repetico and, when ultimo_elemento
     * is true, also from item_ganador; passing -1 allows any symbol. With 3 symbols at most 2 are
     * excluded, so the loop can always finish.
     */
    int get_item_no_repetido(int item_repetico, boolean ultimo_elemento){
        //valor random
        int ranom_value = item_repetico;

        while (ranom_value == item_repetico || (ultimo_elemento && ranom_value == item_ganador)){ //el item ganador no puede salir ultimo
            ranom_value = new Random().nextInt(recursos_fichas.length);
        }

        return ranom_value;
    }

    ArrayList<Integer> load_items(boolean ganador, int time_columm){
        ArrayList<Integer> list_items = new ArrayList<>();
        int item_anterior = -1;
        // vueltas = time / speed_time / 126, using integer division. For 3600 that is 3600/5/126 =
        // 5, so the loop adds 3 random symbols (i = 2..4) and the tail adds 2 more, 5 in all; 4800
        // gives 7 and 5880 gives 9.
        int divisor = total_movimientos_2do_item * 2;
        int vueltas = time_columm/speed_time/divisor;

        for(int i=2; i < vueltas; i++){

            //valores random
            item_anterior = get_item_no_repetido(item_anterior, false);

            list_items.add(item_anterior);
        }
        if (ganador){
            //el ultimo item de la lista sera el item ganador
            int item_final = get_item_no_repetido(item_anterior, true);
            list_items.add(item_final);
            list_items.add(item_ganador);
        }else {
            // A losing tail is two random symbols, each unlike its predecessor, and the last may
            // still be item_ganador.
            int item_final = get_item_no_repetido(item_anterior, false);
            list_items.add(item_final);
            int item_final2 = get_item_no_repetido(item_final, false);
            list_items.add(item_final2);
        }

        return list_items;
    }

    /**
     * Animates one column through items in order. The column's result is the symbol it last showed
     * when its timer ends, and that value is handed to callback.
     */
    void play_indivual(int time_columm,LinearLayout columna,ImageView row_1, ImageView row_2, ArrayList<Integer> items, boolean ganador, Consumer<Integer> callback){
        // The 1 ms interval asks for ticks as often as the timer allows, and each tick moves the
        // column by speed dp.
        new CountDownTimer(time_columm , 1){

            int movimientos = 1;
            int i_item = 0;
            int ultimo_item = -1;

            @Override
            public void onTick(long l) {

                // Once every symbol has been swapped in, ticks do nothing until onFinish.
                if(i_item < items.size()){
                    // After 63 moves (63/speed), the incoming symbol in row_1 becomes the shown
                    // symbol in row_2, the column snaps back to 0 and the next index starts.
                    if(movimientos > total_movimientos_2do_item / speed){
                        row_1.setVisibility(View.INVISIBLE);
                        row_2.setImageResource(recursos_fichas[items.get(i_item)]);
                        ultimo_item = items.get(i_item);
                        columna.setTranslationY(0);
                        i_item ++;
                        movimientos = 1;
                    }
                    // row_1 stays hidden on the first move of each symbol, so its image is swapped
                    // while it is not visible.
                    if(movimientos > 1){
                        row_1.setVisibility(View.VISIBLE);
                    }

                    //solo se carga la siguiente ficha si quedan items por mostrar
                    if(movimientos == 1 && i_item < items.size()){
                        row_1.setImageResource(recursos_fichas[items.get(i_item)]);
                    }


                    columna.setTranslationY(columna.getTranslationY() + dpToPx(speed));
                    movimientos++;
                }
            }

            @Override
            public void onFinish() {
                // Reports ultimo_item, so if the timer ends before the list is used up, the result
                // is the symbol last moved into row_2, not the list's final one.
                row_1.setVisibility(View.INVISIBLE);
                callback.accept(ultimo_item);
                columna.setTranslationY(0);
            }
        }.start();
    }

    public static boolean is_ganador(){
       return false;
    }

    private void registrar_sorteo() throws JSONException {
        // Registers the win for the principal phone number with ticket_sorteo. The callbacks only
        // log analytics; the win screen is already shown whatever the outcome.
        RegisterDrawBSService registrar_sorteo = new RegisterDrawBSService(context_, Usuario.get_principalCellphone());

        registrar_sorteo.registrarAuditoriaBono(false,ticket_sorteo, new RegisterDrawBSInterface() {
                    @Override
                    public void onSuccess(String response) {
                        mFirebaseAnalytics.logEvent("ready_sorteo_" + title_event, new Bundle());
                    }

                    @Override
                    public void onError(String response) {
                        mFirebaseAnalytics.logEvent("faild_sorteo_" + title_event, new Bundle());
                    }
                }
        );
    }
}
