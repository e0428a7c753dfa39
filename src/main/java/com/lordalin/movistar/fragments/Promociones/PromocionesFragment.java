/*
 * Builds the promotions screen. onResume clears the shared list of active bonus items and runs
 * each promo loader in turn. Each loader checks its own conditions (date window, plan, stored
 * flags or callback results) and, on success, appends an ItemBonoAdapter and sets a new
 * EtiquetaBonosAdapter on the RecyclerView. Most paths end in change_view, which shows either the
 * list or the empty-state container depending on whether the list has items. The views, context
 * and analytics live in static fields set in onCreateView, so the loaders and their callbacks rely
 * on onCreateView having run first. onResume also restyles the HomeActivity toolbar and clears
 * FLAG_SECURE, onPause sets that flag again, and onDestroy restores the toolbar colours and the
 * bottom navigation.
 */
package com.lordalin.movistar.fragments.Promociones;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lordalin.movistar.GlobalMethods;
import com.lordalin.movistar.HomeActivity;
import com.lordalin.movistar.R;
import com.lordalin.movistar.dominio.PlanOfferAccountDomain;
import com.lordalin.movistar.dominio.Usuario;
import com.lordalin.movistar.fragments.Promociones.PromoCardsEnero26.PromoCardsDownload26;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.Interfaces.ResultBonoGbFebreroInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbFebrero.PromoGbFebreroFragment;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.Interfaces.ResultBonoGbMadresInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbMadres.PromoGbMadresFragment;
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.Interfaces.ResultBonoGbPadresInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbPadres.PromoGbPadresFragment;
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.Interfaces.ResultBonoGbVacasInterface;
import com.lordalin.movistar.fragments.Promociones.PromoGbVacas.PromoGbVacasFragment;
import com.lordalin.movistar.fragments.Promociones.PromoReusableMonthly.PromoReusableMonthlyFragment;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.BottomSheets.BottomSheetTragamonedasAgo25;
import com.lordalin.movistar.fragments.Promociones.PromoTragamonedasAgosto25.PromoTragamonedasAgo25;
import com.lordalin.movistar.fragments.Promociones.adapters.EtiquetaBonosAdapter;
import com.lordalin.movistar.fragments.Promociones.adapters.ItemBonoAdapter;
import com.lordalin.movistar.utils.Constants;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.function.Consumer;

import org.json.JSONException;

/**
 * Fragment listing the currently active promotions as cards; its state is split between instance
 * fields (the item list and adapter) and static fields (views, context, analytics) that every
 * instance shares.
 */
public class PromocionesFragment extends Fragment {
    // declaración de la variable de firebase
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Set to true each time onCreateView inflates the layout; nothing in this class sets it back
     * to false.
     */
    static public boolean status;

    /**
     * Assigned in onCreateView; the loaders and change_view read these static views, so a loader
     * that runs before onCreateView finds them null.
     */
    static LottieAnimationView lottieAnimationView;
    static LinearLayout view_list;
    static LinearLayout view_no_bonos;

    static RecyclerView list_bonos;

    /**
     * Public no-argument constructor, which the fragment framework uses when it recreates the
     * fragment; in that case context and analytics are set only by onCreateView.
     */
    public PromocionesFragment () {
    }

