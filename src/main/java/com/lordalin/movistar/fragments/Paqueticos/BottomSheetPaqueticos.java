/*
 * Shows a bottom sheet for buying one package. The constructor works out a shortened name and a
 * comma-decimal price, then inicializar_views_contents binds every panel and wires the buy button.
 * That wiring depends on a per-account, per-package lock timestamp kept in the "paqueticos_compra"
 * preferences. A tap on the buy button checks the balance against the price and sends the
 * subscription request. Callers then pick a panel with seleccionar_vista_a_cargar using an integer
 * code; the success codes write a one-hour lock through esperar_paquetico. The package, the
 * context and the result views sit in static fields, so the most recently constructed sheet's
 * values are the ones in use.
 */
package com.lordalin.movistar.fragments.Paqueticos;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListPaqueticosAdapter;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.SubscribeLimitedPackageCSService;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * Dialog that swaps between terms, purchase preview and result panels inside one layout, rather
 * than opening separate dialogs for each step.
 */
public class BottomSheetPaqueticos extends BottomSheetDialog {

    private static FragmentManager fragmentManager;
    /**
     * Set from the constructor's Activity and used for every string lookup; case 7 casts it to
     * AppCompatActivity, so that panel needs an AppCompatActivity host.
     */
    private static Context context = null;
    /**
     * The four sibling panels of the layout; seleccionar_vista_a_cargar hides all four and then
     * shows at most one.
     */
    private static LinearLayout view_termino_condiciones, view_preview_compra, view_result_compra, view_result_warning;
    private TextView btn_activar_preview_compra;
    /**
     * Rebound on every run of inicializar_views_contents, including the rerun from the lock
     * timer's onFinish.
     */
    private static TextView title_result,text_result,btn_result,title_result_warning,text_result_warning,btn_result_warning;
    private static LottieAnimationView lottie_result,lottie_warning;
    private TextView paqueticos_bottom_text_nombre_paquetico,costo_preview_compra;
    private TextView paqueticos_descuento_preview_compra;

    /**
     * The package being bought; check_expired_time, esperar_paquetico and the price arithmetic in
     * the success cases all read it through the class, so a newer sheet replaces it.
     */
    private static PackageItemDomain paquetico = null;
    private static BottomSheetPaqueticos bottomSheetPaqueticos = null;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static SubscribeLimitedPackageCSService packageCSService = null;
    private ImageView image_reveal_price_bottomsheet_paqueticos;
    /**
     * Currency prefix put in front of the price text in updatePriceDisplay.
     */
    private String originalCoin = "Bs.";
    /**
     * Display name computed once in the constructor; "N/A" when there is no package.
     */
    private String nombre_resumido;
    /**
     * Price text with a comma as the decimal separator, for example "10,50", or "0,00" when the
     * value is missing.
     */
    private String precio;
    /**
     * Holds the lock end times, in epoch milliseconds, that esperar_paquetico writes and
     * check_expired_time reads.
     */
    SharedPreferences sharedPreferences = null;
    /**
     * Only set when a lock is still running at bind time; it ticks the countdown label on the buy
     * button.
     */
    private CountDownTimer lockTimer;


