/*
 * Runs the balance-transfer screen, from entering a destination number and an amount to sending
 * the request and handling the buttons on the result panel. onCreateView builds the view, loads
 * the transfer limits into static fields and attaches text watchers that mark the phone and amount
 * fields as valid or in error while the user types. The transfer button checks the same limits
 * again and opens a single confirmation dialog. Confirming it sends the request through the
 * balance-transfer service. resultado then wires the buttons on the result layout, and static
 * fields carry the limits, the views and the error flags those buttons read.
 */
package com.lordalin.movistar.fragments.TransferenciaSaldo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.utils.ViewUtils;
import com.lordalin.movistar.webservices.BalanceTransferService;
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

/**
 * Pantalla de transferencia de saldo: valida el número destino y el monto,
 * pide confirmación y envía la transferencia.
 */
public class TransferenciaSaldoFragment extends Fragment {

    ImageButton imageContacts;
    String numberMobile;
    Spinner numberPrefix;
    String[] prefixArray;
    String amount;
    Button transfer;
    private ImageButton btn_close;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Created in onCreateView and used by the confirmation dialog to send the transfer.
     */
    private BalanceTransferService volleyTransferservice;
    private String numDestination;
    private String montoTranf;
    /**
     * Balance as text, parsed with Float.parseFloat wherever it is compared; an empty string means
     * the data did not load. For POSPAGO it is overwritten with the maximum amount.
     */
    String residue;
    /**
     * Filled from Register.getOtp when the user confirms, then sent with the transfer.
     */
    String keyEncrypted;
    /**
     * The result views are static, so they can be reached without a reference to this fragment;
     * each onCreateView replaces them with the views of the newest layout.
     */
    public static View successLayout;
    public static RelativeLayout initial;
    public static Button btSaldo, btTransfer;
    public static TextView thanksText, descriptionResult, cuentaDescripcion;
    public static LottieAnimationView animationCheckview, animationError;
    private String keyOE;
    private String phoneNumberdef;
    /**
     * otherError and isErrorOtp are read only when a result button is clicked, so each click uses
     * whatever value the flag holds at that moment.
     */
    public static Boolean errorKey;
    public static Boolean otherError;
    private String numberIdentificationdoc;
    private boolean showingPassword = false;
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    public static Boolean isErrorOtp;
    TextView validationNumber;
    TextView validationAmount;
    TextView amountTransferdescription;

    /**
     * Raw limits as read from ParametersAmountService; min and max are shown to the user as they
     * are. Being static, they keep their values from one instance to the next.
     */
    public static String minAmount;
    public static String maxAmount;
    public static String jumpAmount;

    /**
     * The same limits with every dot removed, used for all numeric parsing. Example: a read value
     * of "1.000" becomes "1000". An empty string means the value is not available.
     */
    public static String amountMintext = "";
    public static String amountMaxtext = "";
    public static String amountJumptext = "";
    TextInputEditText numberPhone;
    TextInputEditText amountTransfer;

    /**
     * Static guard that lets only one confirmation dialog be pending at a time; see
     * transferirSaldo.
     */
    public static Boolean proceedingTransfer;
    /**
     * True when the limits were replaced by the built-in fallback values instead of the loaded
     * ones.
     */
    public static Boolean errorChargerData;
    private String type_plataform;
    TextInputLayout textInputCOE, textInputNumero, textInputMonto;
    TextView validacionCOE;
    ImageButton showPass;
    RelativeLayout progress;
    private View message_view;

    /**
     * Stores both values in the arguments bundle as well as in the fields, so a recreated instance
     * can restore them in onCreate.
     */
    public TransferenciaSaldoFragment(String residue, String type) {
        this.residue = residue;
        this.type_plataform = type;
        Bundle args = new Bundle();
        args.putString("residue", residue);
        args.putString("type_plataform", type);
        setArguments(args);
    }

