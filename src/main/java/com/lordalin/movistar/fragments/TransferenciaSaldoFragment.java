/*
 * Runs a phone-balance transfer screen: the user enters a destination number and an amount, the
 * amount is checked live against minimum, maximum, step and available balance, and a confirmed
 * request goes to the balance transfer service. onCreateView inflates the layout and then calls,
 * in order, inicializarVariables (finds views and loads the limits), initializeSpinnerPrefijos,
 * validarMonto (text watchers) and transferirSaldo (button handler); the later steps rely on views
 * found by the first. The confirmation dialog sends the request and then resultado attaches the
 * result-screen buttons. Limits, result views and outcome flags are public static, so they outlive
 * any one instance and are overwritten on each view creation.
 */
package com.lordalin.movistar.fragments;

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
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.utils.ViewUtils;
import com.lordalin.movistar.webservices.BalanceTransferService;
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

public class TransferenciaSaldoFragment extends Fragment {


    TextView amountTransferdescription, validacionCOE, validationNumber, validationAmount;
    /**
     * Static, so these always refer to the views from the most recent onCreateView; a new view
     * replaces the previous references.
     */
    public static TextView cuentaDescripcion, descriptionResult, thanksText;
    TextInputEditText amountTransfer, numberPhone;
    ImageButton imageContacts;
    Button transfer;
    public static Button btSaldo, btTransfer;
    String[] prefixArray;
    /**
     * amount is kept current by the amount field's watchers, and it is this value, not montoTranf,
     * that the click handler validates and the service call sends.
     */
    String numberMobile, amount;
    /**
     * Available balance as text, parsed with Float.parseFloat wherever amounts are checked; for
     * POSTPAGO it is replaced by the maximum transfer amount in inicializarVariables.
     */
    String residue;
    String keyEncrypted;

    TextInputLayout textInputCOE, textInputMonto, textInputNumero;

    Spinner numberPrefix;

    /**
     * Set to true when the limits fell back to the built-in defaults of 20 / 1000 / 20, false when
     * the loaded values were complete.
     */
    public static Boolean errorChargerData;
    /**
     * Read as a Boolean by the balance button in resultado; it must be non-null by the time that
     * button is clicked, since unboxing null throws NullPointerException.
     */
    public static Boolean isErrorOtp;
    RelativeLayout progress;
    public static RelativeLayout initial;
    public static View successLayout;
    private String type_plataform;

    private boolean showingPassword = false;
    ImageButton showPass;
    private BalanceTransferService volleyTransferservice;
    //declaracion del modulo global
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    public static LottieAnimationView animationCheckview, animationError;
    private View message_view;

    /**
     * Raw limits as read from ParametersAmountService, plus the *text copies with dots removed
     * that all validation uses; an empty *text value means the limits are not loaded and disables
     * the live amount checks.
     */
    public static String minAmount, maxAmount, jumpAmount, amountMintext = "", amountMaxtext = "", amountJumptext = "";
    private String phoneNumberdef, numberIdentificationdoc, numDestination, montoTranf;
    private String keyOE;
    private ImageButton btn_close;
    /**
     * Set when the confirmation dialog is opened and cleared on view setup, on dialog cancel and
     * by the other-transfer button, so repeated taps cannot stack dialogs.
     */
    public static Boolean proceedingTransfer;
    /**
     * otherError chooses, in resultado, between restarting HomeActivity and resetting the form;
     * like isErrorOtp it must be non-null when read.
     */
    public static Boolean errorKey, otherError;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Both values are also put in the arguments bundle, so onCreate can restore them when the
     * system recreates the fragment through the empty constructor.
     */
    public TransferenciaSaldoFragment(String residue, String type_plataform) {
        this.residue = residue;
        this.type_plataform = type_plataform;
        Bundle args = new Bundle();
        args.putString("residue", residue);
        args.putString("type_plataform", type_plataform);
        setArguments(args);
    }

