/*
 * Collects a credit card for paying a bill amount, asks the user to confirm the details in a
 * dialog, then sends the encrypted card data and payment data through PaymentAccountAsyncService.
 * The amount, destination number, product type and account come in through the constructor and are
 * kept in the fragment arguments, so onCreate can restore them after the fragment is recreated.
 * onCreateView builds the card form and wires three buttons: pay checks the form and opens the
 * confirmation dialog, "again" clears the form and opens PaymentAccountAsync, and home resets
 * HomeActivity flags and reloads it. The pay click stores the expiry in FechaVencimiento, and the
 * dialog's confirm button reads it, so confirming only works after a pay click. Each button logs a
 * "PagoFactura" analytics event whose item name tells which action was taken.
 */
package com.lordalin.movistar.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.CardholderNameEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.PaymentAccountAsyncService;

public class PaymentAccountTDC extends Fragment {

    public static GlobalOnDialogs dialogs = new GlobalOnDialogs();
    /**
     * Filled in onCreateView; because they are static, each newly created view replaces the
     * references left by the one before.
     */
    public static LottieAnimationView animationCheckview, animationProgress, animationError;
    public static LinearLayout linear_TDC_SUP;
    public static View payment, payment_sup, layout_SUP_ok;
    public static TextView textView_confirmation, textview_response;
    GlobalMethods gm = new GlobalMethods();
    Usuario user = new Usuario();
    PaymentAccountAsyncService pads = new PaymentAccountAsyncService();
    /**
     * deuda, movilDestino, tipoProducto and cuenta come from the arguments, while movil is worked
     * out in onCreateView from the user's principal cellphone.
     */
    String deuda, movil, movilDestino, tipoProducto, cuenta;
    Button button_account_SUP, button_sup_again, button_home;
    /**
     * The expiration month text followed directly by the year text, with no separator; it is set
     * on every pay click and passed to encryptTDC when the payment is confirmed.
     */
    String FechaVencimiento;
    private CardForm cardForm;
    private CardEditText mCardNumber;
    private CardholderNameEditText mHolderName;
    private ExpirationDateEditText mDate;
    private CvvEditText mCvv;
    private EditText date_test, editText_document;
    private static FirebaseAnalytics mFirebaseAnalytics;

    // Used by the fragment manager when it recreates this fragment; onCreate reads the values back.
    public PaymentAccountTDC() {
    }

    /**
     * These values are kept as they are given, and in the arguments for a recreated fragment, and
     * are read only when the payment is sent.
     */
    public PaymentAccountTDC(String deuda, String movilDestino, String tipoProducto, String cuenta) {
        this.deuda = deuda;
        this.movilDestino = movilDestino;
        this.tipoProducto = tipoProducto;
        this.cuenta = cuenta;
        Bundle args = new Bundle();
        args.putString("deuda", deuda);
        args.putString("movilDestino", movilDestino);
        args.putString("tipoProducto", tipoProducto);
        args.putString("cuenta", cuenta);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the no-argument constructor was used and nothing was set;
        // the four fields then stay null.
        if (getArguments() != null) {
            deuda = getArguments().getString("deuda");
            movilDestino = getArguments().getString("movilDestino");
            tipoProducto = getArguments().getString("tipoProducto");
            cuenta = getArguments().getString("cuenta");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_account_tdc, container, false);
        // Changes the shared HomeActivity toolbar and bottom navigation, so the host activity must
        // already have set them up.
        HomeActivity.toolbar.setTitle("Pago de Factura");
        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);

        cardForm = view.findViewById(R.id.card_form);

        //CARGA LA CEDULA
        editText_document = (EditText) view.findViewById(R.id.editText_document);
        // Only shows the user's cedula; payment calls read Usuario.get_cedula() directly rather
        // than this field.
        editText_document.setEnabled(false);
        editText_document.setText(Usuario.get_cedula());
        movil = gm.getCellphonePrincipalNumber(Usuario.get_principalCellphone());

        // All four card fields are required, so isValid fails while any of them is missing; setup
        // and scanCard cast the host, so it must be an AppCompatActivity.
        cardForm.cardRequired(true)
                .expirationRequired(true)
                .cvvRequired(true)
                .cardholderName(CardForm.FIELD_REQUIRED)
                .actionLabel("Purchase")
                .setup((AppCompatActivity) getActivity());
        // A numeric password input type, so the CVV digits are masked as they are typed.
        cardForm.getCvvEditText().setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        cardForm.scanCard((AppCompatActivity) getActivity());

