/*
 * Lists extra-data packs from locally stored parameter files, lets the user pick one, shows a
 * summary screen, then posts an activation request with Volley and shows success or error in a
 * result panel. onCreateView inflates the layout, reads four parallel lists and a coin value
 * through ParametersAmountService, and calls obtenerBD, which binds views via initializeVariables
 * and turns the lists into Extradatos rows for the RecyclerView adapter. A row tap goes through
 * showConfirmationDialog to iniciatizateResumen, whose activate button checks a per-account
 * one-hour lock and the balance, picks the plan codes and calls extradatosService. Many views are
 * static fields so the static felicitacionExtradatos and showInicio can update them from the
 * response callbacks; they hold the views of the most recently bound layout.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.orhanobut.logger.Logger;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.Extradatos;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.BottomsSheets.BottomSheetSorteoRuleta;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.utils.Validate;
import com.lordalin.movistar.webservices.FindPromotionCodesBS;
import com.lordalin.movistar.webservices.PacksAuditBSService;
import com.lordalin.movistar.webservices.ParametersAmountService;
import com.lordalin.movistar.network.ApiClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields hold the pack list and the request values of one activation; the static view
 * fields are shared by every instance and are overwritten each time initializeVariables runs.
 */
public class ExtradatosFragment extends Fragment {

    private static final String LOG_TAG = "ExtradatosFragment";
    public static final String PREFS_NAME = "MovistarPrefsFile";
    /**
     * Rows the adapter shows. obtenerBD fills it from the parameter lists and
     * getDataExtradatosBackup fills it with fixed packs. The list belongs to the fragment instance
     * and outlives its view, which is why onCreateView clears it before refilling.
     */
    ArrayList<Extradatos> extradataList = new ArrayList<>();
    private RecyclerView recyclerExtradata;
    private RecyclerView.Adapter adapterExtradata;
    private RecyclerView.LayoutManager lManagerExtradatos;
    private static GlobalOnDialogs dialogs = new GlobalOnDialogs();
    private String coinParam, phonenumberDef;
    /**
     * Of these flags, commingFromSMS is read by the row click handlers: it is set while
     * showConfirmationDialog runs and reset right after.
     */
    Boolean firebaseBoolean = false, firebaseBoolean2 = false,firebaseBoolean32 = false,commingFromSMS = false,buttonAcceptSMS = false,buttonCancelSMS = false;
    ArrayList<String> listIDExtradato = new ArrayList<>();
    ArrayList<Bundle> infoList = new ArrayList<>();
    /**
     * HTML terms text that obtenerBD sets and showCondiciones renders; while it is empty,
     * showCondiciones falls back to its own built-in text.
     */
    String termsBD = "";
    View root;
    /*
     * UI
     */
    TextView textoExtradato;
    TextView residueBalance;
    TextView amountBalance;
    TextView cargando;
    TextView nameExtradatos;
    TextView nameExtradatamb;
    TextView nameExtradataamount;
    Spinner numeroPrefix;
    EditText numeroTelefono;
    Button botonRegresar;

    TextView tvIdentificationdocument;
    TextView number_Extradata;
    private static final String NUMERO_DESTINO = "72201";
    private static final String PREFIJO_TAG = "ultima_prefijo";
    private static final String NUMERO_TAG = "ultima_numero";
    SharedPreferences settings;
    String[] prefixArray;
    Toast toast1;
    int i,montoATransferir;
    String coin, quantity, value, unit, tituloDialogo;
    Integer status;
    int counter;
    /**
     * Parallel lists read from ParametersAmountService: element i of each describes the same pack
     * (amount, price, unit, status). obtenerBD indexes the other three by the positions of listMB,
     * so they must be at least as long as listMB.
     */
    private ArrayList listCost = null;
    private ArrayList listMB = null;
    private ArrayList listCategory = null;
    private ArrayList listStatus = null;
    private FirebaseAnalytics mFirebaseAnalytics;
    RelativeLayout relativeExtradata;
    public static String codePromoCinexEx;
    public String extradataCost, extradataUnit;

    /**
     * Static so that static methods and response callbacks can reach them; each call to
     * initializeVariables replaces them with the views of the layout it was given.
     */
    public static View summaryLayout;
    public static ScrollView scrollView;
    public static View resultLayout;
    public static LinearLayout layoutExtradatamaster, layoutExtradato, layoutExtradatoResumen;
    TextView confirmationExplicacion;
    TextView confirmationTitle;
    private ImageButton btn_close;
    public TextView textExtradataterms;
    public static TextView condicionesResumenButton;
    TextView amountActivation, textActivation;
    private TextView activeDatabutton;
    TextView titleSummary;
    public static TextView titleResult, textThanks, textResult;
    public static TextView backMenubutton, retryButton, backButton, consultQuotasbutton;
    public static TextView goCOEbutton;
    /**
     * animationLoading1 stays visible while a result is pending or when a response carries an
     * empty message; felicitacionExtradatos hides it once a result is shown.
     */
    public static LottieAnimationView animationCheckview, animationError, animationLoading, animationLoading1;
    /**
     * codeSVA and idPlatform are chosen by the activate button and read later by extradatosService
     * for the request body and the audit calls, so they must be set before each request.
     * encriptado reads coe and writes keyEncrypted.
     */
    String coe, codeSVA, numberUser,keyEncrypted,encryptCOE,idPlatform;
    String url;
    private View message_view;
    /**
     * Set to false when the activation reply is an ERROR message.
     */
    public static boolean extradatosApply;

    /**
     * mIsinforegroundmode is cleared in onPause and returned by isInForeground.
     */
    public static boolean mIsInBackgroundMode;
    public static boolean mIsinforegroundmode;
    FirebaseFirestore db,db2,db3;
    private GlobalMethods gloM = new GlobalMethods();
    /**
     * Created lazily in extradatosService from the application context, so it outlives fragment
     * instances and is reused by later activations.
     */
    private static RequestQueue extradatosQueue;

    /**
     * numberUser is computed once, at construction, from the principal cellphone;
     * initializeVariables shows this value. The url field is assigned here, while
     * extradatosService builds its own URL through ApiClient.rewrite.
     */
    public ExtradatosFragment (){
        numberUser = gloM.completeCellphoneNumber(Usuario.get_principalCellphone());
        url = "https://api.operator.example/APW/Subscriber/ExtradataActivationBS/executeService";
    }

