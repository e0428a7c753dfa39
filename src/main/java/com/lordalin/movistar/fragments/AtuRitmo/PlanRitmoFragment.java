/*
 * Lets the user pick an amount on a six-stop circular slider, shows the plans offered at that
 * stop, and runs a tapped plan through account checks before opening the change-plan sheet.
 * onCreateView builds the stop values in setListEscalas, sets up the slider, and fills six
 * per-stop plan lists from PlanChangeFragment.planDomainArrayList in setListPlans. Each slider
 * change calls getListOptionPlan, which binds one of those lists to the RecyclerView and stores
 * the same list in the static planList; on PREPAGO it is then sorted by price. A row tap reaches
 * confirmPlanChange with a position that indexes planList, so planList must be the list the
 * adapter was built on.
 */
package com.lordalin.movistar.fragments.AtuRitmo;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.adapters.PlansATuRitmoAdapter;
import com.lordalin.movistar.dominio.FinancialSummaryDomain;
import com.lordalin.movistar.dominio.PlanCompleteDomain;
import com.lordalin.movistar.dominio.PospagoPlansList;
import com.lordalin.movistar.dominio.PrincipalAccount;
import com.lordalin.movistar.dominio.Register;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.ChangePlan.BottomSheetChangePlan;
import com.lordalin.movistar.fragments.ChangePlan.PlanChangeFragment;
import com.lordalin.movistar.utils.CircularSlider;
import com.lordalin.movistar.webservices.ParametersAmountService;

import java.util.ArrayList;

public class PlanRitmoFragment extends Fragment {

    View root;
    /**
     * Static and reassigned on every onCreateView; the slider and exit listeners log through it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private TextView textSelected, textIni, textFin, textSalir, textSolo25, textIndicaciones;
    private PlansATuRitmoAdapter adapterPlansRitmo;
    private RecyclerView plansOptions;
    private ArrayList<PlanCompleteDomain> listPlansEscalaUnoFull, listPlansEscalaUnoTotal,
            listPlansEscalaDos, listPlansEscalaTres, listPlansEscalaCuatro, listPlansEscalaCinco;
    /**
     * Holds the list currently shown. It is not copied, so after stops 1 to 5 it is one of the
     * per-stop lists, and sorting it in getListSort reorders that per-stop list too.
     */
    private static ArrayList<PlanCompleteDomain> planList;
    /**
     * Static so the static setListPlanPospago can read it. A value of exactly "Full Plus" selects
     * the full stop-1 amount and the full stop-1 plan list.
     */
    private static String planActual;
    private String cellphone;

    private int minEscala, maxEscala;

    /**
     * Used for all six stops when either service list is empty. In that case 121 also becomes
     * minEscala and 7500 becomes maxEscala.
     */
    private int backupEscala0 = 121;
    private int backupEscala1_Full = 1600;
    private int backupEscala1_Total = 800;
    private int backupEscala2 = 2500;
    private int backupEscala3 = 4000;
    private int backupEscala4 = 6000;
    private int backupEscala5 = 7500;

    /**
     * Always six entries after setListEscalas, in every branch. getListOptionPlan reads indexes 0
     * to 5 without a length check.
     */
    private int[] stopsSelected;
    /**
     * Each setListEscalas call fills only one of these two arrays; the other keeps its empty
     * default.
     */
    private int[] stopsFull = new int[0];
    private int[] stopsTotal = new int[0];

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        HomeActivity.bottomNavigationView2.setVisibility(View.GONE);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Must be read before setListEscalas and setListPlans, since both branch on the current
        // plan name.
        planActual = Register.getPlanPrincipal();
        cellphone = Usuario.get_principalCellphone();

        root = null;
        root = inflater.inflate(R.layout.fragment_plan_ritmo, container, false);
        textIni = root.findViewById(R.id.tv_ini);
        textFin = root.findViewById(R.id.tv_fin);
        textSelected = root.findViewById (R.id.tv_opcion);
        plansOptions = root.findViewById (R.id.recycler_view_plans_ritmo);
        textSalir = root.findViewById (R.id.tv_salir);
        textSolo25 = root.findViewById (R.id.tv_text_plan_25);
        textIndicaciones = root.findViewById (R.id.tvIndicaciones);

        CircularSlider circularSlider = root.findViewById(R.id.circularSeekBar);