    public PromocionesFragment (Activity context) {
        // Analytics is static; onCreateView assigns it again so a recreated fragment has it
        // before onResume and the loaders run.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The static context is shared by every instance, so constructing another
        // PromocionesFragment replaces the activity this one uses.
        PromocionesFragment.context = context;
        // Field initializers run before the constructor body, so this replaces the list created by
        // the initializer below with another empty one.
        lista_bonos_activos = new ArrayList<>();
    }
    /**
     * Items shown in the RecyclerView, in the order the loaders add them; onResume clears it and
     * change_view reads its size to pick the visible container.
     */
    ArrayList<ItemBonoAdapter> lista_bonos_activos = new ArrayList<>();
    /**
     * Replaced by a new adapter over the whole list after every add, always with the fixed third
     * argument "1".
     */
    EtiquetaBonosAdapter etiquetaBonosAdapter = null;
    static Activity context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_promociones,container,false);

        // Overrides whatever activity the constructor stored, so the static context matches the
        // activity that now hosts this view.
        context = getActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        view_list = view.findViewById(R.id.container_list_promociones);
        view_no_bonos = view.findViewById(R.id.container_no_promociones);
        // The RecyclerView is looked up inside view_list, so hiding view_list in change_view also
        // hides the cards.
        list_bonos = view_list.findViewById(R.id.recycler_view_promociones);

        // Loading animation that the loaders and change_view hide once a result is in.
        lottieAnimationView = view.findViewById(R.id.lottie_loading_promociones);
        status = true;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        // Logged on every resume with an empty bundle, so returning to this screen counts again.
        mFirebaseAnalytics.logEvent("promociones" ,params);
        HomeActivity.toolbar.setVisibility(View.VISIBLE);
        // Needs the static context to be non-null, which onCreateView guarantees before onResume.
        HomeActivity.toolbar.setTitle((context).getString(R.string.title_fragment_promociones));

        try {
            // Clearing before the loaders run keeps a second resume from adding the same promos
            // twice.
            lista_bonos_activos.clear();
        }catch (Exception ex){}
        // Each promo and the toolbar setup below have their own try, so an exception in one is
        // swallowed without skipping the others.
        try {

            // FEBRERO
            if (GlobalMethods.validatePromoI(Constants.START_PROMO_ENAMORADOS, Constants.END_BONOS_ENAMORADOS,
                    new String[]{Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB}))
            {
                // Passing both the window and the plan check here leads to an asynchronous dates
                // request; the callback repeats the check before it adds anything.
                load_promo_febrero();
            }else {
                // Even when this promo does not apply, change_view runs, so the spinner stops and
                // the empty state shows unless another loader has already added an item.
                change_view();
            }

        } catch (Exception e) {
        }
        // Unlike February, this plan list also accepts PLAN_4GB.
        try {
            // MAYO
            if (GlobalMethods.validatePromoI(Constants.START_PROMO_MADRES, Constants.END_BONOS_MADRES,
                    new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB}))
            {
                load_promo_mayo();
            }else {
                change_view();
            }

        } catch (Exception e) {
        }
        try {
            // JUNIO
            if (GlobalMethods.validatePromoI(Constants.START_PROMO_PADRES, Constants.END_BONOS_PADRES,
                    new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB}))
            {
                load_promo_junio();
            }else {
                change_view();
            }


        } catch (Exception e) {
        }
        // Same four plans as May and June, checked against the September–October window constants.
        try {
            // SEPTIEMBRE
            if (GlobalMethods.validatePromoI(Constants.START_PROMO_SEP_OCT, Constants.END_PROMO_SEP_OCT,
                    new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB}))
            {
                load_promo_septiembre();
            }else {
                change_view();
            }

        } catch (Exception e) {
        }
        // Passes the check with the same four plans, then load_promo_navi25 reuses the
        // PromoGbVacasFragment dates request.
        try {
            // NAVI 25
            if (GlobalMethods.validatePromoI(Constants.START_PROMO_NAVI_25, Constants.END_PROMO_NAVI_25,
                    new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB}))
            {
                load_promo_navi25();
            }else {
                change_view();
            }

        } catch (Exception e) {
        }
        try {
            // Ticket Tragamonedas Agosto 25
            BottomSheetTragamonedasAgo25._init_(context, new Consumer<Object>() {
                @Override
                public void accept(Object result) {
                    if (BottomSheetTragamonedasAgo25.is_ganador()) {
                        // For a winner, the empty state is hidden and the spinner is shown while
                        // the ticket count loads, because that request completes later.
                        view_no_bonos.setVisibility(View.GONE);
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        // Skipping playAnimation while it already runs keeps the animation from
                        // restarting.
                        if (!lottieAnimationView.isAnimating()) {
                            lottieAnimationView.playAnimation();
                        }
                        load_ticket_tragamonedas_ago_25();
                    }else {
                        change_view();
                    }
                }
            });

        } catch (Exception e) {
        }
        try {
            // Modal Game Cards Enero 26
            start_promo_gamecards_ene26();

        } catch (Exception e) {
        }
        try {
            // Modal Reusable Monthly
            load_promo_reusable_monthly();


        } catch (Exception e) {
        }
        try {
            // Hides the bottom navigation and dashboard and switches the toolbar to the club
            // colours; onDestroy restores the toolbar colours and the bottom navigation but not
            // the dashboard.
            HomeActivity.bottomNavigationView2.setVisibility(View.GONE);
            HomeActivity.dashboardLayout.setVisibility(View.GONE);
            HomeActivity.toolbar.setBackgroundResource(R.color.azulMovistarClub);
            HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.blanco));
            // The tint is skipped when the toolbar has no navigation icon.
            if (HomeActivity.toolbar.getNavigationIcon() != null) {
                HomeActivity.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            if(getActivity() != null){
                // Clears FLAG_SECURE while this screen is resumed, so screenshots and screen
                // recording work here; onPause sets the flag again.
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Puts back the grey toolbar and black title that onResume replaced.
        HomeActivity.toolbar.setBackgroundResource(R.color.toolbar_gray);
        HomeActivity.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.bt_black));
        HomeActivity.bottomNavigationView2.setVisibility(View.VISIBLE);
        try {
            // requireNonNull turns a missing navigation icon into an exception, which the catch
            // reports with a console message instead of a crash.
            Objects.requireNonNull(HomeActivity.toolbar.getNavigationIcon()).setColorFilter(ContextCompat.getColor(requireContext(), R.color.bt_black), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            System.out.println("Null toolbar navigation");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getActivity() != null){
            // Passing FLAG_SECURE as both value and mask turns that one flag on and leaves the
            // other window flags unchanged.
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }



    /**
     * Prepares the February promo state, then requests the bonus activation dates; the item is
     * added only inside the callback, so it can appear after onResume has returned.
     */
    void load_promo_febrero () {
        try {
            // Called before getDateActivedBonus, which reads the state this sets up; a
            // JSONException from either call goes to the catch at the end, which shows the
            // resulting view.
            PromoGbFebreroFragment.initializate_promo_bonos(context);
            PromoGbFebreroFragment.getDateActivedBonus(false, new ResultBonoGbFebreroInterface() {
                @Override
                public void onFechasBonos(Calendar start, Calendar end) {

                    // Both dates must be present and cambio_plan must be false; for example, a
                    // null end date or a plan change leads straight to change_view without an
                    // item.
                    if (start != null && end !=null && !PromoGbFebreroFragment.cambio_plan) {

                        try {

                            // FEBRERO
                            if (GlobalMethods.validatePromoI(Constants.START_PROMO_ENAMORADOS, Constants.END_BONOS_ENAMORADOS,
                                    new String[]{Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {
                                // Adds the February card with the key "promoenamorados" and the
                                // generic bonus icon.
                                lista_bonos_activos.add(new ItemBonoAdapter(
                                        context.getString(R.string.title_fragment_promo_enamorados),
                                        new PromoGbFebreroFragment(context),
                                        "promoenamorados",
                                        context.getString(R.string.title_menu_card_promo_enamorados),
                                        context.getString(R.string.description_menu_card_promo_enamorados),
                                        R.drawable.ic_bono_promociones
                                        ));
                                // Each add builds a new adapter over the full list, so every card
                                // added earlier still appears.
                                etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                                list_bonos.setAdapter(etiquetaBonosAdapter);

                                try {
                                    // Hides the spinner before change_view runs, which hides it
                                    // again and also pauses it.
                                    if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                                        lottieAnimationView.setVisibility(View.GONE);
                                    }

                                    list_bonos.notifyAll();
                                } catch (Exception ex) {

                                }

                                // With at least one item now in the list, change_view shows
                                // view_list and hides the empty state.
                                change_view();


                            }else {
                                change_view();
                            }

                        } catch (ParseException e) {
                            // A date parse failure is only printed; this branch does not call
                            // change_view, so the visible state comes from the other loaders.
                            e.printStackTrace();
                        }


                    }else {
                        change_view();
                    }


                }
            });
        } catch (JSONException e) {
            change_view();
            e.printStackTrace();
        }
    }


    /**
     * Same flow as load_promo_febrero for the May promo, using cambioPlan on PromoGbMadresFragment
     * and the key "promomadres".
     */
    void load_promo_mayo () {
        try {
            PromoGbMadresFragment.initializatePromoBonos(context);
            PromoGbMadresFragment.getDateActivedBonus(false, new ResultBonoGbMadresInterface() {
                @Override
                public void onFechasBonos(Calendar start, Calendar end) {
                    // An item is added only when both dates are non-null and cambioPlan is false;
                    // otherwise the empty-or-list decision runs at once.
                    if (start != null && end !=null && !PromoGbMadresFragment.cambioPlan){
                        try {

                //MAYO

                            if (GlobalMethods.validatePromoI(Constants.START_PROMO_MADRES, Constants.END_BONOS_MADRES,
                                    new String[]{Constants.PLAN_4GB,Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {
                                // The May card uses the ic_item_sorteofebrero icon rather than the
                                // generic bonus icon.
                                lista_bonos_activos.add(new ItemBonoAdapter(
                                        context.getString(R.string.title_fragment_promo_madres),
                                        new PromoGbMadresFragment(context),
                                        "promomadres",
                                        context.getString(R.string.title_menu_card_promo_madres),
                                        context.getString(R.string.description_menu_card_promo_madres),
                                        R.drawable.ic_item_sorteofebrero
                                ));
                                etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                                list_bonos.setAdapter(etiquetaBonosAdapter);

                                try {
                                    if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                                        lottieAnimationView.setVisibility(View.GONE);
                                    }

                                    list_bonos.notifyAll();
                                } catch (Exception ex) {

                                }
                                change_view();


                            }else {
                                change_view();
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }else {
                        change_view();
                    }
                }
            });
        } catch (JSONException e) {
            change_view();
            e.printStackTrace();
        }
    }

    /**
     * Same flow for the June promo, with an extra analytics event each time the card is added.
     */
    void load_promo_junio () {
        try {
            PromoGbPadresFragment.initializatePromoBonos(context);
            PromoGbPadresFragment.getDateActivedBonus(false, new ResultBonoGbPadresInterface() {
                @Override
                public void onFechasBonos(Calendar start, Calendar end) {
                    if (start != null && end !=null && !PromoGbPadresFragment.cambioPlan) {
                        try {

                //JUNIO
                            if (GlobalMethods.validatePromoI(Constants.START_PROMO_PADRES, Constants.END_BONOS_PADRES,
                                    new String[]{Constants.PLAN_4GB,Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {
                                Bundle params = new Bundle();
                                // Logged only on the path that adds the card, so the event counts
                                // users who were actually shown this promo.
                                mFirebaseAnalytics.logEvent("mostrar_promo_padres", params);
                                // Adds the June card with the key "promopadres".
                                lista_bonos_activos.add(new ItemBonoAdapter(
                                        context.getString(R.string.title_fragment_promo_padres),
                                        new PromoGbPadresFragment(context),
                                        "promopadres",
                                        context.getString(R.string.title_menu_card_promo_padres),
                                        context.getString(R.string.description_menu_card_promo_padres),
                                        R.drawable.ic_bono_promociones
                                ));
                                etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                                list_bonos.setAdapter(etiquetaBonosAdapter);

                                try {
                                    if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                                        lottieAnimationView.setVisibility(View.GONE);
                                    }

                                    list_bonos.notifyAll();
                                } catch (Exception ex) {

                                }
                                change_view();


                            }else {
                                change_view();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }else {
                        change_view();
                    }


                }
            });
        } catch (JSONException e) {
            change_view();
            e.printStackTrace();
        }
    }

    /**
     * Same flow for the September–October promo; this variant has no separate spinner step because
     * change_view already hides it.
     */
    void load_promo_septiembre () {
        try {
            PromoGbVacasFragment.initializatePromoBonos(context);
            PromoGbVacasFragment.getDateActivedBonus(false, new ResultBonoGbVacasInterface() {
                @Override
                public void onFechasBonos(Calendar start, Calendar end) {
                    // Requires both activation dates and cambioPlan false on PromoGbVacasFragment.
                    if (start != null && end !=null && !PromoGbVacasFragment.cambioPlan) {
                        try {

                //SEPTIEMBRE


                            if (GlobalMethods.validatePromoI(Constants.START_PROMO_SEP_OCT, Constants.END_PROMO_SEP_OCT,
                                    new String[]{Constants.PLAN_4GB,Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB}))
                            {
                                Bundle params = new Bundle();
                                // Logged just before the card is added, only when every check
                                // passed.
                                mFirebaseAnalytics.logEvent("mostrar_promo_clases" ,params);
                                lista_bonos_activos.add(new ItemBonoAdapter(
                                        context.getString(R.string.title_fragment_promo_vacas),
                                        new PromoGbVacasFragment(context),
                                        "promoclases",
                                        context.getString(R.string.title_menu_card_promo_vacas),
                                        context.getString(R.string.description_menu_card_promo_vacas),
                                        R.drawable.gift_blue_transparent
                                ));
                                etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                                list_bonos.setAdapter(etiquetaBonosAdapter);
                                change_view();


                            }else {
                                change_view();
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                            // Unlike the February, May and June loaders, a parse failure here
                            // still calls change_view, so the spinner stops.
                            change_view();
                        }
                    }else {
                        change_view();
                    }


                }
            });
        } catch (JSONException e) {
            change_view();
            e.printStackTrace();
        }
    }


    /**
     * Requests the number of remaining slot-machine entries and adds a card whose title, key and
     * screen come from the current slot-machine parameters.
     */
    void load_ticket_tragamonedas_ago_25 () {
        try {
            // Any exception thrown while starting this request is printed, and change_view is not
            // called for it.
            BottomSheetTragamonedasAgo25.CountEntradasDisponibles (false, new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) {
                    // An item is added only when at least one entry remains. With zero, nothing is
                    // added and change_view still runs.
                    if (integer > 0) {
                        // The same title is used as the card's title, as its menu title and in its
                        // key, so for a title "X" the key becomes "promotragamonedas_X".
                        String title = BottomSheetTragamonedasAgo25.parametrosTragamonedas.getTitle();
                        lista_bonos_activos.add(new ItemBonoAdapter(
                                title,
                                new PromoTragamonedasAgo25(getActivity(), title, BottomSheetTragamonedasAgo25.get_ticket_anterior()),
                                "promotragamonedas_" + title,
                                title,
                                context.getString(R.string.description_menu_card_promotragamonedas_agosto_25),
                                R.drawable.ic_promo_tragamonedas
                        ));
                        etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                        list_bonos.setAdapter(etiquetaBonosAdapter);

                        try {
                            if (lottieAnimationView.getVisibility() == View.VISIBLE) {
                                lottieAnimationView.setVisibility(View.GONE);
                            }

                            list_bonos.notifyAll();
                        } catch (Exception ex) {

                        }

                        change_view();
                    } else {
                        change_view();
                    }
                }
            });
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }



    /**
     * Every promo path ends here, whether or not it added an item, so the last caller decides what
     * is visible. It sets one container to VISIBLE and hides the other.
     */
    void change_view () {
        // Hides and pauses the spinner whatever the result, because every caller has finished its
        // loading by this point.
        lottieAnimationView.setVisibility(View.GONE);
        lottieAnimationView.pauseAnimation();
        // Example: February adds one item, then May fails its window check; May's call still sees
        // a size of 1 and keeps the list visible.
        if (lista_bonos_activos.size() > 0) {
            view_list.setVisibility(View.VISIBLE);
            view_no_bonos.setVisibility(View.GONE);
        } else {
            view_no_bonos.setVisibility(View.VISIBLE);
            view_list.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the NAVI 25 card through the PromoGbVacasFragment dates request; the window and plan
     * check happen in onResume before this is called.
     */
    void load_promo_navi25 () {
        try {
            PromoGbVacasFragment.initializatePromoBonos(context);
            PromoGbVacasFragment.getDateActivedBonus(false, new ResultBonoGbVacasInterface() {
                @Override
                public void onFechasBonos (Calendar start, Calendar end) {
                    // Missing dates give no card; this callback does not check cambioPlan or the
                    // date window again.
                    if (start == null || end == null){
                        change_view();
                        return;
                    }
                    try {
                        Bundle params = new Bundle();
                        // Logged only when both dates arrived, just before the card is added.
                        mFirebaseAnalytics.logEvent("mostrar_promo_nav25" ,params);
                        // Uses the same titles, screen type and icon as the September–October card
                        // but its own key, "bononav25".
                        lista_bonos_activos.add(new ItemBonoAdapter(
                                context.getString(R.string.title_fragment_promo_vacas),
                                new PromoGbVacasFragment(context),
                                "bononav25",
                                context.getString(R.string.title_menu_card_promo_vacas),
                                context.getString(R.string.description_menu_card_promo_vacas),
                                R.drawable.gift_blue_transparent
                        ));
                        etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                        list_bonos.setAdapter(etiquetaBonosAdapter);
                        change_view();
                    } catch (Exception e) {
                        // Any exception while adding the card still runs change_view, so the
                        // spinner never stays visible on this path.
                        change_view();
                    }
                }
            });
        } catch (JSONException e) {
            change_view();
            e.printStackTrace();
        }
    }


    /**
     * Shows the January card promo only within its date window and only when a stored bonus key
     * exists for the user's main phone number.
     */
    void start_promo_gamecards_ene26 () {
        boolean valid = GlobalMethods.isValidDatePromo(Constants.START_PROMO_CARDS_GAME_26, Constants.END_PROMO_CARDS_GAME_26);
        if (valid){
            // The preferences file name combines a fixed prefix with the principal cellphone, so
            // each line on the account has its own stored bonus.
            String key = "BEDENE26" + Usuario.get_principalCellphone();
            // Uses getContext() rather than the static context; both point to the host activity
            // once onCreateView has run.
            SharedPreferences preferences = getContext().getSharedPreferences(key, Context.MODE_PRIVATE);
            String BONO = null;
            // BONO_2GB wins when both keys exist; the chosen key name is passed to
            // PromoCardsDownload26 as its argument.
            if (preferences.contains("BONO_2GB")) {
                BONO = "BONO_2GB";
            } else if (preferences.contains("BONO_4GB")) {
                BONO = "BONO_4GB";
            }
            if (BONO==null){
                // With neither key stored, the method returns without a card and without
                // change_view.
                return;
            }

            Bundle params = new Bundle();
            // Logged only after a stored bonus key was found.
            mFirebaseAnalytics.logEvent("mostrar_promocards_26" ,params);
            lista_bonos_activos.add(new ItemBonoAdapter(
                    context.getString(R.string.title_fragment_promo_vacas),
                    new PromoCardsDownload26(BONO),
                    "promocards26",
                    context.getString(R.string.title_item_bono_promociones_game_cards_26),
                    context.getString(R.string.descripcion_item_bono_promociones_game_cards_26),
                    R.drawable.gift_blue_transparent
            ));
            etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
            list_bonos.setAdapter(etiquetaBonosAdapter);
            change_view();
        }
    }


    /**
     * Adds the reusable monthly promo card when the window and plan check passes, the user has not
     * already been flagged for this promo and the current plan name appears in the promo
     * configuration.
     */
    void load_promo_reusable_monthly () {
        try {
            if (!GlobalMethods.validatePromoI(Constants.START_PROMO_REUSABLE_MODAL, Constants.END_PROMO_REUSABLE_MODAL,
                    new String[]{Constants.PLAN_4GB, Constants.PLAN_6GB, Constants.PLAN_10GB, Constants.PLAN_25GB})) {
                return;
            }
            // The key combines the principal cellphone with fixed text on both sides, so the flag
            // is kept per phone line in HomeActivity.preferences.
            String key = "BONOMADRE26-" + Usuario.get_principalCellphone() + "-madre-26";
            // An absent key reads as "", which is not "TRUE", so the flow continues.
            String savedValue = HomeActivity.preferences.getString(key, "");
            Bundle params = new Bundle();
            // This event is logged before the saved flag is checked, so it also counts users who
            // are about to be skipped.
            mFirebaseAnalytics.logEvent("pop_up_madre26" ,params);
            // A stored "TRUE" ends the method with no card and no change_view.
            if (savedValue.equals("TRUE")) {
                return;
            }
            try {
                // isValidDatePromo checks the same window constants as the validatePromoI call
                // above, without the plan list.
                if (!GlobalMethods.isValidDatePromo(
                        Constants.START_PROMO_REUSABLE_MODAL,
                        Constants.END_PROMO_REUSABLE_MODAL
                )) {
                    change_view();
                    return;
                }

                // The configuration supplies the list title, description, promo key and the
                // bonus-code map keyed by lower-case plan name.
                ReusablePromoHelper.PromoConfig promoConfig = ReusablePromoHelper.getPromoConfig();

                // Stays "" when the plan name is null or reading it throws, and then it only
                // matches if the map has an empty-string key.
                String planNameLower = "";
                try {
                    if (PlanOfferAccountDomain.getName() != null) {
                        // Lower-casing makes the lookup match keys stored in lower case; for
                        // example a plan named "Plan ABC" is looked up as "plan abc".
                        planNameLower = PlanOfferAccountDomain.getName().toLowerCase();
                    }
                } catch (Exception ignored) {}

                // IMPORTANTE: usar diccionario en minúsculas
                if (promoConfig.bonoCodeByPlanNameLower == null ||
                        !promoConfig.bonoCodeByPlanNameLower.containsKey(planNameLower)) {
                    change_view();
                    return;
                }

                // The card's key is "promo_reusable_" followed by the configured promoKey, and its
                // menu title matches its list title.
                lista_bonos_activos.add(new ItemBonoAdapter(
                        promoConfig.listTitle,
                        new PromoReusableMonthlyFragment(),
                        "promo_reusable_" + promoConfig.promoKey,
                        promoConfig.listTitle,
                        promoConfig.listDescription,
                        R.drawable.gift_blue_transparent
                ));

                etiquetaBonosAdapter = new EtiquetaBonosAdapter(context, lista_bonos_activos, "1");
                list_bonos.setAdapter(etiquetaBonosAdapter);
                change_view();

            } catch (Exception e) {
                // Any exception from the configuration, the lookup or the add still runs
                // change_view, so the spinner is never left running on this path.
                change_view();
            }
        } catch (ParseException e) {
            // Only the validatePromoI call at the top can reach this catch, because the inner try
            // handles everything else. The RuntimeException then lands in onResume's catch for
            // this promo.
            throw new RuntimeException(e);
        }
    }

}