    /**
     * param1 and param2 are not stored; the fragment receives an empty arguments Bundle.
     */
    public static ExtradatosFragment newInstance(String param1, String param2) {
        ExtradatosFragment fragment = new ExtradatosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsinforegroundmode = false;
    }

    public static boolean isInForeground() {
        return mIsinforegroundmode;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // root is a field because obtenerBD and initializeVariables read it instead of taking it
        // as a parameter, so it must be assigned before obtenerBD is called.
        root = null;
        try {
            root = inflater.inflate(
                    R.layout.fragment_extradatos1, container,
                    false);
            phonenumberDef = gloM.completeCellphoneNumber(Usuario.get_principalCellphone());
            db2 = FirebaseFirestore.getInstance();
            db3 = FirebaseFirestore.getInstance();
            // Only the static read methods below are used; this instance is not kept.
            new ParametersAmountService();

            // Obtenemos los valores de los extradatos guardados localmente
            listMB = ParametersAmountService.readFileMB(getActivity());
            listCost = ParametersAmountService.readFileCost(getActivity());
            listCategory = ParametersAmountService.readFileCategory(getActivity());
            listStatus = ParametersAmountService.readFileStatus(getActivity());
            coin = ParametersAmountService.readCoin(getActivity());

            // The list survives a rebuilt view, for example when the fragment returns from the
            // back stack, so without this clear obtenerBD would append a second copy of every row.
            extradataList.clear();
            // Must run after root is inflated, because it calls initializeVariables(root) and then
            // sets the adapter on the bound RecyclerView.
            obtenerBD();
            Log.d("ExtradatosFragment", "Ingrese ExtradatosFragment");

            commingFromSMS = false;

        } catch (Exception e) {
            // Any failure in the block lands here. The user gets an alert; if the parameter files
            // did not yield a listMB, the three fixed packs are loaded and obtenerBD runs again,
            // taking its no-list branch so those rows are kept and shown.
            new GlobalOnDialogs().onDialogAlerta("" , "En unos segundos podrás ingresar a la transacción de extradatos", "Intentar de nuevo", HomeActivity.activityHome);
            Logger.e(e.toString());
            if (listMB == null){
                this.getDataExtradatosBackup();
                this.obtenerBD();
            }
        }

        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    //Método para inicializar las variables
    private View initializeVariables(View root) {

        layoutExtradatamaster = root.findViewById(R.id.layout_extradata_master);
        summaryLayout = root.findViewById(R.id.layout_extradata_summary);
        scrollView = root.findViewById(R.id.scrollView_extradato_scrollview);

        //Numero y documento de identidad
        number_Extradata = root.findViewById(R.id.number_Extradata);
        tvIdentificationdocument = root.findViewById(R.id.textView_ident_doc_Extradata);
        //TextView terminos i condiciones
        textExtradataterms = root.findViewById(R.id.textView_terms_condition);
        condicionesResumenButton = root.findViewById(R.id.button_condiciones);
        //TextView balance of the account
        amountBalance = root.findViewById(R.id.textView_amount_residue_balance);
        residueBalance = root.findViewById(R.id.textView_residue_balance);
        //Animation cargando...
        animationLoading = root.findViewById(R.id.animation_loading);


        //SUMMARY------------------------------------------------------------------------------------
        // ACTIVATE
        titleSummary = root.findViewById(R.id.textView_title_summary);
        amountActivation = root.findViewById(R.id.textView_amount_activation);
        textActivation = root.findViewById(R.id.textView_text_activation);
        activeDatabutton = root.findViewById(R.id.button_extradata_summary_activate_data);

        // CONFIRMATION--------------------------------------------------------------------------------
        resultLayout = root.findViewById(R.id.layout_extradata_confirmation);
        backButton = root.findViewById(R.id.button_extradata_confirmation_back);
        consultQuotasbutton = root.findViewById(R.id.button_extradata_result_consult_quota);
        //TITLE_RESULT
        titleResult = root.findViewById(R.id.textView_title_result);
        //TextView thanks
        textThanks = root.findViewById(R.id.textView_extradata_result_thanks);
        //Explication
        textResult = root.findViewById(R.id.textView_extradata_confirmation_explication);
        //Button Go COE
        goCOEbutton = root.findViewById(R.id.button_extradata_result_go_coe);
        //Button Go Menu Home
        backMenubutton = root.findViewById(R.id.button_extradata_result_go_menu);
        //Button Retry
        retryButton = root.findViewById(R.id.button_extradata_result_retry);
        //Animation CheckView and error
        animationCheckview = root.findViewById(R.id.animation_CheckView);
        animationError = root.findViewById(R.id.animation_Error);
        animationLoading1 = root.findViewById(R.id.animation_loading_1);

        //APLY EVENTS--------------------------------------------------------------------------------

        //See Number
        number_Extradata.setText(numberUser);
        number_Extradata.setEnabled(false);
        number_Extradata.setClickable(false);
        // POSTPAGO accounts see the total balance labelled as balance; every other payment method
        // sees the available balance. When the chosen amount string is empty, the two balance
        // views keep the visibility they have in the layout.
        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSTPAGO")) {
            if (!FinancialSummaryDomain.getPrincipalTotalBalanceAmount().isEmpty()) {
                amountBalance.setVisibility(View.VISIBLE);
                residueBalance.setVisibility(View.VISIBLE);
                residueBalance.setText("Balance:");
                amountBalance.setText("Bs. " + FinancialSummaryDomain.getPrincipalTotalBalanceAmount());
            }
        } else {
            if (!FinancialSummaryDomain.getPrincipalAvailableBalanceAmount().isEmpty()) {
                amountBalance.setVisibility(View.VISIBLE);
                residueBalance.setVisibility(View.VISIBLE);
                residueBalance.setText("Saldo disponible:");
                amountBalance.setText("Bs. " + FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
            }
        }

        //visibility Cargando
        if (extradataList.size() == 0 && extradataList.isEmpty()) {
            ((TextView) root.findViewById(R.id.textView_loading)).setVisibility(View.VISIBLE);
            textExtradataterms.setVisibility(View.GONE);
            animationLoading.setVisibility(View.VISIBLE);
        } else {
            ((TextView) root.findViewById(R.id.textView_loading)).setVisibility(View.GONE);
            textExtradataterms.setVisibility(View.VISIBLE);
            animationLoading.setVisibility(View.GONE);
        }

        recyclerExtradata = (RecyclerView) root.findViewById(R.id.recycler_view_extradata);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerExtradata.setLayoutManager(manager);

        //Extradatos adapter
        adapterExtradata = new ExtradatosAdapter(extradataList, extradataCost, extradataUnit);
        recyclerExtradata.setAdapter(adapterExtradata);

        return root;
    }

    /**
     * Binds the views, logs an analytics event, converts the parameter lists into Extradatos rows,
     * sets the terms text and coin, toggles the loading views, and finally sets a fresh adapter.
     * It runs from onCreateView and again from its catch.
     */
    public void obtenerBD(){
        initializeVariables(root);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "sinBD_extra");
        mFirebaseAnalytics.logEvent("Extradatos", bundle);
        // Row i takes element i of each parallel list. Example: listMB ["1","2"], listCost
        // ["64,67","129,06"], listCategory ["GB","GB"], listStatus ["1","1"] gives two rows, 1 GB
        // at 64,67 and 2 GB at 129,06. A non-numeric status makes Integer.parseInt throw, which
        // reaches the catch in onCreateView.
        if (listMB != null) {
            for (int i = 0; i < listMB.size(); i++) {
                quantity = listMB.get(i).toString();
                value = listCost.get(i).toString();
                unit = listCategory.get(i).toString();
                status = Integer.parseInt(listStatus.get(i).toString());
                Extradatos extradato = new Extradatos();
                extradato.setMegas(quantity);
                extradato.setCosto(value);
                extradato.setUnidad(unit);
                extradato.setStatus(status);
                // The same text is assigned on every pass. The br tags are rendered by
                // Html.fromHtml in showCondiciones.
                termsBD = "Estimado usuario, para que sea efectiva la compra de Extradatos por favor revisa las siguientes condiciones: <br>" +
                        "-Si eres cliente Prepago realizamos el cobro por activación del servicio de Extradatos de forma inmediata del saldo disponible <br>" +
                        "-Si eres cliente Pospago, será facturado el costo del cupo en tu próximo ciclo de facturación. <br>" +
                        "-Solo se pueden activar hasta diez (10) cupos al mes de cualquier denominación. <br>" +
                        "-Los cupos asociados al paquete Extradatos no se acumulan, se vencen en función del corte (prepago) o ciclo de facturación vigente.<br>" +
                        "-Si ya hiciste la compra de un extradatos y necesitas activar otro, debes esperar al menos una (1) hora desde la ultima compra.";
                // Replaces the value readCoin returned in onCreateView with coinParam.
                coin = coinParam;
                extradataList.add(extradato);
                // Right after add the list holds at least one row, so the else branch runs:
                // loading views hidden, terms link shown.
                if (extradataList.size() == 0 && extradataList.isEmpty()) {
                    ((TextView) root.findViewById(R.id.textView_loading)).setVisibility(View.VISIBLE);
                    textExtradataterms.setVisibility(View.GONE);
                    animationLoading.setVisibility(View.VISIBLE);
                } else {
                    ((TextView) root.findViewById(R.id.textView_loading)).setVisibility(View.GONE);
                    textExtradataterms.setVisibility(View.VISIBLE);
                    animationLoading.setVisibility(View.GONE);
                }
            }
        }else {
            termsBD = "Estimado usuario, para que sea efectiva la compra de Extradatos por favor revisa las siguientes condiciones: <br>" +
                    "-Si eres cliente Prepago realizamos el cobro por activación del servicio de Extradatos de forma inmediata del saldo disponible <br>" +
                    "-Si eres cliente Pospago, será facturado el costo del cupo en tu próximo ciclo de facturación. <br>" +
                    "-Solo se pueden activar hasta diez (10) cupos al mes de cualquier denominación. <br>" +
                    "-Los cupos asociados al paquete Extradatos no se acumulan, se vencen en función del corte (prepago) o ciclo de facturación vigente. <br>" +
                    "-Si ya hiciste la compra de un extradatos y necesitas activar otro, debes esperar al menos una (1) hora desde la ultima compra.";

            coin = coinParam;
            if (extradataList.size() == 0 && extradataList.isEmpty()) {
                ((TextView) root.findViewById(R.id.textView_loading)).setVisibility(View.VISIBLE);
                textExtradataterms.setVisibility(View.GONE);
                animationLoading.setVisibility(View.VISIBLE);
            }else {
                ((TextView) root.findViewById(R.id.textView_loading)).setVisibility(View.GONE);
                textExtradataterms.setVisibility(View.VISIBLE);
                animationLoading.setVisibility(View.GONE);
            }
        }

        // The adapter copies the rows into its own list when constructed, so a new adapter is
        // needed for the recycler to show the list just built.
        adapterExtradata = new ExtradatosAdapter(extradataList, extradataCost, extradataUnit);
        recyclerExtradata.setAdapter(adapterExtradata);
    }


