/*
 * Lets the user pick a package and buy it for the principal line or for another active prepaid
 * cellular account under the same document. onCreateView reads the user's number and document,
 * then init filters the customer's accounts, sorts the shared packageList into category lists and
 * turns them into radio buttons. A radio click stores selectedPackage through getPackage, Next
 * fills the summary screen and wires Buy, and Buy compares getBalance with the package value
 * before calling SubscribeLimitedPackageCSService and wiring the result screen in result. Most
 * state is static, so the category lists, the filtered account lists and flags such as
 * changeNumber outlive one fragment instance and can be read by code outside this class.
 */
package com.lordalin.movistar.fragments.Paqueticos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.CustomListAccountAdapter;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PackageItemDomain;
import com.lordalin.movistar.dominio.PackageTypeDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.webservices.Authentication.FindCustomerAccountListByDocID;
import com.lordalin.movistar.webservices.SubscribeLimitedPackageCSService;
import com.lordalin.movistar.webservices.findFinancialAccountInfoByIdSS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public class PacketsFragment extends Fragment implements View.OnClickListener {

    String TAG = "PaqueticosDinamico";
    public static LottieAnimationView animationCheckView, animationError, animationProgress;
    /**
     * totalAmountPackage holds the chosen package value as text, set by Next and parsed again by
     * Buy; balance is the principal balance shown when the view was built.
     */
    public static String totalAmountPackage, codePromoCinexPq, balance;
    public static TextView btnHome, btnNewPackage, tvAmountNow, tvResponseTitle, tvResponseMsg;
    public static ConstraintLayout packageInicial;
    /**
     * Source of every package type; init only reads it, and when it is empty the screen is
     * replaced by an "unavailable" dialog.
     */
    public static ArrayList<PackageTypeDomain> packageList = new ArrayList<>();
    /**
     * Category lists filled once from packageList by selecctionPackage; because they are static
     * they stay filled for later views and are never cleared here.
     */
    public static ArrayList<PackageTypeDomain> packageDatosList = new ArrayList<>();
    public static ArrayList<PackageTypeDomain> packageSMSList = new ArrayList<>();
    public static ArrayList<PackageTypeDomain> packageMINList = new ArrayList<>();
    public static ArrayList<PackageTypeDomain> packageMixList = new ArrayList<>();
    public static CustomListAccountAdapter adapterListAccounts;
    public static View rechargeSummaryLayout, listOtherAccountLayout, rechargeResultLayout;;
    private static RadioGroup rGDatos, rGMin, rGMix, rGSMS;
    /**
     * Static copies of this fragment and its activity let the static selecctionPackage and
     * addRadioButtons reach the radio groups and register this fragment as click listener.
     */
    private static PacketsFragment context;
    private Button btnBuy, btnNext;
    /**
     * True while another account from the list is chosen; it switches getBalance and the subscribe
     * call to that account, and result resets it after each purchase starts.
     */
    public static boolean changeNumber = false;
    public static boolean screenChangeNumber = false;
    /**
     * Set when the summary screen is shown and cleared when Buy is pressed, so other code can tell
     * which step is on screen.
     */
    public static boolean screenResumPackets = false;
    public static boolean errorOtp = false;
    private static Typeface typeface;
    private TextView tvNumberPaq;
    /**
     * Item whose radio button was last matched in onClick; it stays null until a button is picked,
     * and Next refuses to go on while it is null.
     */
    private PackageItemDomain selectedPackage;
    /**
     * cutoffDate is a dd/MM/yyyy text from FinancialSummaryDomain; packageEndDate is filled by
     * validateDatePack.
     */
    private String packageEndDate, cutoffDate;
    private static Activity activity;
    /**
     * Six parallel lists, one entry per filtered account, so index i in every list describes the
     * same account and the list view position maps straight onto them.
     */
    public static ArrayList<String> accountListAux = new ArrayList<>();
    public static ArrayList<String> productLineListAux = new ArrayList<>();
    public static ArrayList<String> paymentMethodListAux =  new ArrayList<>();;
    public static ArrayList<String> accountNumberListAux =  new ArrayList<>();;
    public static ArrayList<String> billingAccountNumberListAux = new ArrayList<>();;
    public static ArrayList<String> lifecycleStatusListAux = new ArrayList<>();;
    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    private ListView listView;
    private String cellphone, selectedAccount, selectedNumber, selectedNumberComplete;
    /**
     * Set when another account's balance is requested, letting code outside this class tell that
     * the request came from this screen.
     */
    public static boolean packSaldo = false;
    private RelativeLayout layout_cedula;
    private View message_view;
    private ImageButton btn_close, btnChange;
    private LinearLayout bottomSheetInit;
    private TextView tvBillNow, tvTypePackage, tvNamePackage, tvTotalAmount, tvTermYCond, tvDescription;
    private static FirebaseAnalytics mFirebaseAnalytics;
    private String phonenumberDef, numberCedula;

    public PacketsFragment() { }


    /**
     * Arguments are attached as an empty Bundle; no values are passed in.
     */
    public static PacketsFragment newInstance() {
        PacketsFragment fragment = new PacketsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the screenshot block set in onCreateView; the call is wrapped because
        // getActivity() can be null once the fragment is detached.
        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is static in HomeActivity, so these colours persist after leaving this
        // screen unless another screen sets its own.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));

        // The navigation icon can be null, and requireNonNull turns that into an exception that is
        // caught and only printed.
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_paqueticos, container, false);

        // The number and document come from Usuario before init runs, because init writes
        // phonenumberDef into the header text.
        Usuario u = new Usuario();
        cellphone = u.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(cellphone);
        numberCedula = u.get_cedula();
        // init must run first: next and goToTermsAndConditions set listeners on btnNext and
        // tvTermYCond, which init looks up.
        init(rootView);
        next();
        goToTermsAndConditions();

        // FLAG_SECURE blocks screenshots and recent-apps previews while this screen is shown;
        // onDestroy clears it again.
        try {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
        }
        return rootView;
    }

    private void init(View rootView) {
        activity = getActivity();
        context = this;
        //Obtener fecha corte
        cutoffDate = FinancialSummaryDomain.getRentDueDate();

        packageInicial = rootView.findViewById(R.id.clinicial_paq);
        tvAmountNow = rootView.findViewById(R.id.tvAmountNow2);
        tvNumberPaq = rootView.findViewById(R.id.number_paquete);
        rGDatos = rootView.findViewById(R.id.rGDatos);
        rGMin = rootView.findViewById(R.id.rGMinutos);
        rGMix = rootView.findViewById(R.id.rGMix);
        typeface = ResourcesCompat.getFont(getActivity(), R.font.roboto_medium);
        layout_cedula = rootView.findViewById(R.id.layout_cedula);
        btnNext  = rootView.findViewById(R.id.next_paq);

        tvNumberPaq.setText(phonenumberDef);
        balance = FinancialSummaryDomain.getPrincipalAvailableBalanceAmount();
        tvAmountNow.setText(balance);

        listOtherAccountLayout = rootView.findViewById(R.id.layout_paq_other_account);

        listView = rootView.findViewById(R.id.account_list);

        /* List account */
        if(accountListAux.isEmpty()){
            for (int i = 0; i < FindCustomerAccountListByDocID.accountList.size(); i++) {
                if(FindCustomerAccountListByDocID.paymentMethodList.get(i).equals("PREPAGO")  && FindCustomerAccountListByDocID.productLineList.get(i).contains("CELULAR")  && FindCustomerAccountListByDocID.lifecycleStatusList.get(i).equals("A")){
                    accountListAux.add(FindCustomerAccountListByDocID.accountList.get(i));
                    productLineListAux.add(FindCustomerAccountListByDocID.productLineList.get(i));
                    billingAccountNumberListAux.add(FindCustomerAccountListByDocID.billingAccountNumberList.get(i));
                    paymentMethodListAux.add(FindCustomerAccountListByDocID.paymentMethodList.get(i));
                    accountNumberListAux.add(FindCustomerAccountListByDocID.accountNumberList.get(i));
                    lifecycleStatusListAux.add(FindCustomerAccountListByDocID.lifecycleStatusList.get(i));
                }

            }}
        // The number header can only open the account list when there is more than one account to
        // choose from; with one or none it stays a plain label.
        if (accountListAux.size() > 1) {
            layout_cedula.setClickable(true);
        } else {
            layout_cedula.setClickable(false);
        }


        // Choosing a row switches the purchase to that account: the flags route later balance
        // checks and the subscribe call to it, and its balance is requested by account number.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                changeNumber = true;
                screenChangeNumber = false;
                String selectedAccountNumber = accountNumberListAux.get(position);
                String selectedBillingAccountNumber = billingAccountNumberListAux.get(position);
                String selectedPaymentMethod = paymentMethodListAux.get(position);
                String selectedProductLine = productLineListAux.get(position);
                String selectedCellphone = accountListAux.get(position);
                String selectedLifecycleStatus = lifecycleStatusListAux.get(position);

                // The balance request is started here and the amount shows "Cargando..."
                // meanwhile; any exception is logged and the screen still switches back.
                try {
                    packSaldo = true;
                    Register.getToken();
                    new findFinancialAccountInfoByIdSS(HomeActivity.activityHome).findFinancialAccountInfoByIdSSRetrofit(
                            Register.getToken(), Register.getDocumentType(), Usuario.get_cedula(), selectedAccountNumber,
                            cellphone);
                } catch (Exception e) {
                    Log.i(TAG, "MyClass." + "ConsultTypeAccountFragment" + e);
                }

                packageInicial.setVisibility(View.VISIBLE);
                listOtherAccountLayout.setVisibility(View.GONE);

                GlobalMethods global = new GlobalMethods();
                // The billing account number, not the plain account number, is what the subscribe
                // call later receives as the account.
                selectedAccount = selectedBillingAccountNumber;
                selectedNumber = selectedCellphone;
                selectedNumberComplete = global.completeCellphoneNumber(selectedNumber);
                tvNumberPaq.setText(selectedNumberComplete);
                tvAmountNow.setText("Cargando...");

            }
        });

        rechargeSummaryLayout = rootView.findViewById(R.id.layout_paq_resumen);
        tvTypePackage = rootView.findViewById(R.id.tvTypePaq);
        tvNamePackage = rootView.findViewById(R.id.tvNamePaq);
        tvTotalAmount = rootView.findViewById(R.id.tvTotalAmount);
        tvTermYCond = rootView.findViewById(R.id.tVTerYCon);
        tvBillNow = rootView.findViewById(R.id.tVBillNow);
        btnBuy = rootView.findViewById(R.id.btBuyPackage);
        rechargeResultLayout = rootView.findViewById(R.id.layout_paq_ok);
        tvResponseTitle = rootView.findViewById(R.id.textview_response);
        tvResponseMsg = rootView.findViewById(R.id.textView_confirmation);
        btnNewPackage = rootView.findViewById(R.id.button_recharge_again);
        btnHome = rootView.findViewById(R.id.button_home);

        animationCheckView = rootView.findViewById(R.id.animation_check_view);
        // The success animation starts visible; Buy hides it together with the error animation
        // before showing progress.
        animationCheckView.setVisibility(View.VISIBLE);
        animationError = rootView.findViewById(R.id.animation_error);
        animationProgress = rootView.findViewById(R.id.animation_loading_paq);

        // With packages available the radio buttons are built; otherwise a dialog that cannot be
        // dismissed by back offers only a button that reloads home.
        if (!packageList.isEmpty()) {
            selecctionPackage();

        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setTitle("");
            alertDialogBuilder
                    .setMessage("En estos momentos esta transacción no esta disponible. Intente más tarde.")
                    .setCancelable(false)
                    .setPositiveButton("OK, de acuerdo", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            HomeActivity.reloadHome();
                        }
                    });

            // show can throw, for instance when the activity is finishing, so the failure is only
            // printed and the screen stays without buttons.
            try {
                alertDialogBuilder.show();

            } catch (Exception e) {
                System.out.println("Exception" + e);
            }
        }

    }

    /**
     * Static so that it can be called without an instance; it relies on init having set the static
     * radio groups, activity and context first.
     */
    public static void selecctionPackage() {

        if (!packageList.isEmpty()) {
            // Classification runs only when all four category lists are empty. The lists are
            // static, so a later view skips it and only rebuilds the radio buttons from the lists
            // already filled. Mix codes are checked before the unit, so a mix item never lands in
            // the SMS, minutes or data lists. Items with any other unit are left out. A type is
            // added once, to the list of its first item that matches.
            if (packageSMSList.isEmpty() && packageMINList.isEmpty() && packageDatosList.isEmpty() && packageMixList.isEmpty()) {
                // Each type is judged by its items in order and the inner loop stops at the first
                // item that decides a category; for example a type whose first item has unit SMS
                // goes to packageSMSList even if a later item is KILOBYTES.
                for (int i = 0; i < packageList.size(); i++) {
                    ArrayList<PackageItemDomain> packageItemDomainArrayListAux = packageList.get(i).getPackageItemDomainList();
                    for (int k = 0; k < packageItemDomainArrayListAux.size(); k++) {
                        if (packageItemDomainArrayListAux.get(k).getPackageCode().equals("MIXMBSMS")
                                || packageItemDomainArrayListAux.get(k).getPackageCode().equals("MIXMBMIN")
                                || packageItemDomainArrayListAux.get(k).getPackageCode().equals("MIXMINSMS")) {
                            packageMixList.add(packageList.get(i));
                            break;
                        } else {
                            if (packageItemDomainArrayListAux.get(k).getPackageUnity().equals("SMS")) {
                                packageSMSList.add(packageList.get(i));
                                break;
                            } else if (packageItemDomainArrayListAux.get(k).getPackageUnity().equals("MINUTOS")) {
                                packageMINList.add(packageList.get(i));
                                break;
                            } else if (packageItemDomainArrayListAux.get(k).getPackageUnity().equals("KILOBYTES")) {
                                packageDatosList.add(packageList.get(i));
                                break;
                            }
                        }
                    }
                }

                //Aqui el codigo para agregar los radio buttons dinamicos
                if (packageDatosList.size() > 0) {
                    addRadioButtons(rGDatos, activity, context, packageDatosList, "Datos");
                }
                if (packageMINList.size() > 0) {
                    addRadioButtons(rGMin, activity, context, packageMINList, "Minutos");
                }
                if (packageMixList.size() > 0) {
                    addRadioButtons(rGMix, activity, context, packageMixList, "Mix");
                }
            } else {
                // The lists are already filled, but this view has new, empty radio groups, so
                // buttons are built again and each item receives a fresh id.
                if (packageDatosList.size() > 0) {
                    addRadioButtons(rGDatos, activity, context, packageDatosList, "Datos");
                }
                if (packageMINList.size() > 0) {
                    addRadioButtons(rGMin, activity, context, packageMINList, "Minutos");
                }
                if (packageMixList.size() > 0) {
                    addRadioButtons(rGMix, activity, context, packageMixList, "Mix");
                }
            }
        }
    }

    /**
     * Adds one radio button per item, not per type, and stores the new view id on the item so
     * getPackage can map a checked button back to it. The pack label chooses which static list
     * receives the id by the same indexes i and j, so packageItem must be that list; for example
     * "Datos" writes into packageDatosList, and any label other than Datos, Sms or Minutos writes
     * into packageMixList.
     */
    public static void addRadioButtons(RadioGroup rg, Activity activity, PacketsFragment fragment, ArrayList<PackageTypeDomain> packageItem, String pack) {
        rg.setOrientation(RadioGroup.VERTICAL);
        for (int i = 0; i < packageItem.size(); i++) {
            ArrayList<PackageItemDomain> details = packageItem.get(i).getPackageItemDomainList();
            for (int j = 0; j < details.size(); j++) {
                PackageItemDomain item = details.get(j);
                RadioButton newRB = new RadioButton(activity);
                // generateViewId gives an id unique within the app, so buttons in different groups
                // never share one and onClick can tell which group holds it.
                int id = View.generateViewId();
                newRB.setId(id);
                // Label shows name and price on two lines, for example name "1 GB" and value "20"
                // give "1 GB" then "Bs. 20".
                newRB.setText(item.getPackageName() + "\nBs. " + item.getPackageValue());
                newRB.setTypeface(typeface);
                newRB.setTextColor(ContextCompat.getColor(activity, R.color.text_grisoscuro_extradatos));
                // The fragment, not the group, receives clicks; onClick then enforces one
                // selection across all groups.
                newRB.setOnClickListener(fragment);
                rg.addView(newRB);
                if (pack.equals("Datos")) {
                    packageDatosList.get(i).getPackageItemDomainList().get(j).setIdSelecction(id);
                } else if (pack.equals("Sms")) {
                    packageSMSList.get(i).getPackageItemDomainList().get(j).setIdSelecction(id);
                } else if (pack.equals("Minutos")) {
                    packageMINList.get(i).getPackageItemDomainList().get(j).setIdSelecction(id);
                } else {
                    packageMixList.get(i).getPackageItemDomainList().get(j).setIdSelecction(id);
                }
            }
        }

    }

    private void next() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type label uses the same order as the classification: mix codes first, then
                // unit; an item with any other unit leaves the previous label in place.
                if (selectedPackage != null) {
                    if (selectedPackage.getPackageCode().equals("MIXMBSMS")
                            || selectedPackage.getPackageCode().equals("MIXMBMIN")
                            || selectedPackage.getPackageCode().equals("MIXMINSMS")) {
                        tvTypePackage.setText("Paqueticos Mix");
                    } else {
                        if (selectedPackage.getPackageUnity().equals("SMS")) {
                            tvTypePackage.setText("Paqueticos de SMS");
                        } else if (selectedPackage.getPackageUnity().equals("MINUTOS")) {
                            tvTypePackage.setText("Paqueticos de minutos");
                        } else if (selectedPackage.getPackageUnity().equals("KILOBYTES")) {
                            tvTypePackage.setText("Paqueticos de datos");
                        }
                    }
                    screenResumPackets = true;
                    // The number copied is whatever the header shows, so it follows a switch to
                    // another account.
                    tvBillNow.setText(tvNumberPaq.getText());
                    tvNamePackage.setText(selectedPackage.getPackageName());
                    totalAmountPackage = selectedPackage.getPackageValue();
                    tvTotalAmount.setText(totalAmountPackage);
                    rechargeSummaryLayout.setVisibility(View.VISIBLE);
                    packageInicial.setVisibility(View.GONE);
                    // Buy is wired here, after the summary is filled, so pressing it always sees
                    // selectedPackage and totalAmountPackage from this Next; each call replaces
                    // the previous listener.
                    buyPackage();

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("click_paqueticos_next", bundle);
                } else {
                    gloD.onDialogAlerta("Importante", "Debe seleccionar uno de los paqueticos para avanzar", "Ok, De Acuerdo", activity);
                }
            }
        });
    }

    private void buyPackage() {
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screenResumPackets = false;

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("click_paqueticos_buy", bundle);

                // Both sides are parsed as doubles; for example balance "12.50" and package "10"
                // give 12.5 < 10, false, so the purchase goes ahead, while "8" against "10" shows
                // the recharge dialog. parseDouble throws on text that is not a number.
                if (getBalance() < validateAmountPackage(totalAmountPackage)) {

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    Bundle bundleFalso = new Bundle();
                    mFirebaseAnalytics.logEvent("paqueticos_saldo_insuf", bundleFalso);

                    gloD.onDialogGoRecarga("Importante", "Tu saldo es insuficiente para activar este paquetico", "Recargar saldo", HomeActivity.activityHome);
                } else {
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    Bundle bundleFalso = new Bundle();
                    mFirebaseAnalytics.logEvent("subscribePackage_service", bundleFalso);

                    // The result layout is shown in a loading state with its title, message and
                    // buttons hidden; those views are public static, so code outside this class
                    // can reach and update them.
                    rechargeSummaryLayout.setVisibility(View.GONE);
                    animationCheckView.setVisibility(View.GONE);
                    animationError.setVisibility(View.GONE);
                    animationProgress.setVisibility(View.VISIBLE);
                    rechargeResultLayout.setVisibility(View.VISIBLE);
                    tvResponseTitle.setText("Cargando...");
                    tvResponseMsg.setVisibility(View.INVISIBLE);
                    btnNewPackage.setVisibility(View.INVISIBLE);
                    btnHome.setVisibility(View.INVISIBLE);

                    // With another account chosen, the number, formatted number and billing
                    // account come from the list selection; otherwise the principal number and
                    // PrincipalAccount are used. Token, document type and OTP come from Register
                    // in both cases.
                    if (changeNumber) {
                        SubscribeLimitedPackageCSService s = new SubscribeLimitedPackageCSService(HomeActivity.activityHome);
                        s.getSubscribeLimitedPackageCS(
                                selectedNumber,
                                selectedNumberComplete,
                                Register.getToken(),
                                selectedPackage.getPackageCode(),
                                selectedPackage.getValidFor(),
                                selectedAccount,
                                numberCedula,
                                Register.getDocumentType(),
                                Register.getOtp());
                        // result runs right after the call is started, resetting changeNumber and
                        // wiring the result buttons.
                        result();
                    } else {
                        SubscribeLimitedPackageCSService s = new SubscribeLimitedPackageCSService(HomeActivity.activityHome);
                        s.getSubscribeLimitedPackageCS(
                                cellphone,
                                phonenumberDef,
                                Register.getToken(),
                                selectedPackage.getPackageCode(),
                                selectedPackage.getValidFor(),
                                PrincipalAccount.getPrincipalAccountNumber(),
                                numberCedula,
                                Register.getDocumentType(),
                                Register.getOtp());
                        result();
                    }
                }

            }
        });
    }

    /**
     * Returns true only when the package end date, computed from its validity by Hour, falls
     * strictly after the cutoff date; both are parsed as dd/MM/yyyy. For example an end of
     * 10/05/2024 against a cutoff of 05/05/2024 gives true.
     */
    private boolean validateDatePack(PackageItemDomain package_loc) {
        boolean validate = false;
        packageEndDate = Hour.getEndDateTimePackage(package_loc.getValidFor());
        Date dateEnd = null;
        Date cutoffDate = null;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            dateEnd = sdf.parse(packageEndDate);
            // this.cutoffDate is the field text; the local of the same name holds the parsed Date.
            cutoffDate = sdf.parse(this.cutoffDate);
        } catch (Exception e) {
            e.getStackTrace();
        }

        if (dateEnd.getTime() > cutoffDate.getTime()) {
            validate = true;
        }

        return validate;
    }

    /**
     * Throws NumberFormatException when the text is not a number and NullPointerException when it
     * is null.
     */
    public Double validateAmountPackage(String amountStr) {
        return Double.parseDouble(amountStr);
    }

    /**
     * Reads the other account's balance when one is chosen, else the principal one. When the text
     * is null it shows a dialog and returns 0.0, so Buy then treats any positive price as more
     * than the balance.
     */
    public Double getBalance() {
        Double balance = 0.0;
        String balanceStr;
        if (changeNumber)
            balanceStr = FinancialSummaryDomain.getAvailableBalanceAmount();
        else
            balanceStr = FinancialSummaryDomain.getPrincipalAvailableBalanceAmount();

        if (balanceStr != null) {
            balance = Double.parseDouble(balanceStr);
        } else {
            gloD.onDialogAlerta("", "En estos momentos no podemos realizar la consulta de su saldo. Intente más tarde.", "Aceptar", HomeActivity.activityHome);
        }
        return balance;
    }

    private void goToTermsAndConditions() {
        tvTermYCond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms URL in whatever app handles ACTION_VIEW, then resets the home
                // toolbar and background so they look right on return.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.URL_TYC_PAQUETICOS));
                startActivity(i);
                HomeActivity.toolbar.setVisibility(View.VISIBLE);
                HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("goTerCon_package", bundle);
            }
        });
    }

    private void result() {
        // Clearing the flag here means the next purchase falls back to the principal line unless
        // another account is picked again.
        changeNumber = false;
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivity.reloadHome();
            }
        });

        btnNewPackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // errorOtp is a public static flag read here: when false, the screen resets to the
                // principal number and balance for a new purchase; when true, the close-session
                // dialog is shown instead.
                if (!errorOtp) {
                    tvNumberPaq.setText(phonenumberDef);
                    tvAmountNow.setText(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
                    packageInicial.setVisibility(View.VISIBLE);
                    rechargeSummaryLayout.setVisibility(View.GONE);
                    rechargeResultLayout.setVisibility(View.GONE);

                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("newPackage", bundle);

                } else {
                    GlobalOnDialogs gloD = new GlobalOnDialogs();
                    gloD.onDialogAlertaCloseSession(HomeActivity.activityHome.getResources().getString(R.string.msg_title_sesion), HomeActivity.activityHome.getResources().getString(R.string.msg_text_sesion), HomeActivity.activityHome.getResources().getString(R.string.msg_boton_sesion), "", HomeActivity.activityHome);
                    mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                    Bundle bundle = new Bundle();
                    mFirebaseAnalytics.logEvent("closeSession_Package", bundle);
                }
            }
        });

    }

    /**
     * Linear search through every item of every type in the list for the id stored by
     * addRadioButtons; returns null when no item carries that id.
     */
    private PackageItemDomain getPackage(ArrayList<PackageTypeDomain> packageItem, int id) {
        for (int i = 0; i < packageItem.size(); i++) {
            ArrayList<PackageItemDomain> details = packageItem.get(i).getPackageItemDomainList();
            for (int j = 0; j < details.size(); j++) {
                PackageItemDomain item = details.get(j);
                if (item.getIdSelecction() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        // The cast holds because only the radio buttons built in addRadioButtons register this
        // fragment as click listener.
        RadioButton rb = (RadioButton) view;
        Log.d(TAG, " Name " + rb.getText() + " Id is " + rb.getId());
        int clickedId = rb.getId();
        // A radio button is checked before its click listener runs, so the group that holds the
        // clicked button reports its id; comparing each group's checked id with the clicked id
        // finds that group.
        int rGDatosId = rGDatos.getCheckedRadioButtonId();
        int rGMinId = rGMin.getCheckedRadioButtonId();
        int rGMixId = rGMix.getCheckedRadioButtonId();

        // The other groups are cleared so only one package is selected across all groups, and
        // selectedPackage is looked up only in the list that fed the matching group.
        if (rGDatosId == clickedId) {
            rGMix.clearCheck();
            rGMin.clearCheck();
            rGDatos.check(rb.getId());
            selectedPackage = getPackage(packageDatosList, rGDatosId);
        } else if (rGMinId == clickedId) {
            rGMix.clearCheck();
            rGDatos.clearCheck();
            rGMin.check(rb.getId());
            selectedPackage = getPackage(packageMINList, rGMinId);
        } else if (rGMixId == clickedId) {
            rGMin.clearCheck();
            rGDatos.clearCheck();
            rGMix.check(rb.getId());
            selectedPackage = getPackage(packageMixList, rGMixId);
        }

        // The Next button is styled as active after any radio click, even when no group matched
        // and selectedPackage kept its old value.
        btnNext.setBackgroundResource(R.drawable.boton_redondo_on_key);
    }


}
