/*
 * Runs the phone recharge screen: the user picks a service type, enters a number and an amount,
 * and chooses one of three payment rows. onCreateView binds the views, shows the prepaid or the
 * hybrid layout depending on typeDocRIF, builds the quick amounts and attaches the listeners. The
 * text watchers call validateEmpty silently to move a three-step stepper, and the payment rows
 * call it with on-screen errors before replacing the content frame with C2PFragment or
 * TDCFragment. updateParameters loads the amount limits shared with validateEmpty and can trigger
 * one refetch through reload_parametros_app. typeRecharge, amountElegido and the limits are state
 * shared by all these listeners.
 */
package com.lordalin.movistar.fragments.Recargas;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.dominio.hibridAcount;
import com.lordalin.movistar.fragments.Recargas.CustomsViews.MontosRapidosView;
import com.lordalin.movistar.fragments.Recargas.CustomsViews.SteepperView;
import com.lordalin.movistar.fragments.Recargas.Interfaz.OnItemSelected;
import com.lordalin.movistar.fragments.Recargas.RecargaC2P.C2PFragment;
import com.lordalin.movistar.fragments.Recargas.RecargaTDC.TDCFragment;
import com.lordalin.movistar.network.models.AmountParametersModels.FunctionalResponse;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.util.function.Consumer;

public class RecargasFragment extends Fragment {

    ImageView info_saldo_hibrido;
    /**
     * Each of the three payment rows opens a payment fragment; the prepaid and hybrid containers
     * are shown one at a time depending on the document type.
     */
    LinearLayout recargar_por_tdc,recargar_por_c2p,recargar_por_tdd,container_message_hibrido, container_prepago,container_hibrido;
    View select_movil,select_fijo,select_internet;
    ImageView select_movil_ic,select_fijo_ic,select_internet_ic;
    TextView select_movil_text,select_fijo_text,select_internet_text, tlf_hibrido,saldo_hibrido;

    private TextInputEditText edit_tlf = null;
    /**
     * In the RIF branch of onCreateView, this field and layout_monto, montosRapidosView and
     * error_monto_rapido are rebound to the hybrid layout's views, so every later use targets the
     * visible set.
     */
    private TextInputEditText edit_monto = null;
    private TextInputLayout layout_tlf = null;
    private TextInputLayout layout_monto = null;
    private MontosRapidosView montosRapidosView = null;
    private TextView error_monto_rapido = null;
    /**
     * Three-step progress indicator: step 1 is marked done on creation, step 2 follows the phone
     * check and step 3 follows the amount check.
     */
    SteepperView steepperView = null;
    private Activity context;
    private String tlf_a_recargar;
    public static hibridAcount hibrid = new hibridAcount();

    /**
     * Fallback limits used until updateParameters parses the stored values. A custom amount must
     * lie in amountMin..amountMax and be a multiple of amountJumprecharge; with the defaults, 120
     * passes while 130 and 3000 fail.
     */
    private int amountMin = 60;
    private int amountMax = 2700;
    private int amountJumprecharge = 60;
    /**
     * Chosen amount as a decimal string handed to the payment fragments; it is set by the
     * quick-amount listener or, for a custom amount, by validateEmpty while it parses the field.
     */
    private String amountElegido = "";
    /**
     * Holds one of "Movil", "Fijo" or "Internet"; it selects the phone rules in validateEmpty and
     * is passed on to the payment fragments.
     */
    private String typeRecharge = "Movil";
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Any value containing "RIF" switches the screen to the hybrid layout and makes validateEmpty
     * skip the phone checks.
     */
    String typeDocRIF = "";
    private boolean parametrosRecargados = false;

    // Used by the fragment manager when it recreates this fragment; onCreate reads the values back.
    public RecargasFragment() {
    }