    // método para ocultar el teclado
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View f = activity.getCurrentFocus();
            if (null != f)
                imm.hideSoftInputFromWindow(f.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps the pack list for the summary screen, shows the price and the pack text, and wires the
     * activate button. The listener captures megas, unit and costo as they came from the tapped
     * row, so each summary acts on one pack.
     */
    private void iniciatizateResumen(String megas, String unit, String costo) {

        layoutExtradatamaster.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.VISIBLE);
        summaryLayout.bringToFront();
        // costo is the price text as bound into the row, such as "64,67".
        amountActivation.setText("Bs. " + costo);

        textActivation.setText("Activación de " + megas + " "+ unit);
        activeDatabutton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The value stored under accountNumber + ":extradato" is the earliest time, in ms
                // since the epoch, at which the next purchase is allowed; it is written after a
                // successful reply. With no value the default 0 lets the purchase proceed.
                SharedPreferences extradato = getContext().getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);
                long currentTime = new Date().getTime();
                long cachedTime = extradato.getLong(PrincipalAccount.getAccountNumber() + ":extradato", 0);
                // A stored time still in the future means the hour has not passed, and
                // showExcedioLimite is shown instead of sending a request.
                if (cachedTime < currentTime) {
                    // Only PREPAGO accounts are checked against the balance. Example: available
                    // balance "50.00" gives saldo() 50.0, price "64,67" gives 64.67, so 50.0 <
                    // 64.67 and the insufficient-balance dialog opens with no request sent.
                    if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO") && saldo() < validarExtradatos(costo)) {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_saldo_insuf" + megas);
                        mFirebaseAnalytics.logEvent("Extradatos", bundle);

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        String message = "Tu saldo es insuficiente para activar un paquete de datos";

