/*
 * Drives the purchase flow for one package inside a bottom-sheet dialog, with a terms view, a
 * preview showing name, price and an activate button, and result or warning views. The constructor
 * shortens the package name and formats the price, then inicializar_views_contents looks up the
 * views and wires the preview button. If the stored next-purchase time from the
 * "paqueticos_compra" preferences is still ahead, a countdown runs instead. Otherwise, when
 * PacketsFragmentNewDesign.saldo_disponible covers the cost, the button sends a subscription
 * request, and when it does not, it switches to the low-balance view. seleccionar_vista_a_cargar
 * shows one view per action code. Most fields are static, so every instance shares them and the
 * last one built overwrites them.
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
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListPaqueticosAdapter;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.PacketsFragmentNewDesign;
import com.lordalin.movistar.webservices.SubscribeLimitedPackageCSService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BottomSheetPaqueticos extends BottomSheetDialog {
    /**
     * Static and overwritten by each constructor, so every click handler and
     * seleccionar_vista_a_cargar read the package of the most recently built dialog.
     */
    private static PackageItemDomain paquetico;
    private static Context context;
    SharedPreferences sharedPreferences = null;
    /**
     * Filled by inicializar_views_contents, so seleccionar_vista_a_cargar can only be called after
     * a constructor has run.
     */
    private static LinearLayout view_result_compra, view_preview_compra, view_termino_condiciones, view_result_warning;
    private static TextView btn_result, text_result, title_result, title_result_warning, text_result_warning, btn_result_warning;
    private static LottieAnimationView lottie_result, lottie_warning;
    private static SubscribeLimitedPackageCSService packageCSService;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * nombre_resumido and precio are only set when the constructor gets a non-null package, and
     * only the preview reads them.
     */
    private String nombre_resumido;
    private String precio;
    private static BottomSheetPaqueticos bottomSheetPaqueticos;
    private static FragmentManager fragmentManager;
    /**
     * Countdown held here so onStop can cancel it.
     */
    private CountDownTimer cont;


    /**
     * The name and price are prepared before setContentView and inicializar_views_contents,
     * because the preview text is built from them.
     */
    public BottomSheetPaqueticos(Activity activity, PackageItemDomain packageItemDomain) {
        super(activity);
        this.context = activity;
        this.paquetico = packageItemDomain;
        if(packageItemDomain != null){
            try {
            // substring throws on names shorter than the prefix length it checks, so the catch
            // falls back to the full package name.
            nombre_resumido = getNombreResumidoPaquetico(packageItemDomain.getPackageName());
            }
            catch (Exception e){
                nombre_resumido = packageItemDomain.getPackageName();
            }
            precio = packageItemDomain.getPackageValue();
            // Shows decimals with a comma, e.g. "10.50" becomes "10,50"; replace changes every
            // point.
            if(precio.contains(".")){
                precio = precio.replace(".",",");
            }
        }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.getContext());
        // Private preferences holding the next-purchase time per account and package, read by
        // check_expired_time.
        sharedPreferences = activity.getSharedPreferences("paqueticos_compra", Context.MODE_PRIVATE);

        // Must come before inicializar_views_contents, whose findViewById calls search this
        // layout.
        setContentView(R.layout.bottom_sheet_paqueticos);
        packageCSService = new SubscribeLimitedPackageCSService(activity);
        inicializar_views_contents();

    }

    void hiddenDialogBottomSheet() {
        this.dismiss();
    }

    /**
     * Cancelling the timer stops its ticks and its onFinish rebuild from running after the dialog
     * has stopped.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (cont != null) {
            cont.cancel();
        }
    }

    /**
     * Action codes: 0 terms, 1 preview, 2 success, 3 purchase error, 4 generic error, 5 low
     * balance; any other code leaves all four views hidden. data is read only by code 3 and must
     * then be a String.
     */
    public void seleccionar_vista_a_cargar(int action, Object data) throws Exception {
        // Hiding every section first keeps exactly one visible per call.
        view_result_compra.setVisibility(View.GONE);
        view_result_warning.setVisibility(View.GONE);
        view_termino_condiciones.setVisibility(View.GONE);
        view_preview_compra.setVisibility(View.GONE);
        switch (action) {
            case 0: //action =  ver terminos y condiciones
                view_termino_condiciones.setVisibility(View.VISIBLE);
                // Each action hides the home bottom navigation, and the result buttons make it
                // visible again.
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                //google analistics
                Bundle goTerCon = new Bundle();
                mFirebaseAnalytics.logEvent("goTerCon_package", goTerCon);
                break;
            case 1: //action =  precompra, mostrar detalle y botones
                view_preview_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                break;
            case 2: //action =  compra exitosa
                view_result_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_result.setAnimation(R.raw.process_completed);
                lottie_result.playAnimation();
                title_result.setText(context.getString(R.string.paqueticos_title_compra_exitosa));
                text_result.setText(context.getString(R.string.paqueticos_text_compra_exitosa));
                btn_result.setText(context.getString(R.string.go_to_dashboard));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        //google analistics
                        Bundle go_to_dashboard = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", go_to_dashboard);
                        reload_home();
                    }
                });
                try {
                // Lowers the cached balance by the package price, e.g. saldo 20.0 and value "7,5"
                // give 7.5 and then 12.5. A parse failure is swallowed, so the success view still
                // shows.
                PacketsFragmentNewDesign.setSaldoPostCompra(PacketsFragmentNewDesign.saldo_disponible - Float.parseFloat(paquetico.getPackageValue().replace(",", ".")));
                }
                catch (Exception e){
                }
                break;
            case 3: //action =  error al comprar
                view_result_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_result.setAnimation(R.raw.error);
                lottie_result.playAnimation();
                title_result.setText(context.getString(R.string.extradatos_title_error_1));
                text_result.setText(context.getString(R.string.extradatos_text_error_1));
                // A non-null message replaces the default error text set just above.
                if(data != null){
                    text_result.setText((String)data);
                }
                btn_result.setText(context.getString(R.string.extradatos_title_btn_ok));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle go_to_dashboard = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", go_to_dashboard);

                        reload_home();
                    }
                });
                break;
            case 4: // error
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
                        Bundle go_to_dashboard = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", go_to_dashboard);
                        reload_home();
                    }
                });
                break;
            case 5: // saldo insuficiente
                view_result_warning.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();
                title_result_warning.setText(context.getString(R.string.extradatos_title_warning_saldo));
                text_result_warning.setText(context.getString(R.string.paqueticos_text_warning_saldo));
                btn_result_warning.setText(context.getString(R.string.recharge));
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        // Instead of reloading home, this button jumps straight to the recharge
                        // tab and closes the sheet.
                        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
                        hiddenDialogBottomSheet();
                    }
                });
                // Logged whenever the low-balance view is shown, including after the preview click
                // has already logged its own "Extradatos" event.
                Bundle saldo_insuf = new Bundle();
                mFirebaseAnalytics.logEvent("paqueticos_saldo_insuf", saldo_insuf);
                break;
            default:

                break;
        }
    }

    /**
     * Looks up the four sections and assigns them to the static fields. It runs from the
     * constructor and again from the countdown's onFinish, so the preview is rebuilt once the
     * waiting time ends.
     */
    void inicializar_views_contents() {
        //boton de salida
        view_termino_condiciones
                = findViewById(R.id.paqueticos_bottom_view_termino_condiciones);
        TextView btnSalirExtradatos = view_termino_condiciones
                .findViewById(R.id.paqueticos_btn_salir_termino_condiciones);
        btnSalirExtradatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_termino_condiciones.setVisibility(View.GONE);
                // Hides the terms section and then closes the whole sheet.
                hiddenDialogBottomSheet();
            }
        });

        view_preview_compra
                = findViewById(R.id.paqueticos_bottom_view_preview_compra);
        TextView text_nombre = view_preview_compra.findViewById(R.id.paqueticos_bottom_text_nombre_paquetico);
        TextView text_costo = view_preview_compra.findViewById(R.id.paqueticos_bottom_text_costo);
        final TextView btn_activar_preview_compra = view_preview_compra.findViewById(R.id.paqueticos_bottom_btn_activar);

        // With no package, the preview keeps its layout defaults and the button gets no listener.
        if (paquetico != null) {
            text_nombre.setText(nombre_resumido);
            text_costo.setText("Bs. " + precio);
            // Seconds until the package may be bought again; 0 means it can be bought now.
            long exparo = check_expired_time();

            // The purchase handler is wired only when no waiting time is left; otherwise the
            // branch below runs a countdown.
            if(exparo <= 0){
                btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate)
                        + " Paquetico");
                btn_activar_preview_compra.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("click_paqueticos_buy", bundle);
                        // The price is parsed with a point decimal, e.g. "5,00" becomes 5.0.
                        float costo = Float.parseFloat(paquetico.getPackageValue().replace(",", "."));
                        // Equal balance is enough, e.g. saldo 5.0 against cost 5.0 proceeds.
                        if (PacketsFragmentNewDesign.saldo_disponible >= costo) {
                            // Sends the subscription using the principal cellphone (raw and
                            // completed), token, package code, validity, billing account, cedula
                            // and OTP.
                            packageCSService.getSubscribeLimitedPackageCS(Usuario.get_principalCellphone(),
                                    new GlobalMethods().completeCellphoneNumber(Usuario.get_principalCellphone()), Register.getToken(),
                                            paquetico.getPackageCode(), paquetico.getValidFor(), PrincipalAccount.getBillingAccountNumber(),
                                            Usuario.get_cedula(),Register.getOtp());
                            // The button shows a loading text and is disabled so repeat taps
                            // cannot send a second request.
                            btn_activar_preview_compra.setText(context.getString(R.string.extradatos_mini_text_loading_activar));
                            btn_activar_preview_compra.setClickable(false);
                            btn_activar_preview_compra.setEnabled(false);
                        } else {
                            Bundle saldo_insuf = new Bundle();
                            saldo_insuf.putString(FirebaseAnalytics.Param.ITEM_NAME, "paqueticos_saldo_insuf" + paquetico.getPackageName());
                            mFirebaseAnalytics.logEvent("Extradatos", saldo_insuf);
                            try {
                                // Exceptions from switching views are swallowed inside the click
                                // handler.
                                seleccionar_vista_a_cargar(5, null);
                            }
                            catch (Exception e){}
                        }
                    }
                });

            }
            else{
                // Grey background marks the button as unavailable during the wait.
                btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_gris);
                // Runs for exparo seconds, e.g. exparo 90 gives 90000 ms, with a tick every
                // second.
                cont = new CountDownTimer((exparo*1000), 1000) {//cuenta regresiva del tiempo restante, tick de 1 seg
                    // min holds the minutes within the hour and seg the seconds within the
                    // minute. For example, 3725 s gives hr 1, min 2 and seg 5.
                    long min = (exparo / 60) % 60;
                    // seg is recomputed from the remaining time on every tick.
                    long seg = exparo % 60;
                    //se ejecuta en cada intervalo de 1 seg.
                    public void onTick(long millisUntilFinished) {
                        // Converts milliseconds to whole seconds, e.g. 125999 gives 125, shown as
                        // "0:2:5" because the parts are not zero-padded.
                        long restante = millisUntilFinished / 1000;
                        long hr = (restante/3600); //el operador "/" divide cantidades enteras
                        min = (restante % 3600) / 60;
                        seg = restante % 60;
                        btn_activar_preview_compra.setText(context.getString(R.string.extradatos_mini_text_timeout)+ " " + hr + ":"+ min +":"+seg);
                    }
                    @Override
                    public void onFinish() { //se ejecuta cuando finaliza el cronometro
                        // Label and blue background are restored before the rebuild, which
                        // normally finds no waiting time left and wires the purchase handler with
                        // the "Paquetico" label.
                        btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate)
                                + " " + paquetico.getPackageName());
                        btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_azul);
                        inicializar_views_contents();
                    }
                }.start(); //inicias el contador
            }
        }

        // The result and warning references are refreshed on every call, including the rebuild
        // after a countdown.
        view_result_compra
                = findViewById(R.id.paqueticos_bottom_view_result);
        lottie_result = view_result_compra.findViewById(R.id.paqueticos_bottom_ic_lottie_result);
        title_result = view_result_compra.findViewById(R.id.paqueticos_bottom_title_result);
        text_result = view_result_compra.findViewById(R.id.paqueticos_bottom_text_result);
        btn_result = view_result_compra.findViewById(R.id.paqueticos_bottom_btn_result);


        view_result_warning
                = findViewById(R.id.paqueticos_bottom_view_result_warning);

        lottie_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_ic_lottie_result_warning);
        title_result_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_title_result_warning);
        text_result_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_text_result_warning);
        btn_result_warning = view_result_warning.findViewById(R.id.paqueticos_bottom_btn_result_warning);
    }

    /**
     * Shows the toolbar, reloads home and logs "Dash_SaldoDeuda"; the result buttons log that same
     * event before calling this, so one tap records it twice.
     */
    private static void reload_home() {
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();

        Bundle bundled = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundled);
    }


    // segundos que faltan para poder volver a comprar el paquetico, 0 si ya se puede
    long check_expired_time() {
        // Key combines account number and package code, e.g. account "123" and code "P9" give
        // "123_paquetico_P9"; a missing key yields 0.
        String convertido = sharedPreferences.getString(PrincipalAccount.getAccountNumber() + "_paquetico_" + paquetico.getPackageCode(), null);


        if(convertido != null){
            // SimpleDateFormat with no pattern uses the default pattern of the default locale, so
            // the stored string parses only if it was written in that same format.
            DateFormat formatlleno = new SimpleDateFormat();//formato de lo que se recibe y lo que se quiere volver a dar
            Date date = null;
            try {
                date = formatlleno.parse(convertido);//parse: pasar de texto a fecha
                // Only a future time counts, e.g. 90500 ms ahead returns 90 because integer
                // division drops the remainder.
                if((date.getTime()) >= (new Date().getTime())){
                    long exptime = (date.getTime()) - (new Date().getTime());
                    return (exptime/1000);
                }
            } catch (ParseException e) {
                // A parse failure falls through to 0, which lets the purchase proceed.
                e.printStackTrace();
            }
        }
        return 0;
    }
    /**
     * Removes a "PAQ 5 DIAS" or "PAQ MIX 5 DIAS" prefix and one following space, cuts names longer
     * than 20 characters, cleans the name through the adapter and expands "oper". It throws when
     * the name is shorter than the checked prefix or when nothing follows a matched prefix, and
     * the constructor catches that.
     */
    private String getNombreResumidoPaquetico(String packageName) throws Exception {
        // Case-insensitive match on the first 10 characters, e.g. "Paq 5 dias 1GB" becomes "1GB".
        // "PAQ MIX 5 DIAS" never matches here because its first ten characters are "PAQ MIX 5 ",
        // so the next branch handles it.
        if(packageName.substring(0, 10).toUpperCase().contains("PAQ 5 DIAS")){
            packageName = packageName.substring(10);
            if(packageName.charAt(0) == ' '){
                packageName = packageName.substring(1);
            }
        }
        else if(packageName.substring(0, 15).toUpperCase().contains("PAQ MIX 5 DIAS")){
            packageName = packageName.substring(15);
            if(packageName.charAt(0) == ' '){
                packageName = packageName.substring(1);
            }
        }
        // Keeps 21 characters and drops the 21st if it is a space, then appends "...", e.g. a
        // 25-character name with a space at index 20 becomes its first 20 characters plus "...".
        if(packageName.length() > 20){
            String cortado = packageName.substring(0, 21);
            if(cortado.charAt(20) == ' '){
                cortado = cortado.substring(0, 20);
            }
            packageName = cortado + "...";
        }
        String name_limpio =  CustomListPaqueticosAdapter.limpiarName(packageName);
        // Every "oper" in the cleaned name becomes "operadoras".
        if(name_limpio.contains("oper")){
            name_limpio = name_limpio.replace("oper", "operadoras");
        }
        return name_limpio;
    }

}
