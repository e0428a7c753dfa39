/*
 * Builds and shows the per-line list of promo bonus cards and keeps it in step with the client's
 * bonus records. A load reads the list saved in a private file; with fewer than three entries it
 * asks the bonus service and works out from its transactions which month slots (month indices 1, 2
 * and 3) were activated, otherwise it reuses the saved entries. Either way
 * setDatesBonosFromService fills in start dates for the missing slots, setBonos rebuilds the
 * cards, and savedBonos writes them back. All state is static, so the static methods and every
 * fragment instance share one set of views, dates, flags and list.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbFebrero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.Interfaces.ResultBonoGbFebreroInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.Object.ItemBono;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.adapters.BonosAdapter;
import com.lordalin.movistar.network.models.FindClientBonusFullBS.BuscarClienteBono;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.FindClientBonus.FindClientBonusInterface;
import com.lordalin.movistar.webservices.FindClientBonus.FindClientBonusService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment only sets up views and triggers loads; the bonus logic lives in static methods that
 * read and write the shared fields below.
 */
public class PromoGbFebreroFragment extends Fragment {
    /**
     * Used by the static methods to reach resources and the private file, so it must be set
     * (onCreateView or initializate_promo_bonos) before any load or save.
     */
    static Context context;
    private static Activity activity;
    /**
     * Rebuilt by setBonos whenever the card list is regenerated, so it always wraps the current
     * bonus list.
     */
    static BonosAdapter bonosAdapter;
    static RecyclerView recycle_bonos;
    /**
     * Shown instead of the list when a load fails, finds a plan change or the promo check fails.
     */
    static LinearLayout view_no_bonos ;

    /**
     * Maps a lower-cased plan name to its bonus package code; getBonoByPlanUser looks up the
     * user's plan here and gets null for any plan that is not listed.
     */
    static Map<String,String> bonos_by_plan = new HashMap<>();
    /**
     * Reverse of bonos_by_plan, used by isBonoPromo to accept only package codes that belong to
     * one of the listed plans.
     */
    static Map<String,String> plan_by_bonos = new HashMap<>();

    /**
     * Start dates of the three monthly slots; each load nulls them first, and a null after reading
     * the records means that slot was not activated.
     */
    static Calendar init_bono_febrero = null;
    static Calendar init_bono_marzo = null;
    static Calendar init_bono_abril = null;
    static Calendar end_bono_abril = null;
    /**
     * Whether each slot was activated; setDatesBonosFromService overwrites a slot's date with a
     * computed start whenever its flag is false.
     */
    static boolean status_bono_febrero = true;
    static boolean status_bono_marzo = true;
    static boolean status_bono_abril = true;

    /**
     * Set when a found bonus belongs to a package other than the user's current plan, or when the
     * date window has passed; start_promo then shows the no-bonus view.
     */
    public static boolean cambio_plan = false;
    static  Calendar date_max_promo = Calendar.getInstance();
    /**
     * One day after date_max_promo, so before() checks against it still hold during the promo's
     * last day.
     */
    static Calendar date_max_promo_ = Calendar.getInstance();
    static Calendar init_promo = Calendar.getInstance();
    /**
     * Refreshed to now before each date comparison in setDatesBonosFromService.
     */
    static Calendar calendar_actual = Calendar.getInstance();
    static int MesActual = -1;
    /**
     * The cards shown and serialized: an optional draw entry followed by one entry per month slot,
     * so three or four items once built.
     */
    static ArrayList<ItemBono> bonus = new ArrayList<>();
    /**
     * Days from one slot's start to the next slot's computed start.
     */
    static int day_expire_bono = 30;

    //UI
    static LottieAnimationView lottie_loading = null;
    /**
     * Opens the terms page and logs an analytics event when tapped.
     */
    TextView term_promo = null;

    private static FirebaseAnalytics mFirebaseAnalytics;

    //serializable
    private static String name_serializable = null;


    static {
        // Package codes per plan name; the keys are lower case because getBonoByPlanUser
        // lower-cases the plan name before the lookup.
        bonos_by_plan.put("movistar plus 6 gb","8028");
        bonos_by_plan.put("movistar plus 10gb","8029");
        bonos_by_plan.put("movistar plus 25gb","8030");

        plan_by_bonos.put("8028","movistar plus 6 gb");
        plan_by_bonos.put("8029","movistar plus 10gb");
        plan_by_bonos.put("8030","movistar plus 25gb");

        // Calendar months count from zero, so month index 1 here is the second month; set() keeps
        // the current time of day from getInstance().
        date_max_promo.set(2025,1, 28);
        init_promo.set(2025,1, 3);

        date_max_promo_.setTime(date_max_promo.getTime());
        date_max_promo_.add(Calendar.DAY_OF_YEAR, 1);

        // The end bound handed to every successful onFechasBonos callback, so the callback's null
        // check only catches failed loads.
        end_bono_abril = Calendar.getInstance();
        end_bono_abril.setTime(new Date());
        end_bono_abril.set(2025,4, 1);
    }

