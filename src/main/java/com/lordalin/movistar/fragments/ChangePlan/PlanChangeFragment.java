/*
 * Shows the plans a line can switch to and guards the switch request. newInstance stores the
 * platform type and current plan as arguments, and onCreateView reads them before init picks a
 * path. Prepaid plans are looked up by code in the shared catalog planDomainArrayList, while
 * postpaid plans come from ParametersPospagoPlanListService; both paths end in setListPlans, which
 * binds the static planList to the recycler. While HomeActivity's plans service is still running,
 * loadList polls its flag and resumes the prepaid path on the handler's thread. A tap on a plan
 * reaches confirmPlanChange, which checks line status and balance before opening the confirmation
 * sheet.
 */
package com.lordalin.movistar.fragments.ChangePlan;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.GlobalOnDialogs;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.PlansAdapter;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanCompleteDomain;
import com.lordalin.movistar.dominio.PospagoPlansList;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.webservices.ParametersPospagoPlanListService;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Views and lists are static, so every instance shares them with the static helpers viewError and
 * infoPlan; init must have assigned the views before anything touches them.
 */
public class PlanChangeFragment extends Fragment {

    private final GlobalMethods gloM = new GlobalMethods();
    private final GlobalOnDialogs gloD = new GlobalOnDialogs();

    private PlansAdapter adapterPlans;

    /**
     * Bundle keys under which newInstance stores the arguments that onCreateView reads back.
     */
    private static final String PLATFORM_TYPE = "PLATFORM_TYPE";
    private static final String ACTUAL_PLAN = "ACTUAL_PLAN";
    /**
     * Expected to contain "PREPAGO" or "POSPAGO"; init tests it with contains, while
     * confirmPlanChange compares the exact strings.
     */
    private String platformType;
    private String actualPlan;

    /**
     * cellphone holds the principal number as stored and is passed to the confirmation sheet;
     * phonenumberDef is its completed form, used only for the on-screen label.
     */
    private String cellphone;
    private String phonenumberDef;

    private Activity activity;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the fragment; loadList uses it to bring work from its background thread back to that thread.
     */
    private final Handler handler = new Handler();

    //UI Plans
    private static FloatingActionButton fabTogglePriceVisibilityCDP;
    private static RecyclerView recyclerPlans;
    public static LottieAnimationView animationProgressPlan;
    public static LottieAnimationView animationProgress;

    public static LottieAnimationView animationError;

    /**
     * Read by init and loadList to tell whether the plans service answered successfully once it
     * stopped running.
     */
    public static boolean isResponsePlansSuccessful = false;
    public static boolean isResponsePlansError = false;
    /**
     * planDomainArrayList is the catalog that infoPlan searches by plan code; planList holds the
     * plans actually shown, and confirmPlanChange indexes it by adapter position, so its order
     * must match the rows on screen.
     */
    public static ArrayList<PlanCompleteDomain> planDomainArrayList = new ArrayList<>();
    public static ArrayList<PlanCompleteDomain> planList = new ArrayList<>();


    /**
     * Arguments set through a Bundle are kept by the framework when the fragment is recreated,
     * unlike constructor parameters.
     */
    public static PlanChangeFragment newInstance(String platformType, String actualPlan) {
        PlanChangeFragment fragment = new PlanChangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PLATFORM_TYPE, platformType);
        bundle.putString(ACTUAL_PLAN, actualPlan);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the loading animation and the price toggle before an error dialog appears; it uses the
     * static views, so init must have assigned them.
     */
    public static void viewError() {
        animationProgressPlan.setVisibility(View.GONE);
        fabTogglePriceVisibilityCDP.setVisibility(View.GONE);
    }