    /**
     * Name and price are computed before setContentView because inicializar_views_contents, called
     * last, writes them into the freshly inflated views. The preferences are also opened before
     * that call so the lock check can run.
     */
    public BottomSheetPaqueticos( Activity activity , PackageItemDomain paqueticoValue){
        super(activity);
        context = activity;
        paquetico = paqueticoValue;

        if(paquetico!=null){

            // getNombreResumidoPaquetico throws for names shorter than its 10 or 15 character
            // prefix windows, or for a null name; the catch then falls back to the full name.
            try{
                nombre_resumido = getNombreResumidoPaquetico(paquetico.getPackageName());
            }catch (Exception e){
                nombre_resumido = paquetico.getPackageName();
            }

            String costo_paquetico = paquetico.getPackageValue();
            // Every dot becomes a comma, so a value of "10.5" is shown as "10,5".
            if (costo_paquetico != null && costo_paquetico.contains(".")) {
                costo_paquetico = costo_paquetico.replace(".",",");
            }
            if (costo_paquetico == null) {
                costo_paquetico = "0,00";
            }
            precio = costo_paquetico;
        }else{
            nombre_resumido = "N/A";
            precio = "0,00";
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        sharedPreferences = activity.getSharedPreferences("paqueticos_compra",Context.MODE_PRIVATE);

        // Must run before inicializar_views_contents, whose findViewById calls search this layout.
        setContentView(R.layout.bottom_sheet_paqueticos);
        BottomSheetPaqueticos.packageCSService = new SubscribeLimitedPackageCSService(activity);


        inicializar_views_contents();
    }

    /**
     * Wrapper around dismiss so the anonymous listeners can close the sheet.
     */
    void hiddenDialogBottomSheet() {
        this.dismiss();
    }

    /**
     * Cancelling here stops the countdown from rewriting the button and from calling
     * inicializar_views_contents after the dialog has stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (lockTimer != null) {
            lockTimer.cancel();
        }
    }

    /**
     * @param newView vista a mostrar en el bottom sheet
     * @param value texto opcional para la vista seleccionada
     * @throws Exception si ocurre un error
     */
    public void seleccionar_vista_a_cargar(int newView, Object value) throws Exception {

        // Clearing all four panels first means exactly one is visible after codes 0 to 6; code 7
        // and any unknown code leave all of them hidden.
        view_result_compra.setVisibility(View.GONE);
        view_result_warning.setVisibility(View.GONE);
        view_termino_condiciones.setVisibility(View.GONE);
        view_preview_compra.setVisibility(View.GONE);

        switch (newView){
            case 0: //TERMINOS Y CONDICIONES

                view_termino_condiciones.setVisibility(View.VISIBLE);
                // Unlike cases 2 and 7, this line relies on the bottom navigation view already
                // existing.
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("goTerCon_package", bundle);

                break;
            case 1: //PREVIEW DE COMPRA

                view_preview_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                break;
            case 2: //COMPRA EXITOSA

                // The lock is written before the result is shown, so reopening the sheet for the
                // same account and package within the hour shows the countdown instead of the buy
                // action.
                esperar_paquetico();

                view_result_compra.setVisibility(View.VISIBLE);

                if(HomeActivity.bottomNavigationView2!=null) HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_result.setAnimation(R.raw.process_completed);
                lottie_result.playAnimation();

                title_result.setText(context.getString(R.string.paqueticos_title_compra_exitosa));
                // The "###" placeholder in the success text takes the passed string; any
                // non-String value, null included, blanks the placeholder out.
                if(value instanceof String) {
                    text_result.setText( context.getString(R.string.paqueticos_text_compra_exitosa) .replace("###", (String) value) );
                }else{
                    text_result.setText( context.getString(R.string.paqueticos_text_compra_exitosa) .replace("###", ""));
                }

                btn_result.setText(context.getString(R.string.go_to_dashboard));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(HomeActivity.bottomNavigationView2!=null) HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);

                        Bundle bundle = new Bundle();
                        if (mFirebaseAnalytics!=null) {
                            mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        }

                        reload_home();
                    }
                });
                // A comma decimal separator is turned into a dot before parsing; a null value
                // throws.
                PacketsFragmentNewDesign.setSaldoPostCompra(PacketsFragmentNewDesign.saldo_disponible - Float.parseFloat(BottomSheetPaqueticos.paquetico.getPackageValue().replace(",", ".")));

                break;
            case 3: //ERROR EN LA COMPRA

                // Reuses the success panel, swapping in the error animation and texts.
                view_result_compra.setVisibility(View.VISIBLE);

                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_result.setAnimation(R.raw.error);
                lottie_result.playAnimation();

                title_result.setText(context.getString(R.string.extradatos_title_error_1));
                text_result.setText(context.getString(R.string.extradatos_text_error_1));

                // A non-null value replaces the default error text; it is cast, so a value that is
                // not a String throws ClassCastException.
                if(value!=null) { text_result.setText((String) value); }

                btn_result.setText(context.getString(R.string.extradatos_title_btn_ok));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);

                        // The analytics instance is fetched again from the static context before
                        // logging.
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);

                        reload_home();
                    }
                });
                break;
            case 4: //ADVERTENCIA
                // Generic warning panel; its button restores the navigation and reloads the home
                // screen.
                view_result_warning.setVisibility(View.VISIBLE);

                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();

                title_result_warning.setText(context.getString(R.string.extradatos_title_error_2));
                text_result_warning.setText(context.getString(R.string.paqueticos_text_error_2));

                btn_result_warning.setText(context.getString(R.string.extradatos_title_btn_ok));

                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);

                        Bundle bundle = new Bundle();

                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);

                        reload_home();
                    }
                });
                break;
            // Reached from the buy button when the balance is below the price.
            case 5: //SALDO INSUFICIENTE
                view_result_warning.setVisibility(View.VISIBLE);

                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();

                title_result_warning.setText(context.getString(R.string.extradatos_title_warning_saldo));
                text_result_warning.setText(context.getString(R.string.paqueticos_text_warning_saldo));
                btn_result_warning.setText(context.getString(R.string.recharge));

                // Unlike the other result buttons, this one selects the recharge tab in the bottom
                // navigation and just closes the sheet, without reloading home.
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);

                        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
                        hiddenDialogBottomSheet();
                    }
                });

                Bundle bundle1 = new Bundle();
                // Logged when the panel appears, not when its button is pressed.
                mFirebaseAnalytics.logEvent("paqueticos_saldo_insuf", bundle1);
                break;
            case 6: //ERROR DE CLAVE INVALIDA

                view_result_warning.setVisibility(View.VISIBLE);

                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_warning.setAnimation(R.raw.error);
                lottie_warning.playAnimation();

                title_result_warning.setText(context.getString(R.string.title_error_clave));
                text_result_warning.setText(context.getString(R.string.text_error_clave));

                btn_result_warning.setText(context.getString(R.string.btn_close));

                // The dialog closes first, then the session token is closed through the home
                // activity.
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //Cerramos el dialog
                        hiddenDialogBottomSheet();
                        //Cerramos sesion
                        GlobalMethods.closeSessionToken(HomeActivity.activityHome);
                    }
                });

                break;
            case 7: //COMPRA EXITOSA: PANTALLA DE RESULTADO

                // The sheet closes at once; the result is shown as a full fragment in the main
                // content frame instead of in a sheet panel.
                dismiss();

                // Same balance update as case 2; for example, a balance of 20.0 and a package
                // value of "5,50" parse to 5.5 and leave 14.5.
                PacketsFragmentNewDesign.setSaldoPostCompra(PacketsFragmentNewDesign.saldo_disponible - Float.parseFloat(BottomSheetPaqueticos.paquetico.getPackageValue().replace(",", ".")));

                esperar_paquetico();

                ResultPacketsFragment fragment = new ResultPacketsFragment(1, "");

                // The passed string replaces the empty default only when it really is a String.
                if(value instanceof String) fragment = new ResultPacketsFragment(1, (String) value);

                // Throws ClassCastException if the Activity given to the constructor is not an
                // AppCompatActivity.
                FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, fragment);
                // Back-stack entry named after the fragment class, so Back returns to the previous
                // screen.
                transaction.addToBackStack(fragment.getClass().getName());
                transaction.commit();

                HomeActivity.toolbar.setVisibility(View.VISIBLE);
                HomeActivity.toolbar.setTitle("Paqueticos Movistar");

                if(HomeActivity.content!=null) HomeActivity.content.setVisibility(View.VISIBLE);

                break;
        }

    }


    /**
     * Looks up every panel and view and wires their listeners. It runs from the constructor and
     * again from the lock timer's onFinish, which re-reads the lock and re-wires the buy button.
     * seleccionar_vista_a_cargar needs the result views bound at the end of this method.
     */
    void inicializar_views_contents() {

        //Views
        view_termino_condiciones = findViewById(R.id.paqueticos_bottom_view_termino_condiciones);
        //View1: Terminos y Condiciones
        TextView btn_cerrar_terminos_condiciones = view_termino_condiciones.findViewById(R.id.paqueticos_btn_salir_termino_condiciones);
        //Evento Close
        btn_cerrar_terminos_condiciones.setOnClickListener(v -> {
            //Cerramos VISTA 1
            view_termino_condiciones.setVisibility(View.GONE);
            //Invocamos a cerrar el dialog
            hiddenDialogBottomSheet();
        });

        view_preview_compra = findViewById(R.id.paqueticos_bottom_view_preview_compra);
        //Preview de nombre de paquete a comprar
        paqueticos_bottom_text_nombre_paquetico = view_preview_compra.findViewById(R.id.paqueticos_bottom_text_nombre_paquetico);
        costo_preview_compra = view_preview_compra.findViewById(R.id.paqueticos_bottom_text_costo);
        btn_activar_preview_compra = view_preview_compra.findViewById(R.id.paqueticos_bottom_btn_activar);
        paqueticos_descuento_preview_compra = view_preview_compra.findViewById(R.id.paqueticos_bottom_text_descuento);

        // The name view keeps its layout text when no name was computed.
        if (nombre_resumido!=null) paqueticos_bottom_text_nombre_paquetico.setText(nombre_resumido);

        // The price starts masked; it is only revealed while the eye icon is held down.
        updatePriceDisplay(false);

        image_reveal_price_bottomsheet_paqueticos = view_preview_compra.findViewById(R.id.image_reveal_price_bottomsheet_paqueticos);
        if (image_reveal_price_bottomsheet_paqueticos!=null){

            // Press and hold reveals the price and release or cancel hides it again. Returning
            // true on ACTION_DOWN is needed for the view to keep receiving the matching ACTION_UP;
            // other actions such as moves return false.
            image_reveal_price_bottomsheet_paqueticos.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            updatePriceDisplay(true);
                            image_reveal_price_bottomsheet_paqueticos.setImageResource(R.drawable.ic_visibility_on_gray);
                            return true; // Evento consumido
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            updatePriceDisplay(false);
                            image_reveal_price_bottomsheet_paqueticos.setImageResource(R.drawable.ic_visibility_off_gray);
                            return true; // Evento consumido
                    }
                    return false;
                }
            });
        }

        if ( paquetico!=null ){

            // Seconds left on this account's lock for this package; 0 means there is no lock or it
            // has expired.
            long remaining_time = check_expired_time();

            if(remaining_time <= 0){

                // Bloqueo no existe o ya expiró, permite activar el paquetico
                btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate) + " Paquetico");
                btn_activar_preview_compra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("click_paqueticos_buy", bundle);

                        // A null or unparseable package value ends the click silently, with no
                        // message and no request sent.
                        float precio = 0;
                        try{
                            precio = Float.parseFloat(paquetico.getPackageValue().replace(",","."));
                        }catch (Exception e){
                            return;
                        }


                        // An equal balance is allowed: a balance of 5.0 and a price of "5,00"
                        // (parsed as 5.0) go ahead.
                        if (PacketsFragmentNewDesign.saldo_disponible >= precio) {

                            // The callback counts entries with CountEntradasDisponibles(true,
                            // null) only when is_compatible is true and is_ganador is false.
                            BottomSheetTragamonedasAgo25._init_(context, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) {
                                    if(BottomSheetTragamonedasAgo25.is_compatible() && !BottomSheetTragamonedasAgo25.is_ganador()){
                                        BottomSheetTragamonedasAgo25.CountEntradasDisponibles(true,null);
                                    }
                                }
                            });

                            // Sends the subscription with the principal number in raw and
                            // completed form, plus the session token, the package code and
                            // validity, the billing account and the identity data.
                            packageCSService.getSubscribeLimitedPackageCS(
                                    Usuario.get_principalCellphone(),
                                    new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()),
                                    Register.getToken(),
                                    paquetico.getPackageCode(),
                                    paquetico.getValidFor(),
                                    PrincipalAccount.getBillingAccountNumber(),
                                    Usuario.get_cedula(),
                                    Register.getDocumentType(),
                                    Register.getOtp()
                            );

                            // Switched to a loading label and disabled right after the request, so
                            // further taps cannot submit the same purchase again.
                            btn_activar_preview_compra.setText(context.getString(R.string.extradatos_mini_text_loading_activar));
                            btn_activar_preview_compra.setClickable(false);
                            btn_activar_preview_compra.setEnabled(false);
                        }else{

                            Bundle bundle1 = new Bundle();
                            // The event's item name is the fixed tag joined to the package name
                            // with no separator.
                            bundle1.putString(FirebaseAnalytics.Param.ITEM_NAME, "paqueticos_saldo_insuf" + paquetico.getPackageName());
                            mFirebaseAnalytics.logEvent("Paqueticos", bundle1);

                            try {
                                // The checked exception declared by seleccionar_vista_a_cargar is
                                // rethrown unchecked.
                                seleccionar_vista_a_cargar(5, null);
                            }catch (Exception e){
                                throw new RuntimeException(e);
                            }
                        }
                    }
                });
            }else{
                // A running lock greys the button; this branch attaches no buy listener.
                btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_gris);
                // Aún no expira, muestra tiempo restante

                lockTimer = new CountDownTimer(remaining_time * 1000, 1000) { // Convertir segundos a milisegundos
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Calcular horas, minutos y segundos
                        long totalSeconds = millisUntilFinished / 1000;
                        long hours = totalSeconds / 3600;
                        long minutes = (totalSeconds % 3600) / 60;
                        long seconds = totalSeconds % 60;

                        // Formatear el tiempo en horas:minutos:segundos
                        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
                        if(btn_activar_preview_compra!=null) btn_activar_preview_compra.setText(context.getString(R.string.extradatos_mini_text_timeout) + " " + timeFormatted);
                    }

                    @Override
                    public void onFinish() {
                        // The label, background and enabled state are restored here, and the views are
                        // wired again so the button gets its buy action.
                        if (btn_activar_preview_compra!=null) {
                            btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate) + " Paquetico");
                            btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_azul);

                            btn_activar_preview_compra.setClickable(true);
                            btn_activar_preview_compra.setEnabled(true);
                            // check_expired_time cut the fractional second when the timer was
                            // sized, so at finish under a second of lock remains; that truncates
                            // to 0 and the rerun takes the buy branch.
                            inicializar_views_contents();
                        }
                    }
                }.start();

            }

        }else{

            // Without a package the button is shown disabled and greyed, with the normal activate
            // label.
            if (btn_activar_preview_compra!=null) {

                btn_activar_preview_compra.setEnabled(false);

                btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate) + " Paquetico");
                btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_gris);
            }
        }

        //View2: Resultado de la compra
        view_result_compra = findViewById(R.id.paqueticos_bottom_view_result);
        // Result and warning views are bound last; the switch in seleccionar_vista_a_cargar uses
        // them directly.
        lottie_result = view_result_compra.findViewById(R.id.paqueticos_bottom_ic_lottie_result);
        title_result = view_result_compra.findViewById(R.id.paqueticos_bottom_title_result);
        text_result = view_result_compra.findViewById(R.id.paqueticos_bottom_text_result);
        btn_result = view_result_compra.findViewById(R.id.paqueticos_bottom_btn_result);

        view_result_warning = findViewById(R.id.paqueticos_bottom_view_result_warning);
        lottie_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_ic_lottie_result_warning);
        title_result_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_title_result_warning);
        text_result_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_text_result_warning);
        btn_result_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_btn_result_warning);


    }
    /**
     * With mostrar_descuento false the price is masked. When true, a plan name containing
     * "EMPLEADO" shows the plain price. Inside the window strictly after
     * Constants.DISCOUNT_START_DATE and before DISCOUNT_END_DATE, the whole price is struck
     * through next to a "-20%" label. Otherwise the plain price is shown. The price text itself is
     * never reduced.
     */
    private void updatePriceDisplay(boolean mostrar_descuento) {

        // Returns early when the price views have not been bound yet.
        if (costo_preview_compra == null || paqueticos_descuento_preview_compra == null) return;

        //Obtenemos el ultimo precio almacenado
        String currentPrice = precio;
        if (currentPrice == null) currentPrice = "0,00";


        //Usuarios EMPLEADOS no se aplica el 20%
        String plan_principal = Register.getPlanPrincipal();
        // A missing plan counts as an empty one, so the "EMPLEADO" check is false.
        if(plan_principal ==null) plan_principal = "";

        //Obtenemos las fechas de descuento por promociones
        Calendar currentDate = Calendar.getInstance();
        Calendar discountStartDate = Constants.DISCOUNT_START_DATE;
        Calendar discountEndDate = Constants.DISCOUNT_END_DATE;

        if(mostrar_descuento){

            boolean esUsuarioEmpleado = false;
            if (plan_principal.contains("EMPLEADO")){
                esUsuarioEmpleado = true; //Excluimos al Usuario EMPLEADO aun si esta dentro de la fecha de aplicacion
            }

            boolean esDescuentoActivo = false;
            // If either discount date is null, no discount is shown.
            if (discountStartDate != null && discountEndDate != null && currentDate != null) {

                try {
                    esDescuentoActivo = currentDate.after(discountStartDate) && currentDate.before(discountEndDate);
                    if (esDescuentoActivo && esUsuarioEmpleado) esDescuentoActivo = false;
                }catch (Exception e){
                    throw new RuntimeException(e);
                }
            }

            // The employee exclusion returns here, before the discount window is used for display.
            if (esUsuarioEmpleado) {
                costo_preview_compra.setText(originalCoin + " " + currentPrice);
                paqueticos_descuento_preview_compra.setVisibility(View.GONE);
                return;
            }

            if (esDescuentoActivo) {
                paqueticos_descuento_preview_compra.setVisibility(View.VISIBLE);
                // Descuento activo: tachar precio original y mostrar el texto de descuento
                String originalPriceText = originalCoin + " " + currentPrice;
                SpannableString spannableString = new SpannableString(originalPriceText);
                // The strike covers the whole text, currency prefix included.
                spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                costo_preview_compra.setText(spannableString);
                paqueticos_descuento_preview_compra.setText("-20% de descuento");
                paqueticos_descuento_preview_compra.setTextColor(context.getResources().getColor(R.color.magentaClub));

            } else {
                // No hay descuento: mostrar precio original normal
                costo_preview_compra.setText(originalCoin + " " + currentPrice);
                paqueticos_descuento_preview_compra.setVisibility(View.GONE);
            }
        }else{
            //NO MOSTRAMOS EL PRECIO
            costo_preview_compra.setText("******");
            paqueticos_descuento_preview_compra.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the sheet, shows the toolbar, asks the home activity to reload and logs the dashboard
     * event.
     */
    private void reload_home(){

        // The sheet closes: reloadHome shows the dashboard under it.
        dismiss();
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();

        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
    }

    /**
     * Returns the whole seconds left on the lock, or 0 when there is no package or package code,
     * no preferences or no stored key. The key must match the one esperar_paquetico builds. For
     * example, a lock ending at 10:00:00.000 read at 09:58:30.500 leaves 89,500 ms and returns 89.
     */
    long check_expired_time(){

        if (BottomSheetPaqueticos.paquetico == null || BottomSheetPaqueticos.paquetico.getPackageCode() == null) {
            return 0;
        }

        String lockKey = "lock_" + PrincipalAccount.getAccountNumber() + "_paquetico_" + BottomSheetPaqueticos.paquetico.getPackageCode();
        if (sharedPreferences == null) {
            return 0;
        }

        // A stored value of 0, or a missing key, means there is no lock.
        long lockEndTimestamp = sharedPreferences.getLong(lockKey, 0);
        if (lockEndTimestamp == 0) {
            return 0;
        }

        long currentTimestamp = System.currentTimeMillis();
        if (lockEndTimestamp > currentTimestamp) {
            // Bloqueo activo, calcula tiempo restante en segundos
            long diffMillis = lockEndTimestamp - currentTimestamp;
            return TimeUnit.MILLISECONDS.toSeconds(diffMillis);
        } else {
            // Bloqueo expiró, limpia SharedPreferences
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(lockKey);
            editor.apply();
            return 0;
        }

    }

    /**
     * Strips a leading "PAQ 5 DIAS" (10 characters) or "PAQ MIX 5 DIAS" window (15 characters)
     * plus one following space. It then truncates, cleans through
     * CustomListPaqueticosAdapter.limpiarName and expands "oper". The substring and charAt calls
     * throw when the name is shorter than the window checked or becomes empty after stripping.
     */
    private String getNombreResumidoPaquetico(String packageName) throws Exception {

        String um_days = packageName.substring(0, 10);
        if(um_days.toUpperCase().contains("PAQ 5 DIAS")){
            packageName = packageName.substring(10);
            if (packageName.charAt(0) == ' '){
                packageName = packageName.substring(1);
            }
        }else{
            um_days = packageName.substring(0, 15);
            if(um_days.toUpperCase().contains("PAQ MIX 5 DIAS")){
                packageName = packageName.substring(15);

                if (packageName.charAt(0) == ' '){
                    packageName = packageName.substring(1);
                }
            }
        }

        // Names over 20 characters keep 21: if index 20 is a space, 20 characters plus "..." are
        // kept, otherwise all 21 plus "...". A 25-character name with a space at index 20 becomes
        // 23 characters long.
        if (packageName.length() > 20) {
            // Tomamos los primeros 21 caracteres
            String shortString = packageName.substring(0, 21);
            // Verificamos si el último carácter es un espacio y ajustamos el sufijo
            if (shortString.charAt(20) == ' ') {
                // Ajustar a 20 caracteres + "..."
                packageName = shortString.substring(0, 20) + "...";
            } else {
                // Ajustar a 21 caracteres + "..."
                packageName = shortString + "...";
            }
        }

        packageName = CustomListPaqueticosAdapter.limpiarName(packageName);

        // oper. -> operadoras
        if(packageName.contains("oper")){
            // Every occurrence is expanded, after truncation, so the final name can run past the
            // truncated length.
            packageName = packageName.replace("oper","operadoras");
        }

        return packageName;
    }

    /**
     * Writes the current time plus 3,600,000 ms under the same key check_expired_time reads,
     * replacing any earlier lock. It needs a non-null package and preferences; apply writes the
     * change to disk in the background.
     */
    void esperar_paquetico() {
        String mPackageCode = paquetico.getPackageCode();
        long timeoutEndTime = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1); // 1 hora de bloqueo
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String lockKey = "lock_" + PrincipalAccount.getAccountNumber() + "_paquetico_" + mPackageCode;

        editor.putLong(lockKey, timeoutEndTime);
        editor.apply();
    }
}