                        builder.setTitle("Importante")
                                .setMessage(message)
                                .setPositiveButton("Recargar saldo", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Opens the top-up screen in content_frame on the back
                                        // stack, then syncs the bottom navigation item, its
                                        // visibility and the toolbar title with that screen.
                                        FragmentManager fragmentManager = getFragmentManager();
                                        RecargaSur recargaFragment = new RecargaSur();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        fragmentTransaction.replace(R.id.content_frame, recargaFragment);
                                        fragmentTransaction.addToBackStack(null);
                                        fragmentTransaction.commit();
                                        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.recarga).setChecked(true);
                                        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                                        HomeActivity.toolbar.setTitle("Recarga");
                                    }
                                })
                                .setNegativeButton("Salir", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSTPAGO")){
                        System.out.println("entrooo");

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_click_activa_" + megas);
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);
                            boolean playRuleta = false;
                            // PREPAGO gives platform id "1", any other method "2". codeSVA is
                            // picked by megas "1", "2" or "4" from the matching table; any other
                            // megas leaves codeSVA at its previous value. playRuleta becomes true
                            // only for PREPAGO with megas "2".
                            if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")) {
                                idPlatform = "1";
                                if (megas.equals("1")) {
                                    codeSVA = "3820";
                                }
                                else if (megas.equals("2")) {
                                    codeSVA = "5024";
                                    playRuleta = true;
                                }
                                else if (megas.equals("4")) {
                                    codeSVA = "4010";
                                }
                            } else {
                                idPlatform = "2";
                                if (megas.equals("1")) {
                                    codeSVA = "8100";
                                }
                                else if (megas.equals("2")) {
                                    codeSVA = "90050";
                                }
                                else if (megas.equals("4")) {
                                    codeSVA = "90030";
                                }
                            }

                            System.out.println("codigo extradatos " + codeSVA);
                            // A failure here is printed and ignored, so the request below is still
                            // sent.
                            try {
                                encriptado(coe);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The OTP from Register goes into the request as pinPartyAccount;
                            // extradatosService reads the codeSVA and idPlatform set just above.
                            extradatosService(Register.getOtp(), playRuleta);
                            ExtradatosFragment.hideKeyboard(getActivity());
                            // The confirmation layout is shown right away, before the reply
                            // arrives. onResponse fills it in; after a network error an error
                            // message is shown.
                            resultLayout.setVisibility(View.VISIBLE);
                            summaryLayout.setVisibility(View.GONE);
                        }else{
                                System.out.println("entrooo");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_click_activa_" + megas);
                                mFirebaseAnalytics.logEvent("Extradatos", bundle);
                            boolean playRuleta = false;
                            if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")) {
                                    idPlatform = "1";
                                    if (megas.equals("1")) {
                                        codeSVA = "3820";
                                    }
                                    else if (megas.equals("2")) {
                                        codeSVA = "5024";
                                        playRuleta = true;
                                    }
                                    else if (megas.equals("4")) {
                                        codeSVA = "4010";
                                    }
                                } else {
                                    idPlatform = "2";
                                    if (megas.equals("1")) {
                                        codeSVA = "8100";
                                    }
                                    else if (megas.equals("2")) {
                                        codeSVA = "90050";
                                    }
                                    else if (megas.equals("4")) {
                                        codeSVA = "90030";
                                }

                                }

                                System.out.println("codigo extradatos " + codeSVA);
                                try {
                                    encriptado(coe);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            extradatosService(Register.getOtp(), playRuleta);
                            ExtradatosFragment.hideKeyboard(getActivity());
                            resultLayout.setVisibility(View.VISIBLE);
                            summaryLayout.setVisibility(View.GONE);
                        }
            } else{
                    // Shown when the lock from the last successful purchase has not expired yet.
                    showExcedioLimite();
                }
            // Runs after any branch, including the blocked and insufficient-balance ones.
            System.out.println("datos extradatos: " + codeSVA + " " + megas + " " + costo + " " + unit);
            }
        });
    }



    /**
     * POSTPAGO accounts whose lifecycle status is not "A" get a dialog offering bill payment and
     * never reach the summary; every other case opens the summary for the tapped pack. The dialog
     * has only a positive button, so dismissing it leaves the list as it was.
     */
    private void showConfirmationDialog(String megas, String unit, String costo, String coin) {

        if ( PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSTPAGO") && !PrincipalAccount.getLifecycleStatus().equals("A")){

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String message = "Para activar un paquete de datos por favor cancela tu factura";

            builder.setTitle("Importante")
                    .setMessage(message)
                    .setPositiveButton("Pagar factura", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Opens the bill payment screen in content_frame on the back stack,
                            // using the class name as back stack entry, and updates toolbar and
                            // bottom navigation to match.
                            PaymentAccountAsync paymentfragment = new PaymentAccountAsync();
                            FragmentManager supportFragment = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = supportFragment.beginTransaction();
                            fragmentTransaction.replace(R.id.content_frame, paymentfragment);
                            fragmentTransaction.addToBackStack(paymentfragment.getClass().getName());
                            fragmentTransaction.commit();
                            HomeActivity.toolbar.setTitle("Pago de Factura");
                            HomeActivity.supFromBottom = false;
                            HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();

        } else if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")){
            iniciatizateResumen(megas,unit,costo);
        } else{
            iniciatizateResumen(megas,unit,costo);
        }
    }

    /**
     * Tells the user the one-hour wait is still running; both SDK branches set the same text, and
     * the button only closes the dialog.
     */
    void showExcedioLimite(){

        AlertDialog alertDialog5 = new AlertDialog.Builder(getActivity()).create();
        alertDialog5.setMessage("Para activar otro extradatos debes esperar al menos una hora desde la última compra.");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
              alertDialog5.setMessage("Para activar otro extradatos debes esperar al menos una hora desde la última compra.");
        } else {
            alertDialog5.setMessage("Para activar otro extradatos debes esperar al menos una hora desde la última compra.");
        }

        alertDialog5.setButton(AlertDialog.BUTTON_POSITIVE, "DE ACUERDO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog5.show();
    }

    //Show the initial extradata view
    public static void showInicio() {
        resultLayout.setVisibility(View.GONE);
        layoutExtradatamaster.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Same job as hideKeyboard, but for this fragment's activity; it does nothing when no view has
     * focus.
     */
    private void hideCurrentKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && getActivity().getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Turns a display price with "." as thousands separator and "," as decimal mark into a number.
     * Example: "1.234,56" becomes "1234,56", then "1234.56", then 1234.56. Text that is not
     * numeric after this makes parseDouble throw NumberFormatException.
     */
    public Double validarExtradatos (String amount){
        return Double.parseDouble(amount.replace(".", "").replace(",", "."));
    }

    /**
     * Parses the balance string as is, with "." as decimal mark, unlike validarExtradatos. An
     * empty string yields 0.0, so a PREPAGO user with no balance figure fails the price check on
     * any pack above zero.
     */
    public Double saldo()
    {
        Double saldoBs = 0.0;
        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSTPAGO")) {
            if (!FinancialSummaryDomain.getPrincipalTotalBalanceAmount().isEmpty())
                saldoBs = Double.parseDouble(FinancialSummaryDomain.getPrincipalTotalBalanceAmount());
        } else {
            if (!FinancialSummaryDomain.getPrincipalAvailableBalanceAmount().isEmpty())
                saldoBs = Double.parseDouble(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
        }
        return saldoBs;
    }

    /*
    *  Simple alert dialog
    */
    public void onDialogAlerta(String win, String sms, String buttonLabel){
        AlertDialog.Builder alertNC = new AlertDialog.Builder(getContext());
        alertNC.setTitle(win)
                .setMessage(sms)
                .setCancelable(false)
                .setPositiveButton(buttonLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                    }
                });
        alertNC.show();
    }

    /*
    *  Dialog for service not ready
    */
    public void onDialogAlertaNotReady(String win, String sms, String buttonLabel){
        AlertDialog.Builder alertNC = new AlertDialog.Builder(getContext());
        alertNC.setTitle(win)
                .setMessage(sms)
                .setCancelable(false)
                .setPositiveButton(buttonLabel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        MenuFragment menu = new MenuFragment();
                        FragmentManager fragmentManager = getFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.content_frame, menu);
                        fragmentTransaction.addToBackStack(menu.getClass().getName());
                        fragmentTransaction.commit();
                        HomeActivity.toolbar.setTitle("Más");
                    }
                });
        alertNC.show();
    }

    /**
     * Builds the nested JSON ExtraDataActivationBS, Header and Body.extraDataActivationRequest,
     * posts it with a bearer token, and on reply picks a handling branch from the first top-level
     * key. It reads the codeSVA and idPlatform fields, so callers set them first.
     */
    public void extradatosService(String otp, boolean playRuleta) {

        final String URLACT = ApiClient.rewrite("https://api.operator.example/APW/Subscriber/ExtradataActivationBS/executeService");
        String movistarMobile = Usuario.get_principalCellphone();
        // Refreshed here because the audit calls in the callbacks send phonenumberDef.
        phonenumberDef = gloM.completeCellphoneNumber(movistarMobile);

        //Request JSON
        JSONObject finalRequest = new JSONObject();
        // A JSONException is only printed; finalRequest then holds whatever was put into it, which
        // is empty unless the last put succeeded, and the request is still sent.
        try {

            // Headers values
            JSONObject objectHeader = new JSONObject();
            objectHeader.put("country", "VE");
            objectHeader.put("lang", "ES");
            objectHeader.put("entity", "TMVE");
            objectHeader.put("system", "76");
            objectHeader.put("subsystem", "APPMM");
            objectHeader.put("origin", "VE:TMVE:76:APP");

            objectHeader.put("userId", Usuario.get_principalCellphone());
            objectHeader.put("operation", "ExtradataActivation");
            objectHeader.put("destiny", "VE:TMVE:93:RSB");
            objectHeader.put("timestamp", "2018-09-04T10:23:23.233-04:00");
            objectHeader.put("msgType", "REQUEST");

            //Body
            JSONObject objectBody = new JSONObject();
            JSONObject objectMessage = new JSONObject();
            objectMessage.put("subscriberId", Usuario.get_principalCellphone());
            objectMessage.put("idPaidPlatformCustomer", idPlatform);
            objectMessage.put("idFeaturePlan", codeSVA);
            objectMessage.put("idTypeNationalIdentityCardIdentification", "1");
            objectMessage.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            // The OTP passed in by the caller; the national id comes from Usuario.get_cedula().
            objectMessage.put("pinPartyAccount", otp);

            objectBody.put("extraDataActivationRequest", objectMessage);

            //ROOT Request JSON
            JSONObject objectRoot = new JSONObject();
            objectRoot.put("Header", objectHeader);
            objectRoot.put("Body", objectBody);

            finalRequest.put("ExtraDataActivationBS", objectRoot);
            System.out.println("entro request");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("sin entrar");
        // Captured before the request so the callbacks can still write preferences and start
        // HomeActivity when getContext() returns null after the fragment is detached.
        final Context appContext = getContext().getApplicationContext();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, URLACT, finalRequest, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // Shown again in case the user left the panel while the request was running.
                resultLayout.setVisibility(View.VISIBLE);

                System.out.println("entro response" + response.toString());
                Log.i("extradatos_json", response.toString());

                try {
                    // The branch is chosen from the first key that keys() yields, so a reply whose
                    // top-level key is ExtradataActivation takes the first branch and an unknown
                    // key reaches the final else.
                    String keyWord = new JSONObject(response.toString()).keys().next();
                    //Extradatos response errors
                    if (keyWord.equals("ExtradataActivation")) {

                        JSONObject jsonHeader = response.getJSONObject("ExtradataActivation").getJSONObject("Header");
                        String msgType = jsonHeader.getString("msgType");

                        // A RESPONSE message carries its text in Header.varArg.arg.values.value;
                        // any missing level throws JSONException, handled by the catch below as
                        // the maintenance error.
                        if (msgType.equals("RESPONSE")) {

                            JSONObject jsonVarArg = jsonHeader.getJSONObject("varArg");
                            JSONObject jsonArg = jsonVarArg.getJSONObject("arg");
                            JSONObject jsonValues = jsonArg.getJSONObject("values");
                            String messageResponse = jsonValues.getString("value");
                            System.out.println("mensaje exito" + messageResponse);

                            //Save next allowed purchase time
                            if (messageResponse != null) {

                                SharedPreferences extradato = appContext.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);
                                //getting current time and add 1 hour
                                SharedPreferences.Editor extraTime = extradato.edit();
                                // One hour is 1 * 60 * 60 * 1000 = 3,600,000 ms. Example: now
                                // 1,000,000 ms stores 4,600,000 ms, so activate clicks are blocked
                                // until the clock passes that value.
                                long currentTime = new Date().getTime() + (1 * 60 * 60 * 1000);
                                extraTime.putLong(PrincipalAccount.getAccountNumber() + ":extradato", currentTime);
                                // commit writes synchronously, so the lock is already stored when
                                // the result is shown.
                                extraTime.commit();

                                // Records the successful activation with the pack code through
                                // PacksAuditBSService.
                                new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(phonenumberDef, codeSVA, "", "N/A", "Exitoso", "N/A", "N/A", "EXTRADATOS");
                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                                Bundle bundle = new Bundle();
                                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_exitosa");
                                mFirebaseAnalytics.logEvent("Extradatos", bundle);

                                HomeActivity.txSuccessReconsult = true;
                                // getActivity() may be null once the fragment is detached; any
                                // exception here is ignored so the result still shows.
                                try {
                                    HomeActivity.writeCurrentTimeSuccessExtradatos(getActivity());
                                } catch (Exception ignored) {
                                }

                                // Three outcomes: an empty message leaves the loading animation on
                                // and shows no result; a plan without "EMPLEADO" inside the
                                // promotion date window hands the message to FindPromotionCodesBS;
                                // otherwise the success panel shows the message.
                                String planPrincipal = Register.getPlanPrincipal();
                                if (messageResponse.isEmpty()) {
                                    animationLoading1.setVisibility(View.VISIBLE);
                                }else if (!planPrincipal.contains("EMPLEADO") && Validate.isValidateDatePromo("01/09/2023", "30/09/2023")) {
                                    FindPromotionCodesBS.FindPromotionCodesBS("", gloM.completeCellphoneNumber(Usuario.get_principalCellphone()), "ED", HomeActivity.activityHome, messageResponse);
                                }else{
                                    animationLoading1.setVisibility(View.GONE);
                                    felicitacionExtradatos(messageResponse , "exitoso", getContext());
                                }

                                //Ruleta de sorteo
                                if (HomeActivity.subscribeBonusService != null && playRuleta){
                                       new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                           try {
                                               if (PrincipalAccount.getPaymentMethod().equals("PREPAGO")) {
                                                   BottomSheetSorteoRuleta bss = new BottomSheetSorteoRuleta(getContext(), Usuario.get_principalCellphone(), "Extradatos2GB");
                                                   bss.setPlanesNoCompatible(new String[]{"empleado"});
                                                   bss.ShowRuletaSorteoByDate("11/12/2023", "31/12/2023");
                                               }
                                           } catch (Exception e){
                                               e.printStackTrace();
                                           }
                                        }
                                    }, 2000);
                                }


                            }

                        } else if (msgType.equals("ERROR")) {
                            // No purchase lock is written on an error reply, so the user may try
                            // again straight away.
                            extradatosApply = false;
                            JSONObject jsonBody = response.getJSONObject("ExtradataActivation").getJSONObject("Body");
                            JSONObject jsonFault = jsonBody.getJSONObject("Fault");
                            JSONObject jsonDetail = jsonFault.getJSONObject("detail");
                            JSONObject jsonMessage = jsonDetail.getJSONObject("MessageFault");
                            JSONObject jsonDetailError = jsonMessage.getJSONObject("appDetail");
                            // Its value is discarded, but getString still throws JSONException
                            // when the key is missing, which sends control to the catch.
                            jsonDetailError.getString("exceptionAppCode");
                            String exceptionAppMessage = jsonDetailError.getString("exceptionAppMessage");
                            System.out.println("mensaje error 2" + exceptionAppMessage);

                            // Records the failure and its message through PacksAuditBSService
                            // before the error panel shows.
                            new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(phonenumberDef, codeSVA, "N/A", "N/A", "Error-" + exceptionAppMessage, "N/A", "N/A", "EXTRADATOS");
                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_error");
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);

                            // An empty error message leaves the loading animation on and no result
                            // text.
                            if (exceptionAppMessage.isEmpty()){
                                animationLoading1.setVisibility(View.VISIBLE);
                            } else{
                                animationLoading1.setVisibility(View.GONE);
                                felicitacionExtradatos(exceptionAppMessage, "error", getContext());
                            }

                        }
                    } else if (keyWord.equals("validateOperationKey")) {
                        JSONObject jsonBody = response.getJSONObject("validateOperationKey").getJSONObject("Body");
                        JSONObject jsonFault = jsonBody.getJSONObject("Fault");
                        JSONObject jsonDetail = jsonFault.getJSONObject("detail");
                        JSONObject jsonMessage = jsonDetail.getJSONObject("MessageFault");
                        JSONObject jsonDetailError = jsonMessage.getJSONObject("appDetail");
                        jsonDetailError.getString("exceptionAppCode");
                        String exceptionAppMessage = jsonDetailError.getString("exceptionAppMessage");
                        System.out.println("mensaje error 1 " + exceptionAppMessage);

                        new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(phonenumberDef, codeSVA, "N/A", "N/A", "Error-" + exceptionAppMessage, "N/A", "N/A", "EXTRADATOS");
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_errorCOE");
                        mFirebaseAnalytics.logEvent("Extradatos", bundle);

                        if (exceptionAppMessage.isEmpty()){
                            animationLoading1.setVisibility(View.VISIBLE);
                        } else{
                            animationLoading1.setVisibility(View.GONE);
                            felicitacionExtradatos(exceptionAppMessage, "errorCOE", getContext());
                        }

                    } else if (keyWord.equals("ValidateOperationKeyBS")) {
                        JSONObject jsonBody = response.getJSONObject("ValidateOperationKeyBS").getJSONObject("Body");
                        JSONObject jsonFault = jsonBody.getJSONObject("Fault");
                        JSONObject jsonDetail = jsonFault.getJSONObject("detail");
                        JSONObject jsonMessage = jsonDetail.getJSONObject("MessageFault");
                        JSONObject jsonDetailError = jsonMessage.getJSONObject("appDetail");
                        jsonDetailError.getString("exceptionAppCode");
                        String exceptionAppMessage = jsonDetailError.getString("exceptionAppMessage");
                        System.out.println("mensaje error 1 " + exceptionAppMessage);

                        new PacksAuditBSService(HomeActivity.activityHome).setPacksAuditBS(phonenumberDef, codeSVA, "N/A", "N/A", "Error-" + exceptionAppMessage, "N/A", "N/A", "EXTRADATOS");
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_errorCOE");
                        mFirebaseAnalytics.logEvent("Extradatos", bundle);

                        if (exceptionAppMessage.isEmpty()){
                            animationLoading1.setVisibility(View.VISIBLE);
                        } else{
                            animationLoading1.setVisibility(View.GONE);
                            felicitacionExtradatos(exceptionAppMessage, "errorCOE", getContext());
                        }

                    }
                    else {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_errorOther");
                        mFirebaseAnalytics.logEvent("Extradatos", bundle);

                        felicitacionExtradatos("El servicio se encuentra temporalmente en mantenimiento, por favor intente mas tarde", "error", getContext());
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();

                    System.out.println("entro catch response");
                    felicitacionExtradatos("El servicio se encuentra temporalmente en mantenimiento, por favor intente mas tarde", "error", appContext);
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // With zero retries in the policy below, Volley sends the POST once and any
                // failure comes straight here.
                error.printStackTrace();
                System.out.println("entro errorListener");
                felicitacionExtradatos("El servicio se encuentra temporalmente en mantenimiento, por favor intente mas tarde", "error", appContext);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", "Bearer " + Register.getToken());
                return headers;
            }
        };

        req.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0F));
        // One request queue is shared by every activation.
        if (extradatosQueue == null) {
            extradatosQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        extradatosQueue.add(req);
    }

    /**
     * Static so the response callbacks can call it. The mode string picks the view set: "exitoso",
     * "errorCOE" or "error"; any other value only shows the result panel. The context is used only
     * for the "error" mode's restart intent.
     */
    public static void felicitacionExtradatos(String message, String successError, Context context) {
        resultLayout.setVisibility(View.VISIBLE);

        if (successError.equals("exitoso")) {

            System.out.println("APLICADOOOOOO");
            animationCheckview.setVisibility(View.VISIBLE);
            textThanks.setVisibility(View.VISIBLE);
            textResult.setVisibility(View.VISIBLE);
            consultQuotasbutton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
            animationLoading1.setVisibility(View.GONE);
            textThanks.setText(message);
            // After success the user can reload the home screen to see updated quotas or go back
            // to the pack list.
            consultQuotasbutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HomeActivity.reloadHome();
                }
            });
            backButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showInicio();
                }
            });

        } else if(successError.equals("errorCOE")) {

            // Hides the success buttons and the back-to-menu button so only the retry path remains
            // with the error message.
            consultQuotasbutton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            backMenubutton.setVisibility(View.GONE);

            animationCheckview.setVisibility(View.GONE);
            animationLoading1.setVisibility(View.GONE);
            textThanks.setVisibility(View.VISIBLE);
            textResult.setVisibility(View.VISIBLE);
            goCOEbutton.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);

            animationError.setVisibility(View.VISIBLE);
            textThanks.setText(message);
            textResult.setText(R.string.texto_textoresultado1);
            goCOEbutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            // Retry returns to the pack list, where the user can start over from a row.
            retryButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showInicio();
                }
            });
        } else if(successError.equals("error")) {

            // Hides every other button, leaving back-to-menu as the only way out of this panel.
            consultQuotasbutton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            goCOEbutton.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);

            animationCheckview.setVisibility(View.GONE);
            animationLoading1.setVisibility(View.GONE);
            textThanks.setVisibility(View.VISIBLE);
            textResult.setVisibility(View.VISIBLE);
            backMenubutton.setVisibility(View.VISIBLE);

            animationError.setVisibility(View.VISIBLE);
            textThanks.setText(message);
            textResult.setText(R.string.texto_textoresultado2);
            backMenubutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // CLEAR_TOP removes activities above an existing HomeActivity, NO_HISTORY
                    // keeps the new one out of history once the user leaves it, and NEW_TASK is
                    // required because the context may be the application context captured in
                    // extradatosService.
                    Intent i = new Intent(context, HomeActivity.class);
                    //clear top, no history and new task flags
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NO_HISTORY);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            });
        }
    }

    /**
     * Stores the current toolbar title and a log name in HomeActivity's static fields, reloads
     * home, selects the balance tab and logs an analytics event.
     */
    private void openConsultaCupo() {
        HomeActivity.SOURCE_FRAGMENT_TAG = HomeActivity.toolbar.getTitle().toString();
        HomeActivity.LOG_FRAGMENT = "Saldo y Cupos";
        HomeActivity.reloadHome();

        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.saldo_cupos).setChecked(true);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", bundle);

    }

    /**
     * Encrypts coe with the key that readDataSensitive returns and stores the result in
     * keyEncrypted; any exception is thrown to the caller, which prints it.
     */
    public void encriptado(String coe) throws Exception {

        EncryptUtil cifrar = new EncryptUtil();
        String secretKey = HomeActivity.globalMethods.readDataSensitive(getContext());
        keyEncrypted = cifrar.encryptAESText(coe, secretKey);
        System.out.println("encriptado Clave:  " + keyEncrypted);
    }

    /**
     * Fixed packs of 1, 2 and 4 GB with status 1. Their megas values match the codes the activate
     * button knows, and their prices use "," as decimal mark so validarExtradatos reads "129,06"
     * as 129.06. The rows are appended, not replacing what the list holds.
     */
    public void getDataExtradatosBackup(){
        Extradatos extradato1 = new Extradatos();
        extradato1.setMegas("1");
        extradato1.setCosto("64,67");
        extradato1.setUnidad("GB");
        extradato1.setStatus(1);

        Extradatos extradato2 = new Extradatos();
        extradato2.setMegas("2");
        extradato2.setCosto("129,06");
        extradato2.setUnidad("GB");
        extradato2.setStatus(1);

        Extradatos extradato3 = new Extradatos();
        extradato3.setMegas("4");
        extradato3.setCosto("258,12");
        extradato3.setUnidad("GB");
        extradato3.setStatus(1);

        extradataList.add(extradato1);
        extradataList.add(extradato2);
        extradataList.add(extradato3);

    }

    /**
     * Inner class so its holders can reach fragment state and methods: coin, termsBD,
     * hideCurrentKeyboard and showConfirmationDialog. It keeps its own copy of the rows as
     * ExtradatosLista.
     */
    public class ExtradatosAdapter extends RecyclerView.Adapter<ExtradatosAdapter.ExtradatosViewHolder>  {

        private List< ExtradatosLista> items;
        private List<StringBuffer> itemsHelp;
        private Context mContext;
        /**
         * Assigned by each ViewHolder as it is created, so it refers to the frame of the most
         * recently created row.
         */
        public FrameLayout frameExtradata;

        public class ExtradatosViewHolder extends RecyclerView.ViewHolder
        {
            public TextView nameExtradata, nameExtradataamount, nameExtradatamb, nameButton, buttonIwant, nameWithoutmegas;
            ImageView redonditosExtradato;
            public String valueMegas, valueUnit, valueCost;


            /**
             * Binds one row's views and wires its click listeners. It also rebinds the
             * fragment-level terms listeners and fonts on every holder created.
             */
            public ExtradatosViewHolder(View v){
                super(v);
                nameExtradata = (TextView) v.findViewById(R.id.name_extradata);
                nameExtradataamount = (TextView) v.findViewById(R.id.name_extradata_cost);
                nameExtradatamb = (TextView) v.findViewById(R.id.name_extradata_mb);
                nameButton = (TextView) v.findViewById(R.id.button_extradata);
                buttonIwant = (TextView) v.findViewById(R.id.text_I_want);
                nameWithoutmegas = (TextView) v.findViewById(R.id.text_without_megas);

                frameExtradata = (FrameLayout) v.findViewById(R.id.frame_extradata);
                // The fragment field is overwritten with each new row's layout.
                relativeExtradata = (RelativeLayout) v.findViewById(R.id.relative_extradata);

                frameExtradata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Values come back from the row's own text views, so they are exactly what
                        // onBindViewHolder put there: amount, unit and price text.
                        valueMegas = nameExtradata.getText().toString();
                        valueUnit = nameExtradatamb.getText().toString();
                        valueCost = nameExtradataamount.getText().toString();

                        hideCurrentKeyboard();
                        // The flag is set only while showConfirmationDialog runs and is cleared
                        // right after, so it blocks a second entry during that call; the analytics
                        // event then records the tapped amount.
                        if (!commingFromSMS){
                            commingFromSMS = true;
                            showConfirmationDialog(valueMegas, valueUnit, valueCost, coin);
                            commingFromSMS = false;

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "total_click_boton_"+valueMegas);
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);
                        }
                    }
                });

                // The row button runs the same steps as a tap on the frame.
                nameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        valueMegas = nameExtradata.getText().toString();
                        valueUnit = nameExtradatamb.getText().toString();
                        valueCost = nameExtradataamount.getText().toString();

                        hideCurrentKeyboard();
                        if (!commingFromSMS){
                            commingFromSMS = true;
                            showConfirmationDialog(valueMegas, valueUnit, valueCost, coin);
                            commingFromSMS = false;

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle bundle = new Bundle();
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "total_click_boton_"+valueMegas);
                            mFirebaseAnalytics.logEvent("Extradatos", bundle);
                        }
                    }
                });

                // Both the terms link of the list and the summary's conditions button open the
                // same terms dialog.
                textExtradataterms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showCondiciones();
                    }
                });

                condicionesResumenButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        showCondiciones();
                    }
                });


                // Sets fonts on this row's views and again on the fragment's shared views each
                // time a holder is created.
                nameExtradata.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_LIGHT));
                nameExtradataamount.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_LIGHT));
                nameExtradatamb.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_LIGHT));
                nameButton.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_BOLD));
                textExtradataterms.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                nameWithoutmegas.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                buttonIwant.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                residueBalance.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                amountBalance.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                tvIdentificationdocument.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                number_Extradata.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                amountActivation.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                textActivation.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                titleSummary.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                titleResult.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                textThanks.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
                textResult.setTypeface(FontUtil.getTypeface(getActivity(), FontUtil.ROBOTO_MEDIUM));
            }


        }

        /**
         * Uses the built-in text while termsBD is empty; otherwise "%E%" markers become line
         * breaks before HTML rendering. On Android N and newer the legacy-mode call replaces the
         * message set just above.
         */
        void showCondiciones(){

            String messageResponse = "En cumplimiento con lo establecido en el Decreto N° 3.085, dictado en el marco del Estado de Excepción y Emergencia Económica que establece una rebaja a la alícuota impositiva general de impuesto al valor agregado (IVA) aplicable a las operaciones pagadas a través de medios electrónicos, publicado en Gaceta Oficial N° 41.239 de fecha 19 de septiembre de 2017";
            if (!termsBD.equals("")){
                messageResponse = termsBD.replace("%E%","<br />");
            }

            AlertDialog alertDialog6 = new AlertDialog.Builder(getActivity()).create();
            alertDialog6.setTitle("Términos y Condiciones");
            alertDialog6.setMessage(Html.fromHtml(messageResponse));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                alertDialog6.setMessage(Html.fromHtml(messageResponse, Html.FROM_HTML_MODE_LEGACY));
            } else {
                alertDialog6.setMessage(Html.fromHtml(messageResponse));
            }
            alertDialog6.setButton(AlertDialog.BUTTON_POSITIVE, "OK, entendido",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog6.show();

        }


        /**
         * Copies each Extradatos into an ExtradatosLista of amount, unit and price, in list order.
         * Later changes to the source list do not reach this adapter, which is why obtenerBD
         * builds a new one.
         */
        public ExtradatosAdapter(ArrayList<Extradatos> lista, String costo, String unidad) {

            ArrayList<ExtradatosLista> a = new ArrayList<>();

            Iterator<Extradatos> itDato = lista.iterator();
            Iterator<Bundle> itInfo = infoList.iterator();

            while(itDato.hasNext()) {
                Extradatos dato = itDato.next();
                a.add(new ExtradatosLista(dato.getMegas(), dato.getUnidad(), dato.getCosto()));
            }
            items = a;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ExtradatosAdapter.ExtradatosViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            // Inflated with the parent for layout params but not attached, as RecyclerView
            // attaches the row itself.
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.extradatos_fragment_list , viewGroup, false);
            return new ExtradatosAdapter.ExtradatosViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ExtradatosViewHolder viewHolder, int i) {

            ExtradatosLista extradato = items.get(i);

            viewHolder.nameExtradata.setText(extradato.getNameExtradata());
            viewHolder.nameExtradataamount.setText(extradato.getCostExtradata());
            viewHolder.nameExtradatamb.setText(extradato.getUnitExtradata());
            TextView nameExtradatamb = viewHolder.nameExtradatamb;

        }

    }

    /**
     * Row value held by the adapter: display strings for amount, unit and price, set once in the
     * constructor.
     */
    public class ExtradatosLista
    {
        private String nameExtradata;
        private String unitExtradata;
        private String costExtradata;

        public ExtradatosLista(String name, String unit, String cost) {
            this.nameExtradata = name;
            this.unitExtradata = unit;
            this.costExtradata = cost;
        }
        public String getNameExtradata() { return nameExtradata; }

        public String getUnitExtradata() { return unitExtradata; }

        public String getCostExtradata() { return costExtradata; }

    }
}