    // Used by the fragment manager when it recreates this fragment; onCreate reads both values back.
    public TransferenciaSaldoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            residue = getArguments().getString("residue");
            type_plataform = getArguments().getString("type_plataform");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The calls below run in a fixed order: the views are bound and the limits loaded first,
        // because the spinner, the watchers and the click handler all use those fields.
        View rootView = inflater.inflate(R.layout.fragment_transferencia_saldo_nuevo, container, false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Usuario usuario = new Usuario();
        String phoneNumber = usuario.get_principalCellphone();
        // Completed form of the account's own line; it is sent as the origin number with every
        // transfer request.
        phoneNumberdef = gloM.completeCellphoneNumber(phoneNumber);
        numberIdentificationdoc = usuario.get_cedula();
        // The bottom navigation stays hidden while this screen is shown; the Recarga path below
        // checks one of its items again.
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        volleyTransferservice = ServiceFactory.getBalanceTransferService(getActivity());
        inicializarVariables(rootView);
        initializeSpinnerPrefijos();
        validarMonto();
        irModuloCOE();
        transferirSaldo();
        HomeActivity.toolbar.setTitle("Transferencia De Saldo");
        return rootView;
    }

    /**
     * Besides binding views, loads the limits and settles errorChargerData. When type_plataform is
     * POSPAGO it also replaces residue, so it must run after onCreate has set both fields.
     */
    public void inicializarVariables(View rootView) {

        //CUADRO DE TEXTO EDITABLE NUMERO DESTINO
        numberPhone = (TextInputEditText) rootView.findViewById(R.id.number_phone);
        //SPINNER PREFIJOS DE NUMEROS
        numberPrefix = (Spinner) rootView.findViewById(R.id.spinner_transfer_prefix_number_acount);
        //BOTON TRANSFERIR
        transfer = (Button) rootView.findViewById(R.id.transfer);
        //CUADRO DE TEXTO EDITABLE MONTO
        amountTransfer = (TextInputEditText) rootView.findViewById(R.id.amount_transfer);
        // VALIDACION MONTO
        validationAmount = (TextView) rootView.findViewById(R.id.validation_amount);
        amountTransferdescription = (TextView) rootView.findViewById(R.id.amount_transfer_description);
        progress = (RelativeLayout) rootView.findViewById(R.id.progress);
        validationNumber = (TextView) rootView.findViewById(R.id.validation_number);
        successLayout = rootView.findViewById(R.id.layout_result_transfer);
        initial = rootView.findViewById(R.id.relative_init);
        btSaldo = rootView.findViewById(R.id.consult_residue_quotas);
        btTransfer = rootView.findViewById(R.id.do_other_transfer);
        thanksText = rootView.findViewById(R.id.thanks_text);
        descriptionResult = rootView.findViewById(R.id.description_result);
        animationCheckview = rootView.findViewById(R.id.animation_check_view);
        animationError = rootView.findViewById(R.id.animation_error);
        cuentaDescripcion = rootView.findViewById(R.id.cuentaDescripcion);

        // Must run before the checks below, which decide what to do based on what it managed to
        // read.
        getDataParameters();

        // Every new view starts with no confirmation pending, even if an earlier instance left the
        // static flag set.
        proceedingTransfer = false;

        // If either raw limit is null, this whole block is skipped: errorChargerData keeps its
        // previous value and the stripped texts keep whatever they already held.
        if (minAmount != null && maxAmount != null) {
            if (!minAmount.equals("") && !maxAmount.equals("")) {
                amountTransferdescription.setText("Monto mínimo " + minAmount + " / Monto máximo " + maxAmount);
                // Both limits were read, but at least one stripped text is empty, for example if
                // the step read failed. The user is alerted and all three fall back to fixed
                // values.
                if (amountMintext.equals("") || amountMaxtext.equals("") || amountJumptext.equals("")) {

                    GlobalOnDialogs.onDialogAlerta("", "Los datos no se han cargado correctamente.Intente más tarde.", "Aceptar", getActivity());
                    errorChargerData = true;
                    amountMintext = "60";
                    amountMaxtext = "5040";
                    amountJumptext = "60";

                } else {
                    errorChargerData = false;
                }

            } else {
                // One raw limit is empty: fallback values are used without a dialog, and the
                // description is rebuilt from the replaced minimum and maximum.
                errorChargerData = true;
                minAmount = "60";
                maxAmount = "5040";
                amountMintext = "60";
                amountMaxtext = "5040";
                amountJumptext = "60";
                amountTransferdescription.setText("Monto mínimo " + minAmount + " / Monto máximo " + maxAmount);
            }

        }
        // On POSPAGO the balance check is against the maximum amount instead of a real balance.
        // With max "5040", residue becomes "5040", so any amount up to 5040 passes the balance
        // test.
        if (type_plataform.equals("POSPAGO")) {
            residue = amountMaxtext;
        }
    }