        planList = new ArrayList<>();

        // Recreated on each view creation, so the appends in setListPlans start from empty lists
        // instead of piling onto an earlier view's entries.
        listPlansEscalaUnoFull = new ArrayList<>();
        listPlansEscalaUnoTotal = new ArrayList<>();
        listPlansEscalaDos = new ArrayList<>();
        listPlansEscalaTres = new ArrayList<>();
        listPlansEscalaCuatro = new ArrayList<>();
        listPlansEscalaCinco = new ArrayList<>();

        // Runs before the texts and slider setup, because they read minEscala, maxEscala and
        // stopsSelected, which this call assigns.
        setListEscalas();

        textSelected.setText("Bs. 0");
        textIni.setText("Desde Bs. " + minEscala);
        textFin.setText("Bs. " + maxEscala);

        circularSlider.setStopMode(CircularSlider.StopMode.EQUAL_SPACING);
        circularSlider.setGradientColors(new int[] {
                Color.parseColor("#0B2739"), Color.parseColor("#0B2739"), Color.parseColor("#0B2739"),
                Color.parseColor("#019DF4"), Color.parseColor("#019DF4"), Color.parseColor("#019DF4")
        });
        circularSlider.setTrackWidthDp(28f);
        circularSlider.setThumbRadiusDp(15f);
        // maxEscala equals the last stop in both branches of setListEscalas, so the slider's end
        // is stop 5.
        circularSlider.setMax(maxEscala);
        circularSlider.setStops(stopsSelected);
        circularSlider.setPlanAtuRitmo(ParametersAmountService.planAtuRitmo);

        // Each change rebinds the list and logs an event. Only values equal to a stop change the
        // list; see getListOptionPlan.
        circularSlider.setOnValueChangeListener((stopIndex, value) -> {
            textSelected.setText("Bs. "+ value);
            getListOptionPlan(value);

            // Only prepaid lists are sorted by price; other platforms keep the order of
            // PlanChangeFragment.planDomainArrayList.
            if (HomeActivity.typePlatform.equals("PREPAGO")){
                getListSort(planList);
            }

            final Bundle params = new Bundle();
            // The event name embeds the value, so stopping at 2500 logs "plan_selec_2500".
            mFirebaseAnalytics.logEvent("plan_selec_" + value, params);

            Log.d("Slider", "Está en el stop " + stopIndex + " con valor " + value);
        });

        // minEscala is stopsSelected[0] in every branch of setListEscalas, so the slider starts on
        // the stop that shows no plans.
        circularSlider.setCurrentValue(minEscala, true);

        // Runs after the listener is attached. The adapters later receive these same list objects,
        // so stops picked afterwards show the filled lists.
        setListPlans();

        textSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalMethods.goToHome();

