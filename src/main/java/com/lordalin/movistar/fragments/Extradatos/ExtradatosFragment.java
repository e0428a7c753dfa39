/*
 * Lets the signed-in line buy an extra-data pack: it lists the packs, shows a summary for the
 * chosen one, sends an activation request and then shows the outcome. onCreateView reads parallel
 * lists of amounts, costs, units and statuses through ParametersAmountService. obtenerBD turns
 * them into Extradatos rows, or uses three built-in packs, behind a RecyclerView adapter. Tapping
 * a card goes through showConfirmationDialog to iniciatizateResumen, whose activate button checks
 * a one-hour purchase lock kept in SharedPreferences and, for prepaid lines, the balance, then
 * calls extradatosService. The Volley reply is dispatched on its first JSON key and drawn by the
 * static felicitacionExtradatos, which works on static view fields bound by initializeVariables.
 */
package com.lordalin.movistar.fragments.Extradatos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import com.lordalin.movistar.fragments.EncryptUtil;
import com.lordalin.movistar.fragments.MenuFragment;
import com.lordalin.movistar.fragments.PaymentAccountAsync;
import com.lordalin.movistar.fragments.Recargas.RecargaSur;
import com.lordalin.movistar.helpers.FontUtil;
import com.lordalin.movistar.utils.AppRating;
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
 * Holds the fragment and its list types. The adapter and holder are non-static inner classes, so
 * they reach this fragment's fields, dialogs and keyboard helpers directly, and they must be
 * created from a live fragment instance.
 */
public class ExtradatosFragment extends Fragment {
    private static final String LOG_TAG = "ExtradatosFragment";
    RelativeLayout relativeExtradata;
    /**
     * Rows the adapter is built from. obtenerBD and getDataExtradatosBackup only append to it, and
     * it keeps its contents for as long as this fragment object lives.
     */
    ArrayList<Extradatos> extradataList = new ArrayList<>();
    ArrayList<String> listIDExtradato = new ArrayList<>();
    ArrayList<Bundle> infoList = new ArrayList<>();

    /**
     * Parallel lists read in onCreateView: index i of each list describes the same pack. listCost,
     * listCategory and listStatus must be at least as long as listMB, or obtenerBD throws. A null
     * listMB after a failed read is what makes onCreateView fall back to the built-in packs.
     */
    private ArrayList listMB;
    private ArrayList listCost;
    private ArrayList listCategory, listStatus;
    private RecyclerView recyclerExtradata;
    private RecyclerView.Adapter adapterExtradata;
    /**
     * Number in full format, used in every audit entry. It is refreshed in onCreateView and again
     * at the start of each extradatosService call.
     */
    private String phonenumberDef;

    FirebaseFirestore db3;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * These views are static so the static felicitacionExtradatos and showInicio can reach them
     * from the network callbacks. They point at the views of whichever instance last ran
     * initializeVariables.
     */
    public static TextView textResult, retryButton, textThanks, titleResult, consultQuotasbutton, backButton, backMenubutton, goCOEbutton;
    TextView textActivation,amountBalance,residueBalance, amountActivation, cargando, titleSummary;
    private TextView activeDatabutton;
    public TextView textExtradataterms;
    public static LottieAnimationView animationLoading, animationLoading1, animationCheckview, animationError;
    /**
     * onResume and onPause update mIsinforegroundmode, and isInForeground reads it. Being static,
     * it reflects the last instance that changed it. extradatosApply is set here only to false,
     * when an ERROR activation reply arrives.
     */
    public static boolean mIsInBackgroundMode;
    public static boolean mIsinforegroundmode, extradatosApply;
    public static LinearLayout layoutExtradatamaster,layoutExtradato, layoutExtradatoResumen;
    public static ScrollView scrollView;
    public static String codePromoCinexEx;
    /**
     * Checked by both card click handlers. It is set to true and back to false around the
     * synchronous showConfirmationDialog call, so it is false again by the time the next click is
     * handled.
     */
    Boolean commingFromSMS = false;
    /**
     * Purchase state shared between steps. The activate handler chooses idPlatform and codeSVA,
     * and extradatosService and the audit calls read them. encriptado writes keyEncrypted.
     * onCreateView reads coin, and obtenerBD later overwrites it with coinParam.
     */
    String quantity, value, unit, encryptCOE, keyEncrypted, codeSVA, coe, coin,
            idPlatform;
    /**
     * Passed to every ExtradatosAdapter constructor together with the row list.
     */
    public String extradataCost, extradataUnit;
    public static TextView condicionesResumenButton;
    TextView number_Extradata, tvIdentificationdocument;
    View root;
    public static View summaryLayout, resultLayout;
    FirebaseFirestore db2;

    private GlobalMethods gloM = new GlobalMethods();
    /**
     * Evaluated when the fragment object is constructed, so it shows the principal number as
     * Usuario held it then. initializeVariables puts it in the read-only number field.
     */
    String numberUser = gloM.completeCellphoneNumber(Usuario.get_principalCellphone());
    private String coinParam;
    /**
     * Stays empty until obtenerBD assigns the terms text. While it is empty, showCondiciones shows
     * its fixed fallback text instead.
     */
    String termsBD = "";
    Integer status;
    Toast toast1;
    /**
     * Created once, from the application context, on the first activation call. All later calls
     * and fragment instances reuse it, and it does not keep a reference to an Activity.
     */
    private static RequestQueue extradatosQueue;

