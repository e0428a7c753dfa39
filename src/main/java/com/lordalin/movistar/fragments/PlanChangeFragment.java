/*
 * Lets the user pick a new plan for the principal line and submit the change. On view creation the
 * fragment binds its views into static fields, then does one of two things: it builds the offer
 * list at once when plan data is already present or the plan service has reported success, or it
 * waits for the plan service on a polling thread. validateClient writes the offered plan codes
 * into HomeActivity.changePlan*, viewPlan filters planDomainArrayList by those codes into
 * planList, and setListPlans shows them in a RecyclerView whose item clicks come back to
 * buttonGetPlanItemChecked. That method fills a summary panel, and its accept button checks line
 * status and balance, asks for confirmation and calls the plan update service.
 */
package com.lordalin.movistar.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.PlansAdapter;
import com.lordalin.movistar.dominio.ChangePlanDomain;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanCompleteDomain;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.utils.Hour;
import com.lordalin.movistar.webservices.UpdatePrepaidSubscriberPlanBServicio;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the adapter's item-click listener; its own View.OnClickListener onClick is empty, so
 * every click in the view is handled by the anonymous listeners that init installs.
 */
public class PlanChangeFragment extends Fragment implements PlansAdapter.OnGetPlanClicked, View.OnClickListener {

    /**
     * Static, so the adapter, layout manager and RecyclerView are shared across instances and are
     * replaced each time init and setListPlans run.
     */
    private static PlansAdapter adapterPlans;
    private static LinearLayoutManager lManagerPlans;
    private static RecyclerView recyclerPlans;

    public static View planCard = null;
    public static View planCard2 = null;

    private Button btnLoQuiero;
    private Button btnLoQuiero2;
    public static PlanCompleteDomain planDomain;
    public static PlanCompleteDomain planDomain2;
    public static PlanCompleteDomain planDomain3;
    public static PlanCompleteDomain planDomain4;
    private static GlobalOnDialogs dialogs = new GlobalOnDialogs();
    public static ChangePlanDomain changePlanDomain;

    private GlobalMethods gloM = new GlobalMethods();
    private GlobalOnDialogs gloD = new GlobalOnDialogs();
    /**
     * Receives the runnables posted by loadList's background thread; the no-argument constructor
     * binds it to the looper of the thread that created the fragment, so the posted checks run
     * there.
     */
    private Handler handler = new Handler();


    //objetos de vista
    private static Activity activity ;
    /**
     * Both this field and activity are written by init; activity is used later by viewPlan's error
     * dialog and by readPlanPrincipal, so those need init to have run first.
     */
    private static PlanChangeFragment context;
    public static ConstraintLayout planInicial= null;
    private CardView cvNewPlan;
    public static TextView tvResponseTitle;
    public static TextView tvNamePlanNew;
    public static TextView tvCuposPlanNew;
    public static TextView tvDescripPlanNew;
    public static TextView tvNumberPhone;
    public static TextView tvCurrentPlan;
    public static LottieAnimationView animationProgressPlan = null;

    public static TextView tvCondiciones;
    public static TextView tVTyCChangePlan;

    public static TextView tvNombrePlanSelected;
    public static TextView tvMontoPlan;
    public static TextView tvCuposPlanSelected;
    public static TextView tvDescripPlanSelected;
    public static TextView tvNamePlanNew2;
    public static TextView tvCuposPlanNew2;
    public static TextView tvDescripPlanNew2;
    private Button btnAceptarChangePlan;
    private String cellphone;
    private String phonenumberDef;
    private String numberCedula;

    //vista para el cambio de plan confirmacion
    public static View changeSummaryLayout = null;

    //Vista para el cambio de plan resultado
    public static View changeResultLayout = null;
    public static TextView tvResponseMsg;
    public static TextView btnHome;

    // para validar los cambios de plan.
    public PlanCompleteDomain planSelectedNew = null;
    public static boolean isPlanSelectedOne = false;
    public static LottieAnimationView animationCheckView;
    public static LottieAnimationView animationError;
    public static LottieAnimationView animationProgress;
    //META TAG FOR FIREBASE ANALYTICS
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Of these flags only isResponsePlansSuccessful is read in this class, by init and loadList,
     * to tell whether the plan service finished with a usable result.
     */
    public static boolean isResponsePlanCientSuccessful = false;
    public static boolean isResponsePlanCientError = false;
    public static boolean isNotPlanClient = false;
    public static boolean isResponsePlansSuccessful = false;
    public static boolean isResponsePlansError = false;

