/*
 * Implements a balance-transfer screen that sends credit from the user's main line to another
 * number. On view creation it shows the sender's number and, for prepaid lines, the available
 * balance, then loads minimum, maximum and step limits through ParametersAmountService. Validators
 * on the phone and amount fields run on focus loss, on the delete key and when the next button is
 * pressed. When both pass, BottomSheetTransferenciaSaldo opens with the digits-only phone and the
 * parsed amount. Static fields carry the validated values, the balance, the platform type and the
 * fragment manager, so the click handlers and reload() can read them without an instance.
 */
package com.lordalin.movistar.fragments.TransferenciaSaldo;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransferenciaSaldoFragmentNewDesign extends Fragment {

    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();

    /**
     * The four static references below are assigned in onCreateView and read later by onDestroy,
     * the phone validator and reload(), so those paths need the view to have been created first.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static FragmentManager fragmentManager;
    private static Context context;
    private static Usuario usuario;

    private TextView text_phone_emisor;
    /**
     * Holds the digits-only destination number written by is_phone_a_transferir; the bottom sheets
     * receive whatever value the last validation left here.
     */
    private static String numberPhone = "";
    /**
     * Holds the parsed amount written by is_monto_transferir; it is 0 whenever parsing fails, the
     * field is empty or the balance check rejects it.
     */
    private static int monto = 0;
    /**
     * For a "POSPAGO" line this is overwritten with montoMaximo in onCreateView, so the balance
     * check can never reject an amount that is already within the limits.
     */
    public static float saldo_disponible = 0;

    private TextInputLayout text_input_layout_phone_a_transferir;
    private TextInputLayout text_input_layout_monto_a_transferir;
    private TextView text_saldo_disponible;
    private TextInputEditText text_input_edit_phone_a_transferir;
    private TextInputEditText text_input_edit_monto_a_transferir;
    private TextView btn_terminos_condiciones;
    private TextView btn_siguiente;
    /**
     * Only "POSPAGO" and "PREPAGO" change the layout in onCreateView; any other value leaves the
     * header, icon and balance text as the layout defines them.
     */
    private static String type_plataform_ = "";

    private ImageView btn_back_home;
    private static int firstTouchY = 0;

    private ImageView image_icon_patform_transferencia;
    private TextView transferencia_text_pospago_header;

    /**
     * These three limits stay 0 until setDataParameters fills them with read or default values;
     * the amount validator compares against them.
     */
    private int montoMinimo;
    private int montoMaximo;
    private int montoSalto;

    /**
     * Both assignments write static fields, so the values outlive this instance and are reused by
     * reload() and by any instance built with the no-argument constructor.
     */
    public TransferenciaSaldoFragmentNewDesign(float saldo_disponible, String type_plataform_) {
        this.saldo_disponible = saldo_disponible;
        this.type_plataform_ = type_plataform_;
    }

    public TransferenciaSaldoFragmentNewDesign() {
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle params = new Bundle();

        HomeActivity.toolbar.setTitle("Transferencia de saldo");
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        // requireNonNull throws if the shared toolbar has no navigation icon at this point, so the
        // up arrow must already be enabled, which onCreateView does.
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);

        if (getActivity() != null){
            // Screen capture is allowed while this screen is in the foreground; onPause sets
            // FLAG_SECURE again when it leaves.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() != null){
            //Para que no se puedan generar screenshots desde la aplicación.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Bundle params = new Bundle();
        // mFirebaseAnalytics is only assigned in onCreateView, so this log call depends on the
        // view having been created at least once.
        mFirebaseAnalytics.logEvent("Dash_" + "SaldoDeuda", params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_transferencia_saldo_nuevo_design, container, false);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        fragmentManager = getParentFragmentManager();
        context = getContext();

        text_phone_emisor = rootView.findViewById(R.id.transferencia_phone_emisor);
        text_saldo_disponible = rootView.findViewById(R.id.transferencia_saldo_disponible);
        text_input_layout_phone_a_transferir = rootView.findViewById(R.id.layout_text_phone_a_transferir);
        text_input_edit_phone_a_transferir = rootView.findViewById(R.id.input_text_phone_a_transferir);
        text_input_layout_monto_a_transferir = rootView.findViewById(R.id.layout_text_monto_a_transferir);
        text_input_edit_monto_a_transferir = rootView.findViewById(R.id.input_text_monto_a_transferir);
        btn_terminos_condiciones = rootView.findViewById(R.id.go_terminos_condiciones);
        btn_siguiente = rootView.findViewById(R.id.btn_siguiente);
        image_icon_patform_transferencia = rootView.findViewById(R.id.image_type_line3);
        transferencia_text_pospago_header = rootView.findViewById(R.id.transferencia_text_pospago_header);
        //-- setData

        text_phone_emisor.setText(gloM.completeCellphoneNumber(Usuario.get_principalCellphone()));
        if (type_plataform_.equals("POSPAGO")){
            text_saldo_disponible.setVisibility(View.GONE);
            transferencia_text_pospago_header.setVisibility(View.VISIBLE);
            image_icon_patform_transferencia.setImageResource(R.drawable.cell_pos_activa_outline);
        } else if (type_plataform_.equals("PREPAGO")){
            // The balance is shown with two decimals in the default locale, e.g. 125.5 becomes
            // "125.50" after the label text.
            text_saldo_disponible.setText(getString(R.string.text_saldo_disponible) + " " + String.format("%.2f", saldo_disponible));
            image_icon_patform_transferencia.setImageResource(R.drawable.cell_pre_activa_outline);
        }

        text_input_edit_phone_a_transferir.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if(text_input_edit_phone_a_transferir.getText().equals(" ")){
                        text_input_edit_phone_a_transferir.setText("");
                    }
                }else{
                    if(text_input_edit_phone_a_transferir.getText().length() == 0){
                        text_input_edit_phone_a_transferir.setText(" ");
                    }
                }
            }
        });

        // Must run before the POSPAGO override below, because montoMaximo is still 0 until the
        // limits have been loaded.
        setDataParameters();
        if (type_plataform_.equals("POSPAGO")){
            saldo_disponible = montoMaximo;
        }

        text_input_edit_monto_a_transferir.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts on key release of delete only. If four characters or fewer remain, the
                // length of "Bs. ", the prefix is rewritten, the cursor moves to the end and the
                // amount error is cleared without the empty-amount message. Returning false lets
                // the field handle the key normally.
                if ((event.getAction() == KeyEvent.ACTION_UP) && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)){
                    // Keep the currency prefix when the amount is deleted
                    if (text_input_edit_monto_a_transferir.getText().length() <= "Bs. ".length()){
                        text_input_edit_monto_a_transferir.setText("Bs. ");
                        text_input_edit_monto_a_transferir.setSelection(text_input_edit_monto_a_transferir.getText().length());
                        is_monto_transferir(false);
                    }
                }
                return false;
            }
        });

        text_input_edit_monto_a_transferir.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( ! hasFocus ) {
                    is_monto_transferir(false);
                }
            }
        });

        text_input_edit_phone_a_transferir.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_UP) && (event.getKeyCode() == KeyEvent.KEYCODE_DEL)
                        ){
                    // After a delete leaves the field empty, a single space is written back.
                    // getNumbersInString turns it into "", so validation still treats the field as
                    // empty and only clears the error here.
                    if (text_input_edit_phone_a_transferir.getText().length() < 1){
                        text_input_edit_phone_a_transferir.setText(" ");
                        is_phone_a_transferir(false);
                    }
                }
                return false;
            }
        });

        text_input_edit_phone_a_transferir.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if ( ! hasFocus ) {
                    is_phone_a_transferir(false);
                }
            }
        });

        btn_terminos_condiciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so it does not cover the bottom sheet.
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(text_input_edit_monto_a_transferir.getWindowToken(), 0);
                // The sheet is built with the current static values, which may still be "" and 0
                // if nothing has been validated yet. View mode 0 is selected before show().
                BottomSheetTransferenciaSaldo bottomSheetTransferencia = new BottomSheetTransferenciaSaldo(getContext(), numberPhone, monto);
                BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(0, null);
                bottomSheetTransferencia.show();
            }
        });

        btn_siguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pressed drawable stays visible for the 300 ms delay. The normal drawable is
                // restored afterwards whether validation passed or not.
                btn_siguiente.setBackgroundResource(R.drawable.button_login_new_pressed);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // && short-circuits, so when the phone check fails the amount is not
                        // validated and its error text is not refreshed on this click.
                        if (is_phone_a_transferir(true) && is_monto_transferir(true)){
                            gloM.hideKeyboard(TransferenciaSaldoFragmentNewDesign.this.getActivity());
                            BottomSheetTransferenciaSaldo bottomSheetTransferencia = new BottomSheetTransferenciaSaldo(getContext(), numberPhone, monto);
                            // Mode 1 is selected only after both validators pass, so the sheet
                            // receives a non-empty 11-digit number and an amount within the limits
                            // and the balance.
                            BottomSheetTransferenciaSaldo.seleccionar_vista_a_cargar(1, null);
                            bottomSheetTransferencia.show();
                        }
                        btn_siguiente.setBackgroundResource(R.drawable.button_login_new);
                    }
                }, 300);

            }
        });

        return rootView;
    }

    /**
     * Reads the three limits as strings and parses them into the int fields. A null value leads to
     * the defaults 60, 5040 and 60 without a dialog. The outer else shows a load-error alert with
     * the same defaults. A parse or read exception shows a retry alert and applies the defaults.
     * It returns true only when all three values were parsed; the caller ignores the result.
     */
    private boolean setDataParameters(){
        String minAmount = "";
        String maxAmount = "";
        String jumpAmount = "";
        new ParametersAmountService();
        try {
            minAmount = ParametersAmountService.readMinAmountTransfer(getActivity());
            maxAmount = ParametersAmountService.readMaxAmountTransfer(getActivity());
            jumpAmount = ParametersAmountService.readJumpAmountTransfer(getActivity());
            if ((minAmount != "") && (maxAmount != "") && (jumpAmount != "")){
                if ((minAmount != null )&& (maxAmount != null)&& (jumpAmount != null)) {
                    // The helper text is set before parsing. If a parse throws, the catch block
                    // replaces it with the default limits.
                    set_text_help_monto_transferir(minAmount, maxAmount);
                    montoMinimo = Integer.parseInt(minAmount);
                    montoMaximo = Integer.parseInt(maxAmount);
                    montoSalto = Integer.parseInt(jumpAmount);
                    return true;
                } else{
                    montoMinimo = 60;
                    montoMaximo = 5040;
                    montoSalto = 60;
                    set_text_help_monto_transferir(""+montoMinimo, ""+montoMaximo);
                    return false;
                }
            } else {
                gloD.onDialogAlerta("","Los datos no se han cargado correctamente.Intente más tarde.","Aceptar",getActivity());
                montoMinimo = 60;
                montoMaximo = 5040;
                montoSalto = 60;
                set_text_help_monto_transferir(""+montoMinimo, ""+montoMaximo);
                return false;
            }
        } catch (Exception ex) {
            gloD.onDialogAlerta("","En unos segundos podrás ingresar a la transacción de transferencia",
                    "Intentar de nuevo",getActivity());
            montoMinimo = 60;
            montoMaximo = 5040;
            montoSalto = 60;
            set_text_help_monto_transferir(""+montoMinimo, ""+montoMaximo);
            return false;
        }
    }

    void set_text_help_monto_transferir(String textMin, String textMax) {
        // Fills the "$-" and "$+" placeholders in the string resource, e.g. "60" and "5040", and
        // shows the result under the amount field.
        text_input_layout_monto_a_transferir.setHelperText(getContext().getString(R.string.text_minimo_maximo_a_transferir).replace("$-", textMin).replace("$+", textMax));
    }

    /**
     * Extracts the digits from the field, e.g. "Bs. 120" gives 120, then checks them in order:
     * below the minimum, above the maximum, a multiple of montoSalto according to
     * Validate.esMultiplo, and within saldo_disponible. With the defaults, 90 fails the step
     * check. 120 against a balance of 100.0 fails the balance check, and 120 against 150.0 returns
     * true.
     */
    private boolean is_monto_transferir(boolean isClickNext) {
        // The reset comes before parsing so that an empty field, or a digit string too long for
        // int, leaves 0 when parseInt throws.
        monto = 0;
        try {
            monto = Integer.parseInt(getNumbersInString(text_input_edit_monto_a_transferir.getText().toString()));
        } catch (Exception e){
        }

        if (monto == 0){
            // An empty amount gets the limits message only on the next button; focus loss and
            // delete just clear the error.
            if (isClickNext){
                text_input_layout_monto_a_transferir.setError(getContext().getString(R.string.text_minimo_maximo_a_transferir).replace("$-", ""+montoMinimo).replace("$+", ""+montoMaximo));
            } else {
                text_input_layout_monto_a_transferir.setError("");
            }
        } else {
            if (monto < montoMinimo){
                text_input_layout_monto_a_transferir.setError("El monto es menor al monto mínimo.");
            } else if (monto > montoMaximo) {
                text_input_layout_monto_a_transferir.setError("El monto es mayor al monto máximo.");
            } else if (Validate.esMultiplo(monto, ""+montoSalto)){
                monto = monto;
                if (saldo_disponible < monto){
                    // Zeroed so the terms sheet does not receive an amount larger than the
                    // balance.
                    monto = 0;
                    text_input_layout_monto_a_transferir.setError("Saldo insuficiente para hacer transferencia de saldo.");
                } else {
                    text_input_layout_monto_a_transferir.setError("");
                    return true;
                }
            } else {
                text_input_layout_monto_a_transferir.setError("El monto no es multiplo de " + montoSalto + ".");
            }
        }
        return false;
    }

    private boolean is_phone_a_transferir(boolean isClickNext){
        // Reduces the input to digits, e.g. "0414-555 1234" gives "04145551234". One to ten digits
        // asks for eleven. Eleven or more must pass isMovilPhone and differ from the user's own
        // formatted number. Only exactly eleven then returns true; a longer string that passes
        // both checks changes no error text and returns false.
        numberPhone = "";

        try{
            numberPhone = getNumbersInString(text_input_edit_phone_a_transferir.getText().toString());
        } catch (Exception e){
        }

        if (numberPhone.length() > 0){
            if (numberPhone.length() < 11){
                text_input_layout_phone_a_transferir.setError("Introduce 11 dígitos.");
            } else if (!gloM.isMovilPhone(numberPhone)) {
                text_input_layout_phone_a_transferir.setError("Introduce un número valido.");
            } else if (numberPhone.equals(gloM.completeCellphoneNumber(Usuario.get_principalCellphone()))){
                text_input_layout_phone_a_transferir.setError("El número debe ser diferente al tuyo.");
            } else if (numberPhone.length() == 11){
                text_input_layout_phone_a_transferir.setError("");
                return true;
            }
        } else {
            if(!isClickNext){
                text_input_layout_phone_a_transferir.setError("");
            } else {
                // Uses the static context captured in onCreateView to load the example-number
                // message shown when next is pressed with an empty field.
                text_input_layout_phone_a_transferir.setError(context.getString(R.string.text_ejemplo_phone_transferencia_new_design));
            }
        }

        return false;
    }

    /**
     * The reluctant pattern matches one digit at a time, and concatenating the matches drops every
     * other character, e.g. "Bs. 1,200" gives "1200". Input without digits gives "". Each match is
     * also printed to standard output.
     */
    public static String getNumbersInString(String valor){
        Pattern p = Pattern.compile("\\d+?");

        Matcher m = p.matcher(valor); // get a matcher object
        String numeros = "";
        while(m.find()) {
            System.out.println(" -  Coincidencia: "
                    + m.group(0));
            numeros += m.group(0);
        }

        return numeros;
    }

    // Replaces the current fragment with a fresh instance
    public static void reload() {
        // Uses the static fragment manager, balance and platform type from the last created view,
        // so calling this before any onCreateView has run throws on the null manager.
        fragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, new TransferenciaSaldoFragmentNewDesign(saldo_disponible, type_plataform_))
                .commit();
    }
}