    /**
     * Reads min, max and step in that order, then strips the dots. If any step throws, the dialog
     * is shown; the values assigned before the failure stay set and the later ones keep their
     * earlier static contents.
     */
    private void getDataParameters() {
        ParametersAmountService parametersAmountService = new ParametersAmountService();
        try {
            minAmount = parametersAmountService.readMinAmountTransfer(getActivity());
            maxAmount = parametersAmountService.readMaxAmountTransfer(getActivity());
            jumpAmount = parametersAmountService.readJumpAmountTransfer(getActivity());
            amountMintext = minAmount.replace(".", "");
            amountMaxtext = maxAmount.replace(".", "");
            amountJumptext = jumpAmount.replace(".", "");
        } catch (Exception ex) {
            GlobalOnDialogs.onDialogAlerta("", "En unos segundos podrás ingresar a la transacción de transferencia", "Intentar de nuevo", getActivity());
        }
    }

    private boolean numeroEsValido(final String numero) {

        String numeroLimpio = numero.replaceAll("\\p{C}", " ").trim();

        String intPart = null;

        if (numeroLimpio.substring(0, 1).equals("+")) {
            if (numeroLimpio.substring(0, 3).equals("+58")) {
                intPart = numeroLimpio.substring(3);
            } else {
                return false;
            }
        } else {
            intPart = numeroLimpio;
        }

        intPart = intPart.trim();

        if (intPart.substring(0, 1).equals("0")) {
            intPart = intPart.substring(1);
        }

        if (intPart.substring(0, 3).equals("412") || intPart.substring(0, 3).equals("426") || intPart.substring(0, 3).equals("416") || intPart.substring(0, 1).equals("2")) {
            return false;
        }

        return true;
    }

    private String limpiarNumero(final String numero) {

        String numeroLimpio = numero.replaceAll("\\p{C}", " ").trim();

        String intPart = null;

        if (numeroLimpio.substring(0, 1).equals("+")) {
            intPart = numeroLimpio.substring(3);
        } else {
            intPart = numeroLimpio;
        }

        intPart = intPart.trim();

        if (intPart.substring(0, 1).equals("0")) {
            intPart = intPart.substring(1);
        }

        String strFormater = intPart.replace("-", "");
        strFormater = strFormater.replace(" ", "");

        return strFormater;
    }


    private void showSelectedContactNumber(final String numero) {
        String intPart = numero.substring(0, 3);
        String numberPart = numero.substring(3);

        intPart = "0" + intPart;

        int posPrefijo = getPrefixIndex(intPart);

        numberPhone.setText(intPart + numberPart);
        numberPrefix.setSelection(posPrefijo);
    }

    private int getPrefixIndex(final String prefijo) {
        int posicion = 0;

        if (prefijo.length() > 0) {
            for (int y = 0; y < prefixArray.length; y++) {
                if (prefixArray[y].equals(prefijo)) {
                    posicion = y;
                    break;
                }
            }
        }

        return posicion;
    }

    private void initializeSpinnerPrefijos() {
        // Define un adaptador que contiene las pistas para cada elemento del spinner.
        ArrayAdapter<CharSequence> adaptador = ArrayAdapter.
                createFromResource(getContext(),
                        R.array.transfer_prefixes_numbers,
                        android.R.layout.simple_spinner_item);
        // Especifica el diseño que utilizará el adaptador para mostrar la lista
        // de opciones.
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Aplica el adaptador al spinner.
        numberPrefix.setAdapter(adaptador);

        // Kept as a plain array in the same order as the adapter's entries.
        prefixArray = getResources().getStringArray(R.array.transfer_prefixes_numbers);
    }

