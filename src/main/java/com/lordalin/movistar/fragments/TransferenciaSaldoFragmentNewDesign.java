/*
 * Drives a balance-transfer screen: it shows the sender's number and, for prepaid lines, the
 * available balance, then validates the recipient number and the amount typed by the user before
 * opening a bottom sheet. The amount limits (minimum, maximum, step) come from
 * ParametersAmountService, with fallbacks of 25, 2200 and 25 when they can't be read. The balance,
 * platform type, context, fragment manager, analytics instance, last amount and last phone are
 * static fields, so every instance shares them and they outlive recreation. reload() builds a new
 * screen from those statics and needs onCreateView to have run first, because that is where
 * fragmentManager is set.
 */
package com.lordalin.movistar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetTransferenciaSaldo;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransferenciaSaldoFragmentNewDesign extends Fragment {

    private static Usuario usuario;
    private TextView btn_siguiente, btn_terminos_condiciones;
    private TextInputEditText text_input_edit_phone_a_transferir, text_input_edit_monto_a_transferir;
    private TextInputLayout text_input_layout_phone_a_transferir, text_input_layout_monto_a_transferir;

    private TextView text_saldo_disponible, text_phone_emisor;
    private static String type_plataform_;
    public static float saldo_disponible;

    private static Context context;
    private static FragmentManager fragmentManager;
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    private ImageView btn_back_home;

    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Last amount parsed by is_monto_transferir and passed to both bottom sheets; each validation
     * resets it to 0, and so does an insufficient balance.
     */
    private static int monto = 0;
    /**
     * Filled by setDataParameters before any listener can fire, either from the service or from
     * the fallback values; every amount check reads them.
     */
    private int montoMinimo, montoMaximo, montoSalto;
    private static String numberPhone = "";
    private static int firstTouchY;

    /**
     * Writes straight into the static fields, so creating any instance changes the balance and
     * platform seen by every other instance and by reload().
     */
    public TransferenciaSaldoFragmentNewDesign(float saldo, String type_plataform) {
        saldo_disponible = saldo;
        type_plataform_ = type_plataform;
    }

    // Used by the fragment manager when it recreates this fragment; the static fields are left as they are.
    public TransferenciaSaldoFragmentNewDesign() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transferencia_saldo_nuevo_design, container, false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE); //le oculta el bottomNavigationView2

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        fragmentManager = getParentFragmentManager();
        context = getContext();
        btn_back_home = view.findViewById(R.id.btn_back_transferencia_new_design);
        text_phone_emisor = view.findViewById(R.id.phone_emisor);
        text_saldo_disponible = view.findViewById(R.id.saldo_disponible);
        text_input_layout_phone_a_transferir = view.findViewById(R.id.layout_text_phone_a_transferir);
        text_input_edit_phone_a_transferir = view.findViewById(R.id.input_text_phone_a_transferir);
        text_input_layout_monto_a_transferir = view.findViewById(R.id.layout_text_monto_a_transferir);
        text_input_edit_monto_a_transferir = view.findViewById(R.id.input_text_monto_a_transferir);
        btn_terminos_condiciones = view.findViewById(R.id.go_terminos_condiciones);
        btn_siguiente = view.findViewById(R.id.btn_siguiente);

        // The same formatted number is compared against the recipient in is_phone_a_transferir to
        // block transfers to oneself.
        text_phone_emisor.setText(gloM.completeCellphoneNumber(Usuario.get_principalCellphone()));

        // Only POSTPAGO and PREPAGO are handled; any other value leaves the balance text as the
        // layout defines it. The balance is shown with two decimals in the default locale's
        // format.
        if (type_plataform_.equals("POSTPAGO")) {
            text_saldo_disponible.setVisibility(View.GONE);
        } else if(type_plataform_.equals("PREPAGO")) {
            text_saldo_disponible.setText(getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible));
        }

        text_input_edit_phone_a_transferir.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (text_input_edit_phone_a_transferir.getText().equals(" ")) {
                        text_input_edit_phone_a_transferir.setText("");
                    }
                } else {
                    // When focus leaves an empty phone field a single space is put back;
                    // getNumbersInString drops it, so validation still sees no digits.
                    if (text_input_edit_phone_a_transferir.getText().length() == 0) {
                        text_input_edit_phone_a_transferir.setText(" ");
                    }
                }
            }
        });

        // For postpaid lines the balance becomes the service's maximum, so the balance check can't
        // reject an amount that already passed the maximum check; with the fallback limits the
        // balance from the constructor is kept.
        if (setDataParameters()) {
            if (type_plataform_.equals("POSTPAGO")) {
                saldo_disponible = montoMaximo;
            }
        }

        text_input_edit_monto_a_transferir.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                        // The amount field carries the 4-character prefix "Bs. "; once a delete
                        // leaves 4 or fewer characters the prefix is restored, the cursor moved
                        // after it, and the amount re-validated without requiring input, which
                        // clears the error.
                        if (text_input_edit_monto_a_transferir.getText().length() <= 4) {
                            text_input_edit_monto_a_transferir.setText("Bs. ");
                            text_input_edit_monto_a_transferir.setSelection(text_input_edit_monto_a_transferir.getText().length());
                            is_monto_transferir(false);
                        }
                    }
                }
                // Returning false lets the field handle the key normally, so the delete itself
                // still takes effect.
                return false;
            }
        });

        text_input_edit_monto_a_transferir.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    // Leaving the field validates without requiring input: an empty amount clears
                    // the error, while a wrong one shows it.
                    is_monto_transferir(false);
                }
            }
        });

        text_input_edit_phone_a_transferir.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                        // An emptied phone field gets its single-space placeholder back and its
                        // error cleared.
                        if (text_input_edit_phone_a_transferir.getText().length() < 1) {
                            text_input_edit_phone_a_transferir.setText(" ");
                            is_phone_a_transferir(false);
                        }
                    }
                }
                return false;
            }
        });

        text_input_edit_phone_a_transferir.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                } else {
                    // Same non-required validation as for the amount, run when the phone field
                    // loses focus.
                    is_phone_a_transferir(false);
                }
            }
        });

        btn_terminos_condiciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard so the sheet is not covered by it.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(text_input_edit_monto_a_transferir.getWindowToken(), 0);
                // Passes whatever the last validation call left in the static phone and amount
                // fields; index 0 is chosen here, index 1 for the next-step button.
                BottomSheetTransferenciaSaldo bottomSheetTransferenciaSaldo = new BottomSheetTransferenciaSaldo(getContext(), numberPhone, monto);
                bottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(0, null);
                bottomSheetTransferenciaSaldo.show();
            }
        });

        btn_siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Esperamos 300 ms y validamos los datos
                btn_siguiente.setBackgroundResource(R.drawable.button_login_new_pressed);
                // A no-argument Handler posts to the current thread's looper, here the main
                // thread, so the views can be touched in run().
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The phone is checked first; because of the short-circuit, the amount is
                        // only validated, and its error refreshed, when the phone passes.
                        if (is_phone_a_transferir(true) && is_monto_transferir(true)) {
                            gloM.hideKeyboard(getActivity());
                            BottomSheetTransferenciaSaldo bottomSheetTransferenciaSaldo = new BottomSheetTransferenciaSaldo(getContext(), numberPhone, monto);
                            bottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(1, null);
                            bottomSheetTransferenciaSaldo.show();
                        }
                        // Restores the normal background whether or not validation passed.
                        btn_siguiente.setBackgroundResource(R.drawable.button_login_new);
                    }
                }, 300);
            }
        });

        btn_back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload_home();
            }
        });
        return view;
    }

    /**
     * Loads the transfer limits and writes the helper text; returns true only when all three
     * values came from the service and parsed. A null value takes the fallbacks silently, other
     * unusable values show an alert first, and any exception shows a retry alert, all ending with
     * 25, 2200 and 25.
     */
    private boolean setDataParameters() {
        String min, max, jump;
        ParametersAmountService parametersAmountService = new ParametersAmountService();
        try {
            min = parametersAmountService.readMinAmountTransfer(getActivity());
            max = parametersAmountService.readMaxAmountTransfer(getActivity());
            jump = parametersAmountService.readJumpAmountTransfer(getActivity());
            if (min != "" && max != "" && jump != "") {
                if (min != null && max != null && jump != null) {
                    // The helper text shows the raw strings before they are parsed; if parsing
                    // then throws, the catch rewrites it with the fallbacks.
                    set_text_help_monto_transferir(min, max);
                    // A non-numeric value throws NumberFormatException here and lands in the
                    // catch, which resets all three limits, so none is left half set.
                    montoMinimo = Integer.parseInt(min);
                    montoMaximo = Integer.parseInt(max);
                    montoSalto = Integer.parseInt(jump);
                    return true;
                } else {
                    //DATOS LOCALES.
                    montoMinimo = 25;
                    montoMaximo = 2200;
                    montoSalto = 25;
                    set_text_help_monto_transferir(montoMinimo + "", montoMaximo + "");
                    return false;
                }
            } else {
                //Warning Datos No Cargados Aceptar
                gloD.onDialogAlerta("", "Los datos no se han cargado correctamente." + "Intente más tarde.", "Aceptar", getActivity());

                //DATOS LOCALES.
                montoMinimo = 25;
                montoMaximo = 2200;
                montoSalto = 25;
                set_text_help_monto_transferir(montoMinimo + "", montoMaximo + "");
                return false;
            }
        } catch (Exception e) {
            gloD.onDialogAlerta("", "En unos segundos podrás ingresar a la transacción de transferencia", "Intentar de nuevo", getActivity());

            montoMinimo = 25;
            montoMaximo = 2200;
            montoSalto = 25;
            set_text_help_monto_transferir(montoMinimo + "", montoMaximo + "");
            return false;
        }
    }

    /**
     * Fills the "$-" and "$+" placeholders of the string resource with the minimum and maximum,
     * e.g. 25 and 2200.
     */
    void set_text_help_monto_transferir(String minimo, String maximo) {
        String texto_help = getContext().getString(R.string.text_minimo_maximo_a_transferir);
        texto_help = texto_help.replace("$-", minimo);
        texto_help = texto_help.replace("$+", maximo);
        text_input_layout_monto_a_transferir.setHelperText(texto_help);
    }

    /**
     * Returns true only for an amount within the limits, on the step and not above the balance,
     * setting the field's error text in every case. With limits 25/2200/25, "Bs. 30" fails the
     * step check, "Bs. 10" is below the minimum, and "Bs. 100" against a balance of 50.0 fails the
     * balance check and resets monto to 0. When request_required is false an empty amount is
     * accepted silently but still returns false.
     */
    private boolean is_monto_transferir(boolean request_required) {
        monto = 0;
        try {
            // Text with no digits, or more digits than an int holds, makes parseInt throw; the
            // catch leaves monto at 0, so both count as empty.
            monto = Integer.parseInt(getNumbersInString(text_input_edit_monto_a_transferir.getText().toString()));
        } catch (Exception ignored) {
        }
        if (monto == 0) {
            if (!request_required) {
                text_input_layout_monto_a_transferir.setError("");
            } else {
                // An empty amount on a required check shows the min-max hint as the error.
                String texto_help = getContext().getString(R.string.text_minimo_maximo_a_transferir);
                texto_help = texto_help.replace("$-", montoMinimo + "");
                texto_help = texto_help.replace("$+", montoMaximo + "");

                text_input_layout_monto_a_transferir.setError(texto_help);
            }
        } else if (monto < montoMinimo) {
            text_input_layout_monto_a_transferir.setError("El monto es menor al monto mínimo.");
        } else if (monto > montoMaximo) {
            text_input_layout_monto_a_transferir.setError("El monto es mayor al monto máximo.");
        } else if (!Validate.esMultiplo(monto, montoSalto + "")) {
            text_input_layout_monto_a_transferir.setError("El monto no es multiplo de " + montoSalto + ".");
        } else {
            monto = monto;
            // A float balance is compared with the int amount, so a balance of 99.5 rejects 100.
            if (saldo_disponible < monto) {
                monto = 0;
                text_input_layout_monto_a_transferir.setError("Saldo insuficiente para hacer transferencia de saldo.");
            } else {
                text_input_layout_monto_a_transferir.setError("");
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for exactly 11 digits that gisM.isMovilPhone accepts and that differ from
     * the user's own formatted number. Non-digits are stripped first, so "123-45" is checked as
     * "12345" and gets the 11-digit error; an empty number gets the example hint only when
     * request_required is true.
     */
    private boolean is_phone_a_transferir(boolean request_required) {
        numberPhone = "";
        try {
            numberPhone = getNumbersInString(text_input_edit_phone_a_transferir.getText().toString());
        } catch (Exception ignored) {
        }
        if (numberPhone.length() > 0) {
            if (numberPhone.length() < 11) {
                text_input_layout_phone_a_transferir.setError("Introduce 11 dígitos.");
            } else if (!gloM.isMovilPhone(numberPhone)) {
                text_input_layout_phone_a_transferir.setError("Introduce un número valido.");
            } else if (numberPhone.equals(gloM.completeCellphoneNumber(Usuario.get_principalCellphone()))) {
                text_input_layout_phone_a_transferir.setError("El número debe ser diferente al tuyo.");
            } else if (numberPhone.length() == 11) {
                text_input_layout_phone_a_transferir.setError("");
                return true;
            }
        } else {
            if (!request_required) {
                text_input_layout_phone_a_transferir.setError("");
            } else {
                // Uses the static context saved in onCreateView.
                text_input_layout_phone_a_transferir.setError(context.getString(R.string.text_ejemplo_phone_transferencia_new_design));
            }
        }
        return false;
    }

    /**
     * The lazy pattern matches one digit per find, and each match is appended, so "Bs. 1.250"
     * yields "1250" and text without digits yields "". Each match is also printed to standard
     * output.
     */
    public static String getNumbersInString(String str) {
        String retorno = "";
        Pattern p = Pattern.compile("\\d+?");
        Matcher m = p.matcher(str);
        while (m.find()) {    // Mientras encuentre mas digitos.
            System.out.println(" -  Coincidencia: " + m.group(0));    //coincidencias
            retorno += m.group(0);    //concatena cada digito encontrado
        }
        return retorno;
    }

    private static void reload_home() {
        // Shows the toolbar again and hands control back to the home screen, then logs the
        // analytics event with an empty bundle; the static analytics instance must have been set
        // by onCreateView.
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        HomeActivity.reloadHome();
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
    }

    public static void reload() {
        // Replaces the content frame with a fresh instance built from the static balance and
        // platform; a postpaid balance already replaced by the maximum is carried over as is.
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, new TransferenciaSaldoFragmentNewDesign(saldo_disponible, type_plataform_))
                .commit();
    }
}