                final Bundle params = new Bundle();
                mFirebaseAnalytics.logEvent("plan_ritmo_home", params);
            }
        });

        return root;
    }

    /**
     * Builds the six stop amounts and the range. Service values are used only when both
     * planAtuRitmo and plansPospago are non-empty, and only their first elements are read.
     * Otherwise the backup fields fill every stop.
     */
    private void setListEscalas() {
        if (!ParametersAmountService.planAtuRitmo.isEmpty() &&
                !ParametersAmountService.plansPospago.isEmpty()) {

            // The comma becomes a dot before parsing, and intValue truncates. For example, "99,50"
            // parses to 99.5 and gives a minEscala of 99. A missing or non-numeric value throws
            // here.
            minEscala = Double.valueOf(Double.parseDouble(ParametersAmountService.plansPospago.get(0).getValueConf().replace(',', '.'))).intValue();
            maxEscala = ParametersAmountService.planAtuRitmo.get(0).getEscala_5();

            /** Para cualquiera de los dos siempre cambian la escala 0, 2, 3, 4 y 5 **/
            if (planActual.equals("Full Plus")) {
                stopsFull = new int[] {
                        minEscala, /** ESCALA 0 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_1_full(), /** ESCALA 1 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_2(), /** ESCALA 2 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_3(), /** ESCALA 3 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_4(), /** ESCALA 4 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_5()  /** ESCALA 5 **/
                };

                stopsSelected = stopsFull;
            } else {
                stopsTotal = new int[] {
                        minEscala, /** ESCALA 0 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_1_total(), /** ESCALA 1 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_2(), /** ESCALA 2 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_3(), /** ESCALA 3 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_4(), /** ESCALA 4 **/
                        ParametersAmountService.planAtuRitmo.get(0).getEscala_5()  /** ESCALA 5 **/
                };

                stopsSelected = stopsTotal;
            }

        }
        else {
            // Fallback when either service list is empty. The stop-1 backup is 1600 for "Full
            // Plus" and 800 otherwise.
            if (planActual.equals("Full Plus")) {
                stopsFull = new int[] {
                        backupEscala0, /** ESCALA 0 **/
                        backupEscala1_Full, /** ESCALA 1 **/
                        backupEscala2, /** ESCALA 2 **/
                        backupEscala3, /** ESCALA 3 **/
                        backupEscala4, /** ESCALA 4 **/
                        backupEscala5  /** ESCALA 5 **/
                };

                stopsSelected = stopsFull;
            } else {
                stopsTotal = new int[] {
                        backupEscala0, /** ESCALA 0 **/
                        backupEscala1_Total, /** ESCALA 1 **/
                        backupEscala2, /** ESCALA 2 **/
                        backupEscala3, /** ESCALA 3 **/
                        backupEscala4, /** ESCALA 4 **/
                        backupEscala5  /** ESCALA 5 **/
                };

                stopsSelected = stopsTotal;
            }

            minEscala = backupEscala0;
            maxEscala = backupEscala5;
        }

    }

    /**
     * Matches the value against the stops with exact equality, top to bottom, so if two stops
     * share a value the earlier one wins. A value matching no stop leaves the adapter, planList
     * and both hints as they were.
     */
    private void getListOptionPlan (int value) {

        int stop0 = stopsSelected[0];
        int stop1 = stopsSelected[1];
        int stop2 = stopsSelected[2];
        int stop3 = stopsSelected[3];
        int stop4 = stopsSelected[4];
        int stop5 = stopsSelected[5];

        // A new layout manager is set on every call, even when no stop matches.
        plansOptions.setLayoutManager (new LinearLayoutManager (this.getContext ()));

        // Stop 0 shows no plans; planList is replaced by an empty list and both hints are hidden.
        if (value == stop0) {
            planList = new ArrayList<>();
            adapterPlansRitmo = new PlansATuRitmoAdapter (planList, this::confirmPlanChange);
            plansOptions.setAdapter (adapterPlansRitmo);
            textSolo25.setVisibility(View.GONE);
            textIndicaciones.setVisibility(View.GONE);
        } else if (value == stop1) {
            // Stop 1 is the only stop whose list depends on the current plan. The split matches
            // the stop-1 amount chosen in setListEscalas.
            if (planActual.equals("Full Plus")) {
                adapterPlansRitmo = new PlansATuRitmoAdapter (listPlansEscalaUnoFull, this::confirmPlanChange);
                plansOptions.setAdapter (adapterPlansRitmo);
                planList = listPlansEscalaUnoFull;
            } else {
                adapterPlansRitmo = new PlansATuRitmoAdapter (listPlansEscalaUnoTotal, this::confirmPlanChange);
                plansOptions.setAdapter (adapterPlansRitmo);
                planList = listPlansEscalaUnoTotal;
            }

            // Stops 1 to 5 show the instructions hint; only stop 0 hides it.
            textIndicaciones.setVisibility(View.VISIBLE);
            textSolo25.setVisibility(View.GONE);
        } else if (value == stop2) {
            adapterPlansRitmo = new PlansATuRitmoAdapter (listPlansEscalaDos, this::confirmPlanChange);
            plansOptions.setAdapter (adapterPlansRitmo);
            planList = listPlansEscalaDos;

            textSolo25.setVisibility(View.GONE);
            textIndicaciones.setVisibility(View.VISIBLE);
        } else if (value == stop3) {
            adapterPlansRitmo = new PlansATuRitmoAdapter (listPlansEscalaTres, this::confirmPlanChange);
            plansOptions.setAdapter (adapterPlansRitmo);
            planList = listPlansEscalaTres;

            textSolo25.setVisibility(View.GONE);
            textIndicaciones.setVisibility(View.VISIBLE);
        } else if (value == stop4) {
            adapterPlansRitmo = new PlansATuRitmoAdapter (listPlansEscalaCuatro, this::confirmPlanChange);
            plansOptions.setAdapter (adapterPlansRitmo);
            planList = listPlansEscalaCuatro;

            textSolo25.setVisibility(View.GONE);
            textIndicaciones.setVisibility(View.VISIBLE);
        } else if (value == stop5) {
            adapterPlansRitmo = new PlansATuRitmoAdapter (listPlansEscalaCinco, this::confirmPlanChange);
            plansOptions.setAdapter (adapterPlansRitmo);
            planList = listPlansEscalaCinco;

            // The 25 hint appears only at the last stop, whose list is filled only by the 25 GB
            // plan entries in setListPlans.
            textSolo25.setVisibility(View.VISIBLE);
            textIndicaciones.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sorts each plan from PlanChangeFragment.planDomainArrayList into the per-stop lists by its
     * name. Most tiers land on two adjacent stops: for example, a 6 GB plan shows at stops 2 and
     * 3. Matching is case-sensitive against only the spellings listed, and names matching none are
     * left out of every stop.
     */
    private void setListPlans () {
        for (int i = 0; i < PlanChangeFragment.planDomainArrayList.size(); i++) {
            PlanCompleteDomain planCompleteDomain = PlanChangeFragment.planDomainArrayList.get (i);

            // Only the exact name "Full Plus" goes to the total stop-1 list. It is never added to
            // the full stop-1 list, which is the one shown when the current plan is "Full Plus".
            if (planCompleteDomain.getPlanName ().equals ("Full Plus")) {
                listPlansEscalaUnoTotal.add (planCompleteDomain);
            } else if (planCompleteDomain.getPlanName ().contains ("Movistar Plus 2 GB") ||
                    planCompleteDomain.getPlanName ().contains ("Movistar Plus 2GB")) {
                listPlansEscalaUnoTotal.add (planCompleteDomain);
                listPlansEscalaUnoFull.add (planCompleteDomain);

            } else if (planCompleteDomain.getPlanName ().contains ("Movistar Plus 4Gb") ||
                    planCompleteDomain.getPlanName ().contains ("Movistar Plus 4GB")) {
                listPlansEscalaDos.add (planCompleteDomain);
                listPlansEscalaUnoFull.add (planCompleteDomain);

            } else if (planCompleteDomain.getPlanName ().contains ("Movistar Plus 6 Gb") ||
                    planCompleteDomain.getPlanName ().contains ("Movistar Plus 6GB")) {
                listPlansEscalaDos.add (planCompleteDomain);
                listPlansEscalaTres.add (planCompleteDomain);

            } else if (planCompleteDomain.getPlanName ().contains ("Movistar Plus 10Gb") ||
                    planCompleteDomain.getPlanName ().contains ("Movistar Plus 10GB")) {
                listPlansEscalaTres.add (planCompleteDomain);
                listPlansEscalaCuatro.add (planCompleteDomain);

            } else if (planCompleteDomain.getPlanName ().contains ("Movistar Plus 25Gb") ||
                    planCompleteDomain.getPlanName ().contains ("Movistar Plus 25GB")) {
                listPlansEscalaCuatro.add (planCompleteDomain);
                listPlansEscalaCinco.add (planCompleteDomain);
            }

        }

    }

    /**
     * Runs when a row is tapped, with that row's position in planList. Active accounts ("A") pass
     * a platform-specific check, log an event and open the change sheet. Any other status gets the
     * rent warning instead.
     */
    public void confirmPlanChange (View v, int position) {
        String current_AccountStatus = PrincipalAccount.getPrincipalLifecycleStatus ();
        // Parsed on every tap, whatever the status or platform, so a non-numeric amount throws
        // before any branch runs. The cast truncates, so 0.75 gives a deuda of 0 and does not
        // count as a debt.
        double deudaDouble = Double.parseDouble(FinancialSummaryDomain.getPrincipalAvailableBalanceAmount());
        int deuda = (int) deudaDouble;

        /** Si la cuenta está activa: TODO FLUJO NORMAL **/
        if (current_AccountStatus.equals("A")) {
            String plan;
            if (HomeActivity.typePlatform.equals("PREPAGO")) {
                // The plan price is scaled by 1.16 before comparing with the balance. For example,
                // a price of 100 requires a balance of at least 116.
                double saldoRecPlan = Double.parseDouble(planList.get(position).getPlanPaymentAmount()) * 1.16;

                /** SALDO INSUFICIENTE **/
                if (GlobalMethods.getBalance() < saldoRecPlan) {
                    BottomSheetChangePlan moreInfo =
                            new BottomSheetChangePlan(HomeActivity.activityHome,
                                    "Para solicitar el cambio de plan, por favor realiza una recarga.",
                                    "warning",
                                    HomeActivity.typePlatform);
                    moreInfo.show();

                    // Returning here skips both the analytics event and the change sheet.
                    return;
                }
                else /** SALDO SUFICIENTE **/ {
                    // The event name joins the platform and plan name, for example
                    // "change_plan_PREPAGO_to_" followed by the plan name.
                    plan = String.format("change_plan_%s_to_%s", HomeActivity.typePlatform, planList.get(position).getPlanName());
                }
            }
            else if (HomeActivity.typePlatform.equals("POSPAGO")) {
                /** POSPAGO CON DEUDA **/
                if (deuda > 0) {
                    BottomSheetChangePlan moreInfo =
                            new BottomSheetChangePlan(HomeActivity.activityHome,
                                    "Para solicitar el cambio de plan, por favor realiza el pago de tu factura.",
                                    "warning",
                                    HomeActivity.typePlatform);
                    moreInfo.show();

                    return;
                } /** POSPAGO PAGADO **/
                else {
                    plan = String.format("change_plan_%s_to_%s", HomeActivity.typePlatform, planList.get(position).getPlanName());
                }
            }
            else {
                // Platforms other than PREPAGO and POSPAGO skip the balance and debt checks
                // entirely.
                plan = String.format("change_plan_%s_to_%s", HomeActivity.typePlatform, planList.get(position).getPlanName());
            }

            final Bundle params = new Bundle();
            FirebaseAnalytics.getInstance(requireActivity()).logEvent(plan, params);

            BottomSheetChangePlan sheetChangePlan =
                    new BottomSheetChangePlan(HomeActivity.activityHome,
                            HomeActivity.typePlatform,
                            planActual,
                            planList.get(position),
                            cellphone,
                            true);
            sheetChangePlan.show();
        }
        else /** Si la cuenta NO está ACTIVA: PAGAR RENTA **/ {
            BottomSheetChangePlan bottomSheetChangePlan =
                    new BottomSheetChangePlan(HomeActivity.activityHome,
                            "Para solicitar el cambio de plan, por favor realiza el pago de tu renta básica.",
                            "warning",
                            HomeActivity.typePlatform);
            bottomSheetChangePlan.show();

            // This event is logged only for non-active accounts, not for the prepaid low-balance
            // or postpaid debt branches.
            FirebaseAnalytics.getInstance(requireActivity()).logEvent(
                    "change_plan_saldo_insuf",
                    new Bundle()
            );
        }

    }

    /**
     * Appends every postpaid plan from the service, except the current one, to the shared
     * PlanChangeFragment list that setListPlans reads. It reads the static planActual, so it uses
     * whatever value the last onCreateView stored. The target list is not cleared here, so each
     * call adds to it.
     */
    public static void setListPlanPospago () {
        for (PospagoPlansList plansList : ParametersAmountService.plansPospago) {
            // Case-insensitive, unlike the case-sensitive name checks in setListPlans and
            // setListEscalas.
            if (!plansList.getName ().equalsIgnoreCase (planActual)) {
                PlanCompleteDomain planCompleteDomain = new PlanCompleteDomain
                        (plansList.getConf (),
                                plansList.getName (),
                                plansList.getDescription (),
                                plansList.getShortDescription (),
                                plansList.getValueConf ());
                PlanChangeFragment.planDomainArrayList.add (planCompleteDomain);
            }
        }
    }

    /**
     * Sorts the given list in place by payment amount, ascending, and returns the same list. Any
     * amount that does not parse as a double throws NumberFormatException from inside the sort.
     */
    private ArrayList<PlanCompleteDomain> getListSort (ArrayList<PlanCompleteDomain> lista) {
        lista.sort((primero, segundo) -> {
            return Double.compare(Double.parseDouble(primero.getPlanPaymentAmount()),
                    Double.parseDouble(segundo.getPlanPaymentAmount()));
        });

        return lista;
    }

}
