/*
 * Bottom sheet that previews the purchase of an extradatos package, starts its activation and
 * shows the outcome. The constructor normalises the cost to a comma decimal, sets up the
 * activation service and calls inicializar_views_contents. That method wires the masked price, the
 * activate button and the result and warning panels. seleccionar_vista_a_cargar then shows one
 * panel per numeric code, and for code 2 it stores a one-hour lock in SharedPreferences, keyed by
 * account number and code_sva. check_expired_time reads that lock, and startLockTimer counts it
 * down on the activate button until the activation listener is attached again.
 */
package com.lordalin.movistar.fragments.Extradatos;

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
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.ExtradataActivationService;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class BottomSheetExtradatos extends BottomSheetDialog {

    /**
     * These fields are static, so building a new sheet replaces the context and views that any
     * earlier instance and its reload_home use.
     */
    private static Context context;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static LinearLayout view_result_compra;
    private static LinearLayout view_result_warning;
    private static LinearLayout view_preview_compra;
    private static LinearLayout view_termino_condiciones;

    private static LottieAnimationView lottie_result;
    private static TextView title_result, text_result, btn_result;

    private static LottieAnimationView lottie_warning;
    private static TextView title_result_warning, text_result_warning, btn_result_warning;

    private TextView extradatos_bottom_text_nombre_paquetico, btn_activar_preview_compra, costo_preview_compra;
    private ImageView image_reveal_price_bottomsheet;
    private TextView extradatos_descuento_preview_compra;
    /**
     * Prefix placed before the cost in the preview price, giving for example "Bs. 10,50".
     */
    private String originalCoin = "Bs.";
    /**
     * The "extradatos_compra" store that holds lock timestamps. It must be set before
     * inicializar_views_contents, because that method calls check_expired_time.
     */
    SharedPreferences sharedPreferences = null;
    /**
     * Its header is set at construction and set again just before each activation, with the OTP
     * current at that moment.
     */
    private ExtradataActivationService extradataActivationService;
    /**
     * Kept as a field so the lock timer's onFinish can attach it to the button once a countdown
     * ends.
     */
    private View.OnClickListener activarListener;
    /**
     * Non-null only while a countdown exists; onStart uses that to decide whether to resume.
     */
    private CountDownTimer lockTimer;

    /**
     * After the constructor, costo holds the price with a comma as the decimal separator and is
     * never null.
     */
    private String code_sva, extradato, type_plataform, costo;

    public BottomSheetExtradatos(Activity context, String code_sva, String extradato, String costo, String type_plataform) {
        super(context);
        this.context = context;
        this.code_sva = code_sva;
        this.extradato = extradato;
        this.type_plataform = type_plataform;

        this.costo = costo;
        // Worked examples: "10.50" becomes "10,50"; "15" is kept as is; null becomes "0,00".
        // replace swaps every dot, so "1.234.5" becomes "1,234,5".
        if (costo != null && costo.contains(".")) {
            costo = costo.replace(".", ",");
            this.costo = costo;
        } else if (costo == null)
            this.costo = "0,00";


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        sharedPreferences = context.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);

        // Must come before inicializar_views_contents, whose findViewById calls search this
        // layout.
        setContentView(R.layout.bottom_sheet_extradatos);
        extradataActivationService = new ExtradataActivationService(context);
        extradataActivationService.setHeader(Register.getOtp(), type_plataform, code_sva);
        inicializar_views_contents();
    }

    public void hiddenDialogBottomSheet() {
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A countdown stopped with the sheet resumes from the stored lock time.
        if (lockTimer != null) {
            lockTimer.cancel();
            // Besides returning the remaining seconds, check_expired_time deletes a lock whose
            // time has already passed.
            long remainingSeconds = check_expired_time();
            if (remainingSeconds > 0) {
                startLockTimer(remainingSeconds);
            } else {
                // Calling onFinish directly restores the button at once instead of waiting for a
                // tick.
                lockTimer.onFinish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lockTimer != null) {
            // cancel() stops ticks while the sheet is hidden but keeps lockTimer non-null, so
            // onStart knows to resume the countdown.
            lockTimer.cancel();
        }
    }

    /**
     * Hides all four panels first, so at most one is visible afterwards. Code 7 closes the sheet
     * instead, and codes outside 0 to 7 leave every panel hidden. Relies on the static views that
     * inicializar_views_contents has already looked up.
     */
    public void seleccionar_vista_a_cargar(int param_view, Object extras) throws Exception {

        view_result_compra.setVisibility(View.GONE);
        view_result_warning.setVisibility(View.GONE);
        view_termino_condiciones.setVisibility(View.GONE);
        view_preview_compra.setVisibility(View.GONE);

        switch (param_view) {

            case 0: // Terminos y condiciones
                view_termino_condiciones.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                break;

            case 1: // Vista de preview de compra
                view_preview_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                break;

            case 2: // Confirmación de compra
                // Worked example: a purchase at 10:00 stores the epoch millis for 11:00, so
                // check_expired_time returns 3600 at first and 0 once 11:00 has passed. The key
                // combines account number and code_sva, so only this package on this line is
                // locked, even after the sheet is rebuilt.
                long timestamp = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("lock_" + PrincipalAccount.getAccountNumber() + "_extradato_" + code_sva, timestamp);
                // apply() writes to disk asynchronously, but the in-memory value is visible to the
                // next check_expired_time call at once.
                editor.apply();


                view_result_compra.setVisibility(View.VISIBLE);
                if (HomeActivity.bottomNavigationView2 != null)
                    HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_result.setAnimation(R.raw.process_completed);
                lottie_result.playAnimation();
                title_result.setText(context.getString(R.string.extradatos_title_compra_exitosa));
                text_result.setText(context.getString(R.string.extradatos_text_compra_exitosa));
                btn_result.setText(context.getString(R.string.go_to_dashboard));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (HomeActivity.bottomNavigationView2 != null)
                            HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        reload_home();
                    }
                });
                break;

            case 3: // Error en la compra
                view_result_compra.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_result.setAnimation(R.raw.error);
                lottie_result.playAnimation();
                title_result.setText(context.getString(R.string.extradatos_title_error_1));
                text_result.setText(context.getString(R.string.extradatos_text_error_1));
                btn_result.setText(context.getString(R.string.extradatos_title_btn_ok));
                btn_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        reload_home();
                    }
                });
                break;

            case 4: // Advertencia de error
                view_result_warning.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();
                title_result_warning.setText(context.getString(R.string.extradatos_title_error_2));
                text_result_warning.setText(context.getString(R.string.extradatos_text_error_2));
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

            case 5: // Advertencia de saldo insuficiente
                view_result_warning.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_warning.setAnimation(R.raw.warning_reclamo);
                lottie_warning.playAnimation();
                title_result_warning.setText(context.getString(R.string.extradatos_title_warning_saldo));
                text_result_warning.setText(context.getString(R.string.extradatos_text_warning_saldo));
                btn_result_warning.setText(context.getString(R.string.recharge));
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        // Selecting the recarga item in the bottom navigation runs that view's
                        // item-selected listener; the sheet then closes.
                        HomeActivity.bottomNavigationView2.setSelectedItemId(R.id.recarga);
                        hiddenDialogBottomSheet();
                    }
                });
                break;


            case 6: // Advertencia de pin no autorizado
                view_result_warning.setVisibility(View.VISIBLE);
                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
                lottie_warning.setAnimation(R.raw.error);
                lottie_warning.playAnimation();
                title_result_warning.setText(context.getString(R.string.title_error_clave));
                text_result_warning.setText(context.getString(R.string.text_error_clave));
                btn_result_warning.setText(context.getString(R.string.btn_close));
                btn_result_warning.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hiddenDialogBottomSheet();
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("close_session_extradatos", bundle);
                        // The sheet is already dismissed when the session is closed through the
                        // home activity.
                        GlobalMethods.closeSessionToken(HomeActivity.activityHome);
                    }
                });
                break;

            case 7: // Todo OK y se redirecciona a pantalla de exito
                // Dismissed before the fragment transaction, so the result fragment is not covered
                // by the sheet.
                hiddenDialogBottomSheet();
                FragmentManager fragmentManager;
                // The cast requires HomeActivity.activityHome to be an AppCompatActivity;
                // otherwise it throws ClassCastException.
                AppCompatActivity activity = (AppCompatActivity) HomeActivity.activityHome;
                ResultExtradatosFragment resultExtradatosFragment = new ResultExtradatosFragment(1);
                fragmentManager = activity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, resultExtradatosFragment);
                // The back-stack entry is named after the fragment class, so Back returns to
                // whatever content_frame held before.
                fragmentTransaction.addToBackStack(resultExtradatosFragment.getClass().getName());
                fragmentTransaction.commit();

                HomeActivity.toolbar.setVisibility(View.VISIBLE);
                HomeActivity.toolbar.setTitle("Extradatos");
                if (HomeActivity.content != null)
                    HomeActivity.content.setVisibility(View.VISIBLE);
                break;


        }
    }

    /**
     * Order matters here. The preview widgets are found first, because updateBottomSheetPrice and
     * the button setup use them. The result and warning views are found last, so
     * seleccionar_vista_a_cargar only works after this method has finished.
     */
    void inicializar_views_contents() {

        view_termino_condiciones = findViewById(R.id.extradatos_bottom_view_termino_condiciones);
        TextView btn_salir_termino_condiciones = view_termino_condiciones.findViewById(R.id.extradatos_btn_salir_termino_condiciones);
        btn_salir_termino_condiciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view_termino_condiciones.setVisibility(View.GONE);
                hiddenDialogBottomSheet();
            }
        });

        view_preview_compra = findViewById(R.id.extradatos_bottom_view_preview_compra);
        extradatos_bottom_text_nombre_paquetico = view_preview_compra.findViewById(R.id.extradatos_bottom_text_nombre_paquetico);

        costo_preview_compra = view_preview_compra.findViewById(R.id.extradatos_bottom_text_costo);
        btn_activar_preview_compra = view_preview_compra.findViewById(R.id.extradatos_bottom_btn_activar);
        extradatos_descuento_preview_compra = view_preview_compra.findViewById(R.id.extradatos_bottom_text_descuento);

        if (extradatos_bottom_text_nombre_paquetico != null)
            extradatos_bottom_text_nombre_paquetico.setText(extradato);

        // The price starts masked.
        updateBottomSheetPrice(false);

        image_reveal_price_bottomsheet = view_preview_compra.findViewById(R.id.image_reveal_price_bottomsheet_extradatos);
        if (image_reveal_price_bottomsheet != null) {
            // Press-and-hold reveal: ACTION_DOWN shows the real price and ACTION_UP or
            // ACTION_CANCEL masks it again. Returning true on ACTION_DOWN claims the gesture,
            // which is what makes the matching ACTION_UP arrive here.
            image_reveal_price_bottomsheet.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            updateBottomSheetPrice(true);
                            image_reveal_price_bottomsheet.setImageResource(R.drawable.ic_visibility_on_gray);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            updateBottomSheetPrice(false);
                            image_reveal_price_bottomsheet.setImageResource(R.drawable.ic_visibility_off_gray);
                            return true;
                    }
                    // Other actions, such as ACTION_MOVE, are not consumed.
                    return false;
                }
            });
        }

        if (btn_activar_preview_compra != null) {
            // Read before the listener is built; a value above 0 means a lock from an earlier
            // purchase is still running.
            long remainingSeconds = check_expired_time();

            activarListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (costo == null || costo.trim().isEmpty()) {
                            return;
                        }
                        try {
                            // The comma is turned back into a dot for parsing, so "10,50" becomes
                            // 10.5f.
                            float saldo_requerido = Float.parseFloat(costo.replace(",", "."));
                            boolean isPospago = "2".equals(type_plataform);

                            // A type_plataform of "2" passes whatever the balance. Worked example:
                            // a balance of 12.0 against a cost of 10.5 activates; a balance of 8.0
                            // against 10.5 on platform "1" shows panel 5.
                            if (ExtradatosFragmentNewDesign.saldo_disponible >= saldo_requerido || isPospago) {
                                if (extradataActivationService != null) {
                                    // Before activation, the promo sheet is initialised; when its
                                    // callback runs, available entries are counted only if the
                                    // promo is compatible and this is not yet a winner.
                                    BottomSheetTragamonedasAgo25._init_(context, new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) {
                                            if (BottomSheetTragamonedasAgo25.is_compatible() && !BottomSheetTragamonedasAgo25.is_ganador()) {
                                                BottomSheetTragamonedasAgo25.CountEntradasDisponibles(true, null);
                                            }
                                        }
                                    });
                                    // The header is set again because the OTP may have changed
                                    // since the sheet was built.
                                    extradataActivationService.setHeader(Register.getOtp(), type_plataform, code_sva);
                                    extradataActivationService.ActivateExtradatos(saldo_requerido);
                                    // The button is disabled so a second tap cannot start another
                                    // activation while this one is pending.
                                    btn_activar_preview_compra.setText(context.getString(R.string.extradatos_mini_text_loading_activar));
                                    btn_activar_preview_compra.setClickable(false);
                                    btn_activar_preview_compra.setEnabled(false);
                                }
                            } else {
                                Bundle bundleErronea = new Bundle();
                                bundleErronea.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_saldo_insuf_" + extradato);
                                if (mFirebaseAnalytics != null) {
                                    mFirebaseAnalytics.logEvent("Extradatos", bundleErronea);
                                }
                                try {
                                    // Shows the insufficient-balance panel; any exception from
                                    // that call is swallowed.
                                    seleccionar_vista_a_cargar(5, null);
                                } catch (Exception e) {
                                }
                            }
                        } catch (Exception e) {
                            // An unparsable cost, such as "abc", is rethrown as an unchecked
                            // RuntimeException from the click handler.
                            throw new RuntimeException(e);
                        }
                    }
            };
            // With no lock, the button shows the activate label and gets the listener immediately.
            // With a lock, it turns grey and counts down, and onFinish attaches the listener
            // later.
            if (remainingSeconds <= 0) {
                btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate) + " " + extradato);
                btn_activar_preview_compra.setOnClickListener(activarListener);
            } else {
                btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_gris);
                startLockTimer(remainingSeconds);
            }
        }


        view_result_compra = findViewById(R.id.extradatos_bottom_view_result);
        lottie_result = view_result_compra.findViewById(R.id.extradatos_bottom_ic_lottie_result);
        title_result = view_result_compra.findViewById(R.id.extradatos_bottom_title_result);
        text_result = view_result_compra.findViewById(R.id.extradatos_bottom_text_result);
        btn_result = view_result_compra.findViewById(R.id.extradatos_bottom_btn_result);

        view_result_warning = findViewById(R.id.extradatos_bottom_view_result_warning);
        lottie_warning = view_result_warning.findViewById(R.id.extradatos_bottom_ic_lottie_result_warning);
        title_result_warning = view_result_warning.findViewById(R.id.extradatos_bottom_title_result_warning);
        text_result_warning = view_result_warning.findViewById(R.id.extradatos_bottom_text_result_warning);
        btn_result_warning = view_result_warning.findViewById(R.id.extradatos_bottom_btn_result_warning);
    }

    /**
     * Shows the lock countdown on the activate button and restores the button when it ends.
     */
    private void startLockTimer(long remainingSeconds) {
        // Runs for remainingSeconds * 1000 ms and ticks once a second. Worked example: 3599
        // remaining seconds gives millisUntilFinished near 3599000, which becomes 3599 seconds and
        // the label "00:59:59".
        lockTimer = new CountDownTimer(remainingSeconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                // Splits the seconds into hours, minutes and seconds; 3725 seconds becomes
                // "01:02:05".
                String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
                if (btn_activar_preview_compra != null) {
                    btn_activar_preview_compra.setText(context.getString(R.string.extradatos_mini_text_timeout) + " " + time);
                }
            }

            // Restores the label, blue background, click listener and enabled state once the lock
            // time is over.
            public void onFinish() {
                // Cleared first, so a later onStart finds no countdown to resume.
                lockTimer = null;
                if (btn_activar_preview_compra != null) {
                    btn_activar_preview_compra.setText(context.getString(R.string.text_button_activate) + " " + extradato);
                    btn_activar_preview_compra.setBackgroundResource(R.drawable.boton_redondo_reclamos_azul);
                    btn_activar_preview_compra.setOnClickListener(activarListener);
                    btn_activar_preview_compra.setClickable(true);
                    btn_activar_preview_compra.setEnabled(true);
                }
            }
        }.start();
    }

    /**
     * With show set to false, the price is masked. With true, it shows the full cost, adding a
     * struck-through style and the discount label when the promo window applies.
     */
    private void updateBottomSheetPrice(boolean show) {
        if (costo_preview_compra == null || extradatos_descuento_preview_compra == null)
            return;

        String realCostoStr = (costo == null) ? "0,00" : costo;

        if (show) {
            String mainPlan = Register.getPlanPrincipal();
            // A null plan is treated as empty, so the contains check cannot throw.
            if (mainPlan == null) mainPlan = "";

            Calendar ahora = Calendar.getInstance();
            Calendar inicio = Constants.DISCOUNT_START_DATE;
            Calendar fin = Constants.DISCOUNT_END_DATE;
            // A plan name containing "EMPLEADO" never gets the discount view, whatever the dates.
            boolean planEsEmpleado = mainPlan.contains("EMPLEADO");

            boolean isPromoActive = false;
            if (inicio != null && fin != null && ahora != null) {
                try {
                    // after and before are strict, so a moment exactly equal to the start or end
                    // date counts as outside the promo.
                    isPromoActive = (ahora.after(inicio) && ahora.before(fin)) && !planEsEmpleado;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            if (planEsEmpleado) {
                costo_preview_compra.setText(originalCoin + " " + realCostoStr);
                extradatos_descuento_preview_compra.setVisibility(View.GONE);
            } else {
                if (isPromoActive) {
                    extradatos_descuento_preview_compra.setVisibility(View.VISIBLE);
                    Spannable spannable = new SpannableString(originalCoin + " " + realCostoStr);
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    // The whole "Bs. 10,50" text is struck through and the discount label is shown
                    // beside it; no discounted amount is computed.
                    spannable.setSpan(strikethroughSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    costo_preview_compra.setText(spannable);
                    extradatos_descuento_preview_compra.setText("-20% de descuento");
                    extradatos_descuento_preview_compra.setTextColor(context.getResources().getColor(R.color.magentaClub));
                } else {
                    costo_preview_compra.setText(originalCoin + " " + realCostoStr);
                    extradatos_descuento_preview_compra.setVisibility(View.GONE);
                }
            }
        } else {
            // The masked text shows whenever show is false, including on the first call from
            // inicializar_views_contents.
            costo_preview_compra.setText("******");
            extradatos_descuento_preview_compra.setVisibility(View.GONE);
        }
    }


    /**
     * This logs Dash_SaldoDeuda itself, in addition to any event logged by the caller. The sheet
     * closes: reloadHome shows the dashboard under it.
     */
    private void reload_home() {
        dismiss();
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
    }

    /**
     * Returns the lock seconds still remaining, or 0 when no lock is stored or its time has
     * passed; a passed lock is removed from the store. toSeconds truncates, so 1500 ms left
     * returns 1, while 800 ms left returns 0 without removing the key. Callers treat any 0 as
     * unlocked.
     */
    long check_expired_time() {
        String timeKey = "lock_" + PrincipalAccount.getAccountNumber() + "_extradato_" + code_sva;
        long lockTime = sharedPreferences.getLong(timeKey, 0);
        // 0 is the default returned when no key is stored, meaning there is no lock.
        if (lockTime == 0) return 0;
        long currentTime = System.currentTimeMillis();
        if (lockTime > currentTime) {
            return TimeUnit.MILLISECONDS.toSeconds(lockTime - currentTime);
        } else {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(timeKey);
            editor.apply();
            return 0;
        }
    }
}