    //initialize new instance of fragment
    public static ExtradatosFragment newInstance(String param1, String param2) {
        // Returns a fragment whose arguments are an empty Bundle.
        ExtradatosFragment extradatosFragment = new ExtradatosFragment();
        extradatosFragment.setArguments(new Bundle());
        return extradatosFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public static boolean isInForeground() {
        // True between onResume and onPause of the instance that last changed the static flag.
        return mIsinforegroundmode;
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsinforegroundmode = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsinforegroundmode = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lifts the screen-capture block that onCreateView set. Exceptions, such as a null
        // activity after detaching, are swallowed so teardown cannot fail at this point.
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // root must be assigned before obtenerBD runs, because obtenerBD starts by binding views
        // from it through initializeVariables.
        root = null;
        try {
            root = inflater.inflate(R.layout.fragment_extradatos1, viewGroup, false);

            phonenumberDef = gloM.completeCellphoneNumber(Usuario.get_principalCellphone());

            db2 = FirebaseFirestore.getInstance();

            db3 = FirebaseFirestore.getInstance();

            ParametersAmountService parametersAmountService = new ParametersAmountService();

            // Each read may throw. Any exception skips straight to the catch, leaving the later
            // lists at their previous values.
            listMB = parametersAmountService.readFileMB(getActivity());

            listCost = parametersAmountService.readFileCost(getActivity());

            listCategory = parametersAmountService.readFileCategory(getActivity());

            listStatus = parametersAmountService.readFileStatus(getActivity());

            coin = parametersAmountService.readCoin(getActivity());
            // Must come after the lists are read, because obtenerBD builds one row for each entry
            // of listMB.
            obtenerBD();

            Log.d(LOG_TAG, "Ingrese ExtradatosFragment");
            commingFromSMS = false;
        } catch (Exception e) {
            // Any failure in inflation, the reads or obtenerBD lands here. The user gets a short
            // notice. If the amount list was never read, the three built-in packs are appended and
            // obtenerBD runs again through its null-list branch, so the screen still lists them.
            GlobalOnDialogs globalOnDialogs = new GlobalOnDialogs();
            globalOnDialogs.onDialogAlerta("", "En unos segundos podrás ingresar a la transacción de extradatos", "Intentar de nuevo", HomeActivity.activityHome);
            Log.e(LOG_TAG, e.toString());
            if (listMB == null) {
                getDataExtradatosBackup();
                obtenerBD();
            }
        }
        try {
            // FLAG_SECURE keeps this window's content out of screenshots, screen recordings and
            // non-secure displays while the fragment lives. onDestroy clears it, and a missing
            // activity is ignored.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ignored) {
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

    /**
     * Binds every view the flow needs into fields, most of them static. It fills in the number and
     * balance line, chooses between the loading state and the terms link, and attaches a fresh
     * adapter. It returns the same root it was given. obtenerBD calls it on each run, so the
     * bindings always refer to the current root.
     */
    private View initializeVariables(View root) {
        layoutExtradatamaster = root.findViewById(R.id.layout_extradata_master);
        summaryLayout = root.findViewById(R.id.layout_extradata_summary);
        scrollView = root.findViewById(R.id.scrollView_extradato_scrollview);
        number_Extradata = root.findViewById(R.id.number_Extradata);
        tvIdentificationdocument = root.findViewById(R.id.textView_ident_doc_Extradata);
        textExtradataterms = (TextView) root.findViewById(R.id.textView_terms_condition);
        condicionesResumenButton = (TextView) root.findViewById(R.id.button_condiciones);
        amountBalance = (TextView) root.findViewById(R.id.textView_amount_residue_balance);
        residueBalance = (TextView) root.findViewById(R.id.textView_residue_balance);
        animationLoading = (LottieAnimationView) root.findViewById(R.id.animation_loading);
        titleSummary = (TextView) root.findViewById(R.id.textView_title_summary);
        amountActivation = (TextView) root.findViewById(R.id.textView_amount_activation);
        textActivation = (TextView) root.findViewById(R.id.textView_text_activation);
        activeDatabutton = (TextView) root.findViewById(R.id.button_extradata_summary_activate_data);
        resultLayout = root.findViewById(R.id.layout_extradata_confirmation);
        backButton = (TextView) root.findViewById(R.id.button_extradata_confirmation_back);
        consultQuotasbutton = (TextView) root.findViewById(R.id.button_extradata_result_consult_quota);
        titleResult = (TextView) root.findViewById(R.id.textView_title_result);
        textThanks = (TextView) root.findViewById(R.id.textView_extradata_result_thanks);
        textResult = (TextView) root.findViewById(R.id.textView_extradata_confirmation_explication);
        goCOEbutton = (TextView) root.findViewById(R.id.button_extradata_result_go_coe);
        backMenubutton = (TextView) root.findViewById(R.id.button_extradata_result_go_menu);
        retryButton = (TextView) root.findViewById(R.id.button_extradata_result_retry);
        animationCheckview = (LottieAnimationView) root.findViewById(R.id.animation_CheckView);
        animationError = (LottieAnimationView) root.findViewById(R.id.animation_Error);
        animationLoading1 = (LottieAnimationView) root.findViewById(R.id.animation_loading_1);
        // The number is display-only: the field is disabled and not clickable, and activation
        // always targets the principal line.
        number_Extradata.setText(numberUser);
        number_Extradata.setEnabled(false);
        number_Extradata.setClickable(false);

        // Postpaid lines show the total balance labelled "Balance:". Every other payment method
        // shows the available balance labelled "Saldo disponible:". The row stays hidden when the
        // chosen amount is an empty string.
        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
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

        // Both tests are the same check. An empty list shows the loading text and animation and
        // hides the terms link. A non-empty list shows the terms link and hides the loading
        // indicators.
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
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        recyclerExtradata.setLayoutManager(layoutManager);
        // The adapter copies the list when it is built. That is why obtenerBD builds another
        // adapter after appending rows.
        adapterExtradata = new ExtradatosAdapter(extradataList,extradataCost,extradataUnit);
        recyclerExtradata.setAdapter(adapterExtradata);

        return root;
    }


    /**
     * Turns the parallel parameter lists into Extradatos rows, sets the terms text and coin, and
     * replaces the adapter so the rows become visible. It rebinds views first, which requires root
     * to be set. It logs a "sinBD_extra" analytics event on every run. Rows are appended, never
     * cleared, so each call adds to what extradataList already holds.
     */
    public void obtenerBD() {
        initializeVariables(root);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "sinBD_extra");
        mFirebaseAnalytics.logEvent("Extradatos", params);
        if (listMB != null) {
            for (int i = 0; i < listMB.size(); i++) {
                quantity = listMB.get(i).toString();
                value = listCost.get(i).toString();
                unit = listCategory.get(i).toString();
                // Integer.parseInt throws NumberFormatException for a status entry that is not a
                // whole number. That exception ends the build early in onCreateView's catch,
                // keeping only the rows added so far.
                status = Integer.parseInt(listStatus.get(i).toString());
                Extradatos extradatos = new Extradatos();
                extradatos.setMegas(quantity);
                extradatos.setCosto(value);
                extradatos.setUnidad(unit);
                extradatos.setStatus(status);
                // The same terms text is assigned on every pass. It already uses <br> line breaks,
                // which showCondiciones renders as HTML.
                termsBD = "Estimado usuario, para que sea efectiva la compra de Extradatos por favor revisa las siguientes condiciones: " +
                        "<br>-Si eres cliente Prepago realizamos el cobro por activación del servicio de Extradatos de forma inmediata del saldo disponible " +
                        "<br>-Si eres cliente Pospago, será facturado el costo del cupo en tu próximo ciclo de facturación. " +
                        "<br>-Solo se pueden activar hasta diez (10) cupos al mes de cualquier denominación. " +
                        "<br>-Los cupos asociados al paquete Extradatos no se acumulan, se vencen en función del corte (prepago) o ciclo de facturación vigente." +
                        "<br>-Si ya hiciste la compra de un extradatos y necesitas activar otro, debes esperar al menos una (1) hora desde la ultima compra.";

                coin = coinParam;
                extradataList.add(extradatos);

                // Right after the add the list cannot be empty, so this always takes the second
                // branch: the loading indicators are hidden and the terms link is shown.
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
        } else {
            // Reached when the amount list could not be read. Only the terms text and coin are
            // set, and whatever extradataList already holds is shown. On onCreateView's error path
            // that is the three built-in packs.
            termsBD = "Estimado usuario, para que sea efectiva la compra de Extradatos por favor revisa las siguientes condiciones: " +
                    "<br>-Si eres cliente Prepago realizamos el cobro por activación del servicio de Extradatos de forma inmediata del saldo disponible " +
                    "<br>-Si eres cliente Pospago, será facturado el costo del cupo en tu próximo ciclo de facturación. " +
                    "<br>-Solo se pueden activar hasta diez (10) cupos al mes de cualquier denominación. " +
                    "<br>-Los cupos asociados al paquete Extradatos no se acumulan, se vencen en función del corte (prepago) o ciclo de facturación vigente. " +
                    "<br>-Si ya hiciste la compra de un extradatos y necesitas activar otro, debes esperar al menos una (1) hora desde la ultima compra.";

            coin = coinParam;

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
        // A new adapter is needed because the previous one copied the list before these rows were
        // added.
        adapterExtradata = new ExtradatosAdapter(extradataList,extradataCost,extradataUnit);
        recyclerExtradata.setAdapter(adapterExtradata);
    }


    /**
     * Static, so it can be called with any activity. It does nothing when no view has focus, and
     * HIDE_NOT_ALWAYS leaves a keyboard open if the user opened it explicitly. Failures are only
     * printed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Swaps the pack list for the summary card of one pack and arms its activate button. Prices
     * and amounts stay in the text form read from the tapped row, and validarExtradatos parses the
     * cost only when the balance is checked.
     */
    private void iniciatizateResumen(String megas, final String unit, final String costo) {
        layoutExtradatamaster.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.VISIBLE);
        summaryLayout.bringToFront();

        // The cost is shown as received, in comma-decimal form, for example "Bs. 663,84" for the 2
        // GB built-in pack.
        amountActivation.setText("Bs. " + costo);
        textActivation.setText("Activación de "+megas + " " + unit);

        // Each call replaces the button's previous listener, so the button always acts on the pack
        // passed in most recently.
        activeDatabutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //WEBSERVICE*********************************************************************************************************************
                SharedPreferences preferences4 = getContext().getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);
                // The stored value is the time until which a new purchase is blocked. With no
                // entry the default of 0 is below the current time, so a first purchase always
                // passes. Example: a success at time t stores t + 3600000 ms, and a tap at t +
                // 1800000 ms goes to showExcedioLimite.
                long currentTime = new Date().getTime();
                long activationDate = preferences4.getLong(PrincipalAccount.getAccountNumber() + ":extradato", 0);

                if(activationDate < currentTime) {
                    // Only prepaid lines are checked against the balance. Example: an available
                    // balance of 500.0 against cost "663,84" (663.84) opens the top-up dialog, and
                    // no request is sent.
                    if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO") && saldo() < validarExtradatos(costo)) {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_saldo_insuf" + megas);
                        mFirebaseAnalytics.logEvent("Extradatos", params);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Importante")
                                .setMessage("Tu saldo es insuficiente para activar un paquete de datos")
                                .setPositiveButton("Recargar saldo", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Opens the top-up screen in content_frame on the back
                                        // stack, so Back returns here. It also selects the
                                        // matching bottom-navigation item and sets the toolbar
                                        // title.
                                        FragmentManager fragmentManager = getFragmentManager();
                                        Fragment RecargaMain = new RecargaSur();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        fragmentTransaction.replace(R.id.content_frame, RecargaMain);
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
                    } else if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
                        System.out.println("entrooo");
                        System.out.println("COE " + coe);
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_click_activa_" + megas);
                        mFirebaseAnalytics.logEvent("Extradatos", params);

                        // idPlatform becomes "1" for prepaid and "2" otherwise, and codeSVA is
                        // chosen by pack size. A megas value other than 1, 2 or 4 leaves codeSVA
                        // as an earlier tap set it. prepago is true only for the prepaid 2 pack.
                        boolean prepago = false;
                        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO") ){
                            idPlatform = "1";
                            if (megas.equals("1")){
                                codeSVA = "3820";
                                prepago = false;
                            }else if(megas.equals("2")){
                                codeSVA = "5024";
                                prepago = true;
                            }else if(megas.equals("4")){
                                codeSVA = "4010";
                            }
                        }else {
                            idPlatform = "2";
                            if (megas.equals("1")){
                                codeSVA = "8100";
                                prepago = false;
                            }else if(megas.equals("2")){
                                codeSVA = "90050";
                                prepago = false;
                            }else if(megas.equals("4")){
                                codeSVA = "90030";
                            }
                        }
                        System.out.println("codigo extradatos " + codeSVA);

                        // Encryption failures are only printed, so the activation request is still
                        // sent.
                        try {
                            encriptado(coe);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Register.getOtp() is sent as pinPartyAccount. The result layout is shown
                        // at once, before the reply arrives, and the reply callback fills it in
                        // later.
                        extradatosService(Register.getOtp(), prepago);
                        hideKeyboard(ExtradatosFragment.this.getActivity());
                        resultLayout.setVisibility(View.VISIBLE);
                        summaryLayout.setVisibility(View.GONE);

                    } else {
                        System.out.println("entrooo");
                        System.out.println("COE " + coe);
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                        Bundle params = new Bundle();
                        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_click_activa_" + megas);
                        mFirebaseAnalytics.logEvent("Extradatos", params);

                        boolean prepago = false;
                        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO") ){
                            idPlatform = "1";
                            if (megas.equals("1")){
                                codeSVA = "3820";
                                prepago = false;
                            }else if(megas.equals("2")){
                                codeSVA = "5024";
                                prepago = true;
                            }else if(megas.equals("4")){
                                codeSVA = "4010";
                            }
                        }else {
                            idPlatform = "2";
                            if (megas.equals("1")){
                                codeSVA = "8100";
                                prepago = false;
                            }else if(megas.equals("2")){
                                codeSVA = "90050";
                                prepago = false;
                            }else if(megas.equals("4")){
                                codeSVA = "90030";
                            }
                        }
                        System.out.println("codigo extradatos " + codeSVA);

                        try {
                            encriptado(coe);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        extradatosService(Register.getOtp(), prepago);
                        hideKeyboard(ExtradatosFragment.this.getActivity());
                        resultLayout.setVisibility(View.VISIBLE);
                        summaryLayout.setVisibility(View.GONE);
                    }
                }else{
                    // The one-hour lock from the last successful purchase is still running, so
                    // nothing is sent.
                    showExcedioLimite();
                }

                System.out.println("datos extradatos: " + codeSVA + " " + megas + " " + costo + " " + unit);
            }
        });

    }

    /**
     * Gate before the summary card. A postpaid account whose lifecycle status is not "A" is sent
     * to invoice payment instead. Every other case goes to iniciatizateResumen with the tapped
     * row's amount, unit and cost.
     */
    private void showConfirmationDialog(final String megas, final String unit, String costo, final String coin) {
        // The blocking dialog has only a pay button. The builder keeps the default cancelable
        // setting, so Back or an outside touch also closes it without navigating.
        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")
                && !PrincipalAccount.getLifecycleStatus().equals("A")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Importante")
                    .setMessage("Para activar un paquete de datos por favor cancela tu factura")
                    .setPositiveButton("Pagar factura", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Replaces content_frame with the invoice payment screen. It adds the
                            // transaction to the back stack under the class name, then adjusts the
                            // toolbar title and the bottom navigation.
                            Fragment paymentAccount = new PaymentAccountAsync();
                            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.content_frame, paymentAccount);
                            fragmentTransaction.addToBackStack(paymentAccount.getClass().getName());
                            fragmentTransaction.commit();
                            HomeActivity.toolbar.setTitle("Pago de Factura");
                            HomeActivity.supFromBottom = false;
                            HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else {
            // Prepaid and postpaid lines both reach the same summary screen here.
            if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("PREPAGO")) {
                iniciatizateResumen(megas, unit, costo);
            } else {
                iniciatizateResumen(megas, unit, costo);
            }
        }
    }

    /**
     * The button handler is empty. AlertDialog still dismisses itself after a button click, so the
     * dialog just closes.
     */
    void showExcedioLimite(){
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setMessage("Para activar otro extradatos debes esperar al menos una hora desde la última compra.");
        alertDialog.setMessage("Para activar otro extradatos debes esperar al menos una hora desde la última compra.");
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "DE ACUERDO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    /**
     * Returns from the result screen to the pack list. The summary card was already hidden when
     * the activation was sent. It works on the static views, so it acts on the most recently bound
     * screen.
     */
    public static void showInicio() {
        resultLayout.setVisibility(View.GONE);
        layoutExtradatamaster.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }


    /**
     * Does nothing when the input service or the focused view is missing. It calls getActivity, so
     * it must run while the fragment is attached, as it does inside the card click handlers.
     */
    private void hideCurrentKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && getActivity().getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Example: "331,91" passes the first replace unchanged and becomes 331.91. "1.327,65" becomes
     * "1327,65" and then 1327.65. A cost already written with a decimal point, such as "331.91",
     * loses the point and reads as 33191.
     */
    public Double validarExtradatos(String costo) {
        // Cost comes as "1.327,65": drop thousands separators, then use a decimal point
        return Double.parseDouble(costo.replace(".", "").replace(",", "."));
    }

    /**
     * Returns the balance used for the prepaid check: the total balance for postpaid, otherwise
     * the available balance. An empty string gives 0.0. The balance text goes straight to
     * Double.parseDouble, so it must already use a decimal point, unlike pack costs.
     */
    public Double saldo() {
        Double saldo = 0.0;

        if (PrincipalAccount.getPaymentMethodPrincipalAccount().equals("POSPAGO")) {
            if (!FinancialSummaryDomain.getPrincipalTotalBalanceAmount().isEmpty()) {
                saldo = Double.parseDouble(FinancialSummaryDomain.getPrincipalTotalBalanceAmount());
            }
        } else {
            if (!FinancialSummaryDomain.getPrincipalAvailableBalanceAmount().isEmpty()) {
                saldo = Double.parseDouble(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
            }
        }
        return saldo;
    }


    /**
     * Non-cancelable alert whose only button just closes it, because AlertDialog dismisses itself
     * after a button click.
     */
    public void onDialogAlerta(String titulo, String mensaje, String boton) {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(titulo);
        builder.setMessage(mensaje);
        builder.setCancelable(false);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setPositiveButton(boton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        builder.show();
    }

    /**
     * Non-cancelable alert whose button replaces content_frame with MenuFragment on the back stack
     * and sets the toolbar title to "Más". It needs getFragmentManager, so it must be shown while
     * the fragment is attached.
     */
    public void onDialogAlertaNotReady(String titulo, String mensaje, String boton) {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(titulo);
        builder.setMessage(mensaje);
        builder.setCancelable(false);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setPositiveButton(boton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Fragment fragmentMenu = new MenuFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.content_frame, fragmentMenu);
                fragmentTransaction.addToBackStack(fragmentMenu.getClass().getName());
                fragmentTransaction.commit();
                HomeActivity.toolbar.setTitle("Más");
            }
        });

        builder.show();
    }


    /**
     * Builds the activation envelope and posts it with Volley. Its parameters are the OTP token
     * and a prepaid flag. It reads idPlatform and codeSVA, so the activate handler must set them
     * first. The reply listener audits the outcome, logs analytics, stores the one-hour lock on
     * success, and draws the result through felicitacionExtradatos.
     */
    public void extradatosService(String token, boolean esPrepago) {//WEBSERVICE**************************************************ENVIO-JSON
        String number = Usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(number);
        JSONObject body;
        JSONObject jsonObject = new JSONObject();
        try {
            // Fixed routing fields plus the user's number as userId. The timestamp is a constant
            // string, not the current time.
            JSONObject header = new JSONObject();
            header.put("country", "VE");
            header.put("lang", "ES");
            header.put("entity", "TMVE");
            header.put("system", "76");
            header.put("subsystem", "APPMM");
            header.put("origin", "VE:TMVE:76:APP");
            header.put("userId", Usuario.get_principalCellphone());
            header.put("operation", "ExtradataActivation");
            header.put("destiny", "VE:TMVE:93:RSB");
            header.put("timestamp", "2018-09-04T10:23:23.233-04:00");
            header.put("msgType", "REQUEST");

            body = new JSONObject();
            // If idPlatform or codeSVA were still null, JSONObject.put with a null value would
            // remove the key rather than send it.
            JSONObject request = new JSONObject();
            request.put("subscriberId", Usuario.get_principalCellphone());
            request.put("idPaidPlatformCustomer", idPlatform); //if prepago 1 else 2
            request.put("idFeaturePlan", codeSVA);
            request.put("idTypeNationalIdentityCardIdentification", Register.getDocumentType());
            request.put("cardNrNationalIdentityCardIdentification", Usuario.get_cedula());
            request.put("pinPartyAccount", token);
            body.put("extraDataActivationRequest", request);

            // Final shape: {"ExtraDataActivationBS": {"Header": ..., "Body":
            // {"extraDataActivationRequest": ...}}}.
            jsonObject = new JSONObject();
            jsonObject.put("Header", header);
            jsonObject.put("Body", body);
            JSONObject mainSection = new JSONObject();
            mainSection.put("ExtraDataActivationBS", jsonObject);
            jsonObject = mainSection;

            System.out.println("entro request");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("sin entrar");
        final JSONObject finalMainSection = jsonObject;
        // Captured now so the callbacks can write preferences and log analytics even if the
        // fragment detaches before the reply. getContext must not be null at this point.
        final Context appContext = getContext().getApplicationContext();
        // The endpoint string passes through ApiClient.rewrite before use. The body is the
        // envelope built above, and the reply arrives on the main thread.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiClient.rewrite("https://api.operator.example/AZAPMP/appmm/OCED/api/v1/feature/activate"), finalMainSection, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                resultLayout.setVisibility(View.VISIBLE);

                System.out.println("entro response" + response.toString());

                Log.i("extradatos_json", response.toString());
                try {
                    // Android's JSONObject keeps keys in document order, so next() returns the
                    // first top-level key. An empty reply would make next() throw
                    // NoSuchElementException, which the JSONException catch does not cover.
                    JSONObject json1 = new JSONObject(response.toString());
                    Iterator<String> iter = json1.keys();
                    // The first key tells which service answered
                    String key = iter.next();
                    // Both validateOperationKey spellings carry the same fault path,
                    // Body.Fault.detail.MessageFault.appDetail. The message is audited, logged as
                    // errorCOE and shown with the retry option. No lock is stored, so the user can
                    // try again at once.
                    if (key.equals("validateOperationKey")) {
                        JSONObject headerResponse = response.getJSONObject("validateOperationKey").getJSONObject("Body");
                        JSONObject fault = headerResponse.getJSONObject("Fault");
                        JSONObject detail = fault.getJSONObject("detail");
                        JSONObject messageFault = detail.getJSONObject("MessageFault");
                        JSONObject appDetail = messageFault.getJSONObject("appDetail");
                        String exceptionCode = appDetail.getString("exceptionAppCode");
                        String exceptionMessage = appDetail.getString("exceptionAppMessage");

                        System.out.println("mensaje error 1 "+exceptionMessage);

                        /////////////////**AUDITORIA**////////////////////////


                        PacksAuditBSService packsAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                        // The audit entry records the number, the chosen code and the fault
                        // message prefixed with "Error-". The other fields are fixed placeholders.
                        packsAuditBSService.setPacksAuditBS(phonenumberDef, codeSVA, "N/A", "N/A", "Error-"+exceptionMessage, "N/A", "N/A", "EXTRADATOS");

                        ////////////////////////////////////////////////////////////

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                        Bundle params2 = new Bundle();
                        params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_errorCOE");
                        mFirebaseAnalytics.logEvent("Extradatos", params2);

                        // An empty message keeps the loading animation up and leaves the result
                        // text unset.
                        if (exceptionMessage.isEmpty()) {
                            animationLoading1.setVisibility(View.VISIBLE);
                        } else {
                            animationLoading1.setVisibility(View.GONE);
                            felicitacionExtradatos(exceptionMessage, "errorCOE", getContext());
                        }
                    } else if (key.equals("ValidateOperationKeyBS")) {
                        JSONObject headerResponse = response.getJSONObject("ValidateOperationKeyBS").getJSONObject("Body");
                        JSONObject fault = headerResponse.getJSONObject("Fault");
                        JSONObject detail = fault.getJSONObject("detail");
                        JSONObject messageFault = detail.getJSONObject("MessageFault");
                        JSONObject appDetail = messageFault.getJSONObject("appDetail");
                        String exceptionCode = appDetail.getString("exceptionAppCode");
                        String exceptionMessage = appDetail.getString("exceptionAppMessage");

                        System.out.println("mensaje error 1 "+exceptionMessage);

                        /////////////////**AUDITORIA**////////////////////////


                        PacksAuditBSService packsAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                        packsAuditBSService.setPacksAuditBS(phonenumberDef, codeSVA, "N/A", "N/A", "Error-"+exceptionMessage, "N/A", "N/A", "EXTRADATOS");

                        ////////////////////////////////////////////////////////////

                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                        Bundle params2 = new Bundle();
                        params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_errorCOE");
                        mFirebaseAnalytics.logEvent("Extradatos", params2);

                        if (exceptionMessage.isEmpty()) {
                            animationLoading1.setVisibility(View.VISIBLE);
                        } else {
                            animationLoading1.setVisibility(View.GONE);
                            felicitacionExtradatos(exceptionMessage, "errorCOE", getContext());
                        }
                    }else if (key.equals("ExtradataActivation")) {
                        JSONObject headerResponse = response.getJSONObject("ExtradataActivation").getJSONObject("Header");
                        String resultCode = headerResponse.getString("msgType");
                        String messageGeneral = "";
                        if (resultCode.equals("RESPONSE")) {

                            // The success text lives under Header.varArg.arg.values.value. A
                            // missing step throws JSONException and skips the lock, audit and
                            // success screen.
                            JSONObject varArg = headerResponse.getJSONObject("varArg").getJSONObject("arg");
                            JSONObject valuesMessage = varArg.getJSONObject("values");
                            messageGeneral = valuesMessage.getString("value");

                            System.out.println("mensaje exito"+messageGeneral);

                            // getString throws on a missing key rather than returning null, so
                            // whenever this line is reached the lock, audit and success handling
                            // all run.
                            if (messageGeneral != null) {
                                SharedPreferences preferences = appContext.getSharedPreferences("extradatos_compra", Context.MODE_PRIVATE);
                                SharedPreferences.Editor prefsEditor = preferences.edit();
                                // 3600000 ms is one hour. This lock is what the activate handler
                                // compares with the current time before allowing another purchase
                                // on the same account number.
                                long hora = new Date().getTime() + 3600000;
                                prefsEditor.putLong(PrincipalAccount.getAccountNumber() + ":extradato", hora);
                                // commit writes synchronously, so the lock is stored before
                                // another tap can read it.
                                prefsEditor.commit();

                                PacksAuditBSService packsAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                                packsAuditBSService.setPacksAuditBS(phonenumberDef, codeSVA, "", "N/A", "Exitoso", "N/A", "N/A", "EXTRADATOS");

                                mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                                Bundle params2 = new Bundle();
                                params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_exitosa");
                                mFirebaseAnalytics.logEvent("Extradatos", params2);

                                /////// TIEMPO DASHBOARD
                                HomeActivity.txSuccessReconsult = true;
                                try {
                                    HomeActivity.writeCurrentTimeSuccessExtradatos(getActivity());
                                } catch (Exception e) {
                                }
                                String plan = Register.getPlanPrincipal();

                                if (messageGeneral.isEmpty()) {
                                    animationLoading1.setVisibility(View.VISIBLE);
                                } else {
                                    animationLoading1.setVisibility(View.GONE);
                                    felicitacionExtradatos(messageGeneral, "exitoso", getContext());
                                }

                                // Runs two seconds after the success screen. The prize bottom
                                // sheet is tried first, limited by plan and a date window. The app
                                // rating prompt appears only when the sheet reports it was not
                                // shown. Any exception is printed and skipped.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        try {
                                            BottomSheetSorteoRuleta ruleta = new BottomSheetSorteoRuleta(getContext(), Usuario.get_principalCellphone(), "Extradatos", "BONORULETA24", "02-02-2025");
                                            ruleta.setPlanesNoCompatible(new String[]{"empleado"});
                                            boolean mostrado = ruleta.ShowRuletaSorteoByDate("20-12-2024", "31-01-2025");
                                            if (!mostrado) {
                                                AppRating appRating = new AppRating(getContext());
                                                appRating.init();
                                                appRating.showRating();
                                            }
                                        } catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }, 2000);
                            }
                        } else if (resultCode.equals("ERROR")) {
                            // The activation service reported a failure. The fault text from
                            // Body.Fault.detail.MessageFault.appDetail is audited, logged, and
                            // shown on the "error" screen, which offers only a way back to the
                            // menu.
                            extradatosApply = false;

                            JSONObject body2 = response.getJSONObject("ExtradataActivation").getJSONObject("Body");
                            JSONObject fault = body2.getJSONObject("Fault");
                            JSONObject detailArg = fault.getJSONObject("detail");
                            JSONObject messageFaultArg = detailArg.getJSONObject("MessageFault");
                            JSONObject appDetailArg = messageFaultArg.getJSONObject("appDetail");
                            String errorCode = appDetailArg.getString("exceptionAppCode");
                            String errorSMS = appDetailArg.getString("exceptionAppMessage");
                            System.out.println("mensaje error 2"+errorSMS);

                            PacksAuditBSService packsAuditBSService = new PacksAuditBSService(HomeActivity.activityHome);
                            packsAuditBSService.setPacksAuditBS(phonenumberDef, codeSVA, "N/A", "N/A", "Error-"+errorSMS, "N/A", "N/A", "EXTRADATOS");

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                            Bundle params2 = new Bundle();
                            params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_error");
                            mFirebaseAnalytics.logEvent("Extradatos", params2);

                            if (errorSMS.isEmpty()) {
                                animationLoading1.setVisibility(View.VISIBLE);
                            } else {
                                animationLoading1.setVisibility(View.GONE);
                                felicitacionExtradatos(errorSMS, "error", getContext());
                            }
                        }
                    } else {
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
                        Bundle params2 = new Bundle();
                        params2.putString(FirebaseAnalytics.Param.ITEM_NAME, "extradatos_solicitud_errorOther");
                        mFirebaseAnalytics.logEvent("Extradatos", params2);

                        felicitacionExtradatos("El servicio se encuentra temporalmente en mantenimiento, por favor intente mas tarde",
                                "error", getContext());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println("entro catch response");
                }

            }
        }, new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP errors store no lock and write no audit entry. The result
                // layout shows the maintenance message with a way back to the menu.
                error.printStackTrace();
                System.out.println("entro errorListener");
                felicitacionExtradatos("El servicio se encuentra temporalmente en mantenimiento, por favor intente mas tarde",
                        "error", getContext());
            }
        }) {
            //Agregamos los headers para enviar el token que recibimos con anterioridad
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The bearer token comes from Register.getToken() when Volley builds the request,
                // not when extradatosService starts.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("Authorization", "Bearer " + Register.getToken());
                headers.put("channel", "externalapps");
                return headers;
            }


        };
        // With zero retries, Volley never resends the activation, so one tap cannot cause a second
        // purchase through a retry.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // Built lazily and kept in a static field, so every later activation shares the same
        // queue.
        if (extradatosQueue == null) {
            extradatosQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        extradatosQueue.add(jsonObjectRequest);

    }

    /**
     * Shows the result screen for type "exitoso", "errorCOE" or "error". It sets which buttons and
     * animations are visible, writes the message, and attaches the button actions. Any other type
     * only makes the result layout visible. Being static, it acts on the views of the last
     * instance that ran initializeVariables.
     */
    public static void felicitacionExtradatos(String s, String type, final Context context) {
        resultLayout.setVisibility(View.VISIBLE);

        // On success the user can reload home to see quotas, or go back to the pack list.
        if (type.equals("exitoso")) {

        	System.out.println("APLICADOOOOOO");

        	animationCheckview.setVisibility(View.VISIBLE);
            textThanks.setVisibility(View.VISIBLE);
            textResult.setVisibility(View.VISIBLE);
            consultQuotasbutton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);

            animationLoading1.setVisibility(View.GONE);
            textThanks.setText(s);

            consultQuotasbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.reloadHome();
                }
            });

            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInicio();
                }
            });

        } else if (type.equals("errorCOE")) {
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
            textThanks.setText(s);
            textResult.setText(R.string.texto_textoresultado1);

            goCOEbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInicio();
                }
            });

        } else if (type.equals("error")) {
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
            textThanks.setText(s);
            textResult.setText(R.string.texto_textoresultado2);

            backMenubutton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // CLEAR_TOP finishes activities above an existing HomeActivity, and NO_HISTORY
                    // keeps the new one out of the history. NEW_TASK lets a context that is not an
                    // Activity start it.
                    Intent intent = new Intent(context,HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    ///Ir A la consulta de Cupo
    private void openConsultaCupo() {
        // Remembers the current toolbar title as the source screen, reloads home and selects the
        // balance-and-quota tab. It then logs "Dash_SaldoDeuda" with no parameters.
        HomeActivity.SOURCE_FRAGMENT_TAG = HomeActivity.toolbar.getTitle().toString();
        HomeActivity.LOG_FRAGMENT = "Saldo y Cupos";
        HomeActivity.reloadHome();
        HomeActivity.bottomNavigationView2.getMenu().findItem(R.id.saldo_cupos).setChecked(true);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle params = new Bundle();
        mFirebaseAnalytics.logEvent("Dash_SaldoDeuda", params);
    }

    /**
     * AES-encrypts the given value with the key from readDataSensitive and stores the result in
     * keyEncrypted. Any failure to read the key or to encrypt is thrown to the caller, and the
     * activate handler only prints it.
     */
    public void encriptado(String clave) throws Exception {
        EncryptUtil encryptUtil = new EncryptUtil();
        String llaveEncriptar = null;

        llaveEncriptar = HomeActivity.globalMethods.readDataSensitive(getContext());
        keyEncrypted = encryptUtil.encryptAESText(clave, llaveEncriptar);

        //decrypted
        try {
            // The decrypted value stays in a local variable. A decryption failure is only printed.
            String keyEncrypt = null;
            keyEncrypt = encryptUtil.decryptAESText(keyEncrypted, llaveEncriptar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends three fixed packs of 1, 2 and 4 GB with comma-decimal costs, in the format
     * validarExtradatos expects. Their amounts match the pack sizes the activate handler maps to
     * service codes. It appends without clearing, like obtenerBD.
     */
    public void getDataExtradatosBackup() {
        Extradatos extradatos1 = new Extradatos();
        extradatos1.setMegas("1");
        extradatos1.setCosto("331,91");
        extradatos1.setUnidad("GB");
        extradatos1.setStatus(1);
        Extradatos extradatos2 = new Extradatos();
        extradatos2.setMegas("2");
        extradatos2.setCosto("663,84");
        extradatos2.setUnidad("GB");
        extradatos2.setStatus(1);
        Extradatos extradatos3 = new Extradatos();
        extradatos3.setMegas("4");
        extradatos3.setCosto("1327,65");
        extradatos3.setUnidad("GB");
        extradatos3.setStatus(1);

        extradataList.add(extradatos1);
        extradataList.add(extradatos2);
        extradataList.add(extradatos3);
    }

    /**
     * One row as the adapter shows it: the amount (stored as the name), the unit and the cost, all
     * kept as display strings.
     */
    public class ExtradatosLista {
        private String nameExtradata, unitExtradata, costExtradata;

        public ExtradatosLista(String nameExtradata,String unitExtradata, String costExtradata) {
            this.nameExtradata = nameExtradata;
            this.unitExtradata = unitExtradata;
            this.costExtradata = costExtradata;
        }

        public String getNameExtradata() {
            return nameExtradata;
        }

        public String getUnitExtradata() {
            return unitExtradata;
        }

        public String getCostExtradata() {
            return costExtradata;
        }
    }

    /**
     * Shows one card per pack. Clicks on a card read the shown texts back and start the
     * confirmation flow. Its row list is fixed when the adapter is constructed.
     */
    public class ExtradatosAdapter extends RecyclerView.Adapter<ExtradatosAdapter.ExtradatosViewHolder> {
        public FrameLayout frameExtradata;
        private List<ExtradatosLista> items;
        private List<StringBuffer> itemsHelp;

        private Context mContext;

        /**
         * Holds one card's views. It also wires fragment-wide views, the terms links and fonts,
         * every time a holder is created.
         */
        public class ExtradatosViewHolder extends RecyclerView.ViewHolder {
            ImageView redonditosExtradato;
            public TextView nameExtradata, nameExtradatamb, nameExtradataamount, nameButton, buttonIwant, nameWithoutmegas;
            public String valueMegas,valueUnit,valueCost;

            public ExtradatosViewHolder(View itemView) {
                super(itemView);
                nameExtradata = (TextView) itemView.findViewById(R.id.name_extradata);
                nameExtradataamount = (TextView) itemView.findViewById(R.id.name_extradata_cost);
                nameExtradatamb = (TextView) itemView.findViewById(R.id.name_extradata_mb);
                nameButton = (TextView) itemView.findViewById(R.id.button_extradata);
                buttonIwant = (TextView) itemView.findViewById(R.id.text_I_want);
                nameWithoutmegas = (TextView) itemView.findViewById(R.id.text_without_megas);
                frameExtradata = (FrameLayout) itemView.findViewById(R.id.frame_extradata);
                // frameExtradata and relativeExtradata are single shared fields, so each new
                // holder overwrites them. The listener below is attached right after the
                // assignment, so it still belongs to this holder's frame.
                relativeExtradata = (RelativeLayout) itemView.findViewById(R.id.relative_extradata);

                frameExtradata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Values come from the card's TextViews as bound in onBindViewHolder. The
                        // summary therefore shows exactly the displayed text, and the cost keeps
                        // its comma-decimal form for validarExtradatos.
                        valueMegas = nameExtradata.getText().toString();
                        valueUnit = nameExtradatamb.getText().toString();
                        valueCost = nameExtradataamount.getText().toString();
                        hideCurrentKeyboard();
                        // Always false on entry, because the flag is reset right after the
                        // synchronous call below. The click event is logged after the confirmation
                        // step.
                        if (commingFromSMS == false) {
                            commingFromSMS = true;
                            showConfirmationDialog(valueMegas,valueUnit, valueCost, coin);
                            commingFromSMS = false;

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "total_click_boton_"+valueMegas);
                            mFirebaseAnalytics.logEvent("Extradatos", params);
                        }

                    }
                });

                nameButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        valueMegas = nameExtradata.getText().toString();
                        valueUnit = nameExtradatamb.getText().toString();
                        valueCost = nameExtradataamount.getText().toString();
                        hideCurrentKeyboard();
                        if (commingFromSMS == false) {
                            commingFromSMS = true;
                            showConfirmationDialog(valueMegas,valueUnit, valueCost, coin);
                            commingFromSMS = false;

                            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
                            Bundle params = new Bundle();
                            params.putString(FirebaseAnalytics.Param.ITEM_NAME, "total_click_boton_"+valueMegas);
                            mFirebaseAnalytics.logEvent("Extradatos", params);
                        }

                    }
                });

                // Each new holder replaces these fragment-wide listeners with the same action,
                // which opens the terms dialog.
                textExtradataterms.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCondiciones();
                    }
                });

                condicionesResumenButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCondiciones();
                    }
                });

                // Typefaces are set on this card's views and on fragment-wide views. They are
                // applied again for every holder created.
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

        //Construct the class
        public ExtradatosAdapter(ArrayList<Extradatos> extradatosList, String extradataCost, String extradataUnit) {
            // Copies each Extradatos into an ExtradatosLista as amount, unit and cost. Rows added
            // to the source list later appear only through a new adapter, as obtenerBD does.
            List<ExtradatosLista> items = new ArrayList<ExtradatosLista>();
            Iterator<Extradatos> i = extradatosList.iterator();
            Iterator<Bundle> key = infoList.iterator();

            while (i.hasNext()) {
                Extradatos e = i.next();
                items.add(new ExtradatosLista(e.getMegas(), e.getUnidad(), e.getCosto()));
            }

            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ExtradatosViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            // Every row inflates the same layout, and the view type argument is not used.
            View v = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.extradatos_fragment_list, viewGroup, false);

            return new ExtradatosAdapter.ExtradatosViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ExtradatosViewHolder viewHolder, int i) {
            // Fills only the three texts. Click handling was wired once in the holder's
            // constructor and reads these texts back when a card is tapped.
            ExtradatosLista item = items.get(i);

            viewHolder.nameExtradata.setText(item.getNameExtradata());
            viewHolder.nameExtradataamount.setText(item.getCostExtradata());
            viewHolder.nameExtradatamb.setText(item.getUnitExtradata());
        }

        /**
         * Shows the terms in an HTML-rendered dialog. It uses termsBD with any %E% markers turned
         * into line breaks, or a fixed legal text while termsBD is empty.
         */
        void showCondiciones() {
            String mensaje = "";
            if (!termsBD.equals("")) {
                mensaje = termsBD.replace("%E%", "<br />");
            } else {
                mensaje = "En cumplimiento con lo establecido en el Decreto N° 3.085, dictado en el " +
                        "marco del Estado de Excepción y Emergencia Económica que establece una rebaja a la alícuota impositiva " +
                        "general de impuesto al valor agregado (IVA) aplicable a las operaciones pagadas a través de medios electrónicos, " +
                        "publicado en Gaceta Oficial N° 41.239 de fecha 19 de septiembre de 2017";
            }

            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle("Términos y Condiciones");
            alertDialog.setMessage(Html.fromHtml(mensaje));
            // This call replaces the message set just above. Html.FROM_HTML_MODE_LEGACY needs API
            // level 24 or higher.
            alertDialog.setMessage(Html.fromHtml(mensaje, Html.FROM_HTML_MODE_LEGACY));

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK, entendido",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            alertDialog.show();
        }

    }

}
