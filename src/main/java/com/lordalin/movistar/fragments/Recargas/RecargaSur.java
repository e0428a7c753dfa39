/*
 * Runs a phone-recharge screen in several steps inside HomeActivity. A first form picks the line
 * type, the number, the amount and the payment method. From there the flow either hands off to
 * PagoMovilFragment for C2P, or shows a card form, then an optional summary step and a result
 * panel. The four layouts are swapped by visibility, and the static screen1–screen4 flags record
 * which step is showing so the static goBack* methods can restore one. Card values are encrypted
 * through EncryptUtil into the tdc/nameTdc/dateTdc/cvvTdc/keyMercantilTdc fields before any
 * request is sent. Credit cards then go through a confirmation dialog and servicio's Volley POST,
 * while the debit-card option goes through an auth call, the summary step and
 * RefillAccountByTDDService.
 */
package com.lordalin.movistar.fragments.Recargas;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.braintreepayments.cardform.view.CardEditText;
import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.CardholderNameEditText;
import com.braintreepayments.cardform.view.CvvEditText;
import com.braintreepayments.cardform.view.ExpirationDateEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.BankDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.dominio.hibridAcount;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetRecarga;
import com.lordalin.movistar.fragments.EncryptUtil;
import com.lordalin.movistar.fragments.PagoMovilFragment;
import com.lordalin.movistar.helpers.BottomNavigationViewBehavior;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.network.models.refillAccountByTDDAResponse.RefillAccountByTDDGlobalResponse;
import com.lordalin.movistar.utils.AppRating;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.GetMetcantilAuthService;
import com.lordalin.movistar.webservices.PacksAuditBSService;
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.webservices.RefillAccountByTDD.RefillAccountByTDDService;
import com.lordalin.movistar.webservices.RefillAccountByTDD.RefillAccountTDDInterface;
import com.lordalin.movistar.network.ApiClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecargaSur extends Fragment {
    /**
     * Initialization vector given to the CBC cipher in decryptAESText; the same array is reused
     * for every call.
     */
    private byte[] initializationVector = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Flags for the current step: screen1 is the initial form, screen2 the card form, screen3 the
     * summary and screen4 the result panel. They are static, so they can be read and set through
     * the class; the goBack* methods, servicio and the button handlers assign them when they swap
     * layouts.
     */
    public static Boolean screen1 = true;
    public static Boolean screen2 = false;
    public static Boolean screen3 = false;
    public static Boolean screen4 = false;
    /**
     * Set to true when the C2P item is picked in the payment spinner.
     */
    public static Boolean rechargueContinue = false;
    /**
     * Minimum amount, parsed in onCreate and again in firstFormValidations; static so it can be
     * read without an instance.
     */
    public static int amountMinrecharge = 0;
    public static ArrayList<BankDomain> bankList = new ArrayList<>();
    public static hibridAcount hibrid = new hibridAcount();
    /**
     * Set to true when the user taps the button of the hybrid-balance error dialog built in
     * onDialogAlertaErrorHibrida.
     */
    public static boolean reconsultaHibrida;
    /**
     * True after a failed recharge in servicio on a RIF account (an ERROR reply or a network
     * error) and false after a successful one there. When it is true, reloadHibrid recreates the
     * screen unconditionally.
     */
    public static boolean rechargeFailHibrid;
    private static final String LOG_TAG = "RecargaSur";
    private CardForm cardForm;
    private TextView buttonSummarynext;
    public static TextView textviewResponse;
    private TextView textIdentificationDoc;
    private EditText identificationRecharge;
    public static TextView textSMSConfirmacion;
    public static TextView buttonAccept;
    private ImageButton btn_close, close_hibrid_message;
    View root;
    private View message_view;
    /**
     * These layouts are static so the static goBack* methods can toggle them without an instance.
     * They hold the views bound by the most recent loadViews call.
     */
    private static View recargaExitolayout;
    private static View recargaTDClayout;
    private static View rechargeSummarylayout;
    private static LinearLayout rechargeInitial;
    private EditText numberRecharge;
    /**
     * Principal line as formatted by getCellphonePrincipalNumber. It is the payment origin and
     * audit number in servicio and the default recharge target, and it stays empty if that lookup
     * throws in loadViews.
     */
    private String numberOrigin = "";
    /**
     * Text of the selected payment item. The handlers and firstFormValidations compare it against
     * literal labels, so changing a label in R.array.recharge_types changes which branch runs.
     */
    public static String spinnerText;
    private String spinnerTypeaccountext;
    /**
     * Defaults that are kept when ParametersAmountService throws before reassigning them. Once
     * reassigned they hold digit strings with the thousand separators removed.
     */
    private String amountMin = "60";
    private String amountMax = "5040";
    private String amountJumprecharge = "60";
    private String coin = "";
    private String statusBonusRec;
    /**
     * Context captured in onCreate. The debit refill callbacks cast it to Activity to show
     * dialogs, and the promo bottom sheet is built with it.
     */
    private static Context context = null;
    private String bonusRec;

    private CardEditText mCardNumber;
    private ExpirationDateEditText mDate;
    private CardholderNameEditText mHolderName;
    private CvvEditText mCvv;

    private FirebaseFirestore db;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Encrypted card number, holder name, expiry, CVV and phone key. encrypt or encryptCardNumber
     * fills them; servicio and the debit refill request read them.
     */
    String tdc, nameTdc, dateTdc, cvvTdc, keyMercantilTdc;
    /**
     * Whether a line type is chosen. loadViews sets it to true with mobile preselected, each type
     * icon sets it again, and the first submit checks it before firstFormValidations.
     */
    private Boolean imageTypeaccount = false;
    private TextView TextNumberrecharge, textInformacion, subtitleText, summaryText;
    public static TextView amount_hibrid, message_hibrid, title_hibrid;
    private RelativeLayout layout_up;
    private LinearLayout types_movil, separador_hibrid, saldo_hibrid;
    private static LinearLayout amount_saldo_hibrid;
    private EditText date;
    TextView textTypeaccount, textAmountrecharge;
    private TextView textRecargaProcesoSMS;
    public static TextView textView_hibrid_recharge;
    public static TextView buttonGohome;
    public static LottieAnimationView animationCheckview;
    public static LottieAnimationView animationError;
    public static LottieAnimationView animationProgress;
    public static View layout_hibrid_recharge;
    private EditText amountRecharge;
    /**
     * Step amount copied just before handing off to PagoMovilFragment, so the C2P screen can read
     * it statically.
     */
    public static int montoSaltoRecargaC2P = 0;

    /**
     * Last parsed amount entry; it keeps its previous value when the amount field is empty as
     * firstFormValidations starts.
     */
    int amountRecharg, amountMaxrecharge = 0;
    int montoSaltoRecarga = 0;
    /**
     * Document-type string from the RifString preference. When it contains "RIF", the screen
     * switches to the hybrid-balance layout, the ID field becomes editable and the home buttons
     * are relabelled.
     */
    public static String typeDocRIF;
    String identificationDoc;

    private ImageView imageInternet, imageMovil, imagePermanent;
    private TextView buttonRechargenext;
    /**
     * Endpoint for servicio's refill POST, built through ApiClient.rewrite.
     */
    String url = ApiClient.rewrite("https://api.operator.example/RSB/Charges/refillAcountAsynchronous/executeService?");
    GlobalMethods globalMethods = new GlobalMethods();
    GlobalOnDialogs globalDialogs = new GlobalOnDialogs();
    /**
     * Kind of line recorded by firstFormValidations for the C2P path: "Fijo", "Movil" or
     * "Internet".
     */
    public static String typeRecharge;
    /**
     * Counts focus changes on the amount field, so the promo bottom sheet is offered at most once
     * per fragment instance.
     */
    private int contPromRe = 0;

    public RecargaSur() {
    }

    /**
     * Restyles the shared HomeActivity toolbar each time this screen resumes, because the toolbar
     * outlives the fragment. If the navigation icon is null, requireNonNull throws and the
     * exception is only printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    /**
     * Hides the bottom navigation and loads the amount limits before any view exists, so loadViews
     * can prefill the amount field with amountMin. Dots are stripped as thousand separators, e.g.
     * "5.040" becomes 5040; the step value also loses commas. Any exception, a parse error
     * included, shows a retry dialog and keeps whatever fields were assigned before the failure.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeActivity.disableShiftMode(HomeActivity.bottomNavigationView2);
        context = getContext();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) HomeActivity.bottomNavigationView2.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationViewBehavior());
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

        ParametersAmountService paramterAmount = new ParametersAmountService();
        try {
            String amountMinaux = paramterAmount.readMinAmountRec(getActivity());
            String amountMaxaux = paramterAmount.readMaxAmountRec(getActivity());
            String amountJump = paramterAmount.readJumpAmountRec(getActivity());
            bonusRec = paramterAmount.readBonusRec(getActivity());
            statusBonusRec = paramterAmount.readStatusBonusRec(getActivity());

            amountMin = amountMinaux.replace(".", "");
            amountMax = amountMaxaux.replace(".", "");
            amountJumprecharge = amountJump.replace(".", "");

            amountJumprecharge = amountJumprecharge.replace(",", "");
            coin = paramterAmount.readCoin(getActivity());

            amountMinrecharge = Integer.parseInt(amountMin.replace(".", ""));
            amountMaxrecharge = Integer.parseInt(amountMax.replace(".", ""));
            montoSaltoRecarga = Integer.parseInt(amountJumprecharge.replace(",", ""));

        } catch (Exception e) {
            GlobalOnDialogs alert = new GlobalOnDialogs();
            alert.onDialogAlerta("", "En unos segundos podrás ingresar a la transacción de recarga", "Intentar de nuevo", getActivity());
        }
    }

    public static Fragment newInstance() {
        return new RecargaSur();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // typeDocRIF is read first because loadViews and the RIF branches below depend on it.
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(getContext());
        typeDocRIF = preference.getString("RifString", "");
        root = inflater.inflate(R.layout.fragment_recargar_sur, container, false);
        loadViews(root);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        globalMethods.setupUI(root);
        HomeActivity.disableShiftMode(HomeActivity.bottomNavigationView2);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) HomeActivity.bottomNavigationView2.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationViewBehavior());
        // The bonus dialog needs both values read in onCreate and a status other than 0.
        if (bonusRec != null && statusBonusRec != null)
            if (Integer.parseInt(statusBonusRec) != 0)
                globalDialogs.alertSetIconDialog(getActivity(), bonusRec);


        // Seleccionamos en el bottom menu recarga
        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO"))
            HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.mas).setChecked(true);
        else
            HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);

        HomeActivity.toolbar.setTitle("Recarga");

        // Fetches the shared bank list only when it is empty, so reopening this screen reuses it.
        if (PagoMovilFragment.bankList.isEmpty()) {
            PagoMovilFragment.getBankList();
        }
        // Promotions are skipped only when the document type contains both "RIF" and "JURIDICA".
        // Any other value, the empty default included, goes to mostrarPopUp.
        if (!typeDocRIF.contains("RIF") || !typeDocRIF.contains("JURIDICA")) {
            mostrarPopUp();

        }

        // Validación de si el usuario tiene saldo hibrido
        if (typeDocRIF.contains("RIF")) {
            // RIF users recharge their own line. The type selector and number header are hidden,
            // and the number is copied from the home screen's cellphone view.
            HomeActivity.toolbar.setTitle("Recarga/Saldo");
            types_movil.setVisibility(View.GONE);
            textTypeaccount.setVisibility(View.GONE);
            textView_hibrid_recharge.setVisibility(View.VISIBLE);
            saldo_hibrid.setVisibility(View.VISIBLE);
            amount_saldo_hibrid.setVisibility(View.VISIBLE);
            numberRecharge.setText(HomeActivity.cellphone.getText());
            separador_hibrid.setVisibility(View.VISIBLE);
            layout_up.setVisibility(View.GONE);
            TextNumberrecharge.setVisibility(View.GONE);
            layout_hibrid_recharge.setVisibility(View.VISIBLE);
            title_hibrid.setText(this.getResources().getString(R.string.titleHibridRecarge));
            message_hibrid.setText(this.getResources().getString(R.string.messageHibridRecarge));
            HomeActivity.message_hibrid_home.setVisibility(View.GONE);
            amount_hibrid.setText(hibridAcount.getBalanceHibrid());
            textAmountrecharge.setTextSize(17);
            // When the home screen recorded a failure of the hybrid amount service and no balance
            // text is set, this shows an error dialog and a loading placeholder instead of the
            // amount.
            if (HomeActivity.failServiceNameHibird == "HibridAccountAmount" && amount_hibrid.getText().equals("")) {
                onDialogAlertaErrorHibrida("Error", "Ocurrio un error consultando su saldo", "ok");
                amount_hibrid.setText("  Cargando...");
            }
        }
        return root;
    }

    /**
     * Binds every view, configures the card form and both spinners, attaches all listeners and
     * prefills the number and ID fields, then returns the view it was given. It must run before
     * the static navigation methods, which use the static layouts assigned here.
     */
    public View loadViews(View view) {

        cardForm = view.findViewById(R.id.card_form);
        // Initial card-form rules require the number, expiry, CVV and holder name. The payment
        // spinner listener reapplies them each time the method changes.
        cardForm.cardRequired(true).expirationRequired(true).cvvRequired(true).cardholderName(CardForm.FIELD_REQUIRED).actionLabel("Purchase").setup((AppCompatActivity) getActivity());
        // Makes the CVV a numeric password field, so the digits are masked while typed.
        cardForm.getCvvEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        mCardNumber = view.findViewById(R.id.bt_card_form_card_number);
        mHolderName = view.findViewById(R.id.bt_card_form_cardholder_name);
        mDate = view.findViewById(R.id.bt_card_form_expiration);
        mCvv = view.findViewById(R.id.bt_card_form_cvv);

        identificationDoc = Usuario.get_cedula();
        // A failure while formatting the principal number is printed and leaves numberOrigin
        // empty.
        try {
            numberOrigin = globalMethods.getCellphonePrincipalNumber(Usuario.get_principalCellphone());
        } catch (Exception e) {
            System.out.println("Error" + e);
        }
        Spinner spinner = view.findViewById(R.id.spinner);
        Spinner spinner_type_account = view.findViewById(R.id.spinner_type_account);

        // Both spinners are filled from string arrays, and the handlers compare against those
        // literal texts.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.recharge_types));
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.account_types));
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter1);
        spinner_type_account.setAdapter(adapter2);

        textTypeaccount = view.findViewById(R.id.textView_type_account_recharge);
        textAmountrecharge = view.findViewById(R.id.textView_amount_recharge);
        textSMSConfirmacion = (TextView) view.findViewById(R.id.textView_confirmation);
        TextView buttonRecharge = view.findViewById(R.id.button_recharge);
        TextView textRechargeprocess = view.findViewById(R.id.textView_card_recharge);
        TextView amount = view.findViewById(R.id.amount);
        TextView number = view.findViewById(R.id.number);
        TextView creditCardnumber = view.findViewById(R.id.credit_card_number);
        TextView creditCarddate = view.findViewById(R.id.date);
        TextView documentNumber = view.findViewById(R.id.document_number);
        TextView textDataTDC = view.findViewById(R.id.textView_card_recharge);
        TextView textViewtypeaccount = view.findViewById(R.id.textView_type_account);
        TextInputEditText keyMercantil = (TextInputEditText) view.findViewById(R.id.key_mercantil);
        View vSpinnertypeaccount = view.findViewById(R.id.view_spinner_type_account);

        animationCheckview = (LottieAnimationView) view.findViewById(R.id.animation_check_view);
        animationError = (LottieAnimationView) view.findViewById(R.id.animation_error);
        animationProgress = (LottieAnimationView) view.findViewById(R.id.animation_loading_paq);

        recargaTDClayout = view.findViewById(R.id.layout_recharge_tdc);
        recargaExitolayout = view.findViewById(R.id.layout_recharge_ok);
        rechargeSummarylayout = view.findViewById(R.id.layout_summary);
        rechargeInitial = view.findViewById(R.id.recharge_init);
        numberRecharge = view.findViewById(R.id.editText_number_recharge);
        amountRecharge = view.findViewById(R.id.editText_amount_recharge);
        // Prefills the minimum amount read in onCreate.
        if (amountMin != null)
            amountRecharge.setText(amountMin);
        identificationRecharge = view.findViewById(R.id.editText_identification_card_recharge);
        TextNumberrecharge = view.findViewById(R.id.textView_number_recharge);
        textIdentificationDoc = view.findViewById(R.id.textView_identification_card_recharge);
        textInformacion = view.findViewById(R.id.textView_amount_information);
        buttonAccept = view.findViewById(R.id.button_recharge_again);
        textviewResponse = view.findViewById(R.id.textview_response);
        buttonSummarynext = view.findViewById(R.id.button_summary_next);
        subtitleText = view.findViewById(R.id.subtitle_text);
        summaryText = view.findViewById(R.id.summary_text);
        buttonGohome = view.findViewById(R.id.button_home);
        imageInternet = view.findViewById(R.id.imageView_internet_recharge);
        imageMovil = view.findViewById(R.id.imageView_movil_recharge);
        imagePermanent = view.findViewById(R.id.imageView_permanent_recharge);
        buttonRechargenext = view.findViewById(R.id.button_recharge_next);
        layout_up = view.findViewById(R.id.layout_up);
        types_movil = view.findViewById(R.id.types_movil);
        amount_saldo_hibrid = view.findViewById(R.id.amount_saldo_hibrid);
        saldo_hibrid = view.findViewById(R.id.saldo_hibrid);
        textView_hibrid_recharge = view.findViewById(R.id.textView_hibrid_recharge);
        separador_hibrid = view.findViewById(R.id.separador_hibrid);
        layout_hibrid_recharge = view.findViewById(R.id.layout_hibrid_recharge);
        title_hibrid = (TextView) view.findViewById(R.id.title_hibrid);
        message_hibrid = (TextView) view.findViewById(R.id.message_hibrid);
        amount_hibrid = (TextView) view.findViewById(R.id.amount_hibrid_response);
        close_hibrid_message = view.findViewById(R.id.close_hibrid_message);

        // The close button of the hybrid notice gets a listener only for RIF accounts, the only
        // ones that show the notice.
        if (typeDocRIF.contains("RIF")) {
            close_hibrid_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View itemView) {
                    layout_hibrid_recharge.setVisibility(View.GONE);
                }
            });
        }

        textTypeaccount.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        textAmountrecharge.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        textDataTDC.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        textRechargeprocess.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        textSMSConfirmacion.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        textviewResponse.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_BOLD));
        TextNumberrecharge.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_REGULAR));
        subtitleText.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_BOLD));
        summaryText.setTypeface(FontUtil.getTypeface(getContext(), FontUtil.ROBOTO_BOLD));
        // Only RIF accounts may type an identification. Other users get their stored cédula filled
        // in below and cannot edit it.
        if (typeDocRIF.contains("RIF"))
            identificationRecharge.setEnabled(true);
        else
            identificationRecharge.setEnabled(false);


        buttonAccept.setVisibility(View.GONE);
        buttonGohome.setVisibility(View.GONE);
        // Switches the card form between two flows. The debit item hides the card form's expiry,
        // shows the separate date field and the account-type spinner, and warns about the phone
        // key. Any other non-C2P item restores the credit-card setup. The listener uses date,
        // which is assigned near the end of this method; spinner selections are delivered after
        // layout, when it is already set.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinnerText = parent.getItemAtPosition(position).toString();
                if (spinnerText.equals("Tarjeta de débito Mercantil")) {

                    textViewtypeaccount.setVisibility(View.VISIBLE);
                    spinner_type_account.setVisibility(View.VISIBLE);
                    vSpinnertypeaccount.setVisibility(View.VISIBLE);
                    cardForm.cardRequired(true).expirationRequired(false).cvvRequired(true).cardholderName(CardForm.FIELD_REQUIRED).actionLabel("Purchase").setup((AppCompatActivity) getActivity());
                    date.setVisibility(View.VISIBLE);
                    mDate.setVisibility(View.GONE);
                    globalDialogs.onDialogAlerta("Recuerda", "Debes tener a la mano la Clave Telefónica de tu Llave Mercantil, si no la tienes ingresa a la página web de Mercantil Banco sección Mercantil en Línea para mayor detalle.", "Aceptar", getActivity());
                    textDataTDC.setText(R.string.recarga_tdd);
                } else if (spinnerText.equals("Pago móvil C2P")) {
                    rechargueContinue = true;
                } else {
                    cardForm.cardRequired(true).expirationRequired(true).cvvRequired(true).cardholderName(CardForm.FIELD_REQUIRED).actionLabel("Purchase").setup((AppCompatActivity) getActivity());
                    date.setVisibility(View.GONE);
                    textViewtypeaccount.setVisibility(View.GONE);
                    spinner_type_account.setVisibility(View.GONE);
                    vSpinnertypeaccount.setVisibility(View.GONE);
                    mDate.setVisibility(View.VISIBLE);
                    textRechargeprocess.setText(R.string.recarga_tdc);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Stores the chosen account type, which is passed to the debit refill request.
        spinner_type_account.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object spinner_type_recharge_string = parent.getItemAtPosition(position);
                spinnerTypeaccountext = spinner_type_recharge_string.toString();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Picks the default target number. Postpaid principals get a blank field, and
        // recargaChangeNumber gives the prepaid subscriber's number or blank. Third-party
        // recharges are blank, and otherwise the principal number is used. That number is replaced
        // by the intent's _currentNumber when the activity was opened with fragment_recarga. Any
        // exception leaves the field as it was.
        try {
            if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
                numberRecharge.setText("");
            } else {
                if (HomeActivity.recargaChangeNumber) {
                    if (PrincipalAccount.getPaymentMethod().equals("PREPAGO")) {
                        numberRecharge.setText(globalMethods.getCellphonePrincipalNumber(PrincipalAccount.getSuscriberId()));
                    } else {
                        numberRecharge.setText("");
                    }
                } else if (HomeActivity.recargaTerceros) {
                    numberRecharge.setText("");
                } else {
                    numberRecharge.setText(numberOrigin);
                    if (getActivity().getIntent().getBooleanExtra("fragment_recarga", false))
                        numberRecharge.setText(globalMethods.getCellphonePrincipalNumber(getActivity().getIntent().getStringExtra("_currentNumber")));
                }
            }
        } catch (Exception e) {
        }
        // Non-RIF users get their cédula. The label then uses size 15 when the ID field has text
        // and 16 when it is empty.
        if (!typeDocRIF.contains("RIF")) {
            identificationRecharge.setText(identificationDoc);
        }
        if (!identificationRecharge.getText().toString().equals(""))
            textIdentificationDoc.setTextSize(15);
        else
            textIdentificationDoc.setTextSize(16);

        // The "on"/"off" tags on the three icons act as a radio group that firstFormValidations
        // reads; mobile starts selected.
        imageMovil.setTag("on");
        imageInternet.setTag("off");
        imagePermanent.setTag("off");
        imageTypeaccount = true;

        // First-step submit. It logs analytics, rejects the placeholder payment item and an empty
        // number or amount with dialogs, and leaves the range, prefix and step checks to
        // firstFormValidations.
        buttonRechargenext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                message_hibrid.setVisibility(View.GONE);
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle parameter = new Bundle();
                parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "uso_recarga");
                mFirebaseAnalytics.logEvent("Recarga", parameter);

                // "Método de pago" is the spinner's placeholder item, and choosing it blocks
                // progress with a dialog.
                if (spinnerText.equals("Método de pago")) {
                    globalDialogs.onDialogAlerta("Atención", "Selecciona el método de pago para realizar la recarga", "Aceptar", getActivity());
                } else {
                    if (!imageTypeaccount) {
                        Validations("Por favor indique el tipo de cuenta a recargar");
                    } else if (amountRecharge.getText().toString().equals("") || numberRecharge.getText().toString().equals("")) {
                        Validations("Por favor indique el monto a recargar");
                    } else {
                        if (numberRecharge.getText().toString().length() > 0 & amountRecharge.getText().toString().length() > 0 & imageTypeaccount) {
                            firstFormValidations();
                        }
                    }
                }
            }
        });

        // Acts on the first focus change of the amount field only, because contPromRe stops later
        // ones. The bottom sheet appears only while the fixed promo date window check passes.
        amountRecharge.setOnFocusChangeListener((v, hasFocus) -> {
            if (contPromRe == 0) {
                contPromRe++;
                boolean flag = globalMethods.isValidDatePromo("2025-02-20", "2025-03-07");
                if (flag) {
                    new BottomSheetRecarga(context).show();
                }
            }
        });
        // Debit-card confirmation on the summary step; the phone key must be exactly four
        // characters. The expiry comes from the date field with slashes stripped, e.g. "05/2027"
        // becomes "052027". encrypt then replaces all five encrypted fields before the request is
        // built.
        buttonSummarynext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyMercantil.getText().toString().length() == 4) {
                    RefillAccountByTDDService refillAccountByTDDService = new RefillAccountByTDDService();
                    String dateAux = date.getText().toString().replaceAll("/", "");
                    try {
                        encrypt(cardForm.getCardholderName(), cardForm.getCardNumber().toString(), dateAux, cardForm.getCvv().toString(), keyMercantil.getText().toString());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    // Only the encrypted fields are passed, not the raw card values. The callbacks
                    // below replace the loading state that is set right after this call.
                    refillAccountByTDDService.getRefillAccountByTDD(numberRecharge.getText().toString(), identificationRecharge.getText().toString(), "1", tdc, nameTdc, cvvTdc, dateTdc, spinnerTypeaccountext, amountRecharge.getText().toString(), keyMercantilTdc, "", getActivity(), numberOrigin, context,
                            new RefillAccountTDDInterface() {
                                @Override
                                public void onSuccess(RefillAccountByTDDGlobalResponse response, String message) {
                                    animationProgress.setVisibility(View.GONE);
                                    animationCheckview.setVisibility(View.VISIBLE);
                                    animationError.setVisibility(View.GONE);
                                    textviewResponse.setText("Tu recarga está en proceso");
                                    textSMSConfirmacion.setVisibility(View.VISIBLE);
                                    textSMSConfirmacion.setText("En breve recibirás un SMS con el resultado de la transacción.");

                                    if (typeDocRIF.contains("RIF")) {
                                        buttonGohome.setText("Ir a Control/Cupos");
                                    }
                                    buttonGohome.setVisibility(View.VISIBLE);
                                    buttonAccept.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onFailed(RefillAccountByTDDGlobalResponse response, String message) {
                                    animationProgress.setVisibility(View.GONE);
                                    animationError.setVisibility(View.VISIBLE);
                                    textviewResponse.setText("Se ha producido un error");
                                    buttonGohome.setVisibility(View.VISIBLE);
                                    buttonAccept.setVisibility(View.VISIBLE);
                                    GlobalOnDialogs.onDialogAlerta("", message, "Ok", (Activity) context);

                                }

                                @Override
                                public void onError(Throwable error) {
                                    GlobalOnDialogs.onDialogAlerta("", "Ocurrió  un error al momento de ejecutar la recarga con el servicio mercantil", "Ok", (Activity) context);

                                    animationProgress.setVisibility(View.GONE);
                                    animationCheckview.setVisibility(View.GONE);
                                    animationError.setVisibility(View.VISIBLE);
                                    textSMSConfirmacion.setVisibility(View.GONE);
                                    textviewResponse.setText("Se ha producido un error");
                                    buttonGohome.setVisibility(View.VISIBLE);
                                    buttonAccept.setVisibility(View.VISIBLE);
                                    if (HomeActivity.typeDocRIF.contains("RIF")) {
                                        buttonGohome.setText("Ir a Control/Cupos");
                                    }

                                }
                            });
                    // Moves to the result step (screen4) in its loading state straight away,
                    // without waiting for a callback.
                    rechargeSummarylayout.setVisibility(View.GONE);
                    recargaExitolayout.setVisibility(View.VISIBLE);
                    screen1 = false;
                    screen2 = false;
                    screen3 = false;
                    screen4 = true;
                    animationError.setVisibility(View.GONE);
                    animationCheckview.setVisibility(View.GONE);
                    animationProgress.setVisibility(View.VISIBLE);
                    textviewResponse.setText("Cargando...");
                    textSMSConfirmacion.setVisibility(View.GONE);
                    buttonGohome.setVisibility(View.GONE);
                    buttonAccept.setVisibility(View.GONE);
                } else {
                    // With a key of any other length, the user stays on the summary step.
                    globalDialogs.onDialogAlerta("Atención", "Debes ingresar el número de cuatro dígitos que corresponde a tu Clave Telefónica de la Llave Mercantil.", "Aceptar", getActivity());
                }
            }

        });

        // Card-step submit. It needs a valid card form with a number starting with 4 or 5, an ID
        // of 6 to 8 characters, and every card field filled. The expiry may come from the card
        // form or from the date field once no M/Y placeholder remains. Credit cards then go to the
        // confirmation dialog; the debit option shows the summary step instead.
        buttonRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle parameter = new Bundle();
                parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_clic_recargar");
                mFirebaseAnalytics.logEvent("Recarga", parameter);
                if (spinner_type_account.equals("")) {
                    Validations("Por favor indique el tipo de cuenta");
                }

                // A number starting with anything other than 4 or 5 falls to the verify-data
                // dialogs at the end.
                if (cardForm.isValid() && (cardForm.getCardNumber().substring(0, 1).equals("4") || cardForm.getCardNumber().substring(0, 1).equals("5"))) {
                    if (identificationRecharge.getText().length() == 0 || identificationRecharge == null || identificationRecharge.getText().length() < 6 || identificationRecharge.getText().length() > 8) {
                        Validations("¡Por favor, ingrese un número de cédula válido!");

                    } else {
                        // Because & binds tighter than ||, the expiry test is either month and
                        // year from the card form, or a date text with no placeholder letters.
                        if (identificationRecharge.getText().toString().length() > 0 & cardForm.getCardholderName().length() > 0 & cardForm.getCardNumber().length() > 0 & (cardForm.getExpirationMonth().length() > 0 & cardForm.getExpirationYear().length() > 0 || date.getText().toString().length() > 0 & !date.getText().toString().equals("MM/YYYY") & !date.getText().toString().contains("Y") & !date.getText().toString().contains("M")) & cardForm.getCvv().length() > 0) {
                            // Confirmation text shown by buttonClicked, built from the values
                            // exactly as typed.
                            String data = "Monto a recargar: " + amountRecharge.getText().toString() + " " + coin + " \n" + "Número a recargar: " + numberRecharge.getText().toString() + "\n" + "Número de tarjeta: " + cardForm.getCardNumber() + "\nNombre: " + cardForm.getCardholderName() + "\nFecha de Vencimiento: " + cardForm.getExpirationDateEditText().getText().toString() + "\nCVV: " + cardForm.getCvv() + "\nCédula: " + identificationRecharge.getText().toString();
                            if (spinnerText.equals("Tarjeta de débito Mercantil")) {
                                // The debit option requires the first six digits to equal this
                                // fixed prefix; other cards get an error dialog.
                                if (cardForm.getCardNumber().toString().substring(0, 6).equals("501878")) {
                                    GetMetcantilAuthService auth = new GetMetcantilAuthService();
                                    amount.setText(" " + amountRecharge.getText().toString());
                                    number.setText(" " + numberRecharge.getText().toString());
                                    // Masks the middle of the card number, showing the first six
                                    // characters and characters 14 to 17.
                                    creditCardnumber.setText(" " + cardForm.getCardNumber().substring(0, 6) + "**********" + cardForm.getCardNumber().substring(14, 18));
                                    creditCarddate.setText(" " + cardForm.getExpirationDateEditText().getText().toString());
                                    documentNumber.setText(" " + identificationRecharge.getText().toString());
                                    // Overwrites the expiry just set from the card form with the
                                    // separate date field that the debit flow uses.
                                    creditCarddate.setText(" " + date.getText().toString());
                                    try {
                                        // Only the card number is encrypted here, into tdc,
                                        // because the auth call takes it. The remaining fields are
                                        // encrypted later by the summary button.
                                        encryptCardNumber(cardForm.getCardNumber().toString());
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    auth.getMercantilAuth(numberRecharge.getText().toString(), identificationRecharge.getText().toString(), tdc, getActivity());

                                    // Moves to the summary step (screen3), where the phone key is
                                    // entered.
                                    recargaTDClayout.setVisibility(View.GONE);
                                    rechargeSummarylayout.setVisibility(View.VISIBLE);
                                    screen1 = false;
                                    screen2 = false;
                                    screen3 = true;
                                    screen4 = false;
                                } else {
                                    globalDialogs.onDialogAlerta("Atención", "Debes ingresar los datos de tu tarjeta de débito Llave Mercantil.", "Aceptar", getActivity());

                                }
                            } else {
                                // Credit-card path: the dialog's accept button encrypts the card
                                // values and calls servicio.
                                buttonClicked(data);
                            }
                        } else {
                            if (spinnerText.equals("Tarjeta de débito Mercantil")) {
                                globalDialogs.onDialogAlerta("Atención", "Por favor ingrese los datos solicitados de su tarjeta de débito Llave Mercantil.", "Aceptar", getActivity());
                            } else {
                                globalDialogs.onDialogAlerta("Atención", "Por favor ingrese los datos solicitados de su tarjeta de crédito.", "Aceptar", getActivity());
                            }

                        }
                    }
                } else {
                    if (spinnerText.equals("Tarjeta de débito Mercantil")) {
                        globalDialogs.onDialogAlerta("Atención", "Debes ingresar los datos de tu tarjeta de débito Llave Mercantil.", "Aceptar", getActivity());
                    } else {
                        globalDialogs.onDialogAlerta("Atención", "Por favor verifica los datos de la tarjeta de crédito.", "Aceptar", getActivity());
                    }
                }
            }
        });

        // Goes back home with the balance item checked in the bottom menu.
        buttonGohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.saldo_cupos).setChecked(true);
                HomeActivity.reloadHome();
            }
        });

        // Resets to the first step for another recharge. It clears the card fields, the date and
        // key inputs, and the shown expiry, and restores the hybrid notice for RIF users.
        // Reassigning the adapter puts the payment spinner back on its first item.
        buttonAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_hibrid_recharge.setVisibility(View.GONE);
                rechargeInitial.setVisibility(View.VISIBLE);
                recargaTDClayout.setVisibility(View.GONE);
                recargaExitolayout.setVisibility(View.GONE);
                buttonAccept.setVisibility(View.GONE);
                buttonGohome.setVisibility(View.GONE);
                if (typeDocRIF.contains("RIF")) {
                    HomeActivity.toolbar.setTitle("Recarga/Saldo");
                    identificationRecharge.setText("");
                    HomeActivity.message_hibrid_home.setVisibility(View.GONE);
                    message_hibrid.setVisibility(View.VISIBLE);
                    layout_hibrid_recharge.setVisibility(View.VISIBLE);
                }
                mCardNumber.setText("");
                mHolderName.setText("");
                mDate.setText("");
                mCvv.setText("");
                date.setText("");
                keyMercantil.setText("");
                creditCarddate.setText("");
                screen1 = true;
                animationCheckview.setVisibility(View.INVISIBLE);
                spinner.setAdapter(adapter1);

            }
        });

        // Each type icon turns itself on and the other two off. Postpaid plans always get a blank
        // number, while other plans get the principal number back only when the field is empty.
        imagePermanent.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                imagePermanent.setImageResource(R.drawable.fijo_recarga_on);
                imagePermanent.setTag("on");
                imageInternet.setImageResource(R.drawable.internet_recarga_off);
                imageMovil.setImageResource(R.drawable.movil_recarga_off);
                imageInternet.setTag("off");
                imageMovil.setTag("off");

                imageTypeaccount = true;
                TextNumberrecharge.setText(R.string.recarga_numero);

                if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
                    numberRecharge.setText("");
                } else {
                    if (numberRecharge.getText().toString().equals(""))
                        try {
                            numberRecharge.setText(numberOrigin);
                        } catch (Exception e) {
                            System.out.println("Error" + e);
                        }
                }
            }
        });

        // Internet selection: same toggling and number rule as the landline icon.
        imageInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageInternet.setImageResource(R.drawable.internet_recarga_on);
                imagePermanent.setImageResource(R.drawable.fijo_recarga_off);
                imageMovil.setImageResource(R.drawable.movil_recarga_off);
                imageInternet.setTag("on");
                imagePermanent.setTag("off");
                imageMovil.setTag("off");

                imageTypeaccount = true;
                TextNumberrecharge.setText(R.string.recarga_numero);

                if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO"))
                    numberRecharge.setText("");
                else {
                    if (numberRecharge.getText().toString().equals(""))
                        try {
                            numberRecharge.setText(numberOrigin);
                        } catch (Exception e) {
                            System.out.println("Error" + e);
                        }
                }

            }
        });

        // Mobile selection: same toggling and number rule as the other two icons.
        imageMovil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageMovil.setImageResource(R.drawable.movil_recarga_on);
                imageInternet.setImageResource(R.drawable.internet_recarga_off);
                imagePermanent.setImageResource(R.drawable.fijo_recarga_off);
                imageMovil.setTag("on");
                imageInternet.setTag("off");
                imagePermanent.setTag("off");

                imageTypeaccount = true;
                TextNumberrecharge.setText(R.string.recarga_numero);
                if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO"))
                    numberRecharge.setText("");
                else {
                    if (numberRecharge.getText().toString().equals(""))
                        try {
                            numberRecharge.setText(numberOrigin);
                        } catch (Exception e) {
                            System.out.println("Error" + e);
                        }
                }
            }
        });

        // Separate MM/YYYY expiry field that the debit flow uses instead of the card form's own
        // expiry.
        date = view.findViewById(R.id.date_test);
        date.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote; comparing against it keeps the setText below from
            // re-entering the watcher without end.
            private String current = "";
            // Placeholder whose tail fills in the digits not yet typed.
            private String mmyyyy = "MMYYYY";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Skips the callback that the watcher's own setText triggers.
                if (!s.toString().equals(current)) {
                    // Keeps only digits and dots, so the slash and the placeholder letters drop
                    // out before counting.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    // Cursor target: one place per digit, plus one for each of the thresholds 2
                    // and 4 that the digit count reaches. For example, 2 digits give 3, just after
                    // the slash.
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    // Only the separator changed: keep the cursor in place
                    if (clean.equals(cleanC)) sel--;

                    // With fewer than six digits the rest is padded from the placeholder, e.g. "1"
                    // becomes "1MYYYY" and shows as "1M/YYYY".
                    if (clean.length() < 6) {
                        clean = clean + mmyyyy.substring(clean.length());
                    } else {
                        // Full date entered: clamp month and year to valid ranges
                        int mon = Integer.parseInt(clean.substring(0, 2));
                        int year = Integer.parseInt(clean.substring(2, 6));

                        // Six digits are clamped to month 1–12 and year 1900–2100, e.g. "132030"
                        // becomes "12/2030".
                        if (mon > 12) mon = 12;
                        if (mon < 1) mon = 1;
                        cal.set(Calendar.MONTH, mon - 1);
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);

                        // %02d on a four-digit year prints all four digits, so the result stays
                        // six characters long.
                        clean = String.format("%02d%02d", mon, year);
                    }

                    // Inserts the slash between month and year.
                    clean = String.format("%s/%s", clean.substring(0, 2),
                            clean.substring(2, 6));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    date.setText(current);
                    // Caps the cursor at the text length. Six digits give a sel of 8, but the text
                    // has only 7 characters.
                    date.setSelection(sel < current.length() ? sel : current.length());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        return view;
    }

    /**
     * Static navigation back to the first step. Like the two methods below, it uses the static
     * layouts, so loadViews must already have run on a live instance.
     */
    public static void goBackFirstScreen() {
        rechargeInitial.setVisibility(View.VISIBLE);
        recargaTDClayout.setVisibility(View.GONE);
        rechargeSummarylayout.setVisibility(View.GONE);
        recargaExitolayout.setVisibility(View.GONE);
        screen1 = true;
        screen2 = false;
        screen3 = false;
        screen4 = false;
    }

    /**
     * Returns to the card form (screen2). The initial form is left as it is, since it is already
     * hidden at this stage.
     */
    public static void goBackSecondScreen() {
        recargaTDClayout.setVisibility(View.VISIBLE);
        rechargeSummarylayout.setVisibility(View.GONE);
        recargaExitolayout.setVisibility(View.GONE);
        screen1 = false;
        screen2 = true;
        screen3 = false;
        screen4 = false;
    }

    /**
     * Returns to the summary step (screen3), hiding the card and result layouts.
     */
    public static void goBackThirdScreen() {
        recargaTDClayout.setVisibility(View.GONE);
        rechargeSummarylayout.setVisibility(View.VISIBLE);
        recargaExitolayout.setVisibility(View.GONE);
        screen1 = false;
        screen2 = false;
        screen3 = true;
        screen4 = false;
    }

    /**
     * Credit-card refill. It switches to the loading result step and builds the nested
     * refillAccountAsynchronous Header/Body JSON from the encrypted fields, then POSTs it with
     * Volley. It must run after encrypt, or the card fields are null or hold older values. The
     * reply's Header.msgType decides the outcome: RESPONSE means success, ERROR means a shown
     * fault message, and any other value leaves the loading state as it is.
     */
    public void servicio() {
        recargaTDClayout.setVisibility(View.GONE);
        recargaExitolayout.setVisibility(View.VISIBLE);
        animationError.setVisibility(View.GONE);
        screen1 = false;
        screen2 = false;
        screen3 = false;
        screen4 = true;
        animationCheckview.setVisibility(View.GONE);
        animationProgress.setVisibility(View.VISIBLE);
        textviewResponse.setText("Cargando...");
        textSMSConfirmacion.setVisibility(View.GONE);
        buttonGohome.setVisibility(View.GONE);
        buttonAccept.setVisibility(View.GONE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle parameter = new Bundle();
        parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_clic_recargar_confirmacion");
        mFirebaseAnalytics.logEvent("Recarga", parameter);

        JSONObject refillAccount = new JSONObject();

        try {
            JSONObject Header = new JSONObject();
            Header.put("country", "VE");
            Header.put("lang", "ES");
            Header.put("entity", "TMVE");
            Header.put("system", "76");
            Header.put("subsystem", "APP");
            Header.put("originator", "VE:TMVE:76:APP");

            // Postpaid principals identify with their own line; otherwise the recharged number is
            // the userId.
            if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
                Header.put("userId", numberOrigin);
            } else {
                Header.put("userId", numberRecharge.getText().toString());
            }
            Header.put("operation", "refillAccountAsynchronous");
            Header.put("destination", "VE:TMVE:93:RSB");
            Header.put("pid", GlobalMethods.getPidRecharge());
            Header.put("execId", "1234576279636912329");
            // Timestamp with milliseconds and a numeric zone offset, formatted with Locale.US so
            // the digits are ASCII whatever the device locale.
            Header.put("timestamp", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()));
            Header.put("msgType", "REQUEST");

            JSONObject Body = new JSONObject();

            JSONObject refillAccountAsynchronousRequest = new JSONObject();

            // The origin and its notification number are the principal line even when a third
            // party's number is recharged.
            JSONObject paymentOriginItem = new JSONObject();
            paymentOriginItem.put("msisdn", numberOrigin);
            paymentOriginItem.put("msisdnNotification", numberOrigin);

            // Only the encrypted card values go into the request; the ID type and payment codes
            // are fixed strings.
            JSONObject creditCardPaymentItem = new JSONObject();
            creditCardPaymentItem.put("creditCardNumberCreditCardPM", tdc);
            creditCardPaymentItem.put("nameOnCardCreditCardPM", nameTdc);
            creditCardPaymentItem.put("expirationDateCreditCardPM", dateTdc);
            creditCardPaymentItem.put("cvvCreditCardPM", cvvTdc);
            creditCardPaymentItem.put("idTypeNationalIdentityCardIdentification", "1");
            creditCardPaymentItem.put("cardNrNationalIdentityCardIdentification", identificationRecharge.getText().toString());
            creditCardPaymentItem.put("IDPaymentMethod", "1");
            creditCardPaymentItem.put("paymentMethodType", "1");

            JSONObject appliedAmountPaymentItem = new JSONObject();
            appliedAmountPaymentItem.put("unitsMoney", "VES");
            // The amount is sent exactly as typed, an integer already checked against the limits
            // and step.
            appliedAmountPaymentItem.put("amountMoney", amountRecharge.getText().toString());

            JSONObject paymentDestinationItem = new JSONObject();
            paymentDestinationItem.put("msisdn", numberRecharge.getText().toString());
            paymentDestinationItem.put("msisdnNotification", numberRecharge.getText().toString());

            refillAccountAsynchronousRequest.put("paymentOriginItem", paymentOriginItem);
            refillAccountAsynchronousRequest.put("partyOrderTypePartyOrder", "1");
            refillAccountAsynchronousRequest.put("creditCardPaymentItem", creditCardPaymentItem);
            refillAccountAsynchronousRequest.put("appliedAmountPaymentItem", appliedAmountPaymentItem);
            refillAccountAsynchronousRequest.put("paymentDestinationItem", paymentDestinationItem);

            Body.put("refillAccountAsynchronousRequest", refillAccountAsynchronousRequest);

            JSONObject refillAcountAsynchronous = new JSONObject();
            refillAcountAsynchronous.put("Header", Header);
            refillAcountAsynchronous.put("Body", Body);

            refillAccount.put("refillAccountAsynchronous", refillAcountAsynchronous);
            // Logs an own-line or third-party recharge by comparing the target with the principal
            // number.
            if (numberRecharge.getText().toString().equals(numberOrigin)) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle parametro1 = new Bundle();
                parametro1.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_Propia");
                mFirebaseAnalytics.logEvent("Recarga", parametro1);
            } else {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                Bundle parametro1 = new Bundle();
                parametro1.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_Tercero");
                mFirebaseAnalytics.logEvent("Recarga", parametro1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                url, refillAccount, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject Header = response.getJSONObject("refillAccountAsynchronous").getJSONObject("Header");
                    String transaccion = Header.getString("msgType");

                    // RESPONSE shows the in-process state right away, before the transaction ID is
                    // read from the reply.
                    if (transaccion.equals("RESPONSE")) {


                        animationProgress.setVisibility(View.GONE);
                        animationCheckview.setVisibility(View.VISIBLE);
                        animationError.setVisibility(View.GONE);
                        textviewResponse.setText("Tu recarga está en proceso");
                        textSMSConfirmacion.setVisibility(View.VISIBLE);

                        // Shows the rating prompt two seconds later on the current thread's
                        // looper, and any failure there is swallowed.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    AppRating appRating = new AppRating(HomeActivity.activityHome);
                                    appRating.init();
                                    appRating.showRating();
                                } catch (Exception e) {
                                }
                            }
                        }, 2000);

                        // The transaction ID sits at varArg.arg[0].values.value. getString throws
                        // when a key is absent, which sends control to the catch block below and
                        // skips the audit.
                        JSONObject varArg = Header.getJSONObject("varArg");
                        JSONArray arg = varArg.getJSONArray("arg");
                        JSONObject arg0 = arg.getJSONObject(0);
                        JSONObject values = arg0.getJSONObject("values");
                        String transactionID = values.getString("value");

                        System.out.println("SE ENVIA AUDItoria--------------------" + numberOrigin);
                        // The audit entry is posted only after the transaction ID was read without
                        // error.
                        new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(numberOrigin, "N/A", "", "N/A",
                                "Exitoso - Recarga TDC realizada al número " + numberRecharge.getText().toString(),
                                amountRecharge.getText().toString(),
                                "N/A", "RECARGA");

                        System.out.println("---------------SE ENVIA AUDItoria");

                        if (transactionID != null) {

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle parameter = new Bundle();
                            parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_sur_Exitosa");
                            // Records a successful recharge for the home screen and stores the
                            // success time. The analytics event is logged even if those writes
                            // throw.
                            HomeActivity.txSuccessReconsult = true;
                            try {
                                HomeActivity.writeCurrentTimeSuccessSur(getActivity());
                                // RIF accounts also store the hybrid time and clear
                                // rechargeFailHibrid, so reloadHibrid then depends on its time
                                // check.
                                if (typeDocRIF.contains("RIF")) {
                                    HomeActivity.writeCurrentTimeHibrid(getActivity());
                                    textSMSConfirmacion.setText("En breve recibirás un SMS con el resultado de la transacción.");
                                    buttonGohome.setText("Ir a Control/Cupos");
                                    rechargeFailHibrid = false;
                                }
                            } catch (Exception e) {
                            }

                            mFirebaseAnalytics.logEvent("Recarga", parameter);
                            buttonAccept.setVisibility(View.VISIBLE);
                            buttonGohome.setVisibility(View.VISIBLE);

                        }

                    } else if (transaccion.equals("ERROR")) {

                        animationProgress.setVisibility(View.GONE);
                        animationCheckview.setVisibility(View.GONE);
                        animationError.setVisibility(View.VISIBLE);
                        textviewResponse.setText("Se ha producido un error");
                        textSMSConfirmacion.setVisibility(View.GONE);

                        if (typeDocRIF.contains("RIF")) {
                            buttonGohome.setText("Ir a Control/Cupos");
                            rechargeFailHibrid = true;
                        }

                        // The error text sits at Body.Fault.detail.MessageFault.exceptionMessage.
                        // It is shown in a dialog, sent to analytics and audited.
                        JSONObject Body = response.getJSONObject("refillAccountAsynchronous").getJSONObject("Body");
                        JSONObject Fault = Body.getJSONObject("Fault");
                        JSONObject detail = Fault.getJSONObject("detail");
                        JSONObject MessageFault = detail.getJSONObject("MessageFault");
                        String respuesta = MessageFault.getString("exceptionMessage");

                        globalDialogs.onDialogAlerta("Atención", respuesta, "Aceptar", getActivity());

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle parameter = new Bundle();
                        parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "recarga_sur_Fallo");
                        parameter.putString("content", respuesta);
                        mFirebaseAnalytics.logEvent("Recarga", parameter);

                        // Makes the card layout visible again beside the error panel and shows
                        // both buttons.
                        recargaTDClayout.setVisibility(View.VISIBLE);
                        buttonAccept.setVisibility(View.VISIBLE);
                        buttonGohome.setVisibility(View.VISIBLE);
                        new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(numberOrigin, "N/A", "", "N/A",
                                "Error - " + respuesta,
                                amountRecharge.getText().toString(),
                                "N/A", "RECARGA");


                    }

                } catch (JSONException e) {
                    // Any missing key in the reply lands here. The panel switches to error only
                    // while the loading animation is still visible, so a success already on screen
                    // stays.
                    e.printStackTrace();
                    Log.e("ErrorRecarga", "" + e);
                    if (animationProgress.getVisibility() == View.VISIBLE) {
                        animationProgress.setVisibility(View.GONE);
                        animationError.setVisibility(View.VISIBLE);
                        textviewResponse.setText("Se ha producido un error");
                    }
                    buttonAccept.setVisibility(View.VISIBLE);
                    buttonGohome.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failure: the error panel shows a retry message, the card layout
                // is visible again, and RIF accounts are flagged for reloadHibrid.
                error.printStackTrace();
                animationProgress.setVisibility(View.GONE);
                animationCheckview.setVisibility(View.GONE);
                animationError.setVisibility(View.VISIBLE);
                textviewResponse.setText("No fue posible realizar la transacción, por favor intente de nuevo");
                textSMSConfirmacion.setVisibility(View.GONE);
                recargaTDClayout.setVisibility(View.VISIBLE);
                buttonAccept.setVisibility(View.VISIBLE);
                buttonGohome.setVisibility(View.VISIBLE);
                if (typeDocRIF.contains("RIF")) {
                    buttonGohome.setText("Ir a Control/Cupos");
                    rechargeFailHibrid = true;
                }
            }
        });
        // Zero retries, so one confirmation sends the refill request at most once.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // A new queue is created for each request, and the finished listener stops it once this
        // request completes.
        RequestQueue requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.addRequestFinishedListener(request -> requestQueue.stop());

        requestQueue.add(jsonObjectRequest);
    }


    /**
     * Encrypts only the card number, with the key from readDataSensitive, and stores the result in
     * tdc, replacing any earlier value. Encryption errors propagate to the caller.
     */
    public void encryptCardNumber(String cardNumber) throws Exception {
        String encryptedIrCreditCardNumber;
        EncryptUtil encryptUtil = new EncryptUtil();
        encryptedIrCreditCardNumber = encryptUtil.encryptAESText(cardNumber, globalMethods.readDataSensitive(getContext()));
        tdc = encryptedIrCreditCardNumber;
    }

    /**
     * Offers each of two promotion flyers at most once per principal line. A flyer is offered
     * while its date window is open and its preference flag is not "TRUE". The flag is written
     * only when showAlertPromociones returns true, and commit saves it synchronously.
     */
    private static void mostrarPopUp() {


        if (GlobalMethods.isValidDatePromo(Constants.START_PROMO_RECARGA_MADRES_PADRES, Constants.END_PROMO_RECARGA_MADRES_PADRES)
                && !HomeActivity.preferences.getString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promorecargamadrespadres", "").equals("TRUE")) {
            GlobalOnDialogs globalDialogs = new GlobalOnDialogs();
            if (globalDialogs.showAlertPromociones(HomeActivity.activityHome, "PromoRecargaMadresPadres", new RecargaSur())) {
                SharedPreferences.Editor editor = HomeActivity.preferences.edit();
                editor.putString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promorecargamadrespadres", "TRUE");
                editor.commit();
            }
        }
        boolean flagRecargaVacas = GlobalMethods.isValidDatePromo(Constants.START_PROMO_RECARGA_VACAS, Constants.END_PROMO_RECARGA_VACAS);
        if (flagRecargaVacas) {
            if (!HomeActivity.preferences.getString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promorecargavacas", "").equals("TRUE")) {
                GlobalOnDialogs globalDialogs = new GlobalOnDialogs();
                if (globalDialogs.showAlertPromociones(HomeActivity.activityHome, "PromoRecargaVacas", new RecargaSur())) {
                    SharedPreferences.Editor editor = HomeActivity.preferences.edit();
                    editor.putString("PromoShowFlayer-" + Usuario.get_principalCellphone() + "-promorecargavacas", "TRUE");
                    editor.commit();
                }
            }
        }
    }

    /**
     * Confirmation dialog with styled buttons. The listeners are replaced after show, because
     * getButton returns the buttons only once the dialog is shown. These listeners do not dismiss
     * the dialog automatically, so each handler dismisses it itself.
     */
    public void buttonClicked(final String data) {
// Define el mensaje de la alerta
        String alertMessage = data;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Por favor valide la siguiente información");
        builder.setMessage(alertMessage);
        builder.setPositiveButton("Aceptar", null);
        builder.setNegativeButton("Cancelar", null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        positiveButton.setBackgroundResource(R.drawable.boton_redondo_azul);
        LinearLayout.LayoutParams positiveButtonParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        // Weights 3 and 5 split the button row between accept and cancel, with top margins
        // separating them from the message.
        positiveButtonParams.weight = 3;
        positiveButtonParams.setMargins(0, 20, 0, 0);
        positiveButton.setLayoutParams(positiveButtonParams);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                onPositiveButtonClicked(alertDialog);
            }
        });

        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        negativeButton.setBackgroundResource(R.drawable.boton_cance_dialog_recarga);
        LinearLayout.LayoutParams negativeButtonParams = (LinearLayout.LayoutParams) negativeButton.getLayoutParams();
        negativeButtonParams.weight = 5;
        negativeButtonParams.setMargins(0, 20, 10, 0);
        negativeButton.setLayoutParams(negativeButtonParams);
        // Establece el comportamiento personalizado del botón "Cancelar"
        negativeButton.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                onNegativeButtonClicked(alertDialog);

            }

        });

    }

    private void onPositiveButtonClicked(AlertDialog dialog) {

        // Month and year from the card form are joined without a separator. The phone key is
        // passed as empty because the credit-card request does not use it.
        String expirationMonth = cardForm.getExpirationMonth();
        String expirationYear = cardForm.getExpirationYear();
// Combina el mes y el año
        String formattedExpirationDate = expirationMonth + expirationYear;
        // encrypt must finish before servicio reads the fields. If it throws, the trace is printed
        // and servicio still runs with whatever the fields held.
        try {
            encrypt(cardForm.getCardholderName(), cardForm.getCardNumber().toString(), formattedExpirationDate, cardForm.getCvv().toString(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        servicio();
        dialog.dismiss();

    }

    /**
     * Reverses a Base64 AES/CBC/PKCS5 encryption. It trims and Base64-decodes the input, uses the
     * key's bytes in the platform default charset as the AES key, and returns the plaintext
     * decoded in that charset. The key must therefore be 16, 24 or 32 bytes long, or cipher init
     * throws.
     */
    private String decryptAESText(String encText, String key) throws Exception {
        byte[] decodedValue = Base64.decode(encText.trim(), Base64.DEFAULT);
        byte[] keyValue = key.getBytes();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyValue, "AES"), new IvParameterSpec(initializationVector));
        byte[] decValue = c.doFinal(decodedValue);
        return new String(decValue);
    }

    /**
     * Encrypts each of the five values separately with the same key from readDataSensitive. The
     * results are assigned only after all five calls succeed, so if any call throws, every field
     * keeps its earlier value.
     */
    public void encrypt(String nameTdcCardHolder, String numberTdc, String expirationDate, String cvvTDC, String keyMercantil)
            throws Exception {
        String encryptednumberTdc, encryptednameTdc, encryptedExpirationDate, encryptedCvvTDC,encryptedKeyMercantil;
        EncryptUtil encryptUtil = new EncryptUtil();
        encryptednumberTdc = encryptUtil.encryptAESText(numberTdc, globalMethods.readDataSensitive(getContext()));
        encryptednameTdc = encryptUtil.encryptAESText(nameTdcCardHolder, globalMethods.readDataSensitive(getContext()));
        encryptedExpirationDate = encryptUtil.encryptAESText(expirationDate, globalMethods.readDataSensitive(getContext()));
        encryptedCvvTDC = encryptUtil.encryptAESText(cvvTDC, globalMethods.readDataSensitive(getContext()));
        encryptedKeyMercantil = encryptUtil.encryptAESText(keyMercantil, globalMethods.readDataSensitive(getContext()));

        tdc = encryptednumberTdc;
        nameTdc = encryptednameTdc;
        dateTdc = encryptedExpirationDate;
        cvvTdc = encryptedCvvTDC;
        keyMercantilTdc = encryptedKeyMercantil;

        try {
            String valor = "gmfVCzaqDqr3q6hjYawaeg==";
            System.out.println("TEST: " + encryptUtil.decryptAESText(valor, globalMethods.readDataSensitive(getContext())));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void onNegativeButtonClicked(AlertDialog dialog) {

// Implementa lo que deseas hacer cuando se presiona el botón "Cancelar"

        dialog.dismiss();

    }

    /**
     * One-button message dialog used for every form error. Its listener is set after show for the
     * same reason as in buttonClicked, and it only dismisses.
     */
    public void Validations(final String data) {
// Define el mensaje de la alerta
        String alertMessage = data;
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(alertMessage);
        builder.setPositiveButton("Aceptar", null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                onPositiveButtonClickedValidation(alertDialog);
            }
        });
    }

    private void onPositiveButtonClickedValidation(AlertDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Validates the number and amount for the selected line type, then hands off to
     * PagoMovilFragment for C2P or shows the card step. Limits come from the onCreate strings, or
     * 60/2700/60 when all three are empty. With min 60, max 5040 and step 60: 150 fails the
     * multiple check (150 % 60 = 30), 6000 fails the range check, and 120 passes.
     */
    public void firstFormValidations() {
        if (!amountRecharge.getText().toString().equals(""))
            amountRecharg = Integer.parseInt(amountRecharge.getText().toString());
        if (amountMin.equals("") && amountMax.equals("") && amountJumprecharge.equals("")) {
            // Montos por defecto si no hay parámetros iniciales
            amountMinrecharge = 60;
            amountMaxrecharge = 2700;
            montoSaltoRecarga = 60;
        } else {
            amountMinrecharge = Integer.parseInt(amountMin);
            amountMaxrecharge = Integer.parseInt(amountMax);
            montoSaltoRecarga = Integer.parseInt(amountJumprecharge);
        }
        // Landline: the number must have 11 digits and start with "02", and the amount must be in
        // range and a multiple of the step.
        if (imagePermanent.getTag().toString().equals("on")) {
                if (numberRecharge.getText().toString().length() < 11) {
                    Validations("Indica los once dígitos del número Movistar");
                } else if (!numberRecharge.getText().toString().substring(0, 2).equals("02")) {
                    Validations("Ingresa un número de teléfono fijo válido");
                } else if (amountRecharg < amountMinrecharge || amountRecharg > amountMaxrecharge) {
                    Validations("Ingresa un monto entre: " + amountMinrecharge + " y " + amountMaxrecharge + " " + coin);
                } else if (amountRecharg % montoSaltoRecarga != 0) {
                        Validations("El monto ingresado debe ser múltiplo de: " + montoSaltoRecarga);
                } else {
                    {
                        // The inner test requires exactly 11 digits, so only numbers of that
                        // length reach the hand-off or the card step.
                        if (!amountRecharge.getText().toString().equals("") && numberRecharge.getText().toString().length() == 11 && numberRecharge.getText().toString().substring(0, 2).equals("02") && (amountRecharg >= amountMinrecharge && amountRecharg <= amountMaxrecharge)) {
                            if (spinnerText.equals("Pago móvil C2P")) {
                                typeRecharge = "Fijo";
                                montoSaltoRecargaC2P = montoSaltoRecarga;
                                // Number and amount are passed as strings, while the step amount
                                // and typeRecharge go through statics. The transaction replaces
                                // content_frame and joins the back stack, so Back returns here.
                                Fragment fragment = PagoMovilFragment.newInstance(numberRecharge.getText().toString(), amountRecharge.getText().toString());
                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.content_frame, fragment);
                                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                                fragmentTransaction.commit();
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                Bundle parameter = new Bundle();
                                parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "clic_recargar_c2p");
                                mFirebaseAnalytics.logEvent("Recarga", parameter);
                            } else {
                                // Card payment: shows the card form as screen2 and hides the first
                                // form.
                                recargaTDClayout.setVisibility(View.VISIBLE);
                                rechargeInitial.setVisibility(View.GONE);
                                screen1 = false;
                                screen2 = true;
                                screen3 = false;
                                screen4 = false;
                                // Credit cards get a reminder that online purchases must be
                                // enabled on the card.
                                if (!spinnerText.equals("Tarjeta de débito Mercantil")) {
                                    globalDialogs.onDialogAlerta("Atención", "Tu Tarjeta de Crédito debe estar habilitada para realizar compras por internet.", "Aceptar", getActivity());

                                }
                            }
                        }

                    }
                }
        } else if (imageMovil.getTag().toString().equals("on") || imageInternet.getTag().toString().equals("on")) {

                // Mobile and internet lines need 11 digits starting with 0414 or 0424, then the
                // same amount checks as landlines.
                if (numberRecharge.getText().toString().length() < 11) {
                    Validations("Indica los once  dígitos del número Movistar, incluyendo el código 0414 o 0424 ");
                } else if (!numberRecharge.getText().toString().substring(0, 4).equals("0424") && !numberRecharge.getText().toString().substring(0, 4).equals("0414")) {
                    Validations("Debes ingresar un número móvil Movistar 0414 o 0424.");}
                else if (amountRecharg < amountMinrecharge || amountRecharg > amountMaxrecharge) {
                    Validations("Ingresa un monto entre: " + amountMinrecharge + " y " + amountMaxrecharge + " " + coin);
                } else if (amountRecharg % montoSaltoRecarga != 0) {
                    Validations("Ingresa un monto que sea múltiplo de: " + montoSaltoRecarga);
                } else {
                    if (numberRecharge.getText().toString().length() == 11 && numberRecharge.getText().toString().substring(0, 2).equals("04") && (amountRecharg >= amountMinrecharge && amountRecharg <= amountMaxrecharge)) {
                        // C2P is allowed only for mobile lines; an internet selection gets a
                        // dialog instead.
                        if (spinnerText.equals("Pago móvil C2P")) {
                            if (imageMovil.getTag().toString().equals("on")) {
                                typeRecharge = "Movil";
                                montoSaltoRecargaC2P = montoSaltoRecarga;
                                Fragment fragment = PagoMovilFragment.newInstance(numberRecharge.getText().toString(), amountRecharge.getText().toString());
                                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                                fragmentTransaction.replace(R.id.content_frame, fragment);
                                fragmentTransaction.addToBackStack(fragment.getClass().getName());
                                fragmentTransaction.commit();

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                Bundle parameter = new Bundle();
                                parameter.putString(FirebaseAnalytics.Param.ITEM_NAME, "clic_recargar_c2p");
                                mFirebaseAnalytics.logEvent("Recarga", parameter);
                            } else if (imageInternet.getTag().toString().equals("on")) {
                                typeRecharge = "Internet";
                                globalDialogs.onDialogAlerta("Atención", "Lo sentimos, no es posible recargar el servicio con " +
                                        "Pago móvil, por favor elige otro medio de pago. Gracias.", "Aceptar", getActivity());
                            }
                        } else {
                            // Any card method moves to the card form (screen2).
                            recargaTDClayout.setVisibility(View.VISIBLE);
                            rechargeInitial.setVisibility(View.GONE);
                            screen1 = false;
                            screen2 = true;
                            screen3 = false;
                            screen4 = false;
                            if (spinnerText.equals("Tarjeta de débito Mercantil")) {

                            }
                        }
                    }
                }
            }
        }

    /**
     * Normalises a typed mobile number into the field. "+58" followed by 414 or 424 gains a
     * leading 0, e.g. "+584141234567" becomes "04141234567", provided every character after "+"
     * parses as a number. A number starting with 0 is accepted as is when it starts with 0414 or
     * 0424. Anything else shows "Número invalido", and input starting with neither + nor 0 changes
     * nothing.
     */
    public void cellphoneValidate(String number) {
        boolean numericNumber = true;
        if (number.substring(0, 1).equals("+")) {
            String cellphoneNumber = number.substring(1);
            try {
                Double.parseDouble(cellphoneNumber);
            } catch (NumberFormatException e) {
                numericNumber = false;
            }
            if (number.substring(0, 3).equals("+58") && numericNumber != false) {
                cellphoneNumber = number.substring(3);
                System.out.println("Numero" + cellphoneNumber);
                System.out.println("sub" + cellphoneNumber.substring(0, 3));
                if (cellphoneNumber.substring(0, 3).equals("424") || cellphoneNumber.substring(0, 3).equals("414")) {

                    cellphoneNumber = "0" + cellphoneNumber;
                    numberRecharge.setText(cellphoneNumber);
                } else {
                    Validations("Número invalido");
                }
            } else {
                Validations("Número invalido");
            }
        } else if (number.substring(0, 1).equals("0")) {
            String cellphoneNumber = number.substring(1);
            try {
                Double.parseDouble(cellphoneNumber);
            } catch (NumberFormatException e) {
                numericNumber = false;
            }
            if (number.substring(0, 4).equals("0424") || number.substring(0, 4).equals("0414")) {
                numberRecharge.setText(number);
            } else {
                if (numericNumber == false) {
                    Validations("Número invalido");
                } else {
                    Validations("Número invalido");

                }
            }
        }


    }

    /**
     * Landline version of cellphoneValidate. "+58" followed by a 2 gains a leading 0, e.g.
     * "+582121234567" becomes "02121234567", and a number starting with "02" is accepted as is.
     * Other input shows "Número invalido", or changes nothing when it starts with neither + nor 0.
     */
    public void validateFijo(String number) {
        boolean numerico = true;
        if (number.substring(0, 1).equals("+")) {
            String num = number.substring(1);
            try {
                Double.parseDouble(num);
            } catch (NumberFormatException e) {
                numerico = false;
            }
            if (number.substring(0, 3).equals("+58") && numerico != false) {
                num = number.substring(3);
                System.out.println("Numero" + num);
                System.out.println("sub" + num.substring(0, 3));
                if (num.substring(0, 1).equals("2")) {
                    num = "0" + num;
                    numberRecharge.setText(num);
                } else {
                    Validations("Número invalido");
                }
            } else {
                Validations("Número invalido");
            }
        } else if (number.substring(0, 1).equals("0")) {
            String num = number.substring(1);
            try {
                Double.parseDouble(num);
            } catch (NumberFormatException e) {
                numerico = false;
            }
            if (number.substring(0, 2).equals("02")) {
                numberRecharge.setText(number);
            } else {
                if (numerico == false) {
                    Validations("Número invalido");
                } else {
                    Validations("Número invalido");

                }
            }
        }
    }

    /**
     * muestra un mensaje de error en pantalla
     */
    public void onDialogAlertaErrorHibrida(String title, String message, String text1) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        // The single button uses the negative slot; tapping it sets reconsultaHibrida.
        builder.setNegativeButton(text1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                reconsultaHibrida = true;
            }
        });
        builder.show();
    }

    /**
     * Recreates this screen after a hybrid recharge. It always does so when the last recharge
     * failed. Otherwise it does so only when HomeActivity's elapsed-time check on the stored
     * balance-query time passes, and then the balance first shows a loading text. It uses the home
     * activity's fragment manager, so it needs no instance, but amount_hibrid must already be
     * bound.
     */
    public static void reloadHibrid() {
        Boolean timeFlag = HomeActivity.additionalTimeTransaction(HomeActivity.readCurrentFindSubscriberBalanceBS(HomeActivity.activityHome));
        if (rechargeFailHibrid) {
            RecargaSur fragment = new RecargaSur();
            FragmentTransaction fragmentTransaction = ((HomeActivity) HomeActivity.activityHome).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment);
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        } else if (timeFlag) {
            amount_hibrid.setText("  Cargando...");
            RecargaSur fragment = new RecargaSur();
            FragmentTransaction fragmentTransaction = ((HomeActivity) HomeActivity.activityHome).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.content_frame, fragment);
            fragmentTransaction.addToBackStack(fragment.getClass().getName());
            fragmentTransaction.commit();
        }
    }
}
