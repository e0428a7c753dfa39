/*
 * Shows a promotion screen with a raffle card and three monthly bonus cards, built either from a
 * serialized cache kept per phone line or from the client bonus service. startPromo shows a
 * loading animation and calls getDateActivedBonus, which first loads the cache through getBonos.
 * With fewer than three cached items it asks the service and records a start date for each month
 * that has a matching successful promo transaction; otherwise it rebuilds the same state from the
 * cached items. Both paths then call setDatesBonosFromService, which fills in missing month start
 * dates and has setBonos rebuild the shared list and a fresh adapter. All state is static and
 * shared by every instance, so context and nameSerializable must be set by the constructor or
 * initializatePromoBonos before any load or save, and a detected plan change (cambioPlan) replaces
 * the cards with the empty view.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbPadres;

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
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.Interfaces.ResultBonoGbPadresInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.Object.ItemBonoPadres;
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.adapters.BonosAdapterPadres;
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

public class PromoGbPadresFragment extends Fragment {
    /**
     * Set by the one-argument constructor and again in onCreateView, so a fragment the system
     * recreates also has it.
     */
    private static Activity activity;

    /**
     * The views are static so the static load methods can update the screen; they hold the views
     * from the latest onCreateView.
     */
    static BonosAdapterPadres bonosAdapter;
    static RecyclerView recycleBonos;
    static LinearLayout viewNoBonos;

    static Context context;
    /**
     * The two maps are inverses of each other; keys of bonosByPlan are lowercase plan names,
     * matching the lowercasing in getBonoByPlanUser, so a plan outside these four gives null.
     */
    static Map<String, String> bonosByPlan = new HashMap<>();
    static Map<String, String> planByBonos = new HashMap<>();

    /**
     * Start date of each month's bonus; null means no activation has been found yet, and
     * setDatesBonosFromService fills in defaults.
     */
    static Calendar initBonoJunio = null;
    static Calendar initBonoJulio = null;
    static Calendar initBonoAgosto = null;
    static Calendar endBonoAgosto = null;
    /**
     * True means the month's bonus is taken as already activated; each load resets these before it
     * reads the service or the cache.
     */
    static boolean statusBonoJunio = true;
    static boolean statusBonoJulio = true;
    static boolean statusBonoAgosto = true;
    /**
     * Set when a promo transaction or cached item carries a code other than the current plan's, or
     * when setDatesBonosFromService finds the current time outside the promo window; either case
     * leads to the empty view.
     */
    public static boolean cambioPlan = false;

    /**
     * dateMaxPromo is the last promo day, dateMaxPromo_ the day after it, and initPromo the first
     * day; only year, month and day are set, so each keeps the time of day from when the class was
     * loaded.
     */
    static Calendar dateMaxPromo = Calendar.getInstance();
    static Calendar dateMaxPromo_ = Calendar.getInstance();
    static Calendar initPromo = Calendar.getInstance();

    static Calendar calendarActual = Calendar.getInstance();
    static int mesActual = -1;
    private static FirebaseAnalytics mFirebaseAnalytics;

    static ArrayList<ItemBonoPadres> bonus = new ArrayList<>();
    /**
     * Days added to a month's start to get the next month's start; a June start moves to the same
     * day of July, because June has 30 days.
     */
    static int dayExpireBono = 30;
    static LottieAnimationView lottieLoading = null;
    TextView termPromo = null;
    /**
     * Cache file name; stays null until the constructor or initializatePromoBonos runs, and every
     * load and save depends on it.
     */
    private static String nameSerializable = null;

    static {
        bonosByPlan.put("movistar plus 4gb", "8112");
        bonosByPlan.put("movistar plus 6 gb", "8113");
        bonosByPlan.put("movistar plus 10gb", "8114");
        bonosByPlan.put("movistar plus 25gb", "8111");

        planByBonos.put("8112", "movistar plus 4gb");
        planByBonos.put("8113", "movistar plus 6 gb");
        planByBonos.put("8114", "movistar plus 10gb");
        planByBonos.put("8111", "movistar plus 25gb");

        // Months are zero-based, so 5 is June.
        dateMaxPromo.set(2025, 5, 30);
        initPromo.set(2025, 5, 1);

        // One day past the last promo day, so that a before() check still accepts any time on the
        // last day.
        dateMaxPromo_.setTime(dateMaxPromo.getTime());
        dateMaxPromo_.add(Calendar.DAY_OF_YEAR, 1);

        endBonoAgosto = Calendar.getInstance();
        endBonoAgosto.setTime(new Date());
        // Month index 8 is the month after August; this is the upper bound for the bonus period in
        // setDatesBonosFromService and the end passed to every successful callback.
        endBonoAgosto.set(2025, 8, 1);
    }

    /**
     * Fills the static activity, analytics instance and cache file name for the current principal
     * line.
     */
    public PromoGbPadresFragment(Activity act) {
        PromoGbPadresFragment.activity = act;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(act);
        nameSerializable = Usuario.get_principalCellphone() + "_PromoGbPadres" + ".txt";
    }

    /**
     * Used when the system recreates the fragment; onCreateView supplies what the other
     * constructor would set.
     */
    public PromoGbPadresFragment() {
    }

    @Override
    public void onResume() {
        // Relies on context and mFirebaseAnalytics set in onCreateView, which runs before
        // onResume, so returning to the screen logs the view and reloads the bonuses.
        super.onResume();
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("promo_gb_padres", bundle);
        HomeActivity.toolbar.setTitle(context.getString(R.string.title_fragment_promo_enamorados));
        // onResume already runs on the UI thread, so startPromo runs at once here.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startPromo();
            }
        });
        // Hides the home navigation and recolors the toolbar; any failure while styling is ignored
        // so the screen still shows.
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),
                    R.color.blanco));
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.white), PorterDuff.Mode.SRC_ATOP);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Restores the toolbar colors and the bottom navigation hidden in onResume; only the
        // navigation icon tint is guarded, because the icon may be null.
        super.onDestroy();
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(),
                R.color.bt_black));
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        try {
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(),
                    R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bonogb_padres, container, false);
        ((AppCompatActivity) HomeActivity.activityHome).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        context = getContext();
        // The adapter starts with whatever the static list holds from an earlier load; setBonos
        // later replaces it with a fresh adapter.
        bonosAdapter = new BonosAdapterPadres(getContext(), bonus, "1");
        bonosAdapter.notifyDataSetChanged();
        recycleBonos = (RecyclerView) root.findViewById(R.id.recycler_view_bonogb_padres);
        lottieLoading = (LottieAnimationView) root.findViewById(R.id.lottie_loading_promociones);
        viewNoBonos = (LinearLayout) root.findViewById(R.id.container_no_promociones);
        recycleBonos.setAdapter(bonosAdapter);
        // A fragment that the system recreates (no-argument constructor) takes the activity and the
        // analytics from its host, as the constructor does for a new one.
        activity = requireActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // Replaces the context with the host activity and recomputes the cache file name for the
        // current line.
        initializatePromoBonos(activity);

        termPromo = (TextView) root.findViewById(R.id.go_terminos_condiciones_view_bonogb_padres);
        // Opens the terms page in WebViewActivity, passing the page and a title as extras, and
        // logs the tap.
        termPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
                intent.putExtra("URL", "https://www.movistar.com.ve/Particulares/Promocionesvigentes.html");
                intent.putExtra("toolbarName", context.getString(R.string.title_terminos_condiciones));
                HomeActivity.activityHome.startActivity(intent);
                PromoGbPadresFragment.mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("tyc_promo_padres", bundle);
            }
        });

        // Refreshes the shared current time before the first load of this view.
        calendarActual.setTime(new Date());
        startPromo();
        return root;
    }

    void startPromo() {
        // Only the loading animation stays visible until the callback or setBonos decides between
        // the list and the empty view.
        recycleBonos.setVisibility(View.GONE);
        lottieLoading.setVisibility(View.VISIBLE);
        viewNoBonos.setVisibility(View.GONE);
        lottieLoading.playAnimation();
        try {
            getDateActivedBonus(false, new ResultBonoGbPadresInterface() {
                @Override
                public void onFechasBonos(Calendar dateInitPromo, Calendar dateEndPromo) {
                    // A null date means the service call failed. Only when validatePromoI returns
                    // true does this callback show the list itself; otherwise the visibility set
                    // by setBonos stays.
                    if (dateInitPromo != null && dateEndPromo != null && !cambioPlan) {
                        try {
                            if (GlobalMethods.validatePromoI(Constants.START_PROMO_PADRES, Constants.END_BONOS_PADRES,
                                    new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {
                                lottieLoading.setVisibility(View.GONE);
                                recycleBonos.setVisibility(View.VISIBLE);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Failure or a plan change both end in the empty view.
                        lottieLoading.setVisibility(View.GONE);
                        viewNoBonos.setVisibility(View.VISIBLE);
                        recycleBonos.setVisibility(View.GONE);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The position indexes the shared list, where the raffle card sits at index 0 while it is
     * shown.
     */
    public static void updatePromoBono(int position, boolean flag) {
        if (bonus != null && position >= 0 && position < bonus.size()) {
            // Marks the card activated now and saves before reloading. setBonos yields four items
            // while the raffle card is shown and three afterwards, so the saved list takes the
            // cache path. The null callback means the reload only rebuilds the list and adapter.
            bonus.get(position).setStatus(flag);

            Calendar dateinit = Calendar.getInstance();
            dateinit.setTime(new Date());

            bonus.get(position).setInitDate(dateinit);
            savedBonos(context);
            try {
                getDateActivedBonus(false, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Must run before any load or save, because getBonos and savedBonos both use the static
     * context and the per-line file name.
     */
    public static void initializatePromoBonos(Context context) {
        PromoGbPadresFragment.context = context;
        nameSerializable = Usuario.get_principalCellphone() + "_PromoGbPadres" + ".txt";
    }

    public static void getDateActivedBonus(Boolean statePromo, ResultBonoGbPadresInterface resBonos) throws JSONException {
        FindClientBonusService findClientBonusService = new FindClientBonusService(context, Usuario.get_principalCellphone());
        // getBonos returns an empty list for a missing or unreadable file, which leads to the
        // service query below.
        bonus = getBonos(context);

        // Without a complete local copy of the bonuses, ask the service for the client's bonuses
        if (bonus.size() < 3) {
            // Like the cache branch, the service load starts from a clean state, so dates or a
            // plan change found by an earlier load (another line, an earlier plan) do not carry over.
            initBonoJunio = initBonoJulio = initBonoAgosto = null;
            cambioPlan = false;
            findClientBonusService.BuscarBonosDelCliente("CAPTACION", null, new FindClientBonusInterface() {
                @Override
                public void onSuccess(ArrayList<BuscarClienteBono> response) {
                    try {
                        for (int j = 0; j < response.size(); j++) {
                            String bono = response.get(j).getCodigo_paquete();
                            // Keeps only the date part before the T of the transaction timestamp;
                            // if parsing fails, the calendar keeps the current time.
                            String datePromo = response.get(j).getFecha_transaccion().split("T")[0];
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            Calendar calendar = Calendar.getInstance();
                            try {
                                calendar.setTime(dateFormat.parse(datePromo));
                            } catch (Exception e) {
                            }
                            // A transaction for the current plan's bonus code sets the start of
                            // the one month its date falls in; a later transaction for the same
                            // month overwrites an earlier one.
                            if (isBonoPromo(response.get(j), calendar)) {
                                // For a plan outside the four mapped ones this is null, and the
                                // equals call then throws; the outer catch turns that into a
                                // null-dates callback.
                                String bonof = PromoGbPadresFragment.getBonoByPlanUser();
                                if (bonof.equals(bono)) {
                                    if (validateActiveBono(response.get(j), 5, calendar)) {
                                        initBonoJunio = Calendar.getInstance();
                                        initBonoJunio.setTime(calendar.getTime());
                                        statusBonoJunio = true;
                                    }

                                    if (validateActiveBono(response.get(j), 6, calendar)) {
                                        initBonoJulio = Calendar.getInstance();
                                        initBonoJulio.setTime(calendar.getTime());
                                        statusBonoJulio = true;
                                    }

                                    if (validateActiveBono(response.get(j), 7, calendar)) {
                                        initBonoAgosto = Calendar.getInstance();
                                        initBonoAgosto.setTime(calendar.getTime());
                                        statusBonoAgosto = true;
                                    }
                                } else {
                                    // A promo transaction with another plan's code means the plan
                                    // has changed, so nothing is rebuilt or saved below.
                                    cambioPlan = true;
                                }
                            }
                        }

                        // Months with no matching activation become inactive, then the defaults
                        // are filled in and the list is rebuilt and saved.
                        if (!cambioPlan) {
                            if (initBonoJunio == null) {
                                statusBonoJunio = false;
                            }

                            if (initBonoJulio == null) {
                                statusBonoJulio = false;
                            }

                            if (initBonoAgosto == null) {
                                statusBonoAgosto = false;
                            }

                            setDatesBonosFromService();
                            savedBonos(context);
                        }

                        // The callback gets the fixed promo bounds, not the month dates;
                        // startPromo also checks cambioPlan, so a plan change still shows the
                        // empty view.
                        if (resBonos != null)
                            resBonos.onFechasBonos(initPromo, endBonoAgosto);

                    } catch (Exception e) {
                        e.printStackTrace();
                        if (resBonos != null)
                            resBonos.onFechasBonos(null, null);
                    }
                }

                @Override
                public void onError(JSONObject response, String messageError) {
                    // This error text is treated as a client with no bonuses: all months inactive
                    // and default dates, not a failure.
                    if (messageError.equals("_no_bonos_")) {
                        statusBonoJunio = false;
                        statusBonoJulio = false;
                        statusBonoAgosto = false;
                        setDatesBonosFromService();
                        if (resBonos != null)
                            resBonos.onFechasBonos(initPromo, endBonoAgosto);
                    } else {
                        if (resBonos != null)
                            resBonos.onFechasBonos(null, null);
                    }
                }
            });
        } else {
            // The cache path resets every month first, so only cached items that pass the checks
            // below restore a date and status.
            statusBonoJunio=false;
            initBonoJunio = null;

            statusBonoJulio=false;
            initBonoJulio = null;

            statusBonoAgosto=false;
            initBonoAgosto = null;

            cambioPlan = false;
            for (int i = 0; i < bonus.size(); i++) {
                ItemBonoPadres bg = bonus.get(i);
                // Only items whose getType is 1 and that have a month name and start date count;
                // the null item makes validateActiveBono check only the month and year.
                if (bg.getType() == 1) {
                    if ("Junio".equalsIgnoreCase(bg.getMes()) && bg.getInitDate()!=null) {
                        if (PromoGbPadresFragment.validateActiveBono(null, 5, bg.getInitDate())) {
                            initBonoJunio = Calendar.getInstance();
                            initBonoJunio.setTime(bg.getInitDate().getTime());
                            statusBonoJunio = bg.getStatus();

                            // Uses Objects.equals, so an unmapped plan (null code) is counted as a
                            // plan change instead of throwing.
                            if (!Objects.equals(getBonoByPlanUser(), bg.getCodeBono())) {
                                cambioPlan = true;
                            }
                        }
                    } else if ("Julio".equalsIgnoreCase(bg.getMes()) && bg.getInitDate()!=null) {
                        if (PromoGbPadresFragment.validateActiveBono(null, 6, bg.getInitDate())) {
                            initBonoJulio = Calendar.getInstance();
                            initBonoJulio.setTime(bg.getInitDate().getTime());
                            statusBonoJulio = bg.getStatus();

                            if (!Objects.equals(getBonoByPlanUser(), bg.getCodeBono())) {
                                cambioPlan = true;
                            }
                        }
                    } else if ("Agosto".equalsIgnoreCase(bg.getMes()) && bg.getInitDate()!=null) {
                        if (PromoGbPadresFragment.validateActiveBono(null, 7, bg.getInitDate())) {
                            initBonoAgosto = Calendar.getInstance();
                            initBonoAgosto.setTime(bg.getInitDate().getTime());
                            statusBonoAgosto = bg.getStatus();

                            if (!Objects.equals(getBonoByPlanUser(), bg.getCodeBono())) {
                                cambioPlan = true;
                            }
                        }
                    }
                }
            }

            if (!cambioPlan) {
                if (initBonoJunio == null) {
                    statusBonoJunio = false;
                }

                if (initBonoJulio == null) {
                    statusBonoJulio = false;
                }

                if (initBonoAgosto == null) {
                    statusBonoAgosto = false;
                }
                // Rebuilds the list from the cached dates without saving it again.
                setDatesBonosFromService();
            }else{
                try {
                    // After a plan change the list is emptied and saved empty, so the next load
                    // queries the service. This branch uses the static views directly, so it needs
                    // a view created by onCreateView.
                    bonus.clear();
                } catch (Exception ignored) {
                }
                savedBonos(context);
                viewNoBonos.setVisibility(View.VISIBLE);
                recycleBonos.setVisibility(View.GONE);
                lottieLoading.setVisibility(View.GONE);
            }
            if (resBonos != null)
                resBonos.onFechasBonos(initPromo, endBonoAgosto);
        }
    }

    // month is zero-based (5 = June); only transactions in 2025 count
    static boolean validateActiveBono(BuscarClienteBono item, int month, Calendar calendar) {
        if (item != null && !item.getRespuesta_transaccion().toLowerCase().contains("exitoso")) {
            return false;
        } else {
            if (calendar.get(Calendar.MONTH) == month && calendar.get(Calendar.YEAR) == 2025) {
                return true;
            } else {
                return false;
            }
        }
    }

    static String getBonoByPlanUser() {
        // Returns the bonus code for the current plan's name, lowercased, or null when the plan is
        // not one of the mapped plans.
        return bonosByPlan.get(PlanOfferAccountDomain.getName().toLowerCase());
    }

    static boolean isBonoPromo(BuscarClienteBono item, Calendar calendar) {
        // A promo transaction has a type text containing "bonopadres25" in lowercase, a date in
        // month index 5, 6 or 7 of any year, and one of the four known package codes.
        if (item.getTipo_tx().toLowerCase().contains("bonopadres25") &&
                (calendar.get(Calendar.MONTH) == 5 || calendar.get(Calendar.MONTH) == 6 || calendar.get(Calendar.MONTH) == 7)) {
            return planByBonos.containsKey(item.getCodigo_paquete());
        } else {
            return false;
        }
    }

    static void setDatesBonosFromService() {
        calendarActual.setTime(new Date());

        // Proceeds while the current time is strictly inside the promo window, or after it while
        // June is active and the time is still before endBonoAgosto; otherwise it sets cambioPlan
        // and leaves the list unchanged.
        if ((calendarActual.before(dateMaxPromo_) && calendarActual.after(initPromo)) ||
                (statusBonoJunio && calendarActual.after(initPromo) && calendarActual.before(endBonoAgosto))) {
            // An inactive or undated June starts on the first day of month index 5.
            if (!statusBonoJunio || initBonoJunio == null) {
                initBonoJunio = Calendar.getInstance();
                initBonoJunio.set(2025, 5, 1);
                statusBonoJunio = false;
            }

            Calendar endBonoJunio = Calendar.getInstance();
            endBonoJunio.setTime(initBonoJunio.getTime());
            endBonoJunio.add(Calendar.DAY_OF_YEAR, dayExpireBono);

            // With July active, August starts 30 days after July's start, unless August has its
            // own date. For example, July active from day 5 gives August day 4, since July has 31
            // days.
            if (statusBonoJulio && initBonoJulio != null) {
                Calendar endBonoJulio = Calendar.getInstance();
                endBonoJulio.setTime(initBonoJulio.getTime());
                endBonoJulio.add(Calendar.DAY_OF_YEAR, dayExpireBono);

                if (!statusBonoAgosto || initBonoAgosto == null) {
                    initBonoAgosto = Calendar.getInstance();
                    initBonoAgosto.setTime(endBonoJulio.getTime());
                    statusBonoAgosto = false;
                }
            } else {
                // Otherwise July starts 30 days after June's start and counts as inactive, even if
                // its status was true without a date, and August defaults to the first day of
                // month index 7.
                initBonoJulio = Calendar.getInstance();
                initBonoJulio.setTime(endBonoJunio.getTime());
                statusBonoJulio = false;

                if (!statusBonoAgosto || initBonoAgosto == null) {
                    initBonoAgosto=Calendar.getInstance();
                    initBonoAgosto.set(2025,7,1);
                    statusBonoAgosto=false;
                }
            }
            try {
                bonus.clear();
            } catch (Exception ignored) {

            }

            // Every month's start date is non-null at this point, as setBonos requires for its
            // before() checks.
            setBonos();
        } else {
            cambioPlan = true;
        }
    }

    /**
     * Must run after setDatesBonosFromService, because it compares against initBonoJulio and
     * initBonoAgosto and stores all three month starts in the cards.
     */
    static void setBonos() {
        Calendar date = Calendar.getInstance();
        date.setTime(new Date());
        try {
            bonus.clear();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The raffle card covers initPromo to dateMaxPromo and appears only until the day after
        // the last promo day.
        if (date.before(dateMaxPromo_)) {
            bonus.add(new ItemBonoPadres(context.getString(R.string.title_sorteo_card_promo_padres), context.getString(R.string.description_sorteo_card_promo_padres), "SPADRES25", initPromo, dateMaxPromo));
        }

        Calendar endJunio = Calendar.getInstance();
        endJunio.set(2025, 5, 30);

        Calendar endJulio = Calendar.getInstance();
        endJulio.set(2025, 6, 31);

        Calendar endAgosto = Calendar.getInstance();
        endAgosto.set(2025, 7, 31);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
        String description = context.getString(R.string.description_bono_card_promo_padres);
        // While June is active and July has not started, the July card says from when until when
        // it can be activated, using day/month text; otherwise it uses the resource text. The
        // August card below follows the same rule for July and August.
        if (statusBonoJunio && date.before(initBonoJulio)) {
            description = "Podr\u00e1s activarlo desde el " + sdf.format(initBonoJulio.getTime()) + " hasta el " + sdf.format(endJulio.getTime());
        }

        String descriptionAgosto = context.getString(R.string.description_bono_card_promo_padres);
        if (statusBonoJulio && date.before(initBonoAgosto)) {
            descriptionAgosto = "Podr\u00e1s activarlo desde el " + sdf.format(initBonoAgosto.getTime()) + " hasta el " + sdf.format(endAgosto.getTime());
        }
        // The June card always uses the resource description; all three cards carry the current
        // plan's label and bonus code.
        bonus.add(new ItemBonoPadres(context.getString(R.string.title_bono_card_promo_padres), context.getString(R.string.description_bono_card_promo_padres), "Junio", getGbByUser(), getBonoByPlanUser(), "BONOPADRES25", initBonoJunio, endJunio, statusBonoJunio));
        bonus.add(new ItemBonoPadres(context.getString(R.string.title_bono_card_promo_padres), description, "Julio", getGbByUser(), getBonoByPlanUser(), "BONOPADRES25", initBonoJulio, endJulio, statusBonoJulio));
        bonus.add(new ItemBonoPadres(context.getString(R.string.title_bono_card_promo_padres), descriptionAgosto, "Agosto", getGbByUser(), getBonoByPlanUser(), "BONOPADRES25", initBonoAgosto, endAgosto, statusBonoAgosto));

        // When a view exists, a new adapter is set over the rebuilt list, and the list or the
        // empty view is shown depending on cambioPlan.
        if (recycleBonos != null) {
            bonosAdapter = new BonosAdapterPadres(context, bonus, "1");
            recycleBonos.setAdapter(bonosAdapter);
            if (lottieLoading.getVisibility() == View.VISIBLE) {
                lottieLoading.setVisibility(View.GONE);
            }
            if (!cambioPlan && bonus.size() > 0) {
                recycleBonos.setVisibility(View.VISIBLE);
                viewNoBonos.setVisibility(View.GONE);
            } else {
                recycleBonos.setVisibility(View.GONE);
                viewNoBonos.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Maps the plan's bonus code to a label with minutes, SMS and data on separate lines.
     */
    static String getGbByUser() {
        String bono = PromoGbPadresFragment.getBonoByPlanUser();
        switch (Objects.toString(bono, "")) {
            case "8112":
                return "200 MIN\n400 SMS\n4 GB";
            case "8113":
                return "300 MIN\n600 SMS\n6 GB";
            case "8114":
                return "400 MIN\n800 SMS\n10 GB";
            case "8111":
                return "600 MIN\n1200 SMS\n25 GB";
        }
        // A code outside the four known packages, or none (a plan outside the four mapped plans),
        // gives an empty label.
        return "";
    }

    /**
     * Deletes the cache file and ignores the result of delete; the next load then finds an empty
     * list and queries the service.
     */
    public static void removeBonos(Context context) throws Exception {
        File file = new File(context.getFilesDir(), nameSerializable);
        file.delete();
    }

    /**
     * Overwrites the private cache file with the whole static list using Java serialization; a
     * failure is only reported to Crashlytics, so callers continue.
     */
    public static void savedBonos(Context context) {
        try {
            FileOutputStream fout = context.openFileOutput(nameSerializable, Context.MODE_PRIVATE);
            ObjectOutputStream oos = new ObjectOutputStream(fout);
            oos.writeObject(bonus);
            oos.close();
            fout.close();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reads back the list written by savedBonos; a missing file is logged and any other read or
     * class failure is ignored, returning an empty list in both cases.
     */
    private static ArrayList<ItemBonoPadres> getBonos(Context context) {
        ArrayList<ItemBonoPadres> clientes = new ArrayList<>();
        try {
            FileInputStream fileInputStream = context.openFileInput(nameSerializable);
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);
            clientes = (ArrayList<ItemBonoPadres>) objectInputStream.readObject();
            objectInputStream.close();
            fileInputStream.close();
        } catch (FileNotFoundException e) {
            Log.e(e.getClass().getName(), Objects.requireNonNull(e.getMessage()));
        } catch (IOException | ClassNotFoundException ignored) {
        }
        return clientes;
    }
}
