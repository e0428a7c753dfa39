/*
 * Shows an extra-data package purchase as a bottom sheet that switches between four panels: terms,
 * purchase preview, result and warning. The constructor stores the package code, name and cost,
 * sets up the activation service, inflates the layout and wires the panels. Callers then pick a
 * panel with seleccionar_vista_a_cargar. The preview's activate button either starts activation or
 * shows the low-balance warning, and it is blocked with a countdown while a stored expiry time is
 * still in the future. Panel views, context, analytics and package data are static, so the most
 * recently built sheet's values are the ones every static reference sees.
 */
package com.lordalin.movistar.fragments.BottomsSheets;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.ExtradatosFragmentNewDesign;
import com.lordalin.movistar.webservices.ExtradataActivationService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A dialog whose panels share one layout, so only one panel is made visible at a time.
 */
public class BottomSheetExtradatos extends BottomSheetDialog {

    /**
     * Static handles to the four panel containers, filled by inicializar_views_contents and
     * toggled by seleccionar_vista_a_cargar.
     */
    private static LinearLayout
        view_termino_condiciones,
        view_preview_compra,
        view_result_compra,
        view_result_warning;
    /**
     * Static, so each new sheet replaces the service and its header for all code that reads this
     * field.
     */
    private static ExtradataActivationService extradataActivationService;
    private static FirebaseAnalytics mFirebaseAnalytics;

    private static LottieAnimationView lottie_warning,lottie_result;
    private static TextView title_result,text_result,btn_result;
    private static TextView title_result_warning,text_result_warning,btn_result_warning;
    /**
     * Package code, display name and cost text passed to the constructor; costo is later parsed as
     * a decimal that may use a comma.
     */
    private static String code_sva,extradato,costo,type_plataform_;
    /**
     * Preferences file "extradatos_compra", read by check_expired_time to find when activation may
     * be retried.
     */
    SharedPreferences sharedPreferences = null;
    /**
     * Instance copy of the platform type; the value "2" lets activation skip the balance check.
     */
    private String type_plataform;

    private static Context context;
    private static FragmentManager fragmentManager;

    /**
     * Everything after super() depends on the package data being assigned first, because
     * inicializar_views_contents reads it while wiring the preview panel.
     */
    public BottomSheetExtradatos (Activity activity,String code_sva,String extradato,String costo,String type_plataform) {
        super(activity);
        BottomSheetExtradatos.context = activity;
        BottomSheetExtradatos.code_sva  = code_sva;
        BottomSheetExtradatos.extradato = extradato;
        BottomSheetExtradatos.costo = costo;
        this.type_plataform = type_plataform;
        // The analytics instance is stored statically so that reload_home and the click listeners
        // can log events without an instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        sharedPreferences = activity.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);

        // The layout must be set before inicializar_views_contents, whose findViewById calls look
        // inside it.
        setContentView(R.layout.bottom_sheet_extradatos);

        extradataActivationService = new ExtradataActivationService(activity);
        // The request header carries the OTP, the platform type and the package code, so later
        // activation calls need no further arguments about the package.
        extradataActivationService.setHeader(Register.getOtp(),type_plataform,code_sva);

        inicializar_views_contents();
    }

    void hiddenDialogBottomSheet() {
        dismiss();
    }

    /**
     * Shows one panel by number: 0 terms, 1 preview, 2 success, 3 error, 4 second error, 5 low
     * balance. Any other number leaves all four panels hidden.
     */
    public void seleccionar_vista_a_cargar(int option,Object object) throws Exception {
        // ocultar al iniciar
        view_result_compra.setVisibility(View.GONE);
        view_result_warning.setVisibility(View.GONE);
        view_termino_condiciones.setVisibility(View.GONE);
        view_preview_compra.setVisibility(View.GONE);
        switch (option){
            case 0:
                view_termino_condiciones.setVisibility(View.VISIBLE);
                // Each panel hides the home screen's bottom navigation, and the result buttons
                // make it visible again.
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                break;
            case 1:
                view_preview_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                break;
            case 2:// extradato exitoso
                view_result_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_result.setAnimation(R.raw.process_completed);
                lottie_result.playAnimation();
                title_result.setText(context.getString(R.string.extradatos_title_compra_exitosa));
                text_result.setText(context.getString(R.string.extradatos_text_compra_exitosa));
                btn_result.setText(context.getString(R.string.go_to_dashboard));
                // Success leads back to a reloaded home. reload_home also logs "Dash_SaldoDeuda",
                // so this click records that event twice.
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);

                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);

