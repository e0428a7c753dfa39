/*
 * Drives a mobile-payment (C2P) top-up through four panels held in one inflated layout: a data
 * form, a summary, a purchase-key entry and a result panel. The panels are switched by toggling
 * visibility rather than by replacing fragments. onCreateView reads the document type and user
 * data, init binds every view, and validate attaches the field listeners and, through next(), the
 * first button. Each confirmed step then wires the next button: getSummary sets up the summary
 * button that calls recharge(), and recharge() wires the submit button that sends a PagoMovil
 * request and calls result(). Static fields hold the bank list, step widgets and result views,
 * which the request callbacks update once the request reports back.
 */
package com.lordalin.movistar.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.SpinAdapterBank;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.PagoMovil;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.network.models.RefillAccountByC2PModels.RefillAccountByC2PPrincipal;
import com.lordalin.movistar.utils.ViewUtils;
import com.lordalin.movistar.webservices.RefillAccountByC2P.RefillAccountByC2P;
import com.lordalin.movistar.webservices.RefillAccountByC2P.RefillAccountByC2PInterface;

import java.util.ArrayList;

public class PagoMovilFragment extends Fragment {

    /**
     * Document type read from preferences in onCreateView; any value containing "RIF" makes the
     * identity field editable and sends the typed value instead of the stored one.
     */
    String typeDocRIF;
    private ConstraintLayout recargaC2pInicial;
    private TextInputLayout textLayoutCellC2P, textLayoutClave, textLayoutCedula, claveTextInputLayout;
    private EditText textInputEditTextCedula, textInputEditTextClave, textInputEditTextCellC2P, claveTextInputEditText;
    private FirebaseAnalytics mFirebaseAnalytics;

    private Spinner spinner_bank;
    /**
     * Shared by every instance and filled by getBankList(). init() and refresh() build the spinner
     * adapter straight from it, and its first entry is the placeholder whose name
     * validateEmptyC2P() treats as no bank chosen.
     */
    public static ArrayList<BankDomain> bankList = new ArrayList<>();
    public static boolean isListEmpty = true;
    public static boolean isErrorFindBanks = false;
    public static boolean isValidateQuestios = false;

    public static boolean progress = true;
    public static boolean errorFindBanks = false;                   //Indica si hubo error en la lista del banco
    private View vSpinnerBank;

    private static final String ARG_NUMERO_RECARGA = "numeroRecarga";
    private static final String ARG_MONTO_RECARGA = "montoRecarga";
    private String numRecargar;
    private String amountRecargar;

    /**
     * bank holds the selected entry's name or the placeholder text, cellphoneC2P mirrors the phone
     * field, and clave holds the purchase key read on submit.
     */
    private String phonenumberDef, cellphone, numberCedula, bank, cellphoneC2P, infoOne, infoTwo, example, exampleText, textEdiText, clave;
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    private TextView tvBanco, validateCellphone, validateBank, validateClaveC2p,
                tVInfoBankOne, tvExample, tVSteps, tVInfoBankTwo, tVExampleBank, loading, numeroRecargar, montoRecargar, cedulaRecargarText, cedulaRecargar, bancoRecargar, bancoRecargarText,
                numCellphone, numCellphoneText, buttonSummaryNext, subtitleText, cvv, cvvText;
    /**
     * Static; init() reassigns them on each view creation, and the request callbacks in recharge()
     * read them.
     */
    public static TextView textStepOne, textStepTwo, textStepThree, btnRecharge, tvResponseTitle, tvResponseMsg, btnNewRecharge, btnHome;
    public static LinearLayout stepOne, stepTwo, stepThree, interStep2, stepAll;
    private BankDomain bankSelected;
    private SpinAdapterBank adapterBank;
    private Button btnNext;
    /**
     * Set in onCreateView and used by the request callbacks to resolve string resources.
     */
    private static Context context = null;
    public static View loadlayout, stepLayout, rechargeSummaryLayout, rechargeKeyLayout, rechargeResultLayout;
    private static View mProgressView;
    public static LottieAnimationView animationCheckView, animationError, animationProgress;
    public static ObjectAnimator anim;
    public static ImageView imageStepOne, imageStepTwo, imageStepThree;
    private ProgressBar miprogress;
    private int progressStatus = 0;
    private Handler handler = new Handler();

    public PagoMovilFragment() {
        // Required empty public constructor

    }


    /**
     * Packs the target number and amount into the argument bundle under the two ARG keys. onCreate
     * reads them back, and getSummary() and the PagoMovil request use them as given.
     */
    public static PagoMovilFragment newInstance(String numeroRecarga, String montoRecarga) {
    PagoMovilFragment fragment = new PagoMovilFragment();
    Bundle args = new Bundle();
    args.putString(ARG_NUMERO_RECARGA, numeroRecarga);
    args.putString(ARG_MONTO_RECARGA, montoRecarga);
    fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

      super.onCreate(savedInstanceState);
        // Without arguments, numRecargar and amountRecargar stay null.
        if (getArguments() != null) {
            numRecargar = getArguments().getString(ARG_NUMERO_RECARGA);
            amountRecargar = getArguments().getString(ARG_MONTO_RECARGA);
    }
}



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View myView = inflater.inflate(R.layout.fragment_pago_movil, container, false);