    // Se valida que el contenido de los editText sea un numero valido //
    private void validarMonto() {

        //  CUANDO SE PIERDE EL FOCO DEL FORMULARIO

        numberPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        //  SE DISPARA CADA VEZ QUE SE ESTA ESCRIBIENDO EL TEXTO

        numberPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                numberMobile = numberPhone.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here. Empty or exactly 11 characters restores the
                // normal look. Under 11 shows the error. Over 11 changes nothing, so the field
                // keeps whatever look it had at length 11, which is the normal one.
                numberMobile = numberPhone.getText().toString();
                if (numberMobile.equals("")) {
                    validationNumber.setVisibility(View.GONE);
                    ViewUtils.setColorFilter(numberPhone.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                } else {
                    if (numberMobile.length() == 11) {
                        validationNumber.setVisibility(View.GONE);
                        ViewUtils.setColorFilter(numberPhone.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                    } else {
                        if (numberMobile.length() < 11) {
                            validationNumber.setVisibility(View.VISIBLE);
                            validationNumber.setText("El número de teléfono introducido no debe ser menor a 11 dígitos");
                            ViewUtils.setColorFilter(numberPhone.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                        }
                    }
                }
            }
        });
        amountTransfer.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Android calls onTextChanged before afterTextChanged on each edit. The first can return
        // the field to the normal look, and the second then applies any error, so the error check
        // has the last word.
        amountTransfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                amount = amountTransfer.getText().toString();

                // Until the stripped min and max are available, nothing is reset.
                if (amountMintext.equals("") || amountMaxtext.equals("")) {

                } else {
                    if (amount.equals("")) {
                        amountTransferdescription.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                        validationAmount.setVisibility(View.GONE);
                    } else {
                        if (Float.parseFloat(amount) >= Float.parseFloat(amountMintext) || Float.parseFloat(amount) <= Float.parseFloat(amountMaxtext)) {
                            amountTransferdescription.setVisibility(View.VISIBLE);
                            ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                            validationAmount.setVisibility(View.GONE);

                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                amount = amountTransfer.getText().toString();
                // Validation is skipped entirely unless all three limits and the balance are
                // non-empty, so the field gets no error look while data is missing.
                if (!amountMintext.equals("") && !amountMaxtext.equals("") && !amountJumptext.equals("") && !residue.equals("")) {
                    if (amount.equals("")) {

                        amountTransferdescription.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                        validationAmount.setVisibility(View.GONE);
                    } else {
                        // Checks run in order: balance, minimum, maximum, step. Only the first
                        // failure is shown. Example: residue "100", min "60", amount "30": the
                        // balance test passes because 100 is not less than 30, and the message
                        // becomes the minimum one.
                        if (Float.parseFloat(residue) < Float.parseFloat(amount)) {
                            validationAmount.setVisibility(View.VISIBLE);
                            ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));

                            amountTransferdescription.setVisibility(View.GONE);
                            validationAmount.setText("Saldo insuficiente para hacer transferencia de saldo");

                        } else {
                            if (Float.parseFloat(amount) < Float.parseFloat(amountMintext)) {
                                validationAmount.setVisibility(View.VISIBLE);
                                ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                                amountTransferdescription.setVisibility(View.GONE);
                                validationAmount.setText("El monto es menor al monto mínimo");

                            } else {
                                if (Float.parseFloat(amount) > Float.parseFloat(amountMaxtext)) {
                                    validationAmount.setVisibility(View.VISIBLE);
                                    ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                                    amountTransferdescription.setVisibility(View.GONE);
                                    validationAmount.setText("El monto es mayor al monto máximo");
                                } else {
                                    // Integer.parseInt is used here, while the earlier tests use
                                    // floats; the step is passed as its stripped text.
                                    if (!Validate.esMultiplo(Integer.parseInt(amount), amountJumptext)) {
                                        validationAmount.setVisibility(View.VISIBLE);
                                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                                        amountTransferdescription.setVisibility(View.GONE);
                                        validationAmount.setText("El monto no es multiplo de " + amountJumptext);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    private void showErrorDialog(String mensaje) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle("Error");
        alertDialog.setMessage(mensaje);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Si",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HomeActivity.toolbar.setTitle("Transferencia De Saldo");
                    }
                }
        );
        alertDialog.show();
    }

    private void transferirSaldo() {
        transfer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One analytics event is logged before validation and a second one after the try
                // block, so both are sent on every click, whatever the outcome.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_Transferir_Pre");
                mFirebaseAnalytics.logEvent("transferencia", bundle);

                // The destination number is captured at click time and is what the confirmation
                // dialog sends. The amount sent is the amount field last set by the watcher.
                numDestination = numberPhone.getText().toString();

                montoTranf = amountTransfer.getText().toString();
                // Any parse failure inside, such as non-numeric text reaching Float.parseFloat,
                // ends in the catch, which only prints the stack trace; no dialog is shown.
                try {
                    if (numDestination.equals("")) {
                        gloD.onDialogAlerta("Alerta", "Por favor ingrese numero de telefono destino", "Aceptar", HomeActivity.activityHome);
                    } else if (amount.equals("")) {
                        gloD.onDialogAlerta("Alerta", "Por favor ingrese monto a transferir", "Aceptar", HomeActivity.activityHome);
                    } else {

                        if (!residue.equals("")) {
                            // A strict comparison: an amount equal to the balance goes to the
                            // insufficient-balance dialog. Example: residue "500" and amount "500"
                            // take the else branch.
                            if (Float.parseFloat(residue) > Float.parseFloat(amount)) {
                                // The range is inclusive: with "60" and "5040", both 60 and 5040
                                // are accepted.
                                if (Float.parseFloat(amount) < Float.parseFloat(amountMintext) || Float.parseFloat(amount) > Float.parseFloat(amountMaxtext)) {

                                    gloD.onDialogAlerta("Alerta", "Por favor, ingrese un monto entre " + amountMintext + " Bs. y " + amountMaxtext + " Bs.", "Aceptar", HomeActivity.activityHome);
                                } else {
                                    if (!Validate.esMultiplo(Integer.parseInt(amount), amountJumptext)) {
                                        gloD.onDialogAlerta("Alerta", "Por favor, ingrese un monto que sea múltiplo de " + amountJumptext + " y mayor a " + amountMintext, "Aceptar", HomeActivity.activityHome);
                                    } else {

                                        // Ensures only one confirmation dialog per attempt. The
                                        // flag is cleared when the view is created again, when the
                                        // dialog is cancelled or when the other-transfer button
                                        // resets the form.
                                        if(!proceedingTransfer)
                                        {
                                            // The flag is set right after show returns, because
                                            // the dialog does not block. Further taps are ignored
                                            // while it is open. After Transferir it stays set
                                            // until the form is reset or the view is built again.
                                            showConfirmationDialog();
                                            proceedingTransfer = true;
                                        }
                                    }
                                }
                            } else {
                                // The dialog cannot be dismissed by tapping outside it; the user
                                // must choose Recarga or Cancelar.
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                                builder.setTitle("Alerta");
                                builder.setMessage("Saldo insuficiente para hacer transferencia de saldo");
                                builder.setCancelable(false);

                                builder.setPositiveButton("Recarga",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                Fragment changeTo = new RecargaSur();
                                                FragmentManager fragmentManagerHL = getActivity().getSupportFragmentManager();
                                                FragmentTransaction ftML = fragmentManagerHL.beginTransaction();
                                                // The recharge screen replaces the content frame and
                                                // is put on the back stack, so pressing back returns
                                                // to this screen.
                                                ftML.replace(R.id.content_frame, changeTo);
                                                ftML.addToBackStack(changeTo.getClass().getName());
                                                ftML.commit();

                                                //Cambiar titulo de la toolBar
                                                String TITULO_RECARGA = "Recarga";
                                                HomeActivity.toolbar.setTitle(TITULO_RECARGA);
                                                //Resaltar el item seleccionado en el navegador INFERIOR
                                                HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                                Bundle bundle = new Bundle();
                                                mFirebaseAnalytics.logEvent("Dash_Recarga", bundle);

                                            }
                                        });
                                builder.setNegativeButton("Cancelar",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                return;
                                            }
                                        });

                                builder.show();

                            }
                        } else {
                            // An empty balance means the screen's data never loaded, so only an
                            // alert is shown.
                            GlobalOnDialogs.onDialogAlerta("", "Los datos no se han cargado correctamente.Intente más tarde.", "Aceptar", getActivity());

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle b = new Bundle();
                mFirebaseAnalytics.logEvent("Dash_TransferenciaSaldoPrepago", b);
            }
        });
    }

