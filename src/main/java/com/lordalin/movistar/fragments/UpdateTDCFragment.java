/*
 * Lets the user edit a saved credit card, send the change to a web service and then go back to the
 * card list. onCreateView looks up the views first, then attaches listeners to the operations key,
 * the two spinners and the card form. Once the key has four characters, each listener runs
 * validateEmpty, which checks every field. When the card number's brand matches the chosen type,
 * it enables the button and installs the click handler. The click builds a CreditCardDomain, calls
 * updateCreditCard and polls the static isResultUpdate flag; once that is true, an AsyncTask waits
 * about ten seconds and shows ListTdcFragment.
 */
package com.lordalin.movistar.fragments;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.braintreepayments.cardform.utils.CardType;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.CardholderNameEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.SpinAdapterBank;
import com.lordalin.movistar.adapters.SpinAdapterCreditCardType;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.CreditCardDomain;
import com.lordalin.movistar.dominio.CreditCardTypeDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.utils.ViewUtils;
import com.lordalin.movistar.webservices.CreditCardManagerService;
import com.lordalin.movistar.webservices.factory.ServiceFactory;

import java.util.ArrayList;
import java.util.Calendar;

public class UpdateTDCFragment extends Fragment {

    private TextInputLayout textLayoutClave;
    private EditText textInputEditTextClave, textInputEditTextCedula;
    private TextView ingresaAqui1;
    private TextView tvBanco, tvTipoTDC, validacionBank, validacionTypeTDC, validacionCOE;
    private View vSpinnerBank, vSpinnerTDC;
    private Button btnAddTDC;
    public static ArrayList<BankDomain> bankList = new ArrayList<>();
    public static ArrayList<CreditCardTypeDomain> creditCardTypesList = new ArrayList<>();
    private BankDomain bankSelected;
    /**
     * Name of the chosen bank; the placeholder name means no choice. validateEmpty calls equals on
     * it, so the spinner must have reported a selection before any validation runs.
     */
    private String bank;
    private Spinner spinner_bank, spinner_tdc;
    private CreditCardTypeDomain typeTDCSelected;
    private String typeTDC;
    private SpinAdapterCreditCardType adapterCreditCardType;
    private SpinAdapterBank adapterBank;
    CardForm cardForm;
    private ProgressBar progressBar;
    private int progressStatus = 0;
    /**
     * Runnables posted from the polling thread run on the looper of the thread that created this
     * fragment; there they start MyAsyncTask and reset progressBar.
     */
    private Handler handler = new Handler();
    private ArrayList<CreditCardDomain> creditCardList = new ArrayList<>();
    private CreditCardDomain creditCardSelected;
    /**
     * Sent as a string in the update request. It is taken from the card passed to the constructor,
     * or else from the arguments read in onCreate.
     */
    private int creditCardId;
    /**
     * Static, so every instance shares it; each onCreateView fetches it again from ServiceFactory.
     */
    private static CreditCardManagerService volleyCreditCardService;
    /**
     * validateEmpty writes these on every run, and the click handler from agregar reads them when
     * the button is pressed, so the request carries the values from the latest validation.
     */
    private String cellphone, clave, numberCedula, numTDC, date, cvv, validateTypeTDC, claveEncrytado, titular;
    CardEditText mCardNumber;
    CvvEditText mCvv;
    ExpirationDateEditText mDate;

    public static View exitoLayout;
    public static ConstraintLayout inicial;
    View root;
    public static LottieAnimationView animationCheckView, animationError;
    public static TextView descripResultado;
    /**
     * Step counter shared by the posted runnable, which resets it to 1, and MyAsyncTask, which
     * counts it up to its limit.
     */
    Integer counter = 1;
    CardholderNameEditText mHolderName;
    CardType tipoTDCCardForm;
    public static boolean mIsInForegroundMode;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String phonenumberDef;

    /**
     * The polling thread in redireccionamiento keeps looping until this is true; nothing in this
     * class assigns it.
     */
    public static boolean isResultUpdate;
    public static boolean isResultUpdateExitoso = false;
    private GlobalMethods gloM = new GlobalMethods();

    /**
     * Leaves creditCardSelected null, so the card id can come only from the arguments.
     */
    public UpdateTDCFragment() {

    }

