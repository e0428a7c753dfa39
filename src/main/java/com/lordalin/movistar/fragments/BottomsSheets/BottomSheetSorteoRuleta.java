/*
 * Shows a bottom-sheet prize wheel and, after a timed spin, asks the bonus web service to assign a
 * bonus to the destination number based on where the wheel stopped. A caller builds the dialog,
 * may set allowed and excluded plan lists, then calls ShowRuletaSorteoByDate, which opens the
 * sheet only when the current day, the stored plan and the document type pass its checks. Pressing
 * play starts the sound and playRulete. Its CountDownTimer turns the wheel image by shrinking
 * steps, and in onFinish it maps the final angle to a prize text and a bonus request. The static
 * typeMethodLine, refreshed for each instance, picks between the prepaid and non-prepaid bonus
 * codes. The media player is released in onStop and recreated in onStart.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.webservices.SubscribeBonus.ColaItem;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusInterface;
import com.lordalin.movistar.webservices.SubscribeBonus.SubscribeBonusServiceV2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class BottomSheetSorteoRuleta extends BottomSheetDialog {

    /**
     * Plan names that must appear in the stored PLAN. Null means any plan qualifies, while an
     * empty array rejects every plan because the loop in PlanCompatible then finds no match.
     */
    private String[] planes_compatibles = null;
    /**
     * Plan names that exclude the user unless the plan is an employee plan sent to a number other
     * than the principal one. Null means no exclusions.
     */
    private String[] planes_no_compatibles = null;
    /**
     * phoneDest holds the number as completed by completeCellphoneNumber. Ubicacion selects the
     * result texts by substring ("Recarga", "Extradatos", "Paqueticos"), and it is passed into
     * each bonus request together with text_bono.
     */
    private String phoneDest, Ubicacion, text_bono;
    /**
     * Static, so one value is shared by every instance. It holds "1" or "2" and decides which code
     * of each pair is sent in the bonus request.
     */
    private static String typeMethodLine;
    private ImageView ruleta, btn_play, btn_exit;
    /**
     * Preferences file "dato_bonos", read for the "PLAN" key by both plan checks. A missing key
     * reads as an empty string.
     */
    private SharedPreferences dato_bonos = null;
    private Context context_;
    private LinearLayout result, view_animaciones;
    private TextView text_result, text_minutos_result, text_ganaste_result;
    /**
     * Holds the end date string last passed to ShowRuletaSorteoByDate.
     */
    private String date_finish="";
    /**
     * Expiry sent with every bonus request. It starts as the current time and keeps that value if
     * the constructor cannot parse dateExpire.
     */
    private Calendar date_expire_cola = new GregorianCalendar();
    private LottieAnimationView lottie_fondo, animationView_1_sorteo_ruleta, animationView_2_sorteo_ruleta, animationView_3_sorteo_ruleta;
    /**
     * Created here only to be released in the constructor before the sound resource is loaded. It
     * becomes null after onStop until onStart creates a new one.
     */
    private MediaPlayer mPlayer = new MediaPlayer();

    // "1" for prepaid lines, "2" for any other platform
    static {
        // Runs once when the class loads. The constructor repeats the same mapping, so each new
        // dialog sees the platform value current at that moment.
        typeMethodLine = HomeActivity.getTypePlatform();

        if (typeMethodLine.equals("PREPAGO")) {
            typeMethodLine = "1";
        } else {
            typeMethodLine = "2";
        }
    }

    /**
     * Expects dateExpire as day-month-year separated by dashes. ubicacion must not be null,
     * because contains is called on it.
     */
    public BottomSheetSorteoRuleta(Context context, String phone, String ubicacion, String texto_bono, String dateExpire) {
        super(context);
        setContentView(R.layout.bottom_sheet_sorteo_ruleta);

        context_ = context;
        Ubicacion = ubicacion;
        // Completed once here, so the texts, the employee check and the requests all use the same
        // form of the number.
        phoneDest = new GlobalMethods().completeCellphoneNumber(phone);
        text_bono = texto_bono;

        // Opened privately under the name "dato_bonos". Both plan checks read its "PLAN" entry at
        // the time ShowRuletaSorteoByDate runs, not at construction.
        dato_bonos = context.getSharedPreferences("dato_bonos", Context.MODE_PRIVATE);

        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        try {
            // On a ParseException only the stack trace is printed, and date_expire_cola keeps the
            // current time.
            date_expire_cola.setTime(format.parse(dateExpire));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // These lookups depend on setContentView having run above. Before that, the dialog has no
        // such views to find.
        ruleta = findViewById(R.id.ruleta_sorteo_ruleta);
        lottie_fondo = findViewById(R.id.fondo_btn_play_ruleta_sorteo);
        btn_play = findViewById(R.id.btn_play_ruleta_sorteo);
        btn_exit = findViewById(R.id.btn_exit_sorteo_ruleta);
        result = findViewById(R.id.view_resultado_sorteo_ruleta);
        text_result = findViewById(R.id.text_resultado_sorteo_ruleta);
        view_animaciones = findViewById(R.id.content_animationView_sorteo_ruleta);
        animationView_1_sorteo_ruleta = findViewById(R.id.animationView_sorteo_ruleta);
        animationView_2_sorteo_ruleta = findViewById(R.id.animationView2_sorteo_ruleta);
        animationView_3_sorteo_ruleta = findViewById(R.id.animationView3_sorteo_ruleta);
        text_minutos_result = findViewById(R.id.text_resultado_minutos_sorteo_ruleta);
        text_ganaste_result = findViewById(R.id.text_resultado_ganaste_excelente);

        // Only the "Recarga" location fills the text now, putting the destination number in place
        // of the "###" marker. "Extradatos" and "Paqueticos" only make the view visible, and
        // onFinish later sets the text for all three locations.
        if (ubicacion.contains("Recarga")){
            text_ganaste_result.setVisibility(View.VISIBLE);
            text_ganaste_result.setText(Html.fromHtml(context_.getString(R.string.texto_presentacion_recarga_1_ruleta_sorteo).replace("###", phoneDest)));
        }
        else if (ubicacion.contains("Extradatos") || ubicacion.contains("Paqueticos")){
            text_ganaste_result.setVisibility(View.VISIBLE);
        }

        mPlayer.release();
        // MediaPlayer.create returns a prepared player, so start can be called directly on the
        // first play press.
        mPlayer = MediaPlayer.create(context, R.raw.spin_the_wheel_app_reveal);


        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Position 0 means the sound has not started yet or was rewound by onFinish, so
                // the spin begins. The button is made non-clickable and the result panel hidden
                // while the timer runs.
                if (mPlayer.getCurrentPosition() == 0) {
                    mPlayer.start();
                    btn_play.setClickable(false);
                    lottie_fondo.setVisibility(View.GONE);
                    btn_play.setImageResource(R.drawable.btn_girar_ruleta_premios_inactivo);
                    result.setVisibility(View.INVISIBLE);
                    playRulete();
                }
                else {
                    // Any other position takes this branch: the sound is paused if it is running
                    // and rewound to the start.
                    if (mPlayer.isPlaying()){
                        mPlayer.pause();
                    }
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

        // Recomputed for each dialog. Because the field is static, this overwrites the value for
        // every instance.
        typeMethodLine = HomeActivity.getTypePlatform();

        if (typeMethodLine.equals("PREPAGO")) {
            typeMethodLine = "1";
        } else {
            typeMethodLine = "2";
        }
    }

    public static void playColaRuleta(Context context, String text){
        // Only replaces the shared HomeActivity.subscribeBonusService with a new service bound to
        // the principal number. ShowRuletaSorteoByDate later requires that field to be non-null.
        HomeActivity.subscribeBonusService = new SubscribeBonusServiceV2(context, Usuario.get_principalCellphone());
    }

    /**
     * Wrapper used by the exit button's listener to close the sheet.
     */
    void Dimiss(){
        this.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // After onStop has released and nulled the player, a dialog shown again needs a fresh one
        // before play is pressed.
        if (mPlayer == null) {
            mPlayer = MediaPlayer.create(getContext(), R.raw.spin_the_wheel_app_reveal);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            // Releasing frees the native player. Setting the field to null lets onStart and
            // onFinish detect that it is gone.
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * The array is kept and read only when ShowRuletaSorteoByDate runs, so it must be set before
     * that call.
     */
    public void setPlanesCompatibles(String[] planes) {
        planes_compatibles = planes;
    }

    /**
     * Like the allowed list, it is consulted only inside ShowRuletaSorteoByDate and must be set
     * before that call.
     */
    public void setPlanesNoCompatible(String[] planes_no_compatible){
        this.planes_no_compatibles = planes_no_compatible;
    }

    /**
     * Returns true when no allowed list is set, or when the stored plan in lower case contains any
     * listed name in lower case. For example, the PLAN "Plan Control 4G" matches the entry
     * "control".
     */
    private boolean PlanCompatible() {

        if (planes_compatibles != null) {

            for (String plan : planes_compatibles) {
                if (dato_bonos.getString("PLAN", "").toLowerCase().contains(plan.toLowerCase())) {
                    return true;
                }
            }

            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Returns true when no list is set or no listed name occurs in the stored plan. Only the first
     * matching entry decides the result. A match returns false, except for plans containing
     * "empleado": these return true only when the destination differs from the user's completed
     * principal number.
     */
    private boolean PlanNoCompatible(){

        if (planes_no_compatibles != null){

            for (String plan : planes_no_compatibles){
                if (dato_bonos.getString("PLAN", "").toLowerCase().contains(plan.toLowerCase())){

                    if (dato_bonos.getString("PLAN", "").toLowerCase().contains("empleado")) {

                        if (!phoneDest.equals(new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone())))
                            return true;
                        else
                            return false;
                    }
                    else {
                        return false;
                    }
                }
            }

            return true;
        }
        else {
            return true;
        }
    }

    /**
     * Returns whether the sheet was shown. It is shown only when today lies within the inclusive
     * range, the shared service exists, both plan checks pass and HomeActivity.typeDocRIF does not
     * contain "RIF".
     */
    public boolean ShowRuletaSorteoByDate(String dateStartReference, String dateEndReference) throws ParseException {


        // Day-month-year with dashes, the same pattern the constructor uses for the expiry date.
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date dateStart = new Date();
        Date dateEnd = new Date();
        Date dateCurrent = new Date();

        date_finish = dateEndReference;

        try {
            dateStart = dateFormat.parse(dateStartReference);
            dateEnd = dateFormat.parse(dateEndReference);
            String hora_dispositivo = dateFormat.format(dateCurrent);
            // Formatting and reparsing today drops the time of day. A call late on the end day
            // therefore compares equal to dateEnd (compareTo gives 0) and still passes the
            // inclusive check.
            dateCurrent = dateFormat.parse(hora_dispositivo);
            // The service is created only after all three parses succeed. A ParseException skips
            // this step, so the null check below then depends on a service created elsewhere, such
            // as by playColaRuleta.
            HomeActivity.subscribeBonusService = new SubscribeBonusServiceV2(getContext(), Usuario.get_principalCellphone());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(dateCurrent.compareTo(dateStart)>=0 && dateCurrent.compareTo(dateEnd)<=0 && HomeActivity.subscribeBonusService != null) {

            if (PlanCompatible() && PlanNoCompatible()) {

                // Users whose document type contains "RIF" never see the wheel, even when the date
                // and plan checks pass.
                if (!HomeActivity.typeDocRIF.contains("RIF")){

                    // show() is called only here, so the dialog appears only through this method.
                    show();
                    return true;

                } else {

                    return false;
                }

            } else {

                return false;
            }

        } else {

            return false;
        }
    }

    void playRulete(){
        // Spins for about 7.3 seconds with a tick requested every millisecond. The real tick rate
        // depends on how often the timer's handler is serviced, so the number of ticks, and with
        // it the final angle, varies between runs.
        new CountDownTimer(7305,1){
            // rotation keeps the angle within 0..359 between ticks, count numbers the ticks, and
            // sumatoria is the number of degrees added on each tick.
            int rotation=0;
            int count = 0;
            int sumatoria = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                count++;

                // The step shrinks in stages: 11 or 12 degrees from the first tick, one degree
                // less every 50 ticks, and from tick 450 onward 1 to 3 degrees until the timer
                // ends. This makes the wheel slow down.
                if (count == 1){
                    sumatoria = new Random().nextInt(2) + 11;
                }
                else if (count == 50){
                    sumatoria = new Random().nextInt(2) + 10;
                }
                else if (count == 100){
                    sumatoria = new Random().nextInt(2) + 9;
                }
                else if (count == 150){
                    sumatoria = new Random().nextInt(2) + 8;
                }
                else if (count == 200){
                    sumatoria = new Random().nextInt(2) + 7;
                }
                else if (count == 250){
                    sumatoria = new Random().nextInt(2) + 6;
                }
                else if (count == 300){
                    sumatoria = new Random().nextInt(2) + 5;
                }
                else if (count == 350){
                    sumatoria = new Random().nextInt(2) + 4;
                }
                else if (count == 400){
                    sumatoria = new Random().nextInt(2) + 3;
                }
                else if (count == 450){
                    sumatoria = new Random().nextInt(3) + 1;
                }

                // The view gets the unwrapped value before the field is wrapped. For example, 355
                // plus 11 is drawn at 366, which looks the same as 6 degrees, and is then stored
                // as 6.
                rotation += sumatoria;
                ruleta.setRotation(rotation);
                rotation = (rotation>359)? (rotation-360) : rotation;
            }

            @Override
            public void onFinish() {

                // deviation is the wrapped angle, so it lies between 0 and 359.
                int deviation = rotation;

                // Base texts by location are set before the sector check, so the sectors showing
                // the first prize can replace text_minutos_result with its singular form.
                if (Ubicacion.contains("Recarga")){
                    text_ganaste_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_paqueticos_1_ruleta_sorteo).replace("###", phoneDest)));
                    text_minutos_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_paqueticos_2_ruleta_sorteo).replace("###", phoneDest)));
                }
                else if (Ubicacion.contains("Extradatos") || Ubicacion.contains("Paqueticos")){
                    text_ganaste_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_extradatos_1_ruleta_sorteo)));
                    text_minutos_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_extradados_2_ruleta_sorteo)));
                }

                // The gano_1 texts cover 0..30, 150..209 and 330..360, and all three ranges send
                // the same code pair. gano_2 covers 31..89 and 210..269, and gano_3 covers 90..149
                // and 270..329. For example, an angle of 175 gives the same text and request as an
                // angle of 10.
                if (deviation >= 0 && deviation <= 30){
                    text_result.setText(context_.getString(R.string.gano_1_ruleta_sorteo));
                    text_minutos_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_extradados_2_ruleta_sorteo_sing)));

                    try {
                        // Prepaid lines ("1") send the first code of the pair and others the
                        // second. Each request builds a new service bound to the principal number
                        // and sends the split destination number, the document id, the location,
                        // the bonus text and the expiry. The callbacks take no action, so the text
                        // shown does not depend on the reply.
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9182", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9064", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        // Any exception from building or sending the request is only printed, so
                        // the prize text and animations still appear.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (deviation >= 31 && deviation <= 89){
                    // These sectors set only the prize line and leave text_minutos_result with the
                    // location text set above.
                    text_result.setText(context_.getString(R.string.gano_2_ruleta_sorteo));

                    try {
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9179", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9066", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (deviation >= 90 && deviation <= 149){
                    text_result.setText(context_.getString(R.string.gano_3_ruleta_sorteo));

                    try {
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9178", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9065", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (deviation >= 150 && deviation <= 209){
                    text_result.setText(context_.getString(R.string.gano_1_ruleta_sorteo));
                    text_minutos_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_extradados_2_ruleta_sorteo_sing)));

                    try {
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9182", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9064", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (deviation >= 210 && deviation <= 269){
                    text_result.setText(context_.getString(R.string.gano_2_ruleta_sorteo));

                    try {
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9179", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9066", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (deviation >= 270 && deviation <= 329){
                    text_result.setText(context_.getString(R.string.gano_3_ruleta_sorteo));

                    try {
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9178", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9065", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else if (deviation >= 330 && deviation <= 360){
                    text_result.setText(context_.getString(R.string.gano_1_ruleta_sorteo));
                    text_minutos_result.setText(Html.fromHtml(context_.getString(R.string.texto_resultado_extradados_2_ruleta_sorteo_sing)));

                    try {
                        if (typeMethodLine.equals("1")) {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9182", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }
                        else {
                            new SubscribeBonusServiceV2(context_, Usuario.get_principalCellphone()).AsignarBono4gVolley(new ColaItem("9064", new GlobalMethods().splitNumber(phoneDest), "1", Usuario.get_cedula(), typeMethodLine, text_bono, Ubicacion, "2025-01-31", date_expire_cola), false, new SubscribeBonusInterface() {
                                @Override
                                public void onSuccess(JSONObject response, String ref) {

                                }

                                @Override
                                public void onError(JSONObject error, String error_msg) {

                                }
                            });
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The result panel and the three celebration animations are revealed only after
                // the texts for the sector have been set.
                text_ganaste_result.setVisibility(View.VISIBLE);
                result.setVisibility(View.VISIBLE);
                text_minutos_result.setVisibility(View.VISIBLE);
                view_animaciones.setVisibility(View.VISIBLE);
                animationView_1_sorteo_ruleta.playAnimation();
                animationView_2_sorteo_ruleta.playAnimation();
                animationView_3_sorteo_ruleta.playAnimation();
                // The null check covers a dialog stopped during the spin, whose onStop has already
                // released the player. Rewinding returns the position to 0, the value the play
                // listener tests.
                if (mPlayer != null) {
                    mPlayer.pause();
                    mPlayer.seekTo(0);
                }


                // Waits 2000 ms after the result appears before AppRating shows its prompt. The
                // no-argument Handler posts to the looper of the thread running onFinish.
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    public void run() {
                        AppRating appRating = new AppRating(context_);
                        appRating.init();
                        appRating.showRating();
                    }
                }, 2000);


            }
        }.start();
    }

}