    /**
     * Appends to planList every catalog entry whose code equals code, in catalog order; a null
     * code or an empty catalog adds nothing. It appends without checking, so calling it twice with
     * the same code adds the plan twice. Example: with catalog codes 334, 349, 342 and code "349",
     * planList gains only the middle entry.
     */
    public static void infoPlan(String code) {
        int tamanio;
        tamanio = planDomainArrayList.size();
        if (tamanio > 0) {
            for (int i = 0; i < tamanio; i++) {
                if (code != null) {
                    if (planDomainArrayList.get(i).getPlanCode().equals(code)) {
                        PlanCompleteDomain plan = planDomainArrayList.get(i);
                        if (plan != null) {
                            planList.add(plan);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar belongs to HomeActivity and is shared by its screens, so each resume
        // re-applies this screen's title and colours; Objects.requireNonNull throws if the toolbar
        // has no navigation icon.
        HomeActivity.toolbar.setTitle("Cambio de Plan");
        HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
        Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getActivity() != null) {
            // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_change, container, false);
        cellphone = Usuario.get_principalCellphone();
        //Obtinen el numero completo del telefono
        phonenumberDef = gloM.completeCellphoneNumber(cellphone);
        TextView linkShowTyC = view.findViewById(R.id.link_show_tyc_change_plan);
        linkShowTyC.setOnClickListener(v -> showTyC());
        // Without arguments init is skipped, so no views are looked up and no plans load.
        if (getArguments() != null) {
            platformType = getArguments().getString(PLATFORM_TYPE);
            actualPlan = getArguments().getString(ACTUAL_PLAN);
            init(view);
        }
        if (fabTogglePriceVisibilityCDP != null) {
            fabTogglePriceVisibilityCDP.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    // Returning false before the adapter exists leaves the gesture unconsumed, so
                    // the button receives no later events of that touch.
                    if (adapterPlans == null)
                        return false;
                    // Prices show only while the button is held: ACTION_DOWN reveals them,
                    // ACTION_UP or ACTION_CANCEL hides them again, and returning true for DOWN
                    // keeps the UP and CANCEL events coming to this listener. notifyDataSetChanged
                    // rebinds every row so the change is visible at once.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            adapterPlans.setPricesVisible(true);
                            adapterPlans.notifyDataSetChanged();
                            fabTogglePriceVisibilityCDP.setImageResource(R.drawable.ic_visibility_on_white);
                            return true;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            adapterPlans.setPricesVisible(false);
                            adapterPlans.notifyDataSetChanged();
                            fabTogglePriceVisibilityCDP.setImageResource(R.drawable.ic_visibility_off_white);
                            return true;
                    }
                    return false;
                }
            });
        }
        return view;
    }

    //Inicia la seleccion entre plan prepago y pospago para cargar lista de planes -> {Se asigna valor a cada plan}
    private void init(View view) {

        // Stored for setListPlans, viewPlan and the bottom sheets, which run later from callbacks.
        activity = getActivity();

        ImageView platformIcon = view.findViewById(R.id.change_plan_platform_icon);
        TextView actualPlanView = view.findViewById(R.id.tvActualPlan);
        actualPlanView.setText(actualPlan);

        TextView phoneLabel = view.findViewById(R.id.tvPhoneNumber);
        phoneLabel.setText("Línea: " + phonenumberDef);

        fabTogglePriceVisibilityCDP = view.findViewById(R.id.fab_toggle_price_visibility_cdp);

        animationProgressPlan = view.findViewById(R.id.animation_loading_plan);

        recyclerPlans = view.findViewById(R.id.recycler_view_plans);

        //Inicia la animacion del loading
        animationProgressPlan.setVisibility(View.VISIBLE);

        // Only the loading animation stays visible until setListPlans or viewError replaces it.
        fabTogglePriceVisibilityCDP.setVisibility(View.GONE);

        recyclerPlans.setVisibility(View.GONE);

        // Prepaid with no plan data waits for the plans service via loadList while it runs or has
        // not answered yet. While the service is still running, an empty list is not its answer,
        // so the unavailable error waits for it.
        if (platformType.contains("PREPAGO")) {
            //Carga Plan prepago
            if (!HomeActivity.isServivePlansActive) {
                // Trace with the service idle and a non-empty catalog: this call and the one below
                // both build the list, the second starting from a cleared planList, so nothing is
                // duplicated. With the service idle and an empty catalog, this call alone shows
                // the unavailable dialog; if the answer was unsuccessful, loadList below then
                // starts a thread that ends at once because the flag is already false.
                loadPrepaidPlanList();
            }
            if (!planDomainArrayList.isEmpty()) {
                loadPrepaidPlanList();
                platformIcon.setImageResource(R.drawable.change_plan_prepaid_icon);
            } else if (!isResponsePlansSuccessful || HomeActivity.isServivePlansActive) {
                //Espera la respuesta de los servicios de planes
                loadList();
            }
        } else if (platformType.contains("POSPAGO")) {
            // For postpaid, actualPlan is only used to drop the current plan by name; a null value
            // drops nothing, because equalsIgnoreCase(null) is false.
            loadPospagoPlanList();
            platformIcon.setImageResource(R.drawable.change_plan_pospaid_icon);

            //Text Switch Plan
            TextView changePlanText = view.findViewById(R.id.change_plan_main_text);
            changePlanText.setText(R.string.change_plan_pospago_text);
        }

    }

    //Carga lista de plan Pospago
    public void loadPospagoPlanList() {

        // Cleared first so a second load keeps nothing from the previous one; the service callback
        // then appends.
        planList.clear();

        ParametersPospagoPlanListService planListService = new ParametersPospagoPlanListService();

        planListService.getParameters(pospagoPlansList -> {
            PlanCompleteDomain planCompleteDomain;
            for (PospagoPlansList item : pospagoPlansList) {
                //Omite el plan actual
                if (!item.getName().equalsIgnoreCase(actualPlan)) {
                    // Five service fields are carried over in this order, which must match
                    // PlanCompleteDomain's constructor parameters.
                    planCompleteDomain = new PlanCompleteDomain(
                            item.getConf(),
                            item.getName(),
                            item.getDescription(),
                            item.getShortDescription(),
                            item.getValueConf());
                    planList.add(planCompleteDomain);
                }
            }

            //Construcción de la lista de planes Pospago
            setListPlans();
        });

    }

    //carga todos los planes prepago existentes
    public void loadPrepaidPlanList() {

        // Cleared so that viewPlan's emptiness check always rebuilds the list from the codes
        // chosen below.
        planList.clear();
        //plan actual con lista de cambio propia
        if (actualPlan.equalsIgnoreCase("Full Plus") ||
                actualPlan.equalsIgnoreCase("Movistar Plus 4Gb") ||
                actualPlan.equalsIgnoreCase("Movistar Plus 10Gb") ||
                actualPlan.equalsIgnoreCase("Movistar Plus 25Gb") ||
                actualPlan.equalsIgnoreCase("Movistar Plus 6 Gb") ||
                actualPlan.equalsIgnoreCase("Movistar Plus 2 GB")) {
            // The codes are matched ignoring case, as the guard above does. These lists have five
            // plans, so changePlan6 is cleared rather than keeping a code from an earlier call.
            HomeActivity.changePlan6 = null;
            // Each special list is the six default codes below minus one: "full plus" drops 334,
            // the 4gb case drops 342, the 10gb case 341, the 25gb case 345, the 6 gb case 347 and
            // the 2 gb case 349. Locale.ROOT keeps the lowercasing independent of the device
            // language, so the keys still match under locales with special case rules such as
            // Turkish.
            switch (actualPlan.toLowerCase(Locale.ROOT)) {
                case "full plus":
                    HomeActivity.changePlan = "349";
                    HomeActivity.changePlan2 = "342";
                    HomeActivity.changePlan3 = "347";
                    HomeActivity.changePlan4 = "341";
                    HomeActivity.changePlan5 = "345";
                    break;
                case "movistar plus 4gb":
                    HomeActivity.changePlan = "334";
                    HomeActivity.changePlan2 = "349";
                    HomeActivity.changePlan3 = "347";
                    HomeActivity.changePlan4 = "341";
                    HomeActivity.changePlan5 = "345";
                    break;
                case "movistar plus 10gb":
                    HomeActivity.changePlan = "334";
                    HomeActivity.changePlan2 = "349";
                    HomeActivity.changePlan3 = "342";
                    HomeActivity.changePlan4 = "347";
                    HomeActivity.changePlan5 = "345";
                    break;
                case "movistar plus 25gb":
                    HomeActivity.changePlan = "334";
                    HomeActivity.changePlan2 = "349";
                    HomeActivity.changePlan3 = "342";
                    HomeActivity.changePlan4 = "347";
                    HomeActivity.changePlan5 = "341";
                    break;
                case "movistar plus 6 gb":
                    HomeActivity.changePlan = "334";
                    HomeActivity.changePlan2 = "349";
                    HomeActivity.changePlan3 = "342";
                    HomeActivity.changePlan4 = "341";
                    HomeActivity.changePlan5 = "345";
                    break;
                case "movistar plus 2 gb":
                    HomeActivity.changePlan = "334";
                    HomeActivity.changePlan2 = "342";
                    HomeActivity.changePlan3 = "347";
                    HomeActivity.changePlan4 = "341";
                    HomeActivity.changePlan5 = "345";
                    break;
            }
        } else {
            // Planes normales
            HomeActivity.changePlan = "334";
            HomeActivity.changePlan2 = "349";
            HomeActivity.changePlan3 = "342";
            HomeActivity.changePlan4 = "347";
            HomeActivity.changePlan5 = "341";
            HomeActivity.changePlan6 = "345";
        }
        // viewPlan resolves the codes into planList and then shows either the list or the error
        // dialog.
        viewPlan();
    }

    //Inicia la lista de planes
    public void setListPlans() {
        // Reached from both loaders; it touches recyclerPlans and the animations, so init must
        // have run.
        recyclerPlans.setLayoutManager(new LinearLayoutManager(activity));
        // When planList is empty the adapter is not rebuilt, and the recycler gets whatever
        // adapterPlans already holds, null on a first load. The adapter receives confirmPlanChange
        // as its click callback.
        if (!planList.isEmpty()) {
            adapterPlans = new PlansAdapter(planList, this::confirmPlanChange);
            adapterPlans.getItemCount();
        }
        recyclerPlans.setAdapter(adapterPlans);
        animationProgressPlan.setVisibility(View.GONE);
        fabTogglePriceVisibilityCDP.setVisibility(View.GONE);
        recyclerPlans.setVisibility(View.VISIBLE);
    }

    //Espera a los servicios y recarga la lista o muestra error -> GlobalOnDialogs.java
    public void loadList() {
        // Waits off the main thread: every 10 ms it posts a check to handler for as long as
        // HomeActivity.isServivePlansActive is true, and it exits without posting anything if the
        // flag is already false when it starts.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //Flag de los servicios para los planes
                while (HomeActivity.isServivePlansActive) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Log.e("Load Prepaid plans", e.toString());
                    }
                    // Checks that run while the service is still active do nothing. The first
                    // check that sees the flag cleared loads the list or shows the error, then
                    // removeCallbacksAndMessages drops the checks still queued so the action is
                    // not repeated. Example: a 50 ms wait queues about five checks; the first that
                    // sees the flag cleared acts and removes the rest.
                    handler.post(() -> {
                        //Espera la respuesta de los servicios para planes
                        if (!HomeActivity.isServivePlansActive) {
                            if (isResponsePlansSuccessful) {
                                loadPrepaidPlanList();
                                handler.removeCallbacksAndMessages(null);
                            } else {
                                handler.removeCallbacksAndMessages(null);
                                viewError();
                                GlobalOnDialogs.onDialogAlertPlanError("Atención", "En estos momentos el cambio de plan no se encuentra disponible, por favor intenta más tarde.", "OK, Entendido", getActivity());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    //Valida y prepara lista de planes con sus respectivos datos
    public void viewPlan() {
        //Si la lista esta vacia -> agrega los planes de los codigos asignados
        if (planList.isEmpty()) {
            // changePlan6 is null for the five-code lists, so that call adds nothing. Plans appear
            // in code order, and a code missing from the catalog adds no row.
            infoPlan(HomeActivity.changePlan);
            infoPlan(HomeActivity.changePlan2);
            infoPlan(HomeActivity.changePlan3);
            infoPlan(HomeActivity.changePlan4);
            infoPlan(HomeActivity.changePlan5);
            infoPlan(HomeActivity.changePlan6);
        }

        //Valida la lista de planes no este vacio -> si lo esta muestra Error
        if (!planList.isEmpty()) {
            recyclerPlans.setVisibility(View.VISIBLE);
            setListPlans();
        } else {
            // Reached when no code matched the catalog, for example when the catalog is empty; the
            // dialog uses the activity stored by init.
            viewError();
            GlobalOnDialogs.onDialogAlertPlanError("Atención", "En estos momentos no está disponible la transacción. Intente mas tarde.", "OK, Entendido", activity);
        }
    }

    //Incluye los TyC
    void showTyC() {
        try {
            // The terms sheet is built from the activity stored by init and the platform type read
            // from the arguments.
            BottomSheetChangePlan bsChangePlan = new BottomSheetChangePlan(activity, platformType);

            bsChangePlan.show();

        } catch (Exception e) {

        }
    }

    //Se llama desde PlansAdapter con la acción de presionar el item de la lista de planes
    public void confirmPlanChange(View v, int pos) {
        // Both values come from static account data and are read before any check, so
        // Double.parseDouble throws on a null or non-numeric balance string whatever the platform.
        String planStatus = PrincipalAccount.getPrincipalLifecycleStatus();
        double saldoD = Double.parseDouble(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
        // The cast truncates toward zero: a balance of 0.75 becomes 0 and counts as nothing due,
        // while 1.20 becomes 1 and blocks a postpaid change.
        int saldo = (int) saldoD;
        //Valida que el número principal tenga renta recurrente activa
        if (!planStatus.equals("A")) {
            // Any status other than exactly "A" stops here, shows a warning sheet and logs
            // change_plan_saldo_insuf with empty parameters; planStatus must not be null.
            BottomSheetChangePlan bsChangePlan = new BottomSheetChangePlan(activity, "Para solicitar el cambio de plan, por favor realiza el pago de tu renta básica.", "warning", platformType);
            bsChangePlan.show();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
            Bundle params = new Bundle();
            firebaseAnalytics.logEvent("change_plan_saldo_insuf", params);
            return;
        }

        // These are exact comparisons, so a platformType that init accepted through contains but
        // that is not exactly "PREPAGO" or "POSPAGO" skips both balance checks.
        if (platformType.equals("PREPAGO")) {
            //Calcula el costo del plan prepago con IVA (16%)
            double priceWithTax = Double.parseDouble(planList.get(pos).getPlanPaymentAmount()) * 1.16;
            //Valida que el numero tenga el saldo suficiente para seleccionar el plan
            if (GlobalMethods.getBalance() < priceWithTax) {
                // Example: a plan priced "100" needs 116.0, so a balance of 115.50 shows the
                // recharge warning while 116.00 passes.
                BottomSheetChangePlan bsChangePlan = new BottomSheetChangePlan(activity, "Para solicitar el cambio de plan, por favor realiza una recarga.", "warning", platformType);
                bsChangePlan.show();
                return;
            }
        } else if (platformType.equals("POSPAGO")) {
            //Valida que no tenga saldo pendiente de pago
            if (saldo > 0) {
                BottomSheetChangePlan bsChangePlan = new BottomSheetChangePlan(activity, "Para solicitar el cambio de plan, por favor realiza el pago de tu factura.", "warning", platformType);
                bsChangePlan.show();
                return;
            }
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        Bundle params = new Bundle();
        // Example: a prepaid switch to a plan named "Plan X" logs the event
        // change_plan_PREPAGO_to_Plan X, with the name inserted as given.
        String event = String.format("change_plan_%s_to_%s", platformType, planList.get(pos).getPlanName());
        firebaseAnalytics.logEvent(event, params);

        //Si cumple con todo lo anterior agrega y visualiza el plan seleccionado
        BottomSheetChangePlan bsChangePlan = new BottomSheetChangePlan(activity, platformType, actualPlan, planList.get(pos), cellphone, false);
        bsChangePlan.show();
    }
}