    /**
     * These lists are static, so this constructor replaces them for every instance, and the
     * spinners of any later fragment show the last lists passed in. The card's id is also kept in
     * the arguments, for a recreated fragment.
     */
    public UpdateTDCFragment(ArrayList<BankDomain> bankList, ArrayList<CreditCardTypeDomain> creditCardTypeDomainArrayList , ArrayList<CreditCardDomain> creditCardList, CreditCardDomain creditCard){
        this.bankList = bankList;
        this.creditCardTypesList = creditCardTypeDomainArrayList;
        this.creditCardList = creditCardList;
        this.creditCardSelected = creditCard;
        Bundle args = new Bundle();
        args.putInt("creditCardId", creditCard.getCreditCardId());
        setArguments(args);
    }

    /**
     * The arguments are an empty bundle, so onCreate's getInt falls back to 0 for the card id.
     */
    public static UpdateTDCFragment newInstance(String param1, String param2) {
        UpdateTDCFragment fragment = new UpdateTDCFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is absent.
        if (getArguments() != null) {
            creditCardId = getArguments().getInt("creditCardId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_update_tdc, container, false);
        volleyCreditCardService = ServiceFactory.getCreditCardManagerService(getActivity());

        // The cellphone and cedula identify the user in updateCreditCard; the cedula is also shown
        // in a read-only field.
        Usuario usuario = new Usuario();
        cellphone = usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(cellphone);
        numberCedula = Usuario.get_cedula();
        // Must run before irModuloCOE and validaciones, because both attach listeners to views
        // that this call looks up; otherwise they would dereference null fields.
        inicializarVariables(root);
        irModuloCOE();
        validaciones();
        return root;
    }

    public void inicializarVariables(View root){
        textInputEditTextCedula = root.findViewById(R.id.textInputEditTextCedula);
        cardForm = (CardForm) root.findViewById(R.id.card_form);
        // The casts require the host activity to be an AppCompatActivity, otherwise a
        // ClassCastException is thrown here.
        cardForm.cardRequired(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .cardholderName(CardForm.FIELD_REQUIRED)
                .actionLabel("Purchase")
                .setup((AppCompatActivity) getActivity());
        // Numeric keypad with the typed digits masked like a password.
        cardForm.getCvvEditText().setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        cardForm.scanCard((AppCompatActivity) getActivity());

        mCardNumber = root.findViewById(R.id.bt_card_form_card_number);
        mHolderName = root.findViewById(R.id.bt_card_form_cardholder_name);
        mDate = root.findViewById(R.id.bt_card_form_expiration);
        mCvv = root.findViewById(R.id.bt_card_form_cvv);

        tvBanco = root.findViewById(R.id.tvTitleBanco);
        spinner_bank = root.findViewById(R.id.spinner_bancos);
        validacionBank = root.findViewById(R.id.validacionBank);
        vSpinnerBank = root.findViewById(R.id.vSpinnerBank);

        tvTipoTDC = root.findViewById(R.id.tvTitleTipoTDC);
        spinner_tdc = root.findViewById(R.id.spinner_tipos_tdc);
        validacionTypeTDC = root.findViewById(R.id.validacionTypeTDC);
        vSpinnerTDC = root.findViewById(R.id.vSpinnerTDC);

        textLayoutClave = root.findViewById(R.id.textInputLayoutClaveExtradato);
        textInputEditTextClave = root.findViewById(R.id.textInputEditTextClaveExtradato);
        validacionCOE = root.findViewById(R.id.validacionCOE);

        ingresaAqui1 = root.findViewById(R.id.ingresaAqui1);
        // Underlined so it reads as a link; irModuloCOE gives it its click handler.
        ingresaAqui1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        btnAddTDC = root.findViewById(R.id.AddTdc);

        // The cedula comes from Usuario and cannot be edited here.
        textInputEditTextCedula.setText(numberCedula);
        textInputEditTextCedula.setEnabled(false);
        textInputEditTextCedula.setClickable(false);

        // Both adapters get the static lists, so they show whatever the last constructor call
        // stored.
        adapterCreditCardType = new SpinAdapterCreditCardType(getActivity(), R.layout.spinner_item, creditCardTypesList);
        spinner_tdc.setAdapter(adapterCreditCardType);

        adapterBank = new SpinAdapterBank(getActivity(), R.layout.spinner_item, bankList);
        spinner_bank.setAdapter(adapterBank);

        // Kept in static fields so that code without this instance can reach them; they always
        // point at the views of the most recently inflated screen.
        exitoLayout = root.findViewById(R.id.layout_confirmation_updateTDC);
        inicial = root.findViewById(R.id.clinicial);
        animationCheckView = root.findViewById(R.id.animationCheckViewTdc);
        animationError = root.findViewById(R.id.animationErrorTdc);
        descripResultado = root.findViewById(R.id.tVResultado);

        // Keeps the id of the card being updated; it is sent as a string in agregar. A recreated
        // fragment has no card and keeps the id that onCreate read from its arguments; with
        // neither, the id stays 0 and "0" is sent.
        if (creditCardSelected!=null){
            creditCardId = creditCardSelected.getCreditCardId();
        }
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
        progressBar.setMax(10);
    }

    /**
     * Copies the selected card into the form and turns dashes in the stored number into spaces,
     * e.g. "1234-5678" becomes "1234 5678". With no card, only the cedula is set.
     */
    private void llenarCampos(){
        textInputEditTextCedula.setText(numberCedula);
        if (creditCardSelected!=null){
            creditCardId = creditCardSelected.getCreditCardId();
            mHolderName.setText(creditCardSelected.getNameOnCard());
            String numberTDC= creditCardSelected.getCreditCardNumber().replace("-"," ");
            mCardNumber.setText(numberTDC);
            mCvv.setText(creditCardSelected.getCvv());
            mDate.setText(creditCardSelected.getExpirationDate());
        }
    }
    /**
     * Clicking the underlined link logs an analytics event and swaps this screen for
     * OperationsKeyFragment in content_frame.
     */
    private void irModuloCOE() {
        ingresaAqui1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("crear_COE_tdc", bundle);

                OperationsKeyFragment operationsKeyFragment = new OperationsKeyFragment();
                HomeActivity.toolbar.setTitle("Clave de Operaciones Especiales");

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, operationsKeyFragment);
                // Added to the back stack so Back returns to this form.
                fragmentTransaction.addToBackStack(operationsKeyFragment.getClass().getName());
                fragmentTransaction.commit();
                HomeActivity.listTdcCoe = true;
            }
        });
    }

    /**
     * Each listener below re-runs validateEmpty only while the operations key has exactly four
     * characters, so editing any field can complete the form in any order.
     */
    private void validaciones() {

        textInputEditTextClave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on any change that leaves four characters, such as replacing one digit,
                // not only when the fourth is typed.
                if (textInputEditTextClave.getText().toString().length()==4){
                    validateEmpty();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Under four characters shows the invalid-key message; four or more clears both
                // error displays.
                if (textInputEditTextClave.getText().toString().length()<4) {
                    textLayoutClave.setError("Clave Invalida");
                    textLayoutClave.setErrorEnabled(true);
                    validacionCOE.setVisibility(View.VISIBLE);
                    validacionCOE.setText(R.string.error_clave_invalid);
                }else{
                    textLayoutClave.setErrorEnabled(false);
                    validacionCOE.setVisibility(View.GONE);
                }
            }
        });
        /**Escucha del spinner de Bancos*/
        spinner_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter holds BankDomain items, so the cast matches what SpinAdapterBank was
                // built with.
                bankSelected = (BankDomain) adapterView.getItemAtPosition(i);
                bank = bankSelected.getBankName();
                // Exact, case-sensitive match against the placeholder name; any other name counts
                // as a chosen bank.
                if (!bank.equals("Seleccione el Banco")) {
                    tvBanco.setVisibility(View.VISIBLE);
                    ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                    validacionBank.setVisibility(View.GONE);
                    // Re-validates so that picking a bank after typing the key can finish the
                    // form.
                    if (textInputEditTextClave.getText().toString().length()==4){
                        validateEmpty();
                    }
                } else {
                    tvBanco.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the placeholder so validateEmpty treats the bank as not chosen,
                // while the error display stays hidden here.
                bank = "Seleccione el Banco";
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionBank.setVisibility(View.GONE);
            }
        });

        /**Escucha del spinner de tipoTDC*/
        spinner_tdc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                typeTDCSelected = (CreditCardTypeDomain) adapterView.getItemAtPosition(i);
                typeTDC = typeTDCSelected.getName();
                // Same placeholder rule as the bank spinner, with the card-type prompt text.
                if (!typeTDC.equals("Seleccione tipo de tarjeta")) {
                    tvTipoTDC.setVisibility(View.VISIBLE);
                    ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                    validacionTypeTDC.setVisibility(View.GONE);
                    if (textInputEditTextClave.getText().toString().length()==4){
                        validateEmpty();
                    }
                } else {
                    tvTipoTDC.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Resets to the prompt text so validateEmpty reports the type as missing.
                typeTDC = "Seleccione tipo de tarjeta";
                ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionTypeTDC.setVisibility(View.GONE);
            }
        });

        /** Listener de la información de la Tarjeta*/
        //Campo Nombre
        mHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Card fields also need CardForm's own isValid check on the changed field before
                // the whole form is validated.
                if (mHolderName.isValid() && textInputEditTextClave.getText().toString().length()==4){
                    validateEmpty();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //Campo numero tarjerta
        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mCardNumber.isValid() && textInputEditTextClave.getText().toString().length()==4){
                    validateEmpty();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //Campo Fecha Expiracion
        mDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mDate.isValid() && textInputEditTextClave.getText().toString().length()==4){
                    validateEmpty();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //Campo CVV
        mCvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (mCvv.isValid() && textInputEditTextClave.getText().toString().length()==4){
                    validateEmpty();
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Copies the form into the shared fields, then either checks the card brand and arms the
     * button, or marks every empty field.
     */
    private void validateEmpty() {
        titular = cardForm.getCardholderName();
        numTDC = cardForm.getCardNumber();
        // Built as month + "-" + year, so this string always holds at least the dash; an empty
        // date is told by its month or year, as the add screen does.
        date = cardForm.getExpirationMonth()+"-"+cardForm.getExpirationYear();
        cvv = cardForm.getCvv();
        clave = textInputEditTextClave.getText().toString();
        // Every text must be non-empty, and neither spinner may still show its placeholder; month
        // and year are checked separately because date always holds the dash.
        if (titular.length()>0 && numTDC.length()>0 && cardForm.getExpirationMonth().length()>0 && cardForm.getExpirationYear().length()>0 && cvv.length()>0 && clave.length()>0 && !bank.equals("Seleccione el Banco") && !typeTDC.equals("Seleccione tipo de tarjeta")){
            // CardForm works out the brand from the digits typed in the number field.
            tipoTDCCardForm = mCardNumber.getCardType();
            ViewUtils.hideKeyboard(getActivity());
            String tipoTDC ="";
            // Maps the detected brand to the text the type spinner uses: VISA gives "VISA" via the
            // enum name, and three other brands get spaced names. Any other brand leaves tipoTDC
            // empty, so it matches no named type and gets the mismatch alert.
            switch (tipoTDCCardForm){
                case VISA:
                    tipoTDC = tipoTDCCardForm.name();
                    break;
                case MASTERCARD:
                    tipoTDC = "MASTER CARD";
                    break;
                case AMEX:
                    tipoTDC = "AMERICAN EXPRESS";
                    break;
                case DINERS_CLUB:
                    tipoTDC = "DINERS CLUB";
                    break;
            }
            // These two brands are refused before the comparison, whatever type the spinner shows.
            if (tipoTDC.equals("AMERICAN EXPRESS")||tipoTDC.equals("DINERS CLUB")){
                Validate.onDialogAlerta("Alerta", "El tipo de tarjeta de crédito no esta permitido.", getActivity());
            }else if(tipoTDC.equals(typeTDC)){
                btnAddTDC.setBackgroundResource(R.drawable.boton_redondo_on_key);
                btnAddTDC.setEnabled(true);
                // Only installs the click handler; nothing is sent until the button is pressed.
                agregar();
            }else {
                Validate.onDialogAlerta("Alerta", "El número de tarjeta de crédito no corresponde con el tipo seleccionado", getActivity());
            }
        }else{
            //Aqui mostraremos al usuario cuales campos estan vacios
            if (titular.length()==0) {
                mHolderName.getErrorMessage();
                mHolderName.setError("Campo vacío");
            }
            if(numTDC.length()==0){
                mCardNumber.getErrorMessage();
                mCardNumber.setError("Campo vacío");
            }
            if(cardForm.getExpirationMonth().length()==0 || cardForm.getExpirationYear().length()==0){
                mDate.getErrorMessage();
                mDate.setError("Campo vacío");
            }if(cvv.length()==0){
                mCvv.getErrorMessage();
                mCvv.setError("Campo vacío");
            }
            if (clave.length()==0) {
                textLayoutClave.setError("Enter Clave");
                textLayoutClave.setErrorEnabled(true);
                validacionCOE.setVisibility(View.VISIBLE);
                validacionCOE.setText(R.string.error_empty);
            }else{
                textLayoutClave.setErrorEnabled(false);
            }if(bank.equals("Seleccione el Banco")){
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.error_warning));
                validacionBank.setVisibility(View.VISIBLE);
                validacionBank.setText(R.string.error_empty);
            }else{
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionBank.setVisibility(View.GONE);
            }
            // Same treatment for the card-type spinner.
            if(typeTDC.equals("Seleccione tipo de tarjeta")){
                ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.error_warning));
                validacionTypeTDC.setVisibility(View.VISIBLE);
                validacionTypeTDC.setText(R.string.error_empty);
            }else{
                ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionTypeTDC.setVisibility(View.GONE);
            }
        }
    }
    /**
     * setOnClickListener replaces any earlier handler, so repeated validations leave a single
     * handler that reads the shared fields at click time.
     */
    private void agregar() {
        btnAddTDC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   // dateExpired holds the current month and year as MM-YYYY, not the card's
                   // expiry. For example, MONTH 2 gives 3, which is padded to "03-" plus the year,
                   // while MONTH 11 gives "12-" plus the year.
                   String anio;
                   String dateExpired;
                   Calendar mCalendar = Calendar.getInstance();
                   anio = String.valueOf(mCalendar.get(Calendar.YEAR));
                   //Enero es = 0.
                   if (mCalendar.get(Calendar.MONTH)+1<10){
                       dateExpired = "0"+String.valueOf(mCalendar.get(Calendar.MONTH)+1)+"-"+anio;
                   }else{
                       dateExpired=String.valueOf(mCalendar.get(Calendar.MONTH)+1)+"-"+anio;
                   }
                // Spaces from the formatted field are removed so that the first six characters are
                // digits; e.g. "4111 1111 ..." gives the bin "411111".
                String numTDCDef = numTDC.replace(" ","");
                try {
                    String bin = numTDCDef.substring(0,6);
                    // The operations key is encrypted through GlobalMethods before it leaves the
                    // device.
                    claveEncrytado = gloM.encrypted(clave,getContext());
                    CreditCardDomain creditCard = new CreditCardDomain(numTDCDef,titular, date,
                            cvv, dateExpired, "50000",
                            bin, typeTDCSelected, String.valueOf(creditCardId), bankSelected);
                    // redireccionamiento starts at once without waiting for a response; the
                    // outcome is expected through the static isResultUpdate flag.
                    volleyCreditCardService.updateCreditCard(cellphone,numberCedula,claveEncrytado,creditCard);
                    redireccionamiento();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Starts a background thread that polls isResultUpdate every 10 ms; UI work is posted through
     * handler, since the thread cannot touch views.
     */
    private void redireccionamiento() {
        progressStatus = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each pass sleeps about 10 ms and posts one runnable, so a slow response queues
                // many runnables on the handler.
                while(!isResultUpdate){
                    progressStatus +=1;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again on the handler's thread; runnables posted while the
                            // flag was still false do nothing.
                            if (isResultUpdate ){
                                counter = 1;
                                progressBar.setProgress(0);
                                MyAsyncTask myAsyncTask = new MyAsyncTask();
                                //Parametros que recibe el doInBackground
                                myAsyncTask.execute(10);
                                // Drops the runnables still queued; otherwise each one that finds
                                // the flag true would start another MyAsyncTask and another
                                // navigation.
                                handler.removeCallbacksAndMessages(null);
                            }
                        }
                    });
                }
            }
        }).start();
    }
    /**
     * Waits one second per step up to the given limit, then replaces this screen with the card
     * list.
     */
    class MyAsyncTask extends AsyncTask<Integer, Integer, String>{

        @Override
        protected String doInBackground(Integer... integers) {
            boolean isExitoso = isResultUpdateExitoso;
            // With integers[0] = 10 and counter reset to 1, the loop runs ten times, publishing 1
            // to 10, so the wait is about ten seconds.
            while(counter <= integers[0]){
                try {
                    Thread.sleep(1000);
                    publishProgress(counter);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                counter++;
            }
            return "Tarea completa!. =)";
        }

        @Override
        protected void onPostExecute(String s) {
            // Prints the string returned by doInBackground.
            System.out.println(s);
            // The user left this screen during the wait, so there is no activity to show the
            // list in.
            if (getActivity() == null) {
                return;
            }
            //Volver a la lista de tarjetas
            System.out.println("Reinicia");
            ListTdcFragment listTdcFragment = new ListTdcFragment();
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame,listTdcFragment);
            String tag = listTdcFragment.getClass().getName();
            // The pop is queued before the commit, so it removes the current top back-stack entry
            // first, and the list then takes that place in the stack rather than being stacked on
            // top of it.
            getActivity().getSupportFragmentManager().popBackStack();
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();


        }

        @Override
        protected void onPreExecute() {
            System.out.println("Tarea ejecutandose...");
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            System.out.println("Ejecutandose..."+values[0]);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Sets the toolbar title each time this fragment leaves its activity.
        HomeActivity.toolbar.setTitle("Tarjeta de crédito");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static, so it reflects every instance at once; onResume is the only place here that
        // writes it.
        mIsInForegroundMode = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns the static flag that onResume sets, without needing an instance.
     */
    public static boolean isInForeground(){
        return mIsInForegroundMode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
