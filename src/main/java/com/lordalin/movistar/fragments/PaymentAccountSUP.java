/*
 * Drives the bill-payment screen for one account and its mobile-payment (C2P) flow. onCreateView
 * fills the header from the static PaymentAccountDomain values, lets the user refresh the pending
 * debt, and wires a two-part form. In part one the user picks a bank and phone and confirms them
 * in a dialog. In part two the user enters the bank key, and the bank code and key are encrypted
 * and passed to PaymentAccountC2PAsyncBS. Views are kept in static fields so that the static
 * methods deudaFechaVec, refresh and bankListSUP_C2P can update the screen without an instance,
 * which means onCreateView must run before any of them. Each user action logs a "PagoFactura"
 * analytics event.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.VerificacionRed;
import com.lordalin.movistar.adapters.PagoFacturaC2PAdapter;
import com.lordalin.movistar.adapters.SpinAdapterBank;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.PaymentAccountDomain;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.ViewUtils;
import com.lordalin.movistar.webservices.PaymentAccountC2PAsyncBS;
import com.lordalin.movistar.webservices.findFinancialAccountInfoByIdSS;

import java.util.ArrayList;

/**
 * Most views and selections live in static fields, so they outlive a single fragment instance and
 * are rebound each time onCreateView runs; the last created view is the one the static methods
 * touch.
 */
public class PaymentAccountSUP extends Fragment {

    /**
     * The text of this field is both what deudaFechaVec and onResume display and what the pay
     * button sends as the amount, unparsed.
     */
    public static TextInputEditText deudaPendiente;
    static ProgressBar refreshSUP;
    static TextView cuentaPagSUP, tipoProdSUP, fechaCorte;
    public static TextView movilSUP;
    static ImageView product, sin_fact, paso_3_sup, paso_4_sup, paso_5_sup;
    public static TextView textview_response;
    public static ScrollView paso_1_sup;
    /**
     * Container views toggled between the states of the screen: the step-one form, the key-entry
     * step, the result panel and the no-bill panel.
     */
    public static View spinner_bank_sup_c2p,layout_content_step_sup,viewLine1,layout_sup_c2p,layout_SUP_c2p_ok,layout_sup_c2p_part1,layout_SUP_sin_factura;
    public static LottieAnimationView animation_check_view,animation_error,animation_error_c2p,
            animation_check_view_c2p,animation_loading_sup_c2p;
    /**
     * banco holds the selected bank's name, or the literal "Seleccione el Banco" after
     * onNothingSelected; the Next button and both text watchers compare against that literal to
     * tell whether a bank is chosen.
     */
    public static String spinnerTextPayment,banco,bancoInfo,bancoDescrip,bancoCode,bancoShortName;
    public static Button pagar_sup_c2p,next_c2p_sup;
    public static EditText textInputEditTextCellphone,edit_text_cedula_c2p_sup;
    public static TextInputEditText clave_sup_c2p;
    public static TextView validate_bank_c2p_sup,paso_1_sup_c2p,paso_2_sup_c2p,
                            paso_3_sup_c2p,paso_4_sup_c2p,paso_5_sup_c2p,textview_response_c2p,textView_confirmation_c2p;
    TextView validate_phone_c2p_sup,validate_clave_c2p_sup;
    /**
     * Bank list shared with PagoMovilFragment; it feeds both the payment-method list and the bank
     * spinner.
     */
    public static ArrayList<BankDomain> bank;
    /**
     * Set on each spinner selection; the pay handler checks its current name against banco before
     * paying.
     */
    public static BankDomain bankSelectedtSupC2P;
    public static Spinner spinner_bancos_c2p_sup;
    public static Button button_sup_again,button_home,button_sup_again_c2p,button_home_c2p;
    /**
     * One payment-service object per fragment instance, used by the pay button.
     */
    PaymentAccountC2PAsyncBS c2p_sup=new PaymentAccountC2PAsyncBS();
    /**
     * Becomes true when the user accepts the confirmation dialog and the key-entry step is shown.
     */
    public static boolean c2p_sup_part2;
    public static String numberCedula;
    static LinearLayout consultaSaldo,fecha_corte;
    LinearLayout link_tv_sup,cuenta_pagadora_sup;
    RecyclerView metodos_pago_sup;
    /**
     * Calls made through pad to getProduct and getNumber reach the same methods this class also
     * calls on PaymentAccountDomain directly.
     */
    static PaymentAccountDomain pad = new PaymentAccountDomain();
    static GlobalOnDialogs dialogs = new GlobalOnDialogs();
    TextView select_movistar_tv,movistar_tv_sup;
    Button paymentButton;
    public static SpinAdapterBank adapterBank;
    TextView amount_description_sup;
    /**
     * Static and fetched again before every logEvent call, including from the static
     * deudaFechaVec.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    static Context context;
    public static RelativeLayout payment_sup;
    /**
     * Stored so static code without a fragment context can use the host activity, both for
     * analytics in deudaFechaVec and as the activity argument of the payment call.
     */
    static Activity activitySUP;
    /**
     * Encrypted forms of the bank code and the dynamic key, filled just before the payment
     * request.
     */
    String codigo_banco_encrypt,clave_dinamica_encrypt;