    // Used by the fragment manager when it recreates this fragment; onCreate reads both values back.
    public TransferenciaSaldoFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the constructor values with the saved arguments; with no arguments, residue
        // and type_plataform keep whatever the constructor set.
        if (getArguments() != null) {
            residue = getArguments().getString("residue");
            type_plataform = getArguments().getString("type_plataform");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transferencia_saldo_nuevo, container, false);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //globalmethods
        Usuario user = new Usuario();
        String principalCellphone = user.get_principalCellphone();
        // The completed principal number is the source line passed to balanceTransfer, together
        // with the identification document read next.
        phoneNumberdef = gloM.completeCellphoneNumber(principalCellphone);
        numberIdentificationdoc = user.get_cedula();

        // Hides the home screen's bottom navigation while this screen is shown.
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

        volleyTransferservice = ServiceFactory.getBalanceTransferService(getActivity());

        // Order matters: the later setup calls use the views and limits that inicializarVariables
        // fills in, and getPrefixIndex needs prefixArray from initializeSpinnerPrefijos.
        inicializarVariables(view);
        initializeSpinnerPrefijos();
        validarMonto();
        irModuloCOE();
        transferirSaldo();

        HomeActivity.toolbar.setTitle("Transferencia De Saldo");

        return view;
    }

    public void inicializarVariables(View view) {

        numberPhone = view.findViewById(R.id.number_phone);
        numberPrefix = view.findViewById(R.id.spinner_transfer_prefix_number_acount);
        transfer = view.findViewById(R.id.transfer);

        amountTransfer = view.findViewById(R.id.amount_transfer);
        validationAmount = view.findViewById(R.id.validation_amount);
        amountTransferdescription = view.findViewById(R.id.amount_transfer_description);

        progress = view.findViewById(R.id.progress);

        validationNumber = view.findViewById(R.id.validation_number);

        successLayout = view.findViewById(R.id.layout_result_transfer);
        initial = view.findViewById(R.id.relative_init);
        btSaldo = view.findViewById(R.id.consult_residue_quotas);
        btTransfer = view.findViewById(R.id.do_other_transfer);
        thanksText = view.findViewById(R.id.thanks_text);
        descriptionResult = view.findViewById(R.id.description_result);
        animationCheckview = view.findViewById(R.id.animation_check_view);
        animationError = view.findViewById(R.id.animation_error);
        cuentaDescripcion = view.findViewById(R.id.cuentaDescripcion);

        // Loads the limits first, because the block below decides on defaults from what was
        // loaded.
        getDataParameters();

        // Resets the double-dialog guard each time the view is built.
        proceedingTransfer = false;

        // If either limit is null the whole fallback block is skipped and the *text copies keep
        // their previous values, which start as empty strings, so live validation stays off.
        if (minAmount != null && maxAmount != null){

            // Empty limits from the service: uses defaults min 20, max 1000, step 20 and flags the
            // data as not loaded correctly, without a dialog.
            if (minAmount.equals("") || maxAmount.equals("") ){
                errorChargerData = true;
                minAmount = "20";
                maxAmount = "1000";
                amountMintext = "20";
                amountMaxtext = "1000";
                amountJumptext = "20";
                amountTransferdescription.setText("Monto mínimo " + minAmount + " / Monto máximo " + maxAmount);
            }
            else {
                amountTransferdescription.setText("Monto mínimo " + minAmount + " / Monto máximo " + maxAmount);
                // Limits are present but a dot-stripped copy is still empty, for example when
                // reading the step amount threw after min and max were read; the user is told and
                // the defaults are applied to the copies only.
                if (amountMintext.equals("") || amountMaxtext.equals("") || amountJumptext.equals("")  ){

                    GlobalOnDialogs.onDialogAlerta("","Los datos no se han cargado correctamente.Intente más tarde.", "Aceptar", getActivity());
                    errorChargerData = true;

                    amountMintext = "20";
                    amountMaxtext = "1000";
                    amountJumptext = "20";
                } else{
                    errorChargerData = false;
                }
            }
        }

        // Postpaid lines have their balance replaced by the maximum amount, so the balance check
        // allows anything up to the maximum; type_plataform must be non-null here.
        if(type_plataform.equals("POSTPAGO")){
            residue = amountMaxtext;

        }
    }

    /**
     * Reads min, max and step from ParametersAmountService and removes dots from each; e.g.
     * "1.000" becomes "1000", which Float.parseFloat reads as 1000 instead of 1.0. An exception
     * shows a retry dialog and leaves the fields not yet assigned at their previous values.
     */
    private void getDataParameters(){

        ParametersAmountService parametersAmountService = new ParametersAmountService();
        try {

            minAmount = parametersAmountService.readMinAmountTransfer(getActivity());
            maxAmount = parametersAmountService.readMaxAmountTransfer(getActivity());
            jumpAmount = parametersAmountService.readJumpAmountTransfer(getActivity());


            amountMintext =  minAmount.replace(".", "");
            amountMaxtext = maxAmount.replace(".", "");
            amountJumptext = jumpAmount.replace(".","");

        }catch (Exception e){
            GlobalOnDialogs.onDialogAlerta("","En unos segundos podrás ingresar a la transacción de transferencia", "Intentar de nuevo", getActivity());
        }
    }

    /**
     * Replaces control characters with spaces and trims; a leading "+" must be followed by 58 or
     * the number is rejected, then one leading 0 is dropped before the prefix check. Example:
     * "04241234567" becomes "4241234567", whose first three digits are not in the rejected list,
     * so it returns true. Input shorter than three characters throws
     * StringIndexOutOfBoundsException at the substring calls.
     */
    private boolean numeroEsValido(String num){

        String nroLimpio = num.replaceAll("\\p{C}"," ").trim();
        String codPais = "";
        // Takes the "+" and the next two characters as the country code.
        if (nroLimpio.substring(0,1).equals("+")){
            codPais = nroLimpio.substring(0,3);
            if (codPais.equals("+58")){
                nroLimpio = nroLimpio.substring(3);
            }else{
                return false;
            }
        }


        nroLimpio = nroLimpio.trim();
        if (nroLimpio.substring(0,1).equals("0"))
            nroLimpio = nroLimpio.substring(1);

        // Numbers with these prefixes are not accepted
        if (nroLimpio.substring(0,3).equals("412") ||
                nroLimpio.substring(0,3).equals("426") ||
                nroLimpio.substring(0, 3).equals("416") ||
                nroLimpio.substring(0, 1).equals("2")){
            return false;
        }

        return true;

    }

    /**
     * Returns the bare number: drops "+" and the two characters after it, one leading 0, and all
     * dashes and spaces. Example: "+58 414-123 4567" becomes " 414-123 4567", is trimmed to
     * "414-123 4567" and ends as "4141234567". Empty input throws at the first substring call.
     */
    private String limpiarNumero(String num){


        String nroLimpio = num.replaceAll("\\p{C}"," ").trim();

        if (nroLimpio.substring(0,1).equals("+"))
            nroLimpio = nroLimpio.substring(3);

        nroLimpio = nroLimpio.trim();
        if (nroLimpio.substring(0,1).equals("0"))
            nroLimpio = nroLimpio.substring(1);

        nroLimpio = nroLimpio.replace("-","");
        nroLimpio = nroLimpio.replace(" ","");

        return nroLimpio;

    }

    /**
     * Expects a cleaned number whose first three digits are the operator code. Example:
     * "4141234567" gives code "414", so the field shows "04141234567" and the spinner moves to the
     * entry "0414" if it exists, else to position 0.
     */
    private void showSelectedContactNumber(String num) {

        String code = num.substring(0,3);
        String nro = num.substring(3);

        String codigo = "0" + code;

        int prefixIndex = getPrefixIndex(codigo);

        numberPhone.setText(codigo + nro);
        numberPrefix.setSelection(prefixIndex);

    }

    /**
     * Linear search of prefixArray; returns 0 when the code is empty or not found, so a missing
     * prefix selects the first spinner item. prefixArray must already be set by
     * initializeSpinnerPrefijos.
     */
    private int getPrefixIndex(String codPais) {

        int indexPrefix = 0;

        if (codPais.length() > 0){
            for (int i = 0; i < prefixArray.length; i++){
                String code = prefixArray[i];
                if (code.equals(codPais)){
                    indexPrefix = i;
                    break;
                }
            }
        }
        return indexPrefix;
    }

    private void initializeSpinnerPrefijos() {

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.transfer_prefixes_numbers, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        numberPrefix.setAdapter(adapter);
        // Read from the same resource as the adapter, so an index in prefixArray is also the
        // spinner position.
        prefixArray = getResources().getStringArray(R.array.transfer_prefixes_numbers);

    }

    /**
     * Attaches the text watchers that show or clear the error message and tint of the phone and
     * amount fields; the focus listeners do nothing.
     */
    private void validarMonto() {

        numberPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        numberPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                numberMobile = numberPhone.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or exactly 11 characters gives the normal tint; fewer than 11, e.g.
                // "0414123", shows the length error; more than 11 leaves the current state
                // unchanged.
                numberMobile = numberPhone.getText().toString();


                if(numberMobile.equals("")){
                    validationNumber.setVisibility(View.GONE);
                    ViewUtils.setColorFilter(numberPhone.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                }else{
                    if (numberMobile.length() == 11){
                        validationNumber.setVisibility(View.GONE);
                        ViewUtils.setColorFilter(numberPhone.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));

                    }else{
                        if (numberMobile.length() < 11){

                            validationNumber.setVisibility(View.VISIBLE);
                            validationNumber.setText("El número de télefono introducido no debe ser menor a 11 dígitos");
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
        amountTransfer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clears the error when the field is empty or passes the comparison;
                // afterTextChanged runs after this call and may set the error again.
                amount = amountTransfer.getText().toString();
                if(!amountMintext.equals("") && !amountMaxtext.equals("")){
                    if(amount.equals("")){
                        amountTransferdescription.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                        validationAmount.setVisibility(View.GONE);
                    }else  if(Float.parseFloat(amount) >= Float.parseFloat(amountMintext) || Float.parseFloat(amount) <= Float.parseFloat(amountMaxtext)){
                        amountTransferdescription.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                        validationAmount.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

                amount = amountTransfer.getText().toString();
                // Checks run in a fixed order and the first failure sets the message: balance,
                // minimum, maximum, then step multiple. With min 20, max 1000, step 20 and residue
                // 500: "600" reports insufficient balance, "10" below minimum, "30" not a multiple
                // of 20, and "40" passes, leaving the state that onTextChanged just cleared.
                if(!amountMintext.equals("") && !amountMaxtext.equals("") && !amountJumptext.equals("") && !residue.equals("")){
                    if(amount.equals("")){
                        amountTransferdescription.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfNormal));
                        validationAmount.setVisibility(View.GONE);
                    }else if(Float.parseFloat(residue)< Float.parseFloat(amount)){
                        validationAmount.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                        amountTransferdescription.setVisibility(View.GONE);
                        validationAmount.setText("Saldo insuficiente para hacer transferencia de saldo");
                    } else  if(Float.parseFloat(amount)< Float.parseFloat(amountMintext)){
                        validationAmount.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                        amountTransferdescription.setVisibility(View.GONE);
                        validationAmount.setText("El monto es menor al monto mínimo");
                    }else  if(Float.parseFloat(amount)> Float.parseFloat(amountMaxtext)){
                        validationAmount.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                        amountTransferdescription.setVisibility(View.GONE);
                        validationAmount.setText("El monto es mayor al monto máximo");
                    } else if(!Validate.esMultiplo(Integer.parseInt(amount),amountJumptext)){
                        validationAmount.setVisibility(View.VISIBLE);
                        ViewUtils.setColorFilter(amountTransfer.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                        amountTransferdescription.setVisibility(View.GONE);
                        validationAmount.setText("El monto no es multiplo de " + amountJumptext);
                    }
                }
            }
        });

    }

    /**
     * Error dialog with a single button that only resets the toolbar title.
     */
    private void showErrorDialog(String message){
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle("Error");
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Si",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        HomeActivity.toolbar.setTitle("Transferencia De Saldo");
                    }
                });


        dialog.show();

    }

    /**
     * Attaches the transfer button handler; it logs an analytics event, then validates the number
     * and amount and either opens the confirmation dialog or explains what is wrong.
     */
    private void transferirSaldo() {
        transfer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Firebase Analytics

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_Transferir_Pre");
                        mFirebaseAnalytics.logEvent("transferencia", bundle);

                        // The destination number is read from the field at click time, while the
                        // amount comes from the watcher-kept amount field.
                        numDestination = numberPhone.getText().toString();
                        montoTranf = amountTransfer.getText().toString();

                        try {

                            if(numDestination.equals("")){
                                gloD.onDialogAlerta("Alerta","Por favor ingrese numero de telefono destino", "Aceptar",HomeActivity.activityHome);
                            }

                            else if(amount == null || amount.equals("")){
                                gloD.onDialogAlerta("Alerta","Por favor ingrese monto a transferir", "Aceptar",HomeActivity.activityHome);
                            }else{

                                // An empty balance means the data did not load, so the user is
                                // told to retry later.
                                if(!residue.equals("")){
                                    // The balance must be strictly greater than the amount: with
                                    // residue "100" and amount "100", the insufficient-balance
                                    // dialog is shown.
                                    if(Float.parseFloat(residue)>Float.parseFloat(amount)){

                                        // Both limits are inclusive: with min 20 and max 1000,
                                        // both 20 and 1000 pass to the step check.
                                        if(Float.parseFloat(amount) >= Float.parseFloat(amountMintext) && Float.parseFloat(amount)<= Float.parseFloat(amountMaxtext)){
                                            if (Validate.esMultiplo(Integer.parseInt(amount),amountJumptext)) {
                                                // Guards against opening a second confirmation
                                                // dialog. This fragment clears the flag when the
                                                // view is set up, when the dialog is cancelled and
                                                // from the other-transfer button.
                                                if (!proceedingTransfer) {
                                                    showConfirmationDialog();
                                                    proceedingTransfer = true;
                                                }

                                            } else{
                                                gloD.onDialogAlerta("Alerta","Por favor, ingrese un monto que sea múltiplo de " + amountJumptext + " y mayor a " + amountMintext, "Aceptar",HomeActivity.activityHome);
                                            }
                                        }else{
                                            gloD.onDialogAlerta("Alerta","Por favor, ingrese un monto entre "+ amountMintext +" Bs. y " + amountMaxtext +" Bs." , "Aceptar",HomeActivity.activityHome);
                                        }
                                    }else{
                                        // Not cancelable, so the user must pick either top-up or
                                        // Cancelar.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                        builder.setTitle("Alerta");
                                        builder.setMessage("Saldo insuficiente para hacer transferencia de saldo");
                                        builder.setCancelable(false);
                                        builder.setPositiveButton("Recarga",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {

                                                        RecargaSur nf = new RecargaSur();

                                                        FragmentManager fm = getActivity().getSupportFragmentManager();
                                                        FragmentTransaction ft = fm.beginTransaction();
                                                        // Replaces the content frame with RecargaSur and
                                                        // adds it to the back stack, so Back returns to this
                                                        // screen; the toolbar title and the bottom
                                                        // navigation item are updated to match.
                                                        ft.replace(R.id.content_frame, nf);
                                                        ft.addToBackStack( nf.getClass().getName() );
                                                        ft.commit();
                                                        HomeActivity.toolbar.setTitle("Recarga");

                                                        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);

                                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                                        Bundle bundle = new Bundle();
                                                        mFirebaseAnalytics.logEvent("Dash_Recarga", bundle);

                                                    }
                                                });

                                        builder.setNegativeButton("Cancelar",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                    }
                                                });

                                        builder.show();
                                    }
                                }else{
                                    GlobalOnDialogs.onDialogAlerta("","Los datos no se han cargado correctamente.Intente más tarde.", "Aceptar", getActivity());
                                }
                            }

                        }catch (Exception e){
                            // Any exception in the checks, such as a NumberFormatException from
                            // parsing, is only printed and the click ends without a dialog.
                            e.printStackTrace();
                        }

                        // Firebase Analytics
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("Dash_TransferenciaSaldoPrepago", bundle);
                    }
                }
        );
    }

    /**
     * Builds the confirmation prompt from the current field text; confirming sends the transfer
     * and then calls resultado, while both cancel paths clear proceedingTransfer so the button
     * works again.
     */
    private void showConfirmationDialog() {

        String mensaje = "¿Estás seguro de que deseas transferir un monto de " + " " + amountTransfer.getText().toString() +
                " al número " + numberPhone.getText().toString() + "?";

        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle("Atención");
        alertDialog.setMessage(mensaje);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Transferir",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        try {
                            // If getOtp throws, keyEncrypted keeps its previous value, null on
                            // first use, and the service call below still runs with it.
                            keyEncrypted = Register.getOtp();
                            gloM.hideKeyboard(getActivity());

                        } catch (Exception e){

                            e.printStackTrace();

                        }
                        // Sends the source number, the identification document, the key, the
                        // destination and the amount to the transfer service.
                        volleyTransferservice.balanceTransfer(phoneNumberdef, numberIdentificationdoc, keyEncrypted, numDestination, amount);

                        // resultado runs as soon as balanceTransfer returns and only attaches
                        // click listeners; the outcome flags are read when those buttons are
                        // pressed.
                        resultado();
                    }
                });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        //Acción al cancelar
                        proceedingTransfer = false;
                    }
                });

        // Covers dismissal by Back or an outside tap, which does not go through the negative
        // button.
        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                proceedingTransfer = false;
            }
        });

        alertDialog.show();
    }

    /**
     * Attaches the result-screen buttons. The other-transfer button restarts HomeActivity when
     * otherError is set, reports the service unavailable when a non-postpaid account has no
     * available balance loaded, and otherwise returns to the empty form. The balance button closes
     * the session on an OTP error and reloads the home screen otherwise.
     */
    public void resultado(){

        btTransfer.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (otherError){
                            Intent intent =  new Intent(getActivity(), HomeActivity.class);
                            startActivity(intent);

                            // Firebase Analytics
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("Click_ME_Inicio", bundle);
                        }else{
                            // Only non-postpaid accounts need a loaded available balance; postpaid
                            // accounts go straight to resetting the form.
                            if (FinancialSummaryDomain.getPrincipalAvailableBalanceAmount() == null && !PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSTPAGO") ){
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("Alerta");
                                builder.setMessage("En este momento el servicio no está disponible intente más tarde");
                                builder.setCancelable(false);
                                builder.setPositiveButton(
                                        "Aceptar",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                            }
                                        });
                                builder.show();
                            }
                            else {
                                // Shows the input layout again and hides the result; clearing both
                                // fields runs their watchers' empty-text branches, which remove
                                // any error tint, and clearing the flag allows a new confirmation.
                                initial.setVisibility(View.VISIBLE);
                                successLayout.setVisibility(View.GONE);

                                numberPhone.setText("");
                                amountTransfer.setText("");
                                proceedingTransfer = false;
                            }

                            // Firebase Analytics
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("Dash_TransferSaldoPrepago", bundle);
                        }

                    }
                }
        );

        btSaldo.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // On an OTP error the session is closed instead of reloading the home
                        // screen, and a distinct analytics item name is logged.
                        if (isErrorOtp){
                            gloM.closeSessionToken(HomeActivity.activityHome);
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_close_session");
                            mFirebaseAnalytics.logEvent("transferencia", bundle);
                        }else {
                            HomeActivity.reloadHome();

                            // Firebase Analytics
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

                            Bundle bundle = new Bundle();
                            mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);
                        }

                    }
                }
        );
    }



    private void irModuloCOE(){

    }


}