                        reload_home();
                    }
                });
                break;
            // Error reuses the success panel's views with an error animation and texts. Its
            // listener replaces the one from case 2.
            case 3: // extradato con error
                view_result_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_result.setAnimation(R.raw.error);
                lottie_result.playAnimation();
                title_result.setText(context.getString(R.string.extradatos_title_error_1));
                text_result.setText(context.getString(R.string.extradatos_text_error_1));
                btn_result.setText(context.getString(R.string.extradatos_title_btn_ok));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        // Fetches the analytics instance again from the static context before
                        // logging.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        reload_home();
                    }
                });
                break;
            // Second error variant, shown on the warning panel instead of the result panel.
            case 4:
                view_result_warning.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();
                title_result_warning.setText(context.getString(R.string.extradatos_title_error_2));
                text_result_warning.setText(context.getString(R.string.extradatos_text_error_2));
                btn_result_warning.setText(context.getString(R.string.extradatos_title_btn_ok));
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        reload_home();
                    }
                });
                break;
            // Low balance: the button selects the recharge tab in the bottom navigation and closes
            // the sheet instead of reloading home.
            case 5: // error por insuficiente saldo
                view_result_warning.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();
                title_result_warning.setText(context.getString(R.string.extradatos_title_warning_saldo));
                text_result_warning.setText(context.getString(R.string.extradatos_text_warning_saldo));
                btn_result_warning.setText(context.getString(R.string.recharge));
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
                        hiddenDialogBottomSheet();
                    }
                });
                break;
        }
    }

    /**
     * Looks up every panel and its child views and wires the terms close button and the preview's
     * activate button. The result and warning views are assigned here but are only filled in by
     * seleccionar_vista_a_cargar.
     */
    void inicializar_views_contents(){

        LinearLayout view_contents;

        view_contents = findViewById(R.id.extradatos_bottom_view_termino_condiciones);
        view_termino_condiciones = view_contents;

        TextView btn_close = view_contents.findViewById(R.id.extradatos_btn_salir_termino_condiciones);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view_termino_condiciones.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
            }
        });

        view_contents =  findViewById(R.id.extradatos_bottom_view_preview_compra);
        view_preview_compra = view_contents;

        TextView nombre_paquetico = view_contents.findViewById(R.id.extradatos_bottom_text_nombre_paquetico);
        // Without a package name the label keeps its layout text, and the activate button below is
        // left without a listener.
        if(extradato != null){
            nombre_paquetico.setText(extradato);
        }

        TextView costo_paquetico = view_contents.findViewById(R.id.extradatos_bottom_text_costo);
        if(costo != null){
            // Prefixes the currency, e.g. "10,50" is shown as "Bs. 10,50".
            costo_paquetico.setText("Bs. "+costo);
        }

        TextView btn_activar = view_contents.findViewById(R.id.extradatos_bottom_btn_activar);
        if(extradato != null){
            // A result of zero or less means no waiting time remains, so activation is offered at
            // once.
            long time_segundos_faltantes = check_expired_time(); // segundos que faltan para poder volver a activar
            if(time_segundos_faltantes <= 0){
                btn_activar.setText(context.getString(R.string.text_button_activate)+" "+extradato);
                btn_activar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Converts a comma decimal to a dot first, e.g. "10,50" becomes 10.5,
                        // since Float.parseFloat only accepts a dot.
                        float costo_paquetico = Float.parseFloat(BottomSheetExtradatos.costo.replace(",","."));
                        // Activation goes ahead if the balance read from
                        // ExtradatosFragmentNewDesign covers the cost, or always for platform type
                        // "2".
                        if(ExtradatosFragmentNewDesign.saldo_disponible >= costo_paquetico || type_plataform.equals("2")){
                            // Disabling the button right after the request stops repeated taps
                            // from sending more activation requests.
                            extradataActivationService.ActivateExtradatos(false,costo_paquetico);
                            btn_activar.setText(context.getString(R.string.extradatos_mini_text_loading_activar));
                            btn_activar.setClickable(false);
                            btn_activar.setEnabled(false);
                        }else{
                            // insuficiente saldo
                            Bundle bundle = new Bundle();
                            // The item name joins the event prefix and the package name, e.g.
                            // "extradatos_saldo_insuf" followed by the name.
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_saldo_insuf" + extradato );
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);

                            try {
                                // Switches this sheet to the low-balance panel; any exception from
                                // that switch is dropped.
                                seleccionar_vista_a_cargar(5,null);
                            }catch (Exception ignored){}
                        }
                    }
                });
            }else{

                btn_activar.setBackgroundResource(R.drawable.boton_redondo_reclamos_gris);
                // Ticks once per second for the remaining seconds. In this branch the button gets
                // a grey background and no click listener.
                new CountDownTimer(time_segundos_faltantes * 1000, 1000) {

                    // Whole minutes are taken by integer division and seconds restart from 60. For
                    // 125 seconds, min is 2 and the first tick shows hour 0, min 2, seg 59.
                    private long min = time_segundos_faltantes / 60;
                    private long seg = 60;

                    public void onTick(long millisUntilFinished) {

                        // Hours come from the minute counter, and the minutes shown are min % 60.
                        // For min 61 that gives hour 1 and minute 1.
                        long hour = min / 60;
                        seg -= 1;
                        // When the seconds count reaches zero, one minute is taken off and the
                        // seconds reset to 60.
                        if(seg == 0){
                            min -= 1;
                            seg = 60;
                        }
                        btn_activar.setText(context.getString(R.string.extradatos_mini_text_timeout)+" "+hour+":"+(min % 60)+":"+seg);
                    }

                    // Restores the activate text and the blue background when the timer ends; no
                    // click listener is attached here.
                    public void onFinish() {
                        btn_activar.setText(context.getString(R.string.text_button_activate)+" "+extradato);
                        btn_activar.setBackgroundResource(R.drawable.boton_redondo_reclamos_azul);
                    }
                }.start();
            }
        }

        // Success and error share these result views, and seleccionar_vista_a_cargar rewrites
        // their animation, texts and listener each time.
        view_contents =  findViewById(R.id.extradatos_bottom_view_result);
        view_result_compra = view_contents;

        lottie_result =  view_contents.findViewById(R.id.extradatos_bottom_ic_lottie_result);
        title_result =  view_contents.findViewById(R.id.extradatos_bottom_title_result);
        text_result =  view_contents.findViewById(R.id.extradatos_bottom_text_result);
        btn_result =  view_contents.findViewById(R.id.extradatos_bottom_btn_result);

        // Warning panel views, used by options 4 and 5.
        view_contents =  findViewById(R.id.extradatos_bottom_view_result_warning);
        view_result_warning = view_contents;

        lottie_warning =  view_contents.findViewById(R.id.extradatos_bottom_ic_lottie_result_warning);
        title_result_warning =  view_contents.findViewById(R.id.extradatos_bottom_title_result_warning);
        text_result_warning =  view_contents.findViewById(R.id.extradatos_bottom_text_result_warning);
        btn_result_warning =  view_contents.findViewById(R.id.extradatos_bottom_btn_result_warning);

    }

    /**
     * Shows the home toolbar, asks HomeActivity to reload, and logs a "Dash_SaldoDeuda" event with
     * an empty bundle.
     */
    private static void reload_home(){
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
    }

    // retornar los segundos restantes
    long check_expired_time(){

        // The key combines the account number and the package code, so each account and package
        // has its own expiry time.
        String timeStr = sharedPreferences.getString(PrincipalAccount.getAccountNumber()+"_extradato_"+code_sva, null);
        if(timeStr != null){
            // SimpleDateFormat with no arguments uses the default locale's pattern, so the stored
            // text must have been written in that same format to parse.
            DateFormat formatter = new SimpleDateFormat();
            try {
                Date date = formatter.parse(timeStr);
                // Only a future expiry gives a positive result, e.g. 90 000 ms ahead returns 90
                // seconds. A past or equal time falls through to 0.
                if (date.getTime() >= new Date().getTime()) {
                    return (date.getTime() - new Date().getTime()) / 1000;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Zero is also returned when no time is stored or the stored text fails to parse, which
        // leaves activation open.
        return 0;
    }

}