        context = this.getContext();

        // Must be read before init(), which branches on typeDocRIF. A missing preference gives an
        // empty string, which does not contain "RIF" and so takes the non-RIF path.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        typeDocRIF = preferences.getString("RifString", "");     //Traigo el tipo de documento
        Usuario usuario = new Usuario();
        cellphone = usuario.get_principalCellphone();
        // phonenumberDef is the completed form of the account's principal line and is sent as the
        // first PagoMovil argument; the number the user types into the form is kept separately in
        // cellphoneC2P.
        phonenumberDef =  gloM.completeCellphoneNumber(cellphone);
        numberCedula = usuario.get_cedula();

        // init() must come first: validate() attaches listeners to views that init() looks up.
        init(myView);
        validate();

        return myView;
    }

    @SuppressLint("ObjectAnimatorBinding")
    private void init(View myView)
    {
        // mProgressView and miprogress refer to the same ProgressBar, and anim is an
        // ObjectAnimator on that bar's progress property running from 0 to 100.
        mProgressView = myView.findViewById(R.id.validate_progress_c2p);
        miprogress = (ProgressBar)  myView.findViewById(R.id.validate_progress_c2p);
        anim = ObjectAnimator.ofInt(miprogress, "progress", 0, 100);
        loading = (TextView) myView.findViewById(R.id.title_load);

        recargaC2pInicial = (ConstraintLayout) myView.findViewById(R.id.clinicial_c2p);

       // The loading flags are reset only while the shared list has no entries; once getBankList()
       // has filled it, the earlier flag values are kept.
       if (bankList.isEmpty())
       {
            progress = true;
            errorFindBanks = false;
            isListEmpty = true;

       }

       textInputEditTextCedula = (EditText) myView.findViewById(R.id.textInputEditTextCedula);
       textInputEditTextCellC2P = (EditText) myView.findViewById(R.id.textInputEditTextCellphone);
       textLayoutCellC2P = (TextInputLayout) myView.findViewById(R.id.textInputLayoutCellphone);
       validateCellphone = (TextView)myView.findViewById(R.id.validateCellphone);
       tvBanco = (TextView) myView.findViewById(R.id.tvTitleBanco);
       spinner_bank = (Spinner) myView.findViewById(R.id.spinner_bancos_c2p);
       validateBank = (TextView) myView.findViewById(R.id.validacionBank);
       vSpinnerBank = myView.findViewById(R.id.vSpinnerBank);
       btnNext = (Button) myView.findViewById(R.id.next_c2p);


        // RIF users type the identity number, and RecargaSur's hybrid layout is hidden until
        // onDetach() shows it again. All other users see their stored number in a disabled field.
        if (typeDocRIF.contains("RIF"))
        {
            textInputEditTextCedula.setEnabled(true);
            textInputEditTextCedula.setClickable(true);
            RecargaSur.layout_hibrid_recharge.setVisibility(View.GONE);
        }   else
        {
            textInputEditTextCedula.setText(numberCedula);
            textInputEditTextCedula.setEnabled(false);
            textInputEditTextCedula.setClickable(false);
        }

        // The adapter wraps the shared list directly, and selecting position 0 starts the spinner
        // on the placeholder entry.
        adapterBank = new SpinAdapterBank(getActivity(), android.R.layout.simple_list_item_1, bankList);
        spinner_bank.setAdapter(adapterBank);
        spinner_bank.setSelection(0);

        //============= INICIO STEPS ===============================================
        stepLayout = myView.findViewById(R.id.layout_content_step);
        // Three labelled steps whose icons and text colours getSummary() and recharge() switch to
        // show progress.
        stepOne = (LinearLayout)  myView.findViewById(R.id.linerStep1);
        stepTwo = (LinearLayout)  myView.findViewById(R.id.linerStep2);
        stepThree = (LinearLayout)  myView.findViewById(R.id.linerStep3);
        interStep2 = (LinearLayout)  myView.findViewById(R.id.linearLin2);
        textStepOne = (TextView)  myView.findViewById(R.id.textP1);
        textStepOne.setText("Datos pago móvil");
        imageStepOne = (ImageView)  myView.findViewById(R.id.imageP1);
        //============= STEP 2 ====================================================================
        stepAll = (LinearLayout)  myView.findViewById(R.id.linearStep);
        imageStepTwo = (ImageView)  myView.findViewById(R.id.imageP2);
        textStepTwo = (TextView) myView.findViewById(R.id.textP2);
        textStepTwo.setText("Resumen");
        //============= STEP 3 ===================================================================
        imageStepThree = (ImageView)  myView.findViewById(R.id.imageP3);
        textStepThree = (TextView) myView.findViewById(R.id.textP3);
        textStepThree.setText("Clave de compras");
       // ============= FIN STEPS =================================================================

       //============ LAYOUT RESUMEN =============================================================
       rechargeSummaryLayout = myView.findViewById(R.id.layout_summary_c2p);
       // Summary panel fields, filled by getSummary() from the arguments and the form.
       numeroRecargar = (TextView) myView.findViewById(R.id.number);
       montoRecargar = (TextView) myView.findViewById(R.id.amount);
       cedulaRecargar = (TextView) myView.findViewById(R.id.document_number);
       bancoRecargar = (TextView) myView.findViewById(R.id.bank_c2p);
       numCellphone = (TextView) myView.findViewById(R.id.cellphone_number);
       buttonSummaryNext = (TextView) myView.findViewById(R.id.button_summary_next);

       //============ LAYOUT CLAVE ================================================================
        rechargeKeyLayout = myView.findViewById(R.id.layout_recharge_key);
        // Purchase-key panel texts, which recharge() fills from the selected bank's data.
        tVInfoBankOne = (TextView) myView.findViewById(R.id.tvInfoOne);
        tVInfoBankTwo = (TextView) myView.findViewById(R.id.tVInfoTwo);
        tVExampleBank = (TextView) myView.findViewById(R.id.tVExample);
        tvExample = (TextView) myView.findViewById(R.id.tvTextExample);
        tVSteps = (TextView) myView.findViewById(R.id.tVSteps);


        textLayoutClave = (TextInputLayout) myView.findViewById(R.id.text_input_key);
        textInputEditTextClave = (EditText) myView.findViewById(R.id.key_bank);
        // Caps input at eight characters, the exact length the submit button requires.
        textInputEditTextClave.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
        validateClaveC2p = (TextView) myView.findViewById(R.id.validateClaveC2p);
        btnRecharge = (TextView) myView.findViewById(R.id.button_recharge_c2p);

        //============ LAYOUT RESULTADO ============================================================
        rechargeResultLayout = myView.findViewById(R.id.layout_recarga_c2p_ok);
        // Result panel: result() puts it in a loading state, and the request callbacks fill in the
        // outcome.
        tvResponseTitle = (TextView) myView.findViewById(R.id.textview_response);
        tvResponseMsg = (TextView) myView.findViewById(R.id.textView_confirmation);
        btnNewRecharge = (TextView) myView.findViewById(R.id.button_recharge_again);
        btnHome = (TextView) myView.findViewById(R.id.button_home);
        animationCheckView = (LottieAnimationView) myView.findViewById(R.id.animation_check_view);
        // result() hides this animation again until a success callback shows it.
        animationCheckView.setVisibility(View.VISIBLE);
        animationError = (LottieAnimationView) myView.findViewById(R.id.animation_error);
        // The data form is the first panel the user sees.
        recargaC2pInicial.setVisibility(View.VISIBLE);
        animationProgress = (LottieAnimationView) myView.findViewById(R.id.animation_loading_paq);
        //===========================================================================================
    }

    /**
     * Rebuilds the adapter over the current bankList and returns to the first entry.
     * validateEmptyC2P() calls it when no selection has been recorded yet.
     */
    private void refresh()
    {
        adapterBank = new SpinAdapterBank(getActivity(), android.R.layout.simple_list_item_1, bankList);
        spinner_bank.setAdapter(adapterBank);
        spinner_bank.setSelection(0);
    }

    /**
     * Registers the bank spinner and phone field listeners, then lets next() wire the first
     * button, so all form handling is in place once onCreateView returns.
     */
    private void validate()
    {
        spinner_bank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                // Each selection, including the placeholder at position 0, stores the entry's name
                // in bank and clears any bank error styling.
                bankSelected = (BankDomain) adapter.getItemAtPosition(position);
                bank = bankSelected.getBankName();
                validateBank.setVisibility(View.GONE);
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Uses the same text as the placeholder entry's name, so validateEmptyC2P() treats
                // both cases as no bank chosen.
                bank ="Seleccione el Banco";
                ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
                validateBank.setVisibility(View.GONE);
            }
        });

        //TextChange para cuando cambie el numero de celular

        textInputEditTextCellC2P.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // cellphoneC2P is refreshed on every keystroke, so the prefix check and the
                // confirmation dialog read the current text.
                cellphoneC2P = textInputEditTextCellC2P.getText().toString();
                // The prefix is checked only at the moment the text reaches exactly four
                // characters, the minimum validateNumCellphone() needs. For example, typing "0414"
                // passes, while "0415" shows the invalid-number error.
                if (textInputEditTextCellC2P.getText().toString().length()==4) {
                    if (!validateNumCellphone()) {
                        textLayoutCellC2P.setError("Número Invalido");
                        textLayoutCellC2P.setErrorEnabled(true);
                        validateCellphone.setVisibility(View.VISIBLE);
                        validateCellphone.setText(R.string.error_cell_invalid);
                        validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.error_warning));
                        return;
                    } else {
                        textLayoutCellC2P.setErrorEnabled(false);
                        validateCellphone.setVisibility(View.GONE);
                        validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gristexto));
                        validateCellphone.setText(R.string.info_cell_c2p);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after onTextChanged on every edit, so text shorter than 11 characters
                // always ends in the error state, even when the four-digit prefix was accepted. At
                // 11 or more characters the grey hint text is shown instead.
                if (textInputEditTextCellC2P.getText().toString().length() < 11) {
                    textLayoutCellC2P.setError("Número Invalido");
                    textLayoutCellC2P.setErrorEnabled(true);
                    validateCellphone.setVisibility(View.VISIBLE);
                    validateCellphone.setText(R.string.error_cell_invalid);
                    validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.error_warning));
                    return;
                } else {
                    textLayoutCellC2P.setErrorEnabled(false);
                    validateCellphone.setVisibility(View.VISIBLE);
                    validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gristexto));
                    validateCellphone.setText(R.string.info_cell_c2p);
                }
            }
        });

        next();
    }



    /**
     * Checks, in order, for a recorded bank, for bank and phone both missing, for the bank alone
     * and for the phone alone, stopping at the first failure with a dialog or a field error. It
     * returns true only when a real bank is chosen and the phone field is not empty; length and
     * prefix checks are left to next().
     */
    private boolean validateEmptyC2P()
   {
       cellphoneC2P = textInputEditTextCellC2P.getText().toString();

       // bank stays null until the spinner has reported a selection. In that case the adapter is
       // rebuilt and the click ends without any message.
       if (bank == null)
       {
           refresh();
           return false;
       }

       // When both are missing, one general alert replaces the two specific ones below.
       if (bank.equals("Seleccione el Banco") && cellphoneC2P.length()==0)
       {
            gloD.onDialogAlerta("Atención", "Debes ingresar los datos solicitados para realizar el pago móvil.","ACEPTAR", getActivity());
            return false;
       }

       if (bank.equals("Seleccione el Banco"))
       {
           ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.error_warning));
           validateBank.setVisibility(View.VISIBLE);
           validateBank.setText(R.string.error_empty);

           gloD.onDialogAlerta("Atención", "Debes seleccionar el banco.","ACEPTAR", getActivity());

           return false;
       } else
       {
           ViewUtils.setColorFilter(vSpinnerBank.getBackground(), ContextCompat.getColor(getContext(), R.color.colorButtonCreateOff));
           validateBank.setVisibility(View.GONE);
       }

       if (cellphoneC2P.length()==0)
       {
           textLayoutCellC2P.setError("Enter Clave");
           textLayoutCellC2P.setErrorEnabled(true);
           validateCellphone.setVisibility(View.VISIBLE);
           validateCellphone.setText(R.string.error_empty);
           validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.error_warning));
           gloD.onDialogAlerta("Atención", "Debes ingresar el número móvil que tienes " +
                   "afiliado a Pago Movil. Aplica para cualquier operadora.","ACEPTAR", getActivity());


           return false;
       }else
       {
           textLayoutCellC2P.setErrorEnabled(false);
           validateCellphone.setVisibility(View.VISIBLE);
           validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gristexto));
           validateCellphone.setText(R.string.info_cell_c2p);
       }

       return true;
   }


   /**
    * Accepts cellphoneC2P only when its first four characters match one of six listed operator
    * prefixes. Precondition: cellphoneC2P has at least four characters, which both callers
    * guarantee: onTextChanged runs it at length 4, and next() runs it after the 11-character
    * check.
    */
   private boolean validateNumCellphone()
   {
       String inicioNum  = cellphoneC2P.substring(0,4);

       if (inicioNum.equals("0414") || inicioNum.equals("0424") || inicioNum.equals("0412") || inicioNum.equals("0422")
           || inicioNum.equals("0416") || inicioNum.equals("0426"))
           return true;
       else
           return false;
   }

   /**
    * Wires the form's continue button. A click goes on only when validateEmptyC2P() succeeds, the
    * identity number has 6 to 8 characters, and the phone has exactly 11 characters with an
    * accepted prefix; a confirmation dialog then leads to getSummary().
    */
   private void next()
   {
       btnNext.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               if (validateEmptyC2P())
               {
                   // For example, a 7-character identity number passes, while a 5-character or
                   // 9-character one gets the alert in the else branch.
                   if (textInputEditTextCedula.getText().length() != 0 && textInputEditTextCedula.getText().length() >= 6
                      && textInputEditTextCedula.getText().length() <= 8)
                   {
                       // VALIDAMOS EL NUMERO DE CELULAR INGRESADO
                       if ( textInputEditTextCellC2P.getText().toString().length() != 11)
                        {
                            gloD.onDialogAlerta("Atención", "Debes ingresar los datos solicitados para realizar el pago móvil.","ACEPTAR", getActivity());
                            textLayoutCellC2P.setError("Número Invalido");
                            textLayoutCellC2P.setErrorEnabled(true);
                            validateCellphone.setVisibility(View.VISIBLE);
                            validateCellphone.setText(R.string.error_cell_invalid);
                            validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.error_warning));
                            return;
                        }else {

                            // With exactly 11 characters, for example "04241234567", the prefix
                            // "0424" is accepted and the flow continues to the dialog.
                            if (!validateNumCellphone())
                            {
                                textLayoutCellC2P.setError("Número Invalido");
                                textLayoutCellC2P.setErrorEnabled(true);
                                validateCellphone.setVisibility(View.VISIBLE);
                                validateCellphone.setText(R.string.error_cell_invalid);
                                validateCellphone.setTextColor(ContextCompat.getColor(getContext(), R.color.error_warning));

                                gloD.onDialogAlerta("Atención", "Debes ingresar el número móvil que tienes " +
                                        "afiliado a Pago Móvil. Aplica para cualquier operadora (0414, 0424, 0416, 0426, 0412, 0422).","ACEPTAR", getActivity());
                                return;
                            }
                        }

                       // The dialog is built on the home activity rather than on this fragment's
                       // context. If showing it throws, the exception is printed and the click
                       // ends without advancing.
                       AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.activityHome);
                       builder.setTitle("Confirma los datos de pago móvil");
                       // bankSelected is set here because validateEmptyC2P() already required a
                       // recorded, non-placeholder bank.
                       builder.setMessage("¿El número "+cellphoneC2P+" es el afiliado al servicio de pago móvil del "+bankSelected.getBankName()+"?");
                       builder.setCancelable(false);
                       builder.setPositiveButton("Si, continuar", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               // Only the positive button advances; "Editar" just dismisses the
                               // dialog so the user can change the form.
                               getSummary();
                               System.out.println("Siguiente");
                           }
                       });

                       builder.setNegativeButton("Editar", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {}
                       });
                       try {
                           builder.show();
                       } catch (Exception e) {
                           System.out.println("Exception" + e);
                       }
                   }else {
                           gloD.onDialogAlerta("Alerta", "¡Por favor, ingrese un número de cédula válido! ", "ACEPTAR", getActivity());
                   }
               }
           }
       });
   }


    /**
     * Swaps the form for the summary panel and fills it from the arguments and form values. It
     * then moves the step indicator from step one to step two, wires the summary button and logs
     * an analytics event.
     */
    private void getSummary()
    {
        rechargeSummaryLayout.setVisibility(View.VISIBLE);
        recargaC2pInicial.setVisibility(View.GONE);
        montoRecargar.setText(amountRecargar);
        numeroRecargar.setText(numRecargar);
        // The displayed identity number comes from the same source the request later uses: the
        // typed field for RIF users, the stored number otherwise.
        if (typeDocRIF.contains("RIF"))
        {
            cedulaRecargar.setText(textInputEditTextCedula.getText());
        }else {
            cedulaRecargar.setText(numberCedula);
        }

        bancoRecargar.setText(bankSelected.getBankName());
        numCellphone.setText(cellphoneC2P);

        imageStepOne.setImageResource(R.drawable.paso1off);
        textStepOne.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextQuestions));

        imageStepTwo.setImageResource(R.drawable.paso2on);
        textStepTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextBlue));

        buttonSummaryNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The amount must be a whole multiple of RecargaSur.montoSaltoRecargaC2P. With a
                // step of 50, an amount of "150" leaves remainder 0 and opens the key panel, while
                // "120" leaves 20, shows the alert and returns to the recharge screen.
                if (Integer.parseInt(amountRecargar) % RecargaSur.montoSaltoRecargaC2P == 0)
                    recharge();
                else {
                    gloD.onDialogAlerta("Alerta", "Debe ingresar un monto que sea múltiplo de: " + RecargaSur.montoSaltoRecargaC2P, "Ok, entendido", getActivity());
                    goToRecharge();
                }
            }
        });

        // Logged under the event "Recarga" each time the summary is shown.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_clic_resumen_c2p");
        mFirebaseAnalytics.logEvent("Recarga", bundle);
    }


    /**
     * Swaps the summary for the purchase-key panel and fills its instructions from the selected
     * bank's description and info code. It then moves the step indicator to step three and wires
     * the key field and the submit button.
     */
    private void recharge()
    {
        rechargeSummaryLayout.setVisibility(View.GONE);
        rechargeKeyLayout.setVisibility(View.VISIBLE);
        // SETEAR AL INICIO DEL LAYOUT DE LA CLAVE LA INFO DEL BANCO elegido
        String descriptionBank = bankSelected.getBankDescription();
        String[] arrayDigit;
        // The description is read as name/type. For example, "X/SMS" gives type "SMS", and any
        // other second part, such as "X/Pasos", is handled as STEPS.
        arrayDigit = descriptionBank.split("/");
        String type = arrayDigit[1];
        String typeClave;
        String infoCode = bankSelected.getInfoCode();

        if (type.equals("SMS"))
            typeClave = "SMS";
        else
            typeClave = "STEPS";

        // The info code is read as three slash-separated parts: the instruction, the example, and
        // the label for the key field.
        if (infoCode != null) {
            arrayDigit = infoCode.split("/");
            // Any part count other than three falls back to empty texts and a generic hint.
            if (arrayDigit.length == 3) {
                infoOne = arrayDigit[0];
                example = arrayDigit[1];
                textEdiText = arrayDigit[2];

                // STEPS banks show the instruction with web links made clickable and list the
                // example's '#'-separated parts one per line. For example, "1- A#2- B" becomes two
                // lines.
                if (typeClave.equals("STEPS")) {
                    tVInfoBankOne.setText(infoOne);
                    Linkify.addLinks(tVInfoBankOne, Linkify.WEB_URLS);
                    String resultExample = "";
                    String[] arrAux = example.split("#");

                    for (int i = 0; i < arrAux.length; i++) {
                        resultExample += arrAux[i] + System.getProperty("line.separator");
                    }
                    tvExample.setText(resultExample);
                    tVExampleBank.setVisibility(View.INVISIBLE);

                    // For these two exact names the second paragraph is hidden; their step texts
                    // in getBankList() already end with the authorisation step.
                    if (bankSelected.getBankName().equals("Banco Provincial")
                            || bankSelected.getBankName().equals("Banco Venezolano de Crédito")) {
                        tVInfoBankTwo.setVisibility(View.GONE);

                    } else {
                        tVInfoBankTwo.setText("Autoriza la recarga, ingresa la " +
                                "clave en el campo " + textEdiText + " y presiona el botón " + "Recargar.");
                    }
                    textLayoutClave.setHint(textEdiText);

                } else {
                    // SMS banks show the message to send as a separate example line, plus an
                    // instruction that names the key field's label.
                    tVInfoBankOne.setText(infoOne);
                    tVExampleBank.setVisibility(View.VISIBLE);
                    tVExampleBank.setText(example);
                    tVInfoBankTwo.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo " +
                            textEdiText + " y presiona el botón " + "Recargar.");
                    textLayoutClave.setHint(textEdiText);
                }
            } else {
                tVInfoBankOne.setText("");
                tVExampleBank.setText("");
                textLayoutClave.setHint("Clave de compras Bco");

            }
        }else
        {
            // Without an info code, generic texts are shown and the example view is hidden.
            textLayoutClave.setHint("Clave de compras Banco");
            tVInfoBankOne.setText("Para autorizar esta recarga, es necesario usar la clave de operaciones dada por su banco.");
            tVExampleBank.setText("");
            tVInfoBankTwo.setText("Comuníquese con su Banco para obtener mas información.");
            tvExample.setVisibility(View.INVISIBLE);
        }

        imageStepTwo.setImageResource(R.drawable.paso2off);
        textStepTwo.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextQuestions));

        imageStepThree.setImageResource(R.drawable.paso3on);
        textStepThree.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorTextBlue));

        // Keeps clave in step with the field and shows the invalid-key error while the text is
        // longer than eight characters.
        textInputEditTextClave.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    clave = textInputEditTextClave.getText().toString();
                textInputEditTextClave.getText().toString().length();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (textInputEditTextClave.getText().toString().length() > 8) {
                    textLayoutClave.setError("Clave Invalida");
                    textLayoutClave.setErrorEnabled(true);
                    validateClaveC2p.setVisibility(View.VISIBLE);
                    validateClaveC2p.setText(R.string.error_clave_invalid);
                    return;
                } else {
                    textLayoutClave.setErrorEnabled(false);
                    validateClaveC2p.setVisibility(View.GONE);
                }
            }
        });

        // Submit accepts only a key of exactly eight characters. For example, a six-digit key gets
        // the inline error and nothing is sent.
        btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        clave = textInputEditTextClave.getText().toString();
                        if (clave.isEmpty()
                                || clave.length() != 8) {
                            textLayoutClave.setError("Ingresa una clave válida de 8 dígitos");
                            textLayoutClave.setErrorEnabled(true);
                            validateClaveC2p.setVisibility(View.VISIBLE);
                            validateClaveC2p.setText("Ingresa una clave válida de 8 dígitos.");
                            return;

                        }
                       else{

                           // The identity number follows the same RIF rule as the summary. The
                           // other fields come from the arguments, the form, the completed
                           // principal line and shared values in PrincipalAccount and RecargaSur.
                           PagoMovil pagoMovil = typeDocRIF.contains("RIF") ?
                                   new PagoMovil(phonenumberDef, bankSelected, clave, cellphoneC2P, textInputEditTextCedula.getText().toString(),
                                           amountRecargar, numRecargar, PrincipalAccount.getPrincipalAccountNumber(), RecargaSur.typeRecharge)
                                   :
                                   new PagoMovil(phonenumberDef, bankSelected, clave, cellphoneC2P, numberCedula,
                                           amountRecargar, numRecargar, PrincipalAccount.getPrincipalAccountNumber(), RecargaSur.typeRecharge);

                           RefillAccountByC2P refillAccountByC2P = new RefillAccountByC2P(PagoMovilFragment.this.getActivity(), HomeActivity.activityHome);
                           // The outcome arrives through one of three methods: onSuccess, onFailed
                           // with a service message, or onError with a throwable. Each one hides
                           // the loading animation, shows the result buttons and, for RIF users,
                           // relabels the home button.
                           refillAccountByC2P.getRefillAccountByC2P(pagoMovil, new RefillAccountByC2PInterface() {
                               @Override
                               public void onSuccess(RefillAccountByC2PPrincipal result) {
                                   animationCheckView.setVisibility(View.VISIBLE);
                                   animationProgress.setVisibility(View.GONE);
                                   stepAll.setVisibility(View.GONE);
                                   tvResponseTitle.setText(context.getString(R.string.title_01_result_recargar_c2p));
                                   tvResponseMsg.setVisibility(View.VISIBLE);
                                   btnNewRecharge.setVisibility(View.VISIBLE);
                                   btnHome.setVisibility(View.VISIBLE);
                                   // RIF users also get the extra confirmation text.
                                   if (typeDocRIF.contains("RIF")) {
                                       tvResponseMsg.setText(context.getString(R.string.text_01_result_recargar_c2p));
                                       btnHome.setText(context.getString(R.string.go_to_dashboard));
                                   }
                               }

                               @Override
                               public void onFailed(RefillAccountByC2PPrincipal result, String error) {
                                   animationError.setVisibility(View.VISIBLE);
                                   animationProgress.setVisibility(View.GONE);
                                   stepAll.setVisibility(View.GONE);
                                   // The error string passed by the service becomes the result
                                   // title.
                                   tvResponseTitle.setText(error);
                                   btnNewRecharge.setVisibility(View.VISIBLE);
                                   btnHome.setVisibility(View.VISIBLE);
                                   if (typeDocRIF.contains("RIF")) {
                                       btnHome.setText(context.getString(R.string.go_to_dashboard));
                                   }
                               }

                               @Override
                               public void onError(Throwable throwable) {
                                   // Any exception while updating the views here is caught and
                                   // ignored. This branch reads HomeActivity.typeDocRIF instead of
                                   // this fragment's field.
                                   try{
                                        animationProgress.setVisibility(View.GONE);
                                        animationCheckView.setVisibility(View.GONE);
                                        animationError.setVisibility(View.VISIBLE);
                                        stepAll.setVisibility(View.GONE);
                                        tvResponseTitle.setText(context.getString(R.string.text_02_result_recargar_c2p));
                                        btnNewRecharge.setVisibility(View.VISIBLE);
                                        btnHome.setVisibility(View.VISIBLE);
                                        if (HomeActivity.typeDocRIF.contains("RIF")) {
                                            btnHome.setText(context.getString(R.string.go_to_dashboard));
                                        }
                                   }catch (Exception e){
                                   }
                                   }
                           });

                           // result() switches to the result panel in its loading state right
                           // after the request is issued. The callbacks above replace that state,
                           // so they must run after this call to keep their output visible.
                           result();
                           System.out.println("Recargar");
                           // Logged under "Recarga" each time a valid key is submitted.
                           mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                           Bundle bundle = new Bundle();
                           bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_clic_recarga_c2p");
                           mFirebaseAnalytics.logEvent("Recarga", bundle);
                   }
               }
        });
    }



    /**
     * Shows the result panel with the progress animation and "Cargando...", keeping the outcome
     * views and buttons hidden until a callback reveals them. It also wires the new-recharge and
     * home buttons.
     */
    private void result()
    {
        rechargeResultLayout.setVisibility(View.VISIBLE);
        rechargeKeyLayout.setVisibility(View.GONE);
        animationCheckView.setVisibility(View.GONE);
        animationError.setVisibility(View.GONE);
        animationProgress.setVisibility(View.VISIBLE);
        tvResponseTitle.setText("Cargando...");
        tvResponseMsg.setVisibility(View.INVISIBLE);
        btnNewRecharge.setVisibility(View.INVISIBLE);
        btnHome.setVisibility(View.INVISIBLE);
        // A new recharge reopens RecargaSur and logs its own analytics event.
        btnNewRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToRecharge();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "btn_clic_recharge_new");
                mFirebaseAnalytics.logEvent("Recarga", bundle);
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.reloadHome();
            }
        });
    }

    /**
     * First makes RecargaSur's hybrid layout visible again, then replaces the content frame with a
     * fresh RecargaSur and adds it to the back stack under its class name. It is used after a
     * rejected amount and from the result panel.
     */
    private void goToRecharge()            //VUELVE A LA PANTALLA DE RECARGA
    {
        RecargaSur.layout_hibrid_recharge.setVisibility(View.VISIBLE);

        RecargaSur fragment = new RecargaSur();
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, fragment);
        transaction.addToBackStack(fragment.getClass().getName());
        transaction.commit();

    }

    /**
     * Appends a placeholder and fourteen bank entries to the shared static list and returns that
     * same list. It does not clear the list first, so each call adds another fifteen entries. The
     * longer texts use the slash and '#' layout that recharge() splits.
     */
    public static ArrayList<BankDomain> getBankList() {

        // Placeholder built from only an id, a code and a name; that name is the text
        // validateEmptyC2P() rejects.
        BankDomain defBank = new BankDomain(0, "0000", "Seleccione el Banco");
        bankList.add(defBank);

        BankDomain bplaza = new BankDomain(1, "0138", "Banco Plaza", "Solo debes enviar un SMS al 1470 con la palabra CLAVE seguido de tu número de cédula de identidad./CLAVE V12345678/Clave de compras Bco. Plaza", "Banco Plaza/SMS", "Plaza", 1);
        bankList.add(bplaza);

        BankDomain bmercantil = new BankDomain(2, "0105", "Banco Mercantil", "Solo debes enviar un SMS al 24024 con la palabra SCP./SCP/Clave de compras Bco. Mercantil", "Banco Mercantil/SMS", "Mercantil", 1);
        bankList.add(bmercantil);

        BankDomain bcaribe = new BankDomain(3, "0114", "Banco Bancaribe", "Solo debes enviar un SMS al 22741 con la palabra CLAVEMIPAGO/CLAVEMIPAGO/Clave de compras Bco. del Caribe", "Banco del Caribe/SMS", "Bancaribe", 1);
        bankList.add(bcaribe);

        BankDomain btesoro = new BankDomain(4, "0163", "Banco del Tesoro", "Solo debes enviar un SMS al 2383 con la palabra COMERCIO seguido de tu número de cédula de identidad./COMERCIO V 12345678/Clave de compras Bco. del Tesoro", "Banco del Tesoro/SMS", "Tesoro", 1);
        bankList.add(btesoro);

        BankDomain bPro = new BankDomain(5, "0108", "Banco Provincial", "Inicia sesión con tus datos en la App de Dinero Rápido de Banco Provincial y sigue los pasos:" +
                "/1- Elige en el menú de la aplicación la opción Generar clave de compras y presiona el botón Generar Clave." +
                "#2- Ingresa monto de recarga a autorizar y tu clave especial para validar el pago." +
                "#3- Te mostrará la clave de compra de 8 dígitos. Copia la clave y cierra sesión." +
                "#4- Autoriza la recarga, ingresa la clave en el campo Clave de compras Bco. Provincial y presiona el botón Recargar./Clave de compras Bco. Provincia", "Banco Provincial/Pasos", "Provincial", 1);
        bankList.add(bPro);

        BankDomain bVenezolano = new BankDomain(6, "0104", "Banco Venezolano de Crédito", "Inicia sesión con tus datos en la App BVC integrador o en la web " +
                "Vol.venezolano.com/1- Selecciona la opción \"Clave dinámica\", copia la clave y cierra sesión." +
                "#2- Autoriza la recarga, ingresa la clave en el campo Clave dinámica BVC y presiona el botón Recargar./Clave dinámica BVC", "Banco Venezolano de Crédito/Pasos", "BVC", 1);
        bankList.add(bVenezolano);

        BankDomain bVenezuela = new BankDomain(7, "0102", "Banco de Venezuela", "Solo debes enviar " +
                "un SMS al 2661 o 2662 con el mensaje CLAVE DE PAGO./" +
                "CLAVE DE PAGO/Clave de compras Bco. Venezuela", "Banco de Venezuela/SMS", "BDV", 1);
        bankList.add(bVenezuela);

        BankDomain bExterior = new BankDomain(8, "0115", "Banco Exterior", "Solo debes " +
                "enviar un SMS al 278 con la palabra CLAVE V seguido de tu número de cédula de " +
                "identidad./CLAVE V 12345678/Clave de compras Bco. Exterior", "Banco Exterior/SMS", "Exterior", 1);
        bankList.add(bExterior);

        BankDomain bNacional = new BankDomain(9, "0191", "Banco Nacional de Crédito", "Para obtener la clave:" +
                "/1- Ingresa a BNCNET móvil personas.#2- Ingresa a la opción Pago móvil Generar Token.#3- Sigue los pasos requeridos por tu banco para generar la clave de compra y poder así realizar tu recarga./Clave de compras BNC", "Banco Nacional de Crédito/Pasos", "BNC", 1);
        bankList.add(bNacional);

        BankDomain bBanesco = new BankDomain(10, "0134", "Banesco", "Solo debes enviar un SMS al 2846 con la palabra CLAVE DINAMICA seguido del tipo y número de documento de identidad./CLAVE DINAMICA V 12345678/Clave de compras Banesco", "Banesco/SMS", "Banesco", 1);
        bankList.add(bBanesco);

        BankDomain bBanplus = new BankDomain(11, "0174", "Banplus Banco Universal", "Inicia sesión con tus datos en la APP Pago Plus/1- En el menú desplegable selecciona \"Generar clave de Pago a comercios\"." +
                "#2- Te mostrará la clave de 4 dígitos, copia la clave y cierra sesión./Clave de compras Bco. Banplus", "Banplus Banco Universal/Pasos", "Banplus", 1);
        bankList.add(bBanplus);

        BankDomain bBancamiga = new BankDomain(12, "0172", "Bancamiga", "Sigue los siguientes pasos: " +
                "/1- Accede con tus datos a la APP Bancamiga Suite.#2- Al ingresar, podrás visualizar la clave C2P de 6 dígitos, copia la clave y cierra sesión./Clave de compras Bco. Bancamiga", "Bancamiga/Pasos", "Bancamiga", 1);
        bankList.add(bBancamiga);

        BankDomain bBfc = new BankDomain(13, "0151", "Banco Fondo Común BFC", "Ingresa con tus datos a la APP Pago Móvil BFC" +
                "/1- En el menú, selecciona \"Clave Pago Comercio C2P\" luego presiona el botón \"Generar\".#2- Copia la clave (mantén abierta la sesión para que no expire la clave)/Clave de compras Bco. Fondo Común", "Banco Fondo Común BFC/Pasos", "BFC", 1);
        bankList.add(bBfc);

        BankDomain bBod = new BankDomain(14, "0116", "Banco Occidental de Descuento", "Solo debes enviar un SMS al 263 con la palabra COMERCIO seguido de tu número de cédula de identidad./COMERCIO 12345678/Clave de compras BOD", "Banco Occidental de Descuento/SMS", "BOD", 1);
        bankList.add(bBod);

        return bankList;
    }

    /**
     * Restores the toolbar title and, for RIF users, shows the hybrid recharge layout that init()
     * hid. typeDocRIF is set in onCreateView, so this relies on the view having been created.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        HomeActivity.toolbar.setTitle("Recarga");
        if (typeDocRIF.contains("RIF"))
            RecargaSur.layout_hibrid_recharge.setVisibility(View.VISIBLE);
    }
}