        //DECLARACION DE VARIABLES
        mCardNumber = view.findViewById(R.id.bt_card_form_card_number);
        mHolderName = view.findViewById(R.id.bt_card_form_cardholder_name);
        mDate = view.findViewById(R.id.bt_card_form_expiration);
        mCvv = view.findViewById(R.id.bt_card_form_cvv);
        date_test = view.findViewById(R.id.date_test);

        layout_SUP_ok = view.findViewById(R.id.layout_SUP_ok);
        linear_TDC_SUP = view.findViewById(R.id.linear_TDC_SUP);

        button_account_SUP = view.findViewById(R.id.button_account_SUP);

        button_sup_again = view.findViewById(R.id.button_sup_again);
        button_home = view.findViewById(R.id.button_home);

        animationCheckview = view.findViewById(R.id.animation_check_view);
        animationProgress = view.findViewById(R.id.animation_progress);
        animationError = view.findViewById(R.id.animation_error);
        textView_confirmation = view.findViewById(R.id.textView_confirmation);
        textview_response = view.findViewById(R.id.textview_response);

        // Checked once, as soon as the form is built; typing in the form later does not run this
        // again, so the color changes only if every field already has text at this point.
        if (cardForm.getCardholderName().length() != 0 && cardForm.getCardNumber().length() != 0 &&
                cardForm.getExpirationMonth().length() != 0 && cardForm.getExpirationYear().length() != 0 &&
                cardForm.getCvv().length() != 0) {
            button_account_SUP.setBackgroundColor(getResources().getColor(R.color.bg_button_verde_extradatos));
        }

        button_account_SUP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    FechaVencimiento = cardForm.getExpirationMonth() + cardForm.getExpirationYear();
                    // Rejected when the form is invalid or the number does not start with 4 or 5,
                    // for example "4111…" passes and "3782…" is rejected; the form is checked
                    // first, so the first digit is read only once the form is valid.
                    if (!cardForm.isValid() || !(cardForm.getCardNumber().substring(0, 1).equals("4") || cardForm.getCardNumber().substring(0, 1).equals("5"))) {
                        GlobalOnDialogs.onDialogAlerta("Atención", "Por favor verifica los datos de la tarjeta de crédito.", "ok", getActivity());
                    } else if (cardForm.getCardholderName().length() > 0 && cardForm.getCardNumber().length() > 0 && cardForm.getExpirationMonth().length() > 0 &&
                            cardForm.getExpirationYear().length() > 0 && cardForm.getCvv().length() > 0) {
                        // The confirmation text shows the amount in Bs., the card number, holder
                        // name, expiry as typed and the CVV.
                        String msg = "Monto a cancelar: " + deuda + " Bs. " +
                                "\n" + "Número de tarjeta: " + cardForm.getCardNumber() + "\n" +
                                "Nombre: " + cardForm.getCardholderName() + "\n" +
                                "Fecha de Vencimiento: " + cardForm.getExpirationDateEditText().getText().toString() + "\n" +
                                "CVV: " + cardForm.getCvv();
                        buttonClicked(msg);
                    }

