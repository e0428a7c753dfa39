/*
 * Shows a two-card promotion screen (a draw card and a data-bonus card) only while the current
 * time falls between the parsed start date and the end of the parsed end day. The view is inflated
 * and the cache file name set in onCreateView, and startPromo then runs in onViewCreated and calls
 * getDateActivedBonus. That method reads the serialized card list from private storage, or calls
 * the client-bonus service when fewer than two cards are cached, and sets the static flags
 * statusBono and cambioPlan. setBonos then rebuilds bonusList on the UI thread and shows either
 * the list or the no-promo view. Views, list and flags are static, so static callers such as
 * updatePromoItem act on the last created view and stored context.
 */
package com.lordalin.movistar.fragments.Promociones.PromoGbVacas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.Interfaces.ResultBonoGbVacasInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.Object.ItemBonoVacas;
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.adapters.BonosAdapterVacas;
import com.lordalin.movistar.network.models.FindClientBonusFullBS.BuscarClienteBono;
import com.lordalin.movistar.utils.Constants;
import com.lordalin.movistar.webservices.FindClientBonus.FindClientBonusInterface;
import com.lordalin.movistar.webservices.FindClientBonus.FindClientBonusService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoGbVacasFragment extends Fragment {

    /**
     * Static context set by onAttach and initializatePromoBonos; static methods need it to open
     * the cache and resolve strings, and getDateActivedBonus reports null dates when it is null.
     */
    static Context context;
    /**
     * Activity used to post UI work from setBonos and the startPromo callback; set by the
     * one-argument constructor or by onAttach.
     */
    private static Activity activity;
    TextView termPromo = null;

    static RecyclerView recycleBonos;

    static BonosAdapterVacas bonosAdapter;

    static TextView promo_welcome_text;

    /**
     * Keys are lower-case plan names, because getBonoByPlanUser lowercases the account plan name
     * before the lookup.
     */
    static Map<String, String> bonosByPlan = new HashMap<>();

    /**
     * Reverse of bonosByPlan; isBonoDeEstaPromo reads only its keys, to accept just these bonus
     * codes.
     */
    static Map<String, String> planByBonos = new HashMap<>();

    static Calendar initBono = null;

    /**
     * Whether the bonus card is shown as active; passed into the second ItemBonoVacas built by
     * setBonos.
     */
    static boolean statusBono = false;

    /**
     * True when a bonus of this promotion has a code other than the one mapped to the user's
     * current plan; setBonos then hides the list and shows the no-promo view.
     */
    public static boolean cambioPlan = false;

    /**
     * If parsing fails in the static block, this calendar keeps the class-load time.
     */
    static Calendar initPromo = Calendar.getInstance();

    static Calendar endPromo = Calendar.getInstance();

    /**
     * After setBonos holds exactly two cards, draw first and bonus second; the whole list is what
     * gets serialized to the cache file.
     */
    static ArrayList<ItemBonoVacas> bonusList = new ArrayList<>();

    static LottieAnimationView lottieLoading;

    private static FirebaseAnalytics mFirebaseAnalytics;
    static LinearLayout viewNoBonos;

    /**
     * Cache file name; it stays null until initializatePromoBonos sees a phone number, and while
     * null, save, load and remove do nothing.
     */
    private static String nameSerializable = null;

    static {
        // Planes -> Id bonos
        bonosByPlan.put("movistar plus 4gb", "8074");
        bonosByPlan.put("movistar plus 6 gb", "8021");
        bonosByPlan.put("movistar plus 10gb", "8054");
        bonosByPlan.put("movistar plus 25gb", "8060");

        // Id bonos -> Planes
        planByBonos.put("8074", "movistar plus 4gb");
        planByBonos.put("8021", "movistar plus 6 gb");
        planByBonos.put("8054", "movistar plus 10gb");
        planByBonos.put("8060", "movistar plus 25gb");


        // A failure on the start date skips parsing the end date too, leaving both calendars at
        // class-load time.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = sdf.parse(Constants.START_PROMO_NAVI_25);
            initPromo.setTime(date);
            date = sdf.parse(Constants.END_PROMO_NAVI_25);
            endPromo.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the activity statically; the no-argument constructor below is the one the framework
     * uses when it re-creates the fragment.
     */
    public PromoGbVacasFragment(Activity activity) {
        PromoGbVacasFragment.activity = activity;
    }

    public PromoGbVacasFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Writes the static field through the instance, so every static method sees this context.
        this.context = context;
        if (context instanceof Activity)
            PromoGbVacasFragment.activity = (Activity) context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bonogb_vacas, container, false);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recycleBonos = view.findViewById(R.id.recycler_view_bonogb_vacas);
        lottieLoading = view.findViewById(R.id.lottie_loading_promociones_vacas);
        viewNoBonos = view.findViewById(R.id.container_no_promociones_vacas);
        termPromo = view.findViewById(R.id.go_terminos_condiciones_view_bonogb_vacas);
        promo_welcome_text = view.findViewById(R.id.promo_welcome_text);
        // Adapter over the current static list; setBonos replaces it with a new adapter once the
        // list is rebuilt.
        bonosAdapter = new BonosAdapterVacas(requireContext(), bonusList, "1");
        recycleBonos.setAdapter(bonosAdapter);

        // Must run before startPromo in onViewCreated, so the cache file name exists before
        // getDateActivedBonus reads the cache.
        initializatePromoBonos(requireContext());

        // Opens the terms page in WebViewActivity through HomeActivity.activityHome, passing URL
        // and toolbar title extras, then logs an analytics event.
        termPromo.setOnClickListener(v -> {
            Intent intent = new Intent(HomeActivity.activityHome, WebViewActivity.class);
            intent.putExtra("URL", "https://www.operador.example/Particulares/Promocionesvigentes.html");
            intent.putExtra("toolbarName", context.getString(R.string.title_terminos_condiciones));
            HomeActivity.activityHome.startActivity(intent);
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomeActivity.activityHome);
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent("tyc_promo_nav25", params);
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPromo();
    }

    @Override
    public void onResume() {
        super.onResume();

        Bundle params = new Bundle();
        // mFirebaseAnalytics was set in onAttach, which always precedes onResume.
        mFirebaseAnalytics.logEvent("promo_nav25", params);
        HomeActivity.toolbar.setTitle(context.getString(R.string.title_fragment_promo_enamorados));
        // Exceptions from the shared HomeActivity views are recorded to Crashlytics instead of
        // thrown.
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            if (HomeActivity.toolbar.getNavigationIcon() != null)
                HomeActivity.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if (this.getActivity() != null) {
                // Clears FLAG_SECURE while this screen is visible; onPause sets it again when
                // leaving.
                this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.getActivity() != null) {
            this.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the shared toolbar colors, hides the toolbar and shows the bottom navigation
        // and dashboard again.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        HomeActivity.toolbar.setVisibility(View.GONE);
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        HomeActivity.dashboardLayout.setVisibility(View.VISIBLE);
        try {
            // requireNonNull turns a missing navigation icon into an exception that the catch
            // below prints.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception ex) {
            System.out.println("Null toolbar navigation");
        }
    }

    void startPromo() {
        Calendar current = Calendar.getInstance();
        // The end date parses to midnight, so one day is added to count the whole end day: for end
        // day D, 23:59 on D is inside, midnight of D+1 is outside.
        Calendar endPromoOneDayExtra = (Calendar) endPromo.clone();
        endPromoOneDayExtra.add(Calendar.DAY_OF_YEAR, 1);
        if (current.before(initPromo) || !current.before(endPromoOneDayExtra)) {
            // Outside the window the views are null-checked, since this can run before views
            // exist.
            if (lottieLoading != null)
                lottieLoading.setVisibility(View.GONE);
            if (recycleBonos != null)
                recycleBonos.setVisibility(View.GONE);
            if (viewNoBonos != null)
                viewNoBonos.setVisibility(View.VISIBLE);
            if (promo_welcome_text != null)
                promo_welcome_text.setVisibility(View.GONE);
            return;
        }

        // Inside the window the loader shows until setBonos or the failure callback hides it.
        lottieLoading.setVisibility(View.VISIBLE);
        recycleBonos.setVisibility(View.GONE);
        viewNoBonos.setVisibility(View.GONE);
        lottieLoading.playAnimation();
        try {
            // The callback only handles failure (null dates); on success the UI is updated by
            // setBonos, and failure updates are posted through the activity to the UI thread.
            getDateActivedBonus(false, (init, end) -> {
                if(init == null || end == null) {
                    if(activity != null)
                        activity.runOnUiThread(() -> {
                            if (lottieLoading != null)
                                lottieLoading.setVisibility(View.GONE);

                            if (viewNoBonos != null)
                                viewNoBonos.setVisibility(View.VISIBLE);

                            if (promo_welcome_text != null)
                                promo_welcome_text.setVisibility(View.GONE);
                        });
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void updatePromoItem(int index, boolean status) {
        // The bounds check ignores negative or too-large indexes, so nothing is saved or reloaded
        // then.
        if (bonusList != null && index >= 0 && index < bonusList.size()) {
            bonusList.get(index).setStatus(status);
            bonusList.get(index).setInitDate(Calendar.getInstance());
            // The changed item's status and start time (now) are saved first, so the following
            // call, with two saved cards, takes the cache branch and re-evaluates the flags from
            // them.
            savedBonos(context);
            try {
                getDateActivedBonus(false, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void initializatePromoBonos(Context context) {
        // Sets the static context; with no phone number the previous file name, possibly null, is
        // kept.
        PromoGbVacasFragment.context = context;
        if (Usuario.get_principalCellphone() != null) {
            nameSerializable = Usuario.get_principalCellphone() + "_promosclases25.txt";
        }
    }

    /* ------------------
        Vamos a buscar si
        el cliente tiene un bono activo de la promocion
    ------------------*/

    public static void getDateActivedBonus(Boolean update, ResultBonoGbVacasInterface result) throws JSONException {
        // Si la cache local tiene los bonos se usa, si no se consulta al server
        // Si no tengo contexto no puede abrir la cache
        if (context == null) {
            // Without a context the cache can't be opened, so the caller gets null dates.
            if (result != null) {
                result.onFechasBonos(null, null);
            }
            return;
        } else {
            // The cached list replaces bonusList; fewer than two items, including the empty list
            // returned for a missing or unreadable file, means the service is queried with
            // "CAPTACION".
            bonusList = getBonos(context);
            if (bonusList.size() < 2) {
                FindClientBonusService findClientBonusService = new FindClientBonusService(context, Usuario.get_principalCellphone());
                findClientBonusService.BuscarBonosDelCliente("CAPTACION", null, new FindClientBonusInterface() {
                    @Override
                    public void onSuccess(@NonNull ArrayList<BuscarClienteBono> bonos) {
                        // Flags reset first; only the first bonus passing isBonoDeEstaPromo
                        // decides: same code as the user's plan sets statusBono, another code sets
                        // cambioPlan, and the loop stops either way. Example: plan maps to 8054,
                        // first promo bonus is 8021, so cambioPlan is true.
                        statusBono = false;
                        cambioPlan = false;
                        for (BuscarClienteBono bono : bonos) {
                            if (!isBonoDeEstaPromo(bono)) continue;
                            if (Objects.equals(getBonoByPlanUser(), bono.getCodigo_paquete())) {
                                statusBono = true;
                                break;
                            } else {
                                cambioPlan = true;
                                break;
                            }
                        }
                        // setBonos posts its rebuild to the UI thread; savedBonos serializes
                        // bonusList as it stands when it runs.
                        setBonos();
                        savedBonos(context);
                        if (result != null)
                            result.onFechasBonos(initPromo, endPromo);
                    }

                    @Override
                    public void onError(JSONObject responseError, String msgError) {
                        // "_no_bonos_" is treated as a user without a bonus: flags false, cards
                        // shown and dates returned, but nothing is saved; any other error returns
                        // null dates.
                        if (msgError.equals("_no_bonos_")) {
                            statusBono = false;
                            cambioPlan = false;
                            setBonos();
                            if (result != null)
                                result.onFechasBonos(initPromo, endPromo);
                        } else {
                            if (result != null)
                                result.onFechasBonos(null, null);
                        }
                    }
                });
            } else {
                // For each type 1 item, statusBono takes its status and cambioPlan is set if its
                // code differs from the current plan's code, so a plan changed since caching hides
                // the list; the last type 1 item sets statusBono.
                statusBono = false;
                cambioPlan = false;
                for (ItemBonoVacas item : bonusList) {
                    if (item.getType() == 1) {
                        statusBono = item.getStatus();
                        if (!Objects.equals(getBonoByPlanUser(), item.getCodeBono())) {
                            cambioPlan = true;
                        }
                    }
                }
                setBonos();
                if (result != null)
                    result.onFechasBonos(initPromo, endPromo);
            }
        }
    }

    static boolean isBonoDeEstaPromo(@NonNull BuscarClienteBono bono) {
        // All three must hold: the transaction type contains the promo tag, the response contains
        // "exitoso", and the package code is one of the four promo codes.
        return bono.getTipo_tx().toLowerCase().contains("bonosclases25") &&
                bono.getRespuesta_transaccion().toLowerCase().contains("exitoso") &&
                planByBonos.containsKey(bono.getCodigo_paquete());
    }

    static void setBonos() {
        // Without an activity or context nothing is rebuilt and the list keeps its previous
        // contents.
        if (activity == null || context == null) return;
        activity.runOnUiThread(() -> {
            Calendar current = Calendar.getInstance();
            Calendar endPromoOneDayExtra = (Calendar) endPromo.clone();
            endPromoOneDayExtra.add(Calendar.DAY_OF_YEAR, 1);
            // Cleared and refilled with exactly two cards: the draw card with code "SNAV25" and
            // the bonus card with the user's GB amount, bonus code and statusBono.
            bonusList.clear();
            // Configuracion del premio
            bonusList.add(new ItemBonoVacas(context.getString(R.string.title_sorteo_card_promo_vacas), context.getString(R.string.description_sorteo_card_promo_vacas), "SNAV25", initPromo, endPromo));
            // Configuracion del bono
            bonusList.add(new ItemBonoVacas(context.getString(R.string.title_bono_card_promo_vacas), context.getString(R.string.description_bono_card_promo_vacas), getGbByUser(), "GB", getBonoByPlanUser(), "BONONAV25", initPromo, endPromo, statusBono));
            // The adapter and visibility change only when a view was created; the list is rebuilt
            // either way.
            if (recycleBonos != null) {
                bonosAdapter = new BonosAdapterVacas(context, bonusList, "1");
                recycleBonos.setAdapter(bonosAdapter);
                lottieLoading.setVisibility(View.GONE);
                if (!cambioPlan) {
                    recycleBonos.setVisibility(View.VISIBLE);
                    viewNoBonos.setVisibility(View.GONE);
                    promo_welcome_text.setVisibility(View.VISIBLE);
                } else {
                    recycleBonos.setVisibility(View.GONE);
                    viewNoBonos.setVisibility(View.VISIBLE);
                    promo_welcome_text.setVisibility(View.GONE);
                }
            }
        });
    }

    static String getBonoByPlanUser() {
        // A plan name not among the four keys gives null, so the bonus card gets a null code and
        // getGbByUser returns an empty string.
        String planUser = PlanOfferAccountDomain.getName().toLowerCase();
        return bonosByPlan.get(planUser);
    }

    static String getGbByUser() {
        // Maps the user's bonus code to the GB amount shown on the card, e.g. code 8054 gives
        // "20".
        String codeBono = getBonoByPlanUser();
        if (codeBono == null)
            return "";
        switch (codeBono) {
            case "8074":
                return "8";
            case "8021":
                return "12";
            case "8054":
                return "20";
            case "8060":
                return "50";
            default:
                return "";
        }
    }

    public static void removeBonos(Context context) throws Exception {
        // Deletes the cache only when its name is known; the delete result is not checked.
        if (nameSerializable != null) {
            File file = new File(context.getFilesDir(), nameSerializable);
            file.delete();
        }
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void savedBonos(Context context) {
        if (nameSerializable == null)
            return;
        // MODE_PRIVATE replaces any earlier file; try-with-resources closes both streams, and
        // write failures go to Crashlytics instead of being thrown.
        try (FileOutputStream fileOutputStream = context.openFileOutput(nameSerializable, Context.MODE_PRIVATE);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream)) {
            objectOutputStream.writeObject(bonusList);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<ItemBonoVacas> getBonos(Context context) {
        ArrayList<ItemBonoVacas> array = new ArrayList<>();
        if (nameSerializable == null) {
            return array;
        }
        try (FileInputStream fileInputStream = context.openFileInput(nameSerializable); ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream)) {
            array = (ArrayList<ItemBonoVacas>) objectInputStream.readObject();
        } catch (Exception ex) {
            // Sin cache valida se devuelve la lista leida hasta ahora
        }
        return array;
    }
}
