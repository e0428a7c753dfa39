/*
 * Shows a monthly reusable promotion as a list of a raffle entry, a data bono chosen by the user's
 * plan, and a subscription card. The bono state comes from a serialized list in private storage,
 * or from a live FindClientBonusService query when fewer than two cached items are read. Both
 * paths end in buildItems, which refills the list shared with the adapter on the UI thread and
 * switches between the loading, list and no-promos views. The cache file name and promo dates must
 * be set before startPromo runs, and onResume and onPause adjust HomeActivity's shared toolbar and
 * the window's FLAG_SECURE.
 */
package com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.WebViewActivity;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.Object.ItemBonoReusableMonthly;
import com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.adapters.BonosAdapterReusableMonthly;
import com.lordalin.movistar.fragments.Promociones.ReusablePromoHelper;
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
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoReusableMonthlyFragment extends Fragment {
    /**
     * Static, so the view survives across instances; onDestroyView clears it only when it still
     * points at this fragment's own view.
     */
    public static TextView welcomeText;
    private BonosAdapterReusableMonthly adapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place and
     * never replaced.
     */
    private final ArrayList<ItemBonoReusableMonthly> items = new ArrayList<>();
    private RecyclerView recycler;
    private View lottieLoading;
    private View viewNoPromos;
    /**
     * Static and set only when a principal cellphone exists; while null, reading and writing the
     * cache are skipped.
     */
    private static String nameSerializable;
    /**
     * These hold the current time until initPromoEndDates parses the configured dates into them.
     */
    private Calendar initPromo = Calendar.getInstance();
    private Calendar endPromo = Calendar.getInstance();
    private Calendar endCard = Calendar.getInstance();
    private TextView terminos;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * savedBonos writes three items, so a complete saved list passes this check, while a missing
     * or unreadable file gives an empty list and forces the live query.
     */
    private static final int MIN_CACHED_ITEMS = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_bonogb_vacas, container, false);
        recycler = v.findViewById(R.id.recycler_view_bonogb_vacas);
        lottieLoading = v.findViewById(R.id.lottie_loading_promociones_vacas);
        viewNoPromos = v.findViewById(R.id.container_no_promociones_vacas);
        terminos = v.findViewById(R.id.go_terminos_condiciones_view_bonogb_vacas);
        welcomeText = v.findViewById(R.id.promo_welcome_text);
        // The adapter is bound before loading starts because buildItems only notifies it of
        // changes.
        adapter = new BonosAdapterReusableMonthly(requireContext(), items);
        recycler.setAdapter(adapter);
        // The order matters: getBonos needs nameSerializable, and startPromo compares against the
        // parsed dates.
        initializatePromoBonos(requireContext());
        initPromoEndDates();
        renderWelcomeText();
        startPromo();

        terminos.setOnClickListener(view -> {
            Intent intent = new Intent(requireActivity(), WebViewActivity.class);
            intent.putExtra("URL", "https://www.operator.example/Particulares/Promocionesvigentes.html");
            intent.putExtra("toolbarName", getString(R.string.title_terminos_condiciones));
            startActivity(intent);
        });

        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        return v;
    }

    private void initPromoEndDates() {
        try {
            SimpleDateFormat promoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Each parse yields midnight of that date in the default time zone.
            initPromo.setTime(promoDateFormat.parse(Constants.START_PROMO_REUSABLE_MODAL));
            endPromo.setTime(promoDateFormat.parse(Constants.END_PROMO_REUSABLE_MODAL));
            endCard.setTime(promoDateFormat.parse(Constants.END_PROMO_CARD_MOVISTAR_GO));
        } catch (ParseException e) {
            // Si falla el parse, se usa la fecha actual en las tres fechas.
            initPromo = Calendar.getInstance();
            endPromo = Calendar.getInstance();
            endCard = Calendar.getInstance();
        }
    }

    private void renderWelcomeText() {
        ReusablePromoHelper.PromoConfig promoConfig = ReusablePromoHelper.getPromoConfig();
        // The text is set only when the config provides one, leaving the layout's default
        // otherwise.
        if (welcomeText != null && promoConfig.screenWelcomeText != null) {
            welcomeText.setText(promoConfig.screenWelcomeText);
        }
    }

    private void startPromo() {
        final Calendar now = Calendar.getInstance();
        Calendar end = (Calendar) endPromo.clone();
        // Adding a day makes the last promo date inclusive: if endPromo is midnight on its date,
        // end is midnight of the next day, so 23:59 on the last date still passes and midnight
        // after it does not.
        end.add(Calendar.DAY_OF_YEAR, 1);
        // Outside the window the list is never loaded and only the no-promos view is shown.
        if (now.before(initPromo) || !now.before(end)) {
            if (lottieLoading != null) lottieLoading.setVisibility(View.GONE);
            if (recycler != null) recycler.setVisibility(View.GONE);
            if (viewNoPromos != null) viewNoPromos.setVisibility(View.VISIBLE);
            if (welcomeText != null) welcomeText.setVisibility(View.GONE);
            return;
        }
        if (lottieLoading != null) lottieLoading.setVisibility(View.VISIBLE);
        if (recycler != null) recycler.setVisibility(View.GONE);
        if (viewNoPromos != null) viewNoPromos.setVisibility(View.GONE);
        try {
            // The loading view stays visible until buildItems runs, on this thread for the cache
            // path or later from the service callback.
            getDateActivedBonus();
        } catch (JSONException e) {
            if (lottieLoading != null) lottieLoading.setVisibility(View.GONE);
            if (viewNoPromos != null) viewNoPromos.setVisibility(View.VISIBLE);
            if (welcomeText != null) welcomeText.setVisibility(View.GONE);
        }
    }

    private void getDateActivedBonus() throws JSONException {
        final Context ctx = requireContext();
        final ReusablePromoHelper.PromoConfig config = ReusablePromoHelper.getPromoConfig();

        ArrayList<ItemBonoReusableMonthly> cached = getBonos(ctx);
        if (cached.size() >= MIN_CACHED_ITEMS) {
            // The plan name is lowercased to match the keys of bonoCodeByPlanNameLower.
            String planName = PlanOfferAccountDomain.getName() != null ? PlanOfferAccountDomain.getName().toLowerCase() : "";
            String expected = config.bonoCodeByPlanNameLower != null ? config.bonoCodeByPlanNameLower.get(planName) : null;

            boolean status = false;
            boolean hasOtherPlanBono = false;
            // Only items whose getType() returns 1 count; if there are several, status comes from
            // the last one, and null entries from the unchecked cast are skipped.
            for (ItemBonoReusableMonthly item : cached) {
                if (item == null) {
                    continue;
                }
                if (item.getType() == 1) {
                    status = item.getStatus();
                    // A stored bono code that differs from the code mapped to the current plan
                    // means the saved result belongs to another plan, which hides the list.
                    if (expected != null && item.getCodeBono() != null && !expected.equals(item.getCodeBono())) {
                        hasOtherPlanBono = true;
                    }
                }
            }

            // The cache is not rewritten here, since it was just read.
            buildItems(ctx, config, status, hasOtherPlanBono, false);
            return;
        }

        // Consulta en vivo contra servicio de bonos.
        new FindClientBonusService(ctx, Usuario.get_principalCellphone()).BuscarBonosDelCliente("CAPTACION", null, new FindClientBonusInterface() {
            @Override
            public void onSuccess(ArrayList<BuscarClienteBono> lstBonos) {
                String planName = PlanOfferAccountDomain.getName() != null ? PlanOfferAccountDomain.getName().toLowerCase() : "";
                String expected = config.bonoCodeByPlanNameLower != null ? config.bonoCodeByPlanNameLower.get(planName) : null;

                boolean status = false;
                boolean hasOtherPlanBono = false;
                for (BuscarClienteBono bono : lstBonos) {
                    // Only the first bono that passes the filters decides the result; the break
                    // below stops the loop after it.
                    if (!isBonoDeEstaPromo(config, bono)) {
                        continue;
                    }
                    // A matching package code marks the bono activated; any other code, or no
                    // mapped code for the plan, counts as another plan's bono.
                    if (expected != null && expected.equals(bono.getCodigo_paquete())) {
                        status = true;
                    } else {
                        hasOtherPlanBono = true;
                    }
                    break;
                }
                // status doubles as saveCache, so only an activated result reaches storage.
                buildItems(ctx, config, status, hasOtherPlanBono, status);
            }

            @Override
            public void onError(JSONObject jsonResponse, String mensaje) {
                // Ante error se muestran los bonos como no activados.
                buildItems(ctx, config, false, false, false);
            }
        });
    }

    /**
     * Each filter whose config value is null counts as a match, and a bono without a package code
     * passes the package check.
     */
    private boolean isBonoDeEstaPromo(ReusablePromoHelper.PromoConfig config, BuscarClienteBono bono) {
        if (bono == null) {
            return false;
        }
        // Missing fields are replaced before lowercasing so contains() is never called on null.
        String auditTipoTxContains = bono.getTipo_tx() != null ? bono.getTipo_tx().toLowerCase() : "";
        String auditRespuestaTransaccionContains = bono.getRespuesta_transaccion() != null ? bono.getRespuesta_transaccion().toLowerCase() : "";
        String actualCodigoPaquete = bono.getCodigo_paquete();
        boolean tipoTxMatch = config.bonoAuditTipoTxContains == null || auditTipoTxContains.contains(config.bonoAuditTipoTxContains.toLowerCase());
        boolean successMarkerMatch = config.bonoAuditSuccessContains == null || auditRespuestaTransaccionContains.contains(config.bonoAuditSuccessContains.toLowerCase());
        // The package only has to be one of the codes for any plan, not the current plan's code.
        boolean packageKnown = config.bonoCodeByPlanNameLower == null || actualCodigoPaquete == null || config.bonoCodeByPlanNameLower.containsValue(actualCodigoPaquete);
        return tipoTxMatch && successMarkerMatch && packageKnown;
    }

    private void buildItems(final Context ctx, final ReusablePromoHelper.PromoConfig config, final boolean status, final boolean hasOtherPlanBono, final boolean saveCache) {
        // A detached fragment has no activity to post to, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        // The service callback may arrive off the main thread, and both the views and the
        // adapter's list must change on the UI thread.
        getActivity().runOnUiThread(() -> {
            items.clear();
            // Siempre mostrar la promo si la fecha actual está dentro del rango.
            items.add(new ItemBonoReusableMonthly(
                    config.sorteoTitle,
                    config.sorteoDescription,
                    config.sorteoTicketAuditoriaPrefix,
                    initPromo,
                    endPromo
            ));

            String planName = PlanOfferAccountDomain.getName() != null ? PlanOfferAccountDomain.getName().toLowerCase() : "";
            String gbValue = config.gbByPlanNameLower != null ? config.gbByPlanNameLower.get(planName) : null;
            // An unmapped plan yields empty text for the GB amount and bono code rather than null.
            String codeBono = config.bonoCodeByPlanNameLower != null ? config.bonoCodeByPlanNameLower.get(planName) : null;

            items.add(new ItemBonoReusableMonthly(
                    config.bonoTitle,
                    config.bonoDescription,
                    gbValue != null ? gbValue : "",
                    "GB",
                    codeBono != null ? codeBono : "",
                    config.bonoTicketAuditoria,
                    initPromo,
                    endPromo,
                    status
            ));

            ItemBonoReusableMonthly itemSubs = new ItemBonoReusableMonthly(
                    "Suscr\u00edbete sin costo",
                    "A Movistar GO por 7 d\u00edas.",
                    "https://landing.example/",
                    "https://www.operator.example/Particulares/Promocionesvigentes.html",
                    initPromo,
                    endCard
            );
            items.add(itemSubs);

            if (lottieLoading != null) lottieLoading.setVisibility(View.GONE);
            // The items are still built while hidden, so the adapter holds them even when the
            // no-promos view is shown.
            if (hasOtherPlanBono) {
                if (recycler != null) recycler.setVisibility(View.GONE);
                if (viewNoPromos != null) viewNoPromos.setVisibility(View.VISIBLE);
                if (welcomeText != null) welcomeText.setVisibility(View.GONE);
            } else {
                if (recycler != null) recycler.setVisibility(View.VISIBLE);
                if (viewNoPromos != null) viewNoPromos.setVisibility(View.GONE);
                if (welcomeText != null) welcomeText.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();

            // The cache is written only after a live query that found this plan's bono activated,
            // so a not-activated result is asked again on the next visit. The adapter's list is
            // copied before it is written.
            if (saveCache) {
                savedBonos(ctx);
            }
        });
    }

    private void initializatePromoBonos(Context context) {
        if (Usuario.get_principalCellphone() != null) {
            // The cache file is keyed by the principal cellphone and the promo key, as the adapter's
            // done flags are, so a new promo edition does not read the last one's result. Because
            // nameSerializable is static, it keeps the name set by an earlier instance when the
            // cellphone is null now.
            nameSerializable = Usuario.get_principalCellphone() + "_" + ReusablePromoHelper.getPromoConfig().promoKey + "_promo_reusable_monthly.txt";
        }
    }

    private void savedBonos(Context context) {
        if (nameSerializable != null) {
            // MODE_PRIVATE overwrites any earlier file of the same name; any write failure is
            // reported to Crashlytics and leaves the screen as built.
            try (FileOutputStream fos = context.openFileOutput(nameSerializable, Context.MODE_PRIVATE); ObjectOutputStream os = new ObjectOutputStream(fos)) {
                os.writeObject(new ArrayList<>(items));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private ArrayList<ItemBonoReusableMonthly> getBonos(Context context) {
        ArrayList<ItemBonoReusableMonthly> listaMostrar = new ArrayList<>();
        if (nameSerializable == null) {
            return listaMostrar;
        }
        // A missing file, a class mismatch or a corrupt stream all end here and yield an empty
        // list, which sends the caller to the live query.
        try (FileInputStream fis = context.openFileInput(nameSerializable); ObjectInputStream is = new ObjectInputStream(fis)) {
            Object object = is.readObject();
            if (object instanceof ArrayList) {
                // The element type is not checked; callers must tolerate null items.
                listaMostrar = (ArrayList<ItemBonoReusableMonthly>) object;
            }
        } catch (Exception ignored) {
        }
        return listaMostrar;
    }

    private void removeBonos(Context context) {
        if (nameSerializable != null) {
            try {
                File filtroFile = new File(context.getFilesDir(), nameSerializable);
                filtroFile.delete();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only clears the static reference when it is this fragment's view, so a newer instance's
        // view is kept.
        if (getView() != null && welcomeText == getView().findViewById(R.id.promo_welcome_text)) {
            welcomeText = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Bundle bundlePromosLoaded = new Bundle();
            // The event carries an empty bundle; any failure, such as analytics not yet set, is
            // swallowed.
            firebaseAnalytics.logEvent("promo_reusable_monthly", bundlePromosLoaded);
        } catch (Exception ignored) {
        }
        // The steps share one catch, so if one throws, for instance when the toolbar has no
        // navigation icon, the steps after it are skipped, FLAG_SECURE clearing included.
        try {
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setVisibility(View.VISIBLE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            HomeActivity.toolbar.setTitle("Promociones");
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Screenshots are allowed while this screen is shown; onPause sets the flag again.
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (getActivity() != null) {
                // Setting the flag with an equal mask turns FLAG_SECURE on without touching other
                // window flags.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception ignored) {
        }
    }
}