                    //Análisis de Evento con servicio de Firebase
                    // Obtain the FirebaseAnalytics instance.
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                    //Registro de Eventos con los usuarios de la aplicación con servicio de Firebase
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_tdc");
                    mFirebaseAnalytics.logEvent("PagoFactura", bundle);

                } catch (Exception ex) {
                    // Exceptions are only printed, so the user gets no message when something here
                    // throws.
                    ex.printStackTrace();
                }
            }
        });

        button_sup_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the result panels and empties the card fields before leaving for the other
                // payment screen.
                linear_TDC_SUP.setVisibility(View.GONE);
                layout_SUP_ok.setVisibility(View.GONE);

                mCardNumber.setText("");
                mHolderName.setText("");
                mDate.setText("");
                mCvv.setText("");
                // The bottom navigation is shown in both branches; only when supFromBottom is set
                // is the recarga item also checked.
                if (HomeActivity.supFromBottom) {
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                    HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                } else {
                    HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                }
                PaymentAccountAsync paa = new PaymentAccountAsync();
                // The context is cast to AppCompatActivity to reach its fragment manager, so this
                // needs an AppCompatActivity host.
                AppCompatActivity activity = (AppCompatActivity) getContext();
                FragmentManager fragme = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragme.beginTransaction();
                transaction.replace(R.id.content_frame, paa);
                // Added to the back stack, so pressing back brings this fragment back.
                transaction.addToBackStack(paa.getClass().getName());
                transaction.commit();

                //Análisis de Evento con servicio de Firebase
                // Obtain the FirebaseAnalytics instance.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                //Registro de Eventos con los usuarios de la aplicación con servicio de Firebase
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_otroPago");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);

            }
        });

        button_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.supConsulta = false;
                linear_TDC_SUP.setVisibility(View.GONE);
                layout_SUP_ok.setVisibility(View.GONE);

                mCardNumber.setText("");
                mHolderName.setText("");
                mDate.setText("");
                mCvv.setText("");
                // supTime becomes true when the response text is "Error de Conexión" or
                // supFromBottom is false, and false in every other case, before HomeActivity
                // reloads.
                if (textview_response.getText().equals("Error de Conexión") || !HomeActivity.supFromBottom) {
                    HomeActivity.supTime = true;
                } else {
                    HomeActivity.supTime = false;
                }
                HomeActivity.reloadHome();

                //Análisis de Evento con servicio de Firebase
                // Obtain the FirebaseAnalytics instance.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                //Registro de Eventos con los usuarios de la aplicación con servicio de Firebase
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_reloadHome");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });

        return view;
    }

    //Método para cargar el Alert Dialog para confirmar el pago
    public void buttonClicked(String msg) {
        // Both buttons get null listeners here and their own listeners after show(); this way the
        // dialog is not closed by default, and each handler calls dismiss itself.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle("Por favor valide la siguiente información");
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("Aceptar", null);
        alertDialog.setNegativeButton("Cancelar", null);
        final AlertDialog ad = alertDialog.create();
        ad.show();

        // getButton is called after show(), since the dialog's buttons are only available once it
        // has been shown.
        Button GObutton = ad.getButton(DialogInterface.BUTTON_POSITIVE);
        GObutton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white)); // change color
        GObutton.setBackgroundResource(R.drawable.boton_redondo_azul);
        // The button's layout params are cast to LinearLayout.LayoutParams, so the dialog's button
        // bar must lay them out in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) GObutton.getLayoutParams();
        params.weight = 3;
        params.setMargins(0, 20, 0, 0);
        GObutton.setLayoutParams(params);

        GObutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The TV product sends movil as the notification number, an empty destination and
                // the account; other products send a destination and an empty account.
                if (tipoProducto.equals("MOVISTAR TV DIGITAL")) {
                    try {
                        // The card is encrypted from the live field text and the FechaVencimiento
                        // saved by the last pay click.
                        pads.PaymentAccountAsync(gm.encryptTDC(mHolderName.getText().toString(), mCardNumber.getText().toString(), FechaVencimiento, mCvv.getText().toString(), getContext()), movil, Usuario.get_cedula(), deuda, movil, "", cuenta, getActivity());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    try {
                        String msisdnNotification;
                        // Fixed-line payments notify the user's own number, and any other product
                        // notifies movilDestino.
                        if (tipoProducto.equals("TELEFONIA FIJA")) {
                            msisdnNotification = movil;
                        } else {
                            msisdnNotification = movilDestino;
                        }
                        pads.PaymentAccountAsync(gm.encryptTDC(mHolderName.getText().toString(), mCardNumber.getText().toString(), FechaVencimiento, mCvv.getText().toString(), getContext()), movil, Usuario.get_cedula(), deuda, msisdnNotification, movilDestino, "", getActivity());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                //Cierre del Dialogo de confirmación de pago
                ad.dismiss();

                //Análisis de Evento con servicio de Firebase
                // Obtain the FirebaseAnalytics instance.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                //Registro de Eventos con los usuarios de la aplicación con servicio de Firebase
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_go");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });

        // The cancel button gets its own background and margins, in the same way as the confirm
        // button.
        Button GOBCbutton = ad.getButton(DialogInterface.BUTTON_NEGATIVE);
        GOBCbutton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white)); // change color
        GOBCbutton.setBackgroundResource(R.drawable.boton_cance_dialog_recarga);
        LinearLayout.LayoutParams paramsTermCond = (LinearLayout.LayoutParams) GObutton.getLayoutParams();
        params.weight = 5;
        paramsTermCond.setMargins(0, 20, 10, 0);
        GOBCbutton.setLayoutParams(paramsTermCond);

        GOBCbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Cierre del Dialogo de confirmación de pago
                ad.dismiss();

                //Análisis de Evento con servicio de Firebase
                // Obtain the FirebaseAnalytics instance.
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                //Registro de Eventos con los usuarios de la aplicación con servicio de Firebase
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "pago_fact_cancel");
                mFirebaseAnalytics.logEvent("PagoFactura", bundle);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