    /**
     * Keeps the activity and the number for immediate use and also copies the number and the
     * document type into the arguments, so a recreated instance gets them back.
     * HomeActivity.typeDocRIF is filled from the same preference only while it is still null.
     */
    public RecargasFragment(Activity context, String tlf_a_recargar) {
        this.context = context;
        this.tlf_a_recargar = tlf_a_recargar;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        typeDocRIF = HomeActivity.preferences.getString("RifString", "");
        if (HomeActivity.typeDocRIF == null) {
            HomeActivity.typeDocRIF = HomeActivity.preferences.getString("RifString", "");
        }
        Bundle args = new Bundle();
        args.putString("tlf_a_recargar", tlf_a_recargar);
        args.putString("typeDocRIF", typeDocRIF);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the fragment manager: the activity comes from the framework, the number and
        // the document type read at construction from the arguments.
        if (context == null && getArguments() != null) {
            context = requireActivity();
            tlf_a_recargar = getArguments().getString("tlf_a_recargar");
            typeDocRIF = getArguments().getString("typeDocRIF");
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before the read so that each resume allows one refetch if parsing fails;
        // exceptions from the call are dropped so the toolbar below is still restyled.
        parametrosRecargados = false;
        try { updateParameters(); } catch (Exception ignored) {}
        if (getActivity() != null) {
            // Clearing FLAG_SECURE lets the window be captured again; onCreateView sets the flag
            // at its end.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The shared toolbar's title and colours are reapplied each time this fragment returns to
        // the front, for example after a payment fragment is popped off the back stack.
        HomeActivity.toolbar.setTitle(getString(R.string.title_fragment_recargar));
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // The navigation icon may be absent, hence the null check; when present it is tinted with
        // SRC_ATOP so it takes the given colour on the toolbar.
        Drawable navigationIcon = HomeActivity.toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            navigationIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An empty bundle is logged under this event name when the fragment is destroyed.
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", params);
        try { getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE); } catch (Exception ignored) {}
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragment_recargas, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

        container_prepago = vista.findViewById(R.id.container_prepago);
        container_hibrido = vista.findViewById(R.id.container_hibrido);
        container_message_hibrido = vista.findViewById(R.id.container_message_hibrido_recargar_fragment);
        recargar_por_c2p = vista.findViewById(R.id.item_recargar_c2p);
        recargar_por_tdd = vista.findViewById(R.id.item_recargar_mercantil);
        recargar_por_tdc = vista.findViewById(R.id.item_recargar_credito);
        select_movil = vista.findViewById(R.id.select_movil_recargar_fragment);
        select_movil_ic = vista.findViewById(R.id.select_movil_ic_recargar_fragment);
        select_movil_text = vista.findViewById(R.id.select_movil_text_recargar_fragment);
        select_fijo = vista.findViewById(R.id.select_fijo_recargar_fragment);
        select_fijo_ic = vista.findViewById(R.id.select_fijo_ic_recargar_fragment);
        select_fijo_text = vista.findViewById(R.id.select_fijo_text_recargar_fragment);
        select_internet = vista.findViewById(R.id.select_internet_recargar_fragment);
        select_internet_ic = vista.findViewById(R.id.select_internet_ic_recargar_fragment);
        select_internet_text = vista.findViewById(R.id.select_internet_text_recargar_fragment);
        info_saldo_hibrido = vista.findViewById(R.id.info_saldo_hibrido_recargar_fragment);
        tlf_hibrido = vista.findViewById(R.id.text_tlf_hibrido_recargar_fragment);
        saldo_hibrido = vista.findViewById(R.id.text_saldo_hibrido_recargar_fragment);
        layout_tlf = vista.findViewById(R.id.layout_tlf_recargar_fragment);
        layout_monto = vista.findViewById(R.id.layout_custom_monto_recargar_fragment);
        steepperView = vista.findViewById(R.id.select_recargas_points);
        // Three steps; step 1 counts as done from the start, so only the number and the amount
        // remain.
        steepperView.set_cant_pasos(3);
        steepperView.activar_paso_1_terminado();
        edit_tlf = vista.findViewById(R.id.edit_tlf_recargar_fragment);
        edit_monto = vista.findViewById(R.id.edit_custom_monto_recargar_fragment);
        montosRapidosView = vista.findViewById(R.id.montos_rapidos_recargar_fragment);
        error_monto_rapido = vista.findViewById(R.id.error_montos_rapidos_recargar_fragment);

        // A stored boolean makes this alert appear only the first time the screen is opened on the
        // device, until app data is cleared.
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = pref.edit();
        if (!pref.getBoolean("AlertaEpicoRecargaFlag", false)) {
            GlobalOnDialogs.showMessagePopOut(context,
                    R.layout.dialog_message_popup,
                    Constants.START_ALERTA_EPICO,
                    Constants.END_ALERTA_EPICO,
                    context.getString(R.string.title_alerta_epico_recargas),
                    context.getString(R.string.message_alerta_epico_recargas));
            edit.putBoolean("AlertaEpicoRecargaFlag", true).apply();
        }

        // With a RIF document, the prepaid block is hidden and the hybrid block is shown, and the
        // amount widgets are rebound to the hybrid copies. The number shown is the principal
        // cellphone, and the phone field is left unfilled.
        if(typeDocRIF.contains("RIF")){
            container_prepago.setVisibility(View.GONE);
            container_hibrido.setVisibility(View.VISIBLE);
            layout_monto = vista.findViewById(R.id.layout_custom_monto_hibrido_recargar_fragment);
            edit_monto = vista.findViewById(R.id.edit_custom_monto_hibrido_recargar_fragment);
            tlf_hibrido.setText((new GlobalMethods()).completeCellphoneNumber(Usuario.get_principalCellphone()));
            saldo_hibrido.setText("Bs. "+ hibridAcount.getBalanceHibrid());
            montosRapidosView = vista.findViewById(R.id.montos_rapidos_hibrido_recargar_fragment);
            error_monto_rapido = vista.findViewById(R.id.error_montos_rapidos_hibrido_recargar_fragment);
        }else {
            // A number passed in is prefilled and step 2 is marked done without validation; the
            // phone watcher is attached later, so this setText does not run validateEmpty.
            if (tlf_a_recargar != null) {
                edit_tlf.setText(tlf_a_recargar);
                steepperView.activar_paso_2_terminado();
            }

            SharedPreferences pref2 = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor edit2 = pref2.edit();

            // The promo popup is skipped for plans whose name contains "EMPLEADO". Like the alert
            // above, it is shown once per device.
            if (!Register.getPlanPrincipal().contains("EMPLEADO")) {
                if (!pref2.getBoolean("PromoRecargaHDFlag", false)) {
                    GlobalOnDialogs.showPopOut(context,
                            R.layout.dialog_image_popup,
                            R.id.close_button_banner_recargas,
                            Constants.START_PROMO_RECARGA_Y_DISFRUTA_HD_26,
                            Constants.END_PROMO_RECARGA_Y_DISFRUTA_HD_26);
                    edit2.putBoolean("PromoRecargaHDFlag", true).apply();
                }
            }
        }




        // Loads the limits before the quick amounts are built below, so those amounts scale from
        // the loaded minimum when the read succeeds.
        updateParameters();


        info_saldo_hibrido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a timer only while the message is hidden, so taps while it shows do not
                // stack timers; the single 3000 ms period then hides the message again.
                if(container_message_hibrido.getVisibility() == View.INVISIBLE){
                    container_message_hibrido.setVisibility(View.VISIBLE);
                    CountDownTimer count = new CountDownTimer(3000, 3000) {
                        public void onTick(long millisUntilFinished) { }
                        public void onFinish() {
                            container_message_hibrido.setVisibility(View.INVISIBLE);
                        }
                    };
                    count.start();

                }
            }
        });


        // Each type selector acts only on a real change: it sets typeRecharge, the hint and the
        // highlighted tile, then clears the number. Clearing fires the phone watcher with empty
        // text, which turns step 2 off.
        select_movil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!typeRecharge.equals("Movil")){
                    typeRecharge = "Movil";
                    layout_tlf.setHint(getString(R.string.hint_01_fragment_recargar));
                    change_view_platorm(0);
                    edit_tlf.setText("");
                }
            }
        });
        select_fijo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!typeRecharge.equals("Fijo")){
                    typeRecharge = "Fijo";
                    layout_tlf.setHint(getString(R.string.hint_03_fragment_recargar));
                    change_view_platorm(1);
                    edit_tlf.setText("");
                }
            }
        });
        select_internet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!typeRecharge.equals("Internet")){
                    typeRecharge = "Internet";
                    layout_tlf.setHint(getString(R.string.hint_04_fragment_recargar));
                    change_view_platorm(2);
                    edit_tlf.setText("");
                }
            }
        });



        // Quick amounts are multiples of the minimum; with the default 60 they are 60, 480 and
        // 2580. The fourth entry carries 0, which the selection listener treats as the custom
        // amount option.
        montosRapidosView.AddMontoRapido("Bs. ", amountMin, 46);
        montosRapidosView.AddMontoRapido("Bs. ", amountMin * 8, 46);
        montosRapidosView.AddMontoRapido("Bs. ", amountMin * 43, 46);
        montosRapidosView.AddMontoRapido(getString(R.string.otros_montos_fragment_recargar), 0, 46);

        montosRapidosView.requestLayout();
        montosRapidosView.setOnMontoSeleccionado(new OnItemSelected() {
            @Override
            public void onSelected(int monto) {
                // 0 means the custom option: the field is shown holding only the "Bs. " prefix,
                // and step 3 stays off until a valid amount is typed. A fixed amount is copied
                // both into the hidden field and into amountElegido.
                if (monto == 0) {
                    layout_monto.setVisibility(View.VISIBLE);
                    edit_monto.setText("Bs. ");
                    steepperView.desactivar_paso_3_terminado();
                } else {
                    layout_monto.setVisibility(View.GONE);
                    edit_monto.setText(monto + "");
                    amountElegido = "" + monto;
                    steepperView.activar_paso_3_terminado();
                }
                // Runs without on-screen errors, only to refresh the stepper.
                validateEmpty(false);
            }
        });


        // Preselects entry index 3 of the four added above, before the text watchers are attached.
        montosRapidosView.select_monto(3);

        edit_tlf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text runs the silent check, which turns step 2 on or off; an empty field
                // only turns step 2 off.
                if (charSequence.length() > 0) {
                    validateEmpty(false);
                } else {
                    steepperView.desactivar_paso_2_terminado();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edit_monto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().isEmpty()) {
                    // keep the "Bs. " prefix in the custom amount field
                    if (charSequence.length() < 4) {
                        edit_monto.setText("Bs. ");
                        edit_monto.setSelection(edit_monto.length());
                        return;
                    }
                    try {
                        if (charSequence.length() > 0) {
                            validateEmpty(false);
                        } else {
                            steepperView.desactivar_paso_3_terminado();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        recargar_por_c2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateEmpty(true) shows any errors and, for a custom amount, stores the parsed
                // value in amountElegido, so the amount handed on is the one just checked.
                if (validateEmpty(true)) {

                    C2PFragment c2PFragment = new C2PFragment(getActivity(), edit_tlf.getText().toString(),amountElegido,typeRecharge);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // Replacing content_frame and adding the transaction to the back stack lets
                    // Back return to this screen, which then runs onResume again.
                    transaction.replace(R.id.content_frame, c2PFragment);
                    transaction.addToBackStack(c2PFragment.getClass().getName());
                    transaction.commit();

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle params = new Bundle();
                    mFirebaseAnalytics.logEvent("clic_recargar_c2p", params);
                    try { GlobalMethods.hideKeyboard(context);} catch (Exception ignored) {}

                }
            }
        });

        recargar_por_tdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateEmpty(true)) {

                    // This row and the recargar_por_tdc row below both open TDCFragment with the
                    // same data; they differ only in the final boolean, true here and false there.
                    TDCFragment tdcFragment = new TDCFragment(getActivity(), edit_tlf.getText().toString(),amountElegido,typeRecharge,true);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, tdcFragment);
                    transaction.addToBackStack(tdcFragment.getClass().getName());
                    transaction.commit();

                    Bundle params = new Bundle();
                    mFirebaseAnalytics.logEvent("clic_recargar_tdd", params);
                    // Keyboard hiding is best effort; a failure there does not stop the navigation
                    // already committed.
                    try { GlobalMethods.hideKeyboard(context);} catch (Exception ignored) {}

                }
            }
        });

        recargar_por_tdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateEmpty(true)) {

                    TDCFragment tdcFragment = new TDCFragment(getActivity(), edit_tlf.getText().toString(),amountElegido,typeRecharge,false);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, tdcFragment);
                    transaction.addToBackStack(tdcFragment.getClass().getName());
                    transaction.commit();

                    Bundle params = new Bundle();
                    mFirebaseAnalytics.logEvent("clic_recargar_tdc", params);
                    try { GlobalMethods.hideKeyboard(context);} catch (Exception ignored) {}

                }
            }
        });

        // While FLAG_SECURE is set, the window is kept out of screenshots and non-secure displays;
        // onResume and onDestroy clear it.
        try { getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE); } catch(Exception ignored){}
        return vista;
    }

    /**
     * Checks the number and then the amount, returns true only if both pass, and turns steps 2 and
     * 3 on or off along the way. With error_en_pantalla false it only moves the stepper, which is
     * how the watchers use it while typing. With true it also shows field errors, which is how the
     * payment rows use it. Errors left from earlier calls are cleared first.
     */
    private boolean validateEmpty(boolean error_en_pantalla) {
        layout_tlf.setError(null);
        layout_tlf.setErrorEnabled(false);
        error_monto_rapido.setVisibility(View.GONE);

        // Phone checks run only outside the RIF case. Numbers under 11 characters fail, and any
        // exception raised here counts as a failure.
        if(!typeDocRIF.contains("RIF")){
            try {
                if (edit_tlf.getText().toString().length() < 11) {
                    if (error_en_pantalla) {
                        layout_tlf.setError(context.getText(R.string.error_01_input_fragment_recargar));
                        layout_tlf.setErrorEnabled(true);
                    }
                    steepperView.desactivar_paso_2_terminado();
                    return false;
                }else{
                    if (typeRecharge.equals("Movil") || typeRecharge.equals("Internet")) {
                        // For Movil or Internet, a number such as 02121234567 is accepted by
                        // switching to Fijo and highlighting that tile. Otherwise the prefix must
                        // be 0424 or 0414: 04141234567 passes and 04161234567 fails.
                        if (edit_tlf.getText().toString().substring(0, 2).equals("02")) {
                        // a landline number switches the recharge type to "Fijo"
                        typeRecharge = "Fijo";
                        change_view_platorm(1);
                        } else {
                            if (!edit_tlf.getText().toString().substring(0, 4).equals("0424") && !edit_tlf.getText().toString().substring(0, 4).equals("0414")) {
                                if (error_en_pantalla) {
                                    layout_tlf.setError(context.getString(R.string.error_05_input_fragment_recargar));
                                    layout_tlf.setErrorEnabled(true);
                                }
                                steepperView.desactivar_paso_2_terminado();
                                return false;
                            }
                        }
                    } else {
                        // For Fijo, anything not starting with "02" is rejected.
                        if (!edit_tlf.getText().toString().substring(0, 2).equals("02")) {
                            if (error_en_pantalla) {
                                layout_tlf.setError(context.getString(R.string.error_03_input_fragment_recargar));
                                layout_tlf.setErrorEnabled(true);
                            }
                            steepperView.desactivar_paso_2_terminado();
                            return false;
                        }
                    }
                    steepperView.activar_paso_2_terminado();
                }
            } catch (Exception ignored) {
                steepperView.desactivar_paso_2_terminado();
                return false;
            }
        }

        error_monto_rapido.setVisibility(View.GONE);
        layout_monto.setError(null);
        layout_monto.setErrorEnabled(false);
        // A selected value of 0 is the custom option, whose text must be parsed.
        if (montosRapidosView.getSelectedMonto() == 0) {
            // The message template gets amountMin in place of "$" and amountMax in place of "#".
            String error_01_monto_fragment_recargar = context.getString(R.string.error_06_input_fragment_recargar)
                    .replace("$", ""+amountMin )
                    .replace("#", ""+amountMax );

            try {
                // Strips the "Bs. " prefix before parsing: "Bs. 120" gives 120, which is stored in
                // amountElegido even if it then fails. "Bs. " alone or "Bs. 1.2" makes parseInt
                // throw and lands in the catch, which shows the range message.
                int montoElegido = Integer.parseInt(edit_monto.getText().toString().replace("Bs. ", ""));
                amountElegido = ""+montoElegido;
                if (montoElegido >= amountMin && montoElegido <= amountMax) {
                    // Inside the range, the amount must also be a multiple of the step: with a
                    // step of 60, 180 passes and 190 fails with the step-size message.
                    if (montoElegido % amountJumprecharge != 0) {
                        if (error_en_pantalla){
                            layout_monto.setErrorEnabled(true);
                            layout_monto.setError(context.getText(R.string.error_02_input_fragment_recargar) + "" + amountJumprecharge);
                        }
                        steepperView.desactivar_paso_3_terminado();
                        return false;
                    }
                } else {
                    if(error_en_pantalla) {
                        layout_monto.setErrorEnabled(true);
                        layout_monto.setError(error_01_monto_fragment_recargar + "Bs.");
                    }
                    steepperView.desactivar_paso_3_terminado();
                    return false;
                }
                steepperView.activar_paso_3_terminado();
            } catch (Exception ignored) {
                steepperView.desactivar_paso_3_terminado();
                if (error_en_pantalla) {
                    layout_monto.setErrorEnabled(true);
                    layout_monto.setError(error_01_monto_fragment_recargar + "Bs.");
                }
                return false;
            }
        } else {
            // A quick amount only has to lie between 0 and amountMax; it is not checked against
            // amountMin or the step.
            if (montosRapidosView.getSelectedMonto() < 0 || montosRapidosView.getSelectedMonto() > amountMax) {
                if(error_en_pantalla) { error_monto_rapido.setVisibility(View.VISIBLE); }
                steepperView.desactivar_paso_3_terminado();
                return false;
            }
        }

        return true;
    }

    /**
     * Reads min, max and step as strings from ParametersAmountService, turns them into ints and
     * writes the range into the custom amount helper text. Dots are stripped from all three and
     * commas only from the step, so "2.700" becomes 2700, while a comma in min or max makes
     * parseInt throw.
     */
    void updateParameters() {
        try {
            new ParametersAmountService();
            String R_minAmount, R_maxAmount, R_jumpAmount;
            R_minAmount = ParametersAmountService.readMinAmountRec(getActivity());
            R_maxAmount = ParametersAmountService.readMaxAmountRec(getActivity());
            R_jumpAmount = ParametersAmountService.readJumpAmountRec(getActivity()).replace(".", "").replace(",", "");

            amountMin = Integer.parseInt(R_minAmount.replace(".", ""));
            amountMax = Integer.parseInt(R_maxAmount.replace(".", ""));
            amountJumprecharge = Integer.parseInt(R_jumpAmount.replace(",", ""));

            String helper_o_error_monto_fragment_recargar = getString(R.string.helper_o_error_monto_fragment_recargar);
            // The helper template gets "Bs. " plus amountMin in place of "#" and "Bs. " plus
            // amountMax in place of "$".
            helper_o_error_monto_fragment_recargar = helper_o_error_monto_fragment_recargar
                    .replace("#", "Bs. " + amountMin)
                    .replace("$", "Bs. " + amountMax);
            // The null check lets the limits be stored even when no amount layout is bound.
            if(layout_monto!=null){
                layout_monto.setHelperText(helper_o_error_monto_fragment_recargar);
            }

        } catch (Exception e) {
            // On any read or parse failure it refetches all parameters and calls this method again
            // from the callback. It refetches only once per resume, so a recurring failure stops
            // after one more round.
            if (parametrosRecargados) {
                return;
            }
            parametrosRecargados = true;
            reload_parametros_app();

            // Alongside the refetch, an alert dialog is shown with the alert_wait text and button.
            GlobalOnDialogs tmp = new GlobalOnDialogs();
            GlobalOnDialogs.onDialogAlerta("",
                    getString(R.string.alert_wait_fragment_recargar),
                    getString(R.string.btn_alert_wait_fragment_recargar), getActivity());
        }
    }

    /**
     * Requests the "all" parameter set and, in the callback, reruns updateParameters to read the
     * values again; since parametrosRecargados is already true, a second failure returns without
     * another request.
     */
    void reload_parametros_app() {
        ParametersAmountService parametersAmountService = new ParametersAmountService();
        parametersAmountService.getAmountsApp("all", context, new Consumer<FunctionalResponse>() {
            @Override
            public void accept(FunctionalResponse functionalResponse) {
                updateParameters();
            }
        });

    }

    /**
     * Resets all three type tiles to the off drawables and the off text colour, then turns on the
     * chosen one: 0 for Movil, 1 for Fijo, 2 for Internet. Any other value leaves all three off.
     */
    void change_view_platorm(int selected){
        select_movil.setBackgroundResource(R.drawable.type_recharge_off);
        select_movil_ic.setImageResource(R.drawable.ic_recharge_tlfoff);
        select_movil_text.setTextColor(ContextCompat.getColor(context, R.color.text_off_type_recharger));

        select_fijo.setBackgroundResource(R.drawable.type_recharge_off);
        select_fijo_ic.setImageResource(R.drawable.ic_recharge_fijooff);
        select_fijo_text.setTextColor(ContextCompat.getColor(context, R.color.text_off_type_recharger));

        select_internet.setBackgroundResource(R.drawable.type_recharge_off);
        select_internet_ic.setImageResource(R.drawable.ic_recharge_interoff);
        select_internet_text.setTextColor(ContextCompat.getColor(context, R.color.text_off_type_recharger));

        if(selected==0){
            select_movil.setBackgroundResource(R.drawable.type_recharge_on);
            select_movil_ic.setImageResource(R.drawable.ic_recharge_tlfon);
            select_movil_text.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        if(selected==1){
            select_fijo.setBackgroundResource(R.drawable.type_recharge_on);
            select_fijo_ic.setImageResource(R.drawable.ic_recharge_fijoon);
            select_fijo_text.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        if(selected==2){
            select_internet.setBackgroundResource(R.drawable.type_recharge_on);
            select_internet_ic.setImageResource(R.drawable.ic_recharge_interon);
            select_internet_text.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

}
