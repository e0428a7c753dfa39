/*
 * Collects a new credit card (holder name, number, expiry and CVV from a card form), a bank and a
 * card type from two spinners, and a 4-character key, then sends them to a credit card service.
 * Every input listener calls validateEmpty once the key field holds exactly 4 characters.
 * validateEmpty either marks the empty fields or checks the number's detected brand against the
 * chosen type, and only on a match enables the button and attaches its click handler. The click
 * builds a CreditCardDomain and calls addCreditCard. A worker thread then polls the static
 * isResultAdd flag, and once it is true a task waits about ten seconds and replaces this screen
 * with the card list.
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

public class AddTdcFragment extends Fragment {

    // Lista de bancos a mostrar en el spinner
    public static ArrayList<BankDomain> bankList = new ArrayList<>();
    // Lista de tipos de tarjeta a mostrar en el spinner
    public static ArrayList<CreditCardTypeDomain> creditCardTypesList = new ArrayList<>();

    /**
     * Static views, assigned in inicializarVariables, so each new view replaces the references
     * held for every instance of the class.
     */
    public static LottieAnimationView animationCheckView, animationError;
    public static ConstraintLayout inicial;
    public static View exitoLayout;
    public static TextView descripResultado;
    private TextView tvBanco, tvTipoTDC, ingresaAqui1, ingresaAqui2;
    private TextInputLayout textLayoutClave, textLayoutCedula;
    private EditText textInputEditTextCedula, textInputEditTextClave;
    private Button btnAddTDC;
    /**
     * bank and typeTDC hold the names picked in the spinners, and validateEmpty compares them with
     * the placeholder texts. A spinner callback must therefore set them before validateEmpty runs.
     */
    private String clave, numberCedula, bank, typeTDC, cellphone, validateTypeTDC;
    String claveEncrytado;
    private Spinner spinner_bank, spinner_tdc;
    private SpinAdapterBank adapterBank;
    private SpinAdapterCreditCardType adapterCreditCardType;
    private View vSpinnerBank, vSpinnerTDC;
    private TextView validacionBank, validacionCOE, validacionTypeTDC;
    private static CreditCardManagerService volleyCreditCardService;
    private CreditCardTypeDomain typeTDCSelected;
    private BankDomain bankSelected;
    /**
     * Read only into a local in doInBackground; no method here assigns it.
     */
    public static boolean isResultAddExitoso = false;
    /**
     * Polled by the worker thread in redireccionamiento, which keeps looping while it is false.
     * This class never assigns it, so something outside this class must set it to end the wait.
     */
    public static boolean isResultAdd;
    private ArrayList<CreditCardDomain> creditCardList = new ArrayList<>();
    CardForm cardForm;
    CvvEditText mCvv;
    CardholderNameEditText mHolderName;
    CardEditText mCardNumber;
    ExpirationDateEditText mDate;
    CardType tipoTDCCardForm;
    View root;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String phonenumberDef;
    private ProgressBar progressBar;
    private int progressStatus = 0;
    /**
     * Receives the polling runnables posted by the worker thread, and its pending callbacks are
     * cleared once the result flag is seen.
     */
    private Handler handler = new Handler();

    /**
     * bankList and creditCardTypesList are static, so this constructor replaces the lists for
     * every instance. A fragment later built with the no-arg constructor keeps those last static
     * lists, but its creditCardList starts empty.
     */
    public AddTdcFragment(ArrayList<BankDomain> bankList, ArrayList<CreditCardTypeDomain> creditCardTypesList, ArrayList<CreditCardDomain> creditCardList) {
        this.bankList = bankList;
        this.creditCardTypesList = creditCardTypesList;
        this.creditCardList = creditCardList;
    }

    // Required empty public constructor
    public AddTdcFragment() {
    }

    /**
     * Both parameters are ignored, and the returned fragment shows whichever static lists were
     * last assigned.
     */
    public static AddTdcFragment newInstance(String param1, String param2) {
        return new AddTdcFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.fragment_add_credit_card, container, false);
        // Kept in a static field and used later by the click handler that agregar installs.
        volleyCreditCardService = ServiceFactory.getCreditCardManagerService(getActivity());

        // The new instance is discarded; the cellphone and cedula below come from static getters
        // on Usuario.
        new Usuario();


        this.cellphone = Usuario.get_principalCellphone();
        // gloM is initialized at its declaration, and field initializers run before any
        // constructor body, so it is ready here.
        this.phonenumberDef = gloM.completeCellphoneNumber(this.cellphone);

        // Read before inicializarVariables because that method writes this value into the
        // read-only cedula field. inicializarVariables must also run before irModuloCOE and
        // validaciones, since both attach listeners to the views it looks up.
        this.numberCedula = Usuario.get_cedula();


        //Initialization of all views
        inicializarVariables(root);

        //Module COE.
        irModuloCOE();
        //Validations
        validaciones();

        return root;
    }

    /**
     * Looks up every view from the inflated layout, configures the card form, fills both spinners
     * and grabs the result and animation views that are shared through static fields.
     */
    public void inicializarVariables(View v) {

        textInputEditTextCedula = (EditText) v.findViewById(R.id.textInputEditTextCedula);

        //Formulario de tarjeta de crédito
        cardForm = (CardForm) v.findViewById(R.id.card_form);
        // Marks number, expiry, CVV and cardholder name as required. setup needs an
        // AppCompatActivity, so the cast throws if the host activity is of another type.
        cardForm.cardRequired(true).expirationRequired(true).cvvRequired(true).cardholderName(CardForm.FIELD_REQUIRED).actionLabel("Purchase").setup((AppCompatActivity) getActivity());
        // The CVV field gets a numeric keypad and hides its digits like a password.
        cardForm.getCvvEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        cardForm.scanCard((AppCompatActivity) getActivity());


        // These are the card form's own inner fields, so the listeners in validaciones see exactly
        // what the card form later returns from getCardNumber and its other getters.
        mCardNumber = (CardEditText) v.findViewById(R.id.bt_card_form_card_number);
        mHolderName = (CardholderNameEditText) v.findViewById(R.id.bt_card_form_cardholder_name);
        mDate = (ExpirationDateEditText) v.findViewById(R.id.bt_card_form_expiration);
        mCvv = (CvvEditText) v.findViewById(R.id.bt_card_form_cvv);


        tvBanco = (TextView) v.findViewById(R.id.tvTitleBanco);
        spinner_bank = (Spinner) v.findViewById(R.id.spinner_bancos);
        validacionBank = (TextView) v.findViewById(R.id.validacionBank);
        vSpinnerBank = v.findViewById(R.id.vSpinnerBank);

        tvTipoTDC = (TextView) v.findViewById(R.id.tvTitleTipoTDC);
        spinner_tdc = (Spinner) v.findViewById(R.id.spinner_tipos_tdc);
        validacionTypeTDC = (TextView) v.findViewById(R.id.validacionTypeTDC);
        vSpinnerTDC = v.findViewById(R.id.vSpinnerTDC);

        textLayoutClave = (TextInputLayout) v.findViewById(R.id.textInputLayoutClaveExtradato);
        textInputEditTextClave = (EditText) v.findViewById(R.id.textInputEditTextClaveExtradato);
        validacionCOE = (TextView) v.findViewById(R.id.validacionCOE);

        ingresaAqui1 = (TextView) v.findViewById(R.id.ingresaAqui1);
        ingresaAqui1.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        btnAddTDC = (Button) v.findViewById(R.id.AddTdc);

        // Shows the user's cedula but keeps it from being edited; the same value is sent with the
        // card.
        this.textInputEditTextCedula.setText(this.numberCedula);
        this.textInputEditTextCedula.setEnabled(false);
        this.textInputEditTextCedula.setClickable(false);

        // Both spinners read the static lists. The item listeners treat an item whose name equals
        // the placeholder text as no selection.
        adapterCreditCardType = new SpinAdapterCreditCardType(getActivity(), R.layout.spinner_item, creditCardTypesList);
        spinner_tdc.setAdapter(adapterCreditCardType);

        adapterBank = new SpinAdapterBank(getActivity(), R.layout.spinner_item, bankList);
        spinner_bank.setAdapter(adapterBank);

        //Animación al agregar
        exitoLayout = v.findViewById(R.id.layout_confirmation_addTDC);
        inicial = (ConstraintLayout) v.findViewById(R.id.clinicial);
        animationCheckView = (LottieAnimationView) v.findViewById(R.id.animationCheckViewTdc);
        animationError = (LottieAnimationView) v.findViewById(R.id.animationErrorTdc);
        descripResultado = (TextView) v.findViewById(R.id.tVResultado);

        //Setting Progressbar attributes
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        // The bar is only reset to 0 in redireccionamiento; this class never raises its progress.
        progressBar.setMax(10);


    }


    //click listener para ir al módulo COE
    private void irModuloCOE() {

        // Logs an analytics event and then swaps in OperationsKeyFragment. Because it is added to
        // the back stack, Back returns to this form. It also retitles the shared toolbar and hides
        // the bottom navigation.
        ingresaAqui1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("crear_COE_tdc", bundle);

                OperationsKeyFragment operationsKeyFragment = new OperationsKeyFragment();
                HomeActivity.toolbar.setTitle("Clave de Operaciones Especiales");
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.content_frame, operationsKeyFragment);
                transaction.addToBackStack(operationsKeyFragment.getClass().getName());
                transaction.commit();
                HomeActivity.listTdcCoe = true;

                HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Attaches listeners to the key field, both spinners and the four card fields. Each listener
     * disables the button on bad input and, when the key is complete, runs the full check in
     * validateEmpty.
     */
    private void validaciones() {

        textInputEditTextClave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                //Aqui se valida, por cada digito
                if (textInputEditTextClave.getText().toString().length() == 4) {

                    validateEmpty();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after onTextChanged, so for a 4-character key validateEmpty has
                // already run before the error is cleared here. Any shorter length, including 0
                // after deleting everything, disables the button and shows the invalid-key
                // message.
                if (textInputEditTextClave.getText().toString().length() < 4) {
                    textLayoutClave.setError("Clave Invalida");
                    btnAddTDC.setEnabled(false);
                    textLayoutClave.setErrorEnabled(true);
                    validacionCOE.setVisibility(View.VISIBLE);
                    validacionCOE.setText(R.string.error_clave_invalid);
                } else {
                    textLayoutClave.setErrorEnabled(false);
                    validacionCOE.setVisibility(View.GONE);
                }
            }
        });


        spinner_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bankSelected = (BankDomain) parent.getItemAtPosition(position);
                bank = bankSelected.getBankName();

                // A real bank clears the warning tint and message and re-checks the form if the
                // key is complete. The placeholder hides the title and disables the button without
                // showing an error; the error only appears once validateEmpty runs.
                if (!bank.equals("Seleccione el Banco")) {
                    tvBanco.setVisibility(View.VISIBLE);
                    ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                    validacionBank.setVisibility(View.GONE);

                    if (textInputEditTextClave.getText().toString().length() == 4) {

                        validateEmpty();
                    }
                } else {
                    tvBanco.setVisibility(View.GONE);
                    btnAddTDC.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Sets the placeholder name so validateEmpty treats the bank as missing.
                bank = "Seleccione el Banco";
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionBank.setVisibility(View.GONE);
            }

        });


        spinner_tdc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                typeTDCSelected = (CreditCardTypeDomain) parent.getItemAtPosition(position);
                typeTDC = typeTDCSelected.getName();

                // Mirrors the bank spinner: a real type re-checks the form when the key is
                // complete, and the placeholder disables the button.
                if (!typeTDC.equals("Seleccione tipo de tarjeta")) {
                    tvTipoTDC.setVisibility(View.VISIBLE);
                    ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                    validacionTypeTDC.setVisibility(View.GONE);

                    if (textInputEditTextClave.getText().toString().length() == 4) {

                        validateEmpty();
                    }
                } else {
                    tvTipoTDC.setVisibility(View.GONE);
                    btnAddTDC.setEnabled(false);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Sets the placeholder so validateEmpty treats the type as missing.
                typeTDC = "Seleccione tipo de tarjeta";
                ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionTypeTDC.setVisibility(View.GONE);
            }
        });


        mHolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An invalid holder name disables the button at once. A valid one re-runs the full
                // check only when the key has 4 characters.
                if (!mHolderName.isValid()) {
                    btnAddTDC.setEnabled(false);
                }
                if (mHolderName.isValid()) {


                    if (textInputEditTextClave.getText().toString().length() == 4) {

                        validateEmpty();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


        mCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern as the holder name, using the card form's own number validation.
                if (!mCardNumber.isValid()) {
                    btnAddTDC.setEnabled(false);
                }
                if (mCardNumber.isValid()) {

                    if (textInputEditTextClave.getText().toString().length() == 4) {

                        validateEmpty();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


        mDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern as the holder name, using the card form's own expiry validation.
                if (!mDate.isValid()) {
                    btnAddTDC.setEnabled(false);
                }
                if (mDate.isValid()) {

                    if (textInputEditTextClave.getText().toString().length() == 4) {

                        validateEmpty();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


        mCvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern as the holder name, using the card form's own CVV validation.
                if (!mCvv.isValid()) {
                    btnAddTDC.setEnabled(false);
                }
                if (mCvv.isValid()) {

                    if (textInputEditTextClave.getText().toString().length() == 4) {

                        validateEmpty();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


    }

    /**
     * A snapshot taken at the last validateEmpty call. The click handler sends these values, not
     * whatever the fields hold when the button is pressed.
     */
    private String date, numTDC, cvv, titular;
    private GlobalMethods gloM = new GlobalMethods();

    /**
     * Reads every input, disables the button, and then takes one of two branches. If anything is
     * empty or a spinner is on its placeholder, it marks each missing field. Otherwise it checks
     * the number's detected brand against the selected type.
     */
    private void validateEmpty() {
        titular = cardForm.getCardholderName();
        numTDC = cardForm.getCardNumber();
        // Joins the card form's month and year strings with a hyphen. For example, month "07" and
        // year "27" give "07-27".
        date = cardForm.getExpirationMonth() + "-" + cardForm.getExpirationYear();
        cvv = cardForm.getCvv();
        clave = textInputEditTextClave.getText().toString();
        // Disabled first, so the button becomes enabled again only through the matching-type
        // branch below.
        btnAddTDC.setEnabled(false);

        if (titular.length() <= 0 || numTDC.length() <= 0 || cardForm.getExpirationMonth().length() <= 0 || cardForm.getExpirationYear().length() <= 0 || cvv.length() <= 0 || clave.length() <= 0 ||
                bank.equals("Seleccione el Banco") || typeTDC.equals("Seleccione tipo de tarjeta")) {

            // Each empty card field gets its own "Campo vacío" error, so several fields can be
            // flagged in one pass.
            if (titular.length() == 0) {
                this.mHolderName.getErrorMessage();
                this.mHolderName.setError("Campo vacío");
            }

            if (numTDC.length() == 0) {
                this.mCardNumber.getErrorMessage();
                this.mCardNumber.setError("Campo vacío");
            }

            if (cardForm.getExpirationMonth().length() == 0 || cardForm.getExpirationYear().length() == 0) {
                this.mDate.getErrorMessage();
                this.mDate.setError("Campo vacío");
            }

            if (cvv.length() == 0) {
                this.mCvv.getErrorMessage();
                this.mCvv.setError("Campo vacío");
            }

            if (clave.length() == 0) {
                textLayoutClave.setError("Enter Clave");
                textLayoutClave.setErrorEnabled(true);
                validacionCOE.setVisibility(View.VISIBLE);
                validacionCOE.setText(R.string.error_empty);
            } else {
                textLayoutClave.setErrorEnabled(false);
            }
            //Validación spinner BANCO
            if (this.bank.equals("Seleccione el Banco")) {
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.error_warning));//marca el spinner cuando está vacío
                validacionBank.setVisibility(View.VISIBLE);
                validacionBank.setText(R.string.error_empty);

            } else {
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionBank.setVisibility(View.GONE);
            }

            //Validación spinner TIPO TARJETA
            if (this.typeTDC.equals("Seleccione tipo de tarjeta")) {
                ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.error_warning));//marca el spinner cuando está vacío
                validacionTypeTDC.setVisibility(View.VISIBLE);
                validacionTypeTDC.setText(R.string.error_empty);

            } else {
                ViewUtils.setColorFilter(vSpinnerTDC.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validacionTypeTDC.setVisibility(View.GONE);
            }

        } else {

            // The card form detects the brand from the number's digits.
            tipoTDCCardForm = mCardNumber.getCardType();// tipo detectado por cardform según el número
            ViewUtils.hideKeyboard(getActivity());

            //Nombre del tipo de tarjeta detectado, para compararlo con el tipo seleccionado.
            String tipoCardNumber = "";


            // Turns the detected brand into the text used by the spinner item names. Brands not
            // listed here leave tipoCardNumber empty.
            switch (tipoTDCCardForm) {
                case VISA:
                    // name() of the VISA constant gives "VISA".
                    tipoCardNumber = tipoTDCCardForm.name();
                    break;

                case MASTERCARD:
                    tipoCardNumber = "MASTER CARD";
                    break;

                case AMEX:
                    tipoCardNumber = "AMERICAN EXPRESS";
                    break;

                case DINERS_CLUB:
                    tipoCardNumber = "DINERS CLUB";
                    break;
            }


            //Estos tipos de tarjetas no están permitidos.
            if (tipoCardNumber.equals("AMERICAN EXPRESS") || tipoCardNumber.equals("DINERS CLUB")) {
                Validate.onDialogAlerta("Alerta", "El tipo de tarjeta de crédito no esta permitido.", getActivity());
            } else {

                //Comparamos el tipo de tarjeta que marco con lo que es
                if (tipoCardNumber.equals(typeTDC)) {
                    btnAddTDC.setBackgroundResource(R.drawable.boton_redondo_on_key);
                    btnAddTDC.setEnabled(true);
                    // Each successful check installs a fresh click listener, which replaces the
                    // previous one, so the button sends the values captured just above.
                    agregar();
                } else {

                    Validate.onDialogAlerta("Alerta", "El número de tarjeta de crédito no corresponde con el tipo seleccionado", getActivity());
                }
            }

        }

    }

    /**
     * Shared by the handler runnable and MyAsyncTask. It is reset to 1 before each task so the
     * task counts from 1 up to its argument.
     */
    Integer counter = 1;

    /**
     * Sets the button to build the card from the captured values, send it together with the
     * encrypted key, and then start waiting for the result.
     */
    private void agregar() {
        btnAddTDC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardDomain newCCard;

                Calendar cal = Calendar.getInstance();
                int anio = cal.get(Calendar.YEAR);
                int mesN = cal.get(Calendar.MONTH);

                String mesC = "";
                // Calendar.MONTH counts from 0, so 1 is added and single-digit months get a
                // leading zero. For example, March gives mesN 2, which becomes "03-" followed by
                // the four-digit year.
                if (mesN + 1 < 10) {
                    mesC = "0" + String.valueOf(mesN + 1) + "-" + String.valueOf(anio);
                } else {
                    mesC = String.valueOf(mesN + 1) + "-" + String.valueOf(anio);
                }


                // Removes any spaces so that the stored number and its first six digits are digits
                // only.
                String numSinEspacios = numTDC.replace(" ", "");

                try {
                    // substring throws if fewer than 6 characters remain. The catch below then
                    // skips both the service call and the waiting step.
                    String bin = numSinEspacios.substring(0, 6);
                    claveEncrytado = gloM.encrypted(clave, getContext());
                    // Packs the card data, the current month string, the selected type and the
                    // selected bank objects into the domain object the service takes.
                    newCCard = new CreditCardDomain(numSinEspacios, titular, date, cvv, mesC, "50000", bin, typeTDCSelected, "0", bankSelected);
                    // Consume the service
                    volleyCreditCardService.addCreditCard(cellphone, numberCedula, claveEncrytado, newCCard);
                    // The wait starts as soon as addCreditCard returns, and the outcome arrives
                    // only through the static isResultAdd flag.
                    redireccionamiento();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /*-------------Redireccionamiento al agregar y evaluar respuesta-----------*/
    private void redireccionamiento() {

        // Start lengthy operation in a background thread
        progressStatus = 0;
        // Every 10 ms the worker thread posts a check to the handler. The first posted check that
        // sees isResultAdd true resets the counter and bar, starts MyAsyncTask with 10, and drops
        // the checks still queued. If the flag is already true when this starts, the loop body
        // never runs and no navigation is scheduled.
        new Thread(new Runnable() {
            public void run() {
                while (!isResultAdd) {
                    progressStatus += 1;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        public void run() {
                            if (isResultAdd) {
                                counter = 1;
                                progressBar.setProgress(0);
                                MyAsyncTask myAsyncTask = new MyAsyncTask();
                                myAsyncTask.execute(10);
                                handler.removeCallbacksAndMessages(null);//elimina los mensajes pendientes del handler
                            }
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * Counts from counter up to the given limit, sleeping one second per step. With counter at 1
     * and an argument of 10, it waits about ten seconds before onPostExecute navigates to the card
     * list.
     */
    class MyAsyncTask extends AsyncTask<Integer, Integer, String> {

        //Se ejecuta antes de doInBackground
        @Override
        protected void onPreExecute() {
            System.out.println("Tarea ejecutandose...");
        }

        //se ejecutara en segundo plano esta parte
        @Override
        protected String doInBackground(Integer... params) {
            boolean isResultAddExitoso2 = isResultAddExitoso;

            // counter is an Integer, so the comparison unboxes it. The field is changed here on
            // the background thread.
            while (counter <= params[0]) {

                try {
                    Thread.sleep(1000);//1 segundo
                    // Each step goes to onProgressUpdate, which only prints the value.
                    publishProgress(counter);
                } catch (InterruptedException error) {
                    error.printStackTrace();
                }
                counter++;
            }
            return "Tarea completa!. =)";
        }

        //Se recibe los valores que se está transfiriendo
        @Override
        protected void onProgressUpdate(Integer... values) {
            System.out.println("Ejecutandose..." + values[0]);
        }

        //Se origina cuando se devuelve doBackground (Resultado)
        @Override
        protected void onPostExecute(String result) {
            System.out.println(result);
            System.out.println("Reinicia");
            // onPostExecute runs on the main thread. It stops when the fragment is no longer
            // attached, because the fragment manager is reached through the activity.
            if (getActivity() == null) {
                return;
            }

            ListTdcFragment listBancoAdd = new ListTdcFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();//BackStack needed for back button
            transaction.replace(R.id.content_frame, listBancoAdd);
            String backStateName = listBancoAdd.getClass().getName();
            // The pop is queued before the commit, so the top back stack entry is removed first
            // and then the list replaces the content and is pushed as a new entry.
            getActivity().getSupportFragmentManager().popBackStack();
            transaction.addToBackStack(backStateName);
            transaction.commit();

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Restores the card section's toolbar title on leaving and keeps the bottom navigation
        // hidden.
        super.onDetach();
        //Back toolbar title
        HomeActivity.toolbar.setTitle("Tarjeta de crédito");
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
    }

    /**
     * Sets the static foreground flag. No method in this class sets it back to false.
     */
    public void onResume() {
        super.onResume();
        mIsInForegroundMode = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public void onPause() {
        super.onPause();

    }

    /**
     * Static, so isInForeground reports the last value written by any instance.
     */
    public static boolean mIsInForegroundMode;

    public static boolean isInForeground() {
        return mIsInForegroundMode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onSaveInstanceState(Bundle paramBundle) {
        super.onSaveInstanceState(paramBundle);
    }


}