    public static final Usuario user = new Usuario();
    /**
     * These initializers run once, when the fragment object is constructed, so this instance keeps
     * the phone, ID number and derived userId it saw at that moment.
     */
    String cellphone = Usuario.get_principalCellphone();
    String documentNum = Usuario.get_cedula();
    /**
     * userId is computed from the principal cellphone by the home activity's shared GlobalMethods;
     * it is sent as the user id and, for some products, as the contract.
     */
    String userId = HomeActivity.globalMethods.getCellphonePrincipalNumber(Usuario.get_principalCellphone());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, binds every static and instance view field, fills the account header,
     * and installs all click, text and spinner listeners; the returned view is the fragment's
     * root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_payment_account_sup, container, false);
        // Must be assigned before any payment or deudaFechaVec call, since both read activitySUP.
        activitySUP = getActivity();
        // Reuses PagoMovilFragment's cached bank list when it has entries, and otherwise asks
        // getBankList() for it.
        if(PagoMovilFragment.bankList == null || PagoMovilFragment.bankList.size() == 0){
            bank=PagoMovilFragment.getBankList();
        } else {
            bank = PagoMovilFragment.bankList;
        }
        // The bottom navigation is hidden while this screen is up; the "again" buttons show it
        // again before leaving.
        HomeActivity.toolbar.setTitle("Pago de Factura");
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
        cuentaPagSUP = (TextView) view.findViewById(R.id.cuentaPagSUP);
        tipoProdSUP = (TextView) view.findViewById(R.id.tipoProdSUP);
        movilSUP = (TextView) view.findViewById(R.id.movilSUP);
        deudaPendiente = (TextInputEditText) view.findViewById(R.id.deudaPendiente);
        refreshSUP = (ProgressBar) view.findViewById(R.id.refreshSUP);
        product = (ImageView) view.findViewById(R.id.product);
        fechaCorte = (TextView) view.findViewById(R.id.fechaCorte);
        next_c2p_sup=(Button)view.findViewById(R.id.next_c2p_sup);
        consultaSaldo=(LinearLayout)view.findViewById(R.id.consultaSaldo);
        layout_SUP_sin_factura=view.findViewById(R.id.layout_SUP_sin_factura);
        sin_fact=(ImageView)view.findViewById(R.id.sin_fact);
        fecha_corte=(LinearLayout)view.findViewById(R.id.fecha_corte);
        payment_sup=(RelativeLayout)view.findViewById(R.id.payment_sup);
        textview_response=(TextView)view.findViewById(R.id.textview_response);
        button_sup_again=(Button)view.findViewById(R.id.button_sup_again);
        button_home=(Button)view.findViewById(R.id.button_home);
        amount_description_sup=(TextView)view.findViewById(R.id.amount_description_sup);
        cuenta_pagadora_sup=(LinearLayout)view.findViewById(R.id.cuenta_pagadora_sup);
        layout_sup_c2p=view.findViewById(R.id.layout_sup_c2p);

        paso_1_sup=(ScrollView)view.findViewById(R.id.paso_1_sup);
        paso_1_sup_c2p=(TextView)view.findViewById(R.id.paso_1_sup_c2p);
        paso_2_sup_c2p=(TextView)view.findViewById(R.id.paso_2_sup_c2p);
        paso_3_sup_c2p=(TextView)view.findViewById(R.id.paso_3_sup_c2p);
        paso_4_sup_c2p=(TextView)view.findViewById(R.id.paso_4_sup_c2p);
        paso_4_sup=(ImageView)view.findViewById(R.id.paso_4_sup);
        paso_5_sup_c2p=(TextView)view.findViewById(R.id.paso_5_sup_c2p);
        paso_5_sup=(ImageView)view.findViewById(R.id.paso_5_sup);
        paso_3_sup=(ImageView) view.findViewById(R.id.paso_3_sup);
        metodos_pago_sup=(RecyclerView)view.findViewById(R.id.metodos_pago_sup);

        layout_sup_c2p_part1=view.findViewById(R.id.layout_sup_c2p_part1);
        edit_text_cedula_c2p_sup=(EditText)view.findViewById(R.id.edit_text_cedula_c2p_sup);
        spinner_bancos_c2p_sup=(Spinner)view.findViewById(R.id.spinner_bancos_c2p_sup);
        validate_bank_c2p_sup=(TextView) view.findViewById(R.id.validate_bank_c2p_sup);
        spinner_bank_sup_c2p=view.findViewById(R.id.spinner_bank_sup_c2p);
        textInputEditTextCellphone=(EditText)view.findViewById(R.id.textInputEditTextCellphone);
        validate_phone_c2p_sup=(TextView)view.findViewById(R.id.validate_phone_c2p_sup);
        pagar_sup_c2p=(Button)view.findViewById(R.id.pagar_sup_c2p);
        clave_sup_c2p=(TextInputEditText)view.findViewById(R.id.clave_sup_c2p);
        validate_clave_c2p_sup=(TextView)view.findViewById(R.id.validate_clave_c2p_sup);
        layout_SUP_c2p_ok=view.findViewById(R.id.layout_SUP_c2p_ok);

        animation_error_c2p=(LottieAnimationView)view.findViewById(R.id.animation_error_c2p);
        animation_check_view_c2p=(LottieAnimationView)view.findViewById(R.id.animation_check_view_c2p);
        button_sup_again_c2p=(Button)view.findViewById(R.id.button_sup_again_c2p);
        button_home_c2p=(Button)view.findViewById(R.id.button_home_c2p);
        animation_loading_sup_c2p=(LottieAnimationView)view.findViewById(R.id.animation_loading_sup_c2p);
        textview_response_c2p=(TextView)view.findViewById(R.id.textview_response_c2p);
        textView_confirmation_c2p=(TextView)view.findViewById(R.id.textView_confirmation_c2p);


        // The ID number is kept both in a local, which the pay handler captures, and in the static
        // numberCedula.
        String cedula = numberCedula = Usuario.get_cedula();

        // The home-button label depends on where the user came from; supFromBottom is also read by
        // the button handlers to pick the navigation state on exit.
        if(HomeActivity.supFromBottom){
            button_home_c2p.setText("Ir a Cupos y Deuda");
            button_home.setText("Ir a Cupos y Deuda");
        }else {
            button_home_c2p.setText("Ir a Saldo y Cupos");
            button_home.setText("Ir a Saldo y Cupos");
        }
        //Set Image view and hint
        if (PaymentAccountDomain.getProduct().contains("TELEF. CELULAR MOVIL")) {
            // Products whose name matches none of these three checks keep the layout's default
            // image, hint and amount description.
            product.setImageResource(R.drawable.cellphone_postp_type_line);
            deudaPendiente.setHint("Monto a pagar");
            amount_description_sup.setVisibility(View.GONE);
        } else if (PaymentAccountDomain.getProduct().contains("TELEFONIA FIJA")) {
            product.setImageResource(R.drawable.fix_type_line);
            deudaPendiente.setHint("Monto a pagar");
            amount_description_sup.setVisibility(View.GONE);
        } else if (PaymentAccountDomain.getProduct().contains("INTERNET MOVIL")) {
            product.setImageResource(R.drawable.internet_type_line);
            deudaPendiente.setHint("Monto a pagar");
            amount_description_sup.setVisibility(View.GONE);
        }

        // Builds a label such as "Telefonia fija | Abc" from product "TELEFONIA FIJA" and line
        // "ABC": first letter upper, rest lower, joined by " | ". Both strings must be non-empty,
        // because substring(0, 1) throws on an empty string.
        String product=PaymentAccountDomain.getProduct().substring(0,1).toUpperCase() + PaymentAccountDomain.getProduct().substring(1).toLowerCase() + " | " + PaymentAccountDomain.getLinea().substring(0, 1).toUpperCase() + PaymentAccountDomain.getLinea().substring(1).toLowerCase();
        cuentaPagSUP.setText(PaymentAccountDomain.getCuenta());
        tipoProdSUP.setText(product);
        movilSUP.setText(PaymentAccountDomain.getNumber());
        // The refresh icon is a ProgressBar used as a button: clicking swaps it for the
        // consultaSaldo layout, and refresh() swaps them back.
        refreshSUP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshSUP.setVisibility(View.GONE);
                consultaSaldo.setVisibility(View.VISIBLE);
                // When a consult token is stored, the home activity handles its expiry and sets
                // reconsultSuccess. Without a token, the refresh goes ahead as if a reconsult had
                // succeeded.
                String currentTokenConsult = VerificacionRed.readCurrentTokenConsult(HomeActivity.activityHome);
                String token_expire_ = VerificacionRed.readExpiresToken(HomeActivity.activityHome);
                if(currentTokenConsult!=null && !currentTokenConsult.equals(""))
                    HomeActivity.additionalTimeForManagmentTokenExpire(currentTokenConsult, token_expire_);
                else
                    VerificacionRed.reconsultSuccess = true;
                if (VerificacionRed.reconsultSuccess == true) {
                    // The query is repeated only when the last failure was ListAccountInfo or no
                    // debt has been loaded yet. Otherwise refresh() restores the button at once.
                    if (HomeActivity.failServiceName.equals("ListAccountInfo") || PaymentAccountDomain.getDeuda() == null) {
                        // Starts the account-info query with the session token, document type, the
                        // document number and cellphone captured at construction, and the account
                        // from pad.
                        findFinancialAccountInfoByIdSS serviceFindFinAccId = new findFinancialAccountInfoByIdSS(HomeActivity.activityHome);
                        serviceFindFinAccId.findFinancialAccountInfoByIdSSRetrofit(
                                Register.getToken(),
                                Register.getDocumentType(),
                                documentNum,
                                pad.getAccount(),
                                cellphone);
                    } else {
                        refresh();
                    }
                } else {
                    // The session-expired dialog is shown only when this flag is set. Otherwise a
                    // failed reconsult restores the button.
                    if (VerificacionRed.reconsultSuccessTokenVencido == true) {
                        GlobalOnDialogs dialogs = new GlobalOnDialogs();
                        dialogs.onDialogAlertaCloseSession(
                                HomeActivity.activityHome.getResources().getString(R.string.msg_title_sesion),
                                HomeActivity.activityHome.getResources().getString(R.string.msg_text_sesion),
                                HomeActivity.activityHome.getResources().getString(R.string.msg_boton_sesion),
                                "",
                                HomeActivity.activityHome);
                    } else {
                        refresh();
                    }//Bandera para mostrar mensaje de token
                }
                // Logged on every click, whichever branch ran above.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_refreshDeuda");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });
        // Leaves the no-bill panel for a fresh PaymentAccountAsync screen and makes the bottom
        // navigation visible again; when the user came from the bottom bar, its recarga item is
        // also re-checked.
        button_sup_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_SUP_sin_factura.setVisibility(View.GONE);
                payment_sup.setVisibility(View.GONE);
                if (HomeActivity.supFromBottom){
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                    HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                }else {
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                }
                Fragment fragment = new PaymentAccountAsync();
                // The cast requires the host context to be an AppCompatActivity; the transaction
                // replaces content_frame and is added to the back stack, so Back returns to this
                // screen.
                FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "sin_deuda_otroPago");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });
        // Ends the C2P flow from the result panel: clears the phone and key inputs, hides the
        // form, key and result layouts, sets supTime, and reloads home.
        button_home_c2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.supConsulta=false;
                textInputEditTextCellphone.setText("");
                clave_sup_c2p.setText("");
                layout_sup_c2p.setVisibility(View.GONE);
                layout_sup_c2p_part1.setVisibility(View.GONE);
                layout_SUP_c2p_ok.setVisibility(View.GONE);
                // supTime becomes true when the bill response text reads "Error de Conexión" or
                // the user did not come from the bottom bar; for example, coming from the bottom
                // bar with any other text sets it false.
                if (textview_response.getText().equals("Error de Conexión")||!HomeActivity.supFromBottom)
                    HomeActivity.supTime=true;
                else
                    HomeActivity.supTime=false;
                HomeActivity.reloadHome();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_c2p_reloadHome");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });
        // Same exit to PaymentAccountAsync as the no-bill "again" button, but it also clears the
        // C2P inputs and hides both C2P step layouts first.
        button_sup_again_c2p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textInputEditTextCellphone.setText("");
                clave_sup_c2p.setText("");
                layout_SUP_sin_factura.setVisibility(View.GONE);
                layout_sup_c2p_part1.setVisibility(View.GONE);
                layout_sup_c2p.setVisibility(View.GONE);
                payment_sup.setVisibility(View.GONE);
                if (HomeActivity.supFromBottom){
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                    HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                }else {
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                }
                Fragment fragment = new PaymentAccountAsync();
                FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                fragmentTransaction.commit();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "sup_c2p_otroPago");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });

        // Leaves the no-bill panel for home, always setting supTime to true, unlike the C2P home
        // button.
        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_SUP_sin_factura.setVisibility(View.GONE);
                HomeActivity.supTime=true;
                HomeActivity.reloadHome();
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "reloadHome_sin_lineas");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });
        LinearLayoutManager layoutManagerSUP = new LinearLayoutManager(getContext());
        // The adapter gets the payment-type labels from the pago_factura_types array plus the bank
        // list, and lists the available payment methods.
        PagoFacturaC2PAdapter adapter=new PagoFacturaC2PAdapter(getResources().getStringArray(R.array.pago_factura_types), getContext(), getActivity(), bank);
        metodos_pago_sup.setHasFixedSize(true);
        metodos_pago_sup.setLayoutManager(layoutManagerSUP);
        metodos_pago_sup.setAdapter(adapter);

        // The spinner shows the same bank list; position 0 is selected at start.
        adapterBank=new SpinAdapterBank(getActivity(), android.R.layout.simple_list_item_1, bank);
        spinner_bancos_c2p_sup.setAdapter(adapterBank);
        spinner_bancos_c2p_sup.setSelection(0);
        // This try only covers attaching the listeners; exceptions thrown later inside the
        // callbacks are not caught by it.
        try {
            spinner_bancos_c2p_sup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Copies the chosen bank's name, info text, code and short name into the
                    // static fields used later by the watchers, the Next button and the payment
                    // call, then rebuilds the instruction steps for that bank.
                    bankSelectedtSupC2P= (BankDomain) parentView.getItemAtPosition(position);
                    banco=bankSelectedtSupC2P.getBankName();
                    bancoInfo=bankSelectedtSupC2P.getInfoCode();
                    bancoCode=bankSelectedtSupC2P.getBankCode();
                    bancoShortName=bankSelectedtSupC2P.getShortName();
                    bankListSUP_C2P(banco, bancoInfo);
                    System.out.println("EL BANCO SELECCIONADO ES: "+banco);
                    validate_bank_c2p_sup.setVisibility(View.GONE);
                    // Clears any error color left on the spinner container by a failed Next press.
                    spinner_bank_sup_c2p.setBackgroundResource(R.color.colorButtonCreateOff);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_c2p_bancoSelect");
                    mFirebaseAnalytics.logEvent("PagoFactura", bundle);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    // Puts banco back to the sentinel so Next reports a missing bank and the
                    // watchers keep their buttons grey.
                    banco="Seleccione el Banco";
                    spinner_bank_sup_c2p.setBackgroundResource(R.color.colorButtonCreateOff);
                    validate_bank_c2p_sup.setVisibility(View.GONE);
                }
            });
            //Listener TextInputEditText Phone Number
            textInputEditTextCellphone.addTextChangedListener(new TextWatcher() {
                // Every keystroke resets the helper text and greys the Next button;
                // afterTextChanged then lights it again only if the rules hold.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    validate_phone_c2p_sup.setText(R.string.info_cell_c2p);
                    validate_phone_c2p_sup.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gristexto));
                    next_c2p_sup.setBackgroundResource(R.drawable.boton_loquiero_click);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // The button is lit only at exactly 11 characters with a bank chosen: 10
                        // stays grey, 11 lights up, and 12 stays grey, though Next still accepts
                        // 12 because its check is >= 11.
                        if(!banco.equals("Seleccione el Banco")&&textInputEditTextCellphone.getText().length()==11){
                            next_c2p_sup.setBackgroundResource(R.drawable.boton_primary_action_recarga);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            //ACTION BUTTON NEXT
            next_c2p_sup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalMethods.hideKeyboard(getActivity());
                    // A missing bank is reported alone; the phone is not checked until a bank is
                    // picked.
                    if(banco.equals("Seleccione el Banco")){
                        validate_bank_c2p_sup.setVisibility(View.VISIBLE);
                        validate_bank_c2p_sup.setText("Debes seleccionar el banco.");
                        spinner_bank_sup_c2p.setBackgroundResource(R.color.colorTransfError);
                    }
                    else if (textInputEditTextCellphone.getText().length() != 0 && textInputEditTextCellphone.getText().length() >= 11) {
                        String phone=textInputEditTextCellphone.getText().toString();
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.activityHome);
                        builder.setTitle("Confirma los datos de pago móvil");
                        builder.setMessage("¿El número "+phone+" es el afiliado al servicio de pago móvil del "+banco+"?");
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Si, continuar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Confirming moves the user to the key-entry layout and hides the
                                // bank and phone form.
                                layout_sup_c2p.setVisibility(View.VISIBLE);
                                layout_sup_c2p_part1.setVisibility(View.GONE);
                                c2p_sup_part2 = true;
                            }
                        });
                        // "Editar" only closes the dialog, leaving the user on the step-one form
                        // with the entered values intact.
                        builder.setNegativeButton("Editar", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        // show() is guarded so a failure to display the dialog is printed instead
                        // of crashing the click.
                        try {
                            builder.show();
                        } catch (Exception e) {
                            System.out.println("Exception" + e);
                        }

                    }
                    else  {
                        // Shown when the phone has fewer than 11 characters, for example 10; the
                        // field underline is tinted with the error color.
                        validate_phone_c2p_sup.setText("El móvil introducido no debe ser menor a 11 dígitos");
                        validate_phone_c2p_sup.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTransfError));
                        ViewUtils.setColorFilter(textInputEditTextCellphone.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                    }
                    // The event is logged on every press, including when validation fails.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_c2p_next");
                    mFirebaseAnalytics.logEvent("PagoFactura", bundle);
                }
            });
            //Listener TextInputEditText
            clave_sup_c2p.addTextChangedListener(new TextWatcher() {
                // Typing hides the invalid-key message, greys the pay button and removes the error
                // tint from the key field.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    validate_clave_c2p_sup.setVisibility(View.GONE);
                    pagar_sup_c2p.setBackgroundResource(R.drawable.boton_loquiero_click);
                    ViewUtils.setColorFilter(clave_sup_c2p.getBackground(), ContextCompat.getColor(getContext(), R.color.text_gristexto));
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Lights the pay button from 4 characters up with a bank chosen: 3 stays
                        // grey, 4 lights up; the 8-character upper limit is enforced only when
                        // paying.
                        if(!banco.equals("Seleccione el Banco")&&clave_sup_c2p.getText().length()>=4){
                            pagar_sup_c2p.setBackgroundResource(R.drawable.boton_primary_action_recarga);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            //ACTION BUTTON PAYMENT
            pagar_sup_c2p.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlobalMethods.hideKeyboard(getActivity());
                    // The key must be 4 to 8 characters long inclusive: 4 and 8 pass, while 3 or 9
                    // show "Clave Invalida".
                    if (clave_sup_c2p.length() != 0 && clave_sup_c2p.length() >= 4 && clave_sup_c2p.length() <= 8) {
                        // The names are compared with ==, which matches only when banco is the
                        // same String object that getBankName() returns now. If it does not match,
                        // the press does nothing except log the analytics event.
                        if(banco==bankSelectedtSupC2P.getBankName()){
                            System.out.println("EL CODIGO DEL BANCO ES: "+bancoCode);
                            try {
                                // Switches the result panel to its loading state, with the
                                // animation, "Cargando..." text and exit buttons hidden, before
                                // the request starts.
                                layout_SUP_c2p_ok.setVisibility(View.VISIBLE);
                                animation_loading_sup_c2p.setVisibility(View.VISIBLE);
                                animation_check_view_c2p.setVisibility(View.GONE);
                                animation_error_c2p.setVisibility(View.GONE);
                                textview_response_c2p.setVisibility(View.VISIBLE);
                                textview_response_c2p.setText("Cargando...");
                                textView_confirmation_c2p.setVisibility(View.GONE);
                                button_sup_again_c2p.setVisibility(View.GONE);
                                button_home_c2p.setVisibility(View.GONE);
                                // Only the bank code and the key are encrypted, through the shared
                                // GlobalMethods with this fragment's context; the phone, amount
                                // and ID number are sent as plain strings.
                                codigo_banco_encrypt = HomeActivity.globalMethods.encrypted(bancoCode, getContext());
                                clave_dinamica_encrypt = HomeActivity.globalMethods.encrypted(clave_sup_c2p.getText().toString(), getContext());
                                String contract;
                                // An exact product match picks the contract: "TELEFONIA FIJA" or
                                // "INTERNET MOVIL" send userId, and any other product, such as a
                                // "TELEF. CELULAR MOVIL" line, sends the account's number. The
                                // header above matched the same names with contains instead.
                                if (pad.getProduct().equals("TELEFONIA FIJA") ||
                                        pad.getProduct().equals("INTERNET MOVIL")) {
                                    contract = userId;
                                } else {
                                    System.out.println("TIPO DE PRODCUTO: " + pad.getProduct());
                                    contract = pad.getNumber();
                                }
                                // The amount is the raw text of the debt field, as loaded by
                                // deudaFechaVec or onResume or as changed by the user.
                                String amount=deudaPendiente.getText().toString();
                                // Passes the token, document type, user id, payer phone, line
                                // number, contract, ID number, amount, both encrypted values, the
                                // stored activity and the bank short name, in that order.
                                c2p_sup.PaymentAccountC2PAsyncBS(Register.getToken(), Register.getDocumentType(), userId, textInputEditTextCellphone.getText().toString(), pad.getNumber(), contract, cedula, amount, codigo_banco_encrypt, clave_dinamica_encrypt, activitySUP, bancoShortName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                        validate_clave_c2p_sup.setVisibility(View.VISIBLE);
                        validate_clave_c2p_sup.setText("Clave Invalida");
                        ViewUtils.setColorFilter(clave_sup_c2p.getBackground(), ContextCompat.getColor(getContext(), R.color.colorTransfError));
                    }
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pagar_fact_c2p");
                    mFirebaseAnalytics.logEvent("PagoFactura", bundle);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Sets the toolbar title again each time the screen resumes, and reshows the stored debt and
     * due date, but only when both have been set.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.toolbar.setTitle("Pago de Factura");
        if( PaymentAccountDomain.getDeuda() != null && PaymentAccountDomain.getFechaVec() != null){
            deudaPendiente.setText(PaymentAccountDomain.getDeuda());
            fechaCorte.setText(PaymentAccountDomain.getFechaVec());
        }
    }

    /**
     * Swaps the progress layout back to the refresh button. It is static and catches exceptions,
     * so a call made while the static views are still null is only printed.
     */
    public static void refresh() {
        try {
            consultaSaldo.setVisibility(View.GONE);
            refreshSUP.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the debt and due date in PaymentAccountDomain before anything else, so onResume can
     * restore them even if displaying fails. "0.00" and negative debts such as "-5.20" open the
     * no-bill panel, while "125.50" fills the fields. "0" is not "0.00" and parses to 0.0, so it
     * is shown as a debt. Text such as "abc" makes parseDouble throw, and a null debt throws at
     * equals; both are caught, so nothing is displayed.
     */
    public static void deudaFechaVec(String deuda,String fechaVec) {
        try {
            PaymentAccountDomain.setDeuda(deuda);
            PaymentAccountDomain.setFechaVec(fechaVec);
            if(deuda.equals("0.00")||(Double.parseDouble(deuda)<0)){
                layout_SUP_sin_factura.setVisibility(View.VISIBLE);
                sin_fact.setBackgroundResource(R.drawable.sin_factura2);
                textview_response.setText(R.string.respuesta_sin_deuda);
                // Being static, this method has no fragment context and uses activitySUP, which
                // must already be set by onCreateView.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(activitySUP);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_sinFactura");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
            else {
                deudaPendiente.setText(deuda);
                fechaCorte.setText(fechaVec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the payment instruction steps and the key-field hint from the selected bank's info
     * text, choosing the parsing by exact bank name. Names that match no branch leave the previous
     * steps in place. Each matching branch sets the visibility of steps 3, 4 and 5, so no
     * visibility is left over from another bank, and step 5 is hidden in all of them. bancoInfo
     * must contain the separators its branch expects; otherwise indexing parts throws
     * ArrayIndexOutOfBoundsException, which this method does not catch.
     */
    public static void bankListSUP_C2P(String banco, String bancoInfo) {
        String[] parts;
        if (banco.equals("Banco Plaza")) {
            // The slash-separated layout needs at least three fields. For "A/B/C", step 1 shows
            // "A", step 2 shows "Ejemplo: B.", the key hint becomes "C" and step 3 tells the user
            // to enter the SMS key in field "C". Several later branches repeat this layout.
            parts = bancoInfo.split("/");
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
        }else if (banco.equals("Banco Mercantil")) {
            System.out.println("LA INFO DEL BANCO ES: "+bancoInfo);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
        }else if (banco.equals("Banco del Caribe")||banco.equals("Banco Bancaribe")) {
            System.out.println("LA INFO DEL BANCO ES: "+bancoInfo);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
        }else if (banco.equals("Banco del Tesoro")) {
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
        }else if (banco.equals("Banco Provincial")) {
            paso_4_sup_c2p.setVisibility(View.VISIBLE);
            paso_4_sup.setVisibility(View.VISIBLE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            // String.split takes a regular expression; these separators contain no special
            // characters. For "X y sigue los pasos:/1- P#2- Q recarga R#3- S#4- T/U": step 1 is
            // "X.", step 2 is "P", step 3 is "Q la deuda R", step 4 is "S" and the hint is "U". T
            // is not displayed.
            parts = bancoInfo.split("y sigue los pasos:/1- ");
            String[] parts1=parts[1].split("#2- ");
            String[] parts2=parts1[1].split("#3- ");
            String[] parts3=parts2[1].split("#4- ");
            // Splits step 3's text around the word "recarga" so that "la deuda" can take its
            // place; that text must contain the word, or parts4[1] does not exist.
            String[] parts4=parts2[0].split("recarga");
            String part4=parts3[1];
            String[] parts5=part4.split("/");
            paso_1_sup_c2p.setText(parts[0]+".");
            paso_2_sup_c2p.setText(parts1[0]);
            paso_3_sup_c2p.setText(parts4[0]+"la deuda"+parts4[1]);
            paso_4_sup_c2p.setText(parts3[0]);
            clave_sup_c2p.setHint(parts5[1]);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
        }else   if (banco.equals("Banco Venezolano de Crédito")) {
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            // For "X/1- P#2- Autoriza la recarga, q text Recargar./H": step 1 is "X.", step 2 is
            // "P", step 3 is "Q text Pagar." and the hint is "H". In the regex "Recargar./" the
            // dot matches any one character.
            parts = bancoInfo.split("/1- ");
            String[] parts1=parts[1].split("#2- Autoriza la recarga, ");
            String[] parts2=parts1[1].split("Recargar./");
            paso_1_sup_c2p.setText(parts[0]+".");
            paso_2_sup_c2p.setText(parts1[0]);
            // Capitalizes the first letter of the remaining step-3 text, which must be non-empty.
            parts2[0]=(parts2[0].substring(0, 1).toUpperCase() + parts2[0].substring(1));
            paso_3_sup_c2p.setText(parts2[0]+"Pagar.");
            clave_sup_c2p.setHint(parts2[1]);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
        }else  if (banco.equals("Banco de Venezuela")) {
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            // The step-3 row is set visible and then hidden, so it ends hidden; this bank shows
            // only two steps, with the SMS-key sentence in step 2.
            paso_3_sup_c2p.setVisibility(View.GONE);
            paso_3_sup.setVisibility(View.GONE);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
            clave_sup_c2p.setHint(parts[2]);
        }else  if (banco.equals("Banco Exterior")) {
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
        }else if (banco.equals("Banco Nacional de Crédito")) {
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            // For "X/1- P#2- Q#3- R/H": steps 1 to 3 show P, Q and R and the hint is "H". The text
            // before "/1- " is not shown here.
            String[] parts1 = bancoInfo.split("/1- ");
            String[] parts2=parts1[1].split("#2- ");
            String[] parts3=parts2[1].split("#3- ");
            String[] parts4=parts3[1].split("/");
            paso_1_sup_c2p.setText(parts2[0]);
            paso_2_sup_c2p.setText(parts3[0]);
            paso_3_sup_c2p.setText(parts4[0]);
            clave_sup_c2p.setHint(parts4[1]);
        } else if (banco.equals("Banesco")) {
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
        } else if (banco.equals("Banplus Banco Universal")) {
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
            // For "X/1- P#2- Q/H": step 1 is "X.", step 2 is "P", step 3 is "Q" and the hint is
            // "H".
            parts = bancoInfo.split("/1- ");
            String[] parts1=parts[1].split("#2- ");
            String[] parts2=parts1[1].split("/");
            paso_1_sup_c2p.setText(parts[0]+".");
            paso_2_sup_c2p.setText(parts1[0]);
            paso_3_sup_c2p.setText(parts2[0]);
            clave_sup_c2p.setHint(parts2[1]);
        } else if (banco.equals("Bancamiga")) {
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            // Uses the same split as the previous branch, but moves everything up one step: step 1
            // is "P", step 2 is "Q", and step 3 is a fixed sentence naming the key field "H". X is
            // not shown.
            parts = bancoInfo.split("/1- ");
            String[] parts1=parts[1].split("#2- ");
            String[] parts2=parts1[1].split("/");
            paso_1_sup_c2p.setText(parts1[0]);
            paso_2_sup_c2p.setText(parts2[0]);
            clave_sup_c2p.setHint(parts2[1]);
            paso_3_sup_c2p.setText("Autoriza el pago, ingresa la clave en el campo "+parts2[1]+" y preciona el botón \"Pagar\".");
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
        } else if (banco.equals("Banco Fondo Común BFC")) {
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_4_sup_c2p.setVisibility(View.VISIBLE);
            paso_4_sup.setVisibility(View.VISIBLE);
            // Uses the same split, and also shows step 4, which tells the user to authorize and
            // enter the key in the field named by the hint.
            parts = bancoInfo.split("/1- ");
            String[] parts1=parts[1].split("#2- ");
            String[] parts2=parts1[1].split("/");
            paso_1_sup_c2p.setText(parts[0]+".");
            paso_2_sup_c2p.setText(parts1[0]);
            paso_3_sup_c2p.setText(parts2[0]);
            clave_sup_c2p.setHint(parts2[1]);
            paso_4_sup_c2p.setText("Autoriza el pago, ingresa la clave en el campo "+parts2[1]+" y preciona el botón \"Pagar\".");
        } else if (banco.equals("Banco Occidental de Descuento")) {
            paso_5_sup_c2p.setVisibility(View.GONE);
            paso_5_sup.setVisibility(View.GONE);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            // Three-field slash layout again: step 3 is the SMS-key sentence, and step 4 is
            // hidden.
            parts = bancoInfo.split("/");
            paso_1_sup_c2p.setText(parts[0]);
            paso_2_sup_c2p.setText("Ejemplo: "+parts[1]+".");
            clave_sup_c2p.setHint(parts[2]);
            paso_3_sup_c2p.setVisibility(View.VISIBLE);
            paso_3_sup.setVisibility(View.VISIBLE);
            paso_3_sup_c2p.setText("Recibe un SMS con los dígitos de la clave de compras, ingrésala en el campo "+parts[2]+" y presiona el botón \"Pagar\".");
            paso_4_sup_c2p.setVisibility(View.GONE);
            paso_4_sup.setVisibility(View.GONE);
        }
    }
}