    /**
     * Keeps the host activity, prepares analytics and names the save file after the principal
     * cellphone, so each line gets its own saved list.
     */
    public PromoGbFebreroFragment(Activity activity) {
        this.activity = activity;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        name_serializable = Usuario.get_principalCellphone() + "_PromoGbFebrero.txt";
    }

    /**
     * Used when the system recreates the fragment; onCreateView then fills in activity, analytics
     * and the file name.
     */
    public PromoGbFebreroFragment() {
    }

    /**
     * Logs the screen view, sets the title, reloads the promo and hides the home navigation;
     * styling failures are ignored so the reload is not affected.
     */
    @Override
    public void onResume() {
        super.onResume();

        Bundle bundle= new Bundle();
        mFirebaseAnalytics.logEvent("promo_gb_febrero", bundle);
        HomeActivity.toolbar.setTitle(context.getString(R.string.title_fragment_promo_enamorados));
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                start_promo();
            }
        });
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);

            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);

            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception ignored){

        }
    }

    /**
     * Restores the toolbar colours and the bottom navigation that onResume changed; the icon tint
     * is guarded because the toolbar may have no navigation icon.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));


        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        }catch (Exception nException){
            System.out.println("Null toolbar navigation");
        }

    }

    /**
     * Inflates the list, wires the shared static views and starts the first load; context and the
     * save file name must be in place before start_promo reads or writes the file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bonogb_febrero, container, false);


        ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = getContext();
        // Starts with whatever bonus holds; setBonos later swaps in a new adapter once the list is
        // rebuilt.
        bonosAdapter = new BonosAdapter(getContext(), bonus, "1");

        bonosAdapter.notifyDataSetChanged();

        recycle_bonos = view.findViewById(R.id.recycler_view_bonogb_febrero);
        lottie_loading = view.findViewById(R.id.lottie_loading_promociones);
        view_no_bonos = view.findViewById(R.id.container_no_promociones);
        recycle_bonos.setAdapter(bonosAdapter);

        // A fragment that the system recreates (no-argument constructor) takes the activity and the
        // analytics from its host, as the constructor does for a new one.
        activity = requireActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Resets context and the save file name for the current principal cellphone before any
        // load reads the file.
        initializate_promo_bonos(activity);

        term_promo = view.findViewById(R.id.go_terminos_condiciones_view_bonogb_febrero);
        term_promo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                intent.putExtra("URL", "https://www.operator.example/Particulares/Promocionesvigentes.html");
                intent.putExtra("toolbarName", context.getString(R.string.title_terminos_condiciones));
                HomeActivity.activityHome.startActivity(intent);

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "boton_terminos_promo");
                mFirebaseAnalytics.logEvent("Promociones", bundle);
            }
        });

        // Sets the clock used by the date checks before the first load.
        calendar_actual.setTime(new Date());

        start_promo();
        return view;
    }

    /**
     * Shows the loader and hides both result views, then lets the load callback decide between the
     * card list and the no-bonus view.
     */
    void start_promo(){
        recycle_bonos.setVisibility(View.GONE);
        lottie_loading.setVisibility(View.VISIBLE);
        view_no_bonos.setVisibility(View.GONE);
        lottie_loading.playAnimation();

        try {
            getDateActivedBonus(false, new ResultBonoGbFebreroInterface() {
                @Override
                public void onFechasBonos(Calendar init, Calendar end) {
                    // A null date means a failed service call or an error while reading its
                    // records; cambio_plan means the bonuses do not match the current plan or the
                    // date window has passed.
                    if (init == null || end == null || cambio_plan) {

                        lottie_loading.setVisibility(View.GONE);
                        view_no_bonos.setVisibility(View.VISIBLE);
                        recycle_bonos.setVisibility(View.GONE);

                        return;
                    }

                    try {
                        // Even with valid dates, the list is shown only if
                        // GlobalMethods.validatePromoI accepts the promo bounds and plan set from
                        // Constants.
                        if (GlobalMethods.validatePromoI(Constants.START_PROMO_ENAMORADOS, Constants.END_BONOS_ENAMORADOS, new String[]{Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {

                            lottie_loading.setVisibility(View.GONE);
                            recycle_bonos.setVisibility(View.VISIBLE);

                        } else {
                            lottie_loading.setVisibility(View.GONE);
                            view_no_bonos.setVisibility(View.VISIBLE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        lottie_loading.setVisibility(View.GONE);
                        view_no_bonos.setVisibility(View.VISIBLE);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a card as activated now, saves the list and reloads so the slot dates and card texts
     * are recomputed; type_bono is a position in bonus, so it counts the draw entry when that
     * entry is present.
     */
    public static void update_promo_bono(int type_bono, boolean status){
        bonus.get(type_bono).setStatus(status);

        Calendar init_activate = Calendar.getInstance();
        init_activate.setTime(new Date());
        bonus.get(type_bono).setInit_date(init_activate);

        // Saved before the reload, so the cache branch of getDateActivedBonus sees the new status
        // and date.
        savedBonos(context);

        try {
            getDateActivedBonus(false, null);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Lets code without a view set the shared context and file name before calling the static load
     * and save methods.
     */
    public static void initializate_promo_bonos(Context context){
        PromoGbFebreroFragment.context = context;

        name_serializable = Usuario.get_principalCellphone() + "_PromoGbFebrero.txt";
    }

    /**
     * Loads bonus state and reports it through result when result is not null; refresh is not
     * read. With at least three saved entries the cache is used, otherwise the bonus service is
     * queried. Either path ends by calling result once with init_promo and end_bono_abril, except
     * on service errors, which report null dates.
     */
    public static void getDateActivedBonus(Boolean refresh,ResultBonoGbFebreroInterface result) throws JSONException {
        FindClientBonusService service =
                new FindClientBonusService(context, Usuario.get_principalCellphone());

        // An empty list comes back when the file is missing or unreadable, which sends the first
        // load to the service.
        bonus = getBonos(context);
        // Each load starts from a clean state, so dates or a plan change found by an earlier load
        // (another line, an earlier plan) do not carry over.
        init_bono_febrero = init_bono_marzo = init_bono_abril = null;
        cambio_plan = false;

        // Fewer than three saved bonuses: query the service for the client's bonuses
        if (bonus.size() < 3) {


            // Asks the service for the line's bonuses of type "CAPTACION" and rebuilds the slots
            // from the successful ones.
            service.BuscarBonosDelCliente("CAPTACION", null, new FindClientBonusInterface() {
                @Override
                public void onSuccess(ArrayList<BuscarClienteBono> bonos) {
                    try {
                        for (int i = 0; i < bonos.size(); i++) {
                            String code_bono = bonos.get(i).getCodigo_paquete();
                            // Keeps only the date part before "T"; if parsing fails getDate stays
                            // at the current time, so that record is judged by today's month.
                            String format_date = bonos.get(i).getFecha_transaccion().split("T")[0];

                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar getDate = Calendar.getInstance();
                            try {
                                getDate.setTime(format.parse(format_date));
                            } catch (Exception ignored) {
                            }

                            // Only promo bonus records for a listed plan count; each one either
                            // fills the slots whose month matches its date or flags a plan change.
                            if (isBonoPromo(bonos.get(i), getDate)) {
                                if (getBonoByPlanUser().equals(code_bono)) {
                                    // A record can match at most one slot, since its month index
                                    // equals only one of 1, 2 or 3.
                                    if (validateActiveBono(bonos.get(i), 1, getDate)) {
                                        init_bono_febrero = Calendar.getInstance();
                                        init_bono_febrero.setTime(getDate.getTime());
                                        status_bono_febrero = true;
                                    }

                                    if (validateActiveBono(bonos.get(i), 2, getDate)) {
                                        init_bono_marzo = Calendar.getInstance();
                                        init_bono_marzo.setTime(getDate.getTime());
                                        status_bono_marzo = true;
                                    }

                                    if (validateActiveBono(bonos.get(i), 3, getDate)) {
                                        init_bono_abril = Calendar.getInstance();
                                        init_bono_abril.setTime(getDate.getTime());
                                        status_bono_abril = true;
                                    }
                                } else {
                                    // Cleared at the start of each load, so it holds for
                                    // this load's bonuses only.
                                    cambio_plan = true;
                                }
                            }
                        }

                        // After a plan change nothing is rebuilt or saved, so the saved list stays
                        // as it was.
                        if (!cambio_plan) {

                            if (init_bono_febrero == null) {
                                status_bono_febrero = false;
                            }

                            if (init_bono_marzo == null) {
                                status_bono_marzo = false;
                            }

                            if (init_bono_abril == null) {
                                status_bono_abril = false;
                            }
                            // Computes dates for the slots not found in the records, rebuilds the
                            // cards and saves them, so the next load takes the cache branch.
                            setDatesBonosFromService();
                            savedBonos(context);
                        }

                        if (result != null) {
                            result.onFechasBonos(init_promo, end_bono_abril);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception while reading the records is reported as a failed load.
                        if (result != null) {
                            result.onFechasBonos(null, null);
                        }
                    }
                }

                @Override
                public void onError(JSONObject errorResponse, String descripcion) {
                    // "_no_bonos_" means no bonuses yet: every slot starts inactive and the
                    // default dates are built, but nothing is saved, so the next load asks the
                    // service again.
                    if (descripcion.equals("_no_bonos_")) {
                        status_bono_febrero = false;
                        status_bono_marzo = false;
                        status_bono_abril = false;

                        setDatesBonosFromService();
                        if (result != null) {
                            result.onFechasBonos(init_promo, end_bono_abril);
                        }

                    } else {
                        // Any other error hands null dates to the callback, which shows the
                        // no-bonus view.
                        if (result != null) {
                            result.onFechasBonos(null, null);
                        }
                    }
                }
            });
        } else {

            // Rebuilds the slot dates from saved entries; only type 1 entries are read, and the
            // month of each entry's start date picks its slot.
            for (int i = 0; i < bonus.size(); i++) {
                ItemBono data_bono = bonus.get(i);

                if (data_bono.getType() == 1) {
                    // Passing null skips the success check, so only the month index and year of
                    // the saved date decide the slot.
                    if (validateActiveBono(null, 1, data_bono.getInit_date())) {
                        init_bono_febrero = Calendar.getInstance();
                        init_bono_febrero.setTime(data_bono.getInit_date().getTime());
                        if (!data_bono.getStatus()) {
                            status_bono_febrero = false;
                        } else {
                            status_bono_febrero = true;
                        }

                        // A saved bonus code that differs from the current plan's code means the
                        // plan changed since the list was saved.
                        if (!Objects.equals(getBonoByPlanUser(), data_bono.getCode_bono())) {
                            cambio_plan = true;
                        }
                    }

                    if (validateActiveBono(null, 2, data_bono.getInit_date())) {
                        init_bono_marzo = Calendar.getInstance();
                        init_bono_marzo.setTime(data_bono.getInit_date().getTime());
                        if (!data_bono.getStatus()) {
                            status_bono_marzo = false;
                        } else {
                            status_bono_marzo = true;
                        }

                        if (!Objects.equals(getBonoByPlanUser(), data_bono.getCode_bono())) {
                            cambio_plan = true;
                        }
                    }

                    if (validateActiveBono(null, 3, data_bono.getInit_date())) {
                        init_bono_abril = Calendar.getInstance();
                        init_bono_abril.setTime(data_bono.getInit_date().getTime());
                        if (!data_bono.getStatus()) {
                            status_bono_abril = false;
                        } else {
                            status_bono_abril = true;
                        }

                        if (!Objects.equals(getBonoByPlanUser(), data_bono.getCode_bono())) {
                            cambio_plan = true;
                        }
                    }
                }
            }

            // With a matching plan the dates are completed and the list re-saved; after a plan
            // change an empty list is saved, so the next load falls to the service branch.
            if (!cambio_plan) {

                if (init_bono_febrero == null) {
                    status_bono_febrero = false;
                }

                if (init_bono_marzo == null) {
                    status_bono_marzo = false;
                }

                if (init_bono_abril == null) {
                    status_bono_abril = false;
                }

                // Refreshes the cards against the current date, since card texts and the draw
                // entry depend on it.
                setDatesBonosFromService();
                savedBonos(context);

            } else {
                try {
                    bonus.clear();
                } catch (Exception ignored) { }

                savedBonos(context);
            }

            // The cache branch always reports success; a plan change is signalled only through
            // cambio_plan.
            if (result != null) {
                result.onFechasBonos(init_promo, end_bono_abril);
            }
        }
    }

    /**
     * True when the start date falls in month index type_validate of the promo year, and, for a
     * service record, when its transaction response contains "exitoso" ignoring case.
     */
    static boolean validateActiveBono(BuscarClienteBono data_bono, int type_validate, Calendar init_date){
        if (data_bono !=null) {
            if (!data_bono.getRespuesta_transaccion().toLowerCase().contains("exitoso")){
                return false;
            }
        }

        return init_date.get(Calendar.MONTH) == type_validate && init_date.get(Calendar.YEAR) == 2025;
    }

    /**
     * Null when the current plan name is not in bonos_by_plan.
     */
    static String getBonoByPlanUser(){
        return bonos_by_plan.get(PlanOfferAccountDomain.getName().toLowerCase());
    }

    /**
     * A record belongs to the promo when its transaction type contains "bonoamor25" ignoring case,
     * its date is in month index 1, 2 or 3, and its package code is one of the plan codes.
     */
    static boolean isBonoPromo(BuscarClienteBono data_bono, Calendar get_date){

        if (data_bono.getTipo_tx().toLowerCase().contains("bonoamor25") &&
                (get_date.get(Calendar.MONTH) == 1 || get_date.get(Calendar.MONTH) == 2 || get_date.get(Calendar.MONTH) == 3)
        ){
            return plan_by_bonos.containsKey(data_bono.getCodigo_paquete());
        }

        return false;
    }

    /**
     * Fills in start dates for inactive slots and rebuilds the cards, but only inside the promo
     * window; outside it sets cambio_plan so the screen shows no bonuses.
     */
    static void setDatesBonosFromService(){
        calendar_actual.setTime(new Date());

        // Open while now is after the promo start and before the day after its end, or, if the
        // first slot was activated, until end_bono_abril.
        if ((calendar_actual.before(date_max_promo_) && calendar_actual.after(init_promo)) ||
                (status_bono_febrero && calendar_actual.after(init_promo) && calendar_actual.before(end_bono_abril))){
            // An inactive first slot starts on the promo start day; a slot's flag stays false
            // whenever its date is computed here.
            if (!status_bono_febrero || init_bono_febrero == null){
                init_bono_febrero = Calendar.getInstance();
                init_bono_febrero.set(2025,1,3);
                status_bono_febrero = false;
            }

            // The next slot opens day_expire_bono days after the first one; for example, a first
            // bonus started on day 10 of a month gives a second slot 30 days later.
            Calendar date_expire = Calendar.getInstance();
            date_expire.setTime(init_bono_febrero.getTime());
            date_expire.add(Calendar.DAY_OF_YEAR, day_expire_bono);

            // If the second slot is inactive it starts at the computed date and an inactive third
            // slot gets a fixed start on day 1 of month index 3; otherwise the third slot starts
            // 30 days after the second one.
            if (!status_bono_marzo || init_bono_marzo == null){
                init_bono_marzo = Calendar.getInstance();
                init_bono_marzo.setTime(date_expire.getTime());
                status_bono_marzo = false;

                if (!status_bono_abril || init_bono_abril == null){
                    init_bono_abril = Calendar.getInstance();
                    init_bono_abril.set(2025,3,1);
                    status_bono_abril = false;
                }

            }else{
                Calendar date_expire_m = Calendar.getInstance();
                date_expire_m.setTime(init_bono_marzo.getTime());
                date_expire_m.add(Calendar.DAY_OF_YEAR, day_expire_bono);

                if (!status_bono_abril || init_bono_abril == null){
                    init_bono_abril = Calendar.getInstance();
                    init_bono_abril.setTime(date_expire_m.getTime());
                    status_bono_abril = false;
                }
            }

            // The cards are rebuilt from scratch, so old entries must go before setBonos adds new
            // ones.
            try{
                bonus.clear();
            }catch (Exception ignored) {}

            setBonos();
            return;
        }

        // Reached only when now is outside the window, so the list is left as it was and
        // start_promo shows the no-bonus view.
        cambio_plan = true;
    }

    /**
     * Appends the cards to bonus in a fixed order and, if the list view exists, shows them with a
     * new adapter and hides the loader.
     */
    static void setBonos(){
        Calendar calendar_ = Calendar.getInstance();
        calendar_.setTime(new Date());

        // The draw card is only added before the day after the promo's end, so the list has four
        // cards during the promo and three after it.
        if (calendar_.before(date_max_promo_) ) {
            bonus.add(new ItemBono(context.getString(R.string.title_sorteo_card_promo_enamorados), context.getString(R.string.description_sorteo_card_promo_enamorados), "SAMOR25", init_promo, date_max_promo));
        }

        // Fixed last days of each slot's month, shown as each card's end date.
        Calendar date_end_febrero = Calendar.getInstance();
        date_end_febrero.set(2025,1, 28);

        Calendar date_end_marzo = Calendar.getInstance();
        date_end_marzo.set(2025,2, 31);

        Calendar date_end_abril = Calendar.getInstance();
        date_end_abril.set(2025,3,30);

        // The day/month format used in the "Podrás activarlo" texts of the second and third cards.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM");
        String description_activate_marzo = context.getString(R.string.description_bono_card_promo_enamorados);
        String description_activate_abril = context.getString(R.string.description_bono_card_promo_enamorados);

        // The second card shows when it opens only if the first slot was used and its computed
        // start is still ahead; otherwise it keeps the default description.
        if (status_bono_febrero && calendar_.before(init_bono_marzo)){
            String date_activate = format.format(init_bono_marzo.getTime());
            String date_end = format.format(date_end_marzo.getTime());

            description_activate_marzo = "Podrás activarlo desde el " + date_activate + " hasta el " + date_end;
        }

        if (status_bono_marzo && calendar_.before(init_bono_abril)){
            String date_activate = format.format(init_bono_abril.getTime());
            String date_end = format.format(date_end_abril.getTime());
            description_activate_abril = "Podrás activarlo desde el " + date_activate + " hasta el "  + date_end;
        }

        // The month cards share the title, plan code and promo tag; only the month label, dates
        // and activation flag change.
        bonus.add(new ItemBono(context.getString(R.string.title_bono_card_promo_enamorados), context.getString(R.string.description_bono_card_promo_enamorados),
                "Febrero", getGbByUser() + " GB", getBonoByPlanUser(), "BONOAMOR25", init_bono_febrero, date_end_febrero, status_bono_febrero));

        bonus.add(new ItemBono(context.getString(R.string.title_bono_card_promo_enamorados), description_activate_marzo,
                "Marzo", getGbByUser() + " GB", getBonoByPlanUser(), "BONOAMOR25", init_bono_marzo, date_end_marzo, status_bono_marzo));

        bonus.add(new ItemBono(context.getString(R.string.title_bono_card_promo_enamorados), description_activate_abril,
                "Abril", getGbByUser() + " GB", getBonoByPlanUser(), "BONOAMOR25", init_bono_abril, date_end_abril, status_bono_abril));

        // Null before any view has been created, in which case only the list data is rebuilt.
        if (recycle_bonos != null){
            bonosAdapter = new BonosAdapter(context, bonus, "1");
            recycle_bonos.setAdapter(bonosAdapter);

            if (lottie_loading.getVisibility() == View.VISIBLE){
                lottie_loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the plan's package code into the GB amount shown on the cards, and returns an empty
     * string for an unknown plan.
     */
    static String getGbByUser(){
        // Objects.toString turns a null code into "", since a switch on a null String would throw.
        switch (Objects.toString(getBonoByPlanUser(), "")){
            case "8028":
                return "6";
            case "8029":
                return "10";
            case "8030":
                return "25";
            default:
                return "";
        }
    }

    /**
     * Deletes the saved list for the current file name, so the next load queries the service.
     */
    public static void removeBonos(Context context) throws Exception{
        File file = new File(context.getFilesDir(), name_serializable);
        file.delete();
    }

    /**
     * Serializes the whole bonus list to the line's private file, replacing its earlier contents;
     * failures are logged and sent to Crashlytics but not rethrown.
     */
    public static void savedBonos(Context context) {
        try {
            FileOutputStream fos = context.openFileOutput(name_serializable, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(bonus);

            oos.close();
            fos.close();

        } catch (Exception e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Reads the saved list back; a missing file is logged, and any read or class error gives an
     * empty list.
     */
    private static ArrayList<ItemBono> getBonos(Context context) {
        ArrayList<ItemBono> bonos = new ArrayList<>();
        try {
            FileInputStream fis = context.openFileInput(name_serializable);
            ObjectInputStream ois = new ObjectInputStream(fis);
            // Unchecked cast, so the file is trusted to hold the ArrayList of ItemBono that
            // savedBonos wrote.
            bonos = (ArrayList) ois.readObject();

            ois.close();
            fis.close();

        } catch (FileNotFoundException e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
        } catch (IOException | ClassNotFoundException i) {
        }

        // Never null, so callers can always call size() on the result.
        return bonos;
    }
}