    // Ventana de confirmación
    private void showConfirmationDialog() {
        // The message is built from the current field texts, which are also what the user is asked
        // to approve.
        String mensaje = "¿Estás seguro de que deseas transferir un monto de  "
                + amountTransfer.getText().toString() + " al número "
                + numberPhone.getText().toString() + "?";
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle("Atención");
        alertDialog.setMessage(mensaje);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Transferir",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If reading the OTP or hiding the keyboard throws, the error is only
                            // printed and the transfer call below still runs.
                            keyEncrypted = Register.getOtp();
                            GlobalMethods.hideKeyboard(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The arguments are, in order: own completed line, identity document, OTP,
                        // the destination captured at click time, and the amount last set by the
                        // watcher.
                        volleyTransferservice.balanceTransfer(phoneNumberdef,
                                numberIdentificationdoc,
                                keyEncrypted,
                                numDestination,
                                amount);
                        // The result buttons are wired as soon as the request is issued, without
                        // waiting for its reply, so they work whenever the result layout is shown.
                        resultado();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancelar",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelar and a back-press dismissal both clear the guard, so the next
                        // tap on transfer can open a new confirmation.
                        proceedingTransfer = false;
                        return;
                    }
                });
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                proceedingTransfer = false;
            }
        });
        alertDialog.show();
    }

    public void resultado() {
        btTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When otherError is set, the button restarts HomeActivity instead of resetting
                // the form.
                if (otherError) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    startActivity(intent);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Click_ME_Inicio", bundle);
                } else {

                    // A missing principal balance blocks the reset only for accounts whose payment
                    // method is not POSPAGO.
                    if ((FinancialSummaryDomain.getPrincipalAvailableBalanceAmount() == null)
                            && !PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                        builder.setTitle("Alerta");
                        builder.setMessage("En este momento el servicio no está disponible intente más tarde");
                        builder.setCancelable(false);

                        builder.setPositiveButton("Aceptar",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        builder.show();
                    } else {
                        // Shows the form again and clears both fields; this fires the watchers
                        // with empty text, which restores their normal look. Clearing the guard
                        // then allows a new confirmation.
                        initial.setVisibility(View.VISIBLE);
                        successLayout.setVisibility(View.GONE);
                        numberPhone.setText("");
                        amountTransfer.setText("");

                        proceedingTransfer = false;

                    }

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bb = new Bundle();
                    mFirebaseAnalytics.logEvent("Dash_TransferSaldoPrepago", bb);
                }
            }
        });

        btSaldo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After an OTP error this button offers to close the session; otherwise it reloads
                // the home screen.
                if (isErrorOtp) {
                    GlobalOnDialogs gloD = new GlobalOnDialogs();
                    gloD.onDialogAlertaCloseSession(HomeActivity.activityHome.getResources().getString(R.string.msg_title_sesion), HomeActivity.activityHome.getResources().getString(R.string.msg_text_sesion), HomeActivity.activityHome.getResources().getString(R.string.msg_boton_sesion), "", HomeActivity.activityHome);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_close_session");
                    mFirebaseAnalytics.logEvent("transferencia", bundle);
                } else {
                    HomeActivity.reloadHome();

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                }
            }
        });
    }

    private void irModuloCOE() {
    }

}