    /**
     * Source list of known plans; this class only reads it, matching entries by plan code in
     * infoPlan.
     */
    public static ArrayList<PlanCompleteDomain> planDomainArrayList = new ArrayList<>();
    // este es el que es definido acorde al tipo de plan de la linea
    public static ArrayList<PlanCompleteDomain> planList = new ArrayList<>();
    public String planSelected;

    /**
     * Number of chars readPlanPrincipal asks for on each read call.
     */
    static final int READ_BLOCK_SIZE = 100;

    public PlanChangeFragment()


    {
    }

    /**
     * Builds a fragment carrying an empty argument bundle.
     */
    public static PlanChangeFragment newInstance(String param1, String param2) {
        PlanChangeFragment fragment = new PlanChangeFragment();
        Bundle argumentos = new Bundle();
        fragment.setArguments(argumentos);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_change, container, false);

        new Usuario();
        // The raw number is kept for the service call, and the completed form from GlobalMethods
        // is made before init, because init writes phonenumberDef into tvNumberPhone.
        cellphone = Usuario.get_principalCellphone();
        phonenumberDef = gloM.completeCellphoneNumber(cellphone);
        numberCedula = Usuario.get_cedula();
        init(view);
        return view;
    }

    /**
     * Appends to the static planList every entry of planDomainArrayList whose plan code equals
     * planNew; nothing is removed, so callers clear planList first. A null planNew adds nothing,
     * and if the source holds the same code twice, both entries are appended.
     */
    public static void infoPlan(String planNew) {

        PlanCompleteDomain plan = new PlanCompleteDomain();

        int tamanoListado = PlanChangeFragment.planDomainArrayList.size();
        if (tamanoListado > 0) {
            for (int i = 0; i < tamanoListado; i++) {

                if (planNew != null) {
                    // For example, with source codes 341 and 345 and planNew 345, only the second
                    // entry is appended.
                    if (PlanChangeFragment.planDomainArrayList.get(i).getPlanCode().equals(planNew)) {
                        PlanCompleteDomain domain = PlanChangeFragment.planDomainArrayList.get(i);
                        if (domain != null) {
                            planList.add(domain);
                        }
                    }
                }
            }
        }

    }

    /**
     * Installs a fresh default LinearLayoutManager, which is vertical, replacing the one set in
     * init. It then wraps planList in a new adapter that reports item clicks back to this
     * fragment.
     */
    public void setListPlans()
    {
        recyclerPlans.setHasFixedSize(true);
        lManagerPlans = new LinearLayoutManager(getActivity());
        recyclerPlans.setLayoutManager(lManagerPlans);


        // With an empty planList no adapter is built and the RecyclerView receives whatever the
        // static field still holds; viewPlan calls this only when planList is non-empty.
        if (planList.size() > 0) {
            adapterPlans = new PlansAdapter(getActivity(), planList);
            adapterPlans.getItemCount();

            adapterPlans.setOnGetPlanClicked(this);
        }
        recyclerPlans.setAdapter(adapterPlans);

    }




    private void init(View view){

        // Because activity and context are static, each new view creation repoints them at the
        // current instance.
        activity = getActivity();
        context = this;

        planInicial = view.findViewById(R.id.initChangePlan);

        //RECYCLERVIEW PLANES
        recyclerPlans = (RecyclerView) view.findViewById(R.id.recycler_view_plans);
        RecyclerView.LayoutManager lManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) lManager).setOrientation(RecyclerView.VERTICAL);
        recyclerPlans.setLayoutManager(lManager);
        planCard = (RelativeLayout) view.findViewById(R.id.planCard);
        planCard2 = (RelativeLayout) view.findViewById(R.id.planCard2);

        tvCurrentPlan = (TextView) view.findViewById(R.id.tVPlan);
        tvNumberPhone = view.findViewById(R.id.tvPhone);
        // tvCurrentPlan shows MenuFragment.planActual, the same name that validateClient branches
        // on and that buttonGetPlanItemChecked compares against.
        tvNumberPhone.setText(phonenumberDef);
        tvCurrentPlan.setText(MenuFragment.planActual);
        tvNamePlanNew = view.findViewById(R.id.tvNombrePlan);
        tvCuposPlanNew = view.findViewById(R.id.tvCuposPlan);
        tvDescripPlanNew = view.findViewById(R.id.tvDescipPlan);
        btnLoQuiero = view.findViewById(R.id.btnChangePlan);
        tvCondiciones = view.findViewById(R.id.tvCondiciones);

        animationProgressPlan = (LottieAnimationView) view.findViewById(R.id.animation_loading_plan);

        tvNamePlanNew2 = view.findViewById(R.id.tvNombrePlan2);
        tvCuposPlanNew2 = view.findViewById(R.id.tvCuposPlan2);
        tvDescripPlanNew2 = view.findViewById(R.id.tvDescipPlan2);
        btnLoQuiero2 = view.findViewById(R.id.btnChangePlan2);

        // The spinner stays visible until viewPlan hides it after filling the list, or viewError
        // hides it on failure.
        animationProgressPlan.setVisibility(View.VISIBLE);

        // Must run after recyclerPlans and animationProgressPlan are bound above. validateClient
        // reaches viewPlan synchronously, and viewPlan uses both. If the source list is empty and
        // isResponsePlansSuccessful is already true, validateClient still runs and viewPlan
        // reports that no plan is available.
        if(!PlanChangeFragment.planDomainArrayList.isEmpty() || isResponsePlansSuccessful){
            validateClient();
        }else {

            // Inside this branch the flag is already known to be false, so loadList always starts
            // when no plan data is present yet.
            if (!isResponsePlansSuccessful) {
                loadList();
            }
        }

        // The summary and result views are bound after the list step; viewPlan does not use them,
        // so this order does not affect it.
        changeSummaryLayout = view.findViewById(R.id.layout_change_plan_selected);
        tvNombrePlanSelected = view.findViewById(R.id.tvNombrePlanSelected);
        tvMontoPlan = view.findViewById(R.id.tvMontoPlan);
        tvCuposPlanSelected = view.findViewById(R.id.tvCuposPlanSelected);
        tvDescripPlanSelected = view.findViewById(R.id.tVDescrioResum);
        tVTyCChangePlan = view.findViewById(R.id.tVTyCChangePlan);
        btnAceptarChangePlan = view.findViewById(R.id.btnAceptarChangePlan);

        //VISTA A CARGAR RESPUESTAS CAMBIO PLAN
        changeResultLayout = view.findViewById(R.id.layout_change_plan_result);
        tvResponseTitle = view.findViewById(R.id.textview_response);
        tvResponseMsg = view.findViewById(R.id.textView_confirmation);
        btnHome = view.findViewById(R.id.button_exit);

        //ANIMATION VIEW
        animationCheckView = (LottieAnimationView) view.findViewById(R.id.animation_check_view);
        animationCheckView.setVisibility(View.VISIBLE);//make visible always
        animationError = (LottieAnimationView) view.findViewById(R.id.animation_error);
        animationProgress = (LottieAnimationView) view.findViewById(R.id.animation_loading_paq);

        // Shows the plan conditions in a non-cancelable dialog whose OK button has an empty
        // handler; the dialog still closes on that press by AlertDialog's default behaviour. Any
        // exception from show is printed and swallowed, and the analytics event is logged either
        // way.
        tvCondiciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                builder.setMessage(R.string.condicionesPlan);
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                try {
                    builder.show();
                } catch (Exception e) {
                    System.out.println("Exception" + e);
                }

                //INCIO console firebase
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("goConPlan_changePlan", bundle);
                //FIN console firebase
            }
        });

        // Opens the terms page in a browser, then makes the HomeActivity toolbar visible and
        // paints its content area white.
        tVTyCChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.carrier.example/Particulares/terminos_condiciones_App_MM.html?verTyC1"));
                startActivity(browserIntent);

                HomeActivity.toolbar.setVisibility(View.VISIBLE);
                HomeActivity.content.setBackgroundColor(ContextCompat.getColor(HomeActivity.activityHome, R.color.white));

                //INCIO console firebase
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("goTerCon_changePlan", bundle);
                //FIN console firebase
            }
        });

        btnAceptarChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The change is only offered when the principal line's lifecycle status equals
                // "A"; any other status leads to the inactive-line recharge dialog.
                if (PrincipalAccount.getPrincipalLifecycleStatus().equals("A")) {


                    // Compares the parsed balance with the amount shown in tvMontoPlan, which
                    // buttonGetPlanItemChecked filled from the selected plan. For example, a
                    // balance of 10.5 against an amount of 12 gives 10.5 < 12, so the
                    // insufficient-balance event and recharge dialog are shown and no confirmation
                    // appears.
                    if (getBalance() < validateAmountPackage(tvMontoPlan.getText().toString())) {

                        //INCIO console firebase
                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                        Bundle bundle = new Bundle();
                        mFirebaseAnalytics.logEvent("changePlan_saldo_insuf", bundle);
                        //FIN console firebase
                        gloD.onDialogGoRecarga("Importante","Tu saldo es insuficiente para activar este paquetico", "Recargar saldo", HomeActivity.activityHome);
                    } else {
                        // The confirmation names planSelectedNew and the completed number, so a
                        // plan must have been picked in the list before this button is pressed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("Alerta").setMessage("¿Estás seguro de que deseas realizar el cambio de plan a: "+ planSelectedNew.getPlanName() +" al número: " + phonenumberDef +"?")
                                        .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {


                                                // user wants to continue
                                                changeSummaryLayout.setVisibility(View.GONE);
                                                // Switches from the summary to the result layout in
                                                // a loading state, with the confirmation text and
                                                // the home button kept hidden.
                                                animationCheckView.setVisibility(View.GONE);
                                                animationError.setVisibility(View.GONE);
                                                animationProgress.setVisibility(View.VISIBLE);
                                                changeResultLayout.setVisibility(View.VISIBLE);
                                                tvResponseTitle.setText("Cargando...");
                                                tvResponseMsg.setVisibility(View.INVISIBLE);
                                                btnHome.setVisibility(View.INVISIBLE);

                                                //llamada al servicio
                                                result();

                                                // Sends the change request with the session token,
                                                // the raw cellphone, the principal account number,
                                                // the chosen plan code, the completed number, the
                                                // user's ID number and the stored OTP, in that
                                                // order.
                                                new UpdatePrepaidSubscriberPlanBServicio(HomeActivity.activityHome).getUpdatePrepaidSubscriberPlanBS(
                                                        Register.getToken(),
                                                        cellphone,
                                                        PrincipalAccount.getPrincipalAccountNumber(),
                                                        planSelectedNew.getPlanCode(),
                                                        phonenumberDef,
                                                        Usuario.get_cedula(),
                                                        Register.getOtp());                                            }
                                        })
                                        .setNegativeButton("Salir", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int id) {
                                                // user doesn't want to continue
                                                dialog.cancel();
                                            }
                                        });

                        //Show the dialog
                        builder.create().show();
                    }
                }else{

                    gloD.onDialogGoRecarga("Importante", "Tu línea se encuentra en estado inactivo. Te invitamos a recargar", "Recargar saldo", HomeActivity.activityHome);
                }
            }

        });


    }


    /**
     * Starts a background thread that, every 10 ms, posts a check to handler for as long as
     * HomeActivity.isServivePlansActive stays true. A posted check does nothing while the service
     * is still active. The first check to see it inactive either builds the list through
     * validateClient or shows the unavailable-plan error.
     */
    public void loadList() {
        Thread threadBackground = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs at least once and ends as soon as the flag turns false. The last
                // post made is what delivers the outcome.
                do {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!HomeActivity.isServivePlansActive) {

                                if(isResponsePlansSuccessful){
                                    validateClient();
                                    // Clearing the handler's queue drops any checks still waiting
                                    // at that moment, so they do not repeat validateClient or the
                                    // error dialog.
                                    handler.removeCallbacksAndMessages(null);
                                }else{
                                    handler.removeCallbacksAndMessages(null);
                                    // Hides the loading spinner before the dialog tells the user
                                    // that plan change is unavailable.
                                    PlanChangeFragment.viewError();
                                    GlobalOnDialogs.onDialogAlertPlanError("Atención", "En estos momentos el cambio de plan no se encuentra disponible, por favor intenta más tarde.", "OK, Entendido", getActivity());

                                }
                            }
                        }
                    });
                } while (HomeActivity.isServivePlansActive);
            }
        });
        threadBackground.start();
    }



    /**
     * Chooses which plan codes to offer from the current plan name, stores them in
     * HomeActivity.changePlan through changePlan5, and calls viewPlan to build and show the list.
     * The listed named plans each get their own set of four codes, and a name outside the outer
     * test gets all five.
     */
    public boolean validateClient(){

        // Branches that set four codes leave changePlan5 null, not a code from an earlier call.
        HomeActivity.changePlan5 = null;
        // For example, "Full Plus" sets 342, 347, 341 and 345 and leaves changePlan5 null, so
        // viewPlan offers at most those four, assuming each code appears once in the source list.
        if(MenuFragment.planActual.equals("Full Plus") ||
                MenuFragment.planActual.equals("Movistar Plus 4Gb")  ||
                MenuFragment.planActual.equals("Movistar Plus 10Gb") ||
                MenuFragment.planActual.equals("Movistar Plus 25Gb") ||
                MenuFragment.planActual.equals("Movistar Plus 6 Gb")){


            if(MenuFragment.planActual.equals("Full Plus")){

                HomeActivity.changePlan = "342";
                HomeActivity.changePlan2 = "347";
                HomeActivity.changePlan3 = "341";
                HomeActivity.changePlan4 = "345";

                //mostrar informacion de los plan al cliente
                viewPlan();

            }else if(MenuFragment.planActual.equals("Movistar Plus 4Gb")){

                HomeActivity.changePlan = "334";
                HomeActivity.changePlan2 = "347";
                HomeActivity.changePlan3 = "341";
                HomeActivity.changePlan4 = "345";

                //mostrar informacion de los plan al cliente
                viewPlan();

            }else if(MenuFragment.planActual.equals("Movistar Plus 10Gb")){

                HomeActivity.changePlan = "334";
                HomeActivity.changePlan2 = "342";
                HomeActivity.changePlan3 = "347";
                HomeActivity.changePlan4 = "345";

                //mostrar informacion de los plan al cliente
                viewPlan();

            }else if(MenuFragment.planActual.equals("Movistar Plus 25Gb")){

                HomeActivity.changePlan = "334";
                HomeActivity.changePlan2 = "342";
                HomeActivity.changePlan3 = "347";
                HomeActivity.changePlan4 = "341";

                //mostrar informacion de los plan al cliente
                viewPlan();

            } else if(MenuFragment.planActual.equals("Juventud Venezuela")){
                HomeActivity.changePlan = "334";
                HomeActivity.changePlan2 = "342";
                HomeActivity.changePlan3 = "347";
                HomeActivity.changePlan4 = "341";
                HomeActivity.changePlan5 = "345";
                //mostrar informacion de los plan al cliente
                viewPlan();
            }
            else{

                HomeActivity.changePlan = "334";
                HomeActivity.changePlan2 = "342";
                HomeActivity.changePlan3 = "341";
                HomeActivity.changePlan4 = "345";
                //mostrar informacion de los plan al cliente
                viewPlan();
            }


        }else{

            HomeActivity.changePlan = "334";
            HomeActivity.changePlan2 = "342";
            HomeActivity.changePlan3 = "347";
            HomeActivity.changePlan4 = "341";
            HomeActivity.changePlan5 = "345";

            //mostrar informacion de los plan al cliente
            viewPlan();
        }
        // Returns false on every path; the callers in this class ignore the result.
        return false;
    }

    /**
     * Static so that loadList's posted check can reach it; it only hides the plan-loading spinner
     * held in the static field.
     */
    public static void viewError(){

        animationProgressPlan.setVisibility(View.GONE);
    }

    /**
     * Rebuilds planList from the codes that validateClient just stored, then either shows the list
     * or reports that the transaction is unavailable. Because it touches recyclerPlans and
     * animationProgressPlan, it needs init to have bound them.
     */
    public void viewPlan()
    {
        // planList is static and outlives this fragment, so it is cleared and rebuilt from the
        // codes just written to HomeActivity.changePlan* on every visit.
        PlanChangeFragment.planList.clear();
        if(PlanChangeFragment.planList.size() == 0)
        {
            infoPlan(HomeActivity.changePlan);
            infoPlan(HomeActivity.changePlan2);
            infoPlan(HomeActivity.changePlan3);
            infoPlan(HomeActivity.changePlan4);
            // Branches of validateClient that do not assign changePlan5 leave it null, and
            // infoPlan skips it.
            infoPlan(HomeActivity.changePlan5);

        }

        // An empty result means none of the stored codes matched an entry in planDomainArrayList,
        // which includes the case where that list is empty.
        if(planList.size() > 0)
        {
            animationProgressPlan.setVisibility(View.GONE);
            recyclerPlans.setVisibility(View.VISIBLE);
            setListPlans();

        }
        else
        {
            viewError();
            GlobalOnDialogs.onDialogAlertPlanError("Atención", "En estos momentos no está disponible la transacción. Intente mas tarde.", "OK, Entendido", activity);
        }
    }

    /**
     * Reads the available balance as a string from FinancialSummaryDomain. When the value is null
     * it shows an alert and returns 0.0, which then fails the balance check against any positive
     * plan amount.
     */
    public Double getBalance() {
        String total = FinancialSummaryDomain.getPrincipalAvailableBalanceAmount();
        Double balance = 0.0;
        if (total != null) {
            // Double.parseDouble throws NumberFormatException when the text is not numeric;
            // nothing here catches it.
            balance = Double.parseDouble(total);
        } else {
            GlobalOnDialogs.onDialogAlerta("", "En estos momentos no podemos realizar la consulta de su saldo. Intente más tarde.", "Aceptar", HomeActivity.activityHome);
        }
        return balance;
    }

    /**
     * Parses the amount text shown in the summary; the same NumberFormatException rule applies as
     * in getBalance.
     */
    public Double validateAmountPackage(String amount) {
        return Double.parseDouble(amount);
    }


    /**
     * Attaches the home button's handler, which reloads the home screen; the accept path calls
     * this before starting the service call.
     */
    private void result()
    {

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HomeActivity.reloadHome();
            }
        });
    }

    /**
     * Parses the given date text through Hour.getFechaDate and reports whether the current time is
     * already past it. For example, a date one day in the past returns true, and one in the future
     * returns false. The day, month and year fields computed on the way do not change the result.
     */
    private boolean outdatedDate(String fechacont) {
        Date fechSistema = Hour.getFechaDate(fechacont);
        Calendar cal_sistema = Calendar.getInstance();
        cal_sistema.setTime(fechSistema);
        int dia_sistema = cal_sistema.get(Calendar.DAY_OF_MONTH);
        int mes_sistemda = cal_sistema.get(Calendar.MONTH);
        int anio_sistema = cal_sistema.get(Calendar.YEAR);

        Date fechContrata = new Date();
        Calendar cal_contrata = Calendar.getInstance();
        cal_contrata.setTime(fechContrata);
        int dia_contrata = cal_contrata.get(Calendar.DAY_OF_MONTH);
        int mes_contrata = cal_contrata.get(Calendar.MONTH);
        int anio_contrata = cal_contrata.get(Calendar.YEAR);

        if (System.currentTimeMillis() > fechSistema.getTime()) {
            return true;
        }

        return false;
    }

    /**
     * Reads the app-private file myplan.txt in chunks of READ_BLOCK_SIZE chars and returns the
     * concatenated text. Any exception is printed and swallowed, so the caller gets whatever was
     * read before the failure.
     */
    public String readPlanPrincipal(){

        String s="";
        try {
            FileInputStream fileIn=activity.openFileInput("myplan.txt");
            InputStreamReader InputRead= new InputStreamReader(fileIn);
            char[] inputBuffer= new char[READ_BLOCK_SIZE];

            int charRead;
            while ((charRead=InputRead.read(inputBuffer))>0) {
                // char to string conversion
                String readstring=String.copyValueOf(inputBuffer,0,charRead);
                s +=readstring;
                // Register receives the accumulated text after every chunk, so it holds the full
                // content once the loop ends.
                Register.setPlanPrincipal(s);
            }
            InputRead.close();
        } catch (Exception e) {e.printStackTrace();}

        return s;
    }


    /**
     * Called by the adapter with the clicked position; the index argument is not used. Picking a
     * plan other than the current one stores it in planSelectedNew, hides the initial list panel
     * and fills the summary, which sets the amount the accept button later checks. Picking the
     * current plan shows an already-owned dialog instead.
     */
    @Override
    public void buttonGetPlanItemChecked(int position, int index) {


        // The match is by plan name against MenuFragment.planActual, not by plan code.
        if(!MenuFragment.planActual.equals(planList.get(position).getPlanName())) {
            planSelectedNew = planList.get(position);
            changeSummaryLayout.setVisibility(View.VISIBLE);
            planInicial.setVisibility(View.GONE);
            tvNombrePlanSelected.setText(planSelectedNew.getPlanName());
            tvMontoPlan.setText(planSelectedNew.getPlanPaymentAmount());
            tvCuposPlanSelected.setText(planSelectedNew.getPlanCupos());
            tvDescripPlanSelected.setText(planSelectedNew.getPlanDescription());
        }else{

            GlobalOnDialogs.onDialogAlerta("Importante", "Ya posee el Plan", "OK, de acuerdo", getActivity());
        }
    }

    /**
     * Empty; the view's clicks are handled by the listeners set in init.
     */
    @Override
    public void onClick(View v) {

    }

}
